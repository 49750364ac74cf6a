/*
 * Tagged logger whose output methods have empty bodies, so calling them logs nothing.
 * getPrimaryInstance and getSecondaryInstance each create their instance once, on first call, with
 * a fixed tag. getOrCreate caches one Logger per arbitrary tag in a Hashtable.
 */
package com.zennebex.gongfubao.util;

import android.util.Log;

import java.util.Hashtable;

public class Logger {

	private static final boolean DEBUG = false;
	public static final String TAG = "[工付宝]";

	private static final String primaryTag = "@张三@ ";
	private static final String secondaryTag = "@李四@ ";
	
	private static final int LOG_LEVEL = Log.VERBOSE;
	private static Logger secondaryInstance;
	private static Logger primaryInstance;
	private String tag;

	private static Hashtable<String, Logger> instances = new Hashtable<String, Logger>();

	/**
	 * Returns the cached Logger for tag, creating and storing it on first request; Hashtable
	 * throws NullPointerException for a null tag.
	 */
	private static Logger getOrCreate(String tag) {
		Logger result = instances.get(tag);
		if (result == null) {
			result = new Logger(tag);
			instances.put(tag, result);
		}
		return result;
	}

	public static Logger getSecondaryInstance() {
		if (secondaryInstance == null) {
			secondaryInstance = new Logger(secondaryTag);
		}
		return secondaryInstance;
	}

	public static Logger getPrimaryInstance() {
		if (primaryInstance == null) {
			primaryInstance = new Logger(primaryTag);
		}
		return primaryInstance;
	}

	private Logger(String tag) {
		this.tag = tag;
	}

	@SuppressWarnings("unused")
	private String getCallerLocation() {
		// Walks the stack from the top and skips native frames, Thread's own frames and this
		// class's frames, so the first remaining frame is the code that called into Logger. That
		// frame's file, line and method are appended to the tag together with the thread name.
		// Returns null if every frame is skipped.
		StackTraceElement[] els = Thread.currentThread().getStackTrace();
		String result = null;
		if (els != null) {
			for (StackTraceElement e : els) {
				if (e.isNativeMethod()) {
					continue;
				}

				if (e.getClassName().equals(Thread.class.getName())) {
					continue;
				}

				if (e.getClassName().equals(this.getClass().getName())) {
					continue;
				}

				result = tag + "[ " + Thread.currentThread().getName() + ": "
						+ e.getFileName() + ":" + e.getLineNumber() + " "
						+ e.getMethodName() + " ]";
				break;
			}
		}

		return result;
	}

	// 日志输出已关闭，以下方法不做任何事
	public void logVerbose(Object object) {
	}

	public void logDebug(Object object) {
	}

	public void logInfo(Object object) {
	}

	public void logWarn(Object object) {
	}

	public void logError(Object object) {
	}

	public void logException(Exception exception) {
	}

	public void logThrowable(String tag, Throwable exception) {
	}

}
