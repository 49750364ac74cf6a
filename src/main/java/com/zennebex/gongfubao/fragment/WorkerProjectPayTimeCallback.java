package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayTimeInfo;

class WorkerProjectPayTimeCallback implements LoadCallback<PayTimeInfo> {
    final WorkerProjectFragment workerProjectFragment;

    WorkerProjectPayTimeCallback(WorkerProjectFragment workerProjectFragment) {
        this.workerProjectFragment = workerProjectFragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        workerProjectFragment.listView.finishLoading(true, workerProjectFragment.page > 1);

        if (workerProjectFragment.page > 1) {
            --workerProjectFragment.page;
        }

        workerProjectFragment.handleError(e);
    }

    @Override
    public void onSuccess(PayTimeInfo timeInfo) {

        if (timeInfo == null) return;

        workerProjectFragment.projects = timeInfo.getWorker();
        if (workerProjectFragment.page == 1) {
            workerProjectFragment.adapter.setItems(workerProjectFragment.projects);
            if (workerProjectFragment.projects.size() == 0 && workerProjectFragment.refreshable) {
                workerProjectFragment.listView.showEmptyView();
            }
        } else {
            workerProjectFragment.adapter.appendItems(workerProjectFragment.projects);
        }
        if (workerProjectFragment.projects.size() > 0) {
            workerProjectFragment.adapter.notifyDataSetChanged();
        }
        workerProjectFragment.listView.finishLoading(true, workerProjectFragment.projects.size() > 0);
    }
}
