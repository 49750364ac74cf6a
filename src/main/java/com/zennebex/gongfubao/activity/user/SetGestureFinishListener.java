/*
 * Runs the draw-twice flow for setting a gesture lock. The first accepted draw, which needs match
 * to be true, is kept in firstKey and shown by the pattern adapter, and setting patternDrawn
 * switches to confirmation. Each later draw must equal firstKey to reach onGestureSet. Otherwise a
 * shaking warning appears and the first pattern is kept.
 */
package com.zennebex.gongfubao.activity.user;

import android.graphics.Color;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.lockpatter.GestureLockView;

/**
 * 设置手势密码：画两次相同的手势（至少连limitNum个点）才算设置完成
 */
class SetGestureFinishListener implements GestureLockView.GestureFinishListener {
    final SetGestureLockActivity activity;
    private String firstKey;

    SetGestureFinishListener(SetGestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureChecked(boolean match, String key) {
        if (!activity.patternDrawn) {
            // A false match means too few points were connected. The flag is not checked on the
            // confirmation draw.
            if (!match) {
                showWarning("至少连接" + activity.limitNum + "个点，请重新绘制");
                return;
            }
            firstKey = key;
            activity.patternDrawn = true;
            activity.patternAdapter.setPattern(key);
            activity.tipText.setTextColor(activity.getResources().getColor(R.color.white));
            activity.tipText.setText("请再次绘制手势密码");
        } else if (key.equals(firstKey)) {
            activity.onGestureSet(key);
        } else {
            showWarning("与上次绘制的不一致，请重新绘制");
        }
    }

    private void showWarning(String text) {
        activity.tipText.setTextColor(Color.parseColor("#FF2525"));
        activity.tipText.setText(text);
        activity.tipText.startAnimation(activity.shakeAnimation);
    }
}
