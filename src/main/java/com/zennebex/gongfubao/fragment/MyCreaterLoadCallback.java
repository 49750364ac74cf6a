/*
 * Feeds paged project loads into MyCreaterFragment. The fragment's page counter decides whether
 * adapter items are replaced or appended, and the callback tells the list view when loading ends.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayTimeInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;

import java.util.List;

class MyCreaterLoadCallback implements LoadCallback<PayTimeInfo> {
    final MyCreaterFragment myCreaterFragment;

    MyCreaterLoadCallback(MyCreaterFragment myCreaterFragment) {
        this.myCreaterFragment = myCreaterFragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        // On failure, page drops by one unless it is already 1: for example 3 becomes 2, while 1
        // stays 1.
        myCreaterFragment.listView.finishLoading(true, myCreaterFragment.page > 1);
        if (myCreaterFragment.page > 1) {
            --myCreaterFragment.page;
        }

        myCreaterFragment.handleError(e);
    }

    @Override
    public void onSuccess(PayTimeInfo timeInfo) {

        if (timeInfo == null) return;

        List<ProjectMainInfo> creator = timeInfo.getCreator();
        // Page 1 replaces the items; the empty view shows only when that first page is empty and
        // refreshable is true.
        if (myCreaterFragment.page == 1) {
            myCreaterFragment.adapter.setItems(creator);
            if (creator.size() == 0 && myCreaterFragment.refreshable) {
                myCreaterFragment.listView.showEmptyView();
            }
        } else {
            myCreaterFragment.adapter.appendItems(creator);
        }
        if (creator.size() > 0) {
            myCreaterFragment.adapter.notifyDataSetChanged();
        }
        // The second argument is true only when this batch had items.
        myCreaterFragment.listView.finishLoading(true, creator.size() > 0);
    }
}
