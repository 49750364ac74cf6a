/*
 * Bank-card input field that installs a DataUtils formatter when constructed and returns its text
 * with every space removed.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zennebex.gongfubao.util.DataUtils;

/**
 * 银行卡号输入框：每四位加一个空格
 */
public class SpaceEditText extends EditTextDel {

	public SpaceEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		DataUtils.addBankCardFormatter(this);
	}

	/**
	 * 去掉空格后的卡号
	 */
	public String getEditText() {
		return getText().toString().replace(" ", "");
	}
}
