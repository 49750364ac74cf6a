/*
 * Object exposed to page scripts. WebView calls its annotated methods on a background thread, so
 * each one posts a runnable to the WebView to do its work on the UI thread. Pay-password results
 * flow back to the page through setAuthPayPwd.
 */
package com.zennebex.gongfubao.activity;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JsBridge {
    Context context;
    WebView webView;

    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void setAuthPayPwd( final String payPwd ) {
        webView.post(new AuthPayPwdRunnable(this, payPwd));
    }

    @JavascriptInterface
    public void showPayPwd( final String paymentCount,
                            final String serialCode,
                            final String authPayPwd,
                            final String isPayBalance ) {
        // The four strings are passed unchanged, in this order, to the payment password dialog.
        webView.post(new ShowPayPwdRunnable(this, paymentCount, serialCode, authPayPwd, isPayBalance));
    }
}
