/*
 * Logging facade whose level methods have empty bodies, so every call, including the tag-less
 * overloads that forward with the fixed tag, has no effect, and isEnabled returns false. The other
 * members are string helpers: array and collection joiners that render null as "null" and empty
 * input as "", numbered placeholder substitution, and millisecond timestamp formatting.
 */
package com.zennebex.gongfubao.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LogUtils {

	private static final boolean ENABLED = false;

	private static final String TAG = "gongfubao";

	// 日志输出已关闭，以下方法不做任何事
	public static void logException(Exception exception) {
	}

	public static void logOutOfMemory(OutOfMemoryError ex) {
	}

	public static void logVerbose(String tag, String msg) {
	}

	public static void logDebug(String tag, String msg) {
	}

	public static void logInfo(String tag, String msg) {
	}

	public static void logWarn(String tag, String msg) {
	}

	public static void logError(String tag, String msg) {
	}

	public static void logVerbose(String msg) {
		logVerbose(TAG, msg);
	}

	public static void logDebug(String msg) {
		logDebug(TAG, msg);
	}

	public static void logInfo(String msg) {
		logInfo(TAG, msg);
	}

	public static void logWarn(String msg) {
		logWarn(TAG, msg);
	}

	public static void logError(String msg) {
		logError(TAG, msg);
	}
	
	public static String intArrayToString(int[] darr){
		if(darr==null){
			return "null";
		}
		if(darr.length == 0 ){
			return "";
		}
		
		// Each element gets a trailing comma and the last comma is cut afterwards, so {1, 2, 3}
		// yields "1,2,3". The empty check above keeps delete from running on an empty buffer with
		// a start of -1.
		StringBuffer buffer = new StringBuffer();
		
		for(int i = 0;i<darr.length;i++){
			buffer.append(darr[i]+",");
		}
		
		buffer.delete(buffer.length()-1, buffer.length());
		
		return buffer.toString();
	}
	
	public static String byteArrayToString(byte[] darr){
		if(darr==null){
			return "null";
		}
		if(darr.length == 0 ){
			return "";
		}
		
		StringBuffer buffer = new StringBuffer();
		
		for(int i = 0;i<darr.length;i++){
			buffer.append(darr[i]+",");
		}
		
		buffer.delete(buffer.length()-1, buffer.length());
		
		return buffer.toString();
	}
	
	public static String floatArrayToString(float[] darr){
		if(darr==null){
			return "null";
		}
		if(darr.length == 0 ){
			return "";
		}
		
		StringBuffer buffer = new StringBuffer();
		
		for(int i = 0;i<darr.length;i++){
			// Float values use Float's string form, so {1.5f, 2f} yields "1.5,2.0".
			buffer.append(darr[i]+",");
		}
		
		buffer.delete(buffer.length()-1, buffer.length());
		
		return buffer.toString();
	}
	
	
	/**
	 * A non-static inner class, so an instance needs an enclosing LogUtils object (outer.new
	 * CollectionFormatter<T>()). Elements go through string concatenation, so a null element
	 * prints as null.
	 */
	public class CollectionFormatter<T>{
		public  String toStringArray(T[] collection){
			if(collection==null){
				return "null";
			}
			if(collection.length==0){
				return "";
			}
			StringBuffer buffer = new StringBuffer();
			for(int i = 0;i<collection.length;i++){
				buffer.append(collection[i]+",");
			}
			buffer.delete(buffer.length()-1, buffer.length());
			return buffer.toString();
		}
		public   String toStringList(List<T> collection){
			if(collection==null){
				return "null";
			}
			if(collection.isEmpty()){
				return "";
			}
			StringBuffer buffer = new StringBuffer();
			for(int i = 0;i<collection.size();i++){
				buffer.append(collection.get(i)+",");
			}
			buffer.delete(buffer.length()-1, buffer.length());
			return buffer.toString();
		}
	}
	
	/**
	 * 格式化字符串 替换$1s,$2s,$3s占位符
	 * @param str
	 * @param params
	 * @return
	 */
	public static String formatPlaceholders(String str,String[] params){
		// Placeholders are the literal text $1s, $2s and so on, matched by String.replace; each
		// params[i] replaces every occurrence of its marker. For example, "$1s of $2s" with
		// {"3","10"} gives "3 of 10". A null element in params makes replace throw
		// NullPointerException. A null or empty str is returned unchanged.
		String formatted = str;
		if(str !=null && str.length()>0){
			if(params!=null && params.length>0){
				for(int i = 0;i<params.length;i++){
					String name= "$"+(i+1)+"s";
					formatted = formatted.replace(name, params[i]);
				}
			}
		}
		return formatted;
	}
	
	/**
	 * 格式化字符串 替换$1s,$2s,$3s占位符
	 * @param str
	 * @param params
	 * @return
	 */
	public static String formatPlaceholders(String str,int[] params){
		String formatted = str;
		if(str !=null && str.length()>0){
			if(params!=null && params.length>0){
				formatted = new String(str);
				for(int i = 0;i<params.length;i++){
					String name= "$"+(i+1)+"s";
					formatted = formatted.replace(name, String.valueOf(params[i]));
				}
			}
		}
		return formatted;
	}
	/**
	 * 格式化时间输出
	 * @param timeMills
	 * @return yyyy-MM-dd HH:mm:ss
	 */
	public static String formatTime(long timeMills) {
		return formatTime(timeMills, "yyyy-MM-dd HH:mm:ss");
	}
	/**
	 * 格式化时间输出
	 * @param timeMills
	 * @param format 指定格式，如: yyyy-MM-dd HH:mm:ss
	 * @return
	 */
	public static String formatTime(long timeMills,String format) {
		// Any failure, such as an invalid pattern, is swallowed and leaves the empty string. Month
		// and day names use the English locale, and time is shown in the default time zone, so
		// formatTime(0) on a UTC device gives "1970-01-01 00:00:00".
		String outTime = "";
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(timeMills);
			SimpleDateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
			outTime = df.format(calendar.getTime());
		} catch (Exception e) { }
		return outTime;
	}
	
	public static boolean isEnabled() {
		return ENABLED;
	}


}
