/*
 * On confirm, empties both the memory and disk caches of the shared Universal Image Loader
 * instance and then shows a toast.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.util.ToastUtils;

/**
 * 设置页"清空缓存"确认：清除图片的内存和磁盘缓存
 */
class ClearCacheConfirmListener implements View.OnClickListener {
    final SettingActivity activity;

    ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
        ToastUtils.show(activity, "缓存已清除");
    }
}
