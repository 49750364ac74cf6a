package com.zennebex.gongfubao.activity.bill;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.transfer.TransferResultActivity;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * @说明 账单-对方账户信息
 */
public class BillUserActivity extends BaseActivity {

    @ViewInject(R.id.img) private RoundImageView avatarImage;

    @ViewInject(R.id.tv_name) private TextView nameText;

    @ViewInject(R.id.tv_phone) private TextView phoneText;

    @ViewInject(R.id.tv_city) private TextView cityText;

    @ViewInject(R.id.ly_action) private LinearLayout actionLayout;

    private TransferInfo transferInfo;

    private boolean isMyself;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bill_user;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.bill_user);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // 是否是自己
        isMyself = intent.getBooleanExtra("isMe", false);
        if (isMyself) {
            actionLayout.setVisibility(View.GONE);
        }

        transferInfo = (TransferInfo) intent.getSerializableExtra("info");
        if (transferInfo == null) {
            ToastUtils.show(this, "获取数据失败");
        } else {
            ImageLoader.getInstance()
                    .displayImage(transferInfo.getHeadUrl(), avatarImage,
                            ImageOptions.getInstance().getUserImageOptions());
            String name = transferInfo.getName();
            String nickName = transferInfo.getNickName();
            name = ActivityHelper.combine(name, nickName);
            nameText.setText(name);
            if (!TextUtils.isEmpty(transferInfo.getMobile())) {
                phoneText.setText(DataUtils.maskPhone(transferInfo.getMobile()));
            }
            if (!TextUtils.isEmpty(transferInfo.getCityCode())) {
                cityText.setText(transferInfo.getCityCode());
            }
        }
    }

    /*
     * 对方
     */
    @OnClick(R.id.ly_transfer)
    private void onTransferClick(View v) {
        switch (v.getId()) {
            case R.id.ly_transfer:
                if (transferInfo != null) {
                    Intent intent = new Intent(this, TransferResultActivity.class);
                    // 转账
                    intent.putExtra("type", 8);
                    intent.putExtra("uuid", transferInfo.getUuid());
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

}
