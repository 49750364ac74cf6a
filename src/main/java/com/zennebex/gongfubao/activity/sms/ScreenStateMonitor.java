/*
 * Reports screen-on, screen-off and unlock events to one ScreenListener. setListener stores the
 * listener, registers a receiver for the three screen broadcasts and at once reports the current
 * state by calling PowerManager.isScreenOn through reflection. unregisterScreenReceiver must be
 * called on the same instance to stop the broadcasts.
 */
package com.zennebex.gongfubao.activity.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.lang.reflect.Method;

/**
 * 锁屏监听
 */
public class ScreenStateMonitor {

	// Screen State Listener
	private ScreenListener listener;
	private Context context;
	private ScreenReceiver receiver;

	// isScreenOn
	private static Method isScreenOnMethod;

	public interface ScreenListener {
		void onScreenOn();

		void onScreenOff();

		void onUserPresent();
	}

	public ScreenStateMonitor(Context context) {
		this.context = context;
		this.receiver = new ScreenReceiver();
		try {
			isScreenOnMethod = PowerManager.class.getMethod("isScreenOn");
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	public void setListener(ScreenListener listener) {
		this.listener = listener;
		// The receiver calls the listener without a null check, so registration happens only after
		// the listener is stored.
		this.registerScreenReceiver();
		// Gives the listener an initial on or off state at once; onUserPresent is never sent from
		// here.
		this.dispatchScreenState();
	}

	public void registerScreenReceiver() {
		if (this.receiver != null) {
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			context.registerReceiver(receiver, filter);
		}
	}

	public void unregisterScreenReceiver() {
		if (this.receiver != null) {
			context.unregisterReceiver(receiver);
		}
	}

	private void dispatchScreenState() {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		if (isScreenOn(pm)) {
			if (listener != null) {
				listener.onScreenOn();
			}
		} else {
			if (listener != null) {
				listener.onScreenOff();
			}
		}
	}

	private static boolean isScreenOn(PowerManager pm) {
		try {
			// Any reflection failure, including a null method from a failed lookup, reports the
			// screen as off.
			return (Boolean) isScreenOnMethod.invoke(pm);
		} catch (Exception e) {
			return false;
		}
	}

	private class ScreenReceiver extends BroadcastReceiver {

		/**
		 * Holds the action of the current broadcast and is only read inside onReceive.
		 */
		private String lastAction = null;

		@Override
		public void onReceive(Context context, Intent intent) {
			this.lastAction = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(this.lastAction)) {
				listener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(this.lastAction)) {
				listener.onScreenOff();
			} else if (Intent.ACTION_USER_PRESENT.equals(this.lastAction)) {
				listener.onUserPresent();
			}
		}
	}
}
