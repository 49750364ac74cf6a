/*
 * Drives the last step of two flows, chosen by the "title" extra: adding a looked-up user to a
 * project with an hourly price, or editing an existing worker's hourly price. initData reads the
 * extras, fills the user card, prefills the price in edit mode and creates the custom keyboard
 * that initListeners binds to the amount field. submit validates the amount and sends either
 * addMember, answered by this activity's own onSuccess/onError, or updateWorkerPrice, answered by
 * a separate callback. After a successful add, the lookup screens are closed and the new member is
 * pushed into an open SalaryMemberListActivity.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.CaptureActivity;
import com.zennebex.gongfubao.activity.pay.SalaryMemberListActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PayPersionInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.DecimalFormat;

public class AddMemberResultActivity extends BaseActivity implements LoadCallback<PayPersionInfo>, ActionSheetDialog.OnOptionSelectedListener {
    @ViewInject(R.id.img_head)
    private RoundImageView headImage;
    @ViewInject(R.id.tv_name)
    private TextView nameText;
    @ViewInject(R.id.tv_phone)
    private TextView phoneText;
    @ViewInject(R.id.tv_et_title)
    private TextView titleText;
    @ViewInject(R.id.et_phone)
    private EditTextDel phoneInput;
    @ViewInject(R.id.tv_tips)
    private TextView tipsText;
    @ViewInject(R.id.bt_next)
    private Button nextButton;
    @ViewInject(R.id.ll_input)
    private LinearLayout inputLayout;
    @ViewInject(R.id.ly_set_money)
    private LinearLayout setMoneyLayout;
    /**
     * Values copied from the launching intent; projectId and userId identify the target of
     * addMember.
     */
    private String title, mobile, projectId, userId, userName, headUrl;
    KeyBoardDialog keyboard;
    /**
     * When true, the price section is hidden and submit skips amount validation, so an empty or
     * malformed amount is sent as is.
     */
    private boolean isPay;
    private String nickName;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_member_result;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        mobile = intent.getStringExtra("mobile");
        projectId = intent.getStringExtra("projectId");
        userId = intent.getStringExtra("userId");
        userName = intent.getStringExtra("userName");
        headUrl = intent.getStringExtra("head_url");
        nickName = intent.getStringExtra("nickName");
        isPay = intent.getBooleanExtra("isPay", false);
        DataUtils.setDecimalInputFilter(phoneInput);
        // The title extra is required: it selects the mode here and again in submit and onSuccess,
        // and a null title would throw on this call.
        if (title.equals("添加成员")) {
            setTitleText("添加成员");
            nameText.setText(ActivityHelper.combine(userName, nickName));
            phoneText.setText(mobile);
            ImageLoader.getInstance().displayImage(headUrl, headImage, ImageOptions.getInstance().getUserImageOptions());
        } else if (title.equals("修改工时价格")) {
            // Kept in a field because updatePrice reads workerUuid and projectId from it later; it
            // is only set in edit mode, which is the only mode that reaches updatePrice.
            this.intent = getIntent();
            String headPortrait = this.intent.getStringExtra("headPortrait");
            ImageLoader.getInstance().displayImage(headPortrait, headImage, ImageOptions.getInstance().getUserImageOptions());
            phoneText.setText(this.intent.getStringExtra("mobile"));
            nameText.setText(ActivityHelper.combine(userName, nickName));
            // A missing "price" extra gives 0, shown as "0.00"; the pattern pads to two decimals,
            // e.g. 12.5 becomes "12.50" and 0.5 becomes "0.50".
            double price = this.intent.getDoubleExtra("price", 0);
            DecimalFormat df = new DecimalFormat("######0.00");
            String prices = df.format(price);
            phoneInput.setText(prices);
            setTitleText(title);
        }
        if (isPay) {
            setMoneyLayout.setVisibility(View.GONE);
        }
        // initListeners calls methods on keyboard, so initData must run before it.
        keyboard = new KeyBoardDialog(context).create();
    }

    @Override
    protected void fillViews() {
        super.fillViews();

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        DataUtils.setDecimalInputFilter(phoneInput);
        // Binds the custom keyboard to the amount field; its OK listener holds this activity.
        keyboard.showFor(phoneInput, 1);
        keyboard.setOkListener(new AddMemberKeyboardListener(this));
    }
    @OnClick({R.id.bt_next})
    public void click(View v) {
        submit();
    }

    /**
     * The text in the field is an amount despite the variable name. In edit mode the open
     * TimeInputActivity is told to refresh right after the request is sent, without waiting for
     * the server's answer.
     */
    final void submit() {
        String phone = phoneInput.getText().toString().trim();
        if (!isPay && !PhoneUtils.isValidAmount(phone)) {
            ToastUtils.show(this, "金额格式错误");
        } else if (title.equals("添加成员")) {
            addMember(phone);
        } else if (title.equals("修改工时价格")) {
            updatePrice(phone);
            TimeInputActivity activity = (TimeInputActivity) MyApplication.getActivity(TimeInputActivity.class);
            if (activity != null) {
                activity.markNeedRefresh();
            }
        }
    }

    /**
     * Only shows a toast for each option; the group argument is ignored.
     */
    @Override
    public void onOptionSelected(int group, int option) {
        switch (option) {
            case 0:
                ToastUtils.show(this, "通过短信邀请");
                break;
            case 1:
                ToastUtils.show(this, "通过微信邀请");
                break;
            case 2:
                ToastUtils.show(this, "通过QQ邀请");
                break;
        }
    }

    private void addMember(String timePrice1) {
        loadingDialog.show();
        // Passes this activity as the callback, so the result comes back through onSuccess or
        // onError below.
        ApiClient.getProjectApi().addMember(context, userId, projectId, timePrice1, this);
    }

    @Override
    public void onSuccess(PayPersionInfo payPersionInfo) {
        loadingDialog.dismiss();
        ToastUtils.show(this, "操作成功");
        if (title.equals("添加成员")) {
            // Closes the phone lookup and scan screens so going back does not return to them; the
            // member list, if it is still open, gets the server's record directly.
            MyApplication.finishActivity(FindUserActivity.class);
            MyApplication.finishActivity(CaptureActivity.class);
            SalaryMemberListActivity activity = (SalaryMemberListActivity) MyApplication.getActivity(SalaryMemberListActivity.class);
            if (activity != null) {
                activity.addMember(payPersionInfo);
            }
        }
        finish();
    }

    @Override
    public void onError(Throwable e, String msg, int code) {
        // The loading dialog shown by addMember is dismissed on failure as well as on success.
        loadingDialog.dismiss();
        handleError(e);
    }

    private Intent intent;
    private void updatePrice(String updatePrice) {
        loadingDialog.show();
        // The local projectId hides the field but reads the same extra key, so both hold the same
        // value.
        String workerUuid = intent.getStringExtra("workerUuid");
        String projectId = intent.getStringExtra("projectId");
        ApiClient.getProjectApi().updateWorkerPrice(context, workerUuid, projectId, updatePrice, new AddMemberResultCallback(this));
    }
}
