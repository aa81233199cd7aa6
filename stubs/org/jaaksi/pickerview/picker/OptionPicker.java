// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): a picker of linked option columns (each column shows
// the subs of the option selected in the column before it).
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePicker {
    private final int mHierarchy;
    private final OnOptionSelectListener mListener;
    private final PickerView[] mPickerViews;
    private final List<List<? extends OptionDataSet>> mColumns = new ArrayList<>();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        mHierarchy = hierarchy;
        mListener = listener;
        mPickerViews = new PickerView[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            final int column = i;
            mPickerViews[i] = addPicker();
            mPickerViews[i].setOnSelectedListener((pickerView, position) -> fillColumns(column + 1, null));
            mColumns.add(new ArrayList<OptionDataSet>());
        }
    }

    /** Sets the options of the first column; {@code values} preselect one row per column (row 0 otherwise). */
    public void setDataWithValues(List<? extends OptionDataSet> options, String... values) {
        mColumns.set(0, options);
        mPickerViews[0].setItems(texts(options), indexOf(options, values.length > 0 ? values[0] : null));
        fillColumns(1, values);
    }

    private void fillColumns(int from, String[] values) {
        for (int i = from; i < mHierarchy; i++) {
            OptionDataSet parent = selected(i - 1);
            List<? extends OptionDataSet> subs = parent == null || parent.getSubs() == null
                    ? new ArrayList<OptionDataSet>() : parent.getSubs();
            mColumns.set(i, subs);
            String value = values != null && values.length > i ? values[i] : null;
            mPickerViews[i].setItems(texts(subs), indexOf(subs, value));
        }
    }

    private OptionDataSet selected(int column) {
        List<? extends OptionDataSet> data = mColumns.get(column);
        return data.isEmpty() ? null : data.get(mPickerViews[column].getSelectedPosition());
    }

    private static List<CharSequence> texts(List<? extends OptionDataSet> options) {
        List<CharSequence> texts = new ArrayList<>();
        for (OptionDataSet option : options) {
            texts.add(option.getCharSequence());
        }
        return texts;
    }

    private static int indexOf(List<? extends OptionDataSet> options, String value) {
        for (int i = 0; value != null && i < options.size(); i++) {
            if (value.equals(options.get(i).getValue())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onConfirm() {
        int[] positions = new int[mHierarchy];
        OptionDataSet[] options = new OptionDataSet[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            options[i] = selected(i);
            positions[i] = options[i] == null ? -1 : mPickerViews[i].getSelectedPosition();
        }
        mListener.onOptionSelect(this, positions, options);
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mListener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            mListener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(mContext, mHierarchy, mListener);
        }
    }
}
