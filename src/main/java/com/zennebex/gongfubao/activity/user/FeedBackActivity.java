/*
 * Feedback form. A watcher on the message box is handed the submit button, and tapping submit
 * shows a "提交成功" alert when the box holds any text or a toast asking for content when it is empty.
 * The message text is only checked for length here.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class FeedBackActivity extends BaseActivity {

    @ViewInject(R.id.et_feed_msg)
    EditText feedMsgEdit;
    @ViewInject(R.id.rl_feed_type)
    private RelativeLayout feedTypeLayout;
    @ViewInject(R.id.bt_submit)
    Button submitButton;
    @Override
    protected int getLayoutId() {
        return R.layout.ac_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("意见反馈");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        feedMsgEdit.addTextChangedListener(new NonEmptyWatcher(submitButton));
    }

    /**
     * rl_feed_type is bound to this handler but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick(value = { R.id.rl_feed_type, R.id.bt_submit})
    private void onButtonClick(View v){
        switch (v.getId()) {
            case R.id.bt_submit:
                String msg = feedMsgEdit.getText().toString();
                // toString() never gives null, so the length check alone decides. Whitespace
                // counts as content, so "   " passes and shows the success alert.
                if(null != msg && msg.length()>0){
                    // The alert's button listener is built on this activity.
                    DialogUtils.showAlert(FeedBackActivity.this, "提交成功", new FinishClickListener(this));
                }else{
                    ToastUtils.show(FeedBackActivity.this, "请输入反馈内容");
                }
                break;

        }
    }
}
