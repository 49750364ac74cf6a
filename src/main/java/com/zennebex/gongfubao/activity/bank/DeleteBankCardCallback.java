/*
 * Completes a card deletion for MyBankActivity, which it reaches through two parent links. On
 * success it removes the card's row locally and tells an open WithdrawActivity; on error it
 * reports the failure.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.activity.my.WithdrawActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.util.ToastUtils;

class DeleteBankCardCallback implements LoadCallback<Boolean> {

    final DeleteBankCardConfirmListener parent;

    /**
     * Row index captured at the long press and used to remove the matching entry from bankList.
     */
    private final int position;

    private final BankListInfo info;

    DeleteBankCardCallback(DeleteBankCardConfirmListener parent, int position, BankListInfo info) {
        this.parent = parent;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onError(Throwable e, String message, int errorType) {
        parent.parent.activity.loadingDialog.dismiss();
        parent.parent.activity.handleError(e);
    }

    @Override
    public void onSuccess(Boolean result) {
        parent.parent.activity.loadingDialog.dismiss();
        // After the toast, the entry at the saved position is removed from bankList, so the list
        // must still be in the long-press order when this reply arrives.
        ToastUtils.show(parent.parent.activity, "银行卡删除成功");
        // 从listview中移除这个item
        parent.parent.activity.bankList.remove(position);
        parent.parent.activity.adapter.notifyDataSetChanged();
        // 找到提现界面，调用选中银行卡被删除接口
        WithdrawActivity activity = (WithdrawActivity) MyApplication
                .getActivity(WithdrawActivity.class);
        // WithdrawActivity is notified only when the registry holds one, so a deletion made
        // without that screen open only updates this list.
        if (activity != null) {
            activity.onBankCardRemoved(info);
        }
    }

}
