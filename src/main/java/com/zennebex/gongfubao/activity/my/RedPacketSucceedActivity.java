/*
 * Shows the amount of a red packet just received, read from the string intent extra money. The
 * text is set only when the extra is present and passes PhoneUtils.isValidAmount, so a missing or
 * malformed value leaves the layout's default text.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Map;

public class RedPacketSucceedActivity extends BaseActivity {

    @ViewInject(R.id.tv_money)
    private TextView moneyText;

    private Map<String, Object> extras;
    private RequestParams imageLoader;
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_redpacket_succeed;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.redpacket);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        // The null check comes first, so isValidAmount is never called with null.
        if (money != null) {
            if (PhoneUtils.isValidAmount(money)) {
                moneyText.setText(money + "元红包");
            }
        }
    }

}
