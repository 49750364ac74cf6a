/*
 * After a successful user lookup, closes the loading dialog and opens AddMemberResultActivity. It
 * passes the found user's uuid, head URL, mobile and name, plus the project id held by
 * FindUserActivity. Errors close the dialog and go to the activity's handleError.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.FindUserInfo;

/**
 * 查询到用户后，跳转到添加成员结果页面
 */
class FindUserToMemberResultCallback implements LoadCallback<FindUserInfo> {

    final FindUserActivity activity;

    FindUserToMemberResultCallback(FindUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }

    @Override
    public void onSuccess(FindUserInfo data) {
        activity.loadingDialog.dismiss();
        Intent intent = new Intent(activity, AddMemberResultActivity.class);
        intent.putExtra("title", "添加成员");
        intent.putExtra("userId", data.getUuid());
        intent.putExtra("head_url", data.getHeadUrl());
        intent.putExtra("mobile", data.getMobile());
        intent.putExtra("userName", data.getName());
        // The project id comes from the search screen and not from the lookup result, so
        // FindUserActivity must have its projectId field set before this runs.
        intent.putExtra("projectId", activity.projectId);
        activity.startActivity(intent);
    }
}
