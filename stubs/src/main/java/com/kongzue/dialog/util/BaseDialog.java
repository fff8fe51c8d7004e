// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.util): keeps the dialogs that are showing so
// that unload()/reset() can close them all.
package com.kongzue.dialog.util;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {
    private static final List<BaseDialog> SHOWING = new ArrayList<>();

    protected void onShown() {
        if (!SHOWING.contains(this)) SHOWING.add(this);
    }

    protected void onDismissed() {
        SHOWING.remove(this);
    }

    public abstract void doDismiss();

    /**
     * Closes every dialog that is showing.
     */
    public static void unload() {
        for (BaseDialog dialog : new ArrayList<>(SHOWING)) dialog.doDismiss();
        SHOWING.clear();
    }

    /**
     * Closes every dialog that is showing, as unload().
     */
    public static void reset() {
        unload();
    }
}
