/*
 * Runs the two-step deletion once the pay password is typed. It first checks the password through
 * the user API, acting as that call's callback itself, then asks the other API to delete the card
 * by its bank card code.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.view.PasswordDialog;

class DeleteBankCardConfirmListener implements PasswordDialog.ConfirmDialogListener, LoadCallback<Boolean> {

    final DeleteBankCardClickListener parent;

    private final BankListInfo info;

    private final int position;

    DeleteBankCardConfirmListener(DeleteBankCardClickListener parent, BankListInfo info,
                                  int position) {
        this.parent = parent;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onPasswordEntered(String pwd) {
        parent.activity.loadingDialog.show();
        // 验证支付密码是否成功, 之后删除银行卡
        ApiClient.getUserApi().checkPayPassword(parent.activity.context, pwd, this);
    }

    /**
     * A successful check leads straight to the delete call. The loading dialog shown when the
     * password was entered stays up until DeleteBankCardCallback dismisses it.
     */
    @Override
    public void onSuccess(Boolean verified) {
        ApiClient.getOtherApi().deleteBankCard(parent.activity.context, info.getBankCardCode(),
                new DeleteBankCardCallback(this, position, info));
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        parent.activity.loadingDialog.dismiss();
        parent.activity.handleError(e);
    }

    /**
     * Password dialog errors go to handleError without dismissing the loading dialog.
     */
    @Override
    public void onPasswordError(String pwd, Throwable e) {
        parent.activity.handleError(e);
    }

}
