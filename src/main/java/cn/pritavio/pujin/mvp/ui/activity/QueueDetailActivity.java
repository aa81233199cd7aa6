/*
 * Shows a screen with only a toolbar title. Dagger wiring gives it its presenter through a
 * component built from the app component and a module given this view. The other overrides supply
 * the layout id, send messages to a snackbar, start activities and close the screen.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerQueueDetailComponent;
import cn.pritavio.pujin.di.module.QueueDetailModule;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.QueueDetailContract;
import cn.pritavio.pujin.mvp.presenter.QueueDetailPresenter;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 排队详情
 */
public class QueueDetailActivity extends BaseModuledActivity<QueueDetailPresenter> implements QueueDetailContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the shared app component plus a module given this activity as
        // the view, then injects the presenter into this activity.
        DaggerQueueDetailComponent
                .builder()
                .appComponent(appComponent)
                .queueDetailModule(new QueueDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id rather than inflating anything itself.
        return R.layout.activity_queue_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "排队详情", 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes only this activity.
        finish();
    }
}
