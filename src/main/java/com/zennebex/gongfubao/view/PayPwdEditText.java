/*
 * Limits an EditText to numeric input, masked as a password, with at most six characters.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 支付密码输入框：最多六位数字，显示为圆点
 */
public class PayPwdEditText extends EditText {

	public PayPwdEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		// LengthFilter also cuts pasted or set text beyond six characters.
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
	}
}
