/*
 * Click listener for one home banner image; it passes its own ad to toWebView on the fragment,
 * which it reaches through the HomeBannerCallback that created it.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

import com.zennebex.gongfubao.enty.AdInfo;

class HomeBannerItemClickListener implements View.OnClickListener {
    private final AdInfo info;
    final HomeBannerCallback parent;

    HomeBannerItemClickListener(HomeBannerCallback homeFragment, AdInfo info) {
        this.parent = homeFragment;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.toWebView(info);
    }
}
