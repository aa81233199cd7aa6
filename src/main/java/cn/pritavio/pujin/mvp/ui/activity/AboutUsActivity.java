/*
 * Shows the about-us screen. At startup it sets the toolbar title, fills the version row from
 * VersionManager and asks the presenter for the service phone number. The isShowDialog flag links
 * a tap to the later reply. Tapping the service row requests the number again and sets the flag,
 * and onServiceTel writes the number into the row and opens a call dialog only while the flag is
 * set, then clears it. The agreement row opens WebActivity with a title extra and an empty url
 * extra.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerAboutUsComponent;
import cn.pritavio.pujin.di.module.AboutUsModule;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.AboutUsContract;
import cn.pritavio.pujin.mvp.presenter.AboutUsPresenter;
import cn.pritavio.pujin.mvp.ui.view.ItemLayout;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;
import cn.pritavio.pujin.versionmanager.VersionManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class AboutUsActivity extends BaseModuledActivity<AboutUsPresenter> implements AboutUsContract.View {

    /**
     * Starts false, so the startup request only fills the service row and never opens the dialog.
     */
    private boolean isShowDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and a module holding this
        // view, then injects the presenter.
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "关于我们", 0);
        itemVersion.setValue(VersionManager.getInstance(this).getVersionName());
        // The first service-number request is made here, so the row is filled without any tap.
        requestCallNum();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home item closes the screen; other items fall through to the default
            // handling.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails this check before any snackbar is shown.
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

    @BindView(R.id.item_version)
    ItemLayout itemVersion;
    @BindView(R.id.item_argument)
    ItemLayout itemArgument;
    @BindView(R.id.item_service)
    ItemLayout itemService;


    @OnClick({R.id.item_service, R.id.item_argument, R.id.item_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_service:
                // The flag is set after the request is issued, so the dialog opens only if
                // onServiceTel runs after this method returns.
                requestCallNum();
                isShowDialog = true;
                break;
            case R.id.item_argument:
                Intent intent = new Intent(AboutUsActivity.this, WebActivity.class);
                intent.putExtra("title", "晨星协议");
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            case R.id.item_version:
                // Tapping the version row has no effect.
                break;
        }
    }

    private void requestCallNum() {
        mPresenter.serviceTel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        VersionManager.recyclerDialog();
    }

    /**
     * Called with the service-number reply; the row is updated on every reply, but the dialog
     * opens at most once per tap because the flag is reset.
     */
    @Override
    public void onServiceTel(CommonQueryBean bean) {
        itemService.setValue(bean.getServiceTel());
        if (isShowDialog) {
            CommonDialogUtil.showCallDialog(this, bean.getServiceTel());
            isShowDialog = false;
        }

    }
}
