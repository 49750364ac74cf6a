package com.zennebex.gongfubao.activity.bill;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.BillDetailsInfo;
import com.zennebex.gongfubao.enty.BillWithNoDetail;
import com.zennebex.gongfubao.enty.BillWithOkDetail;
import com.zennebex.gongfubao.enty.BillWithPlan;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * @说明 账单-提款详情
 */
public class BillWithDetailsActivity extends BaseActivity {

    @ViewInject(R.id.bill_trans_status) private TextView statusText;

    @ViewInject(R.id.bill_money) private TextView moneyText;

    @ViewInject(R.id.img) private RoundImageView avatarImage;

    @ViewInject(R.id.tv_name) private TextView nameText;

    @ViewInject(R.id.bill_target) private TextView targetText;

    @ViewInject(R.id.bill_reason) private TextView reasonText;

    @ViewInject(R.id.ly_time) private LinearLayout timeLayout;

    @ViewInject(R.id.bill_time) private TextView timeText;

    @ViewInject(R.id.ly_shibai) private LinearLayout failLayout;

    @ViewInject(R.id.bill_tuikuan) private TextView refundText;

    @ViewInject(R.id.bill_shibai) private TextView failReasonText;

    @ViewInject(R.id.ly_plan) private LinearLayout planLayout;

    @ViewInject(R.id.line_plan) private View planLine;

    @ViewInject(R.id.img_plan_3) private ImageView planIcon;

    @ViewInject(R.id.tv_time_plan_1) private TextView planTimeText1;

    @ViewInject(R.id.tv_time_plan_2) private TextView planTimeText2;

    @ViewInject(R.id.tv_time_plan_3) private TextView planTimeText3;

    @ViewInject(R.id.tv_msg_plan_1) private TextView planMsgText1;

    @ViewInject(R.id.tv_msg_plan_2) private TextView planMsgText2;

    @ViewInject(R.id.tv_msg_plan_3) private TextView planMsgText3;

    private TextView[] planMsgViews;

    private TextView[] planTimeViews;

    String uuid;

