package com.zennebex.gongfubao.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.zennebex.gongfubao.R;

public class VerifyCodeTimer extends CountDownTimer {

	/**
	 * Stays true until the first tick, so isFinished reports true before start.
	 */
	private boolean finished = true;
	//true时使用纯色背景，false时使用圆角背景资源
	private boolean colorStyle;
	private Button button;

	/**
	 * @param millisInFuture    The number of millis in the future from the call
	 *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
	 *                          is called.
	 * @param countDownInterval The interval along the way to receive
	 *                          {@link #onTick(long)} callbacks.
	 */
	public VerifyCodeTimer(long millisInFuture, long countDownInterval, Button button, boolean colorStyle) {
		// Callbacks run on the thread that creates the timer. Create it on the UI thread, since
		// they change the button.
		super(millisInFuture, countDownInterval);
		this.button = button;
		this.colorStyle = colorStyle;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Disabled on every tick so the button cannot be tapped during the countdown.
		button.setEnabled(false);
		finished = false;
		// Whole seconds, truncated: 59999 ms shows "59秒".
		button.setText(millisUntilFinished / 1000 + "秒");
		if (colorStyle) {
			button.setBackgroundColor(Color.parseColor("#C0C0C0"));
		} else {
			button.setBackgroundResource(R.drawable.button_round_gray);
		}
	}

	@Override
	public void onFinish() {
		button.setText("重新获取");
		button.setEnabled(true);
		finished = true;
		if (colorStyle) {
			button.setBackgroundColor(Color.parseColor("#008CD6"));
		} else {
			button.setBackgroundResource(R.drawable.button_round_blue);
		}
	}

	public void resetButton() {
		// Cancelling first stops later ticks and onFinish. The button then gets the same state
		// onFinish sets.
		this.cancel();
		button.setText("重新获取");
		button.setEnabled(true);
		finished = true;
		if (colorStyle) {
			button.setBackgroundColor(Color.parseColor("#008CD6"));
		} else {
			button.setBackgroundResource(R.drawable.button_round_blue);
		}
	}

	public boolean isFinished() {
		return finished;
	}
}
