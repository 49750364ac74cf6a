/*
 * Does decimal multiplication and division on doubles through BigDecimal.
 */
package com.zennebex.gongfubao.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 借款利息计算
 */
public class InterestCalculator {

	/** 两数相乘 */
	public static double calcInterest(double value, double factor) {
		// Going through Double.toString keeps 0.1 as 0.1 rather than its binary expansion; for
		// example, 10000 × 0.005 gives 50.0.
		return new BigDecimal(Double.toString(value)).multiply(new BigDecimal(Double.toString(factor))).doubleValue();
	}

	/** 两数相除，保留scale位小数（四舍五入） */
	public static double calcRepayment(double value, double divisor, int scale) {
		// For example, 100 / 3 at scale 2 gives 33.33 and 2 / 3 gives 0.67; a zero divisor throws
		// ArithmeticException.
		return new BigDecimal(Double.toString(value))
				.divide(new BigDecimal(Double.toString(divisor)), scale, RoundingMode.HALF_UP).doubleValue();
	}
}