    int status;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bill_with_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.bill_details);
        planMsgViews = new TextView[] {
                planMsgText1, planMsgText2, planMsgText3
        };
        planTimeViews = new TextView[] {
                planTimeText1, planTimeText2, planTimeText3
        };
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        uuid = intent.getStringExtra("uuid");
        int type = intent.getIntExtra("transactionType", -1);
        status = intent.getIntExtra("status", -1);
        if (TextUtils.isEmpty(uuid) || type == -1 || status == -1) {
            ToastUtils.show(this, "获取数据失败");
        } else {
            requestDetail();
        }
    }

    private void requestDetail() {
        // 获取详情数据
        loadingDialog.show();
        if (status == 6) {
            ApiClient.getBillApi().getWithdrawDetail(context, uuid, BillWithOkDetail.class,
                    new OkDetailCallback(this));
        } else if (status == 5) {// 失败
            ApiClient.getBillApi().getWithdrawDetail(context, uuid, BillWithNoDetail.class,
                    new NoDetailCallback(this));
        } else if (status == 4) {
            ApiClient.getBillApi().getWithdrawDetail(context, uuid, BillWithOkDetail.class,
                    new CancelledDetailCallback(this));
        } else if (status == 1) {
            ApiClient.getBillApi().getWithdrawDetail(context, uuid, BillWithOkDetail.class,
                    new CompletedDetailCallback(this));
        }
    }

    /**
     * @说明 成功状态详情
     */
    void bindOkDetail(BillWithOkDetail detail) {
        bindCommonInfo(detail);
        if (!TextUtils.isEmpty(detail.getTarget())) {
            // 转入账户
            targetText.setText(detail.getTarget());
        }
        if (!TextUtils.isEmpty(detail.getSuccessTime())) {
            // 成功时间
            timeText.setText(detail.getSuccessTime());
        }
        // 计划信息
        List<BillWithPlan> plans = detail.getDrawalFlow();
        showPlan(plans);
        if (plans != null && plans.size() > 0) {
            // 时间轴颜色
            planLine.setBackgroundColor(Color.parseColor("#008cd6"));
            planIcon.setBackgroundResource(R.drawable.ic_bill_ok);
            for (int i = 0; i < Math.min(plans.size(), planMsgViews.length); i++) {
                BillWithPlan plan = plans.get(i);
                if (plan == null)
                    break;
                // 时间
                long time = plan.getCreatetime();
                // 状态
                String state = plan.getState();
                // 赋值
                planMsgViews[i].setText(TextUtils.isEmpty(state) ? "" : state);
                String timeMsg = DateUtils.formatTimestamp(time,
                        "yyyy-MM-dd HH:mm");
                planTimeViews[i].setText(TextUtils.isEmpty(timeMsg) ? ""
                        : timeMsg);
            }
            // 最后一条内容标记成蓝色
            planMsgText3.setTextColor(Color.parseColor("#008cd6"));
        }
    }

    /**
     * @说明 显示时间布局的详情
     */
    void bindCompletedDetail(BillWithOkDetail detail) {
        // 时间布局显示
        timeLayout.setVisibility(View.VISIBLE);
        bindCommonInfo(detail);
        if (!TextUtils.isEmpty(detail.getTarget())) {
            // 转入账户
            targetText.setText(detail.getTarget());
        }
        if (!TextUtils.isEmpty(detail.getSuccessTime())) {
            // 成功时间
            timeText.setText(detail.getSuccessTime());
        }
        // 计划
        List<BillWithPlan> plans = detail.getDrawalFlow();
        showPlan(plans);
        if (plans != null && plans.size() > 0) {
            // 时间轴颜色
            planLine.setBackgroundColor(Color.parseColor("#cccccc"));
            planIcon.setBackgroundResource(R.drawable.radiobutton_gray);
            for (int i = 0; i < Math.min(plans.size(), planMsgViews.length); i++) {
                BillWithPlan plan = plans.get(i);
                if (plan == null)
                    break;
                // 时间
                long time = plan.getCreatetime();
                // 状态
                String state = plan.getState();
                // 赋值
                planMsgViews[i].setText(TextUtils.isEmpty(state) ? "" : state);
                String timeMsg = DateUtils.formatTimestamp(time,
                        "yyyy-MM-dd HH:mm");
                planTimeViews[i].setText(TextUtils.isEmpty(timeMsg) ? ""
                        : timeMsg);
            }
            planTimeText3.setText(detail.getSuccessTime());
            // 最后一条时间标记成灰色
            planTimeText3.setTextColor(Color.parseColor("#cccccc"));
        }
    }

    /**
     * @说明 失败状态详情
     */
    void bindNoDetail(BillWithNoDetail detail) {
        // 失败布局
        failLayout.setVisibility(View.VISIBLE);
        bindCommonInfo(detail);
        if (!TextUtils.isEmpty(detail.getTarget())) {
            // 转入账户
            targetText.setText(detail.getTarget());
        }
        if (!TextUtils.isEmpty(detail.getDrawbackInfo())) {
            // 退款信息
            refundText.setText(detail.getDrawbackInfo());
        }
        if (!TextUtils.isEmpty(detail.getFailReason())) {
            // 失败原因
            failReasonText.setText(detail.getFailReason());
        }
        // 计划信息
        List<BillWithPlan> plans = detail.getDrawalFlow();
        showPlan(plans);
        if (plans != null && plans.size() > 0) {
            // 时间轴颜色
            planLine.setBackgroundColor(Color.parseColor("#ff022c"));
            planIcon.setBackgroundResource(R.drawable.ic_bill_err);
            for (int i = 0; i < Math.min(plans.size(), planMsgViews.length); i++) {
                BillWithPlan plan = plans.get(i);
                if (plan == null)
                    break;
                // 时间
                long time = plan.getCreatetime();
                // 状态
                String state = plan.getState();
                // 赋值
                planMsgViews[i].setText(TextUtils.isEmpty(state) ? "" : state);
                String timeMsg = DateUtils.formatTimestamp(time,
                        "yyyy-MM-dd HH:mm");
                planTimeViews[i].setText(TextUtils.isEmpty(timeMsg) ? ""
                        : timeMsg);
            }
            // 最后一条内容标记成红色
            planMsgText3.setTextColor(Color.parseColor("#ff022c"));
        }
    }

    /**
     * @说明 显示流程
     */
    private void showPlan(List<BillWithPlan> plans) {
        if (plans != null && plans.size() > 0) {
            // 流程信息
            planLayout.setVisibility(View.VISIBLE);
        } else {
            planLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @说明 填充账单公共信息
     */
    private void bindCommonInfo(BillDetailsInfo info) {
        // 状态
        if (!TextUtils.isEmpty(info.getTransStatus())) {
            statusText.setText(info.getTransStatus());
        }
        // 金额
        String money = info.getAmount();
        if (money.startsWith("+")) {
            moneyText.setTextColor(Color.parseColor("#f34e42"));
        } else if (money.startsWith("-")) {
            moneyText.setTextColor(Color.parseColor("#079a57"));
        }
        moneyText.setText(money);
        // 头像
        ImageLoader.getInstance()
                .displayImage(info.getHeadUrl(), avatarImage,
                        ImageOptions.getInstance().getUserImageOptions());
        // 姓名
        if (!TextUtils.isEmpty(info.getUser())) {
            nameText.setText(info.getUser());
        }
        // 原因
        if (!TextUtils.isEmpty(info.getReason())) {
            reasonText.setText(info.getReason());
        }
        String type = info.getDrwalType();
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("2")) {
                if (status == 4) {
                    // 取消交易
                    setRightText("取消交易");
                    setRightClickListener(new CancelTransactionClickListener(this));
                } else {
                    // 隐藏标题栏右侧按钮
                    titleRightText.setVisibility(View.GONE);
                }
            }
        }
    }

}
