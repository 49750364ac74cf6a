package com.zennebex.gongfubao.activity.bill;

import android.view.View;

import com.zennebex.gongfubao.util.DialogUtils;

class CancelTransactionClickListener implements View.OnClickListener {

    final BillWithDetailsActivity activity;

    CancelTransactionClickListener(BillWithDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showConfirmWithCancel(activity.context, "取消交易",
                "取消之后金额会自动退回到工付宝账户,您确定要取消吗?",
                new CancelTradeClickListener(this));
    }

}
