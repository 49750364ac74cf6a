/*
 * Groups standalone helpers with no shared state. They set up EditTexts with the decimal and
 * card-number watchers, remove duplicates from lists, mask card and phone numbers, look up the
 * device IP by network type, and convert between "yyyy-MM-dd" strings, second counts and formatted
 * timestamps.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

public class DataUtils {

	/**
	 * 限制EditText只能输入两位小数
	 */
	public static void setDecimalInputFilter(EditText editText) {
		// The input type is set first, so the keyboard offers digits and a point while
		// DecimalTextWatcher trims what is typed.
		editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		editText.addTextChangedListener(new DecimalTextWatcher(editText));
	}

	/**
	 * 添加格式化银行卡号
	 */
	public static void addBankCardFormatter(EditText editText) {
		editText.addTextChangedListener(new BankCardTextWatcher(editText));
	}

	/**
	 * 删除List中的重复对象,元素需实现equals方法<br>
	 */
	public static <E> List<E> removeDuplicates(List<E> list) {
		// Keeps the first occurrence of each element in the original order and leaves the input
		// list untouched; each contains call scans temp using equals, so cost grows with the
		// square of the size.
		List<E> temp = new ArrayList<E>();
		for (int i = 0; i < list.size(); i++) {
			if (!temp.contains(list.get(i))) {
				temp.add(list.get(i));
			}
		}
		return temp;
	}

	/**
	 * 掩码银行卡号
	 */
	public static String maskBankCard(String str) {

		StringBuilder sb = new StringBuilder();
		try {
			// A null string, or one shorter than four characters, makes substring throw, and the
			// catch turns that into a null result.
			int length = str.length() - 4;
			for (int i = 1; i <= length; i++) {
				// A space goes before every fourth star, so "1234567812345678" becomes "*** ****
				// **** * 5678"; a four-character input gives a space followed by that input.
				if (i % 4 == 0) {
					sb.append(" *");
				} else {
					sb.append("*");
				}
			}
			sb.append(" " + str.substring(str.length() - 4, str.length()));
			str = sb.toString();

		} catch (Exception e) {
			str = null;
		}
		return str;
	}

	/**
	 * 取银行卡号最后4位
	 */
	public static String lastFourDigits(String str) {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append(str.substring(str.length() - 4, str.length()));
			str = sb.toString();
		} catch (Exception e) {
			str = null;
		}
		return str;
	}

	/**
	 * 掩码手机号码
	 */
	public static String maskPhone(String str) {
		if (!TextUtils.isEmpty(str)) {
			StringBuilder sb = new StringBuilder();
			// The end index works out to 3, so start holds the first three characters; with end
			// taken from index 7, "13800000000" becomes "138****0000". Input shorter than seven
			// characters throws.
			String start = str.substring((0), str.length() - str.substring(3).length());
			String end = str.substring(7);
			sb.append(start).append("****").append(end);
			str = sb.toString();
		} else {
			str = "";
		}
		return str;
	}

	public static String getIpAddress2(Context context) {
		String ipaddress = null;
		// Returns null when the network check fails or the type is neither wifi nor CMWAP/CMNET.
		if (NetworkUtils.isNetworkAvailable(context)) {// 网络可用
			/**
			 * wifi时从WifiManager取IP<br>
			 * 移动网络(CMWAP/CMNET)时从网络接口取IP
			 */
			if (NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.wifi) {
				ipaddress = getWifiIpAddress(context);
			} else if (NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.CMWAP
					|| NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.CMNET) {
				ipaddress = getLocalIpAddress();
			}
		}
		return ipaddress;
	}

	/**
	 * 取设备的IP地址
	 */
	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// Returns the first non-loopback address in interface order, which may be IPv4
					// or IPv6; returns null when there is none or enumeration throws.
					if (!inetAddress.isLoopbackAddress()) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException e) {
		}
		return null;
	}

	/**
	 * 默认APN为wifi时，IP地址需用wifi取<br>
	 */
	public static String getWifiIpAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Turns wifi on as a side effect if it is off, before reading the address.
		if (!(wifiManager.isWifiEnabled())) {
			wifiManager.setWifiEnabled(true);

		}
		int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
		String ip = intToIp(ipAddress);
		return ip;
	}

	private static String intToIp(int i) {
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
	}

	/**
	 * 把日期的字符串形式转换为秒数,只精确到天
	 *
	 * @param dateStr 日期的字符串形式, 形如 2014-01-01
	 * @return 返回字符串形式的秒数
	 */
	public static String dateToSeconds(String dateStr) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String secondStr = null;
		try {
			Date date = format.parse(dateStr);
			// Parsing gives local midnight, so the result counts whole days in seconds since the
			// epoch; a ParseException leaves the result null.
			long seconds = date.getTime();
			secondStr = String.valueOf(seconds / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return secondStr;
	}


	/**
	 * 秒数转换日期字符串
	 *
	 * @param seconds 秒数
	 * @return 日期形式 yyyy-MM-dd
	 */
	public static String secondsToDate(String seconds) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// A non-numeric string throws NumberFormatException here.
		long i = Long.valueOf(seconds);
		String dataStr = format.format(new Date(i * 1000));
		return dataStr;
	}

	/**
	 * 格式化时间戳（默认yyyy-MM-dd HH:mm:ss）
	 *
	 * @param timestamp 字符串形式的秒数
	 * @param pattern   格式字符串，为空时使用默认格式
	 * @return 格式化后的时间字符串
	 */
	public static String formatTimestamp(String timestamp, String pattern) {
		String convDate = "";
		// The literal text "null" is treated like a missing value and gives "".
		if (timestamp != null && !timestamp.isEmpty() && !timestamp.equals("null")) {
			if (pattern == null || pattern.isEmpty()) {
				pattern = "yyyy-MM-dd HH:mm:ss";
			}
			SimpleDateFormat formatter = new SimpleDateFormat(pattern);
			// Appending three zeros multiplies the seconds by 1000 as text, so "123" becomes
			// "123000" milliseconds.
			timestamp += "000";//化为毫秒数
			Date date = new Date(Long.valueOf(timestamp));
			convDate = formatter.format(date);
		}
		return convDate;
	}

}
