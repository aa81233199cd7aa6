// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): a picker of options. The app's pickers all have one
// column (hierarchy 1), so one column is shown and each confirm reports one position and one option.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BasePicker {
    private final OnOptionSelectListener mListener;
    private final PickerView mPickerView = addPicker();
    private List<? extends OptionDataSet> mOptions = new ArrayList<>();

    private OptionPicker(Context context, OnOptionSelectListener listener) {
        super(context);
        mListener = listener;
    }

    /** Sets the options; row 0 is selected. */
    public void setDataWithValues(List<? extends OptionDataSet> options) {
        mOptions = options;
        List<CharSequence> texts = new ArrayList<>();
        for (OptionDataSet option : options) {
            texts.add(option.getCharSequence());
        }
        mPickerView.setItems(texts, 0);
    }

    @Override
    protected void onConfirm() {
        int position = mOptions.isEmpty() ? -1 : mPickerView.getSelectedPosition();
        mListener.onOptionSelect(this, new int[]{position}, new OptionDataSet[]{position < 0 ? null : mOptions.get(position)});
    }

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionSelectListener mListener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(mContext, mListener);
        }
    }
}
