/*
 * Turns a friend search result into the friend list on screen. Each TransferInfo is copied field
 * by field into a new MemberInfo, and the copies replace the adapter's previous items. Errors
 * close the loading dialog and pass the throwable to the activity's handleError.
 */
package com.zennebex.gongfubao.activity.transfer;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.MemberInfo;
import com.zennebex.gongfubao.enty.TransferInfo;

import java.util.List;

class FriendListCallback implements LoadCallback<List<TransferInfo>> {
    final SelectFriendActivity activity;

    FriendListCallback(SelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(e);
    }

    @Override
    public void onSuccess(List<TransferInfo> result) {
        List<MemberInfo> mFriends = activity.adapter.getItems();
        // Old items are dropped before the loop, so an empty result leaves the list empty instead
        // of showing the previous members.
        mFriends.clear();


        for (int i = 0; i < result.size(); i++) {
            TransferInfo friend = result.get(i);
            MemberInfo info = new MemberInfo();
            info.setHeadUrl(friend.getHeadUrl());
            info.setMobile(friend.getMobile());
            info.setName(friend.getName());
            info.setNickName(friend.getNickName());
            info.setUuid(friend.getUuid());
            mFriends.add(info);
        }

        activity.adapter.notifyDataSetChanged();
    }
}
