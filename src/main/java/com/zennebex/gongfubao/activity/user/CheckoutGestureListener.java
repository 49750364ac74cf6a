/*
 * Reacts to each finished gesture on the checkout lock screen by updating the activity's status
 * text and then either continuing with the stored password or counting a failure. It reads and
 * writes the activity's retryCount, so the count carries over from one attempt to the next for as
 * long as the activity lives.
 */
package com.zennebex.gongfubao.activity.user;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.zennebex.gongfubao.view.lockpatter.GestureLockView;

class CheckoutGestureListener implements GestureLockView.GestureFinishListener {
    final CheckoutGestureLockActivity activity;

    CheckoutGestureListener(CheckoutGestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureChecked(boolean match, String key) {
        // 手势锁对其完后回调

        if (match) {
            activity.textView.setTextColor(Color.parseColor("#FFFFFF"));
            activity.textView.setVisibility(View.VISIBLE);
            activity.textView.setText("密码正确");

            // Result code 1 is set before loginWithStoredPwd, so the caller gets it whenever this
            // activity finishes.
            activity.setResult(1);
            activity.loginWithStoredPwd();

        } else {
            activity.retryCount++;

            // If maxRetryCount is 5, the fifth mismatch reaches this branch. The gesture is
            // switched off and the saved "gesture_key" is overwritten with an empty string before
            // the user is sent to account login.
            if (activity.retryCount >= activity.maxRetryCount) {
                Toast.makeText(activity.getApplicationContext(), "错误次数超过" + activity.maxRetryCount + "次,请使用账号密码登录", Toast.LENGTH_SHORT).show();
                GestureLockUtils.setGestureEnabled(activity.getApplicationContext(), false);
                GestureLockUtils.saveString(activity.getApplicationContext(), "gesture_key", "");

                activity.goLogin();
            }

            // Runs on every mismatch, including the one that has just called goLogin. It shows the
            // running count in red and shakes the label.
            activity.textView.setTextColor(Color.parseColor("#FF2525"));
            activity.textView.setVisibility(View.VISIBLE);
            activity.textView.setText("密码错误" + activity.retryCount + "次");
            activity.textView.startAnimation(activity.shakeAnimation);
        }
    }
}
