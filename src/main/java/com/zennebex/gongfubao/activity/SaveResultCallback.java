/*
 * Receives the save-account result for ReceiveWagesActivity. Success dismisses the loading dialog,
 * shows a toast and finishes the page. Failure reports the error and dismisses the dialog but
 * keeps the page open for another try.
 */
package com.zennebex.gongfubao.activity;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class SaveResultCallback implements LoadCallback<Boolean> {
	final ReceiveWagesActivity activity;

	SaveResultCallback(ReceiveWagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Boolean obj) {
		activity.loadingDialog.dismiss();
		ToastUtils.show( activity.context, "修改成功" );
		activity.finish();
	}

	@Override
	public void onError(Throwable e, String errorMessage, int state) {
		activity.handleError(e);
		activity.loadingDialog.dismiss();
	}
}
