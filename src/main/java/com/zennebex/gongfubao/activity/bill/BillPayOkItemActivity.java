package com.zennebex.gongfubao.activity.bill;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.BillPayOkInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * @说明 账单-工资查看界面
 */
public class BillPayOkItemActivity extends BaseActivity {

    @ViewInject(R.id.bill_trans_status) private TextView transStatusText;

    @ViewInject(R.id.bill_money) private TextView moneyText;

    @ViewInject(R.id.img) private RoundImageView avatarImage;

    @ViewInject(R.id.tv_name) private TextView nameText;

    @ViewInject(R.id.bill_reason) private TextView reasonText;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bill_item;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("工资详情");
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        BillPayOkInfo.WorkerRecords info = (BillPayOkInfo.WorkerRecords) intent
                .getSerializableExtra("info");
        String reason = intent.getStringExtra("reason");
        if (info == null) {
            ToastUtils.show(context, "数据获取失败");
        } else {
            transStatusText.setText("工资");
            // 金额
            moneyText.setText(TextUtils.isEmpty(info.getWorkerAmount()) ? "0.00" : info.getWorkerAmount());
            // 头像
            ImageLoader.getInstance()
                    .displayImage(info.getWorkerHeadUrl(), avatarImage,
                            ImageOptions.getInstance().getUserImageOptions());
            String name = info.getNickName();
            String workName = info.getWorkerName();
            workName = ActivityHelper.combine(workName, name);
            nameText.setText(workName);
            // 付款原因
            reasonText.setText(reason == null ? "" : reason);
        }
    }
}
