/*
 * Formats a card number typed into an EditText as groups of four digits separated by spaces.
 * beforeTextChanged records the old length and counts its spaces. onTextChanged copies the new
 * text into the shared buffer and decides whether to reformat. afterTextChanged strips the spaces,
 * re-inserts them, writes the text back and moves the cursor. Writing the text back fires all
 * three callbacks again, and the formatting flag turns that nested pass into a no-op.
 */
package com.zennebex.gongfubao.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 为银行卡号添加空格
 */
class BankCardTextWatcher implements TextWatcher {

	private final EditText editText;
	//记录字符串改变之前的长度
	int beforeLength;
	//记录字符串改变之后的长度
	int afterLength;
	//记录是否需要格式化
	boolean formatting;
	//光标位置
	int cursorPosition;
	//用于拼接字符串
	private StringBuffer buffer;
	private char[] chars;
	int spaceCount;

	BankCardTextWatcher(EditText editText) {
		this.editText = editText;
		this.beforeLength = 0;
		this.afterLength = 0;
		this.formatting = false;
		this.cursorPosition = 0;
		this.buffer = new StringBuffer();
		this.spaceCount = 0;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		beforeLength = s.length();
		if (buffer.length() > 0) {
			buffer.delete(0, buffer.length());
		}

		spaceCount = 0;

		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == ' ') {
				spaceCount++;
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		afterLength = s.length();
		buffer.append(s.toString());
		// 格式化过程中再次触发时不重复格式化
		if (afterLength != beforeLength && afterLength > 3 && !formatting) {
			formatting = true;
		} else {
			formatting = false;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

		if (formatting) {
			//获取当前光标的位置
			cursorPosition = editText.getSelectionEnd();
			//清空空格
			for (int i = 0; i < buffer.length(); ) {
				if (buffer.charAt(i) == ' ') {
					buffer.deleteCharAt(i);
				} else {
					i++;
				}
			}
			//拼接空格
			int tempSpaceCount = 0;
			for (int i = 0; i < buffer.length(); i++) {
				// The buffer grows with each insert, so later digits shift: "12345678" becomes
				// "1234 5678", and a space at index 9 appears only once there are more than eight
				// digits.
				if (i == 4 || i == 9 || i == 14 || i == 19) {
					buffer.insert(i, ' ');
					tempSpaceCount++;
				}
			}

			// Typing the fifth digit raises the space count from 0 to 1, so the cursor moves one
			// place right and stays after the typed digit.
			if (tempSpaceCount > spaceCount) {
				cursorPosition += (tempSpaceCount - spaceCount);
			}

			chars = new char[buffer.length()];
			buffer.getChars(0, buffer.length(), chars, 0);
			String newStr = buffer.toString();
			// Keeps the cursor within 0..length so setSelection never gets an index outside the
			// new text.
			if (cursorPosition > newStr.length()) {
				cursorPosition = newStr.length();
			} else if (cursorPosition < 0) {
				cursorPosition = 0;
			}

			editText.setText(newStr);
			Editable etable = editText.getText();
			//改变光标位置
			Selection.setSelection(etable, cursorPosition);
			formatting = false;
		}
	}
}
