/*
 * Posted to the WebView's UI thread, it hands a result string to the page's setAuthPayPwd
 * JavaScript function, which the loaded page must define.
 */
package com.zennebex.gongfubao.activity;

import org.json.JSONObject;

class AuthPayPwdRunnable implements Runnable {
	final JsBridge bridge;

	private final String password;

	AuthPayPwdRunnable( JsBridge bridge, String password ) {
		this.bridge = bridge;
		this.password = password;
	}

	@Override
	public void run() {
		// 以 JSON 字符串形式传参，避免参数内容被当作脚本执行
		bridge.webView.loadUrl("javascript:setAuthPayPwd(" + JSONObject.quote(password) + ")");
	}
}
