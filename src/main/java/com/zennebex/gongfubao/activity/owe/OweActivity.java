/*
 * First screen of the loan flow. It reads the phone number typed in the input and checks it with
 * PhoneUtils.isMobile. OweWriteActivity opens only when the check passes; otherwise a toast asks
 * for a correct number.
 */
package com.zennebex.gongfubao.activity.owe;

import android.view.View;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class OweActivity extends BaseActivity {

    @ViewInject(R.id.owe_etd_phone)
    private EditTextDel phoneEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_owe;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.owe_title);
    }

    @OnClick({R.id.owe_bt_next})
    private void onNextClick(View view) {
        String phone = phoneEdit.getText().toString().trim();
        // The trimmed text must pass both the format check and the emptiness check. The number
        // itself is not handed to the next screen.
        if (!PhoneUtils.isMobile(phone) || phone.isEmpty()) {
            ToastUtils.show(this, "请输入正确的手机号码");
            return;
        }
        openActivity(OweWriteActivity.class);
    }
}
