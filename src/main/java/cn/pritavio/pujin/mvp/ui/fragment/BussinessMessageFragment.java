/*
 * Shows a paged list of business or system messages in an XRecyclerView, choosing which query to
 * run from the type string passed in through setData. Pull-to-refresh resets to page 1 and
 * load-more moves to the next page. The presenter answers with onBusinessMsg or onSystemMsg, which
 * replace or extend the rows depending on onLoadMore, or with onError, which rolls the page back.
 * Tapping a message of type "1" marks it read first; onReadMsg then refreshes the unread count,
 * reloads page 1 and routes by the remembered currentMsgBean. If type is still empty when a
 * refresh fires, request sends nothing.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerBussinessMessageComponent;
import cn.pritavio.pujin.di.module.BussinessMessageModule;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;
import cn.pritavio.pujin.mvp.presenter.BussinessMessagePresenter;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;
import cn.pritavio.pujin.mvp.ui.activity.MessageActivity;
import cn.pritavio.pujin.mvp.ui.activity.WebActivity;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class BussinessMessageFragment extends BaseModuleFragment<BussinessMessagePresenter>
    implements BussinessMessageContract.View {

  @BindView(R.id.xrv)
  XRecyclerView xrv;
  private CommonAdapter<CommonQueryBean.MsgBean> adapter;
  /**
   * Backing list handed to the adapter; the result callbacks clear it on a refresh before the new
   * page is appended.
   */
  private List<CommonQueryBean.MsgBean> datas = new ArrayList<>();
  /**
   * One-based page number: refresh sets it to 1, load-more increments it and onError undoes a
   * failed increment.
   */
  private int curPage;
  /**
   * True when the latest request came from load-more; decides whether results replace or extend
   * the list, and whether an empty page ends paging.
   */
  private boolean onLoadMore;
  /**
   * Expected to be "business" or "system" via setData; any other value makes request do nothing.
   */
  private String type = "";
  private String acountId;
  /**
   * Item last tapped, kept so onReadMsg can route it after the read call returns.
   */
  private CommonQueryBean.MsgBean currentMsgBean;
  private String accountId;

  public static BussinessMessageFragment newInstance() {
    BussinessMessageFragment fragment = new BussinessMessageFragment();
    return fragment;
  }

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerBussinessMessageComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .bussinessMessageModule(new BussinessMessageModule(this))
        .build().inject(this);
  }

  @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bussiness_message, container, false);
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // accountId is used for readMsg, while acountId below is used for the business message query;
    // both come from the same login data.
    accountId = AppSpUtils.getInstance().getLoginData().getAccountId();

    AppUtils.setXrv(xrv, getContext());

    acountId = AppSpUtils.getInstance().getLoginData().getAccountId();
    initXrv();

    // Broadcasts the UN_READ_MSG_CNT string event each time the fragment's data is initialised.
    EventBus.getDefault().post("UN_READ_MSG_CNT");
  }

  private void initXrv() {
    xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override public void onRefresh() {
        // A refresh restarts from page 1 with onLoadMore false, so the result replaces the current
        // rows.
        curPage = 1;
        onLoadMore = false;
        request();
      }

      @Override public void onLoadMore() {
        // The page is advanced before the request; onError steps it back if the request fails.
        curPage++;
        onLoadMore = true;
        request();
      }
    });

    adapter = new CommonAdapter<CommonQueryBean.MsgBean>(getContext(), R.layout.recycler_item_msg, datas) {

      @Override public void convert(CommonViewHolder holder, final CommonQueryBean.MsgBean msgBean, int position) {
        holder.setText(R.id.tv_title, msgBean.getMsgSummary())
            .setText(R.id.tv_time, msgBean.getCreateTime())
            .setAlpha(msgBean.getIsReaded().equals("1") ? 0.5f : 1.0f)
            .setOnItemClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                currentMsgBean = msgBean;

                // Type "1" messages are marked read first and routed later in onReadMsg; other
                // messages with isOutlink "1" open WebActivity straight away, using targetLandId
                // as the URL; anything else does nothing.
                if (msgBean.getMsgType().equals("1")) {
                  mPresenter.readMsg(accountId, msgBean.getPushLogId());
                } else if (msgBean.getIsOutlink().equals("1")) {
                  Intent intent = new Intent(getContext(), WebActivity.class);
                  intent.putExtra("title", msgBean.getMsgTitle());
                  intent.putExtra("url", msgBean.getTargetLandId());
                  startActivity(intent);
                }
              }
            });
      }
    };

    xrv.setAdapter(adapter);
    // Fires onRefresh so the first page loads as soon as the list is set up.
    xrv.refresh();

  }

  private void doOtherJump(CommonQueryBean.MsgBean msgBean){
    if (null != msgBean){
      switch (msgBean.getMsgJumpTypeId()) {
        case "1":
        case "2":
        case "3":
          Intent webIt = new Intent(getActivity(), WebActivity.class);
          webIt.putExtra("title", msgBean.getMsgTitle());
          webIt.putExtra("url", msgBean.getTargetLandId());
          startActivity(webIt);
          break;
        case "4":
        case "7":
          getActivity().finish();
          break;
        case "5":
          mPresenter.custom(msgBean.getTargetLandId());
          break;
        case "6":
          EventBus.getDefault().post("TODO_LIST");
          getActivity().finish();
          break;
      }
    }

  }

  /**
   * Both queries ask for 10 items per page; the system query passes -1 as its first argument.
   */
  private void request() {
    switch (type) {
      case "business":
       mPresenter.businessMsg(acountId, curPage, 10);
        break;
      case "system":
        mPresenter.systemMsg(-1,curPage, 10);
        break;
    }
  }


  /**
   * Casts without checking, so a non-String argument throws ClassCastException.
   */
  @Override public void setData(@Nullable Object data) {
    this.type = (String) data;
  }

  @Override public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {

  }

  @Override public void onBusinessMsg(CommonQueryBean bean) {
    // Both indicators are stopped, because the same callback serves refresh and load-more.
    xrv.refreshComplete();
    xrv.loadMoreComplete();
    if (!onLoadMore) {
      datas.clear();
    }
    adapter.appendListData(bean.getBusinessMsg());

    // Paging ends only when a load-more returns nothing; for example, if page 3 comes back empty,
    // curPage stays 3 and further loads stop.
    if (onLoadMore && bean.getBusinessMsg().size() <= 0) {
      xrv.setNoMore(true);
    }
  }

  @Override
  public void onSystemMsg(CommonQueryBean bean) {
    xrv.refreshComplete();
    xrv.loadMoreComplete();
    if (!onLoadMore) {
      datas.clear();
    }
    adapter.appendListData(bean.getSystemMsg());

    if (onLoadMore && bean.getSystemMsg().size() <= 0) {
      xrv.setNoMore(true);
    }
  }

  @Override public void onError() {
    xrv.refreshComplete();
    xrv.loadMoreComplete();
    // Example: a load-more from page 2 sets curPage to 3; if it fails, curPage goes back to 2, so
    // the next load-more asks for page 3 again; a failed refresh leaves it at 1.
    if (onLoadMore && curPage > 1) {
      curPage--;
    }
  }

  @Override public void onReadMsg() {

    // Order: update the unread count, ask the host MessageActivity to reload (any other host
    // throws ClassCastException), reload page 1 so the tapped row shows as read, then perform its
    // jump.
    EventBus.getDefault().post("UN_READ_MSG_CNT");
    ((MessageActivity) getActivity()).request();
    onLoadMore = false;
    curPage = 1;
    request();
    doOtherJump(currentMsgBean);

  }

  @Override public void onCustom(QueryCustomerBean bean) {
    // Opens the customer detail screen from the body of the query started by jump type 5.
    QueryCustomerBean.BodyBean bodyBean = bean.getBody();
    startNextActivity(bodyBean, CustomerDetailActivity.class);
  }

  /**
   * Passes the customer's name, mobile, id, ID number and sex as extras to the given activity
   * class.
   */
  private void startNextActivity(QueryCustomerBean.BodyBean bodyBean, Class activityClass){

    Intent proIt = new Intent(getContext(), activityClass);
    proIt.putExtra("Name", bodyBean.getName());
    proIt.putExtra("Mobile", bodyBean.getMobile());
    proIt.putExtra("CustomId", bodyBean.getCustomId());
    proIt.putExtra("IdNo", bodyBean.getIdNo());
    proIt.putExtra("Sex", bodyBean.getSex());
    startActivity(proIt);
  }
}
