/*
 * Dialog that shows the target phone, a send button, a code field and cancel and confirm buttons,
 * all wired to this object. Send asks the listener to request a code. The listener calls
 * startCountDown once sending succeeds, because the dialog never starts the timer by itself.
 * Confirm passes on the trimmed, non-empty code without closing the dialog. The caller decides
 * when to call dismiss, which also cancels the timer. build() must run before show().
 */
package com.zennebex.gongfubao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.util.VerifyCodeTimer;

/**
 * 短信验证码对话框：获取验证码（发送成功后倒计时60秒才能重发），输入后提交
 */
public class AuthCodeDialog implements View.OnClickListener {

    public interface AuthCodeListener {
        /** 请求给手机号发送验证码 */
        void onRequestCode(AuthCodeDialog dialog, String phone);

        /** 提交输入的验证码 */
        void onVerifyCode(AuthCodeDialog dialog, String smsCode);
    }

    private final Context context;
    private final String phone;
    private Dialog dialog;
    private EditText codeEdit;
    /**
     * Passed to the VerifyCodeTimer that build() creates.
     */
    private Button sendButton;
    private VerifyCodeTimer timer;
    private AuthCodeListener listener;

    public AuthCodeDialog(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    public AuthCodeDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_auth_code, null);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(context.getString(R.string.auth_code_phone, phone));
        codeEdit = (EditText) view.findViewById(R.id.et_code);
        sendButton = (Button) view.findViewById(R.id.bt_send);
        sendButton.setOnClickListener(this);
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_confirm).setOnClickListener(this);
        // 60000 ms in total with 1000 ms ticks, which gives the 60-second wait.
        timer = new VerifyCodeTimer(60000, 1000, sendButton, true);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public void setListener(AuthCodeListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The timer is created in build() together with the dialog, so a non-null dialog means a
        // non-null timer; cancelling stops the countdown when the dialog closes.
        if (dialog != null) {
            timer.cancel();
            dialog.dismiss();
        }
    }

    /** 验证码已发出：开始倒计时 */
    public void startCountDown() {
        // Calls made before build() do nothing.
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_cancel) {
            dismiss();
        } else if (id == R.id.bt_send) {
            if (listener != null) {
                // The dialog stays open, and the phone given at construction is passed back.
                listener.onRequestCode(this, phone);
            }
        } else {
            // Any click that is neither cancel nor send is a confirm, the only other wired button.
            String code = codeEdit.getText().toString().trim();
            // An empty or all-space entry shows a toast and stops here.
            if (code.length() == 0) {
                ToastUtils.show(context, "请输入验证码");
                return;
            }
            if (listener != null) {
                // The dialog is left open so that a wrong code can be typed again.
                listener.onVerifyCode(this, code);
            }
        }
    }
}
