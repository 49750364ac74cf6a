/*
 * Declares one nested single-callback listener interface.
 */
package com.zennebex.gongfubao.view;

/**
 * 密码输入的回调
 */
public interface PasswordInput {

	interface OnPasswordInputListener {
		void onKeyboardConfirm();
	}
}
