/*
 * Declares two callback-based lookups: the found list and the banner ads for a given type string,
 * both delivered as lists.
 */
package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AdInfo;
import com.zennebex.gongfubao.enty.FoundInfo;

import java.util.List;

public interface FoundApi {
    void loadFound(Context context, LoadCallback<List<FoundInfo>> callback);
    void loadBanners(Context context, String type, LoadCallback<List<AdInfo>> callback);
}
