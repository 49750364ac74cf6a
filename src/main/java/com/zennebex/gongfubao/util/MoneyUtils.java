/*
 * Forwards to NumberUtils.formatMoney; for example, 1234.5 becomes "1,234.50".
 */
package com.zennebex.gongfubao.util;

public class MoneyUtils {
	public static String formatMoney(double value) {
		return NumberUtils.formatMoney(value);
	}
}
