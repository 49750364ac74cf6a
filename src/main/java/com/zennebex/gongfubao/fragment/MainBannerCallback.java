/*
 * Fills MainFragment's banner pager from a loaded ad list, using an inflater, a view list and an
 * adapter supplied by the caller. Each ad adds a photo_item view, with its image loaded from the
 * ad's URL and a click listener for that ad. The adapter then gets the whole list and is set on
 * the pager, and the pager is linked to the indicator. An error, a null list or an empty list all
 * fall back to the fragment's addBanner with the same three objects.
 */
package com.zennebex.gongfubao.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.MainBannnerAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AdInfo;
import com.zennebex.gongfubao.util.ImageOptions;

import java.util.List;

class MainBannerCallback implements LoadCallback<List<AdInfo>> {
    final MainFragment fragment;

    private final LayoutInflater inflater;
    /**
     * Raw list of views shared with the caller; ad views are appended to it, so any entries
     * already there stay in place.
     */
    private final List list;
    private final MainBannnerAdapter adapter;

    MainBannerCallback(MainFragment fragment, LayoutInflater inflater, List list, MainBannnerAdapter adapter) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        fragment.addBanner(inflater, list, adapter);
    }

    @Override
    public void onSuccess(List<AdInfo> adInfos) {

        if (adInfos == null || adInfos.size() <= 0) {
            fragment.addBanner(inflater, list, adapter);
            return;
        }

        for (int i = 0; i < adInfos.size(); i++) {
            final AdInfo info = adInfos.get(i);
            View view = inflater.inflate(R.layout.photo_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            fragment.imageLoader.displayImage(info.getImgurl(), imageView, ImageOptions.getInstance().getDefaultImageOptions());
            this.list.add(view);
            imageView.setOnClickListener(new MainBannerItemClickListener(this, info));
        }
        adapter.setViews(this.list);
        fragment.viewPager.setAdapter(adapter);
        fragment.indicatorView.setViewPager(fragment.viewPager);

    }

}
