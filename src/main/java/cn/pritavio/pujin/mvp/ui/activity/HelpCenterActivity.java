/*
 * Shows a paged FAQ list with pull-to-refresh and load-more, and each entry expands to show its
 * answer when tapped. A call button asks the presenter for the service phone number and opens a
 * call dialog with it. Refresh and load-more set curPage and isLoadMore, then request that page
 * with 10 items. onFqa replaces the list after a refresh and appends after a load-more, and
 * onError rolls back the page number of a failed load-more.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerHelpCenterComponent;
import cn.pritavio.pujin.di.module.HelpCenterModule;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.HelpCenterContract;
import cn.pritavio.pujin.mvp.presenter.HelpCenterPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseModuledActivity<HelpCenterPresenter> implements HelpCenterContract.View {
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.rv_q)
    XRecyclerView xrv;
    private CommonAdapter<CommonQueryBean.FqaBean> adapter;
    private List<CommonQueryBean.FqaBean> datas = new ArrayList<>();
    /**
     * Page numbers start at 1. onRefresh resets the page to 1, and each load-more adds 1 before
     * its request.
     */
    private int curPage;
    /**
     * Tells onFqa and onError whether the pending request was a refresh or a load-more, so both
     * rely on it still matching the request being answered.
     */
    private boolean isLoadMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHelpCenterComponent
                .builder()
                .appComponent(appComponent)
                .helpCenterModule(new HelpCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_help_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "帮助中心", 0);
        initXrv();
        // Starts the first load through the refresh listener set in initXrv, which sets the page
        // to 1.
        xrv.refresh();

    }

    private void initXrv() {
        AppUtils.setXrv(xrv, this);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                isLoadMore = false;
                request();
            }

            @Override
            public void onLoadMore() {
                // Example: after a refresh loads page 1, two load-mores ask for pages 2 and 3. If
                // page 3 fails, onError puts curPage back to 2, so the next load-more asks for 3
                // again.
                curPage++;
                isLoadMore = true;
                request();
            }
        });

        xrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each entry's read flag drives its look. When it is set, the answer is shown with the up
        // arrow and the divider hidden; when it is clear, the answer is hidden and the divider
        // shown.
        adapter = new CommonAdapter<CommonQueryBean.FqaBean>(this, R.layout.recycler_item_help, datas) {
            @Override
            public void convert(CommonViewHolder holder, CommonQueryBean.FqaBean helpBean, int position) {
                holder.setVisibility(R.id.view_line, helpBean.isRead() ? View.GONE : View.VISIBLE)
                        .setVisibility(R.id.tv_content, helpBean.isRead() ? View.VISIBLE : View.GONE)
                        .setText(R.id.tv_question, helpBean.getQuestion())
                        .setImageResource(R.id.iv_arrow, helpBean.isRead() ? R.mipmap.help_arrow_up : R.mipmap.help_arrow)
                        .setText(R.id.tv_content, helpBean.getAnswer())
                        .setOnItemClickListener(view -> {
                            // The arrow is animated from the current state before the flag flips.
                            // The full notifyDataSetChanged then rebinds every row so visibility
                            // and the arrow image follow the new flag.
                            holder.doRoate(R.id.iv_arrow, helpBean.isRead());
                            helpBean.setRead(!helpBean.isRead());
                            notifyDataSetChanged();
                        });
            }
        };
        xrv.setAdapter(adapter);
    }

    private void request() {
        // The page size is fixed at 10, while the page number comes from the listener that called
        // this method.
        mPresenter.fqa(curPage, 10);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.btn_call)
    public void onViewClicked() {
        mPresenter.serviceTel();
    }

    @Override
    public void onFqa(CommonQueryBean bean) {
        // Ends both indicators, because this one callback answers either a refresh or a load-more.
        xrv.loadMoreComplete();
        xrv.refreshComplete();
        // A refresh clears the old entries so page 1 replaces the list, and a load-more appends
        // its page after the existing entries.
        if (!isLoadMore)
            datas.clear();
        adapter.appendListData(bean.getFqa());
        // Only an empty load-more page marks the end of the list; an empty refresh just leaves the
        // list empty.
        if (isLoadMore && bean.getFqa().size() <= 0)
            xrv.setNoMore(true);
    }

    @Override
    public void onError() {
        // Undoes the increment from onLoadMore so the failed page is asked for again; after a
        // failed refresh curPage stays at 1.
        if (isLoadMore)
            curPage--;
        xrv.loadMoreComplete();
        xrv.refreshComplete();
    }

    @Override
    public void onServiceTel(CommonQueryBean bean) {
        // The dialog is shown with whatever service number the response carries.
        CommonDialogUtil.showCallDialog(this, bean.getServiceTel());
    }
}
