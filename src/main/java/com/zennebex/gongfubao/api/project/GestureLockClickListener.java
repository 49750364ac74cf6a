/*
 * Handles the button of the session-expired dialog. It first clears BaseApi.loginPromptCount so a
 * later -99 reply can show a new dialog, then chooses whether to open the gesture unlock screen or
 * the login screen.
 */
package com.zennebex.gongfubao.api.project;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zennebex.gongfubao.activity.user.CheckoutGestureLockActivity;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;

class GestureLockClickListener implements View.OnClickListener {
    final BaseApi owner;
    private final Context context;

    GestureLockClickListener(BaseApi owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        BaseApi.loginPromptCount = 0;
        String gestureKey = GestureLockUtils.getString(context, "gesture_key");
        String storedPhone = GestureLockUtils.getLoginPhone(context);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(storedPhone) && userInfo != null) {
            // The gesture screen opens only when the stored phone matches the current user's
            // mobile, a gesture key is stored, a gesture is set and the user is still logged in;
            // any other case, including no stored phone or no user, falls back to login.
            if (storedPhone.equals(userInfo.getMobile()) && !TextUtils.isEmpty(gestureKey) && GestureLockUtils.isGestureSet(context) && UserManager.getInstance().isLoggedIn()) {
                Intent intent = new Intent(context, CheckoutGestureLockActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            } else {
                owner.startLoginActivity(context);
            }
        } else {
            owner.startLoginActivity(context);
        }
    }
}
