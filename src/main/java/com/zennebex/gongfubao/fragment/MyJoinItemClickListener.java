/*
 * Row click listener for MyJoinFragment's list that opens ProjectContentOtherActivity for the
 * tapped project's UUID.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.activity.project.ProjectContentOtherActivity;
import com.zennebex.gongfubao.enty.ProjectMainInfo;

class MyJoinItemClickListener implements AdapterView.OnItemClickListener {
    final MyJoinFragment myJoinFragment;

    MyJoinItemClickListener(MyJoinFragment myJoinFragment) {
        this.myJoinFragment = myJoinFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A tap before the adapter exists, or on a position whose item is null, is ignored and
        // starts no screen.
        if (myJoinFragment.adapter == null) return;

        // The row is looked up by position in the fragment's adapter, not in a separate list.
        ProjectMainInfo info = myJoinFragment.adapter.getItem(i);
        if (info == null) return;

        Intent intent = new Intent(myJoinFragment.getActivity(), ProjectContentOtherActivity.class);
        intent.putExtra("projectId", info.getUuid());
        myJoinFragment.startActivity(intent);
    }
}
