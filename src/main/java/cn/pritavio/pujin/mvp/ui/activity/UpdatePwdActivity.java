/*
 * Lets a logged-in user change their password. The old, new and confirm fields share one text
 * watcher, which enables the confirm button only while all three are non-empty. A click checks the
 * entries on the device before passing the account id, the old password and the new password to
 * the injected presenter. The presenter reports back through onUpdateSuccess, which shows a
 * success bar and closes the screen two seconds later. setupActivityComponent must inject the
 * presenter before anything uses it, and initData then sets the toolbar, disables the button and
 * attaches the watcher.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.RegexUtils;
import cn.pritavio.pujin.di.component.DaggerUpdatePwdComponent;
import cn.pritavio.pujin.di.module.UpdatePwdModule;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.UpdatePwdContract;
import cn.pritavio.pujin.mvp.presenter.UpdatePwdPresenter;
import cn.pritavio.pujin.mvp.ui.view.topsnakbar.Prompt;
import cn.pritavio.pujin.mvp.ui.view.topsnakbar.TSnackbar;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class UpdatePwdActivity extends BaseModuledActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_accphone_name)
    EditText etAccphoneName;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_sure_pwd)
    EditText etSurePwd;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.ll_update_pwd)
    LinearLayout llUpdatePwd;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdatePwdComponent
                .builder()
                .appComponent(appComponent)
                .updatePwdModule(new UpdatePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this,"修改密码",0);
        // The button starts disabled because the fields begin empty and the watcher only reacts to
        // later edits.
        setClickble(btnSure,false);
        initEdit(etOldPwd,etNewPwd,etSurePwd);

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        showSnackbar(message,Prompt.WARNING);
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


    /**
     * All three fields share this one watcher, so an edit in any field re-checks every field, not
     * only the one that changed.
     */
    TextWatcher textWatcher =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if(TextUtils.isEmpty(etOldPwd.getText())||TextUtils.isEmpty(etNewPwd.getText())||TextUtils.isEmpty(etSurePwd.getText())){
                setClickble(btnSure,false);
            }else{
                setClickble(btnSure,true);
            }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the text after the edit, so clearing any single field, such as deleting the
            // last character of the confirm field, disables the button again.
            if(TextUtils.isEmpty(etOldPwd.getText())||TextUtils.isEmpty(etNewPwd.getText())||TextUtils.isEmpty(etSurePwd.getText())){
                setClickble(btnSure,false);
            }else{
                setClickble(btnSure,true);
            }
        }
    };
    private void initEdit(EditText etOldPwd, EditText etNewPwd, EditText etSurePwd) {
        etOldPwd.addTextChangedListener(textWatcher);
        etNewPwd.addTextChangedListener(textWatcher);
        etSurePwd.addTextChangedListener(textWatcher);
    }



    /**
     * Both branches keep white text. Only the disabled state switches the background to level 1,
     * fades the button to 30% opacity and stops clicks, so the button's look and its enabled state
     * always change together.
     */
    private void setClickble(TextView view, boolean isClickble) {
        if (!isClickble) {
            view.setTextColor(ContextCompat.getColor(this, R.color.white));
            view.getBackground().setLevel(1);
            view.setAlpha(0.3f);
            view.setEnabled(false);

        } else {
            view.setTextColor(ContextCompat.getColor(this, R.color.white));
            view.getBackground().setLevel(0);
            view.setAlpha(1.0f);
            view.setEnabled(true);
        }
    }



    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure: each field needs at least 6
        // characters, then the RegexUtils rule applies to the old, new and confirm fields in turn,
        // and last the new and confirm fields must match. For example, a 5-character old password
        // stops at the first check even when both new entries would pass.
        if(etNewPwd.getText().toString().length()<6||etSurePwd.getText().toString().length()<6||etOldPwd.getText().toString().length()<6){
            showSnackbar("请输入至少6位密码",Prompt.WARNING);
        }else if(!RegexUtils.isPwdUseAble(etOldPwd.getText().toString())){
            showSnackbar("请输入大小写和数字密码. , !",Prompt.WARNING);
        }else if(!RegexUtils.isPwdUseAble(etNewPwd.getText().toString())){
            showSnackbar("请输入大小写和数字密码. , !",Prompt.WARNING);

        }else if(!RegexUtils.isPwdUseAble(etSurePwd.getText().toString())){
            showSnackbar("请输入大小写和数字密码. , !",Prompt.WARNING);

        }else if(!etNewPwd.getText().toString().equals(etSurePwd.getText().toString())) {
            showSnackbar("密码输入不一致！",Prompt.WARNING);

        }else {
            handleUpdatePwd();
        }

    }

    private void handleUpdatePwd() {
        // Reads the account id from the stored login data; if it is empty, nothing is sent and no
        // message is shown.
        String accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        if(!TextUtils.isEmpty(accountId)){
            mPresenter.doUpdatePwd(accountId,etOldPwd.getText().toString(),etNewPwd.getText().toString());
        }
    }

    /**
     * 弹出顶部提示条
     */
    private void showSnackbar(String msg,Prompt theme) {
        // Each call builds a new bar anchored to the confirm button and shows it in the given
        // prompt theme.
        final TSnackbar suSnackbar = TSnackbar.make(btnSure, msg, -1);
        Prompt type=theme;
        suSnackbar.setPromptThemBackground(type);
        suSnackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow reports android.R.id.home and closes this screen; any other
            // item goes to the superclass.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUpdateSuccess() {
        showSnackbar("密码修改成功",Prompt.SUCCESS);
        // Posting on btnSure runs finishRunnable on the main thread after 2000 ms, which leaves
        // the success bar visible before the screen closes.
        btnSure.postDelayed(finishRunnable,2000);
    }

    Runnable finishRunnable=new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public void onUpdateError(String msg) {

    }
}
