/*
 * Turns a tap on a row of the created-projects list into a ProjectContentActivity launch that
 * carries that project's id.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.activity.project.ProjectContentActivity;
import com.zennebex.gongfubao.enty.ProjectMainInfo;

class MyCreaterItemClickListener implements AdapterView.OnItemClickListener {
    final MyCreaterFragment myCreaterFragment;

    MyCreaterItemClickListener(MyCreaterFragment myCreaterFragment) {
        this.myCreaterFragment = myCreaterFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A tap before the adapter exists, or on a row whose item comes back null, does nothing.
        if (myCreaterFragment.adapter == null) return;

        ProjectMainInfo info = myCreaterFragment.adapter.getItem(i);
        if (info == null) return;

        Intent intent = new Intent(myCreaterFragment.getActivity(), ProjectContentActivity.class);
        // The project uuid goes under the extra key projectId, and the opened screen must read it
        // by that exact name.
        intent.putExtra("projectId", info.getUuid());
        myCreaterFragment.startActivity(intent);
    }
}
