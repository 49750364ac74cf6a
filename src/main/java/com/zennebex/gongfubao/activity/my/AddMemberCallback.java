/*
 * Receives the result of an add-member request for InfoProMemberListActivity. Both outcomes first
 * dismiss the activity's loading dialog. A failure is passed to handleError; a success shows a
 * toast, appends the returned member and closes the add-member dialog.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.util.ToastUtils;

class AddMemberCallback implements LoadCallback<PayPersionInfo> {
    final InfoProMemberListActivity activity;

    AddMemberCallback(InfoProMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, String msg, int resultCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }

    @Override
    public void onSuccess(PayPersionInfo result) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, "成员添加成功");

        activity.addMemberItem(result);
        activity.addMemberDialog.close();
    }
}
