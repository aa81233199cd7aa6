/*
 * Presents the pending-review step as a static layout within the MVP framework. Dagger injects
 * this fragment from the app component and from a module that wraps it as the contract view.
 * initView inflates the layout, and the contract's message and navigation calls go to ArmsUtils.
 * initData, setData and killMyself are empty.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.di.component.DaggerScreenStep3Component;
import cn.pritavio.pujin.di.module.ScreenStep3Module;
import cn.pritavio.pujin.mvp.base.BaseModuleFragment;
import cn.pritavio.pujin.mvp.contract.ScreenStep3Contract;
import cn.pritavio.pujin.mvp.presenter.ScreenStep3Presenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Third screening step (待审核): shown once the pre-screening has been submitted.
 */
public class ScreenStep3Fragment extends BaseModuleFragment<ScreenStep3Presenter> implements ScreenStep3Contract.View {

    public static ScreenStep3Fragment newInstance() {
        ScreenStep3Fragment fragment = new ScreenStep3Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injected fields stay unset until this builds the component and calls inject.
        DaggerScreenStep3Component.builder()
                .appComponent(appComponent)
                .screenStep3Module(new ScreenStep3Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_screen_step3, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null check as showMessage, applied to the intent.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
