/*
 * Runs the feedback screen: the user types advice and a contact method and may attach images. Each
 * picked image is hashed with MD5, added as a row, and checked on the server with the "check"
 * action. If the server does not report it as present, it is uploaded in chunks, and a "merge"
 * check then marks it uploaded with its URL. paramsList and mengerys point at the same row
 * objects, so callbacks that carry only an md5 update the visible row. The submit button is
 * enabled only when both text fields are non-empty and every row is uploaded; it sends the
 * uploaded URLs through the presenter, and onFeedback closes the screen.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.ToastUtils;
import cn.pritavio.pujin.di.component.DaggerAdviseActivityComponent;
import cn.pritavio.pujin.di.module.AdviseActivityModule;
import cn.pritavio.pujin.entity.CheckFileChuckResultBean;
import cn.pritavio.pujin.entity.parmas.AdviseParams;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.AdviseActivityContract;
import cn.pritavio.pujin.mvp.presenter.AdviseActivityPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.mvp.ui.view.SelectPicView;
import cn.pritavio.pujin.uploadchucks.Md5Utils;
import cn.pritavio.pujin.uploadchucks.UploadManager;
import cn.pritavio.pujin.uploadchucks.UploadTaskListener;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.EmojiTextWatcherIml;
import cn.pritavio.pujin.utils.PictureUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class AdviseActivity extends BaseModuledActivity<AdviseActivityPresenter> implements AdviseActivityContract.View {

    /**
     * Links the picker launched in onViewClicked to the filter in onActivityResult.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Backs the adapter directly and keeps rows in pick order; isUpLoadEnd and getUrls both walk
     * it.
     */
    private List<AdviseParams> paramsList = new ArrayList<>();
    private CommonAdapter<AdviseParams> adapter;
    /**
     * Keyed by file MD5 and pointing at the same objects held in paramsList, so upload callbacks
     * that carry only an md5 can update the right row. Picking an identical file again replaces
     * the entry and drops the earlier row from the list.
     */
    private Map<String, AdviseParams> mengerys = new HashMap<>();
    private String userId;//登录用户id
    /**
     * Put directly in front of each server ossKey to build an image URL.
     */
    private String accessUrl;//域名
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.et_advise)
    EditText etAdvise;
    @BindView(R.id.et_conn_way)
    EditText etConnWay;
    @BindView(R.id.btn)
    Button btn;


    /**
     * Must run before mPresenter is used; the module receives this activity so the presenter can
     * call back into it as the View.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdviseActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .adviseActivityModule(new AdviseActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_advise; //设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "意见反馈", 0);
        intRv();
        // Each watcher is given the other field, so editing either one re-checks both texts.
        initEt(etAdvise,etConnWay);
        initEt(etConnWay,etAdvise);
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        accessUrl = AppSpUtils.getInstance().getLoginData().getAccessUrl();
        //设置EditText表情过滤
        new EmojiTextWatcherIml(etAdvise);
        new EmojiTextWatcherIml(etConnWay);

    }

    private void initEt(EditText et,EditText et1){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                upBtnState(s,et1.getText());
            }
        });
    }

    /**
     * Example: advice "hi" and empty contact disables the button at half opacity. Because of
     * short-circuiting, isUpLoadEnd, and its snackbar, runs only when both texts are non-empty.
     */
    private void upBtnState(Editable s,Editable s1){
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || !isUpLoadEnd()){
            btn.setEnabled(false);
            btn.setAlpha(0.5f);
        }else {
            btn.setEnabled(true);
            btn.setAlpha(1f);
        }
    }


    private void intRv() {
        rvImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new CommonAdapter<AdviseParams>(this, R.layout.recycler_item_info_image_advise, paramsList) {

            // Long press shows the row's delete icon, a tap hides it again, and the delete icon
            // removes the row.
            @Override
            public void convert(CommonViewHolder holder, AdviseParams s, int position) {
                //设置缩略图，长按
                holder.setVisibility(R.id.iv_delete, s.isShowDelete() ? View.VISIBLE : View.GONE)
                        .setOnLongClickListener(v -> {
                            s.setShowDelete(true);
                            notifyItemChanged(position);
                            return true;
                        })
                        .setOnItemClickListener(v -> {
                            if (s.isShowDelete()) {
                                s.setShowDelete(false);
                                notifyItemChanged(position);
                            }
                        })
                        .setOnClickListener(R.id.iv_delete, v -> removeItem(position));

                SelectPicView spv = holder.getView(R.id.spv);
                spv.setProgress(s.getProgress());

                // A local file wins over a URL, so a row picked here keeps showing its file after
                // the URL is set; state 3 is passed once uploaded, 2 otherwise.
                if (s.getFile() != null) {
                    spv.setPic(s.getFile()).setState(s.isUploaded()?3:2);
                } else if (s.getUrl() != null) {
                    spv.setPic(s.getUrl()).setState(s.isUploaded()?3:2);
                }
            }
        };
        rvImgs.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭界面
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected result is used; the compressed path is preferred, with the
        // original path as fallback when it is null.
        if (resultCode != RESULT_CANCELED && (requestCode == REQUEST_CODE)) {
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            LogUtils.debugInfo(TAG,"path = "+path);
            if (path == null){
                path = PictureSelector.obtainMultipleResult(data).get(0).getPath();
            }
            File file = new File(path);
            // 计算文件md5
            Md5Utils.getFileMd5(file, md5 -> {
                AdviseParams params = new AdviseParams();
                params.setFile(file);
                params.setFeilMd5(md5);
                params.setUploaded(false);
                paramsList.add(params);
                AdviseParams old = mengerys.put(md5,params);
                if (old != null) paramsList.remove(old);
                checkExist(file,"check",md5);
                adapter.notifyDataSetChanged();
                upBtnState(etAdvise.getText(),etConnWay.getText());
            });
        }
    }


    /**
     * Used twice, with "check" before upload and "merge" after the chunks finish. Any result not
     * reported as existing leads to upLoadFile with the response data.
     */
    private void checkExist(File file,String action,String md5){
        UploadManager.getInstance().checkFileUpLoadChuck(action, null, file,md5, new UploadManager.OnCheckListener() {
            @Override
            public void onResult(CheckFileChuckResultBean rsp) {
                // Results that arrive once the activity is finishing are dropped, so no row or
                // view is touched.
                if (AdviseActivity.this == null || isFinishing()) {
                    return;
                }
                boolean isFileExist = byRequestCode(file, rsp);
                if (!isFileExist){
                    upLoadFile(rsp,file);
                }

            }

            @Override
            public void onFailure(Throwable e,File file) {
                if (AdviseActivity.this == null || isFinishing()) {
                    return;
                }
                // The row stays not uploaded, so the submit button stays disabled while it is
                // listed.
                AppUtils.handleResponseMsg(e, "上传失败");

            }

        });
    }

    /**
     * 根据检查结果进行下一步处理，返回服务器上是否已存在该文件
     */
    private boolean byRequestCode( File file, CheckFileChuckResultBean rsp) {
        LogUtils.debugInfo(TAG,  "服务器图片MD5 " + rsp.getFileMd5()+"\t"+mengerys.get(rsp.getFileMd5()));
        // Only the string "1" counts as existing. The row is found by the md5 the server returns,
        // and its URL is accessUrl followed by ossKey with no separator added.
        if (!rsp.getIsExists().equals("1")) {
            return false;
        } else {
            AdviseParams params = mengerys.get(rsp.getFileMd5());
            params.setUploaded(true);
            params.setUrl(accessUrl+rsp.getOssKey());
            adapter.notifyDataSetChanged();
            upBtnState(etAdvise.getText(),etConnWay.getText());
            return true;
        }
    }

    /**
     * Attaches the upload task's listener: progress and success are matched to rows by md5, and
     * success hands the file back to checkExist for the merge step.
     */
    private void upLoadFile(CheckFileChuckResultBean rsp,File file){
        UploadManager.getInstance().addUploadFile(file, rsp.getData()).setmListener(new UploadTaskListener() {
            @Override
            public void onUploading(File file, String md5, int progress, int chuck) {
                AdviseParams stateBeans = mengerys.get(md5);
                // Stored on the row so convert can draw it through setProgress on the next
                // refresh.
                stateBeans.setProgress(progress);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onUploadSuccess(File file, int chuck, Response response,String md5) {
                if (AdviseActivity.this == null || isFinishing()) {
                    return;
                }
                checkExist(file,"merge",md5);
            }

            @Override
            public void onError(Exception e, File file, int chuck,String md5) {
                if (AdviseActivity.this == null || isFinishing()) {
                    return;
                }
                AppUtils.handleResponseMsg(e, "上传失败");

            }
        });
    }

    /**
     * Returns true when every row is uploaded, and also for an empty list. At the first pending
     * row it shows a wait message and returns false, which can happen while the user types.
     */
    public boolean isUpLoadEnd() {
        for (AdviseParams params : paramsList) {
            if (!params.isUploaded()){
                showMessage("请等待图片上传");
                return false;
            }
        }
        return true;
    }


    @OnClick({R.id.iv_add, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                PictureUtil.selectPic(this,REQUEST_CODE);
                break;
            case R.id.btn:
                // Reached only while the button is enabled; only uploaded rows contribute URLs.
                mPresenter.feedback(userId,etAdvise.getText().toString(),getUrls(),etConnWay.getText().toString());
                break;
        }
    }

    @Override
    public void onFeedback() {
        ToastUtils.showShort("提交反馈成功！");
        finish();
    }

    /**
     * Joins the URLs with commas and trims the trailing one. Example: rows u1 and u2 build
     * "u1,u2," and return "u1,u2"; with no uploaded rows it returns "".
     */
    public String getUrls() {
        StringBuilder sb = new StringBuilder();
        for (AdviseParams params : paramsList) {
            if (params.isUploaded()){
                sb.append(params.getUrl() + ",");
            }
        }
        String urls = sb.toString();
        return TextUtils.isEmpty(urls)?"":urls.toString().substring(0,urls.length()-1);
    }

}
