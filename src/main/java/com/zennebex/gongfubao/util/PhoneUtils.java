/*
 * Validates user input with whole-string regular expressions, adding a weighted checksum for
 * 18-character ID numbers and a strict parse for dates. Every method returns false for null.
 */
package com.zennebex.gongfubao.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 输入校验：手机号、金额、身份证号、日期、纯数字、真实姓名
 */
public class PhoneUtils {
	private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final String ID_CHECKS = "10X98765432";

	/** 11位数字，以1开头 */
	public static boolean isMobile(String phone) {
		return phone != null && phone.matches("1\\d{10}");
	}

	/** 大于0，最多两位小数 */
	public static boolean isValidAmount(String amount) {
		// A leading digit is required, so .5 fails, and 0 or 0.00 fail the greater-than-zero test.
		return amount != null && amount.matches("\\d+(\\.\\d{1,2})?") && Double.parseDouble(amount) > 0;
	}

	/** 18位（17位数字加校验位，GB 11643）或15位数字 */
	public static boolean isValidIdCard(String idCard) {
		if (idCard != null && idCard.matches("\\d{15}")) {
			return true;
		}
		if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			// For example, seventeen 1s give a weighted sum of 100, and 100 mod 11 is 1, so the
			// check character must be 0; a lowercase x counts as X.
			sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
		}
		return ID_CHECKS.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
	}

	/** yyyy-MM-dd */
	public static boolean isValidDateFormat(String date) {
		if (date == null) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		// Non-lenient parsing rejects impossible days such as the 30th of February, and the index
		// check rejects any text left after a valid date.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date parsed = format.parse(date, position);
		return parsed != null && position.getIndex() == date.length();
	}

	public static boolean isDigits(String text) {
		return text != null && text.matches("\\d+");
	}

	/** 两个以上汉字（可含·），或英文字母（可含空格） */
	public static boolean isChineseOrEnglish(String name) {
		return name != null && (name.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]*[\\u4e00-\\u9fa5]")
				|| name.matches("[A-Za-z]+([ ·.][A-Za-z]+)*"));
	}
}
