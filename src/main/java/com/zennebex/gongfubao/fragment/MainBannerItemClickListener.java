/*
 * Click listener for one main-screen banner image that opens WebViewActivity with the ad's title
 * and link.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.enty.AdInfo;

class MainBannerItemClickListener implements View.OnClickListener {
    final MainBannerCallback parent;
    private final AdInfo info;

    MainBannerItemClickListener(MainBannerCallback parent, AdInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so an ad without a link
        // ignores the click and no blank page is opened.
        if (!TextUtils.isEmpty(info.getLink())) {
            Intent intent = new Intent(parent.fragment.getActivity(), WebViewActivity.class);
            intent.putExtra("title", info.getTitle());
            intent.putExtra("url", info.getLink());
            parent.fragment.startActivity(intent);
        }
    }
}
