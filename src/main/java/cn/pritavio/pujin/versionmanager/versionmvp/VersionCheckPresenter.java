/*
 * Fetches the latest version record for the Android platform through ApiService, obtained from the
 * application component's repository manager. The request runs on the io scheduler and its results
 * are observed on the main thread. onNext converts the string fields into a VersionCheckBean. A
 * non-zero code or missing data reaches the view as onSuccess(null), while a number that fails to
 * parse reaches it as onError.
 */
package cn.pritavio.pujin.versionmanager.versionmvp;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.versionmanager.bean.VersionCheckBean;

import com.jess.arms.base.BaseApplication;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 通过 ApiService.version 查询本平台的最新版本记录，结果在主线程交给 VersionCheckView。
 */
public class VersionCheckPresenter {

    //版本记录的 appOsPlatform，与接口示例一致（Android 为 2）
    private static final String PLATFORM = "2";
    /**
     * Receives every result and error on the main thread.
     */
    private final VersionCheckView mView;

    public VersionCheckPresenter(VersionCheckView view) {
        this.mView = view;
    }

    public void checkVersion() {
        ((BaseApplication) Utils.getContext()).getAppComponent()
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .version(PLATFORM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonQueryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<CommonQueryBean> response) {
                        VersionCheckBean bean;
                        // Catches parse failures so a malformed number is reported through onError
                        // instead of escaping onNext.
                        try {
                            bean = toVersionCheckBean(response);
                        } catch (NumberFormatException e) {
                            mView.onError(e);
                            return;
                        }
                        mView.onSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 接口返回的版本号和升级标志是字符串，这里转成 VersionCheckBean 的 int。
     */
    private VersionCheckBean toVersionCheckBean(BaseResponse<CommonQueryBean> response) {
        // A non-zero code, missing data or missing version record all yield null, which the view
        // treats as having no record.
        if (response.getCode() != 0 || response.getData() == null || response.getData().getVersion() == null) {
            return null;
        }
        CommonQueryBean.VersionBean version = response.getData().getVersion();
        VersionCheckBean.VersionBean versionBean = new VersionCheckBean.VersionBean();
        // String fields are copied across unchanged; only the two numeric fields are converted.
        versionBean.setAppOsPlatform(version.getAppOsPlatform());
        versionBean.setDownUrl(version.getDownUrl());
        versionBean.setUpgradeContent(version.getUpgradeContent());
        versionBean.setAppVersionName(version.getAppVersionName());
        //空值保留默认：不强制升级，版本号 -1
        if (!version.getIsForceUpgrade().isEmpty()) {
            // "1" becomes 1; a non-numeric value throws NumberFormatException, which onNext
            // reports.
            versionBean.setIsForceUpgrade(Integer.parseInt(version.getIsForceUpgrade()));
        }
        if (!version.getAppVersionCode().isEmpty()) {
            // For example, "25" becomes version code 25.
            versionBean.setAppVersionCode(Integer.parseInt(version.getAppVersionCode()));
        }
        VersionCheckBean bean = new VersionCheckBean();
        bean.setVersion(versionBean);
        return bean;
    }
}
