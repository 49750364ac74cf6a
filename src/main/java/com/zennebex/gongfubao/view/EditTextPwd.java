/*
 * A horizontal row holding a password EditText and a CheckBox that switches the text between
 * masked and plain, with thin wrappers for reading, writing, focusing and watching the inner
 * field. initKeyboard creates a KeyBoardDialog and attaches it to the field; hide dismisses it and
 * does nothing if initKeyboard was never called.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.zennebex.gongfubao.view.keyboard.SafetyKeyBoard;

/**
 * 密码输入框：输入框加显示/隐藏密码的开关
 */
public class EditTextPwd extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

	private EditText editText;
	private KeyBoardDialog keyboard; // 自定义键盘，initKeyboard() 后才有

	public EditTextPwd(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.view_edit_pwd, this);
		editText = (EditText) findViewById(R.id.et_pwd);
		CheckBox seeBox = (CheckBox) findViewById(R.id.ck_see);
		seeBox.setOnCheckedChangeListener(this);
	}

	// 勾选时明文显示
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
				: PasswordTransformationMethod.getInstance());
		// Changing the transformation method resets the cursor, so it is moved back to the end of
		// the text.
		editText.setSelection(editText.length());
	}

	public EditText getEditText() {
		return editText;
	}

	public String getText() {
		return editText.getText().toString();
	}

	public void setText(String text) {
		editText.setText(text);
	}

	public void clearText() {
		editText.setText("");
	}

	public void setTextChangedListener(TextWatcher watcher) {
		// Watchers are added, not replaced, so each call registers one more.
		editText.addTextChangedListener(watcher);
	}

	public void requestInputFocus() {
		editText.requestFocus();
	}

	/**
	 * 用自定义数字键盘输入密码
	 */
	public void initKeyboard() {
		// Each call creates a new dialog and keeps only the latest one in keyboard.
		keyboard = new KeyBoardDialog(getContext()).create();
		keyboard.showFor(editText, SafetyKeyBoard.TYPE_BLANK);
	}

	/**
	 * 收起键盘
	 */
	public void hide() {
		if (keyboard != null) {
			keyboard.dismissDialog();
		}
	}
}
