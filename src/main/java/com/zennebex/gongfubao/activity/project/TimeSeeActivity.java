/*
 * Lists the workers of one project page by page, using PersonAdapter rows and the project API's
 * worker list call, with this activity as the result callback. initData reads the project id from
 * the intent, and every page load uses it. Tapping a worker is handled by
 * TimeSeeItemClickListener, which opens that worker's time details.
 */
package com.zennebex.gongfubao.activity.project;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.PersonAdapter;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.api.ApiClient;

/**
 * 查看工时
 *
 */
public class TimeSeeActivity extends BaseListActivity<PersionInfo> {

    String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_time_see;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("查看工时");

        projectId = getIntent().getStringExtra("projectId");

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(new TimeSeeItemClickListener(this));
    }

    @Override
    protected void loadPage(int page) {
        // pageSize is inherited from BaseListActivity, and each call asks for one page of the
        // project's workers.
        ApiClient.getProjectApi().loadProjectWorkers(context, pageSize, page, projectId, this);
    }


    @Override
    public ListDataAdapter<PersionInfo> createAdapter() {
        return new PersonAdapter(this);
    }


}
