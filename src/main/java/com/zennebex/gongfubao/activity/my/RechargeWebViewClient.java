/*
 * Keeps navigation inside RechargeWebViewActivity. Every requested URL is loaded into the
 * activity's webView, and returning true stops the WebView from handling it itself.
 */
package com.zennebex.gongfubao.activity.my;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RechargeWebViewClient extends WebViewClient {
    final RechargeWebViewActivity activity;
    RechargeWebViewClient(RechargeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        activity.webView.loadUrl(url);
        return true;
    }
}
