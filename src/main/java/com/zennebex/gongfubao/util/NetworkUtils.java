/*
 * Reports whether the active network is connected and sorts it into wifi, a wap or net mobile
 * access point, or no network.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	public enum NetworkType {
		wifi, CMWAP, CMNET, noneNet
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		return info != null && info.isConnected();
	}

	/**
	 * wifi，移动网络按接入点分为 CMWAP 与 CMNET，无网络时 noneNet
	 */
	public static NetworkType getNetworkType(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		if (info == null || !info.isConnected()) {
			return NetworkType.noneNet;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return NetworkType.wifi;
		}
		String extra = info.getExtraInfo();
		// Any connected network that is not wifi counts as mobile: extra info containing wap, in
		// any case, gives CMWAP; anything else, null included, gives CMNET.
		return extra != null && extra.toLowerCase().contains("wap") ? NetworkType.CMWAP : NetworkType.CMNET;
	}

	private static NetworkInfo getActiveNetworkInfo(Context context) {
		// A null context or a missing ConnectivityManager is treated as no network.
		if (context == null) {
			return null;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager == null ? null : manager.getActiveNetworkInfo();
	}
}
