/*
 * Confirm handler of the delete-card prompt. It opens a PasswordDialog for the pay password and
 * hands it a listener that carries the card and its row position.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.View;

import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.view.PasswordDialog;

class DeleteBankCardClickListener implements View.OnClickListener {

    final MyBankActivity activity;

    /**
     * The card and list position chosen by the long press are passed down the deletion chain to
     * the final callback.
     */
    private final BankListInfo info;
    private final int position;

    DeleteBankCardClickListener(MyBankActivity activity, BankListInfo info,
                                int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PasswordDialog passwordDialog = new PasswordDialog(activity.context,
                new DeleteBankCardConfirmListener(this, info, position));
        passwordDialog.builder();
        passwordDialog.show();
    }

}
