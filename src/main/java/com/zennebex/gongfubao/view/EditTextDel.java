/*
 * An EditText that shows a clear icon as its right compound drawable whenever it has text, and
 * treats a touch release over that icon as a request to empty the field and notify ClearListener.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zennebex.gongfubao.R;

/**
 * 带清除按钮的输入框：有内容时右侧显示删除图标，点击清空
 */
public class EditTextDel extends EditText {

	public interface ClearListener {
		void onClear();
	}

	private Drawable clearDrawable;
	private ClearListener clearListener;

	public EditTextDel(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearDrawable = context.getDrawable(R.drawable.edit_del);
		// Bounds are set here because setCompoundDrawables draws with the drawable's existing
		// bounds.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		updateClearButton();
	}

	public void setOnEditClearListener(ClearListener listener) {
		this.clearListener = listener;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		updateClearButton();
	}

	// 有内容才显示删除图标（父类构造时 clearDrawable 还是 null）
	private void updateClearButton() {
		if (clearDrawable == null) {
			return;
		}
		Drawable[] drawables = getCompoundDrawables();
		// Index 2 is the right slot; the other three drawables are passed back unchanged.
		setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearDrawable : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The hit area spans the icon width plus the right padding from the right edge, e.g. width
		// 600, padding 20 and icon 40 give x ≥ 540; setText fires onTextChanged, which hides the
		// icon.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
			setText("");
			if (clearListener != null) {
				clearListener.onClear();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
