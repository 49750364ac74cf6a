/*
 * Shows one bill fetched by the uuid in the intent, and for pending salary bills lets the user
 * agree with a pay password, refuse, or cancel. initData reads the extras and requests the
 * details. onSuccess stores them and may show worker records, then bindDetails fills the views and
 * applyStatus picks the buttons from the intent's status and loginType. Agreeing opens a
 * PasswordDialog whose callback sends agreePay. Refuse and cancel go through confirm dialogs whose
 * listeners hold this activity.
 */
package com.zennebex.gongfubao.activity.bill;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.WorkerRecordAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.BillDetailsInfo;
import com.zennebex.gongfubao.enty.BillPayOkInfo;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PasswordDialog;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.listview.HorizontalListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 显示账单详情页面
 */
public class BillDetailsActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, LoadCallback<BillPayOkInfo>, PasswordDialog.ConfirmDialogListener {

    /**
     * Status from the intent, -1 when absent. Only 0 makes any action button visible.
     */
    int status;
    /**
     * Role string from the intent; applyStatus compares it to choose the buttons.
     */
    private String loginType;
    private WorkerRecordAdapter workerAdapter;
    @ViewInject(R.id.bill_trans_status)
    TextView transStatusView;
    @ViewInject(R.id.bill_money)
    private TextView amountView;
    @ViewInject(R.id.img)
    private RoundImageView avatarView;
    @ViewInject(R.id.tv_name)
    private TextView nameView;
    @ViewInject(R.id.bill_phone)
    private TextView phoneView;
    @ViewInject(R.id.bill_reason)
    private TextView reasonView;
    @ViewInject(R.id.bill_time)
    private TextView timeView;
    @ViewInject(R.id.bill_bt_agree)
    Button agreeButton;
    @ViewInject(R.id.bill_bt_no)
    Button refuseButton;
    @ViewInject(R.id.bill_bt_finish)
    Button finishButton;
    @ViewInject(R.id.ly_worker)
    private LinearLayout workerLayout;
    @ViewInject(R.id.listView)
    private HorizontalListView workerListView;

