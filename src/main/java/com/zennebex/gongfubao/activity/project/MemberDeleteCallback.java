/*
 * Completes a member delete started from PayMemberClickListener. Errors close the loading dialog
 * and go to the activity's handleError. Success closes the dialog, shows a toast and removes the
 * matching row from the adapter.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class MemberDeleteCallback implements LoadCallback<Boolean> {

    final PayMemberClickListener listener;
    private final int position;

    MemberDeleteCallback(PayMemberClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        listener.activity.loadingDialog.dismiss();
        listener.activity.handleError(ex);
    }

    @Override
    public void onSuccess(Boolean data) {
        listener.activity.loadingDialog.dismiss();
        ToastUtils.show(listener.activity.context, "删除成功");
        // The stored position is one ahead of the item index, so position 1 removes the first
        // item. Position must therefore be at least 1 and no more than the item count.
        listener.activity.adapter.getItems().remove(position - 1);
        listener.activity.adapter.notifyDataSetChanged();
    }
}
