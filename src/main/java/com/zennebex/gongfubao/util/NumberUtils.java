/*
 * Rounds numbers half-up and formats them with thousands separators, and holds a stack-based infix
 * expression tokenizer. round and formatWithCommas both round through BigDecimal before any
 * formatting. The formatMoney overloads feed long, double and BigDecimal into formatWithCommas
 * with two decimal places, and a null BigDecimal gives "0.00".
 */
package com.zennebex.gongfubao.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * 带有千分符的数字
 * 
 */
public final class NumberUtils {

	public static final int DECIMAL_PLACES = 2;

	/**
	 * 四舍五入保留指定的小数位数
	 * 
	 * @param value
	 * @param decimalPlaces
	 * @return
	 */
	public static double round(final double value, final int decimalPlaces) {
		// new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below that
		// value, rounds to 2.67. Dividing by ONE at the given scale is the step that applies
		// half-up rounding.
		BigDecimal b = new BigDecimal(value);
		return b.divide(BigDecimal.ONE, decimalPlaces, BigDecimal.ROUND_HALF_UP)
				.doubleValue();
	}

	/**
	 * 格式化字符串，带有千分符，四舍五入保留指定的小数位数
	 * 
	 * @param value
	 * @param decimalPlaces
	 * @return
	 */
	public static String formatWithCommas(double value, int decimalPlaces) {

		BigDecimal b = new BigDecimal(value);

		double dblValue = b.divide(BigDecimal.ONE, decimalPlaces,
				BigDecimal.ROUND_HALF_UP).doubleValue();

		DecimalFormat df = null;
		// Places 0 to 6 pick a matching pattern. Any other count uses the two-place pattern, while
		// the rounding above keeps the requested count.
		switch (decimalPlaces) {
		case 0:
			df = new DecimalFormat("#,###");
			break;
		case 1:
			df = new DecimalFormat("#,###.0");
			break;
		case 2:
			df = new DecimalFormat("#,###.00");
			break;
		case 3:
			df = new DecimalFormat("#,###.000");
			break;
		case 4:
			df = new DecimalFormat("#,###.0000");
			break;
		case 5:
			df = new DecimalFormat("#,###.00000");
			break;
		case 6:
			df = new DecimalFormat("#,###.000000");
			break;
		default:
			df = new DecimalFormat("#,###.00");
			break;
		}

		String result = null;
		// The leading # in the pattern drops the zero before the decimal point, so 0.5 would print
		// as ".50"; this branch prepends "0" to give "0.50".
		if (dblValue >= 0 && dblValue < 1) {
			result = "0" + df.format(dblValue);
		} else if (dblValue > -1 && dblValue < 0) {
			// Between -1 and 0 the formatter yields, for example, "-.25"; substring(1) strips the
			// sign so "-0" can be put in front, giving "-0.25".
			result = "-0" + df.format(dblValue).substring(1);
		} else {
			result = df.format(dblValue);
		}

		return result;
	}

	public static String formatMoney(BigDecimal value) {
		if (value != null) {
			// The value passes through its string into a double, so digits beyond double precision
			// are lost before rounding.
			return formatWithCommas(Double.parseDouble(value.toString()), 2);
		} else {
			return "0.00";
		}
	}

	public static String formatMoney(long value) {
		BigDecimal big=new BigDecimal(value);
		return formatMoney(big);
	}

	public static String formatMoney(double value) {
		BigDecimal big=new BigDecimal(value);
		return formatMoney(big);
	}

	@SuppressWarnings("unchecked")
	private static double applyOperator(Object operator, double operand1,
			double operand2) {
		// operand1 is the value popped first, the right-hand operand, so the result is operand2 op
		// operand1. For 9-8 the pops give 8, then 9, and the result is 1. An unknown operator
		// returns operand2 unchanged, and dividing by zero gives Infinity or NaN under double
		// rules.
		if (operator.equals("+")) {
			operand2 += operand1;
		} else if (operator.equals("-")) {
			operand2 -= operand1;
		} else if (operator.equals("*")) {
			operand2 *= operand1;
		} else if (operator.equals("/")) {
			operand2 /= operand1;
		}
		return operand2;
	}

	@SuppressWarnings("unchecked")
	public static double evaluateExpression(final String formula) {

		// 用于分解表达式
		StringTokenizer st = new StringTokenizer(formula, "+-*/()", true);

		// 例如“800/（9-8）”的正确写法为“800/(9-8)”
		String token = new String(); // 用于存放运算符或运算数

		Stack operatorStack = new Stack(); // 运算符栈
		Stack numberStack = new Stack(); // 运算数栈

		Object operator = new Object();
		// + and - rank 1, * and / rank 2, "(" ranks 3 and ")" ranks 0, so a closing parenthesis
		// ranks below every operator and forces a reduction.
		Hashtable priority = new Hashtable();
		priority.put("+", new Integer(1));
		priority.put("-", new Integer(1));
		priority.put("*", new Integer(2));
		priority.put("/", new Integer(2));
		priority.put("(", new Integer(3));
		priority.put(")", new Integer(0));

		try {
			// 遍历表达式
			while (st.hasMoreElements()) {
				token = st.nextToken();
				if ("+-*/()".indexOf(token) != -1) // 若token不为数字
				{
					if (!operatorStack.isEmpty()) {
						// 将栈顶字符存入operator
						operator = operatorStack.peek();

						// 比较operator和token中运算符的优先级
						int op1Int = ((Integer) priority.get(operator)).intValue();
						int op2Int = ((Integer) priority.get(token)).intValue();

						// 新运算符的优先级低于栈顶运算符，且栈顶不是左括号
						if (op2Int < op1Int && op1Int != 3) {
							// 用栈顶运算符计算栈顶的两个运算数
							numberStack.push(Double.toString(applyOperator(
									operator,
									Double.parseDouble((String) numberStack.pop()),
									Double.parseDouble((String) numberStack.pop()))));

							// 弹出栈顶运算符
							operatorStack.pop();

							// 将新字符存入到栈中
							operatorStack.push(token);

							// 如果是右括号，则右括号应与左括号抵消，故需弹出一次左括号，并且将中间的运算式的结果存入到数字栈中
							if (op2Int == 0) {
								operatorStack.pop(); // 弹出左括号
								operator = operatorStack.pop();
								while (!operator.equals("(")) {
									numberStack.push(Double.toString(applyOperator(
											operator,
											Double.parseDouble((String) numberStack.pop()),
											Double.parseDouble((String) numberStack.pop()))));
									operator = operatorStack.pop();
								}
							}

						} else // 新运算符的优先级不低于栈顶运算符，或栈顶为左括号
						{
							operatorStack.push(token);
						}
					} else // 如果栈内没有运算符
					{
						operatorStack.push(token);
					}
				} else // 如果是运算数，直接存入栈内
				{
					numberStack.push(token);
				}
			}

			// Remaining operators are applied from the top of the stack down, each consuming the
			// top two numbers.
			while (!operatorStack.isEmpty()) {
				numberStack.push(Double.toString(applyOperator(operatorStack.pop(),
						Double.parseDouble((String) numberStack.pop()),
						Double.parseDouble((String) numberStack.pop()))));
			}

			while (!numberStack.isEmpty()) {
				System.out.println((String) numberStack.pop());
			}

			if (!operatorStack.isEmpty()) {
				System.out.println("Fomular is Error!");
			}
			return 0.0;
		} catch (Exception e) {
			return 0.0;
		}
	}

}
