/*
 * Lets the user enter the day's labor for every worker in one project and submit it all at once.
 * loadPage reads the "time" and "uuid" extras and pages in the work-time items. refresh reads
 * Counttype and shows or hides the +/- bar. The +/- buttons shift every item's day labor by 0.1,
 * and submit joins all items into one "worker-dayLabor-price" string. markNeedRefresh lets another
 * component make the next onResume reload page 1.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.AddLaborAdapter;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.TimeInputAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.AddLaborInfo;
import com.zennebex.gongfubao.view.listview.PullListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.DecimalFormat;
import java.util.List;

public class TimeInputActivity extends BaseListActivity<AddLaborInfo>
                implements View.OnClickListener{

    /**
     * Set in loadPage from the "uuid" extra and sent again by submit.
     */
    String                      uuid;
    /** 统计类型 */
    private int                 countType;
    /** 日期 */
    private String              date;
    @ViewInject(R.id.listView)
    private PullListView        listView;
    @ViewInject(R.id.ly_action)
    private LinearLayout        actionLayout;
    /** 减 */
    @ViewInject(R.id.tv_del) private TextView del;
    /** 加 */
    @ViewInject(R.id.tv_add) private TextView add;
    /** 时间 */
    @ViewInject(R.id.tv_time) private TextView timeView;
    /** 是否在onResume()中重新刷新界面 */
    private boolean             needRefresh = false;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_time_input;
    }

    @Override
    protected void initData() {
        super.initData();

        setTitleText("工时填报");
        setRightText("完成");
        setRightClickListener(new TimeInputSubmitClickListener(this));
    }

    /**
     * Reads date and uuid, which only loadPage sets, so a page must have loaded first. Because the
     * int 0 in each ternary is promoted to double, items (w1, 1.5, 200) and (w2, null, null)
     * become "w1-1.5-200.0|w2-0.0-0.0".
     */
    final void submit() {
        loadingDialog.show();
        StringBuffer s = new StringBuffer();
        List<AddLaborInfo> data = adapter.getItems();
        for (int i = 0; i <data.size() ; i++) {
            AddLaborInfo addLaborInfo = data.get(i);
            s.append(addLaborInfo.getWorkerUuid()).append("-")
                    .append( addLaborInfo.getDayLabor() == null ? 0 : addLaborInfo.getDayLabor()
                            .doubleValue()).append("-")
                    .append(addLaborInfo.getPrice() == null ? 0 : addLaborInfo.getPrice().doubleValue());
            if (i < data.size() -1) {
                s.append("|");
            }
        }
        ApiClient.getProjectApi().submitWorkTime(context, uuid, date, s.toString(),
                new TimeInputSubmitCallback(this));
    }

    @Override
    protected void refresh() {
        super.refresh();
        Intent intent = getIntent();
        // createAdapter also reads countType, and before this line runs it is still 0, which
        // selects TimeInputAdapter.
        countType = intent.getIntExtra("Counttype", -1);
        // 显示
        if (countType == 1) {
            actionLayout.setVisibility(View.VISIBLE);
        }
        // 隐藏
        if (countType == 2) {
            actionLayout.setVisibility(View.GONE);
        }
        // 当点击加时
        add.setOnClickListener(this);
        // 当点击减时
        del.setOnClickListener(this);

        // date stays null until loadPage has run, so the time label may stay empty on the first
        // refresh.
        if (!TextUtils.isEmpty(date)) {
            timeView.setText(date);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                adjustLabor(false);
                break;
            case R.id.tv_del:
                adjustLabor(true);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same step to every item and then notifies once. Increasing turns null into 1.0,
     * and otherwise adds 0.1 and rounds through the ".0" format, so 1.2 + 0.1 = 1.3000000000000003
     * is stored as 1.3. Decreasing turns null into 0 and leaves zero or negative values unchanged.
     */
    private void adjustLabor(boolean decrease) {
        DecimalFormat df =new DecimalFormat(".0");
        List<AddLaborInfo> data = adapter.getItems();
        if (data != null && data.size() > 0) {
            for (int i = 0 ; i < data.size() ; i++) {
                AddLaborInfo addLaborInfo = adapter.getItem(i);
                Double dayLabor = addLaborInfo.getDayLabor();
                if (decrease) {
                    if (dayLabor == null) {
                        addLaborInfo.setDayLabor(0d);
                    } else if (dayLabor >0){
                        double decreased = dayLabor - 0.1;
                        double labor = decreased <= 0 ? 1 :decreased;
                        // Formatting to one decimal and parsing back removes floating-point drift,
                        // so repeated steps stay on tenths.
                        String formatted = df.format(labor);//返回的是String类型的
                        double rounded = Double.parseDouble(formatted);
                        addLaborInfo.setDayLabor(rounded);
                    }
                } else {
                    if (dayLabor == null) {
                        addLaborInfo.setDayLabor(1.0);
                    } else {
                        double increased = dayLabor + 0.1;
                        String formatted = df.format(increased);//返回的是String类型的
                        double rounded = Double.parseDouble(formatted);
                        addLaborInfo.setDayLabor(rounded);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadPage(int newPage) {
        // Reread on every page, so the date and uuid always match the launching intent.
        date = getIntent().getStringExtra("time");
        uuid = getIntent().getStringExtra("uuid");
        ApiClient.getProjectApi().getWorkTimeList(context, date, uuid, newPage, pageSize,this);
    }

    /**
     * Count type 2 selects AddLaborAdapter. Type 1 and every other value select TimeInputAdapter.
     */
    @Override
    public ListDataAdapter<AddLaborInfo> createAdapter() {
        ListDataAdapter<AddLaborInfo> adapter = null;
        if (countType == 1) {
            adapter = new TimeInputAdapter(this);
        } else if (countType == 2) {
            adapter = new AddLaborAdapter(this);
        } else {
            adapter = new TimeInputAdapter(this);
        }
        return adapter;
    }

    /**
     * The flag stays set, so every later onResume reloads page 1.
     */
    public void markNeedRefresh() {
        needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // Resets paging so the reload replaces the list from the first page.
            currentPage = 1;
            loadPage(currentPage);
        }
    }
}
