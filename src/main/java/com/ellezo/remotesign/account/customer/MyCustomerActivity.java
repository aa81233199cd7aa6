/*
 * Shows a paged list of reports fetched from the sign report request, twenty per page, and appends
 * each page to a list shared with CustomerAdapter. onCreate sets up the RecyclerView, creates the
 * adapter over the activity's own list and requests the first page, then wires scrolling, the back
 * button and row taps. currentPageNum moves forward only after a successful response, so a failed
 * request asks for the same page again on the next scroll to the end. Tapping a row opens
 * ReportDetailActivity with that report attached.
 */
package com.ellezo.remotesign.account.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.utils.Commons;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCustomerActivity extends BaseActivity {

    private RecyclerView mReportsRv;
    private CustomerAdapter mCustomersAdapter;
    private List<ReportResult.Report> mReportList;

    /**
     * Page to request next, starting at 1.
     */
    private int currentPageNum = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer);

        initView();
        initData();
        // initEvent must run after initData because it sets the item listener on the adapter
        // created there.
        initEvent();
    }

    private void initView() {
        mReportsRv = (RecyclerView) findViewById(R.id.rv_mycustomers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mReportsRv.setLayoutManager(linearLayoutManager);

    }

    private void initData() {
        mReportList = new ArrayList<>();
        // Passing mReportList itself lets addAll in getCustomers feed the adapter without copying.
        mCustomersAdapter = new CustomerAdapter(mReportList, MyCustomerActivity.this);
        mReportsRv.setAdapter(mCustomersAdapter);

        getCustomers();
    }

    private void getCustomers() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        // pageNum and pageSize go out as strings, while startRow goes out as the number 0.
        jsonObject.put("pageNum", currentPageNum + "");
        jsonObject.put("pageSize", "20");
        jsonObject.put("startRow", 0);

        RetrofitHelper.getInstance().create(RequestService.class).getSignReportList(jsonObject)
                .enqueue(new Callback<ReportResult>() {
                    @Override
                    public void onResponse(Call<ReportResult> call, Response<ReportResult> response) {
                        dismissLoadingDialog();
                        ReportResult reportResult = response.body();
                        // When handleTokenResult returns true, neither the list nor the error
                        // display is touched here.
                        if (!Commons.handleTokenResult(reportResult)) {
                            if (response.isSuccessful() && reportResult != null && "0".equals(reportResult.getCode())) {
                                // For example, after page 1 succeeds, the next scroll to the
                                // bottom requests page 2.
                                currentPageNum++;
                                List<ReportResult.Report> data = reportResult.getData();
                                // An empty page leaves the list and view as they were, but the
                                // page counter has already advanced.
                                if (!data.isEmpty()) {
                                    mReportList.addAll(data);
                                    mCustomersAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // The server message is preferred; with no body, the default
                                // request error text is shown instead.
                                showErrorInfo(reportResult != null ? reportResult.getMsg() : getResources().getString(R.string.request_error_default));
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ReportResult> call, Throwable t) {
                        // The loading dialog opened in getCustomers is closed on success and on
                        // failure.
                        dismissLoadingDialog();
                        showErrorInfo(getResources().getString(R.string.request_error_default));
                    }
                });
    }

    private void initEvent() {
        // 滑到底部加载下一页
        mReportsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false when nothing lies below, so the next page is
                // loaded only once scrolling has stopped at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    getCustomers();
                }
            }
        });
        findViewById(R.id.fl_customer_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCustomersAdapter.setOnItemClickListener(new OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter, which displays this same list.
                ReportResult.Report report = mReportList.get(position);
                showReportDetail(report);
            }
        });
    }

    private void showReportDetail(ReportResult.Report report) {
        // A null report opens nothing.
        if (report != null) {
            Intent intent = new Intent();
            intent.setClass(MyCustomerActivity.this, ReportDetailActivity.class);
            Bundle bundle = new Bundle();
            // The whole report goes to the detail screen as a Serializable under the key
            // report_detail.
            bundle.putSerializable("report_detail", report);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
