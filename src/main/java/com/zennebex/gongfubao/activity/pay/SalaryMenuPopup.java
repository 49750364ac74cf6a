/*
 * Builds a drop-down menu under a view of the salary project list and handles its three entries:
 * create project, payout records and help. The constructor inflates the layout, sets this listener
 * on each entry and creates a focusable popup. showPopup displays the popup, and onClick dismisses
 * it before acting on the chosen entry.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.BillActivity;
import com.zennebex.gongfubao.util.ToastUtils;

/**
 * 发工资项目列表右上角菜单：创建项目、发放记录、帮助
 */
class SalaryMenuPopup implements View.OnClickListener {
    final SalaryProjectListActivity activity;
    private final PopupWindow popupWindow;

    SalaryMenuPopup(SalaryProjectListActivity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.view_menu_salary, null, false);
        view.findViewById(R.id.menu_add_pro).setOnClickListener(this);
        view.findViewById(R.id.menu_pay_list).setOnClickListener(this);
        view.findViewById(R.id.menu_pay_help).setOnClickListener(this);
        // The last argument makes the popup focusable, so it receives touches and the back key
        // while it is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // PopupWindow needs a background drawable for outside touches to dismiss it, so a
        // transparent one is set together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    void showPopup(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // The menu is dismissed before any action so it does not stay above the screen that opens
        // next.
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.menu_add_pro:
                activity.openActivity(SalaryAddProjectActivity.class);
                break;
            case R.id.menu_pay_list:
                Intent intent = new Intent(activity, BillActivity.class);
                intent.putExtra("type", 15);
                activity.startActivity(intent);
                break;
            case R.id.menu_pay_help:
                // Help only shows a toast listing the steps and opens no screen.
                ToastUtils.show(activity, "选择项目，添加成员，填写工资后发放");
                break;
        }
    }
}
