/*
 * Handles a user lookup for FindUserActivity. On success it closes the loading dialog and opens
 * AddUserActivity with type 1, putting the whole found FindUserInfo object under the "mobile" key.
 * On failure it closes the dialog and hands the error to the activity.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.FindUserInfo;

class FindUserToAddUserCallback implements LoadCallback<FindUserInfo> {

    final FindUserActivity activity;

    FindUserToAddUserCallback(FindUserActivity activity) {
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
        Intent intent = new Intent(activity, AddUserActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("mobile", data);
        activity.startActivity(intent);
    }
}
