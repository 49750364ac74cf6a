package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.PasswordDialog;

class DeleteBankCardConfirmListener implements PasswordDialog.ConfirmDialogListener {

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
        ApiClient.getOtherApi().deleteBankCard(parent.activity.context, info.getBankCardCode(),
                new DeleteBankCardCallback(this, position, info));
    }

    @Override
    public void onPasswordError(String pwd, Throwable e) {
        parent.activity.handleError(e);
    }

}
