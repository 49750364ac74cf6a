/*
 * Listens for incoming SMS broadcasts while started and copies the first run of exactly codeLength
 * digits from a message body into an EditText. The receiver extracts the code and posts it as a
 * what=1 message under the key messagecode to SmsHandler, which writes it into the field.
 * startListening and stopListening must be paired on the same instance.
 */
package com.zennebex.gongfubao.activity.sms;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信自动把验证码填充到EditorText。
 */
public class SmsCodeFiller {
	// EditText
	EditText editText;

	// 验证码的长度，默认为6位
	private int codeLength = 6;

	// 短信接收器
	private SmsReceiver receiver;

	// 验证码的表达式
	private String codePattern = "(?<!\\d)\\d{" + codeLength + "}(?!\\d)";

	private Context context;

	@SuppressLint("HandlerLeak")
	private Handler handler = new SmsHandler(this);

	public SmsCodeFiller(Context context, EditText editText, int codeLength) {
		this.context = context;
		this.editText = editText;
		this.codeLength = codeLength;
		// A zero or negative length keeps the 6-digit default pattern, although codeLength still
		// holds the value passed in. For example, length 4 gives (?<!\d)\d{4}(?!\d), which matches
		// 1234 in "code 1234." but nothing inside 12345.
		if (codeLength > 0) {
			codePattern = "(?<!\\d)\\d{" + codeLength + "}(?!\\d)";
		}
	}

	public void startListening() {
		IntentFilter ifilter = new IntentFilter();
		ifilter.addAction("android.provider.Telephony.SMS_RECEIVED");
		// Maximum priority places this receiver ahead of lower-priority receivers for the ordered
		// SMS broadcast.
		ifilter.setPriority(Integer.MAX_VALUE);
		receiver = new SmsReceiver();
		context.registerReceiver(receiver, ifilter);
	}

	public void stopListening() {
		if (receiver != null) {
			// Does nothing if startListening was never called.
			context.unregisterReceiver(receiver);
		}
	}

	/**
	 * 短信广播
	 */
	private class SmsReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bundle = intent.getExtras();
			// 获取到短信内容的信息
			Object[] myOBJpdus = (Object[]) bundle.get("pdus");
			// Each PDU is handled as its own message, so every part is searched for a code
			// separately.
			for (Object obj : myOBJpdus) {
				// 转换成message,并且获取短信内容
				SmsMessage message = SmsMessage.createFromPdu((byte[]) obj);
				// 取得发送者和短信内容
				String mobile = message.getOriginatingAddress();
				String smsbody = message.getMessageBody();
				// Messages with an empty sender address are skipped.
				if (!TextUtils.isEmpty(mobile)) {
					String code = extractCode(smsbody);
					if (!TextUtils.isEmpty(code)) {
						Message msg = new Message();
						msg.what = 1;
						Bundle data = new Bundle();
						data.putString("messagecode", code);
						msg.setData(data);
						// Posting through the handler moves the EditText update onto the looper
						// thread the handler was created on.
						handler.sendMessage(msg);
					}
				}
			}
		}
	}

	/**
	 * 从内容中提取验证码
	 */
	private String extractCode(String contents) {
		String code = null;
		if (!TextUtils.isEmpty(contents)) {
			// The pattern is compiled on each call, and only the first match is returned. With
			// length 6, "code 123456, ref 9876543" yields 123456.
			Pattern pattern = Pattern.compile(codePattern);
			Matcher matcher = pattern.matcher(contents);
			if (matcher.find()) {
				code = matcher.group();
			}
		}
		return code;
	}
}
