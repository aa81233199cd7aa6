/*
 * Dialog subclass that sizes and positions its own window at construction. The full constructor
 * applies the style, inflates the layout, writes width, height and gravity into the window
 * attributes and sets the window animation. The shorter constructors fill in a default theme and
 * animation style, and the shortest also uses wrap-content size centred on screen.
 */
package cn.pritavio.pujin.versionmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import cn.pritavio.pujin.R;

public class CustomDialog extends Dialog {

        /**
         * 使用自定义style的dialog
         *
         * @param context
         * @param gravity 位置
         */
        public CustomDialog(Context context, int with, int height, int style, int layout, int anim, int gravity) {
            super(context, style);
            Window window = getWindow();
            setContentView(layout);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = with;
            lp.height = height;
            lp.gravity = gravity;
            // The attributes object is edited in place and then passed back through setAttributes
            // so the window picks up the new size and gravity.
            window.setAttributes(lp);

            window.setWindowAnimations(anim);
        }

        /**
         * 使用默认主题的dialog
         *
         * @param context
         * @param layout  dialog的布局里
         * @param gravity 位置
         */
        public CustomDialog(Context context, int with, int height, int layout, int gravity) {
            this(context, with, height, R.style.theme_dialog, layout, R.style.pop_anim_style, gravity);
        }

        /**
         * 默认使用自适应宽高
         *
         * @param context
         * @param layout
         */
        public CustomDialog(Context context, int layout) {
            this(context, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, layout, Gravity.CENTER);
        }
    }
