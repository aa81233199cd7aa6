/*
 * Shows the account's members in a vertical list fetched from the client-list service, with a
 * local search over the fetched members. mMemberList backs the adapter and is what appears on
 * screen, while tempList keeps the last fetched page so that searching and closing search can
 * rebuild the shown list from it. The four click listeners and a text watcher call back into
 * changeLayout, hideSearchLayout and doLocalSearch. onDestroy cancels the pending request and sets
 * both lists to null, and the request callbacks check for that before touching the view.
 */
package com.ellezo.remotesign.account.member;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ClientResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.utils.Commons;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 成员管理Activity
 */
public class MemberManageActivity extends BaseActivity {

    //成员管理列表
    private RecyclerView mMembersRv;
    //成员列表适配器
    private MemberAdapter mMembersAdapter;
    //成员列表数据
    private List<ClientResult.Member> mMemberList;
    //本地查找数据源（全部成员）
    private List<ClientResult.Member> tempList;
    //当前页
    private int currentPageNum = 1;
    //成员搜索布局
    private RelativeLayout mMemberSearchRl;
    //成员搜索输入框
    private EditText mSearchInputEt;
    //成员搜索取消按钮
    private TextView mSearchCancleTv;
    //成员列表请求
    private Call<ClientResult> mMembersCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls need it; initData then
        // needs mMembersRv from initView, and initEvent needs mSearchInputEt.
        setContentView(R.layout.activity_member_manage);
        initView();
        initData();
        initEvent();
    }

    //初始化控件
    private void initView() {
        mMembersRv = (RecyclerView) findViewById(R.id.rv_member_manage);
        //设置成员列表布局样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMembersRv.setLayoutManager(linearLayoutManager);

        //成员搜索布局输入框
        mMemberSearchRl = (RelativeLayout) findViewById(R.id.rl_member_search);
        mSearchInputEt = (EditText) findViewById(R.id.et_member_search);
        mSearchCancleTv = (TextView) findViewById(R.id.tv_member_search_cancle);
    }

    //初始化数据
    private void initData() {
        //成员列表数据
        mMemberList = new ArrayList<>();
        //初始化本地查找数据源
        tempList = new ArrayList<>();
        //设置成员列表适配器
        mMembersAdapter = new MemberAdapter(mMemberList,this);
        // The adapter holds mMemberList itself, so every later clear or addAll on that list
        // followed by notifyDataSetChanged changes what is shown.
        mMembersRv.setAdapter(mMembersAdapter);
        getMembers();
    }

    private void getMembers(){
        // 显示Loading框
        showLoadingDialog();
        //参数封装
        JSONObject jsonObject = new JSONObject();
        // getMembers runs only from initData and onRestart, and onRestart resets the counter
        // first, so each fetch asks for page 1; a success then leaves currentPageNum at 2.
        jsonObject.put("pageNum", "" + currentPageNum);
        jsonObject.put("pageSize", 10);
        jsonObject.put("account", "");
        RequestService request = RetrofitHelper.getInstance().create(RequestService.class);
        Call<ClientResult> call = request.getClientList(jsonObject);
        // Only the latest call is kept; onDestroy cancels through this reference.
        mMembersCall = call;
        call.enqueue(new Callback<ClientResult>() {
            @Override
            public void onResponse(Call<ClientResult> call, Response<ClientResult> response) {
                // After onDestroy the call is cancelled and mMemberList is null; returning here
                // keeps the callback away from the destroyed screen and its dialog.
                if (call.isCanceled() || mMemberList == null) {
                    return;
                }
                // 取消Loading框
                dismissLoadingDialog();

                ClientResult data = response.body();
                // The loading dialog is already dismissed; when handleTokenResult reports it dealt
                // with the result, no list update or error is shown.
                if (Commons.handleTokenResult(data)) {
                    // token结果已处理，则返回
                    return;
                }
                // Success needs all three: an HTTP success, a non-null body and a code of "0".
                if (response.isSuccessful() && data != null && "0".equals(data.getCode())) {
                    currentPageNum++;
                    // An empty page leaves both lists and the screen as they were; for example,
                    // with 5 members shown and 0 returned, the 5 stay.
                    if (!data.getData().isEmpty()) {
                        mMemberList.clear();
                        mMemberList.addAll(data.getData());
                        //清空临时数据列表保存本地数据源
                        tempList.clear();
                        // tempList gets the same page, so local search covers only the members
                        // fetched in this response.
                        tempList.addAll(data.getData());
                        mMembersAdapter.notifyDataSetChanged();
                    }
                } else {// 错误信息弹出
                    // A null body shows the default request error text; otherwise the server's msg
                    // is shown.
                    showErrorInfo(data == null ? getResources().getString(R.string.request_error_default) : data.getMsg());
                }
            }

            @Override
            public void onFailure(Call<ClientResult> call, Throwable t) {
                if (call.isCanceled() || mMemberList == null) {
                    return;
                }
                // 取消Loading框
                dismissLoadingDialog();
                // 访问网络错误
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    //初始化事件
    private void initEvent() {
        //返回按钮
        findViewById(R.id.fl_member_back).setOnClickListener(new FinishClickListener(this));
        //新增成员按钮
        findViewById(R.id.fl_customer_add).setOnClickListener(new AddMemberClickListener(this));
        //切换成员搜索按钮
        findViewById(R.id.fl_customer_serach).setOnClickListener(new ToggleSearchClickListener(this));
        //成员搜索输入监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace is trimmed before searching, so "  ab " searches for "ab" and input
                // made only of spaces searches for nothing.
                doLocalSearch(s.toString().trim());
            }

        };
        //成员搜索输入框输入监听
        mSearchInputEt.addTextChangedListener(watcher);
        //成员搜索取消点击事件
        mSearchCancleTv.setOnClickListener(new HideSearchClickListener(this));
    }

    /**
     * 成员搜索
     *
     * @param data 搜索关键字
     */
    private void doLocalSearch(String data) {
        // An empty keyword leaves the list untouched; right after changeLayout opens search the
        // list is empty, so it stays empty until something is typed.
        if (!TextUtils.isEmpty(data)) {
            mMemberList.clear();
            for (ClientResult.Member customer : tempList) {
                // Case-sensitive substring match on name or account against every fetched member;
                // for example "li" matches a name "alice" but not "ALICE".
                if (customer.getName().contains(data) ||
                        customer.getAccount().contains(data)) {
                    mMemberList.add(customer);
                }
            }
            mMembersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 成员搜索显示、隐藏切换
     */
    final void changeLayout() {
        //当前成员搜索布局显示时，点击搜索按钮隐藏成员搜索布局
        if (mMemberSearchRl.isShown()) {
            // isShown is true only when the bar and all its ancestors are visible, so this branch
            // hides search and restores the full list from tempList.
            mMemberSearchRl.setVisibility(View.GONE);
            //将所有成员设置到界面中
            mMemberList.clear();
            mMemberList.addAll(tempList);
            mMembersAdapter.notifyDataSetChanged();
        } else {
            //点击搜索显示成员搜索布局
            mMemberSearchRl.setVisibility(View.VISIBLE);
            //清空界面中的成员列表
            mMemberList.clear();
            // Opening search starts from an empty list; results appear only once doLocalSearch
            // runs on typed text.
            mMembersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏搜索控件
     */
    final void hideSearchLayout() {
        // Clearing the text fires afterTextChanged with an empty string, which doLocalSearch
        // ignores, so the full list restored below is not filtered again.
        mSearchInputEt.setText("");
        mMemberSearchRl.setVisibility((View.GONE));
        //将所有成员设置到界面中
        mMemberList.clear();
        mMemberList.addAll(tempList);
        mMembersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 新增、修改成员后回到本界面，重新加载第一页
        currentPageNum = 1;
        getMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMembersCall != null) {
            // Cancelling makes the callbacks see isCanceled and return early.
            mMembersCall.cancel();
        }
        mMemberList.clear();
        // The callbacks test this null to skip work; clearing first also empties the list the
        // adapter still holds.
        mMemberList = null;
        tempList.clear();
        tempList = null;
    }

}
