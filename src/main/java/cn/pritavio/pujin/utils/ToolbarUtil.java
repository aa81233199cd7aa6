/*
 * Finds the R.id.toolbar view in the activity's layout, sets its title and installs it as the
 * support ActionBar with the up arrow shown. A non-zero icon resource replaces the navigation
 * icon.
 */
package cn.pritavio.pujin.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import cn.pritavio.pujin.R;

/**
 * 把布局里的 toolbar 设为 ActionBar：显示标题和返回箭头（点击由各页面按 android.R.id.home 处理）。
 */
public class ToolbarUtil {

    /**
     * @param navigationIcon 返回按钮图标，0 为默认箭头
     */
    public static void setToolbar(AppCompatActivity activity, String title, int navigationIcon) {
        // The current layout must contain R.id.toolbar as a Toolbar; otherwise findViewById
        // returns null and the next line throws.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        if (navigationIcon != 0) {
            // Set after the ActionBar setup, so it overrides the default up arrow that
            // setDisplayHomeAsUpEnabled installs.
            toolbar.setNavigationIcon(navigationIcon);
        }
    }
}
