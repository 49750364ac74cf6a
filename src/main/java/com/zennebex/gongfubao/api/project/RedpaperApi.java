/*
 * Wraps the red-paper wallet endpoints behind the RedPaperApi interface. Each method builds an
 * optional parameter map and hands it, with the endpoint and the callback, to a request helper
 * inherited from SignedRequest. The helper is chosen by result shape: a string, one entity or a
 * list.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;

import com.zennebex.gongfubao.api.RedPaperApi;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.MyRedCode;
import com.zennebex.gongfubao.enty.RedpaperInfo;

import java.util.HashMap;
import java.util.List;

public class RedpaperApi extends SignedRequest implements RedPaperApi {
    @Override
    public void receiveRedPacket(Context context, String inviteCode, LoadCallback<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The invite code is put into the map as given, with no check for null or empty.
        params.put("inviteCode", inviteCode);
        requestString(context, "https://api.payroll.example:443/wallet/redpaper/getRedpaper", params, callback);
    }

    @Override
    public void getRedPaperPage(Context context, int pageSize, int pageNum, LoadCallback<List<RedpaperInfo>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Paging values go in as boxed Integers, and the reply is read as a list of RedpaperInfo.
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        requestEntityArray(context, "https://api.payroll.example:443/wallet/redpaper/showMyRedpaperDetail", params, RedpaperInfo.class, callback);
    }

    @Override
    public void getMyRedCode(Context context, LoadCallback<MyRedCode> callback) {
        // No parameters are needed, so null is passed instead of a map, and the reply is read as
        // one MyRedCode.
        requestEntity(context, "https://api.payroll.example:443/wallet/invitationCode/createInviteCode",null,MyRedCode.class,callback);
    }

    @Override
    public void getRedPaperInfo(Context context, LoadCallback<RedpaperInfo> callback) {
        requestEntity(context, "https://api.payroll.example:443/wallet/redpaper/showMyRedpaper",null,RedpaperInfo.class,callback);
    }

}
