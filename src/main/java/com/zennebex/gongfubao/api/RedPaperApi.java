package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.MyRedCode;
import com.zennebex.gongfubao.enty.RedpaperInfo;

import java.util.List;

public interface RedPaperApi {
    void getRedpaperList(Context context, int page, int pageSize, LoadCallback<List<RedpaperInfo>> callback);
    void getMyRedCode(Context context, LoadCallback<MyRedCode> callback);
    void getRedpaperShareUrl(Context context, String id, LoadCallback<String> callback);
    void getLatestRedpaper(Context context, LoadCallback<RedpaperInfo> callback);
}
