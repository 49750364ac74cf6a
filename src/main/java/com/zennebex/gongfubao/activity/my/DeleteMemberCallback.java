/*
 * Receives the outcome of a member removal started by DeleteMemberClickListener and updates
 * InfoProMemberListActivity through the listener's activity reference; both outcomes dismiss the
 * loading dialog first.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class DeleteMemberCallback implements LoadCallback<Boolean> {

    private final int position;
    final DeleteMemberClickListener listener;

    DeleteMemberCallback(DeleteMemberClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        listener.activity.loadingDialog.dismiss();
        listener.activity.handleError(ex);
    }

    @Override
    public void onSuccess(Boolean b) {
        listener.activity.loadingDialog.dismiss();
        ToastUtils.show(listener.activity.context, "删除成功");
        // position is offset by one from the adapter's item list (position 3 removes the item at
        // index 2), and the list is redrawn after the removal.
        listener.activity.adapter.getItems().remove(position-1);
        listener.activity.adapter.notifyDataSetChanged();
    }

}
