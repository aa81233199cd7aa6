/*
 * Shows the signing-success screen with the sign number from the "autosign_signon" extra, and
 * closes when the finish button is pressed. Each time onCreate runs, including when the activity
 * is recreated, it posts a SignSuccessMessage so that subscribers learn signing has completed.
 */
package com.ellezo.remotesign.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.message.SignSuccessMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 签约成功界面：通知发起签约界面和宿主应用签约已完成
 */
public class SignSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_success);
        String signOn = getIntent().getStringExtra("autosign_signon");
        TextView signOnTv = (TextView) findViewById(R.id.tv_sign_success_signon);
        // A missing or empty sign number leaves the text from the layout in place.
        if (!TextUtils.isEmpty(signOn)) {
            signOnTv.setText("签约编号：" + signOn);
        }
        findViewById(R.id.btn_sign_success_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EventBus.getDefault().post(new SignSuccessMessage());
    }
}
