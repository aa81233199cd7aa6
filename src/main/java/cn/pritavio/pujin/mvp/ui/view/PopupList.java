/*
 * Attaches a long-press menu of text labels to a view. bind records each touch's raw screen
 * position and, on long click, builds a horizontal row of labels in a focusable PopupWindow placed
 * just above that point. Tapping a label reports its index to the listener and closes the window.
 * The listener can veto showing, and the item list is kept by reference, not copied.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 长按弹出的横向菜单（如“取消”“删除”），显示在按下的位置上方
 */
public class PopupList {
    private Context mContext;
    private List<String> mItems = new ArrayList<>();
    private PopupListListener mListener;
    private PopupWindow mPopupWindow;
    private float mRawX;
    private float mRawY;

    public PopupList(Context context) {
        this.mContext = context;
    }

    /**
     * 绑定到一个View，长按时弹出；列表为空则不弹出
     */
    public void bind(View anchorView, List<String> popupItemList, PopupListListener listener) {
        // A null list becomes an empty one so the isEmpty check below never sees null.
        mItems = popupItemList == null ? new ArrayList<>() : popupItemList;
        mListener = listener;
        anchorView.setOnTouchListener((v, event) -> {
            mRawX = event.getRawX();
            mRawY = event.getRawY();
            // Returning false lets the view's own touch handling run, which is what detects the
            // long press.
            return false;
        });
        anchorView.setOnLongClickListener(v -> {
            if (mItems.isEmpty()) {
                return false;
            }
            // The anchor is passed as both views, with 0 as the position.
            if (mListener != null && !mListener.showPopupList(v, v, 0)) {
                return false;
            }
            showPopupWindow(v);
            return true;
        });
    }

    private void showPopupWindow(View contextView) {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(4 * density);
        content.setBackground(background);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            TextView item = new TextView(mContext);
            item.setText(mItems.get(i));
            item.setTextColor(0xFFFFFFFF);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onPopupListClick(contextView, 0, position);
                }
                // By click time mPopupWindow holds the window created below for this row.
                mPopupWindow.dismiss();
            });
            content.addView(item);
        }
        // Focusable, with a transparent background and outside touch enabled, so a tap outside or
        // the back key closes it.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        // Measured before showing so the size is known for placement.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Example: a touch at (500, 900), a 200 x 40 px row and density 2 give x = 400 and y = 900
        // - 40 - 16 = 844. Negatives are clamped to 0 so the row does not start past the left or
        // top edge.
        int x = (int) mRawX - content.getMeasuredWidth() / 2;
        int y = (int) mRawY - content.getMeasuredHeight() - (int) (8 * density);
        mPopupWindow.showAtLocation(contextView, Gravity.START | Gravity.TOP, Math.max(0, x), Math.max(0, y));
    }

    public interface PopupListListener {
        /**
         * 是否弹出菜单
         */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);
    }
}
