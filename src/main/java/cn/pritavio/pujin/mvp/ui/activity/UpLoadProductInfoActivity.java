package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerUpLoadProductInfoComponent;
import cn.pritavio.pujin.di.module.UpLoadProductInfoModule;
import cn.pritavio.pujin.entity.CheckFileChuckResultBean;
import cn.pritavio.pujin.entity.DelOrderFileBean;
import cn.pritavio.pujin.entity.ProductInfoNeedsBean;
import cn.pritavio.pujin.entity.SaveOrderFileBean;
import cn.pritavio.pujin.entity.ViewStateBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.UpLoadProductInfoContract;
import cn.pritavio.pujin.mvp.presenter.UpLoadProductInfoPresenter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;
import cn.pritavio.pujin.mvp.ui.view.SelectPicView;
import cn.pritavio.pujin.uploadchucks.Md5Utils;
import cn.pritavio.pujin.uploadchucks.UploadManager;
import cn.pritavio.pujin.uploadchucks.UploadTaskListener;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.PictureUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;
import cn.pritavio.pujin.utils.VideoUtils;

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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements the contract's View, so the presenter reports results through the on... callbacks
 * further down.
 */
public class UpLoadProductInfoActivity extends BaseModuledActivity<UpLoadProductInfoPresenter> implements UpLoadProductInfoContract.View {

    private static final int REQUEST_CODE = 100;
    /**
     * Compared against the intent's type to select product or info mode, and passed on unchanged
     * as the type of the next screen's intent.
     */
    public static String INTENT_TYPE_PRODUCT = "INTENT_TYPE_PRODUCT";
    public static String INTENT_TYPE_INFO = "INTENT_TYPE_INFO";

