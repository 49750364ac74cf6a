/*
 * Form for creating a project: name, company, start date (today by default), end date and a grid
 * of principals. Principals arrive from the lookup flow through addPrincipal, which rejects
 * duplicate uuids. A long press offers to remove one through a confirmation dialog. submit
 * validates the form, encodes the principals and calls addProject with this activity as callback.
 * On success it opens SalaryProMemberActivity for the new project and finishes.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.AdminAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AddProject;
import com.zennebex.gongfubao.enty.ProjectAdminInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.DialogUtils;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 创建项目界面.
 */
public class ProjectAddActivity extends BaseActivity implements AdapterView.OnItemLongClickListener, LoadCallback<AddProject> {

    @ViewInject(R.id.gridview)
    private NoScrollGridView adminGrid;
    @ViewInject(R.id.proadd_ll_principal)
    private Button principalButton; //点击添加负责人.
    @ViewInject(R.id.scrollview)
    private ScrollView scrollView;
    @ViewInject(R.id.project_tv_creator)
    private TextView creatorText;
    @ViewInject(R.id.rl_start_time)
    private RelativeLayout startTimeLayout;
    @ViewInject(R.id.tv_start_time)
    private TextView startTimeText;
    @ViewInject(R.id.ly_over_time)
    private LinearLayout overTimeLayout;
    @ViewInject(R.id.tv_over_time)
    private TextView overTimeText;
    @ViewInject(R.id.etd_projectName)
    private EditTextDel projectNameInput;
    @ViewInject(R.id.etd_companyName)
    private EditTextDel companyNameInput;
    /**
     * Both stay null until the first principal is added; addPrincipal creates the list and adapter
     * together, and submit and onItemLongClick check the list for null.
     */
    List<ProjectAdminInfo> admins;
    AdminAdapter adminAdapter;
    private int selectedIndex = -1;
    /**
     * Incremented by submit and reset to 0 by either callback.
     */
    private int pendingRequests = 0;
    private String projectUuid;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_add;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.project_add);
    }

    @Override
    protected void fillViews() {
        super.fillViews();
        scrollView.smoothScrollTo(0, 0);
        // The yyyy-MM-dd text set here is the format submit parses and showDatePicker splits.
        startTimeText.setText(DateUtils.formatNow("yyyy-MM-dd"));
        String name= UserManager.getInstance().getUserInfo().getName();
        creatorText.setText(name);
    }

    @OnClick({R.id.proadd_ll_principal, R.id.proadd_btn, R.id.rl_start_time, R.id.ly_over_time})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_start_time:
                showDatePicker(startTimeText);
                break;
            case R.id.ly_over_time:
                showDatePicker(overTimeText);
                break;
            case R.id.proadd_ll_principal:
                Intent principal = new Intent(this, FindUserActivity.class);
                principal.putExtra("title", "查找用户");
                // Type 1 selects the principal-lookup branch in FindUserActivity and is the value
                // AddUserActivity checks to hand the user back to addPrincipal.
                principal.putExtra("type", 1);
                startActivity(principal);
                break;
            case R.id.proadd_btn:
                submit();
                break;
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adminGrid.setOnItemLongClickListener(this);
    }

    //添加负责人,已添加过时返回false
    public boolean addPrincipal(ProjectAdminInfo admin) {
        // The first principal creates the list, the adapter and the grid binding. Later ones are
        // added only when their uuid is new. Returns true when the admin was added and false for a
        // duplicate, so the caller knows whether to close.
        boolean success = false;
        loadingDialog.show();
        if (admins == null) {
            admins = new ArrayList<>();
            admins.add(admin);
            adminAdapter = new AdminAdapter(ProjectAddActivity.this, admins, R.layout.ly_project_principal);
            adminGrid.setAdapter(adminAdapter);
            adminGrid.setFocusable(false);
            success = true;
        } else {
            if (!containsPrincipal(admin)){
                admins.add(admin);
                adminAdapter.notifyDataSetChanged();
                success = true;
            }
        }
        loadingDialog.dismiss();
        return success;
    }


    /**
     * Matches on uuid alone and shows the duplicate toast on the first match.
     */
    private boolean containsPrincipal(ProjectAdminInfo admin) {
        for (ProjectAdminInfo ad:admins) {
            if (ad.getUuId().equals(admin.getUuId())) {
                ToastUtils.show(this, "您已经添加过该负责人了");
                return true;
            }
        }
        return false;
    }

    private void submit() {
        String projectName = projectNameInput.getText().toString().trim();
        String companyName = companyNameInput.getText().toString().trim();
        String startTime = startTimeText.getText().toString().trim();
        String overTime = overTimeText.getText().toString().trim();
        // Both stay 0 when parsing fails. Since both parses share one try block, a failure on the
        // start date also leaves the end date at 0.
        long startTimeMillis = 0;
        long overTimeMillis = 0;
        try {
            startTimeMillis = DateUtils.parseToMillis(startTime, "yyyy-MM-dd");
            overTimeMillis = DateUtils.parseToMillis(overTime, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //接受的数据 uuid-type|uuid-type
        StringBuffer sb = new StringBuffer();
        if (admins != null){
            for (int i = 0; i < admins.size(); i++) {
                ProjectAdminInfo admin = admins.get(i);
                sb.append(admin.getUuId()).append("-").append(admin.getTypeNum());
                if (i < admins.size() - 1) {
                    sb.append("|");
                }
            }
        }

        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.show(this, "请输入项目名称");
        } else if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(overTime) && startTimeMillis >= overTimeMillis) {
            ToastUtils.show(this, "结束时间必须大于开始时间");
        } else {
            pendingRequests++;
            loadingDialog.show();
            // The dates are sent as the yyyy-MM-dd text, not as millis, and the company name may
            // be empty.
            ApiClient.getProjectApi().addProject(context, projectName,"1", startTime, overTime , sb.toString(), companyName, this);
        }
    }

    @Override
    public void onSuccess(AddProject add) {
        pendingRequests = 0;
        loadingDialog.dismiss();
        // A successful call with no body shows an error toast and keeps the form open.
        if (add != null) {
            ToastUtils.show(this, "项目添加成功" ,2000);
            Intent intent = new Intent(this, SalaryProMemberActivity.class);
            intent.putExtra("projectId", add.getUuid());
            startActivity(intent);
            finish();
        }else {
            ToastUtils.show(this, "数据返回有误", 2000);
        }
    }

    @Override
    public void onError(Throwable e, String msg, int code) {
        pendingRequests = 0;
        loadingDialog.dismiss();
        handleError(e);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (admins != null) {
            DialogUtils.showAlert(this, "提示", "确定删除这个负责人吗?", new ProjectAddRemoveClickListener(ProjectAddActivity.this, position));
        }
        // Returning true consumes the long press; the dialog listener receives the position to
        // remove.
        return true;
    }

    DatePicker datePicker;
    private int selectedYear;
    private int selectedMonth,selectedDay;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private void showDatePicker(TextView textView) {
        final View view = LayoutInflater.from(this).inflate(R.layout.ly_time_picker, null);
        DatePickerBuilder dpb = new DatePickerBuilder(this);
        datePicker = new DatePicker(view);
        datePicker.screenHeight = dpb.getScreenHeight();
        Calendar now = Calendar.getInstance();
        if (DateFormats.isValidDate("232333332","yyyy-MM-dd")) {
            try {
                now.setTime(dateFormat.parse("11111111111111"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A field already holding a valid yyyy-MM-dd value opens the picker on that day. Otherwise
        // the picker opens on the calendar value above. The month is converted to zero-based, so
        // "07" becomes 6 to match Calendar.MONTH.
        String time = textView.getText().toString();
        if (!TextUtils.isEmpty(time)) {
            if (PhoneUtils.isValidDateFormat(time)) {
                String[] date = textView.getText().toString().split("-");
                selectedYear = Integer.parseInt(date[0]);
                selectedMonth = Integer.parseInt(date[1]) - 1;
                selectedDay = Integer.parseInt(date[2]);
            } else {
                selectedYear = now.get(Calendar.YEAR);
                selectedMonth = now.get(Calendar.MONTH);
                selectedDay = now.get(Calendar.DAY_OF_MONTH);
            }
        } else {
            selectedYear = now.get(Calendar.YEAR);
            selectedMonth = now.get(Calendar.MONTH);
            selectedDay = now.get(Calendar.DAY_OF_MONTH);
        }
        datePicker.setDate(selectedYear, selectedMonth, selectedDay);
        AlertDialogBuilder adb = new AlertDialogBuilder(this).build()
                .setTitle("选择日期")
                .setCustomView(view)
                .setNegativeButton("取消", new ProjectAddClickListener(this));
        // The save listener gets the same TextView, so the picked date is written back to the
        // field that opened the picker.
        adb.setPositiveButton("保存", new ProjectAddTextClickListener(this, textView));
        adb.show();
    }


}
