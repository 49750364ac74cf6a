/*
 * Reports whether the default camera can be opened, and releases it at once when it can; any
 * exception or a null camera gives false.
 */
package com.zennebex.gongfubao.util;

import android.hardware.Camera;

public class CameraUtils {

	/**
	 * 判断相机是否可用
	 */
	public static boolean isCameraAvailable(){
		Camera c = null;
		boolean flag = true;
		try{
			c = Camera.open();
			flag = c != null;
		}catch( Exception e ){
			flag = false;
		}
		if( flag ){
			c.release();
		}
		return flag;
	}
}
