/*
 * Shows a web page in a WebView. initData sets the toolbar, applies the AppUtils web settings and
 * loads the page, replacing a missing extra with an empty string. Back presses walk the WebView
 * history before leaving the activity, while the toolbar home item finishes at once. onDestroy
 * releases the WebView before the base class tears down.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.utils.AppUtils;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;

/**
 * 网页：extras "title" 为标题，"url" 为要打开的地址
 */
public class WebActivity extends BaseModuledActivity {

    /**
     * Assigned by WebActivity_ViewBinding from web_view, and null again after unbind.
     */
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * There is no presenter, so nothing is injected here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate; activity_web must contain web_view
        // or binding throws.
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        ToolbarUtil.setToolbar(this, title == null ? "" : title, 0);
        AppUtils.setWebView(webView);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        // With no url extra, the WebView is asked to load an empty string rather than null.
        webView.loadUrl(url == null ? "" : url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's navigation item; it closes the page at once without
        // stepping back through history, unlike the back key.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first pops the WebView history. Only when there is no history left does the
        // activity handle the key and close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy runs; after this call the WebView must not be used.
        webView.destroy();
        super.onDestroy();
    }
}
