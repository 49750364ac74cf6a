/*
 * Row click listener for WorkerProjectFragment's list that opens ProjectContentWorkerActivity for
 * the tapped project.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.activity.project.ProjectContentWorkerActivity;
import com.zennebex.gongfubao.enty.ProjectMainInfo;

class WorkerProjectItemClickListener implements AdapterView.OnItemClickListener {
    final WorkerProjectFragment workerProjectFragment;

    WorkerProjectItemClickListener(WorkerProjectFragment workerProjectFragment) {
        this.workerProjectFragment = workerProjectFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are dropped while the fragment's projects list is missing or empty.
        if (workerProjectFragment.projects == null || workerProjectFragment.projects.size() <= 0)
            return;

        Intent intent = new Intent(workerProjectFragment.getActivity(), ProjectContentWorkerActivity.class);
        // The row position indexes the fragment's projects list, which
        // WorkerProjectPayTimeCallback fills in the same order in which it feeds the adapter.
        ProjectMainInfo info = workerProjectFragment.projects.get(position);
        intent.putExtra("projectId", info.getUuid());
        workerProjectFragment.startActivity(intent);
    }
}
