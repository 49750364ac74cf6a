/*
 * Produces uppercase hexadecimal MD5 digests of strings, either directly or after URL-encoding the
 * text as UTF-8 first; failures print a stack trace and yield null or an empty string.
 */
package com.zennebex.gongfubao.digest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;

public class Md5Util {
	public static String md5Hex(String message) {
		try {
			MessageDigest md =
					MessageDigest.getInstance("MD5");

			// Any exception, including a null message, is caught below and makes the method return
			// null.
			byte[] input = message.getBytes();
			md.update(input);
			byte[] s = md.digest();

			return toHex(s);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String toHex(byte[] s) {
		char[] hex = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		char[] str = new char[s.length * 2];
		int k = 0;
		for (byte aS : s) {
			// The byte widens to a sign-extended int, so the mask keeps one nibble: 0xAB gives 0xA
			// then 0xB, "AB".
			str[k++] = hex[aS >>> 4 & 0xf];
			str[k++] = hex[aS & 0xf];
		}
		return new String(str);
	}

	public static String  md5OfUrlEncoded(String plainText) {
		try {
			return md5Hex(URLEncoder.encode(plainText, "utf8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}
}
