/*
 * Writes a code posted by SmsCodeFiller's receiver into the filler's EditText and places the
 * cursor after the last digit.
 */
package com.zennebex.gongfubao.activity.sms;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class SmsHandler extends Handler {
	final SmsCodeFiller owner;

	SmsHandler(SmsCodeFiller owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Only what 1 is handled; every other message is ignored.
		case 1: {
			Bundle data = msg.getData();
			String code = data.getString("messagecode");
			if (owner.editText != null) {
				owner.editText.setText(code);
				owner.editText.setSelection(code.length());
			}
			break;
		}
		default:
			break;
		}
	}
}
