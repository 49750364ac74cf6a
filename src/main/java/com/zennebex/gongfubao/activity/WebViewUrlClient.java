/*
 * Keeps link clicks inside the activity's own WebView instead of handing them to another app.
 */
package com.zennebex.gongfubao.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {

	final WebViewActivity activity;

	WebViewUrlClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		activity.webView.loadUrl(url);
		// Returning true tells WebView the navigation was already handled by the loadUrl call.
		return true;
	}
}