    private BillDetailsInfo details;
    /**
     * Bill id used for the detail request, agreePay and the refuse and cancel listeners.
     */
    String uuid;
    /**
     * Created only in applyStatus when status is 0 and details are loaded. That is also the only
     * path that shows the agree button, which uses this dialog.
     */
    PasswordDialog passwordDialog;
    private int transactionType;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bill_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.bill_details);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        uuid = intent.getStringExtra("uuid");
        transactionType = intent.getIntExtra("transactionType", -1);
        status = getIntent().getIntExtra("status", -1);
        loginType = getIntent().getStringExtra("loginType");
        // A missing uuid or transactionType stops here with a toast, so details stay null and no
        // request is sent.
        if (TextUtils.isEmpty(uuid) || transactionType == -1) {
            ToastUtils.show(this, "获取数据失败");
            return;
        }
        loadingDialog.show();
        ApiClient.getBillApi().getWithdrawDetail(context, uuid, BillPayOkInfo.class, this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        workerListView.setOnItemClickListener(this);

    }

    /**
     * Shows the action buttons when status is 0, otherwise hides the finish button.
     */
    private void applyStatus(int status) {
        // Buttons appear only when status is 0, details are loaded and the trans type is 工资. The
        // 代付人 role gets agree and refuse, and the 工资发放者 role gets finish.
        if (status == 0) {
            if (details != null) {
                if (details.getTransType().equals("工资")) {
                    if (loginType.equals("代付人")) {
                        agreeButton.setVisibility(View.VISIBLE);
                        refuseButton.setVisibility(View.VISIBLE);
                    } else if (loginType.equals("工资发放者")) {
                        finishButton.setVisibility(View.VISIBLE);
                    }
                }
                passwordDialog = new PasswordDialog(this, this);
            }
        } else {
            // A non-zero status only hides finish; agree and refuse keep their layout visibility.
            finishButton.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ly_user_info, R.id.bill_bt_agree, R.id.bill_bt_no, R.id.bill_bt_finish})
    public void OnClick(View v) {
        if (v == null)
            return;
        switch (v.getId()) {
            case R.id.ly_user_info:
                if (details != null) {
                    // For transaction types 3 and 5, tapping the user row does nothing.
                    if (transactionType == 3 || transactionType == 5) {
                        return;
                    }
                    // Copies the bill's user fields into a TransferInfo and passes it to
                    // BillUserActivity under the extra info.
                    TransferInfo info = new TransferInfo();
                    info.setUuid(details.getUserUUID());
                    info.setCityCode(details.getCity());
                    info.setHeadUrl(details.getHeadUrl());
                    info.setMobile(details.getPhone());
                    info.setName(details.getUser());
                    info.setNickName(details.getNickName());
                    Intent intent = new Intent(this, BillUserActivity.class);
                    intent.putExtra("info", info);
                    startActivity(intent);
                }
                break;
            case R.id.bill_bt_agree:
                // The dialog is reset before submitAgree shows it.
                passwordDialog.reset();
                submitAgree();
                break;
            case R.id.bill_bt_no:
                confirmRefuse();
                break;
            case R.id.bill_bt_finish:
                DialogUtils.showConfirmWithCancel(context, "提示", "确定取消代付请求吗?", new CancelPayClickListener(this));
                break;
        }
    }

    /**
     * Confirm to refuse pay request.
     */
    private void confirmRefuse() {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        DialogUtils.showConfirmWithCancel(context, "提示", "确定拒绝该用户的代付请求吗?",
                new RejectPayClickListener(this));
    }

    /**
     * Submit agree pay request.
     */
    private void submitAgree() {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        passwordDialog.show();
    }

    @Override
    public void onSuccess(BillPayOkInfo details) {
        // The worker list appears only when the reply's own login type is 代付人, getSalaryClear() is
        // 1 and records are present.
        loadingDialog.dismiss();
        if (details == null) {
            return;
        }
        // Stored before bindDetails so that applyStatus sees non-null details.
        BillDetailsActivity.this.details = details;
        if (details.getLoginType().equals("代付人")) {
            if (details.getSalaryClear() == 1) {
                List<BillPayOkInfo.WorkerRecords> workers = details.getWorkerRecords();
                if (workers != null) {
                    workerLayout.setVisibility(View.VISIBLE);
                    workerAdapter = new WorkerRecordAdapter(context, workers,
                            R.layout.ly_pay_finish_persioninfo);
                    workerListView.setAdapter(workerAdapter);
                }
            }
        }

        bindDetails((BillDetailsInfo) details);
    }

    private void bindDetails(BillDetailsInfo details) {
        if (!TextUtils.isEmpty(details.getTransStatus())) {
            transStatusView.setText(details.getTransStatus());
        }
        String m = details.getAmount();
        // The amount's sign picks its colour: + gives red, - gives green, and an unsigned amount
        // keeps the layout colour. getAmount() must be non-null here.
        if (m.startsWith("+")) {
            amountView.setTextColor(Color.parseColor("#f34e42"));
        } else if (m.startsWith("-")) {
            amountView.setTextColor(Color.parseColor("#079a57"));
        }
        amountView.setText(m);
        ImageLoader.getInstance().displayImage(details.getHeadUrl(), avatarView,
                ImageOptions.getInstance().getUserImageOptions());
        // User name and nickname are merged into one label; an empty result leaves the view
        // unchanged.
        String user = ActivityHelper.combine(details.getUser(), details.getNickName());
        if (!TextUtils.isEmpty(user)) {
            nameView.setText(user);
        }
        if (!TextUtils.isEmpty(details.getPhone())) {
            phoneView.setText(details.getPhone());
        }
        if (!TextUtils.isEmpty(details.getReason())) {
            reasonView.setText(details.getReason());
        }
        String createTime = DateUtils.formatTimestamp(details.getCreatetime(),
                "yyyy-MM-dd HH:mm:ss");
        timeView.setText(createTime);
        // Runs last, after details are stored, so the button choice can read them.
        applyStatus(status);
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        loadingDialog.dismiss();
        handleError(throwable);
    }

    @Override
    public void onPasswordEntered(String password) {
        // Sends the entered password with the bill uuid; AgreePayCallback handles the reply.
        loadingDialog.show();
        ApiClient.getBillApi().agreePay(context, uuid, password, new AgreePayCallback(this));
    }

    @Override
    public void onPasswordError(String message, Throwable e) {
        handleError(e);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before the worker adapter exists are ignored. The adapter is set only for 代付人
        // replies on cleared-salary bills.
        if (workerAdapter == null) {
            return;
        }
        List<BillPayOkInfo.WorkerRecords> workers = workerAdapter.getItems();
        if (workers != null && workers.size() > 0) {
            // The reason passed on is whatever the reason view currently shows.
            String reason = reasonView.getText().toString();
            BillPayOkInfo.WorkerRecords worker = workers.get(position);
            if (worker != null) {
                Intent intent = new Intent(context, BillPayOkItemActivity.class);
                intent.putExtra("info", worker);
                intent.putExtra("reason", reason);
                startActivity(intent);
            }
        }
    }

}
