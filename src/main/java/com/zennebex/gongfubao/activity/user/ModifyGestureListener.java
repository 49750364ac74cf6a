/*
 * Handles gestures for changing the lock pattern in two stages, controlled by
 * activity.isFirstStep. While the flag is true, the drawn key is compared with the saved
 * "gesture_key", and a match clears the flag. After that, every gesture goes to a
 * SetGestureFinishListener, which runs the draw-twice flow for the new pattern.
 */
package com.zennebex.gongfubao.activity.user;

import android.graphics.Color;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.lockpatter.GestureLockUtils;
import com.zennebex.gongfubao.view.lockpatter.GestureLockView;

/**
 * 修改手势密码：先画原手势，正确后按设置手势密码的步骤画新手势
 */
class ModifyGestureListener implements GestureLockView.GestureFinishListener {
    final ModifyGestureLockActivity activity;
    private final SetGestureFinishListener newGestureListener;

    ModifyGestureListener(ModifyGestureLockActivity activity) {
        this.activity = activity;
        this.newGestureListener = new SetGestureFinishListener(activity);
    }

    @Override
    public void onGestureChecked(boolean match, String key) {
        if (!activity.isFirstStep) {
            newGestureListener.onGestureChecked(match, key);
        } else if (key.equals(GestureLockUtils.getString(activity, "gesture_key"))) {
            activity.isFirstStep = false;
            activity.tipText.setTextColor(activity.getResources().getColor(R.color.white));
            activity.tipText.setText("请绘制新手势密码");
        } else {
            activity.tipText.setTextColor(Color.parseColor("#FF2525"));
            activity.tipText.setText("原手势密码错误，请重新绘制");
            activity.tipText.startAnimation(activity.shakeAnimation);
        }
    }
}
