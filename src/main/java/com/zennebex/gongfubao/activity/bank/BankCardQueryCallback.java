/*
 * Shows the result of a bank card lookup in the add-card tips text: the bank name and card type on
 * success, and an unsupported-card message on failure.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankCardInfo;

class BankCardQueryCallback implements LoadCallback<BankCardInfo> {

    final AddBankCardActivity activity;

    BankCardQueryCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        // 查询失败时提示不支持该银行卡
        activity.tipsText.setVisibility(View.VISIBLE);
        activity.tipsText
                .setText("暂不支持该银行卡");
    }

    @Override
    public void onSuccess(BankCardInfo result) {
        // A null result hides and clears the tip instead of showing an error.
        if (result == null) {
            activity.tipsText.setVisibility(View.INVISIBLE);
            activity.tipsText.setText("");
        } else {
            activity.tipsText.setVisibility(View.VISIBLE);
            // Name and card type are joined by a single space.
            activity.tipsText.setText(result.getName() + " "
                    + result.getCardType());
        }
    }

}
