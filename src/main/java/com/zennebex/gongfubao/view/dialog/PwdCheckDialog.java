/*
 * Dialog with a password field and two buttons, which needs build() before show(). Confirm with a
 * non-empty entry hands the text to onPatternSet. Every path except an empty confirm then closes
 * the dialog.
 */
package com.zennebex.gongfubao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.ToastUtils;

/**
 * 输入登录密码的对话框（忘记手势密码时用登录密码验证）
 */
public class PwdCheckDialog implements View.OnClickListener {

    public interface PwdCheckListener {
        void onPatternSet(String pwd);
    }

    private final Context context;
    private Dialog dialog;
    private EditText pwdEdit;
    private PwdCheckListener listener;

    public PwdCheckDialog(Context context) {
        this.context = context;
    }

    public PwdCheckDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_login_pwd, null);
        pwdEdit = (EditText) view.findViewById(R.id.et_pwd);
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_confirm).setOnClickListener(this);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void setListener(PwdCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_confirm) {
            // The text is not trimmed, so spaces count as part of the password and an all-space
            // entry passes the check.
            String pwd = pwdEdit.getText().toString();
            // An empty confirm shows a toast and returns before the dismiss below, so the dialog
            // stays open.
            if (pwd.length() == 0) {
                ToastUtils.show(context, "请输入登录密码");
                return;
            }
            if (listener != null) {
                listener.onPatternSet(pwd);
            }
        }
        // Reached by cancel and by a successful confirm, after the listener has run.
        dialog.dismiss();
    }
}
