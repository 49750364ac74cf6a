/*
 * Loan calculator: the user types an amount, picks a term and a repayment type, and sees the
 * resulting interest before moving on to LoanApplyActivity. Rate data is requested once, with
 * LoanComputeCallback as the callback. TermSelectedCallback and RepaymentTypeSelectedCallback
 * handle the two action sheets, write the selected fields back here and call computeInterest.
 * AmountTextWatcher also calls computeInterest on each edit. Submit validates the amount, term and
 * type and forwards them as intent extras.
 */
package com.zennebex.gongfubao.activity.loan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.InterestCalculator;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 借款计算页面
 *
 */
public class LoanComputeActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.et_money)
    EditTextDel amountEdit;
    @ViewInject(R.id.tv_time)
    TextView termText;
    @ViewInject(R.id.ty_type)
    TextView repaymentTypeText;
    @ViewInject(R.id.tv_rate)
    TextView rateText;
    @ViewInject(R.id.tv_interest)
    TextView interestText;
    @ViewInject(R.id.ly_type)
    LinearLayout typeLayout;
    @ViewInject(R.id.ly_time)
    LinearLayout timeLayout;
    @ViewInject(R.id.bt_submit)
    Button submitButton;
    @ViewInject(R.id.scrollview)
    ScrollView scrollView;
    @ViewInject(R.id.img_time)
    ImageView timeArrow;
    @ViewInject(R.id.img_type)
    ImageView typeArrow;
    /**
     * Parallel per-term arrays: TermSelectedCallback reads rates, terms and termMonthValues at the
     * same option position.
     */
    double rates[];
    String terms[];
    /**
     * Repayment type names, replaced by TermSelectedCallback on each term pick and indexed by a
     * type's sortId minus one.
     */
    String repaymentTypes[];

    int termMonthValues[];

    KeyBoardDialog keyboard;

    private String amount;

    /**
     * Percentage value; computeInterest divides it by 100, so 6 is used as 0.06.
     */
    double rate = 0;

    /**
     * Last interest value computed and displayed.
     */
    private double monthInterest = 0;

    /**
     * -1 until a repayment type is chosen, otherwise 1 or 2, the type's sortId.
     */
    int selectedPayType = -1;
    /**
     * Starts non-negative, so the ly_type branch's check passes before any term is picked;
     * TermSelectedCallback replaces it from termMonthValues.
     */
    int selectedTermMonths = 7;     // 期限月数
    double selectedRate = 0;
    /**
     * -1 until a term is chosen; submit requires it and forwards it as the "month" extra.
     */
    int selectedTermIndex = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_loan_apply_next;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("申请贷款");
        setRightText("贷款记录");
        setRightClickListener(new OpenLoanListClickListener(this));
        amountEdit.addTextChangedListener(new AmountTextWatcher(this));
        keyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void initData() {
        super.initData();
        loadRates();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Attaches the custom keyboard to the amount field.
        keyboard.showFor(amountEdit, 1);
        keyboard.setOkListener(new ComputeKeyboardListener(this));
    }

    @Override
    public void onClick(View v) {
        // Read on every click, although only the submit branch uses it.
        this.amount = amountEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.bt_submit:
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.show(context, "请输入贷款金额");
                    return;
                }
                // The amount is later multiplied by 10000, so the upper limit of 9999 corresponds
                // to 99,990,000.
                double amountValue = Double.parseDouble(amount);

                if (amountValue <= 0) {
                    ToastUtils.show(context, "贷款金额不能为0");
                    return;
                }

                if (amountValue > 9999) {
                    ToastUtils.show(context, "贷款金额过大");
                    return;
                }

                if (selectedTermIndex == -1) {
                    ToastUtils.show(context, "还没有选择还款期限");
                    return;
                }

                if (selectedPayType == -1) {
                    ToastUtils.show(context, "还没有选择还款方式");
                    return;
                }
                Intent intent = new Intent(context, LoanApplyActivity.class);
                intent.putExtra("amount", amount);
                // Sends the term's position in the term list, not its month count.
                intent.putExtra("month", selectedTermIndex);
                intent.putExtra("paytype", selectedPayType);
                startActivity(intent);
                break;
            case R.id.ly_time:
                ActionSheetDialog timeDialog = new ActionSheetDialog(context).build();
                timeDialog.setTitle("请选择贷款期限");
                ActionSheetDialog.OnOptionSelectedListener listener = new TermSelectedCallback(this);
                for (int i = 0; i < this.terms.length; i++) {
                    // Each option's sortId is its array index i, which TermSelectedCallback uses
                    // directly.
                    timeDialog.addOption(this.terms[i], ActionSheetDialog.SheetColor.COLOR666, listener, i);
                }
                timeDialog.show();
                break;
            case R.id.ly_type:
                if (this.selectedTermMonths < 0) {
                    ToastUtils.show(context, "您还没有选择还款期限");
                    return;
                }
                ActionSheetDialog typeDialog = new ActionSheetDialog(context).build();
                typeDialog.setTitle("请选择还款方式");
                ActionSheetDialog.OnOptionSelectedListener repaymentListener = new RepaymentTypeSelectedCallback(this);
                for (int i = 0; i < this.repaymentTypes.length; i++) {
                    // Each type's sortId is i + 1, giving pay types 1 and 2;
                    // RepaymentTypeSelectedCallback subtracts 1 to find the name.
                    typeDialog.addOption(this.repaymentTypes[i], ActionSheetDialog.SheetColor.COLOR666, repaymentListener, i + 1);
                }
                typeDialog.show();
                break;
        }
    }

    /**
     * Recomputes the displayed interest from the current amount, rate and selections. It is called
     * by AmountTextWatcher, TermSelectedCallback and RepaymentTypeSelectedCallback. An empty or
     * invalid amount, or an incomplete selection, shows "0.0".
     */
    final void computeInterest() {
        this.amount = amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(amount) || !PhoneUtils.isValidAmount(amount)) {
            interestText.setText("0.0");
            return;
        }

        double amountValue = Double.parseDouble(amount);
        amountValue = amountValue * 10000;
        // Example: "1.5" with rate 6 passes 15000.0 and 0.06 to calcInterest; temp feeds both
        // branches below.
        double temp = InterestCalculator.calcInterest(amountValue, rate / 100);

        // Type 1 derives a monthly base with calcRepayment(temp, 30, 2) and applies the term's
        // months; type 2 applies the term's rate from rates instead.
        if (this.selectedPayType == 1 && this.selectedTermMonths > 0) {
            double monthPrincipal = InterestCalculator.calcRepayment(temp, 30, 2);
            double monthInterest = InterestCalculator.calcInterest(monthPrincipal, this.selectedTermMonths);
            this.monthInterest = monthInterest;
            interestText.setText(MoneyUtils.formatMoney(monthInterest));
        } else if (this.selectedPayType == 2 && this.selectedRate > 0) {
            double monthInterest = InterestCalculator.calcInterest(temp, this.selectedRate);
            this.monthInterest = monthInterest;
            interestText.setText(MoneyUtils.formatMoney(monthInterest));
        } else {
            interestText.setText("0.0");
        }
    }

    /**
     * Called once from initData; it shows the loading dialog and hands the result to
     * LoanComputeCallback.
     */
    private void loadRates() {
        loadingDialog.show();
        ApiClient.getLoanApi().getRates(context, new LoanComputeCallback(this));
    }
}
