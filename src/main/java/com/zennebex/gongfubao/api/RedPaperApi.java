/*
 * Declares red-packet calls: a paged list, the user's own code, receiving a packet by id, and a
 * summary record.
 */
package com.zennebex.gongfubao.api;

import android.content.Context;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.MyRedCode;
import com.zennebex.gongfubao.enty.RedpaperInfo;

import java.util.List;

public interface RedPaperApi {
    void getRedPaperPage(Context context, int pageSize, int pageNum, LoadCallback<List<RedpaperInfo>> callback);
    void getMyRedCode(Context context, LoadCallback<MyRedCode> callback);
    /**
     * Answers with a String instead of the Boolean used by most action calls.
     */
    void receiveRedPacket(Context context, String id, LoadCallback<String> callback);
    void getRedPaperInfo(Context context, LoadCallback<RedpaperInfo> callback);
}
