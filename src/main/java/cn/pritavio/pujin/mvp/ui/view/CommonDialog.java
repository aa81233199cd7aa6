package cn.pritavio.pujin.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import cn.pritavio.pujin.R;

/**
 * Dialog built from a layout, with its gravity and window size fixed when it is created.
 */
public class CommonDialog extends Dialog {

    /**
     * @param layout  dialog的布局
     * @param gravity 位置
     * @param width   LayoutParams宽度
     * @param height  LayoutParams高度
     */
    public CommonDialog(Context context, int layout, int gravity, int width, int height) {
        super(context, R.style.theme_dialog);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.pop_anim_style);
    }
}
