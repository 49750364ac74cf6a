/*
 * Starts activities with a null guard and joins two strings into a "prefix(suffix)" form. The
 * class-based overload builds an explicit Intent and routes it through the guarded overload.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ActivityHelper {
	public static void startActivity(Context context, Intent intent) {
		// If either argument is null, the call does nothing instead of throwing.
		if (context == null || intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	public static void startActivity(Context context, Class<? extends ActivityHelper> cls) {
		Intent intent = new Intent(context, cls);
		ActivityHelper.startActivity(context, intent);
	}


	/**
	 * 字符串合并，两者都不为空时后者放在括号中
	 * @param prifixString 前缀
	 * @param suffixString 后缀
	 * @return 合并后的字符串
	 */
	public static String combine(String prifixString , String suffixString){
		// Parentheses are added only when both parts are non-empty: ("A","B") gives "A(B)",
		// ("A",null) gives "A", (null,"B") gives "B", and two empty inputs give "".
		StringBuilder sb = new StringBuilder();
		if(!TextUtils.isEmpty(prifixString)){
			sb.append(prifixString);
		}
		if (!TextUtils.isEmpty(prifixString)) {
			if (!TextUtils.isEmpty(suffixString)){
				sb.append("(");
			}
		}

		if (!TextUtils.isEmpty(suffixString)) {
			sb.append(suffixString);
		}
		if (!TextUtils.isEmpty(prifixString)) {
			if (!TextUtils.isEmpty(suffixString))
				sb.append(")");
		}
		return sb.toString();
	}
}
