/*
 * Forwards a found user to ReplacePayActivity. On success it re-sends the projectId, total,
 * reasion, month and persionInfos extras that FindUserActivity itself was started with. It then
 * adds the found user as info and its uuid as replaceUuid, and starts the payment screen with type
 * 4. A null result only shows a not-found toast, and errors go to the activity's handleError. The
 * loading dialog is closed first on every path.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;

import com.zennebex.gongfubao.activity.pay.ReplacePayActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.util.ToastUtils;

import java.util.ArrayList;

/**
 *接收上个页面传递过来的该用户信息，并转发到替人付款页面
 */
class FindUserToReplacePayCallback implements LoadCallback<UserInfo> {

    final FindUserActivity activity;

    FindUserToReplacePayCallback(FindUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }

    @Override
    public void onSuccess(UserInfo data) {
        activity.loadingDialog.dismiss();
        if (data != null) {
            Intent activityIntent = activity.getIntent();
            // These values are read from the search screen's own intent, so they reach
            // ReplacePayActivity unchanged under the same keys, except that projectId is read into
            // a local named uuid.
            String uuid = activityIntent.getStringExtra("projectId");
            String total = activityIntent.getStringExtra("total");
            String reasion = activityIntent.getStringExtra("reasion");
            String month = activityIntent.getStringExtra("month");
            //成员信息
            ArrayList persionInfos = (ArrayList) activityIntent.getSerializableExtra("persionInfos");
            //替换账号
            String uuids = data.getUuid();

            Intent intent = new Intent(activity, ReplacePayActivity.class);
            intent.putExtra("info", data);
            intent.putExtra("type", 4);
            intent.putExtra("month", month);
            intent.putExtra("persionInfos", persionInfos);
            intent.putExtra("total", total);
            intent.putExtra("reasion", reasion);
            intent.putExtra("projectId", uuid);
            // replaceUuid repeats the uuid already inside the info object, as a plain string
            // extra.
            intent.putExtra("replaceUuid", uuids);
            activity.startActivity(intent);
        } else {
            ToastUtils.show(activity, "未找到该用户");
        }
    }
}
