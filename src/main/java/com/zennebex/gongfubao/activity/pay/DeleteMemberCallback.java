/*
 * Finishes a member deletion that DeleteMemberClickListener started, and reaches the activity
 * through that listener's field. On success it removes the row at the position captured at click
 * time and refreshes the adapter and the action visibility. On error it only dismisses the dialog
 * and reports.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.util.ToastUtils;

class DeleteMemberCallback implements LoadCallback<Boolean> {
    final DeleteMemberClickListener listener;
    /**
     * Adapter index of the deleted row, fixed when the click listener built this callback.
     */
    private final int position;

    DeleteMemberCallback(DeleteMemberClickListener listener,
            int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onError(Throwable t, String message, int errorCode) {
        listener.activity.loadingDialog.dismiss();
        listener.activity.handleError(t);
    }

    @Override
    public void onSuccess(Boolean result) {
        listener.activity.loadingDialog.dismiss();
        ToastUtils.show(listener.activity.context, "删除成功");
        listener.activity.memberAdapter.getItems().remove(position);
        listener.activity.memberAdapter.notifyDataSetChanged();
        listener.activity.setActionVisivle(listener.activity.memberAdapter.getItems());
        // The size is checked after the removal, so deleting the only member (size 1 to 0) swaps
        // the content view for the empty view.
        if (listener.activity.memberAdapter.getItems().size() <= 0) {
            listener.activity.emptyView.setVisibility(View.VISIBLE);
            listener.activity.contentView.setVisibility(View.GONE);
        }
    }
}
