/*
 * Confirmation screen shown after a submission. Both the toolbar home button and the next button
 * post the string event "STANDBY_LIST_UPDATE" on the default EventBus and then close, so
 * subscribers to that string can reload. The screen has no presenter and injects nothing.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class ScreenCommitSuccessActivity extends BaseModuledActivity {


    @BindView(R.id.tv_customer_manager)
    TextView tvCustomerManager;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Left empty because this screen uses no injected presenter or module.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_screen_commit_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "提交成功", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The event is posted before finish so listeners update however the user leaves.
                // The system back key does not pass through this method, so leaving that way posts
                // no event.
                EventBus.getDefault().post("STANDBY_LIST_UPDATE");
                finish();
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Posts the same event as the home button, so both exits trigger the same refresh.
        EventBus.getDefault().post("STANDBY_LIST_UPDATE");
        finish();
    }
}
