/*
 * Drives a three-level car picker: brands load on open, tapping a brand fetches its series,
 * tapping a series fetches its types, and tapping a type returns its name to the caller. The
 * series and types panels start pushed off-screen by the screen width and slide in with
 * translationX animations, resting at one fifth and two fifths of the width over the brand list.
 * Each level's list is shared with its adapter, changed in place and then notified. tempList keeps
 * the full brand list so the search box can filter mBrandsList and later restore it.
 */
package com.ellezo.remotesign.sign.cars;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.CarBandsResult;
import com.ellezo.remotesign.bean.result.CarSeriesResult;
import com.ellezo.remotesign.bean.result.CarTypesResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.cars.view.CarBrandAdapter;
import com.ellezo.remotesign.sign.cars.view.CarSeriesAdapter;
import com.ellezo.remotesign.sign.cars.view.CarTypeAdapter;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.utils.Commons;
import com.ellezo.remotesign.utils.DeviceScreen;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择车辆
 *
 */
public class SelectCarActivity extends BaseActivity {
	private RecyclerView mBrandsRv, mSeriesRv, mTypesRv;
	private RelativeLayout mSeriesRl, mTypesRl;
	/**
	 * Used as the off-screen offset for both panels and as the base for their resting offsets. For
	 * example, a width of 1080 puts series at 216 and types at 432.
	 */
	private int screenWidth;
	private CarBrandAdapter mCarBrandAdapter;
	private List<CarBandsResult.CarBand> mBrandsList;
	private CarSeriesAdapter mCarSeriesAdapter;
	private List<CarSeriesResult.CarSeries> mSeriesList;
	private CarTypeAdapter mCarTypeAdapter;
	private List<CarTypesResult.CarType> mTypesList;
	private String selectResult;
	private List<CarBandsResult.CarBand> tempList; // 中间变量，防止筛选的时候数据丢失。
	private EditText mSearchBandEt;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectcar);
		initView();
		initData();
		initEvent();
	}

	/** 初始化页面 */
	private void initView() {
		mBrandsRv = (RecyclerView) findViewById(R.id.rv_selectcar_brands);
		mSeriesRl = (RelativeLayout) findViewById(R.id.rl_selectcar_series);
		mSeriesRv = (RecyclerView) findViewById(R.id.rv_selectcar_series);
		mTypesRl = (RelativeLayout) findViewById(R.id.rl_selectcar_types);
		mTypesRv = (RecyclerView) findViewById(R.id.rv_selectcar_type);

		screenWidth = DeviceScreen.getScreenWidth(this);
		// Both panels start fully to the right of the screen, so only the brand list is visible
		// until a brand is chosen.
		mSeriesRl.setTranslationX(screenWidth);
		mTypesRl.setTranslationX(screenWidth);
		mSearchBandEt = (EditText) findViewById(R.id.et_car_search);

		initBrandsRecyclerView();
		initSeriesRecyclerView();
		initTypesRecyclerView();
	}

	/** 初始化品牌列表recyclerView */
	private void initBrandsRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mBrandsRv.setLayoutManager(linearLayoutManager);
		mBrandsList = new ArrayList<CarBandsResult.CarBand>();
		tempList = new ArrayList<CarBandsResult.CarBand>();
		mCarBrandAdapter = new CarBrandAdapter(mBrandsList, this);
		mBrandsRv.setAdapter(mCarBrandAdapter);

		mBrandsRv.setItemAnimator(new DefaultItemAnimator()); // 添加默认动画
	}

	/** 初始化车系列表recyclerView */
	private void initSeriesRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mSeriesRv.setLayoutManager(linearLayoutManager);
		mSeriesList = new ArrayList<CarSeriesResult.CarSeries>();
		mCarSeriesAdapter = new CarSeriesAdapter(mSeriesList, this);
		mSeriesRv.setAdapter(mCarSeriesAdapter);

		mSeriesRv.setItemAnimator(new DefaultItemAnimator()); // 添加默认动画
	}

	/** 初始化车型列表recyclerView */
	private void initTypesRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		// No orientation is set here; LinearLayoutManager defaults to vertical, which matches the
		// other two lists.
		mTypesRv.setLayoutManager(linearLayoutManager);
		mTypesList = new ArrayList<CarTypesResult.CarType>();
		mCarTypeAdapter = new CarTypeAdapter(mTypesList, this);
		mTypesRv.setAdapter(mCarTypeAdapter);
	}

	/** 初始化数据 */
	private void initData() {
		RequestService service = RetrofitHelper.getInstance().create(RequestService.class);
		Call<CarBandsResult> call = service.getCarBands();
		call.enqueue(new Callback<CarBandsResult>() {
			@Override
			public void onResponse(Call<CarBandsResult> call, Response<CarBandsResult> response) {
				CarBandsResult result = response.body();
				// When Commons.handleTokenResult returns true, handling stops here, before the
				// null and code checks and without an error message.
				if (Commons.handleTokenResult(result)) {
					return;
				}

				// Success needs a body, an HTTP 2xx response and code "0". The error text is the
				// server's msg when a body exists, and otherwise the default request-error string.
				if (result == null || !response.isSuccessful() || !"0".equals(result.getCode())) {
					String error = result != null ? result.getMsg() : getResources().getString(R.string.request_error_default);
					showErrorInfo(error);
					return;
				}

				// An empty brand list keeps whatever is already shown. The visible list and the
				// search source are filled with the same items, so filtering starts from the full
				// set.
				if (!result.getData().isEmpty()) {
					mBrandsList.clear();
					tempList.clear();
					mBrandsList.addAll(result.getData());
					tempList.addAll(result.getData());
					mCarBrandAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(Call<CarBandsResult> call, Throwable t) {
				showErrorInfo(getResources().getString(R.string.request_error_default));
			}
		});
	}

	/** 初始化事件 */
	private void initEvent() {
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
		mSearchBandEt.addTextChangedListener(watcher);

		mCarBrandAdapter.setOnItemClickListener(new OnAdapterClickListener() {
			@Override
			public void onItemClick(int position) {
				// position indexes mBrandsList, which may be a filtered subset, so the id belongs
				// to the row actually tapped.
				int id = mBrandsList.get(position).getBrandId();

				// Old series and types are cleared and the types panel slides out before the
				// request, so a failed or empty reply does not leave another brand's cars showing.
				mSeriesList.clear();
				mCarSeriesAdapter.clearColor();
				mCarSeriesAdapter.notifyDataSetChanged();
				mTypesList.clear();
				mCarTypeAdapter.notifyDataSetChanged();
				setAnimation(mTypesRl, mTypesRl.getTranslationX(), screenWidth);
				// The int id is sent as a string, so 12 becomes "12" in the JSON body.
				getCarSeriesByBrandId(id + "");
			}
		});

		mCarSeriesAdapter.setOnItemClickListener(new OnAdapterClickListener() {
			@Override
			public void onItemClick(int position) {
				int id = mSeriesList.get(position).getId();
				// Types from the previous series are cleared before the request. The types panel
				// is not moved here; it slides in only when the new reply has data.
				mTypesList.clear();
				mCarTypeAdapter.notifyDataSetChanged();
				getCarTypesBySeriesId(id + "");
			}
		});

		mCarTypeAdapter.setOnItemClickListener(new OnAdapterClickListener() {
			@Override
			public void onItemClick(int position) {
				// Only the car name goes back to the caller, under "car_name", with RESULT_OK.
				selectResult = mTypesList.get(position).getCarName();
				Intent intent = new Intent();
				intent.putExtra("car_name", selectResult);
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		findViewById(R.id.fl_selectcar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/** 车品牌本地数据过滤 */
	private void doLocalSearch(String words) {
		// Any edit to the search text resets the picker. The brand selection is cleared and both
		// panels slide off-screen, each starting from its resting offset: types at two fifths of
		// the width, series at one fifth.
		mCarBrandAdapter.cleanSelect();
		setAnimation(mTypesRl, screenWidth / 5 * 2, screenWidth);
		setAnimation(mSeriesRl, screenWidth / 5, screenWidth);
		// Non-empty input with an empty tempList leaves the shown list as it was. Empty input
		// restores the full brand list from tempList.
		if (!TextUtils.isEmpty(words)) {// 如果输入条件不为空
			if (!tempList.isEmpty()) { // 如果中间list非空
				mBrandsList.clear(); // 要显示的列表移除所有
				for (CarBandsResult.CarBand bandInfo : tempList) { // 遍历所有数据
					if (bandInfo.getBrandName().contains(words)) {// 增加符合条件的数据
						mBrandsList.add(bandInfo);
					}
				}
				mCarBrandAdapter.notifyDataSetChanged(); // 更新
			}
		} else {
			mBrandsList.clear();
			mBrandsList.addAll(tempList);
			mCarBrandAdapter.notifyDataSetChanged();
		}

	}

	/** 显示car系列列表 */
	private void showCardSeriesList() {
		// The current offset is read first, so the types panel slides out from wherever it is. The
		// series panel always starts off-screen and stops at one fifth of the width.
		float beginOffset = mTypesRl.getTranslationX();
		setAnimation(mSeriesRl, screenWidth, screenWidth / 5);
		setAnimation(mTypesRl, beginOffset, screenWidth);
	}

	/** 根据车系id获取车型名称 */
	private void getCarTypesBySeriesId(String seriesId) {
		// The loading dialog is dismissed in both onResponse and onFailure, so it closes on every
		// outcome.
		showLoadingDialog();
		JSONObject jsonObject = new JSONObject();
		// The body is a fastjson string such as {"serieId":"7"}.
		jsonObject.put("serieId", seriesId);
		RequestService service = RetrofitHelper.getInstance().create(RequestService.class);
		Call<CarTypesResult> call = service.getCarTypes(jsonObject.toJSONString());
		call.enqueue(new Callback<CarTypesResult>() {
			@Override
			public void onResponse(Call<CarTypesResult> call, Response<CarTypesResult> response) {
				dismissLoadingDialog();
				CarTypesResult result = response.body();
				// A failure, an error code or empty data leaves the types list empty, since it was
				// cleared on the series tap, and leaves the panel where it is.
				if (result != null && response.isSuccessful() && "0".equals(result.getCode()) && !result.getData().isEmpty()) {
					mTypesList.clear();
					mTypesList.addAll(result.getData());
					mCarTypeAdapter.notifyDataSetChanged();
					setAnimation(mTypesRl, screenWidth, screenWidth / 5 * 2);
				}
			}

			@Override
			public void onFailure(Call<CarTypesResult> call, Throwable t) {
				dismissLoadingDialog();
			}
		});
	}

	/** 根据品牌id获取车系列表 */
	private void getCarSeriesByBrandId(String brandId) {
		showLoadingDialog();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("brandId", brandId);
		RequestService service = RetrofitHelper.getInstance().create(RequestService.class);
		Call<CarSeriesResult> call = service.getCarSeries(jsonObject.toJSONString());
		call.enqueue(new Callback<CarSeriesResult>() {
			@Override
			public void onResponse(Call<CarSeriesResult> call, Response<CarSeriesResult> response) {
				dismissLoadingDialog();
				CarSeriesResult result = response.body();
				// An empty or failed reply keeps the series list empty, as it was cleared on the
				// brand tap, and the series panel does not move.
				if (result != null && response.isSuccessful() && "0".equals(result.getCode())) {
					if (!result.getData().isEmpty()) {
						mSeriesList.clear();
						mSeriesList.addAll(result.getData());
						mCarSeriesAdapter.notifyDataSetChanged();
						showCardSeriesList();
					}
				}
			}

			@Override
			public void onFailure(Call<CarSeriesResult> call, Throwable t) {
				dismissLoadingDialog();
			}
		});
	}

	/** 添加移动动画 */
	private void setAnimation(View view, float beginOffset, float endOffset) {
		// ObjectAnimator calls the view's setTranslationX on each frame, going from beginOffset to
		// endOffset over 500 ms.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", beginOffset, endOffset);
		animator.setDuration(500);
		animator.start();
	}

}
