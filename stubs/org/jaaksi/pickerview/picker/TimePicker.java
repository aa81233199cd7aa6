// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): a date picker with year / month / day columns chosen
// by the type flags; preset to now or to setSelectedDate.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener mListener;
    private final PickerView mYearView;
    private final PickerView mMonthView;
    private final PickerView mDayView;
    private final Calendar mCalendar = Calendar.getInstance();

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        mListener = listener;
        mYearView = (type & TYPE_YEAR) != 0 ? addPicker() : null;
        mMonthView = (type & TYPE_MONTH) != 0 ? addPicker() : null;
        mDayView = (type & TYPE_DAY) != 0 ? addPicker() : null;
        if (mYearView != null) {
            mYearView.setOnSelectedListener((view, position) -> {
                readSelection();
                showSelection();
            });
        }
        if (mMonthView != null) {
            mMonthView.setOnSelectedListener((view, position) -> {
                readSelection();
                showSelection();
            });
        }
        showSelection();
    }

    public void setSelectedDate(long millis) {
        mCalendar.setTimeInMillis(millis);
        showSelection();
    }

    private void showSelection() {
        if (mYearView != null) {
            mYearView.setItems(range(START_YEAR, END_YEAR, "年"), mCalendar.get(Calendar.YEAR) - START_YEAR);
        }
        if (mMonthView != null) {
            mMonthView.setItems(range(1, 12, "月"), mCalendar.get(Calendar.MONTH));
        }
        if (mDayView != null) {
            mDayView.setItems(range(1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"),
                    mCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    private void readSelection() {
        int year = mYearView != null ? START_YEAR + mYearView.getSelectedPosition() : mCalendar.get(Calendar.YEAR);
        int month = mMonthView != null ? mMonthView.getSelectedPosition() : mCalendar.get(Calendar.MONTH);
        int day = mDayView != null ? mDayView.getSelectedPosition() + 1 : 1;
        mCalendar.clear();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private static List<CharSequence> range(int from, int to, String unit) {
        List<CharSequence> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + unit);
        }
        return items;
    }

    @Override
    protected void onConfirm() {
        readSelection();
        mListener.onTimeSelect(this, mCalendar.getTime());
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        public TimePicker create() {
            return new TimePicker(mContext, mType, mListener);
        }
    }
}
