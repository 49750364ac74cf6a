package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AdInfo;
import com.zennebex.gongfubao.enty.FoundInfo;

import java.util.List;

public interface FoundApi {
    void getFoundList(Context context, LoadCallback<List<FoundInfo>> callback);
    void getAdList(Context context, String type, LoadCallback<List<AdInfo>> callback);
}
