/*
 * Adds nothing to its parent, so it reuses the same formatter and getEditText() unchanged.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 手机号输入框：与银行卡号输入框一样分组加空格，getEditText() 取不带空格的号码
 */
public class SpacePhoneEditText extends SpaceEditText {

	public SpacePhoneEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
