/*
 * A single-line EditText whose IME action is search; it consumes search actions and Enter keys and
 * calls OnSearchClickListener once for each.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 搜索框：键盘上点搜索或回车时回调 OnSearchClickListener
 */
public class IconCenterEditText extends EditText implements TextView.OnEditorActionListener {

	public interface OnSearchClickListener {
		void onSearchClick(View view);
	}

	private OnSearchClickListener searchListener;

	public IconCenterEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine();
		setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		setOnEditorActionListener(this);
	}

	public void setOnSearchClickListener(OnSearchClickListener listener) {
		this.searchListener = listener;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
		if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
			return false;
		}
		// A hardware Enter delivers both a down and an up event; firing only on down, or when
		// there is no event as with the soft keyboard's search action, avoids a double call.
		if (searchListener != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
			searchListener.onSearchClick(this);
		}
		return true;
	}
}
