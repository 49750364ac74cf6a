/*
 * Shows one worker's daily work times for a project on a month calendar, colouring each day by its
 * labor amount and showing the month's total. initData reads the project id, worker id and an
 * optional starting month from the intent and positions the calendar. loadData and
 * CalendarDateChangeListener both call loadWorkTimes, which shows the loading dialog and asks the
 * project API for the list, with this activity as the callback. onSuccess and onError both close
 * that dialog. The month field is shared with CalendarDateChangeListener, which rewrites it each
 * time the calendar reports a new year or month.
 */
package com.zennebex.gongfubao.activity.project;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.WorkTimeListInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.KCalendar;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户工时记录显示
 *
 */
public class TimeMoneyActivity extends BaseActivity implements LoadCallback<List<WorkTimeListInfo>> {


    @ViewInject(R.id.gongshi)
    private TextView workTimeText;
    @ViewInject(R.id.popupwindow_calendar_month)
    TextView monthText;
    @ViewInject(R.id.popupwindow_calendar)
    KCalendar calendar;
    //记录读取到的日期,格式为年-月
    String month;
    /**
     * The project and worker ids from the intent are sent with every work-time request.
     */
    private String projectId, workerId;
    List<String> blueDays = new ArrayList<>();
    List<String> yellowDays = new ArrayList<>();
    List<String> greenDays = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_time_money;
    }


    @Override
    protected void initData() {
        super.initData();
        setTitle("工时详情");
        month = getIntent().getStringExtra("time");
        projectId = getIntent().getStringExtra("projectId");
        workerId = getIntent().getStringExtra("workerId");
        // Without a time extra, the calendar keeps its own month and the month field stays null,
        // so loadData requests with a null month.
        if (month != null) {
            String[] split = month.split("-");
            int year = Integer.parseInt(split[0]);
            int month1 = Integer.parseInt(split[1]);
            monthText.setText(year + "年" + month1 + "月");
            // The month part is rebuilt with zero padding, so an extra whose month part is 3 is
            // stored as year-03, matching the format CalendarDateChangeListener writes.
            month = year + (month1 < 10 ? "-0" : "-") + month1;
            calendar.showMonth(year, month1);
        }
        //设置日历中月份的显示，通过年和月可以确定唯一月份
        monthText.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");

    }

    @Override
    protected void loadData() {
        super.loadData();
        loadWorkTimes(month);

    }

    /**
     * 读取工时数据
     */
    final void loadWorkTimes(String time) {
        // The loading dialog shown here is closed in both onSuccess and onError.
        loadingDialog.show();
        ApiClient.getProjectApi().loadWorkTimeList(context, projectId, time, workerId, this);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //添加日历日期改变监听
        calendar.setOnCalendarDateChangedListener(new CalendarDateChangeListener(this));
        //添加月份view上一月按钮点击监听
        RelativeLayout preBtn = (RelativeLayout) findViewById(R.id.popupwindow_calendar_last_month);
        preBtn.setOnClickListener(new LastMonthClickListener(this));

        //添加月份view下一月按钮点击监听
        RelativeLayout nextBtn = (RelativeLayout) findViewById(R.id.popupwindow_calendar_next_month);
        nextBtn.setOnClickListener(new NextMonthClickListener(this));
    }


    @Override
    public void onSuccess(List<WorkTimeListInfo> data) {
        loadingDialog.dismiss();
        // These maps go from countDay to a label holding the labor value as text, with one map per
        // background colour.
        Map<String, String> blueMap = new HashMap<>();
        Map<String, String> yallowMap = new HashMap<>();
        Map<String, String> greenMap = new HashMap<>();
        String months = month != null ? month.split("-")[0] : null;
        // A null list leaves the calendar marks and the total text as they were.
        if (data != null) {
            double s = 0;
            // Each entry goes into one map by its labor: exactly 1 is blue, above 1 is yellow, and
            // anything else, including 0, is green. A later entry for the same day replaces the
            // earlier one in that map.
            for (int i = 0; i < data.size(); i++) {
                WorkTimeListInfo workTimeListInfo = data.get(i);
                String strLabor = workTimeListInfo.getLabor() + "";
                //判断工时数，小于1的为绿色，
                if (workTimeListInfo.getLabor() == 1) {
                    blueMap.put(workTimeListInfo.getCountDay(), strLabor);
                } else if (workTimeListInfo.getLabor() > 1) {
                    yallowMap.put(workTimeListInfo.getCountDay(), (strLabor));
                } else {
                    greenMap.put(workTimeListInfo.getCountDay(), (strLabor));
                }
                //累加每月工时数
                s += workTimeListInfo.getLabor();
            }
            // Each colour is applied only when its map has days, so an empty group causes no
            // calendar call for that colour.
            if (blueMap.size()>0){
                //显示蓝色工时
                calendar.setDayLabels(blueMap);
                calendar.setDayBackgrounds(blueMap, R.drawable.time_bule);
            }
            if (yallowMap.size()>0){
                //显示黄色时间
                calendar.setDayLabels(yallowMap);
                calendar.setDayBackgrounds(yallowMap, R.drawable.time_yellow);
            }
            if (greenMap.size()>0){
                //显示绿色时间
                calendar.setDayLabels(greenMap);
                calendar.setDayBackgrounds(greenMap, R.drawable.time_green);
            }
            //显示总的时间,并保留一位小数
            DecimalFormat df = new DecimalFormat( "#######0.0");
            // A zero total prints 0 instead of 0.0. Otherwise one decimal is kept, so labors of 1,
            // 1.5 and 0.5 total 3.0 and show 合计工时：3.0工.
            if (s==0){
                workTimeText.setText("合计工时：" + 0 + "工");
            }else {
                workTimeText.setText("合计工时：" + df.format(s) + "工");
            }
        }
    }

    @Override
    public void onError(Throwable ex, String msg, int code) {
        loadingDialog.dismiss();
        handleError(ex);
    }
}
