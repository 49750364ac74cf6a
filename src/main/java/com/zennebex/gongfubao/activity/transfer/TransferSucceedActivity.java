/*
 * Shows the result screen after a transfer. initData reads the amount, reason and a TransferInfo
 * from the launching Intent, fills the money, masked mobile, name, reason and avatar views, and
 * records in hasInfo whether both info and amount arrived. The confirm button, close button, back
 * key and the user row all leave through goBack, which may open a screen picked by the type extra
 * before finishing. The user row also starts BillUserActivity with the same info, but only when
 * hasInfo is true.
 */
package com.zennebex.gongfubao.activity.transfer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.BillUserActivity;
import com.zennebex.gongfubao.activity.project.FindUserActivity;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 转账成功页
 *
 */
public class TransferSucceedActivity extends BaseActivity {

    @ViewInject(R.id.ly_user_info)
    private LinearLayout userInfoLayout;
    @ViewInject(R.id.tv_money)
    private TextView moneyView;

    @ViewInject(R.id.img)
    private RoundImageView avatarView;
    @ViewInject(R.id.tv_name)
    private TextView nameView;
    @ViewInject(R.id.tv_mobile)
    private TextView mobileView;
    @ViewInject(R.id.tv_reason)
    private TextView reasonView;
    @ViewInject(R.id.tv_time)
    private TextView timeView;


    // 打开页面的来源类型
    private int type = -1;
    private String amount;
    private String reason;
    private TransferInfo transferInfo;

    /**
     * 是否成功获取到转账信息
     */
    private boolean hasInfo = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_transfer_succeed;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("转账");
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The default of -1 matches no case in goBack, so a missing extra makes leaving the screen
        // only finish it.
        type = intent.getIntExtra("type", -1);
        amount = intent.getStringExtra("amount");
        reason = intent.getStringExtra("reason");
        transferInfo = (TransferInfo) intent.getSerializableExtra("info");

        // If either value is missing, the views keep their layout contents and hasInfo stays
        // false, which later blocks the jump to the bill screen.
        if (null == transferInfo || TextUtils.isEmpty(amount)) {
            ToastUtils.show(this, "数据获取失败");
            hasInfo = false;
        } else {
            // An amount of "50" is shown as "50元".
            moneyView.setText(amount + "元");
            mobileView.setText(DataUtils.maskPhone(transferInfo.getMobile()));
            nameView.setText(transferInfo.getName());
            reasonView.setText(reason);

            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(transferInfo.getHeadUrl(), avatarView, ImageOptions.getInstance().getUserImageOptions());
            hasInfo = true;
        }
    }

    @OnClick({R.id.bt_submit, R.id.ly_user_info})
    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                goBack();
                break;
            case R.id.ly_user_info:
                // Both checks are needed because transferInfo can be set while amount is empty.
                if (null == transferInfo || !hasInfo) {
                    ToastUtils.show(this, "数据获取失败");
                } else {
                    Intent intent = new Intent(this, BillUserActivity.class);
                    intent.putExtra("info", transferInfo);
                    // goBack runs first, so BillUserActivity is started after any return screen
                    // and sits above it.
                    goBack();
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.close)
    @Override
    protected void onCloseClick(View view) {
        super.onCloseClick(view);
        goBack();
    }

    /**
     * 退回时触发
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // Only the first press of a held back key triggers goBack, and the key is reported as
        // handled; other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            goBack();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void goBack() {
        // A type of 6 returns to FindUserActivity and 7 to SelectFriendActivity; any other value
        // just finishes.
        if (type == 6) {
            openActivity(FindUserActivity.class);
        } else if (type == 7) {
            openActivity(SelectFriendActivity.class);
        }
        finish();
    }
}
