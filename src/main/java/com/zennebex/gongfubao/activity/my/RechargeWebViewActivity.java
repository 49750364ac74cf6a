/*
 * Displays the payment page whose full address arrives in the intent extra url, set by
 * RechargeActivity. initData turns on JavaScript in the ProgressWebView, installs a download
 * listener and a web view client bound to this activity, then loads the address. onPause and
 * onResume forward the lifecycle to the web view so it pauses and resumes with the screen.
 */
package com.zennebex.gongfubao.activity.my;

import android.webkit.WebSettings;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.ProgressWebView;
import com.lidroid.xutils.view.annotation.ViewInject;

public class RechargeWebViewActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.my_recharge);
    }

    @Override
    protected void initData() {
        super.initData();
        String url = getIntent().getStringExtra("url");
        loadUrl(url);
    }

    private void loadUrl(final String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setDownloadListener(new RechargeDownloadListener(this));
        webView.setWebViewClient(new RechargeWebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
}
