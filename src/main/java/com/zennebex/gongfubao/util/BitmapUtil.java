/*
 * Runs a bounds-only decode, then a full decode with the computed sample size.
 */
package com.zennebex.gongfubao.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片文件解码
 */
public class BitmapUtil {
	private static final int MAX_SIZE = 1024;

	/** 解码图片文件，宽高超过MAX_SIZE时按2的倍数缩小；失败返回null */
	public static Bitmap decodeFile(String path) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		// For example, 3000x2000 needs 4 (750x500) and a side of 2048 needs 2; if the bounds read
		// fails, outWidth is -1 and the loop is skipped.
		while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
