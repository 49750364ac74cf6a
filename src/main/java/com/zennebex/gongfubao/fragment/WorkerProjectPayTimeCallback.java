/*
 * Applies one page of a project list load to WorkerProjectFragment, using the worker part of the
 * reply. It feeds the fragment's projects list and its adapter the same items: page 1 replaces
 * both, and later pages append to both. On error the page counter steps back and the list view
 * finishes loading.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayTimeInfo;

import java.util.ArrayList;

class WorkerProjectPayTimeCallback implements LoadCallback<PayTimeInfo> {
    final WorkerProjectFragment workerProjectFragment;

    WorkerProjectPayTimeCallback(WorkerProjectFragment workerProjectFragment) {
        this.workerProjectFragment = workerProjectFragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        // A failure while page is 2 passes true and drops page to 1, while a failure on page 1
        // passes false and leaves page at 1.
        workerProjectFragment.listView.finishLoading(true, workerProjectFragment.page > 1);

        if (workerProjectFragment.page > 1) {
            --workerProjectFragment.page;
        }

        workerProjectFragment.handleError(e);
    }

    @Override
    public void onSuccess(PayTimeInfo timeInfo) {

        if (timeInfo == null) return;

        if (workerProjectFragment.page == 1) {
            // A new ArrayList copy is made so that later pages can be appended to projects without
            // changing the reply's own list.
            workerProjectFragment.projects = new ArrayList<>(timeInfo.getWorker());
            workerProjectFragment.adapter.setItems(timeInfo.getWorker());
            if (timeInfo.getWorker().size() == 0 && workerProjectFragment.refreshable) {
                workerProjectFragment.listView.showEmptyView();
            }
        } else {
            workerProjectFragment.projects.addAll(timeInfo.getWorker());
            workerProjectFragment.adapter.appendItems(timeInfo.getWorker());
        }
        // When a page brings no items, notifyDataSetChanged is skipped and finishLoading is given
        // false.
        if (timeInfo.getWorker().size() > 0) {
            workerProjectFragment.adapter.notifyDataSetChanged();
        }
        workerProjectFragment.listView.finishLoading(true, timeInfo.getWorker().size() > 0);
    }
}
