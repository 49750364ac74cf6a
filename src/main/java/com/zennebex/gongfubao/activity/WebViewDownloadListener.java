/*
 * Hands WebView downloads to the system by opening the URL with an ACTION_VIEW intent, so another
 * app deals with the file.
 */
package com.zennebex.gongfubao.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class WebViewDownloadListener implements DownloadListener {
	final WebViewActivity activity;

	WebViewDownloadListener(WebViewActivity act) {
		activity = act;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		if (null != url && url.startsWith("http://")) {
			activity.startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse(url)));
		}
	}
}
