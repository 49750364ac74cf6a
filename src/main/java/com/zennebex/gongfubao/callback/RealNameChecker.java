/*
 * Shows a loading dialog, then requests the user's verification status. The dialog and the
 * caller's OnDoneListener go to RealNameCheckCallback, which closes the dialog.
 */
package com.zennebex.gongfubao.callback;

import android.content.Context;

import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.LoadingDialog;

public class RealNameChecker {

	public interface OnDoneListener {
		void onDone();
	}

	/**
	 * 检查是否实名认证
	 */
	public static void checkRealName(Context context, OnDoneListener callback) {
		LoadingDialog pd = new LoadingDialog(context);
		pd.show();

		ApiClient.getUserApi().getExistRealPayInfo(
				context,
				new RealNameCheckCallback(pd, context, callback));
	}
}