    @BindView(R.id.rv_upload)
    RecyclerView rvUpload;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * One entry per document group, shown as a row of the outer list; a row's index plus 100 is
     * the request code used when picking files for it.
     */
    private List<ProductInfoNeedsBean> datas = new ArrayList<>();
    private CommonAdapter<ProductInfoNeedsBean> adapter;
    /**
     * Holds the file that video capture writes to, because onActivityResult falls back to it
     * whenever the picker returns no results.
     */
    private File currentFile;
    private String productCode;
    private String orderId;
    private String headUrl;
    private String userId;
    /**
     * MD5 of the last not-yet-uploaded item the user deleted, so that a later "exists" result with
     * this MD5 is not saved; only one value is held at a time, and "" means none.
     */
    private String cureDeletedMd5StateUpLoading;
    private String businessId;
    private String supplyId;
    private String applyId;
    private String taskId;
    /**
     * In-flight uploads, mapping file MD5 to the group the file belongs to. handleFile refuses an
     * MD5 already here, and the progress, failure and save callbacks use it to find the item to
     * update.
     */
    private Map<String, ProductInfoNeedsBean> menerys = new HashMap<>();
    private String title;
    /**
     * Starts as "" and is overwritten from the intent's type in initIntent.
     */
    private String type = "";
    /**
     * Position and child adapter of the uploaded item awaiting a server delete; the onDel
     * callbacks remove that row, and a second delete before the first reply replaces both values.
     */
    private int currentPositon;
    private CommonAdapter<ViewStateBean> currentAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpLoadProductInfoComponent
                .builder()
                .appComponent(appComponent)
                .upLoadProductInfoModule(new UpLoadProductInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake while this screen is shown, so it does not sleep during long
        // uploads.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_up_load_product_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initIntent must run first, because it sets the toolbar title and the type and ids that
        // choose which request is sent at the end of this method.
        initIntent();
        ToolbarUtil.setToolbar(this, title, 0);
        cureDeletedMd5StateUpLoading = "";
        // headUrl is prefixed to stored keys to build viewable URLs, and stripped from them again
        // when an uploaded file is deleted.
        headUrl = AppSpUtils.getInstance().getLoginData().getAccessUrl();
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        rvUpload.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each row shows the group's name from its first DataBean, an add button, and a horizontal
        // child list of that group's files taken from bean.getUrls().
        adapter = new CommonAdapter<ProductInfoNeedsBean>(this, R.layout.recycler_item_products_info_needs, datas) {
            @Override
            public void convert(CommonViewHolder holder, ProductInfoNeedsBean bean, int prentPosition) {
                holder.setText(R.id.tv_name, bean.getData().get(0).getSCdirName());
                // The row position becomes the request code position + 100; for example, row 2
                // opens the picker with code 102.
                holder.setOnClickListener(R.id.ll_add, v -> {
                    material(prentPosition);
                });
                RecyclerView child = holder.getView(R.id.rv_child);
                child.setLayoutManager(new LinearLayoutManager(UpLoadProductInfoActivity.this, LinearLayoutManager.HORIZONTAL, false));
                child.setAdapter(new CommonAdapter<ViewStateBean>(UpLoadProductInfoActivity.this, R.layout.recycler_item_info_image, bean.getUrls()) {
                    @Override
                    public void convert(CommonViewHolder holder, ViewStateBean s, int position) {
                        SelectPicView spv = holder.getView(R.id.spv);
                        holder
                                .setVisibility(R.id.iv_delete, s.isShowDelete() ? View.VISIBLE : View.GONE)
                                .setOnLongClickListener(v -> {
                                    s.setShowDelete(true);
                                    notifyItemChanged(position);
                                    return true;
                                })
                                .setOnItemClickListener(v -> {
                                    if (s.isShowDelete()) {
                                        s.setShowDelete(false);
                                        notifyItemChanged(position);
                                    } else {
                                        preview(position, bean.getUrls());
                                    }
                                })
                                .setOnClickListener(R.id.iv_delete, v -> {
                                    // Items still uploading are removed locally only, and their
                                    // MD5 is kept so the upload's later result is not saved.
                                    // Uploaded items are first deleted on the server, and the row
                                    // disappears in onDelOrderFile or onDelApplyFile.
                                    if (!s.isUploaded()) {
                                        removeItem(position);
                                        cureDeletedMd5StateUpLoading = s.getFeilMd5();
                                    } else {
                                        currentAdapter = this;
                                        currentPositon = position;
                                        if (type.equals(INTENT_TYPE_PRODUCT)) {
                                            // The URL with headUrl removed is the stored key; for
                                            // example, headUrl + "a/b.jpg" is sent as "a/b.jpg".
                                            mPresenter.delOrderFile(userId, s.getOrderfileId(), s.getUrl().replace(headUrl, ""), s.getsCdirSeq(), s.getsCdirId(), s.getsCdirKey());
                                        } else if (type.equals(INTENT_TYPE_INFO)) {
                                            mPresenter.delApplyFile(userId, s.getApplyfileId(), s.getUrl().replace(headUrl, ""), s.getsCdirSeq(), s.getsCdirId(), s.getsCdirKey());
                                        }
                                    }
                                });
                        spv.setProgress(s.getProgress());
                        // A local file is preferred over the URL, so an item picked this session
                        // keeps showing its file after upload, while items loaded from the server
                        // only have a URL.
                        if (s.getFile() != null) {
                            spv.setPic(s.getFile()).setState(s.isUploaded() ? 3 : 2);
                        } else if (s.getUrl() != null) {
                            spv.setPic(s.getUrl()).setState(s.isUploaded() ? 3 : 2);
                        }
                    }
                });
            }
        };
        rvUpload.setAdapter(adapter);
        // Loads the document groups for the mode; the reply arrives in onOptionNeedsList or
        // onTodoQueryDirectorys.
        if (type.equals(INTENT_TYPE_PRODUCT)) {
            mPresenter.getProductNeedsOptions(productCode, "apply", orderId, AppSpUtils.getInstance().getLoginData().getUserId());
        }
        if (type.equals(INTENT_TYPE_INFO)) {
            mPresenter.todoQueryDirectorys(businessId, userId, applyId, taskId);
        }
    }

