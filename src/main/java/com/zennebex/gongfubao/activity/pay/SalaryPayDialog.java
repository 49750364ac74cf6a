/*
 * A dialog built in code that lets the payer choose how to pay. It holds a "salary settled"
 * checkbox above three buttons: pay yourself, find a payer by scan, and find a payer by phone
 * number. onClick here handles the self and phone buttons, while the scan button has its own
 * SalaryPayClickListener. SalaryPayActivity.addUser reads the checkbox later through
 * isSalaryClear.
 */
package com.zennebex.gongfubao.activity.pay;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zennebex.gongfubao.view.dialog.AddUserDialog;

/**
 * 发工资方式：自己支付、扫码找人代付、输入手机号找人代付；可勾选工资已结清
 */
class SalaryPayDialog implements View.OnClickListener {
    final SalaryPayActivity activity;
    private final Dialog dialog;
    private final CheckBox clearBox;
    private final Button selfButton;
    private final Button phoneButton;

    SalaryPayDialog(SalaryPayActivity activity) {
        this.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        clearBox = new CheckBox(activity);
        clearBox.setText("本月工资已结清");
        layout.addView(clearBox);
        // The self and phone buttons are kept in fields so onClick can tell them apart by
        // identity.
        selfButton = addButton(layout, "自己支付");
        selfButton.setOnClickListener(this);
        addButton(layout, "扫码找人代付").setOnClickListener(new SalaryPayClickListener(activity));
        phoneButton = addButton(layout, "输入手机号找人代付");
        phoneButton.setOnClickListener(this);
        dialog = new Dialog(activity);
        dialog.setTitle("选择支付方式");
        dialog.setContentView(layout);
    }

    /**
     * Each button is appended below the existing views in the vertical layout, so the call order
     * sets the on-screen order.
     */
    private Button addButton(LinearLayout layout, String text) {
        Button button = new Button(activity);
        button.setText(text);
        layout.addView(button);
        return button;
    }

    boolean isSalaryClear() {
        return clearBox.isChecked();
    }

    void show() {
        dialog.show();
    }

    void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == selfButton) {
            // Only the self path closes this dialog before the password dialog opens. The phone
            // path leaves it open under the input dialog.
            dismissDialog();
            activity.payDialog.builder().show();
        } else if (v == phoneButton) {
            AddUserDialog addUserDialog = new AddUserDialog(activity, 0, "找人代付");
            addUserDialog.build();
            addUserDialog.show();
            // The listener is attached after show; input from the phone dialog goes to
            // SalaryPayInputCallback.
            addUserDialog.setListener(new SalaryPayInputCallback(activity));
        }
    }
}
