/*
 * Handles download requests from RechargeWebViewActivity's web view by handing them to an external
 * ACTION_VIEW intent.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class RechargeDownloadListener implements DownloadListener {
    final RechargeWebViewActivity activity;
    RechargeDownloadListener(RechargeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        if (url != null && url.startsWith("http://")) {
            activity.startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(url)));
        }
    }
}
