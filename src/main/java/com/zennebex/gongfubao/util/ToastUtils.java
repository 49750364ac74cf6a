/*
 * Keeps a toast on screen for a chosen time by having ToastTask show it again every 2000 ms on a
 * main-looper handler. The toast, handler, duration, elapsed count and task are package-visible so
 * that ToastTask can use and update them.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {

	private Context context = null;
	Toast toast = null;
	Handler handler = null;

	/**
	 * elapsed starts at the interval, so for a duration of 2000 the first run raises it to 4000
	 * and the run 2 s later cancels, keeping the toast up for about 2 s.
	 */
	int duration = 0;
	int elapsed = 0;

	private final int interval = 2000;
	Runnable task = new ToastTask(this);

	public ToastUtils(Context context) {
		this.context = context;
		elapsed = interval;
		// With a null context, toast and handler stay null; setText and showFor then do nothing,
		// but the setters and cancel need both to exist.
		if( this.context != null ){
			handler = new Handler(this.context.getMainLooper());
			toast = Toast.makeText(this.context, "", Toast.LENGTH_LONG);
		}
	}

	/**
	 *  消息显示固定的时长
	 * @param context 消息显示的上下文
	 * @param text   要显示的消息内容
	 * @param duration 显示时长(毫秒)
	 */
	public static void show(Context context, String text, int duration){
		ToastUtils to = new ToastUtils(context);
		to.setText(text);
		to.showFor(duration);
	}

	public static void show(Context context, String text){
		ToastUtils to = new ToastUtils(context);
		to.setText(text);
		to.showFor(2000);
	}

	public static void show(Context context, int textId){
		ToastUtils to = new ToastUtils(context);
		to.setText(context.getString(textId));
		to.showFor(2000);
	}

	public void setText(String text){
		if (toast != null) {
			toast.setText(text);
		}
	}


	public void showFor(int duration){
		this.duration = duration;
		if( toast != null ){
			handler.post(task);
		}
	}


	public void setGravity(int gravity, int xOffset, int yOffset) {
		toast.setGravity(gravity , xOffset, yOffset);
	}


	public void setDuration(int duration) {
		toast.setDuration(duration);
	}

	public void setView(View view) {
		toast.setView(view);
	}



	public void cancel(){
		handler.removeCallbacks(task);
		toast.cancel();
		// Resetting elapsed lets the same instance be shown again with a fresh count.
		elapsed = interval;
	}
}
