/*
 * Static helpers that each create one AlertDialogBuilder, call build() first, then set title,
 * message and buttons, mark it not cancelable and show it at once. None of them keep the dialog,
 * so what a button does rests entirely on the OnClickListener passed in, and a null listener is
 * handed straight through.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;
import android.view.View.OnClickListener;

import com.zennebex.gongfubao.view.AlertDialogBuilder;

public class DialogUtils {

	/**
	 * The title and the single button label are fixed strings, so callers choose only the message
	 * and what pressing the button does.
	 */
	public static void showAlert(Context context,String message,OnClickListener listener){
		AlertDialogBuilder dialog = new AlertDialogBuilder(context);
		dialog.build();
		dialog.setTitle("提示");
		dialog.setMessage(message);
		dialog.setCancelable(false);
		dialog.setPositiveButton("确定",listener);
		dialog.show();
	}
	
	public static void showAlert(Context context,String title,
			String message,OnClickListener listener){
		AlertDialogBuilder dialog = new AlertDialogBuilder(context);
		dialog.build();
		dialog.setTitle("提示");
		dialog.setMessage(message);
		dialog.setCancelable(false);
		dialog.setPositiveButton("确定",listener);
		dialog.show();
	}
	
	public static void showConfirm(Context context,String title,String msg,
			String positiveTxt,OnClickListener positiveListener){
		AlertDialogBuilder dialog = new AlertDialogBuilder(context);
		dialog.build();
		dialog.setTitle(title);
		dialog.setMessage(msg);
		dialog.setCancelable(false);
		dialog.setPositiveButton(positiveTxt, positiveListener);
		dialog.show();
	}
	
	/**
	 * The negative button gets a null listener, so pressing it runs none of the caller's code;
	 * only the positive button, with its fixed label, reaches positiveListener.
	 */
	public static void showConfirmWithCancel(Context context, String title, String msg,
			OnClickListener positiveListener){
		AlertDialogBuilder dialog = new AlertDialogBuilder(context);
		dialog.build();
		dialog.setTitle(title);
		dialog.setMessage(msg);
		dialog.setCancelable(false);
		dialog.setNegativeButton("取消",null);
		dialog.setPositiveButton("确定", positiveListener);
		dialog.show();
	}
	
	/**
	 * The cancel side keeps a fixed label but takes a caller-supplied listener, unlike
	 * showConfirmWithCancel where it has none.
	 */
	public static void showTwoButtonDialog(Context context, String title, String msg, 
			OnClickListener negativeListener, 
			String positiveTxt,OnClickListener positiveListener){
		AlertDialogBuilder dialog = new AlertDialogBuilder(context);
		dialog.build();
		dialog.setTitle(title);
		dialog.setMessage(msg);
		dialog.setCancelable(false);
		dialog.setNegativeButton("取消", negativeListener);
		dialog.setPositiveButton(positiveTxt, positiveListener);
		dialog.show();
	}
	
	
	/**
	 * neutralTxt and neutralListener go into the negative-button slot through setNegativeButton,
	 * so the dialog still has two buttons: neutralTxt on the negative side and positiveTxt on the
	 * positive side.
	 */
	public static void showCustomDialog(Context context, String title, String msg,
			String neutralTxt, OnClickListener neutralListener,
		 	String positiveTxt, OnClickListener positiveListener){
		AlertDialogBuilder dialog = new AlertDialogBuilder(context);
		dialog.build();
		dialog.setTitle(title);
		dialog.setMessage(msg);
		dialog.setCancelable(false);
		dialog.setNegativeButton(neutralTxt,neutralListener);
		dialog.setPositiveButton(positiveTxt, positiveListener);
		dialog.show();
	}
	
	

}
