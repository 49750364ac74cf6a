/*
 * Runs one transfer to one recipient. initData reads "type", "uuid" and "isHediInfo" and loads the
 * recipient through TransferInfoCallback; the user then types an amount and a reason. Submit
 * validates the amount locally and asks the server to verify it through VerifyResultCallback,
 * which opens the payment password dialog. onPasswordEntered sends the transfer with
 * TransferSubmitCallback, and onTransferSuccess moves on to TransferSucceedActivity. Several
 * fields are package-private so these helper classes can drive the views and dialogs directly.
 */
package com.zennebex.gongfubao.activity.transfer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.PasswordDialog;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 转账结果
 */
public class TransferResultActivity extends BaseActivity implements PasswordDialog.ConfirmDialogListener {

    /**
     * 是否隐藏姓名
     */
    boolean hideInfo;
    /**
     * Set in initData and used by TransferInfoCallback to load the recipient's avatar.
     */
    ImageLoader imageLoader;

    @ViewInject(R.id.riv_head)
    RoundImageView headImage;
    @ViewInject(R.id.tv_name)
    TextView nameView;
    @ViewInject(R.id.tv_phone)
    TextView phoneView;
    @ViewInject(R.id.etd_money)
    EditTextDel moneyEdit;
    @ViewInject(R.id.etd_reason)
    private EditTextDel reasonEdit;
    @ViewInject(R.id.bt_submit)
    Button submitButton;
    @ViewInject(R.id.tv_balance)
    private TextView balanceView;
    @ViewInject(R.id.pwd_etd_pwd)
    private EditTextDel passwordEdit;

    /**
     * 打开页面的来源类型
     */
    private int type;
    /**
     * 用户Uuid
     */
    private String uuid;
    /**
     * 转账金额
     */
    private String amount;
    /**
     * 转账理由
     */
    private String reason;
    /**
     * Built once in initView with this activity as its listener; VerifyResultCallback shows it
     * once the amount passes the server check.
     */
    PasswordDialog payPwdDialog;
    @ViewInject(R.id.ly_main)
    LinearLayout mainLayout;
    @ViewInject(R.id.tv_limit)
    TextView limitView;

    /**
     * Attached to moneyEdit in initView, and closed by PasswordKeyboardListener when OK is
     * pressed.
     */
    KeyBoardDialog keyboard;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_transfer_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("转账金额");
        DataUtils.setDecimalInputFilter(moneyEdit);
        payPwdDialog = new PasswordDialog(this, this);
        payPwdDialog.builder();

        keyboard = new KeyBoardDialog(context).create();
        keyboard.showFor(moneyEdit, 1);
        keyboard.setOkListener(new PasswordKeyboardListener(this));
    }

    @Override
    protected void initData() {
        super.initData();


        Intent intent = getIntent();
        imageLoader = ImageLoader.getInstance();
        // The key is read as "isHediInfo". When it is missing, the default false shows the full
        // name.
        hideInfo = intent.getBooleanExtra("isHediInfo", false);
        type = intent.getIntExtra("type", -1);
        // -1 is the default for a missing extra; in that case no lookup runs and the panel keeps
        // no recipient data.
        if (-1 == type) {
            ToastUtils.show(this, "数据获取失败");
        } else {
            handleIntent(intent);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 在输入金额后切换按钮颜色
        moneyEdit.addTextChangedListener(new MoneyTextWatcher(this));
    }

    private void handleIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        // Without a uuid there is nothing to look up, so the query is skipped and transferInfo
        // stays null.
        if (null == uuid) {
            ToastUtils.show(this, "没有获取到用户数据");
            return;
        }

        queryUser(uuid);
    }

    /**
     * 获取用户详情
     */
    private void queryUser(String uuid) {
        // The loading dialog opened here is dismissed in both branches of TransferInfoCallback.
        loadingDialog.show();
        ApiClient.getUserApi().getUserInfo(context, uuid, new TransferInfoCallback(this));
    }


    @OnClick(R.id.bt_submit)
    private void onSubmitClick(View view) {
        // Stored in fields because transfer() and onTransferSuccess read them later, after the
        // password step.
        amount = moneyEdit.getText().toString().trim(); // 转账金额
        reason = reasonEdit.getText().toString().trim(); // 转账理由

        // 验证输入金额
        if (TextUtils.isEmpty(amount) || !PhoneUtils.isValidAmount(amount)) {
            ToastUtils.show(this, "请输入正确的金额");
            return;
        }

        // 金额数值是否超限
        double aAmount = Double.parseDouble(amount);
        // The bound equals 99999999.99. For example, "99999999.99" passes, while "100000000"
        // parses to 1.0E8 and is refused.
        if (aAmount > 9.999999999E07) {
            ToastUtils.show(this, "金额过大");
            return;
        }

        loadingDialog.show();
        // The loading dialog stays up until VerifyResultCallback dismisses it in either branch.
        ApiClient.getAccountApi().verifyAmount(context, amount, "2",
                new VerifyResultCallback(this));
    }

    /**
     * 转账请求
     *
     */
    private void transfer(String payPassword) {
        // transferInfo is null when the recipient lookup failed or never ran, and the request is
        // not sent.
        if (null == transferInfo) {
            ToastUtils.show(this, "未获取到账户信息");
            return;
        }

        ApiClient.getTransferApi().submitTransfer(context, uuid, amount, payPassword, reason,
                new TransferSubmitCallback(this));
    }

    /**
     * The extras are filled before finish(); the new screen starts in the same call, while this
     * one closes.
     */
    final void onTransferSuccess() {
        loadingDialog.dismiss();
        ToastUtils.show(this, "转账成功");
        payPwdDialog.dismiss();
        Intent intent = new Intent(this, TransferSucceedActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("reason", reason);
        intent.putExtra("type", type);
        intent.putExtra("info", transferInfo);
        finish();
        startActivity(intent);
    }

    /**
     * Set by TransferInfoCallback and null until the recipient loads; it is also the "info" extra
     * passed to the success screen.
     */
    TransferInfo transferInfo;

    @Override
    public void onPasswordEntered(String password) {
        // Stays visible until onTransferSuccess or TransferSubmitCallback.onError dismisses it.
        loadingDialog.show();
        if (type == -1) {
            loadingDialog.dismiss();
            ToastUtils.show(this, "用户数据获取失败");
        }
        transfer(password);
    }

    @Override
    public void onPasswordError(String password, Throwable e) {
        // Failures reported by the password dialog go to the shared handleError.
        handleError(e);
    }
}
