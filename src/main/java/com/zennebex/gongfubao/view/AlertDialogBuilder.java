/*
 * Builds a configurable alert dialog from one inflated layout. build() creates the dialog and
 * hides every section; the setter methods fill in text and record which sections were requested;
 * show() turns those flags into visibility and button styling, then displays the dialog. Calls
 * must come in that order (build, then setters, then show) because the setters write to views that
 * build() assigns. The dialog field is package-visible so the click wrappers can dismiss it after
 * a button press.
 */
package com.zennebex.gongfubao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.R;

public class AlertDialogBuilder {
	private Context context;
    /**
     * Package-visible so DismissClickListener and the two button wrappers can close it.
     */
    Dialog dialog;
	private Display display;

	private LinearLayout rootLayout;
	private TextView titleText, messageText;
	private Button positiveButton, negativeButton;
	private ImageView dividerLine;
	private EditText inputEdit;

	private LinearLayout customContainer;
	private ImageView bottomMargin;
	
	/**
	 * These flags are read only in updateButtons, so setters change visibility only when show()
	 * runs.
	 */
	private boolean hasTitle = false;
	private boolean hasMessage = false;
    private boolean hasInput = false;
    private boolean hasCustomView = false;

	private boolean hasPositive = false;
	private boolean hasNegative = false;
	
	public AlertDialogBuilder(Context context) {
		this.context = context;
		display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}

    /**
     * Everything starts hidden, and updateButtons later reveals only the sections whose flags were
     * set. Calling build again replaces all views and the dialog but leaves the flags as they
     * were.
     */
    public AlertDialogBuilder build() {
		View view = LayoutInflater.from(this.context).inflate(R.layout.ly_toase_view_dialog, null);

		rootLayout = view.findViewById(R.id.lLayout_bg);

        titleText = view.findViewById(R.id.txt_title);
		titleText.setVisibility(View.GONE);

		messageText = view.findViewById(R.id.txt_msg);
		messageText.setVisibility(View.GONE);

        inputEdit = view.findViewById(R.id.edittxt_result);
        inputEdit.setVisibility(View.GONE);

        customContainer = view.findViewById(R.id.dialog_Group);
		customContainer.setVisibility(View.GONE);

		bottomMargin = view.findViewById(R.id.dialog_marBottom);
		
		negativeButton = view.findViewById(R.id.btn_neg);
		negativeButton.setVisibility(View.GONE);

		positiveButton = view.findViewById(R.id.btn_pos);
		positiveButton.setVisibility(View.GONE);

        dividerLine = view.findViewById(R.id.img_line);
		dividerLine.setVisibility(View.GONE);

		// 定义Dialog布局和参数
		dialog = new Dialog(this.context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		// 调整dialog背景大小
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (this.display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	public AlertDialogBuilder setTitle(String title) {
		hasTitle = true;
		// An empty title shows a fixed fallback text instead, while a null title goes to setText
		// unchanged.
		if ("".equals(title)) {
			titleText.setText("xxx");
		} else {
			titleText.setText(title);
		}
		return this;
	}

    public AlertDialogBuilder setInputText(String text) {
        hasInput = true;
        // An empty string sets a hint rather than text, so the field stays empty for the user to
        // fill.
        if ("".equals(text)) {
            inputEdit.setHint("xxx");
        } else {
            inputEdit.setText(text);
        }
        return this;
    }

    /**
     * Reads the field's current contents, which the user may have edited after setInputText.
     */
    public String getInputText() {
        return inputEdit.getText().toString();
    }

	public AlertDialogBuilder setMessage(String message) {
		hasMessage = true;
		if ("".equals(message)) {
			messageText.setText("xxxx");
		} else {
			messageText.setText(message);
		}
		return this;
	}

	public AlertDialogBuilder setCustomView(View view) {
		hasCustomView = true;
		// A null view clears the flag even if an earlier call already added a view, and each
		// non-null call adds another child.
		if (view == null) {
			hasCustomView = false;
		} else {
			customContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		}
		return this;
	}

	public AlertDialogBuilder setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
		hasPositive = true;
		if ("".equals(text)) {
			positiveButton.setText("btn");
		} else {
			positiveButton.setText(text);
		}
		// The wrapper runs the listener and then dismisses, so the caller never has to close the
		// dialog itself.
		positiveButton.setOnClickListener(new PositiveClickWrapper(this, listener));
		return this;
	}

	public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
		hasNegative = true;
		if ("".equals(text)) {
			negativeButton.setText("btn");
		} else {
			negativeButton.setText(text);
		}
		negativeButton.setOnClickListener(new NegativeClickWrapper(this, listener));
		return this;
	}

	/**
	 * Applies the recorded flags to view visibility and button backgrounds. The four button
	 * branches cover every combination of the two button flags, so exactly one of them runs.
	 */
	private void updateButtons() {
        // With neither a title nor a message, the title view is shown with a fixed default text so
        // the dialog is not blank.
        if (!hasTitle && !hasMessage) {
            titleText.setText("btn\u02be");
            titleText.setVisibility(View.VISIBLE);
        }

        if (hasTitle) {
			titleText.setVisibility(View.VISIBLE);
		}

		if (hasInput) {
			inputEdit.setVisibility(View.VISIBLE);
		}

		if (hasMessage) {
			messageText.setVisibility(View.VISIBLE);
		}

		if (hasCustomView) {
			customContainer.setVisibility(View.VISIBLE);
			// A custom view takes the place of the bottom spacer.
			bottomMargin.setVisibility(View.GONE);
		}

        // When no button was configured, the positive button is shown with default text and a
        // listener that only dismisses.
        if (!hasPositive && !hasNegative) {
			positiveButton.setText("\u0237xx");
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
			positiveButton.setOnClickListener(new DismissClickListener(this));
		}

        // Two buttons share the row, each with a side-specific background, separated by the
        // divider line.
        if (hasPositive && hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
			dividerLine.setVisibility(View.VISIBLE);
		}

        if (hasPositive && !hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (!hasPositive && hasNegative) {
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}
	}

	/**
	 * updateButtons must run first so that visibility reflects every setter called since build.
	 */
	public void show() {
		updateButtons();
		dialog.show();
	}
	

}
