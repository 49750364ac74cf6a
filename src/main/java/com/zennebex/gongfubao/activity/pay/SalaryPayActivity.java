/*
 * The payer enters an amount for each project member, sees a running total and picks the salary
 * month. They then pay with their own payment password or invite someone else to pay. Member rows
 * come from the launching intent into a PayDifferentAdapter, and every edit calls onMoneyChanged
 * to refresh the total. Confirm builds the payout string with getPayData and opens
 * SalaryPayDialog. Paying yourself goes through PasswordDialog to onPasswordEntered, while addUser
 * is called from the other-payer screens. Both requests send projectId, month, total and the
 * string from getPayData.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.PayDifferentAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.zennebex.gongfubao.view.PasswordDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 发工资：填写每人工资并支付（新流程，没有入口）
 */
public class SalaryPayActivity extends BaseActivity implements PayDifferentAdapter.MoneyChangeListener,
        PasswordDialog.ConfirmDialogListener {
    @ViewInject(R.id.tv_month)
    TextView monthText;
    @ViewInject(R.id.listView)
    private ListView listView;
    @ViewInject(R.id.monet_total)
    private TextView totalText;
    @ViewInject(R.id.reasion)
    private EditText reasonEdit;
    String projectId;
    String month;
    /**
     * Formatted sum of all entered amounts. It stays "0.00" until an amount changes and is sent
     * unchanged with both requests.
     */
    String total = "0.00";
    /**
     * Rebuilt on each getPayData call, with one entry per member who is paid a positive amount.
     */
    ArrayList<PersionInfo> payPersions = new ArrayList<>();
    private PayDifferentAdapter payAdapter;
    SalaryPayDialog salaryDialog;
    PasswordDialog payDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_money;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.edit_money);
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        // A missing extra gives an empty list, so the adapter never holds null.
        List<PayPersionInfo> persons = (List<PayPersionInfo>) intent.getSerializableExtra("persionInfos");
        payAdapter = new PayDifferentAdapter(this);
        payAdapter.setItems(persons == null ? new ArrayList<PayPersionInfo>() : persons);
        payAdapter.setMoneyChangeListener(this);
        listView.setAdapter(payAdapter);
        int m = DateUtils.currentMonth();
        // The month number is appended without zero padding, so month 3 gives "<year>-3".
        month = DateUtils.currentYear() + "-" + m;
        monthText.setText(DateUtils.currentYear() + "年" + m + "月");
        totalText.setText(total);
        salaryDialog = new SalaryPayDialog(this);
        payDialog = new PasswordDialog(this, this);
    }

    @Override
    public void onMoneyChanged(String money) {
        // The total is recomputed from every row instead of being adjusted by the changed value,
        // so the money argument is unused. Empty amounts count as zero. A non-numeric amount makes
        // parseDouble throw NumberFormatException.
        double sum = 0;
        for (PayPersionInfo info : payAdapter.getItems()) {
            if (!TextUtils.isEmpty(info.getMoney())) {
                sum += Double.parseDouble(info.getMoney());
            }
        }
        // The total always has two decimals and at least one integer digit. For example, 100 and
        // 50.5 give "150.50", and no entries give "0.00".
        total = new DecimalFormat("###0.00").format(sum);
        totalText.setText(total);
    }

    /** 工资数据 userUuid-money|userUuid-money，并记下发放的人 */
    final String getPayData() {
        // Rows with empty, zero or negative amounts are skipped, and each amount is copied as
        // typed. Members u1 with 100 and u2 with 50 give "u1-100|u2-50". An empty result means
        // nobody is paid, which the confirm button checks for.
        StringBuilder sb = new StringBuilder();
        // The list is cleared first so repeated calls do not duplicate people.
        payPersions.clear();
        for (PayPersionInfo info : payAdapter.getItems()) {
            if (TextUtils.isEmpty(info.getMoney()) || Double.parseDouble(info.getMoney()) <= 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(info.getUserUuid()).append("-").append(info.getMoney());
            PersionInfo person = new PersionInfo();
            // Uses the nickname as the display name when the member has no user name.
            person.setName(TextUtils.isEmpty(info.getUserName()) ? info.getNickName() : info.getUserName());
            person.setNickName(info.getNickName());
            person.setMobile(info.getMobile());
            person.setHeadPortrait(info.getHeadUrl());
            person.setMoney(info.getMoney());
            payPersions.add(person);
        }
        return sb.toString();
    }

    @OnClick({R.id.ly_month, R.id.confirm_btn})
    private void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.ly_month:
                showMonthPicker();
                break;
            case R.id.confirm_btn:
                // This call also refills payPersions before the payment-method dialog is shown.
                if (TextUtils.isEmpty(getPayData())) {
                    ToastUtils.show(context, "请输入工资金额");
                    return;
                }
                salaryDialog.show();
                break;
        }
    }

    private void showMonthPicker() {
        List<String> months = new ArrayList<>();
        // Builds the strings "1" to "12" and then appends a second copy, giving 24 entries that
        // are handed to the callback.
        for (int i = 1; i < 13; i++) {
            months.add(String.valueOf(i));
        }
        months.addAll(new ArrayList<>(months));
        SalaryMonthPickCallback callback = new SalaryMonthPickCallback(this, months);
        ActionSheetDialog dialog = new ActionSheetDialog(this).build();
        dialog.setTitle("选择工资月份:");
        // Adds twelve options for the current year and then twelve labelled as last year, all
        // sharing one callback.
        for (int i = 1; i < 13; i++) {
            dialog.addOption(i + "月", ActionSheetDialog.SheetColor.COLOR666, callback, i);
        }
        for (int i = 1; i < 13; i++) {
            dialog.addOption("去年" + i + "月", ActionSheetDialog.SheetColor.COLOR666, callback, i);
        }
        dialog.show();
    }

    /** 邀请好友代付 */
    final void addUser(String phone, String uuid) {
        // The loading dialog covers the invite request, which reports to InviteSentCallback.
        loadingDialog.show();
        // Sends the invited payer's uuid and the settled flag, "1" when the checkbox is ticked and
        // "0" otherwise. The phone argument is not sent.
        ApiClient.getAccountApi().updateBankInfo(context, projectId, month, total, getPayData(), uuid,
                salaryDialog.isSalaryClear() ? "1" : "0", new InviteSentCallback(this));
    }

    @Override
    public void onPasswordEntered(String password) {
        loadingDialog.show();
        // The reason text is sent with the payout and also handed to SalaryReleaseCallback.
        String reason = reasonEdit.getText().toString();
        ApiClient.getProjectApi().releasePay(context, password, projectId, month, total, getPayData(), reason,
                new SalaryReleaseCallback(this, reason));
    }

    @Override
    public void onPasswordError(String password, Throwable throwable) {
        // Hides the loading dialog and passes the error to the shared handler.
        loadingDialog.dismiss();
        handleError(throwable);
    }
}
