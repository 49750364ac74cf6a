/*
 * Shows the current user's per-day work statistics for one project. refresh and onRestart both
 * read the uuid, Counttype and projectId extras and request the day counts, with this activity as
 * the callback. onSuccess builds a fresh WorkTimeAdapter over the returned day list. The
 * statistics button forwards the stored uuid and count type, with today's date, to
 * TimeInputActivity.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.WorkTimeAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectCountDay;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.enty.WorkTime;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DateUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class StatisticsTimeActivity extends BaseActivity implements LoadCallback<ProjectCountDay> {
    @ViewInject(R.id.listView)
    private ListView          listView;
    WorkTimeAdapter adapter;
    String                    statisticsUuid;
    /**
     * -1 when the Counttype extra is missing.
     */
    int                       countType;
    @ViewInject(R.id.tv_data)
    private TextView          dataView;
    private List<WorkTime>    workTimes;
    private String            projectId;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_statistics_time;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("统计工时");
        // The header shows today's date with its weekday, not the range of the list.
        String date = DateUtils.todayWithWeekday();
        dataView.setText("今天:" + date);
    }


    @Override
    protected void refresh() {
        super.refresh();
        Intent intent = getIntent();
        statisticsUuid = intent.getStringExtra("uuid");
        countType = intent.getIntExtra("Counttype", -1);
        projectId = intent.getStringExtra("projectId");
        // The user's uuid comes from the session, so a logged-in user is required here.
        UserInfo info = UserManager.getInstance().getUserInfo();
        ApiClient.getProjectApi().getProjectCountDays(context, info.getUuid(), projectId, this);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(new StatisticsItemClickListener(this));
    }

    @OnClick({R.id.bt_statistics, R.id.bt_modify})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_statistics:
                Intent intent1 = new Intent(StatisticsTimeActivity.this, TimeInputActivity.class);
                intent1.putExtra("Counttype", countType);
                intent1.putExtra("uuid", statisticsUuid);
                // The entry screen always opens on today's date, whatever row is shown here.
                intent1.putExtra("time", DateUtils.formatNow("yyyy-MM-dd"));
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        handleError(throwable);
    }


    @Override
    public void onSuccess(ProjectCountDay projectCountDay) {
        // A null result leaves the previous adapter in place. Each non-null result replaces the
        // adapter rather than updating it.
        if (projectCountDay != null) {
            workTimes = projectCountDay.getDaylist();
            adapter = new WorkTimeAdapter(StatisticsTimeActivity.this, workTimes, R.layout.ly_item_text);
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onRestart() {
        // Repeats refresh's load so that returning from the entry screen shows updated day counts.
        super.onRestart();
        Intent intent = getIntent();
        statisticsUuid = intent.getStringExtra("uuid");
        countType = intent.getIntExtra("Counttype", -1);
        projectId = intent.getStringExtra("projectId");
        UserInfo info = UserManager.getInstance().getUserInfo();
        ApiClient.getProjectApi().getProjectCountDays(context, info.getUuid(), projectId, this);
    }
}
