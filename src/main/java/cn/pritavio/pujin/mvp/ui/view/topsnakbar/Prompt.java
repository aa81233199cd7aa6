/*
 * Each constant holds a color resource id, which TSnackbar resolves with ContextCompat when
 * setting the bar's background.
 */
package cn.pritavio.pujin.mvp.ui.view.topsnakbar;

import cn.pritavio.pujin.R;

/**
 * 顶部提示条的主题：成功、警告、错误，各有一种背景色
 */
public enum Prompt {
    SUCCESS(R.color.frame_snack_success),
    WARNING(R.color.frame_snack_warning),
    ERROR(R.color.frame_snack_error);

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
