/*
 * Collects a loan amount and a repayment period for an IOU, then has the user confirm through a
 * dialog before opening the record screen. xUtils injects the fields and click handling from the
 * layout given by getLayoutId. The period sheet stores its choice in selectedPeriod through
 * onOptionSelected. A submit click needs a valid amount and a chosen period before it shows the
 * dialog built in initView. Dialog success opens the records activity, and a dialog error goes to
 * handleError.
 */
package com.zennebex.gongfubao.activity.owe;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.PasswordDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class OweWriteActivity extends BaseActivity implements ActionSheetDialog.OnOptionSelectedListener, PasswordDialog.ConfirmDialogListener {

    @ViewInject(R.id.owe_etd_money)
    private EditTextDel moneyEdit;

    @ViewInject(R.id.owe_etd_reason)
    private EditTextDel reasonEdit;

    @ViewInject(R.id.owe_tv_time)
    private TextView timeText;

    @ViewInject(R.id.owe_bt_owe)
    private Button oweButton;

    private PasswordDialog smsCodeDialog;
    /**
     * Null until an option is picked, so the submit path stops with a toast until the period sheet
     * has been used.
     */
    private String selectedPeriod = null;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_owe_write;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.owe_title);
        setRightText("借条记录");
        setRightClickListener(new RecordJumpListener(this));
        // Built once here and reused for every submission, so initView must run before any click
        // reaches onClick.
        smsCodeDialog = new PasswordDialog(this, this);
    }

    @OnClick({R.id.owe_ll_time, R.id.owe_bt_owe})
    private void onClick(View view) {
        // Read before the view check on either click, although only the submit branch uses it.
        String money = moneyEdit.getText().toString().trim();
        reasonEdit.getText().toString().trim();
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.owe_ll_time:
                showPeriodPicker();
                break;
            case R.id.owe_bt_owe:
                // Failing either check shows a toast and returns without opening the dialog.
                if (!PhoneUtils.isValidAmount(money) || money.isEmpty()) {
                    ToastUtils.show(this, "请输入正确的金额");
                    return;
                }
                if (TextUtils.isEmpty(selectedPeriod)) {
                    ToastUtils.show(this, "请选择日期");
                    return;
                }
                // Each submission reuses the same dialog instance and fills in the current user's
                // mobile number from UserManager before showing it.
                smsCodeDialog.reset();
                smsCodeDialog.setPhone(UserManager.getInstance().getUserInfo().getMobile());
                smsCodeDialog.show();
                break;
        }
    }

    private void showPeriodPicker() {
        // This activity is registered as each option's listener, so the last argument (0 to 5)
        // comes back as which in onOptionSelected.
        ActionSheetDialog periodSheet = new ActionSheetDialog(this).build();
        periodSheet.addOption("7天",
                ActionSheetDialog.SheetColor.COLOR666, this, 0);
        periodSheet.addOption("15天",
                ActionSheetDialog.SheetColor.COLOR666, this, 1);
        periodSheet.addOption("1个月",
                ActionSheetDialog.SheetColor.COLOR666, this, 2);
        periodSheet.addOption("3个月",
                ActionSheetDialog.SheetColor.COLOR666, this, 3);
        periodSheet.addOption("6个月",
                ActionSheetDialog.SheetColor.COLOR666, this, 4);
        periodSheet.addOption("1年",
                ActionSheetDialog.SheetColor.COLOR666, this, 5);
        periodSheet.show();
    }

    @Override
    public void onOptionSelected(int requestCode, int which) {
        switch (which) {
            case 0:
                timeText.setText("7天");
                selectedPeriod = "7天";
                break;
            case 1:
                timeText.setText("15天");
                selectedPeriod = "15天";
                break;
            case 2:
                timeText.setText("1个月");
                selectedPeriod = "1个月";
                break;
            case 3:
                timeText.setText("3个月");
                selectedPeriod = "3个月";
                break;
            case 4:
                timeText.setText("6个月");
                selectedPeriod = "6个月";
                break;
            case 5:
                timeText.setText("一年");
                selectedPeriod = "一年";
                break;
        }
    }

    @Override
    public void onPasswordEntered(String phone) {
        // Runs after the dialog reports success, and the phone argument is not used.
        openActivity(OweReCordActivity.class);
    }

    @Override
    public void onPasswordError(String msg, Throwable ex) {
        // Passes only the throwable to the base class handler, so msg is ignored.
        handleError(ex);
    }
}
