/*
 * Wraps a non-cancelable progress dialog that has a single message line. The constructor inflates
 * the layout and creates the dialog immediately, so setMessage, show and dismiss work right after
 * construction. show(String) sets the text and then displays the dialog.
 */
package com.zennebex.gongfubao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.R;

public class LoadingDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout rootLayout;
	private Display display;
	private TextView messageText;

	public LoadingDialog(Context context) {
		this.context = context;
		display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		initView();
	}

	/**
	 * Can be called while the dialog is showing, and the visible text updates in place.
	 */
	public void setMessage(String message) {
		messageText.setText(message);
	}

	private void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
		rootLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		messageText = (TextView) view.findViewById(R.id.tv_loading);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		dialog.setCancelable(false);
		// The card width is 70% of the display width: a 1080-pixel-wide display gives 756 pixels.
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7), FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	public void show() {
		dialog.show();
	}

	public void show(String message) {
		setMessage(message);
		show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void setNotCancelable() {
		if (dialog != null) {
			dialog.setCancelable(false);
		}
	}
}
