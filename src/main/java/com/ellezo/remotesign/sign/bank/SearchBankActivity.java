/*
 * Lets the user filter a bank list handed in by the caller, and returns the chosen bank's name and
 * code. onCreate must call initView, initData and initEvent in that order, because initData
 * creates the adapter that initEvent gives a click listener. Each edit of the search box filters
 * the intent's list (tempList) into mBankList, which is the list the adapter shows. A tap returns
 * the entry at that position and closes the page.
 */
package com.ellezo.remotesign.sign.bank;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BankListResult.BankInfo;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;

import java.util.ArrayList;

/**
 * 银行搜索页面
 *
 */
public class SearchBankActivity extends BaseActivity {

	/**
	 * Rows shown on screen. The adapter is built on this same list, so the list is changed in
	 * place and the adapter is then notified.
	 */
	private ArrayList<BankInfo> mBankList;
	private RecyclerView mBankRv;
	private SearchBankAdapter mBankNameAdapter;
	private EditText mSearchInputEt;
	/**
	 * Full list read from the "search_banklist" extra. Rows are copied from it into mBankList, and
	 * it is never given to the adapter itself.
	 */
	private ArrayList<BankInfo> tempList;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchbank);
		initView();
		initData();
		initEvent();
	}

	/** 初始化界面 */
	private void initView() {
		mBankRv = (RecyclerView) findViewById(R.id.rv_searchbank);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mBankRv.setLayoutManager(linearLayoutManager);
		mSearchInputEt = (EditText) findViewById(R.id.et_searchbank_bankname);
	}

	/** 初始化事件 */
	private void initEvent() {
		findViewById(R.id.fl_searchbank_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				doLocalSearch(s.toString().trim());
			}
		};
		mSearchInputEt.addTextChangedListener(watcher);

		mBankNameAdapter.setOnItemClickListener(new OnAdapterClickListener() {
			@Override
			public void onItemClick(int position) {
				sendResult(position);
			}
		});
	}

	/** 发送结果 */
	private void sendResult(int position) {
		// position indexes mBankList, the filtered list, so it matches the row that was tapped.
		BankInfo bankInfo = mBankList.get(position);
		// A result is set only when both name and code are non-empty. Otherwise the page still
		// closes without setResult, so the caller gets the default cancelled result.
		if (bankInfo != null && !TextUtils.isEmpty(bankInfo.getAgencyName())&& !TextUtils.isEmpty(bankInfo.getAgencyCode())) {
			Intent intent = new Intent();
			intent.putExtra("search_bankname", bankInfo.getAgencyName());
			intent.putExtra("search_bankcode", bankInfo.getAgencyCode());
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	private void doLocalSearch(String words) {
		// Empty words or an empty source list leave the shown list as it was. A match is a
		// case-sensitive substring, so words "银" keeps every name that contains 银.
		if (!TextUtils.isEmpty(words) && !tempList.isEmpty()) {
			mBankList.clear();
			for (BankInfo bandInfo : tempList) {
				if (bandInfo.getAgencyName().contains(words)) {
					mBankList.add(bandInfo);
				}
			}
			mBankNameAdapter.notifyDataSetChanged();
		}
	}

	/** 初始化数据 */
	private void initData() {
		mBankList = new ArrayList<BankInfo>();
		mBankNameAdapter = new SearchBankAdapter(mBankList, this);
		mBankRv.setAdapter(mBankNameAdapter);
		tempList = (ArrayList<BankInfo>) getIntent().getSerializableExtra("search_banklist");
	}
}
