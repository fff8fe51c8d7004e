// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker with wheels for the
// fields setType enables, limited to the range; returnData() gives the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mWheels = new NumberPicker[6];
    /** The first value of each wheel (index 0 of its labels). */
    private final int[] mFirst = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    /** The chosen date; fields without a wheel keep the initial date's values. */
    private final Calendar mSelected;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : yearEnd(2100);
        mSelected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(mSelected);
        boolean[] type = options.type;
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                final int index = i;
                // Each enabled field gets an android.widget.NumberPicker here, whereas
                // Android-PickerView draws the wheels with its own WheelView.
                mWheels[i] = addWheel(false);
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    setField(index, mFirst[index] + newVal);
                    refresh();
                });
            }
        }
        refresh();
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            // The Date keeps the milliseconds that mSelected carries, which come from
            // Calendar.getInstance() when no date was set. Android-PickerView instead rebuilds the
            // date from a "yyyy-MM-dd HH:mm:ss" string, so its milliseconds are always zero.
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), mSubmitView);
        }
    }

    private void setField(int index, int value) {
        if (index == 1) value -= 1;
        if (index == 0 || index == 1) {
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(FIELDS[index], value);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mSelected.set(FIELDS[index], value);
        }
        clamp(mSelected);
    }

    /**
     * Rebuilds each wheel's range for the selected year and month (within start and end) and
     * selects the current value.
     */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int min, max;
            boolean atStart = sameUpTo(mSelected, mStart, i);
            boolean atEnd = sameUpTo(mSelected, mEnd, i);
            switch (i) {
                case 0:
                    min = mStart.get(Calendar.YEAR);
                    max = mEnd.get(Calendar.YEAR);
                    break;
                case 1:
                    min = atStart ? mStart.get(Calendar.MONTH) + 1 : 1;
                    max = atEnd ? mEnd.get(Calendar.MONTH) + 1 : 12;
                    break;
                case 2:
                    min = atStart ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
                    max = atEnd ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = atStart ? mStart.get(Calendar.HOUR_OF_DAY) : 0;
                    max = atEnd ? mEnd.get(Calendar.HOUR_OF_DAY) : 23;
                    break;
                default:
                    min = atStart ? mStart.get(FIELDS[i]) : 0;
                    max = atEnd ? mEnd.get(FIELDS[i]) : 59;
                    break;
            }
            if (mWheels[i] == null) continue;
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) labels.add(v + LABELS[i]);
            mFirst[i] = min;
            int current = mSelected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            setWheelItems(mWheels[i], labels, current - min);
        }
    }

    /**
     * Whether a and b agree on every field before the index (so the range of field index is
     * limited by b).
     */
    private static boolean sameUpTo(Calendar a, Calendar b, int index) {
        for (int i = 0; i < index; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) return false;
        }
        return true;
    }

    private void clamp(Calendar c) {
        if (c.before(mStart)) c.setTimeInMillis(mStart.getTimeInMillis());
        if (c.after(mEnd)) c.setTimeInMillis(mEnd.getTimeInMillis());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }
}
