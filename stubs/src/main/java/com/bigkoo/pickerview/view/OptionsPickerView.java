// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked option wheels;
// returnData() gives the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private int mOption1, mOption2, mOption3;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        mWheel1 = addWheel(options.cyclic1);
        mWheel2 = addWheel(options.cyclic2);
        mWheel3 = addWheel(options.cyclic3);
        mOption1 = options.option1;
        mOption2 = options.option2;
        mOption3 = options.option3;
        mWheel1.setOnValueChangedListener((p, o, n) -> {
            mOption1 = n;
            if (mOptions.isRestoreItem) {
                mOption2 = 0;
                mOption3 = 0;
            }
            refresh();
        });
        mWheel2.setOnValueChangedListener((p, o, n) -> {
            mOption2 = n;
            if (mOptions.isRestoreItem) mOption3 = 0;
            refresh();
        });
        mWheel3.setOnValueChangedListener((p, o, n) -> mOption3 = n);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * The second column lists options2Items[option1], the third options3Items[option1][option2].
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        refresh();
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, mSubmitView);
        }
    }

    private void refresh() {
        mOption1 = clampIndex(mOption1, mItems1);
        setWheelItems(mWheel1, labels(mItems1), mOption1);
        List<T> second = mItems2 != null && mOption1 < mItems2.size() ? mItems2.get(mOption1) : null;
        mOption2 = clampIndex(mOption2, second);
        setWheelItems(mWheel2, labels(second), mOption2);
        List<T> third = null;
        if (mItems3 != null && mOption1 < mItems3.size()) {
            List<List<T>> thirds = mItems3.get(mOption1);
            if (thirds != null && mOption2 < thirds.size()) third = thirds.get(mOption2);
        }
        mOption3 = clampIndex(mOption3, third);
        setWheelItems(mWheel3, labels(third), mOption3);
    }

    private static int clampIndex(int index, List<?> items) {
        if (items == null || items.isEmpty()) return 0;
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private static List<String> labels(List<?> items) {
        if (items == null) return null;
        List<String> labels = new ArrayList<>();
        for (Object item : items) labels.add(label(item));
        return labels;
    }

    /**
     * An item's text: its getPickerViewText() when it has one, else toString().
     */
    private static String label(Object item) {
        if (item == null) return "";
        try {
            // This stub calls a public getPickerViewText() on any item class that has one, found
            // by reflection. The library uses that text only for items that implement its
            // IPickerViewData interface and otherwise takes toString().
            Method m = item.getClass().getMethod("getPickerViewText");
            Object text = m.invoke(item);
            if (text != null) return text.toString();
        } catch (ReflectiveOperationException ignored) {
            // no getPickerViewText: fall back to toString
        }
        return item.toString();
    }
}
