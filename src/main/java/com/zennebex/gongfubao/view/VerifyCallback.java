/*
 * Finishes a payment password check. Both outcomes close the loading dialog, notify the listener,
 * clear the field and close the payment dialog.
 */
package com.zennebex.gongfubao.view;

import com.zennebex.gongfubao.callback.LoadCallback;

class VerifyCallback implements LoadCallback<Boolean> {
	final PayPasswordDialog owner;
	private final String password;

	VerifyCallback(PayPasswordDialog owner, String password) {
		this.owner = owner;
		this.password = password;
	}

	@Override
	public void onError(Throwable throwable, String message, int responseCode) {
		this.owner.loadingDialog.dismiss();
		this.owner.listener.onPasswordError(password, throwable);
		this.owner.pwdEditText.setText("");
		this.owner.dismiss();
	}

	/**
	 * Any success counts as verified, because the Boolean result is not inspected.
	 */
	@Override
	public void onSuccess(Boolean result) {
		this.owner.loadingDialog.dismiss();
		this.owner.listener.onPasswordVerified(password);
		this.owner.pwdEditText.setText("");
		this.owner.dismiss();
	}
}
