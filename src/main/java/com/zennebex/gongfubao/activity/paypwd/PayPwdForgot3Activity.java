/*
 * Third step of a payment password reset: the user enters the full number of the bank card chosen
 * in PayPwdForgot2Activity and their ID card number. Both are checked locally before the user API
 * verifies them together with the stored name and the card's UUID. Each field has its own custom
 * key board with a separate OK listener built with this activity. loadData must fill selectedBank,
 * userInfo, userName and bankCardUuid before submitForm runs, which is why onNextClick checks
 * selectedBank first.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.RequestParams;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.SpaceEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记支付密码   输入银行卡信息
 */

public class PayPwdForgot3Activity extends BaseActivity {
    @ViewInject(R.id.bt_next)
    private Button nextButton;
    @ViewInject(R.id.et_bank_card)
    SpaceEditText cardEdit;
    @ViewInject(R.id.et_id_card)
    private EditTextDel idCardEdit;
    @ViewInject(R.id.et_name)
    private TextView nameText;
    @ViewInject(R.id.tv_bank_tip)
    private TextView bankTipText;
    @ViewInject(R.id.ly_main)
    private LinearLayout mainLayout;
    BankListInfo selectedBank;

    private String userName;
    private String bankCardUuid;

    private UserInfo userInfo;
    KeyBoardDialog idCardKeyBoard;
    KeyBoardDialog cardKeyBoard;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_forgot_pay_pwd3;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("身份验证");

        idCardKeyBoard = new KeyBoardDialog(context).create();
        cardKeyBoard = new KeyBoardDialog(context).create();

        idCardKeyBoard.showFor(idCardEdit, 0);
        cardKeyBoard.showFor(cardEdit, 2);

        idCardKeyBoard.setOkListener(new Forgot3PwdKeyListener(this));
        cardKeyBoard.setOkListener(new Forgot3NextKeyListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Reads the card passed under "info" by the previous step; if it or the logged-in user is
        // missing, the form is hidden and no other field is set.
        selectedBank = (BankListInfo) getIntent().getSerializableExtra("info");
        userInfo = UserManager.getInstance().getUserInfo();

        if (userInfo == null || selectedBank == null) {
            mainLayout.setVisibility(View.GONE);
            return;
        }

        mainLayout.setVisibility(View.VISIBLE);
        userName = userInfo.getName();
        bankCardUuid = selectedBank.getBankCardUuid();
        // Masks the first character of the name: a three-character name is shown as "*" followed
        // by its last two characters.
        nameText.setText("*" + userName.subSequence(1, userName.length()));

        bankTipText.setText("填写" + selectedBank.getName() + "(尾号" + selectedBank.getLastCode() + ")");
    }

    @OnClick(R.id.bt_next)
    private void onNextClick(View view) {
        if (selectedBank == null) {
            ToastUtils.show(context, "获取银行信息失败");
        } else {
            submitForm();
        }
    }


    final void submitForm() {
        String bankCardCode = cardEdit.getEditText();
        String idCard = idCardEdit.getText().toString().trim();

        // The checks run in order and stop at the first failure with its own toast: card empty,
        // non-digits, card length, then ID card empty and ID card length. Both lengths must be 14
        // to 19 inclusive, so a 16-digit card passes and a 13-digit one fails.
        if (TextUtils.isEmpty(bankCardCode)) {
            ToastUtils.show(this, "请输入您的银行卡号", 2000);
        } else if (!PhoneUtils.isDigits(bankCardCode)) {
            ToastUtils.show(this, "银行卡号只能是数字", 2000);
        } else if (bankCardCode.length() < 14 || bankCardCode.length() > 19) {
            ToastUtils.show(this, "银行卡号格式错误", 2000);
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this, "请输入您的身份证号", 2000);
        } else if (idCard.length() < 14 || idCard.length() > 19) {
            ToastUtils.show(this, "身份证号格式错误", 2000);
        } else {
            // The button turns blue only after a fully valid entry.
            nextButton.setBackgroundResource(R.drawable.button_round_blue);

            // The same values are also collected into a map, which travels with the request
            // callback along with this activity.
            RequestParams params = new RequestParams();
            Map<String, Object> bankMap = new HashMap<>();
            bankMap.put("name", userInfo.getName());
            bankMap.put("Idcard", idCard);
            bankMap.put("bankCardUuid", selectedBank.getBankCardUuid());
            bankMap.put("bankCardCode", bankCardCode);
            params.setMap(bankMap);

            loadingDialog.show();
            ApiClient.getUserApi().verifyBankCard(context,
                    userName, idCard, bankCardCode,
                    bankCardUuid,
                    new Forgot3RequestCallback(this, params));
        }
    }

}
