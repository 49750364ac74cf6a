/*
 * Second step of changing a payment password: it shows the new-password prompt on the shared
 * layout ac_pwd_remember1 and opens the custom key board over the field. The OK key goes to a
 * Remember2KeyListener built with this activity.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.PayPwdEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 第二步，输入新密码
 */
public class PayPassWordRemember2 extends BaseActivity {
    @ViewInject(R.id.pwd_etd_pwd)
    PayPwdEditText pwdEditText;
    @ViewInject(R.id.tv_hint)
    private TextView tipText;
    private KeyBoardDialog keyBoard;
    String savedPwd, confirmPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pwd_remember1;
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.check_identity);
        tipText.setText("输入新的支付密码");
        keyBoard = new KeyBoardDialog(context).create();
        keyBoard.showFor(pwdEditText, 2);
        keyBoard.disableDoneKey();
        keyBoard.setCancelOnTouchOutside(false);
        pwdEditText.requestFocus();
        keyBoard.setOkListener(new Remember2KeyListener(this));
    }


}
