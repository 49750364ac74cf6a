/*
 * Shows a completed bill fetched by the uuid in the intent: status, amount, user, reason and,
 * unless payment was refused, the workers paid with their count. Tapping a worker opens
 * BillPayOkItemActivity with that worker and the displayed reason.
 */
package com.zennebex.gongfubao.activity.bill;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.WorkerRecordAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.BillPayOkInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.listview.HorizontalListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 显示已完成账单详情页面
 */
public class BillPayOkActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, LoadCallback<BillPayOkInfo> {

    @ViewInject(R.id.bill_trans_status)
    private TextView statusView;

    @ViewInject(R.id.bill_money)
    private TextView amountView; // 金额

    @ViewInject(R.id.img)
    private RoundImageView avatarView; // 头像

    @ViewInject(R.id.tv_name)
    private TextView nameView; // 名称

    @ViewInject(R.id.tv_pay_number)
    private TextView payNumberView; // 支付人数

    @ViewInject(R.id.listView)
    private HorizontalListView workerListView;

    @ViewInject(R.id.bill_reason)
    private TextView reasonView;

    private WorkerRecordAdapter workerAdapter;
    private List<BillPayOkInfo.WorkerRecords> workerRecords;

    // 工人数据GridView
    @ViewInject(R.id.ly_grid)
    private LinearLayout workerLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bill_payok;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.bill_details);
    }

    @Override
    protected void initData() {
        super.initData();
        String uuid = getIntent().getStringExtra("uuid");
        // Without a uuid only a toast is shown; no request is made and the views stay empty.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show(context, "没有获取到数据");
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

    @Override
    public void onSuccess(BillPayOkInfo data) {
        loadingDialog.dismiss();
        if (data == null) {
            return;
        }
        // Null text fields are shown as empty strings.
        statusView.setText(data.getTransStatus() == null ? "" : data.getTransStatus());
        String m = data.getAmount();
        // Amount colour follows the sign: + is red, - is green. getAmount() must be non-null.
        if (m.startsWith("+")) {
            amountView.setTextColor(Color.parseColor("#f34e42"));
        } else if (m.startsWith("-")) {
            amountView.setTextColor(Color.parseColor("#079a57"));
        }
        amountView.setText(m);
        ImageLoader.getInstance().displayImage(data.getHeadUrl(), avatarView, ImageOptions.getInstance().getUserImageOptions());
        nameView.setText(data.getUser() == null ? "" : data.getUser());
        reasonView.setText(data.getReason() == null ? "" : data.getReason());
        // Kept for onItemClick even when the worker section is hidden.
        workerRecords = data.getWorkerRecords();

        // Refused payments hide the worker section. Otherwise it is shown, but the count and
        // adapter are set only when records exist.
        if ("拒绝付款".equals(data.getTransStatus())) {
            // 不要显示工人
            workerLayout.setVisibility(View.GONE);
        } else {
            workerLayout.setVisibility(View.VISIBLE);
            if (workerRecords != null && workerRecords.size() > 0) {
                payNumberView.setText(workerRecords.size() + "人");
                workerAdapter = new WorkerRecordAdapter(context, workerRecords, R.layout.ly_pay_finish_persioninfo);
                workerListView.setAdapter(workerAdapter);
            }
        }
    }


    @Override
    public void onError(Throwable throwable, String s, int i) {
        loadingDialog.dismiss();
        handleError(throwable);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes workerRecords directly, the same list the adapter was built from.
        if (workerRecords != null && workerRecords.size() > 0) {
            String reason = reasonView.getText().toString();
            BillPayOkInfo.WorkerRecords worker = workerRecords.get(position);
            Intent intent = new Intent(context, BillPayOkItemActivity.class);
            intent.putExtra("info", worker);
            intent.putExtra("reason", reason);
            startActivity(intent);
        }
    }
}
