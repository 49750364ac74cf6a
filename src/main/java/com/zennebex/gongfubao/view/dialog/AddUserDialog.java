/*
 * Builds a title-less dialog with a title, a phone field, a scan link and two buttons. build()
 * must run before show() and setCodeClickListener(), because both use its views. Confirm checks
 * the trimmed number with PhoneUtils.isMobile and then looks it up through the project API, with
 * this object as the callback. A result that has a uuid goes to the listener together with the
 * phone; otherwise a toast explains. A successful lookup does not close the dialog; the listener
 * or the caller calls close().
 */
package com.zennebex.gongfubao.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.api.ApiException;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.FindUserInfo;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;

/**
 * 添加成员：输入手机号查到用户后交给监听者，或点扫码
 */
public class AddUserDialog implements View.OnClickListener, LoadCallback<FindUserInfo> {

    public interface AddUserListener {
        void onPhoneSubmitted(String phone, String userUuid);
    }

    private final Context context;
    private final String title;
    private Dialog dialog;
    private EditText phoneEdit;
    private View codeButton;
    private AddUserListener listener;
    /**
     * Holds the phone from the last confirm click so onSuccess can pair it with the uuid found; a
     * second confirm before the reply replaces it.
     */
    private String phone;

    /**
     * @param type  成员类型，现只有0（普通成员）
     * @param title 标题
     */
    public AddUserDialog(Context context, int type, String title) {
        this.context = context;
        this.title = title;
    }

    /**
     * Each call inflates a fresh view and dialog, replacing the previous references.
     */
    public AddUserDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_add_user, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        codeButton = view.findViewById(R.id.tv_code);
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

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** 扫二维码添加 */
    public void setCodeClickListener(View.OnClickListener listener) {
        codeButton.setOnClickListener(listener);
    }

    public void setListener(AddUserListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_cancel) {
            close();
            return;
        }
        phone = phoneEdit.getText().toString().trim();
        // An invalid number shows a toast and sends no request.
        if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.show(context, "请输入正确的手机号");
            return;
        }
        // The result arrives through onSuccess or onError on this object.
        ApiClient.getProjectApi().findUserByMobile(context, phone, this);
    }

    @Override
    public void onSuccess(FindUserInfo user) {
        // A null user, or one without a uuid, is reported as an unregistered number.
        if (user == null || user.getUuid() == null) {
            ToastUtils.show(context, "该手机号还没有注册");
            return;
        }
        if (listener != null) {
            listener.onPhoneSubmitted(phone, user.getUuid());
        }
    }

    @Override
    public void onError(Throwable ex, String raw, int errorCode) {
        // ApiException.getDisplayMessageOr picks the text, with the not-found message as its
        // default; a null or empty result shows no toast.
        String message = ApiException.getDisplayMessageOr(ex, "没有找到该用户");
        if (message != null && message.length() > 0) {
            ToastUtils.show(context, message);
        }
    }
}
