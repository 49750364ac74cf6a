/*
 * Builds HomeFragment's banner pager from a loaded ad list. Each ad gets an inflated photo_item
 * view whose image is loaded from the ad's image URL and whose click opens that ad through the
 * fragment's toWebView. With a null or empty list, a single view showing the bundled banner
 * drawable is used instead. Both paths append to the fragment's bannerViews, give a fresh
 * MainBannnerAdapter those views, and link the pager to the indicator. A load error only reaches
 * handleError, so the pager is left as it was.
 */
package com.zennebex.gongfubao.fragment;

import android.widget.ImageView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.MainBannnerAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AdInfo;
import com.zennebex.gongfubao.util.ImageOptions;

import java.util.List;

class HomeBannerCallback implements LoadCallback<List<AdInfo>> {
    final HomeFragment fragment;

    HomeBannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        fragment.handleError(e);
    }

    @Override
    public void onSuccess(List<AdInfo> adInfos) {
        if (adInfos != null && adInfos.size() > 0) {
            for (int i = 0; i < adInfos.size(); i++) {
                final AdInfo info = adInfos.get(i);
                // headerView is overwritten on every pass, so after the loop it holds the last
                // ad's view.
                fragment.headerView = fragment.inflater.inflate(R.layout.photo_item, null);
                ImageView imageView = (ImageView) fragment.headerView.findViewById(R.id.image);
                fragment.imageLoader.displayImage(info.getImgurl(), imageView, ImageOptions.getInstance().getDefaultImageOptions());
                fragment.bannerViews.add(fragment.headerView);
                imageView.setOnClickListener(new HomeBannerItemClickListener(this, info));
            }
            fragment.bannerAdapter = new MainBannnerAdapter(fragment.getActivity());
            fragment.bannerAdapter.setViews(fragment.bannerViews);
            fragment.viewPager.setAdapter(fragment.bannerAdapter);
            fragment.indicatorView.setViewPager(fragment.viewPager);
        } else {
            fragment.headerView = fragment.inflater.inflate(R.layout.photo_item, null);
            ImageView imageView = (ImageView) fragment.headerView.findViewById(R.id.image);
            imageView.setBackgroundResource(R.drawable.banner);
            fragment.bannerViews.add(fragment.headerView);
            fragment.bannerAdapter = new MainBannnerAdapter(fragment.getActivity());
            fragment.bannerAdapter.setViews(fragment.bannerViews);
            fragment.viewPager.setAdapter(fragment.bannerAdapter);
            fragment.indicatorView.setViewPager(fragment.viewPager);
        }
    }
}
