/*
 * Lets a signed-in user change either the login password or the payment password, as chosen by the
 * "isPayPwd" intent extra read in initView. In payment mode the three fields get a fixed input
 * type, a six-character cap and one keyboard dialog each, and initListeners relies on initView
 * having created those dialogs. submit validates the fields locally and then calls the matching
 * user API method with this activity as the callback, so onSuccess or onError closes the loading
 * dialog that submit opened.
 */
package com.zennebex.gongfubao.activity.user;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 用于登录密码和支付密码修改
 *
 */
public class PwdChangeActivity extends BaseActivity implements LoadCallback<Boolean>{
    @ViewInject(R.id.et_pwd)
    EditTextDel oldPwdInput;

    @ViewInject(R.id.et_new_pwd)
    EditTextDel newPwdInput;

    @ViewInject(R.id.et_new_pwd_once)
    EditTextDel confirmPwdInput;

    @ViewInject(R.id.bt_submit)
    Button submitButton;

    /**
     * Set once from the intent in initView; it selects the title, the input limits, the keyboards
     * and which endpoint submit calls.
     */
    private boolean payPwdMode;

    /**
     * These are created only in payment mode and stay null for login passwords, so every use of
     * them is guarded by payPwdMode.
     */
    KeyBoardDialog oldPwdKeyboard;
    KeyBoardDialog newPwdKeyboard;
    KeyBoardDialog confirmPwdKeyboard;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_pwd;
    }

    @Override
    protected void initView() {
        super.initView();

        payPwdMode = getIntent().getBooleanExtra("isPayPwd",false);

        setTitleText(payPwdMode?"修改支付密码":"修改登录密码");

        if(payPwdMode){
            oldPwdInput.setInputType(0x00000012);
            newPwdInput.setInputType(0x00000012);
            confirmPwdInput.setInputType(0x00000012);

            // All three fields share one filter array. LengthFilter(6) cuts typed or pasted text
            // beyond six characters, so together with the minimum in submit a payment password is
            // exactly six characters long.
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            oldPwdInput.setFilters(filters);
            newPwdInput.setFilters(filters);
            confirmPwdInput.setFilters(filters);

            oldPwdKeyboard = new KeyBoardDialog(context).create();
            newPwdKeyboard = new KeyBoardDialog(context).create();
            confirmPwdKeyboard = new KeyBoardDialog(context).create();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        if(payPwdMode){
            oldPwdKeyboard.showFor(oldPwdInput, 2);
            newPwdKeyboard.showFor(newPwdInput, 2);
            confirmPwdKeyboard.showFor(confirmPwdInput, 2);

            oldPwdKeyboard.setOkListener(new OldPwdKeyListener(this));
            newPwdKeyboard.setOkListener(new NewPwdKeyListener(this));
            confirmPwdKeyboard.setOkListener(new ConfirmPwdKeyListener(this));
        }

        // Each field gets its own watcher instance, and every watcher is bound to this activity,
        // so an edit in any of the three fields reaches it.
        oldPwdInput.addTextChangedListener(new ConfirmPwdWatcher(this));
        newPwdInput.addTextChangedListener(new ConfirmPwdWatcher(this));
        confirmPwdInput.addTextChangedListener(new ConfirmPwdWatcher(this));
    }

    @OnClick(R.id.bt_submit)
    public void onClick(View v){
        submit();
    }

    /**
     * Checks run in order and only the first failure is toasted: empty old password, empty new,
     * empty confirm, any of the three shorter than six, then confirm not equal to new. For
     * example, old "123456" with new and confirm both "abc" passes the empty checks and stops at
     * the length rule. A request goes out only when every check passes.
     */
    final void submit(){
        String oldPwd = oldPwdInput.getText().toString();
        String newPwd = newPwdInput.getText().toString();
        String confirmPwd = confirmPwdInput.getText().toString();

        if(oldPwd.isEmpty()){
            ToastUtils.show(this,"请输入原密码");
        }else if(newPwd.isEmpty()) {
            ToastUtils.show(this, "请输入新密码");
        }else if(confirmPwd.isEmpty()){
            ToastUtils.show(this, "请输入确认密码");
        }else if(oldPwd.length() < 6 || newPwd.length() < 6 || confirmPwd.length() < 6){
            ToastUtils.show(this,"密码最少为6位数");
        }else if(!confirmPwd.equals(newPwd)){
            ToastUtils.show(this,"确认密码和新密码不一致");
        }else{
            // Dismissed again in onSuccess or onError, since both API calls receive this activity
            // as their callback.
            loadingDialog.show();

            if(payPwdMode){
                ApiClient.getUserApi().changePayPwd(context,oldPwd,newPwd,this);
            }else{
                ApiClient.getUserApi().changeLoginPwd(context,oldPwd,newPwd,this);
            }
        }
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        loadingDialog.dismiss();
        // The alert's click listener is given this activity so that the confirming click can act
        // on it.
        DialogUtils.showAlert(this, "密码修改成功", new FinishClickListener(this));
    }

    @Override
    public void onError(Throwable throwable, String s, int code) {
        loadingDialog.dismiss();
        handleError(throwable);
    }
}
