/*
 * Lets the user verify a bank card by entering the cardholder's name, card number and ID number.
 * The fields are checked on the device, then the server is asked for the card's details. If a card
 * comes back, the three submitted values and the logged-in user's mobile are forwarded to
 * BankPhoneCodeActivity. Two custom keyboard dialogs are created in initView and bound to the
 * ID-card and bank-card fields in initListeners, each with an OK listener built from this
 * activity. The activity is its own LoadCallback for the card lookup, and both callback methods
 * close the loading dialog that validateAndSubmit opened.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankCardInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.SpaceEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class BankApproveActivity extends BaseActivity implements LoadCallback<BankCardInfo> {
    @ViewInject(R.id.et_name)
    private EditTextDel nameEdit;
    @ViewInject(R.id.et_id_card)
    private EditTextDel idCardEdit;
    @ViewInject(R.id.et_bank_card)
    SpaceEditText bankCardEdit;
    @ViewInject(R.id.bank_add_iv_hint)
    private ImageView hintIcon;
    @ViewInject(R.id.bt_next)
    private Button nextButton;

    /**
     * These are set in validateAndSubmit and read again in onSuccess. The forwarded values are
     * therefore the ones that were checked, not whatever the fields hold when the response
     * arrives.
     */
    private String name;
    private String bankCardNumber;
    private String idCardNumber;

    /**
     * Created in initView and dereferenced in initListeners, so initListeners must run after
     * initView.
     */
    KeyBoardDialog idCardKeyboard , bankCardKeyboard;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bank_approve;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleText("实名认证");

        idCardKeyboard = new KeyBoardDialog(context).create();
        bankCardKeyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        idCardKeyboard.showFor(idCardEdit, 0);
        bankCardKeyboard.showFor(bankCardEdit, 2);
        idCardKeyboard.setOkListener(new ApproveKeyboardListener(this));
        bankCardKeyboard.setOkListener(new ApproveSubmitKeyboardListener(this));
    }

    @OnClick({R.id.bank_add_iv_hint, R.id.bt_next})
    private void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bank_add_iv_hint:
                DialogUtils.showConfirm(this, "持卡人说明", "为了保证账户资金安全，只能绑定认证用户本人的银行卡。",
                        "知道了", null);
                break;
            case R.id.bt_next:
                validateAndSubmit();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a 2000 ms toast and returns, so
     * only one problem is reported per attempt. The method is package-private and final, so other
     * classes in this package can call it.
     */
    final void  validateAndSubmit(){
            name = nameEdit.getText().toString().trim();
            bankCardNumber = bankCardEdit.getEditText();
            idCardNumber = idCardEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(BankApproveActivity.this, "请输入您的真实姓名", 2000);
                return;
            }
            if (!PhoneUtils.isChineseOrEnglish(name)){
                ToastUtils.show(BankApproveActivity.this, "真实姓名只能为汉字和英文", 2000);
                return;
            }
            if (TextUtils.isEmpty(bankCardNumber)) {
                ToastUtils.show(BankApproveActivity.this, "请输入您的银行卡号", 2000);
                return;
            }
            if (!PhoneUtils.isDigits(bankCardNumber)) {
                ToastUtils.show(BankApproveActivity.this, "银行卡号只能是数字", 2000);
                return;
            }
            // The allowed length is 14 to 19 inclusive. For example, a 16-digit number passes,
            // while 13 or 20 digits fail.
            if (bankCardNumber.length()<14 || bankCardNumber.length()>19 ){
                ToastUtils.show(BankApproveActivity.this, "银行卡号格式错误", 2000);
                return;
            }
            if (TextUtils.isEmpty(idCardNumber)) {
                ToastUtils.show(BankApproveActivity.this, "请输入您的身份证号码", 2000);
                return;
            }
            if (!PhoneUtils.isValidIdCard(idCardNumber)){
                ToastUtils.show(BankApproveActivity.this, "请输入正确的身份证号码", 2000);
                return;
            }

            // The dialog stays open until onSuccess or onError dismisses it.
            loadingDialog.setMessage("正在验证银行卡信息");
            loadingDialog.show();
            ApiClient.getOtherApi().getBankCardInfo(context, bankCardNumber, BankApproveActivity.this);
    }


    /**
     * 银行卡信息验证回调
     * @param info
     */
    @Override
    public void onSuccess(BankCardInfo info) {
        loadingDialog.dismiss();
        // A null result leaves the user on this screen so they can correct the card number.
        if (info == null){
            ToastUtils.show(context, "未查询到该银行卡的信息");
            return;
        }

        UserInfo user = UserManager.getInstance().getUserInfo();
        // With no logged-in user, nothing happens after the dialog closes.
        if (user != null){
            String mobile = user.getMobile();

            // These extra keys must match the ones BankPhoneCodeActivity.initData reads: "info",
            // "name", "bank_number", "id_card" and "mobile".
            Intent intent = new Intent(context, BankPhoneCodeActivity.class);
            intent.putExtra("info", info);
            intent.putExtra("name",name);
            intent.putExtra("bank_number",bankCardNumber);
            intent.putExtra("id_card",idCardNumber);
            intent.putExtra("mobile",mobile);
            startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable ex, String errorCode, int appCode) {
        loadingDialog.dismiss();
        handleError(ex);
    }
}
