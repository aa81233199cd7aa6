/*
 * Provides the picker library's ITopBar with a custom top bar. The constructor inflates the
 * pickerview_topbar_pujin layout and looks up its cancel, confirm and title views once. The
 * getters return those same instances each time.
 */
package cn.pritavio.pujin.mvp.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.pujin.R;

import org.jaaksi.pickerview.topbar.ITopBar;

public class CustomSelectorTopBar implements ITopBar {
    private final Context mContext;
    private final View mTopBar;

    private TextView mBtnCancel;
    private TextView mBtnConfirm;
    private TextView mTvTitle;
    private final View mDivider;

    public CustomSelectorTopBar(LinearLayout parent) {
        mContext = parent.getContext();
        // The layout is inflated against parent only for its layout parameters. attachToRoot is
        // false, so the view is not added to parent here.
        mTopBar = LayoutInflater.from(mContext).inflate(R.layout.pickerview_topbar_pujin, parent, false);

        mDivider = mTopBar.findViewById(R.id.divider);
        mBtnCancel = (TextView) mTopBar.findViewById(R.id.btn_cancel);
        mBtnConfirm = (TextView) mTopBar.findViewById(R.id.btn_confirm);
        mTvTitle = (TextView) mTopBar.findViewById(R.id.tv_title);
    }

    @Override
    public View getTopBarView() {
        return mTopBar;
    }

    @Override
    public View getBtnCancel() {
        return mBtnCancel;
    }

    @Override
    public View getBtnConfirm() {
        return mBtnConfirm;
    }

    @Override
    public TextView getTitleView() {
        return mTvTitle;
    }
}
