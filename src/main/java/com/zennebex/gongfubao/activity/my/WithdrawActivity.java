/*
 * Runs a withdrawal from the account balance to a bank card. initData shows the balance from the
 * intent as the amount hint and requests the bound card and the withdraw limit. showWithDrawInfo
 * stores a bound card, while a card picked in MyBankActivity arrives through onActivityResult and
 * triggers a withdraw-time query. With a bound card, withdraw() opens the password dialog, and
 * onPasswordEntered sends the request with this activity as its LoadCallback. Without one,
 * withdraw() first asks the server to verify the amount through WithdrawResultCallback.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bank.MyBankActivity;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.enty.WithDrawInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.PasswordDialog;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;

public class WithdrawActivity extends BaseActivity implements LoadCallback<Boolean>,
        PasswordDialog.ConfirmDialogListener {

    /**
     * Request code for the card picker; onActivityResult reacts only to this code together with
     * result code 200 and non-null data.
     */
    private static final int REQUEST_BANK_CARD = 100;
    private String amountStr;

    @ViewInject(R.id.ll_bank)
    private LinearLayout bankLayout;
    @ViewInject(R.id.tv_bank_info)
    TextView bankInfoText;
    @ViewInject(R.id.img_bank)
    ImageView bankImage;
    @ViewInject(R.id.tv_with_time)
    TextView withTimeText;
    @ViewInject(R.id.tv_with_limit)
    TextView withLimitText;
    @ViewInject(R.id.withdraw_input_money)
    private EditTextDel moneyEdit;
    @ViewInject(R.id.bt_withdraw)
    Button withdrawButton;
    ImageLoader imageLoader;
    PasswordDialog progressDialog;

    /**
     * Card from the server lookup, stored by showWithDrawInfo; while hasBindBank is true, its card
     * number, bank code, name and id card are used for the withdraw.
     */
    WithDrawInfo withDrawInfo = null;
    /**
     * Card picked in MyBankActivity; it is used for the withdraw only while hasBindBank is false.
     */
    BankListInfo bankInfo = null;
    /**
     * Chooses the card source for withdraw() and onPasswordEntered: it is set to true when
     * showWithDrawInfo gets a card and reset to false when a card is picked, so the picked card
     * then takes over.
     */
    boolean hasBindBank = false;
    KeyBoardDialog securityKeyboard;
    /**
     * Read from the intent extra isBindCard (-1 when absent) and passed unchanged to
     * MyBankActivity.
     */
    private int isBindCard;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_withdraw;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.my_withdraw);

        DataUtils.setDecimalInputFilter(moneyEdit);
        securityKeyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        securityKeyboard.showFor(moneyEdit, 1);
        securityKeyboard.setOkListener(new WithdrawKeyBoardListener(WithdrawActivity.this));
        moneyEdit.addTextChangedListener(new WithdrawAmountWatcher(WithdrawActivity.this));
    }

    /**
     * Set when WithDrawInfo.isJs() is true for the bound card; onPasswordEntered then sends a
     * fixed identifier string instead of the card's bank code.
     */
    private boolean isJsBank = false;

    @Override
    protected void initData() {
        super.initData();

        imageLoader = ImageLoader.getInstance();
        progressDialog = new PasswordDialog(this, this);

        double money = getIntent().getDoubleExtra("money", 0.0);
        isBindCard = getIntent().getIntExtra("isBindCard", -1);
        // A zero balance, including a missing extra that defaults to 0.0, shows as 0.00; other
        // values go through MoneyUtils.formatMoney.
        moneyEdit.setHint("账户可用余额" + (money == 0.0 ? "0.00" : MoneyUtils.formatMoney(money)) + "元");
        loadingDialog.show();
        ApiClient.getAccountApi().getBankCardInfo(context, new WithdrawBankCallback(this));
        //取现额度
        ApiClient.getAccountApi().getWithdrawLimit(context, new WithdrawLimitCallback(this));
    }

    /**
     * Asks for the arrival time of the given card; the text in withTimeText is appended to the
     * success message in onSuccess.
     */
    final void requestBankInfo(String bankCode) {
        ApiClient.getAccountApi().getWithdrawTime(context, bankCode, new WithdrawTimeCallback(this));
    }

    @OnClick({R.id.ll_bank, R.id.bt_withdraw})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                Intent intent = new Intent(this, MyBankActivity.class);
                // Opens the card picker with isOnlySee false and forwards isBindCard; the chosen
                // card comes back in onActivityResult.
                intent.putExtra("isOnlySee", false);
                intent.putExtra("isBindCard", isBindCard);
                startActivityForResult(intent, REQUEST_BANK_CARD);
                break;
            case R.id.bt_withdraw:
                withdraw();
                break;
        }
    }

    private void withdraw() {
        amountStr = moneyEdit.getText().toString().trim();
        // Bound card path: it requires withDrawInfo and a valid amount, then shows and resets the
        // password dialog. The request itself is sent from onPasswordEntered.
        if (hasBindBank) {
            if (withDrawInfo == null) {
                ToastUtils.show(this, "您还没有选择银行卡");
                return;
            }

            if (!PhoneUtils.isValidAmount(amountStr)) {
                ToastUtils.show(this, "请输入正确的数额");
                return;
            }
            progressDialog.show();
            //可以提交用户安全密码了
            progressDialog.reset();
            MobclickAgent.onEvent(WithdrawActivity.this, "10001");
        } else {

            // Picked card path: it requires a picked card with a non-empty card number and a valid
            // amount, then calls verifyAmount with the amount and "1", handing the result to
            // WithdrawResultCallback.
            if (bankInfo == null) {
                ToastUtils.show(this, "您还没有选择银行卡");
                return;
            }

            if (bankInfo != null && TextUtils.isEmpty(bankInfo.getBankCardCode())) {
                ToastUtils.show(this, "您还没有选择银行卡");
                return;
            }

            if (!PhoneUtils.isValidAmount(amountStr)) {
                ToastUtils.show(this, "请输入正确的数额");
                return;
            }

            loadingDialog.show();
            ApiClient.getAccountApi().verifyAmount(context, amountStr, 1 + "", new WithdrawResultCallback(this));
            MobclickAgent.onEvent(WithdrawActivity.this, "10001");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking a card clears hasBindBank and isJsBank, so later withdrawals use bankInfo and
        // the regular request branch even if a bound card had been loaded.
        if (requestCode == REQUEST_BANK_CARD && resultCode == 200 && data != null) {
            hasBindBank = false;
            isJsBank = false;
            bankInfo = (BankListInfo) data.getSerializableExtra("bank_info");
            if (bankInfo != null) {
                String bankCardNo = bankInfo.getBankCardCode();
                String cardType = bankInfo.getCardType();
                String bankName = bankInfo.getName();

                bankImage.setVisibility(View.VISIBLE);
                imageLoader.displayImage(bankInfo.getImgurl(), bankImage, ImageOptions.getInstance().getBankOptions());
                StringBuilder sb = new StringBuilder();
                // Builds two HTML lines for Html.fromHtml: the bank name in dark grey, then the
                // DataUtils.lastFourDigits result and the card type in light grey. A null number
                // or an empty type becomes empty text.
                sb.append("<font color='#323232'>").append(bankName).append("</font>").append("<br>")
                        .append("<font color='#969696'>").append("尾号").append(bankCardNo == null ? "" : DataUtils.lastFourDigits(bankCardNo))
                        .append(" ").append(TextUtils.isEmpty(cardType) ? "" : cardType)
                        .append("</font>");
                bankInfoText.setText(Html.fromHtml(sb.toString()));
                //提现到账时间
                requestBankInfo(bankInfo.getBankCardCode());
            } else {
                ToastUtils.show(this, "银行卡数据获取失败");
            }
        }
    }

    public void showWithDrawInfo(WithDrawInfo drawInfo) {
        // The result is stored even when null, so a null result clears withDrawInfo and shows a
        // failure toast while leaving hasBindBank unchanged.
        withDrawInfo = drawInfo;
        if (withDrawInfo == null) {
            ToastUtils.show(WithdrawActivity.this, "银行卡信息获取失败");
            return;
        }
        hasBindBank = true;
        // The isJs card uses the local bank drawable and a fixed bank name. Other cards use the
        // server logo, hidden when empty, and the bank name from the result; both are formatted
        // into R.string.my_bank_name.
        if (withDrawInfo.isJs()) {
            isJsBank = true;
            bankImage.setVisibility(View.VISIBLE);
            bankImage.setBackgroundResource(R.drawable.bank_js);
            bankInfoText.setText(String.format(getResources().getString(R.string.my_bank_name),
                    "建设银行", DataUtils.lastFourDigits(withDrawInfo.getBankCardCode() == null ? ""
                            : DataUtils.lastFourDigits(withDrawInfo.getBankCardCode()))));
        } else {
            isJsBank = false;
            if (TextUtils.isEmpty(withDrawInfo.getLogo())) {
                bankImage.setVisibility(View.GONE);
            } else {
                bankImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(withDrawInfo.getLogo(), bankImage, ImageOptions.getInstance().getUserImageOptions());
            }
            bankInfoText.setText(String.format(getResources().getString(R.string.my_bank_name),
                    withDrawInfo.getBankName(), DataUtils.lastFourDigits(withDrawInfo.getBankCardCode() == null ? ""
                            : DataUtils.lastFourDigits(withDrawInfo.getBankCardCode()))));
        }

    }

    /**
     * Clears the card display when the removed card has the same card number as the picked
     * bankInfo, which itself is kept; equals is called on bank's card number, so that number must
     * be non-null.
     */
    public void onBankCardRemoved(BankListInfo bank) {
        if (bankInfo != null && bank.getBankCardCode().equals(bankInfo.getBankCardCode())) {
            bankImage.setVisibility(View.GONE);
            bankInfoText.setText("");
            bankInfoText.setHint("请选择银行卡");
        }
    }

    @Override
    public void onSuccess(Boolean b) {
        loadingDialog.dismiss();
        loadingDialog.dismiss();
        // The message is the base text, followed by a separator and withTimeText's content when
        // that is not empty; the alert's button goes to WithdrawCloseClickListener.
        DialogUtils.showAlert(this, "提现成功", "提现成功"+(TextUtils.isEmpty(withTimeText.getText().toString()) ? "" : "，"+withTimeText.getText().toString()), new WithdrawCloseClickListener(this));
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        loadingDialog.dismiss();
        loadingDialog.dismiss();
        handleError(ex);
    }

    @Override
    public void onPasswordEntered(String password) {
        loadingDialog.show("正在发送提现请求..");
        loadingDialog.show();
        // Branches are checked in order: the isJs bound card first, then a user-info check, then
        // bound card versus picked card. Every branch parses amountStr, which was stored and
        // checked with isValidAmount in withdraw().
        if (isJsBank && withDrawInfo != null) {
            ApiClient.getOtherApi().withdraw(context, withDrawInfo.getBankCardCode(),
                    "525f0663610811e58d3681560f1fc388", withDrawInfo.getRealname(), withDrawInfo.getIdcard(),
                    Double.parseDouble(amountStr), password, this);
        } else {
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo == null) {
                ToastUtils.show(this, "用户信息获取失败，请尝试重新登陆");
                return;
            }
            // A bound card sends its own bank code, name and id card; a picked card sends its bank
            // info uuid and id card together with the cached user's name.
            if (hasBindBank) {
                ApiClient.getOtherApi().withdraw(context, withDrawInfo.getBankCardCode(),
                        withDrawInfo.getBankCode(), withDrawInfo.getRealname(), withDrawInfo.getIdcard(),
                        Double.parseDouble(amountStr), password, this);
            } else {
                ApiClient.getOtherApi().withdraw(context, bankInfo.getBankCardCode(),
                        bankInfo.getBankInfoUuid(), userInfo.getName(), bankInfo.getIdcard(),
                        Double.parseDouble(amountStr), password, this);
            }
        }
    }

    @Override
    public void onPasswordError(String password, Throwable ex) {
        loadingDialog.dismiss();
        handleError(ex);
    }
}
