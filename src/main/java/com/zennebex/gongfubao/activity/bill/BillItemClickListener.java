package com.zennebex.gongfubao.activity.bill;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.enty.BillEntity;

class BillItemClickListener implements AdapterView.OnItemClickListener {

    final BillActivity activity;

    BillItemClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        BillEntity bill = (BillEntity) activity.adapter.getItem(position);
        if (bill == null) {
            return;
        }
        if (bill.getType() == 0) {
            String uuid = bill.getUuid();
            int transactionType = bill.getTransactionType();
            String loginType = bill.getLoginType();
            Intent intent = null;
            if (bill.getOver() == 1) {// 已完成
                if (loginType.equals("工资发放者")) {
                    intent = new Intent(activity, BillPayOkActivity.class);
                } else if (transactionType == 3) {// 提款
                    intent = new Intent(activity,
                            BillWithDetailsActivity.class);
                } else {
                    // 账单详情
                    intent = new Intent(activity, BillDetailsActivity.class);
                }

            } else {
                if (transactionType == 3) {// 提款
                    intent = new Intent(activity,
                            BillWithDetailsActivity.class);
                } else {
                    // 账单详情
                    intent = new Intent(activity, BillDetailsActivity.class);
                }

            }
            intent.putExtra("uuid", uuid);
            intent.putExtra("transactionType", transactionType);
            intent.putExtra("loginType", loginType);
            intent.putExtra("status", bill.getStatus());
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }

}
