// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): a bottom dialog with the top bar over a row of
// picker columns; confirm hands the selection to the subclass.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {
    public static Rect sDefaultPaddingRect;
    public static int sDefaultPickerBackgroundColor = Color.WHITE;
    public static IDefaultTopBarCreator sDefaultTopBarCreator;

    public interface IDefaultTopBarCreator {
        ITopBar createDefaultTopBar(LinearLayout parent);
    }

    protected final Context mContext;
    private final LinearLayout mRootLayout;
    private final LinearLayout mPickerContainer;
    private final ITopBar mTopBar;
    private Dialog mDialog;

    protected BasePicker(Context context) {
        mContext = context;
        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        // sDefaultTopBarCreator must be set before any picker is built, because this stub has no
        // fallback bar; the library falls back to its own default top bar when no creator is set.
        mTopBar = sDefaultTopBarCreator.createDefaultTopBar(mRootLayout);
        mRootLayout.addView(mTopBar.getTopBarView());

        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPickerContainer.setBackgroundColor(sDefaultPickerBackgroundColor);
        if (sDefaultPaddingRect != null) {
            mPickerContainer.setPadding(sDefaultPaddingRect.left, sDefaultPaddingRect.top,
                    sDefaultPaddingRect.right, sDefaultPaddingRect.bottom);
        }
        mRootLayout.addView(mPickerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTopBar.getBtnCancel().setOnClickListener(v -> mDialog.dismiss());
        mTopBar.getBtnConfirm().setOnClickListener(v -> {
            mDialog.dismiss();
            onConfirm();
        });
    }

    /** Adds one column to the picker row. */
    protected PickerView addPicker() {
        PickerView pickerView = new PickerView(mContext);
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return pickerView;
    }

    protected abstract void onConfirm();

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootLayout);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }
}
