/*
 * Screen measurement helpers. They read DisplayMetrics from an Activity's default display, convert
 * between px, dp and sp with round-half-up to int, and test whether a touch falls inside a view's
 * on-screen bounds.
 */
package com.zennebex.gongfubao.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class DisplayUtils {
	
	
	/**
	 * 获取设备屏幕信息
	 * @param context 必须是 Activity
	 */
	public static DisplayMetrics  getDisplayMetrics2(Context context)
	{
		// The cast throws ClassCastException if context is not an Activity. Every method below
		// that calls getDisplayMetrics2 (pxToDp, pxToSp, spToPx and logDisplayMetrics) carries the
		// same requirement.
		Activity act;
		act = (Activity) context;
		DisplayMetrics metric = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric;
	}
	
	 public static boolean isTouchInsideView(View view, MotionEvent ev) {

	        int viewLocX[] = new int[2];
	        view.getLocationOnScreen(viewLocX);
	        // Both edges count as inside. With the view at (100,200) and a width of 50, any x from
	        // 100 through 150 passes.
	        if(ev.getX() < viewLocX[0] || ev.getX() > viewLocX[0] + view.getWidth() ||
	                ev.getY() < viewLocX[1] || (ev.getY() > viewLocX[1] + view.getHeight())){
	            return false;
	        }
	        return true;
	    }
	 
	 
	 public static void logDisplayMetrics(Context context){
		   DisplayMetrics displayMetrics = getDisplayMetrics2(context);
		   int width = displayMetrics.widthPixels;
		   int height = displayMetrics.heightPixels;
		   float density = displayMetrics.density;
		   int dip = displayMetrics.densityDpi;
		   
	 }
	 
	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int pxToDp(float px, Context context) {
		final float density = getDisplayMetrics2(context).density; 
		   // Adding 0.5 before the int cast rounds positive values to the nearest whole number.
		   // For example, 25px at density 2.0 gives 12.5 + 0.5 = 13.0, which becomes 13.
		   return (int)(px / density + 0.5f);
	}
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dpToPx(float dp, Context context) {
	    // Density comes from the context's resources here, so any Context works, not only an
	    // Activity. For example, 11dp at density 1.5 gives 16.5 + 0.5 = 17.
	    final float scale = context.getResources().getDisplayMetrics().density;
	    return (int) (dp * scale + 0.5f);
	}
	
	/**
	 * 为了字体大小适配，根据手机的分辨率从 px(像素) 的单位 转成为 sp
	 */
	public static int pxToSp(float px, Context context) {
		// scaledDensity includes the user's font-size setting, so the result changes when that
		// setting changes.
		final float scaled_dentity = getDisplayMetrics2(context).scaledDensity; 
		   return (int)(px / scaled_dentity + 0.5f);
	}
	
	/**
	 * 为了字体大小适配，根据手机的分辨率从 sp 的单位 转成为 px(像素)
	 */
	public static int spToPx(float sp, Context context) {
	    final float scaled_dentity = getDisplayMetrics2(context).scaledDensity;  
	    return (int)(sp * scaled_dentity + 0.5f);  
	}

	

}
