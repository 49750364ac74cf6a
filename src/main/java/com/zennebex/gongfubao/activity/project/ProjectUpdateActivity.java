/*
 * Loads one project's details and lets the user edit its name, company, start and end dates and
 * principals, then saves them. initData sets the title from the "type" extra, shows the creator
 * and requests the details through ProjectUpdateInfoCallback. The date rows open a picker dialog,
 * and its save listener is handed the TextView that was tapped. addAdmin grows the admins list and
 * the grid adapter that share it. submit packs the form and the admins into one updateProject
 * call, and this activity is that call's LoadCallback. submit reads project's uuid and dates, so
 * project must be set before the save button is tapped.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.AdminAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProjectAdminInfo;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.AlertDialogBuilder;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.NoScrollGridView;
import com.zennebex.gongfubao.view.dataselect.DateFormats;
import com.zennebex.gongfubao.view.dataselect.DatePicker;
import com.zennebex.gongfubao.view.dataselect.DatePickerBuilder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 项目修改Activity
 *
 */

public class ProjectUpdateActivity extends BaseActivity implements LoadCallback<Boolean> {

    private int                 selectedIndex = -1;
    @ViewInject(R.id.etd_projectName)
    EditTextDel                 projectNameInput;
    @ViewInject(R.id.etd_companyName) EditTextDel companyNameInput;
    @ViewInject(R.id.scrollview)
    private ScrollView          scrollView;
    @ViewInject(R.id.gridview)
    NoScrollGridView            adminGridView;
    @ViewInject(R.id.rl_start_time)
    private RelativeLayout      startTimeLayout;
    @ViewInject(R.id.tv_start_time) TextView startTimeView;
    @ViewInject(R.id.ly_over_time)
    private LinearLayout        overTimeLayout;
    @ViewInject(R.id.tv_over_time) TextView overTimeView;
    @ViewInject(R.id.project_tv_creator) private TextView creatorView;
    /**
     * Shared by addAdmin, isDuplicateAdmin and submit. The AdminAdapter wraps this same list, so
     * any addition must be followed by notifyDataSetChanged.
     */
    List<ProjectAdminInfo> admins;
    AdminAdapter adminAdapter;
    ProjectMainInfo project;
    private        StringBuffer         buffer;
    /**
     * Same yyyy-MM-dd pattern that submit parses with and that the picker seeds from.
     */
    private DateFormat          dateFormat    = new SimpleDateFormat("yyyy-MM-dd");
    DatePicker timePicker;
    /**
     * year, month and day carry the picker's starting date. month is zero-based like
     * Calendar.MONTH.
     */
    private  int                 year;
    private  int                 month;
    private  int                 day;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_update;
    }

    @Override
    protected void initData() {
        super.initData();
        // "1" gives the read-only style title "项目详情". Any other value, including a missing extra,
        // gives "修改项目".
        String type = getIntent().getStringExtra("type");

        if ("1".equals(type)) {
            setTitleText("项目详情");
        } else {
            setTitleText("修改项目");
        }

        String projectId = getIntent().getStringExtra("projectId");
        String creatorName = getIntent().getStringExtra("creatorName");
        String nickName = getIntent().getStringExtra("nickName");
        // Falls back to nickName when creatorName is null or empty.
        creatorView.setText(TextUtils.isEmpty(creatorName) ? nickName: creatorName);
        ApiClient.getProjectApi().getProjectDetail(context, projectId, new ProjectUpdateInfoCallback(this));
    }

    @Override
    protected void refresh() {
        super.refresh();
        // 将scrollview置于顶部
        scrollView.smoothScrollTo(0, 0);

    }

    @OnClick({R.id.rl_start_time, R.id.ly_over_time, R.id.proupdate_ll_principal, R.id.proupdate_btn})
    private void onClick(View v) {
        // Each start or end row opens the picker for its own TextView. The principal row opens
        // user search, and the button submits.
        switch (v.getId()) {
            case R.id.rl_start_time:
                showTimePicker(startTimeView);
                break;
            case R.id.ly_over_time:
                showTimePicker(overTimeView);
                break;
            case R.id.proupdate_ll_principal:
                Intent intent = new Intent(ProjectUpdateActivity.this, FindUserActivity.class);
                intent.putExtra("title", "查找用户");
                intent.putExtra("type", 12);
                startActivity(intent);
                break;
            case R.id.proupdate_btn:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false only when an admin with the same UUID is already listed, after
     * isDuplicateAdmin has shown a toast. On the first call no adapter exists yet, so the admin is
     * added without a duplicate check and the adapter is created over admins and attached to the
     * grid. Later calls notify that adapter. admins must be non-null before the first call.
     */
    public boolean addAdmin(ProjectAdminInfo admin) {
        boolean ok = true;
        loadingDialog.show();
        if (adminAdapter == null){
            admins.add(admin);
            adminAdapter = new AdminAdapter(this, admins, R.layout.ly_project_principal);
            adminGridView.setAdapter(adminAdapter);
            adminGridView.setFocusable(false);
        } else {
            ok = !isDuplicateAdmin(admin);
            if (ok) {
                admins.add(admin);
                adminAdapter.notifyDataSetChanged();
            }
        }
        loadingDialog.dismiss();
        return ok;
    }

    private boolean isDuplicateAdmin(ProjectAdminInfo admin) {
        for (ProjectAdminInfo a : admins) {
            // Stops at the first matching UUID. The toast is shown from inside the check, so
            // callers only need the boolean.
            if (a.getUuId().equals(admin.getUuId())) {
                ToastUtils.show(this, "您已经添加过该负责人了");
                return true;
            }
        }
        return false;
    }

    private void submit() {

        String projectName = projectNameInput.getText().toString().trim();
        String companyName = companyNameInput.getText().toString().trim();
        String start = startTimeView.getText().toString().trim();
        String end = overTimeView.getText().toString().trim();
        // Stays 0 when a date text fails to parse. The stack trace is printed and submission
        // continues.
        long startTime = 0l;
        long endTime = 0l;
        try {
            startTime = DateUtils.parseToMillis(start, "yyyy-MM-dd");
            endTime = DateUtils.parseToMillis(end, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Local buffer that shadows the field. Admins (a, type 1) and (b, type 2) give "a-1|b-2",
        // and an empty or null list gives "".
        StringBuffer buffer = new StringBuffer();
        if (admins != null) {
            for (int i = 0; i < admins.size(); i++) {
                ProjectAdminInfo sib = admins.get(i);
                buffer.append(sib.getUuId()).append("-").append(sib.getTypeNum());
                if (i < admins.size() - 1) {
                    buffer.append("|");
                }
            }
        }

        // The order check runs only when the loaded project already has both days stored. It
        // compares the edited texts, and equal dates give equal millis, so they are rejected too.
        if (!TextUtils.isEmpty(project.getStartday()) && !TextUtils.isEmpty(project.getEndday()) && startTime >= endTime) {
            ToastUtils.show(this, "结束时间必须大于开始时间");
            return;
        }

        // Shown before the request. onSuccess or onError dismisses it.
        loadingDialog.show();
        ApiClient.getProjectApi().updateProject(
                context, project.getUuid(), projectName, "1",
                start, end, buffer.toString() == null ? "" : buffer.toString(),
                companyName, this
        );
    }

    /**
     * Seeds the picker from the tapped field when its text passes PhoneUtils.isValidDateFormat,
     * splitting on "-" and turning the 1-based month into the picker's 0-based one, so "…-03-…"
     * becomes month 2. An empty or invalid text falls back to the calendar's fields.
     */
    private void showTimePicker(final TextView textView) {
        View dateView = LayoutInflater.from(ProjectUpdateActivity.this).inflate(R.layout.ly_time_picker, null);
        DatePickerBuilder dpb = new DatePickerBuilder(ProjectUpdateActivity.this);
        timePicker = new DatePicker(dateView);
        timePicker.screenHeight = dpb.getScreenHeight();
        Calendar calendar = Calendar.getInstance();
        if (DateFormats.isValidDate("232333332", "yyyy-MM-dd")) {
            try {
                calendar.setTime(dateFormat.parse("11111111111111"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String content = textView.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            if (PhoneUtils.isValidDateFormat(content)) {
                String[] s = textView.getText().toString().split("-");
                year = Integer.parseInt(s[0]);
                month = Integer.parseInt(s[1]) - 1;
                day = Integer.parseInt(s[2]);
            } else {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DATE);
            }
        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DATE);
        }
        // setDate must come after year, month and day are filled in, because all three branches
        // above write them.
        timePicker.setDate(year, month, day);
        AlertDialogBuilder dialog = new AlertDialogBuilder(ProjectUpdateActivity.this)
                .build().setTitle("选择日期").setCustomView(dateView)
                .setNegativeButton("取消", new ProjectUpdateNoOpClickListener(this));
        // The save listener receives the same TextView, so each dialog is tied to the field that
        // opened it.
        dialog.setPositiveButton("保存", new ProjectUpdateTextClickListener(this, textView));
        dialog.show();
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        loadingDialog.dismiss();
        ToastUtils.show(this, "项目修改成功", 2000);
        finish();
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        // Dismisses the dialog that submit showed, then hands the error to the base class.
        loadingDialog.dismiss();
        handleError(throwable);
    }
}
