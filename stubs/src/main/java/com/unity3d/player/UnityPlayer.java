// Stand-in for the Unity Android player (unity-classes.jar; engine, not rebuilt): the player view.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

// No scene is loaded, so messages sent to scene objects reach nobody. Once the view is up, it
// tells its activity that the scene has loaded, as a loaded scene does: it calls the activity's
// unityInitFinish() by name.
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            try {
                getContext().getClass().getMethod("unityInitFinish").invoke(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
    }
}
