/*
 * Collects an 11-digit phone number through a custom keyboard, validates it and looks up the user
 * through one of several server APIs, chosen by the "type" extra. Each branch gives the request
 * its own callback object holding this activity, which continues the flow. Type 0 searches for a
 * project member, 1 and 12 look up a project principal, 4 uses the account API and 5 uses the
 * transfer API. Any other type, including the default -1, makes submit do nothing after
 * validation.
 */
package com.zennebex.gongfubao.activity.project;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.SpacePhoneEditText;
import com.zennebex.gongfubao.view.keyboard.KeyBoardDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 输入手机号查找用户信息.
 */

public class FindUserActivity extends BaseActivity {

    @ViewInject(R.id.etd_phone)
    private SpacePhoneEditText phoneInput;
    @ViewInject(R.id.bt_next)
    Button nextButton;
    private KeyBoardDialog keyboard;
    /**
     * Read from the intent in fillViews; submit branches on it.
     */
    private int type = - 1;
    private Intent intent;
    String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_find_user;
    }

    @Override
    protected void initData() {
        super.initData();
        intent = getIntent();
        String title = intent.getStringExtra("title");
        projectId = intent.getStringExtra("projectId");
        // Without a title extra, the default string resource is used.
        if (title == null) {
            setTitle(R.string.find_user);
        }else {
            setTitleText(title);
        }
        keyboard = new KeyBoardDialog(context).create();
        // The keyboard opens for the phone field as soon as the data is initialised.
        keyboard.showFor(phoneInput, 2);
    }

    @Override
    protected void fillViews() {
        super.fillViews();
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        keyboard.setOkListener(new FindUserKeyboardListener(this));

    }

    @OnClick({R.id.bt_next})
    protected void onConfirmClick(View v) {
        submit();
    }

    /**
     * Checks run in order. Empty text is rejected first, then anything shorter than 11 characters,
     * e.g. "1380013" with 7 characters. Text of 11 or more characters falls through to the
     * mobile-format check.
     */
    final void submit() {
        String phone = phoneInput.getEditText();
        if (phone.isEmpty()) {
            ToastUtils.show(this, "请输入手机号码");
        } else if (phone.length() < 11) {
            ToastUtils.show(this, "手机号码不足11位");
        } else if (!PhoneUtils.isMobile(phone)) {
            ToastUtils.show(this, "手机号码格式不正确");
        } else {
            switch (type) {
                case 0:
                    searchUser(phone);
                    break;
                case 1: //添加负责人
                    // A logged-in user cannot add their own number as principal; the break skips
                    // the request, so no loading dialog is shown.
                    if (UserManager.getInstance().getUserInfo().getMobile().equals(phone)){
                        ToastUtils.show(context,"您是项目创建人,不需要添加为负责人",3000);
                        break;
                    }
                    // The loading dialog opens before the request. Types 1 and 12 differ only in
                    // the callback that handles the found user.
                    loadingDialog.show();
                    ApiClient.getProjectApi().findUserByMobile(context, phone, new FindUserToAddUserCallback(this));
                    break;
                case 12: //修改项目添加负责人
                    if (UserManager.getInstance().getUserInfo().getMobile().equals(phone)){
                        ToastUtils.show(context,"您是项目创建人,不需要添加为负责人",3000);
                        break;
                    }
                    loadingDialog.show();
                    ApiClient.getProjectApi().findUserByMobile(context, phone,new FindUserToAddUserTypeCallback(this));
                    break;
                case 4:
                    loadingDialog.show();
                    ApiClient.getAccountApi().findUserByMobile(context, phone, new FindUserToReplacePayCallback(this));
                    break;
                case 5:
                    loadingDialog.show();
                    ApiClient.getTransferApi().findUserByMobile(context, phone, new FindUserToTransferCallback(this));
                    break;
            }
        }
    }

    /**
     * Type 0 path: the callback receives this activity so the lookup result can move on to the
     * member-result step.
     */
    private void searchUser(String phone) {
        loadingDialog.show();
        ApiClient.getProjectApi().findUserByMobile(context, phone, new FindUserToMemberResultCallback(this));
    }
}