    private void material(int prentPosition) {
        // All three dialog choices use the same request code, so onActivityResult can map the
        // result back to the row whatever the source.
        CommonDialogUtil.showPicSelectDialog(this, new CommonDialogUtil.SelectListener() {
            @Override
            public void onOnSelector() {
                PictureUtil.selectAllWithoutButton(UpLoadProductInfoActivity.this, prentPosition + 100);
            }

            @Override
            public void onVideo() {
                // The returned file is kept because a video result is read from currentFile, not
                // from the picker's result list.
                currentFile = VideoUtils.toVideo(UpLoadProductInfoActivity.this, prentPosition + 100);
            }

            @Override
            public void onPic() {
                PictureUtil.takePic(UpLoadProductInfoActivity.this, prentPosition + 100);
            }
        });
    }

    /**
     * Opens an uploaded file (headUrl + ossKey) in the phone's viewer, typed as a picture or video
     * by its extension. A file still uploading has no URL yet.
     */
    private void preview(int position, List<ViewStateBean> urls) {
        String url = urls.get(position).getUrl();
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type comes from the URL's extension; when that yields null, the intent carries
        // no type.
        intent.setDataAndType(Uri.parse(url), MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
        startActivity(intent);
    }

    private void selectMaterial(int prentPosition) {
        PictureUtil.selectAll(this, prentPosition);
    }

    private void initIntent() {
        title = "上传资料";
        Intent it = getIntent();
        // The mode is read from the intent's MIME type field, not from an extra; the other values
        // come from the bundle stored under "Bundle".
        type = it.getType();
        Bundle bundle = it.getBundleExtra("Bundle");
        if (type.equals(INTENT_TYPE_PRODUCT)) {
            productCode = bundle.getString("ProductCode");
            title = "上传资料";
        }
        if (type.equals(INTENT_TYPE_INFO)) {
            businessId = bundle.getString("BusinessId");
            supplyId = bundle.getString("SupplyId");
            applyId = bundle.getString("ApplyId");
            title = "补充资料";
        }
        // OrderId and TaskId are read in both modes.
        orderId = bundle.getString("OrderId");
        taskId = bundle.getString("TaskId");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED (0) is handled.
        if (resultCode != 0) {
            File file = null;
            String path = "";
            // The picker's result list is used first, taking the compressed path when present and
            // falling back to the original path.
            if (PictureSelector.obtainMultipleResult(data) != null && PictureSelector.obtainMultipleResult(data).size() > 0) {
                path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                LogUtils.debugInfo(TAG, "getCompressPath = " + path);
                if (path == null) {
                    path = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    LogUtils.debugInfo(TAG, "getPath = " + path);
                }
                file = new File(path);
            } else {
                LogUtils.debugInfo(TAG, "getVideoPath = " + path);
                // With no picker results, the result is treated as a video capture, whose file was
                // stored by material.
                file = currentFile;
            }
            // 300 * 1024 * 1024 = 314,572,800 bytes; larger files are rejected with a message and
            // are never hashed.
            if (file.length() > (300 * 1024 * 1024)) {
                showMessage("文件大小不能超过300M，请重新选择！");
            } else {
                handleFile(requestCode, file);
            }
        }
    }

    private void handleFile(int requestCode, File file) {
        // The MD5 is computed first because it keys the duplicate check, the upload and every
        // later callback.
        Md5Utils.getFileMd5(file, md5 -> {
            for (int i = 0; i < datas.size(); i++) {
                // Only the row whose index + 100 equals the request code is touched; for example,
                // code 101 selects row 1.
                if (requestCode == i + 100) {
                    // The same content already uploading, in any group, is refused until its
                    // upload ends or fails.
                    if (menerys.keySet().contains(md5)) {
                        showMessage("该文件正在上传中，请等待上传完毕再选择");
                    } else {
                        checkExist("check", datas.get(i).getSCdirKey(), file, datas.get(i).getData().get(0), md5);
                        // The group is recorded under the MD5 so the check, upload and save
                        // callbacks can find it, and a placeholder item is added to the row.
                        menerys.put(md5, datas.get(i));
                        ViewStateBean viewStateBean = new ViewStateBean();
                        // The placeholder starts as not uploaded, which shows the uploading state
                        // and blocks the next button until the file is saved.
                        viewStateBean.setUploaded(false);
                        viewStateBean.setFeilMd5(md5);
                        viewStateBean.setFile(file);
                        datas.get(i).getUrls().add(viewStateBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void checkExist(String action, String dirKey, File file, ProductInfoNeedsBean.DataBean bean, String md5) {
        // Asks the upload manager either whether the server already has this file (action "check")
        // or to finish it (action "merge"); both replies come back through onResult.
        UploadManager.getInstance().checkFileUpLoadChuck(action, dirKey, file, md5, new UploadManager.OnCheckListener() {
            @Override
            public void onResult(CheckFileChuckResultBean rsp) {
                if (!isFinishing() && UpLoadProductInfoActivity.this != null) {
                    // 文件已存在时直接复用，否则开始分片上传
                    boolean isFileExist = updateViewEnable(file, rsp);
                    if (!isFileExist) {
                        upLoadFile(rsp, file, bean);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, File file) {
                // On failure, both the in-flight entry and the placeholder item are dropped, so
                // the same file can be picked again.
                if (UpLoadProductInfoActivity.this != null && !isFinishing()) {
                    AppUtils.handleResponseMsg(e, "上传失败");
                    if (menerys.containsKey(md5)) {
                        List<ViewStateBean> stateBeans = menerys.get(md5).getUrls();
                        if (menerys.containsKey(md5)) {
                            menerys.remove(md5);
                        }
                        if (stateBeans != null) {
                            // The search stops at the first item without an MD5, or right after
                            // removing the first match.
                            for (int i = 0; i < stateBeans.size(); i++) {
                                if (stateBeans.get(i).getFeilMd5() == null) {
                                    break;
                                } else {
                                    if (stateBeans.get(i).getFeilMd5().equals(md5)) {
                                        stateBeans.remove(i);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void upLoadFile(CheckFileChuckResultBean rsp, File file, ProductInfoNeedsBean.DataBean bean) {
        // Starts a chunked upload using the data returned by the check.
        UploadManager.getInstance().addUploadFile(file, rsp.getData()).setmListener(new UploadTaskListener() {
            @Override
            public void onUploading(File file, String md5, int progress, int chuck) {
                // Progress is written to every item in the group with this MD5, and the whole list
                // is redrawn on each update.
                List<ViewStateBean> stateBeans = menerys.get(md5).getUrls();
                for (int i = 0; i < stateBeans.size(); i++) {
                    if (stateBeans.get(i).getFeilMd5().equals(md5)) {
                        stateBeans.get(i).setProgress(progress);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onUploadSuccess(File file, int chuck, Response response, String md5) {
                if (!isFinishing() && UpLoadProductInfoActivity.this != null) {
                    // After the last chunk, a "merge" check is sent; its reply returns to
                    // onResult, where an isExists of "1" leads to the save.
                    checkExist("merge", bean.getSCdirKey(), file, bean, md5);
                }
            }

            @Override
            public void onError(Exception e, File file, int chuck, String md5) {
                // Same clean-up as the check's onFailure: the in-flight entry and the placeholder
                // with this MD5 are removed.
                if (UpLoadProductInfoActivity.this != null && !isFinishing()) {
                    AppUtils.handleResponseMsg(e, "上传失败");
                    if (menerys.containsKey(md5)) {
                        List<ViewStateBean> stateBeans = menerys.get(md5).getUrls();
                        if (menerys.containsKey(md5)) {
                            menerys.remove(md5);
                        }
                        if (stateBeans != null) {
                            for (int i = 0; i < stateBeans.size(); i++) {
                                if (stateBeans.get(i).getFeilMd5() == null) {
                                    break;
                                } else {
                                    if (stateBeans.get(i).getFeilMd5().equals(md5)) {
                                        stateBeans.remove(i);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private boolean updateViewEnable(File file, CheckFileChuckResultBean rsp) {
        // Returns true when the server reports the file as existing ("1"), which ends the upload
        // path; false sends the caller on to upLoadFile.
        if (rsp.getIsExists().equals("1")) {
            // When this result belongs to the MD5 recorded by deleting a not-yet-uploaded item,
            // it is not saved, its in-flight entry is dropped and the marker is reset to "".
            if (cureDeletedMd5StateUpLoading.equals(rsp.getFileMd5())) {
                menerys.remove(cureDeletedMd5StateUpLoading);
                cureDeletedMd5StateUpLoading = "";
            } else {
                ProductInfoNeedsBean bean = menerys.get(rsp.getFileMd5());
                // If the group already holds a saved file (non-empty OssKey), both ids are set to
                // "0" before the save, so the save is not sent with that file's id.
                if (!TextUtils.isEmpty(bean.getData().get(0).getOssKey())) {
                    bean.getData().get(0).setOrderfileId("0");
                    bean.getData().get(0).setApplyfileId("0");
                }
                // requestAddFile passes the ids as arguments at call time, so resetting them to
                // "0" afterwards affects only later saves in this group.
                requestAddFile(rsp, bean);
                // 已经存在 则将当前两个值赋值成默认值
                bean.getData().get(0).setOrderfileId("0");
                bean.getData().get(0).setApplyfileId("0");
            }
            return true;
        } else {
            return false;
        }
    }

    private void requestAddFile(CheckFileChuckResultBean rsp, ProductInfoNeedsBean bean) {
        // Both modes read the group's first DataBean. Product mode sends orderId and the
        // order-file id; info mode sends applyId, the apply-file id and the enabled and required
        // flags.
        if (type.equals(INTENT_TYPE_PRODUCT)) {
            mPresenter.saveOrderFile(userId, orderId,
                    bean.getData().get(0).getOrderfileId(),
                    rsp.getOssKey(),
                    bean.getData().get(0).getSCdirSeq(),
                    bean.getData().get(0).getSCdirId(),
                    bean.getData().get(0).getSCdirKey(),
                    bean.getData().get(0).getSCdirName(),
                    bean.getData().get(0).getSCparentId());
        }
        if (type.equals(INTENT_TYPE_INFO)) {
            mPresenter.saveApplyFile(userId,
                    applyId,
                    bean.getData().get(0).getApplyfileId(),
                    rsp.getOssKey(),
                    bean.getData().get(0).getSCdirSeq(),
                    bean.getData().get(0).getSCdirId(),
                    bean.getData().get(0).getSCdirKey(),
                    bean.getData().get(0).getSCdirName(),
                    bean.getData().get(0).getSCparentId(),
                    bean.getData().get(0).getsCenabled(),
                    bean.getData().get(0).getsCrequired());
        }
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

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Moves on only when checkParamsUseful passes, and forwards the mode as the intent type.
        if (checkParamsUseful()) {
            Intent intent = new Intent(UpLoadProductInfoActivity.this, ScreenForNodesActivity.class);
            intent.putExtra("ApplyId", applyId);
            intent.putExtra("TaskId", taskId);
            intent.putExtra("OrderId", orderId);
            intent.setType(type);
            startActivity(intent);
        }
    }

    /**
     * Fails on the first group holding an item not yet uploaded, showing that group's name. In
     * info mode every group also needs at least one file, while product mode allows empty groups.
     * With no groups it returns true.
     */
    private boolean checkParamsUseful() {
        for (int i = 0; i < datas.size(); i++) {
            for (ViewStateBean bean : datas.get(i).getUrls()) {
                if (!bean.isUploaded()) {
                    showMessage("文件<" + datas.get(i).getData().get(0).getSCdirName() + ">正在上传，请稍后");
                    return false;
                }
            }
            if (INTENT_TYPE_INFO.equals(type) && datas.get(i).getUrls().size() == 0) {
                showMessage("请上传<" + datas.get(i).getData().get(0).getSCdirName() + ">文件");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCreateOrder() {
        // Notifies other screens with two event strings before opening the success screen and
        // closing this one.
        EventBus.getDefault().post("STANDBY_LIST_UPDATE");
        EventBus.getDefault().post("SELECT_PRODUCT_FINISH");
        startActivity(new Intent(this, ScreenCommitSuccessActivity.class));
        finish();
    }

    @Override
    public void onOptionNeedsList(List<ProductInfoNeedsBean> beans) {
        // The list is replaced, then viewPic adds files already stored on the server as uploaded
        // items.
        datas.clear();
        datas.addAll(beans);
        viewPic(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTodoQueryDirectorys(List<ProductInfoNeedsBean> beans) {
        datas.clear();
        datas.addAll(beans);
        viewPic(beans);
        adapter.notifyDataSetChanged();
    }

    private void viewPic(List<ProductInfoNeedsBean> beans) {
        // Each DataBean with a non-empty OssKey becomes an uploaded item carrying the ids the
        // delete calls need. Its MD5 is "" rather than null, so the equals checks on getFeilMd5 in
        // the callbacks do not fail on it.
        for (ProductInfoNeedsBean bean : beans) {
            List<ViewStateBean> urls = bean.getUrls();
            for (ProductInfoNeedsBean.DataBean dataBean : bean.getData()) {
                if (!TextUtils.isEmpty(dataBean.getOssKey())) {
                    ViewStateBean viewStateBean = new ViewStateBean();
                    String url = headUrl + dataBean.getOssKey();
                    viewStateBean.setFeilMd5("");
                    viewStateBean.setUrl(url);
                    viewStateBean.setOrderfileId(dataBean.getOrderfileId());
                    viewStateBean.setUploaded(true);
                    viewStateBean.setApplyfileId(dataBean.getApplyfileId());
                    viewStateBean.setsCdirSeq(dataBean.getSCdirSeq());
                    viewStateBean.setsCdirId(dataBean.getSCdirId());
                    viewStateBean.setsCdirKey(dataBean.getSCdirKey());
                    urls.add(viewStateBean);
                }
            }
        }
    }

    @Override
    public void onSaveOrderFile(SaveOrderFileBean bean) {
        // The response's MD5 finds the group; the matching item gets its URL and ids and is marked
        // uploaded. The in-flight entry is then dropped, which lets the same file be picked again.
        ProductInfoNeedsBean menerysBean = menerys.get(bean.getFileMd5());
        for (ViewStateBean viewStateBean : menerysBean.getUrls()) {
            if (viewStateBean.getFeilMd5().equals(bean.getFileMd5())) {
                viewStateBean.setUploaded(true);
                viewStateBean.setUrl(headUrl + bean.getOssKey());
                viewStateBean.setApplyfileId(bean.getApplyfileId());
                viewStateBean.setsCdirSeq(bean.getSCdirSeq());
                viewStateBean.setsCdirId(bean.getSCdirId());
                viewStateBean.setsCdirKey(bean.getSCdirKey());
                viewStateBean.setOrderfileId(bean.getOrderfileId());
                menerys.remove(bean.getFileMd5());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveApplyFile(SaveOrderFileBean bean) {
        ProductInfoNeedsBean menerysBean = menerys.get(bean.getFileMd5());
        // Does nothing when the MD5 is no longer in flight.
        if (menerysBean != null) {
            for (ViewStateBean viewStateBean : menerysBean.getUrls()) {
                if (viewStateBean.getFeilMd5().equals(bean.getFileMd5())) {
                    viewStateBean.setUploaded(true);
                    viewStateBean.setUrl(headUrl + bean.getOssKey());
                    viewStateBean.setApplyfileId(bean.getApplyfileId());
                    viewStateBean.setsCdirSeq(bean.getSCdirSeq());
                    viewStateBean.setsCdirId(bean.getSCdirId());
                    viewStateBean.setsCdirKey(bean.getSCdirKey());
                    viewStateBean.setOrderfileId(bean.getOrderfileId());
                    menerys.remove(bean.getFileMd5());
                }
            }
            // applyId is taken from the response, so later saves and the next screen use it.
            applyId = bean.getApplyId();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDelOrderFile(DelOrderFileBean bean) {
        // Removes the item remembered when delete was tapped; the reply's contents are not used.
        currentAdapter.removeItem(currentPositon);
    }

    @Override
    public void onDelApplyFile(DelOrderFileBean bean) {
        currentAdapter.removeItem(currentPositon);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every upload call held by the shared UploadManager once this screen goes away.
        UploadManager.getInstance().cancleAllCall();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void EVNNT(String action) {
        if (action != null && action.equals("CREATE_ORDER_ADD_INFO_SUCCESS")) {
            finish();
        }
    }
}
