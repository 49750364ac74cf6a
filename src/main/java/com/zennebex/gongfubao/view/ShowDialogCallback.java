/*
 * Shows the payment dialog once the real-name check finishes, so the dialog must already be built.
 */
package com.zennebex.gongfubao.view;

import com.zennebex.gongfubao.callback.RealNameChecker;

class ShowDialogCallback implements RealNameChecker.OnDoneListener {
	final PayPasswordDialog owner;

	ShowDialogCallback(PayPasswordDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onDone() {
		this.owner.dialog.show();
    }
}
