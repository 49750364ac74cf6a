/*
 * Third step of changing a payment password: it reuses ac_pwd_remember1 to ask for the new
 * password again and opens the custom key board, which a tap outside it does not close. The OK key
 * goes to a Remember3KeyListener built with this activity.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.PayPwdEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 第三步，输入确认密码
 */
public class PayPassWordRemember3 extends BaseActivity {
    private KeyBoardDialog keyBoard;

    @ViewInject(R.id.pwd_etd_pwd)
    PayPwdEditText pwdEditText;
    @ViewInject(R.id.tv_hint)
    private TextView tipText;

    String firstPwd, secondPwd, thirdPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pwd_remember1;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.check_identity);
        tipText.setText("请重新输入支付密码");
        keyBoard = new KeyBoardDialog(context).create();
        keyBoard.disableDoneKey();
        keyBoard.setCancelOnTouchOutside(false);
        keyBoard.showFor(pwdEditText, 2);
        pwdEditText.requestFocus();
        keyBoard.setOkListener(new Remember3KeyListener(this));
    }


}
