/*
 * Applies one page of a project list load to MyJoinFragment, using the admin part of the reply.
 * Page 1 replaces the adapter's items and may show the empty view, while later pages append. On
 * error the page counter steps back.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayTimeInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;

import java.util.List;

class MyJoinPayTimeCallback implements LoadCallback<PayTimeInfo> {
    final MyJoinFragment myJoinFragment;

    MyJoinPayTimeCallback(MyJoinFragment myJoinFragment) {
        this.myJoinFragment = myJoinFragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        // A failure while page is 3 passes true and drops page to 2, while a failure on page 1
        // passes false and leaves page at 1.
        myJoinFragment.listView.finishLoading(true, myJoinFragment.page > 1);
        if (myJoinFragment.page > 1) {
            --myJoinFragment.page;
        }

        myJoinFragment.handleError(e);
    }

    @Override
    public void onSuccess(PayTimeInfo timeInfo) {

        if (timeInfo == null) return;

        List<ProjectMainInfo> admin = timeInfo.getAdmin();
        if (myJoinFragment.page == 1) {
            myJoinFragment.adapter.setItems(admin);
            if (admin.size() == 0 && myJoinFragment.refreshable) {
                myJoinFragment.listView.showEmptyView();
            }
        } else {
            myJoinFragment.adapter.appendItems(admin);
        }
        if (admin.size() > 0) {
            myJoinFragment.adapter.notifyDataSetChanged();
        }
        myJoinFragment.listView.finishLoading(true, admin.size() > 0);
    }
}
