// Stand-in for the ICBC liveness SDK (com.detect.ui): no liveness detection is available, so the screen says
// so and a person decides: "通过" returns RESULT_OK, "失败" (or Back) RESULT_CANCELED.
package com.detect.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The extras extra_sequences and extra_motion_timeout are only displayed, as an action count and
 * seconds per action; a missing array shows zero actions.
 */
public class AliveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] sequences = getIntent().getIntArrayExtra("extra_sequences");
        int timeout = getIntent().getIntExtra("extra_motion_timeout", 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        TextView title = new TextView(this);
        title.setText("活体检测");
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView info = new TextView(this);
        info.setText("本机无活体检测组件，请人工判定结果\n动作数：" + (sequences != null ? sequences.length : 0)
                + "，每个动作限时" + timeout + "秒");
        info.setGravity(Gravity.CENTER);
        root.addView(info);

        Button pass = new Button(this);
        pass.setText("通过");
        pass.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        root.addView(pass);

        Button fail = new Button(this);
        fail.setText("失败");
        fail.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        root.addView(fail);

        setContentView(root);
    }
}
