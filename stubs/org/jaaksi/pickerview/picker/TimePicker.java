// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): a month picker with year and month columns (the type
// the app asks for, year | month), preset to now or to setSelectedDate; confirm gives day 1 of the month, 00:00.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePicker extends BasePicker {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener mListener;
    private final PickerView mYearView = addPicker();
    private final PickerView mMonthView = addPicker();

    private TimePicker(Context context, OnTimeSelectListener listener) {
        super(context);
        mListener = listener;
        setSelectedDate(System.currentTimeMillis());
    }

    public void setSelectedDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        mYearView.setItems(range(START_YEAR, END_YEAR, "年"), calendar.get(Calendar.YEAR) - START_YEAR);
        mMonthView.setItems(range(1, 12, "月"), calendar.get(Calendar.MONTH));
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
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + mYearView.getSelectedPosition(), mMonthView.getSelectedPosition(), 1);
        mListener.onTimeSelect(this, calendar.getTime());
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;

        /**
         * type is ignored in this stub, which always builds year and month columns; the library
         * builds its columns from the type flags.
         */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public TimePicker create() {
            return new TimePicker(mContext, mListener);
        }
    }
}
