/*
 * Wraps a title-less Dialog that holds a phone label and a password field. builder() inflates the
 * views once and lazily, and show, reset and setPhone each call it first, so they work in any
 * order. On confirm, the trimmed input must be exactly six digits. A match clears the field,
 * dismisses the dialog and passes the password to the listener. A mismatch leaves the dialog open
 * and reports an ApiException to the listener. Cancel only dismisses.
 */
package com.zennebex.gongfubao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiException;

/**
 * 输入6位数字支付密码的对话框：确定后关闭并把密码交给监听者，输入不对时把错误交给监听者
 */
public class PasswordDialog implements View.OnClickListener {

    public interface ConfirmDialogListener {
        void onPasswordEntered(String password);

        /**
         * Receives the rejected text and an ApiException carrying the invalid-password string,
         * while the dialog stays open.
         */
        void onPasswordError(String password, Throwable error);
    }

    private final Context context;
    private final ConfirmDialogListener listener;
    private Dialog dialog;
    private TextView phoneText;
    private EditText passwordEdit;

    public PasswordDialog(Context context, ConfirmDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns early once built, so repeated calls keep the same views and any typed text.
     */
    public PasswordDialog builder() {
        if (dialog != null) {
            return this;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_password, null);
        phoneText = (TextView) view.findViewById(R.id.tv_phone);
        passwordEdit = (EditText) view.findViewById(R.id.et_password);
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_confirm).setOnClickListener(this);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        builder();
        dialog.show();
    }

    public void dismiss() {
        // The guard lets dismiss run before the dialog has been built.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** 清空已输入的密码 */
    public void reset() {
        builder();
        passwordEdit.setText("");
    }

    /** 显示验证码发往的手机号 */
    public void setPhone(String phone) {
        builder();
        phoneText.setText(context.getString(R.string.password_dialog_phone, phone));
        phoneText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_cancel) {
            // Cancel keeps whatever was typed; only reset() or a valid confirm clears it.
            dialog.dismiss();
            return;
        }
        // Both wired buttons route here, so any click that is not cancel is a confirm.
        String password = passwordEdit.getText().toString().trim();
        // For example, "12345" and "12a456" fail, while " 123456 " passes after trimming.
        if (!password.matches("\\d{6}")) {
            listener.onPasswordError(password, new ApiException(ApiException.ERROR_MESSAGE,
                    context.getString(R.string.password_dialog_invalid)));
            return;
        }
        // The field is cleared before dismissing so the next show starts empty, and the listener
        // runs last, after the dialog is gone.
        passwordEdit.setText("");
        dialog.dismiss();
        listener.onPasswordEntered(password);
    }
}
