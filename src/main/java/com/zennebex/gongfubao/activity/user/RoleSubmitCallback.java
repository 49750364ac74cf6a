/*
 * After the chosen role is submitted, this updates the cached user's manager flag, saves the
 * session, finishes every activity and opens the main screen.
 */
package com.zennebex.gongfubao.activity.user;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.activity.MainTableActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;

class RoleSubmitCallback implements LoadCallback<Boolean> {

    final RegisterSelectRole role;

    RoleSubmitCallback(RegisterSelectRole role) {
        this.role = role;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        role.loadingDialog.dismiss();
        role.handleError(throwable);
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        role.loadingDialog.dismiss();
        UserInfo userInfo = UserManager.getInstance()
                .getUserInfo();

        if (userInfo != null) {
            // Role code "1" sets flag 1 and any other code sets 2, so roles "2", "3" and "4" share
            // flag 2.
            if (role.roleCode.equals("1")) {
                userInfo.setManagerFalg(1);
            } else {
                userInfo.setManagerFalg(2);
            }
        }
        UserManager.getInstance().saveSession(role.context,
                userInfo);
        // Finishing all activities first leaves the main screen alone on the stack.
        MyApplication.finishAllActivities();
        role.openActivity(MainTableActivity.class);
        role.finish();
    }
}
