// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): controls the tabs of a
// PageNavigationView (selection, listeners, badges).
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class NavigationController {
    private final List<BaseTabItem> mItems;
    private final List<SimpleTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) {
            mSelected = 0;
            for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == 0);
        }
    }

    /**
     * Also told when the selected tab is tapped again (index == old).
     */
    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) return;
        int old = mSelected;
        if (index != old) {
            if (old >= 0) mItems.get(old).setChecked(false);
            mItems.get(index).setChecked(true);
            mSelected = index;
        }
        for (SimpleTabItemSelectedListener l : new ArrayList<>(mListeners)) l.onSelected(index, old);
    }
}
