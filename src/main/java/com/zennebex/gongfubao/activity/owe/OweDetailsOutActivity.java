/*
 * Shows the details of a loan request and lets the user answer it with two buttons. Agree opens a
 * confirm-with-cancel dialog whose listener is AgreeClickListener. Refuse shows a toast and closes
 * this screen with finish().
 */
package com.zennebex.gongfubao.activity.owe;

import android.view.View;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class OweDetailsOutActivity extends BaseActivity {

    @ViewInject(R.id.owe_etd_phone)
    private EditTextDel phoneEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_owe_detail_out;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.owe_details);
    }

    @OnClick({R.id.owe_bt_agree,R.id.owe_bt_no})
    private void onOptionClick(View view) {
        // A null view has no id to switch on, so the handler returns before the switch.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.owe_bt_agree:
                // Nothing else happens here; the only reaction to agreeing comes from
                // AgreeClickListener when the dialog invokes it.
                DialogUtils.showConfirmWithCancel(this, "提示", "确认你的选择",
                        new AgreeClickListener(this));
                break;
            case R.id.owe_bt_no:
                ToastUtils.show(this, "你残忍的拒接了借款申请");
                finish();
                break;
        }
    }
}
