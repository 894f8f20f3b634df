/*
 * Jump2WebViewActivity starts the page with "url" and "title" extras, and initData reads them back
 * to set the title bar and load the page into the WebView. getViewBinding supplies the binding
 * that initData and initListener both use. The return arrow and the system back key both go
 * through onBackPressed, so they follow the same history rule.
 */
package com.app.gl.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.app.gl.databinding.ActivityWebViewBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;

/**
 * Shows one web page under a title bar. Links open inside the same WebView, and back steps
 * through its history before closing the page.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    /**
     * The extra keys "url" and "title" must match the ones initData reads with getStringExtra.
     */
    public static void Jump2WebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.customTitle.setTitle(getIntent().getStringExtra("title"));
        WebSettings webSettings = binding.wvWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lets a page laid out for a wider screen be scaled
        // down to fit the WebView's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Without a WebViewClient, following a link would hand the URL to another app; this
        // default client keeps it in the WebView.
        binding.wvWebview.setWebViewClient(new WebViewClient());
        binding.wvWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing the arrow through onBackPressed gives it the same history-first
                // behaviour as the hardware back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (binding.wvWebview.canGoBack()) {
            binding.wvWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's internal resources before the activity itself is torn down; the
        // view must not be used after this call.
        binding.wvWebview.destroy();
        super.onDestroy();
    }
}
