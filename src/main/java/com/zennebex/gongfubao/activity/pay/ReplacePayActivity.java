/*
 * Confirms a payment that another user makes on the current user's behalf. initView reads the
 * chosen user and the pay data from the Intent and shows the avatar, name, phone, formatted amount
 * and reason. The submit button opens a PasswordDialog. Its onPasswordEntered callback builds the
 * per-person amount list and calls replacePay with the project, month, total, password and
 * replaceUuid, and ReplacePayCallback handles the response. If the "info" extra is missing, none
 * of the other extras are read.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.MoneyUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PasswordDialog;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

/**
 * 找人代付确认
 */
public class ReplacePayActivity extends BaseActivity implements PasswordDialog.ConfirmDialogListener {
    @ViewInject(R.id.img_header)
    private RoundImageView headImage;
    @ViewInject(R.id.tv_name)
    private TextView nameText;
    @ViewInject(R.id.tv_phone)
    private TextView phoneText;
    @ViewInject(R.id.tv_money)
    private TextView moneyText;
    @ViewInject(R.id.tv_reason)
    private TextView reasonText;
    @ViewInject(R.id.bt_submit)
    Button submitButton;
    private UserInfo user;
    private String total;
    private String reason;
    private String projectId;
    private String month;
    private String replaceUuid;
    PasswordDialog payDialog;
    private ArrayList<PersionInfo> persons;
    private ImageLoader imageLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_replace_pay;
    }

    @Override
    protected void initData() {
        super.initData();

        setTitleText("\u627e\u4eba\u4ee3\u4ed8");
        payDialog = new PasswordDialog(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        user = (UserInfo) intent.getSerializableExtra("info");
        // Without a user, persons stays null, so a later password entry only shows the lost-data
        // toast.
        if (user != null) {
            month = intent.getStringExtra("month");
            persons = (ArrayList<PersionInfo>) intent.getSerializableExtra("persionInfos");
            total = intent.getStringExtra("total");
            // A null or empty total becomes 0; a non-numeric one makes Double.parseDouble throw
            // NumberFormatException.
            double d = TextUtils.isEmpty(total) ? 0 : Double.parseDouble(total);

            reason = intent.getStringExtra("reasion");
            projectId = intent.getStringExtra("projectId");
            replaceUuid = intent.getStringExtra("replaceUuid");

            imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(user.getHeadUrl(), headImage, ImageOptions.getInstance()
                    .getUserImageOptions());

            // Empty names or phones leave the layout's default text in place.
            if (!TextUtils.isEmpty(user.getName())) {
                nameText.setText(user.getName());
            }
            if (!TextUtils.isEmpty(user.getMobile())) {
                phoneText.setText(user.getMobile());
            }
            if (!TextUtils.isEmpty(total)) {
                String s = MoneyUtils.formatMoney(d);
                moneyText.setText(s);
            }
            if (!TextUtils.isEmpty(reason)) {
                reasonText.setText(reason);
            }

        }
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // PayInputWatcher is given this activity and watches the displayed amount text.
        moneyText.addTextChangedListener(new PayInputWatcher(this));
    }


    @OnClick(R.id.bt_submit)
    private void onSubmitClick(final View view) {
        // builder() must run before show() so the dialog is built first.
        payDialog.builder();
        payDialog.show();
    }

    @Override
    public void onPasswordEntered(String password) {
        // Stops before the loading dialog or request when there are no people to pay.
        if (persons == null || persons.size() == 0) {
            ToastUtils.show(this, "\u6570\u636e\u4e22\u5931\uff0c\u8bf7\u8fd4\u56de\u4eba\u5458\u9009\u62e9\u754c\u9762");
            return;
        }
        loadingDialog.show();
        // Joins "id-money" entries with "|" and no trailing separator; ids 7 and 9 with 100 and 50
        // give "7-100|9-50".
        StringBuffer buffer = new StringBuffer();
        PersionInfo info;
        for (int index = 0; index < persons.size(); index++) {
            info = persons.get(index);
            buffer.append(info.getId()).append("-").append(info.getMoney());
            if (index != persons.size() - 1) {
                buffer.append("|");
            }
        }
        ApiClient.getAccountApi().replacePay(context, projectId, month, total, buffer.toString(), password, replaceUuid, new ReplacePayCallback(this));
    }

    @Override
    public void onPasswordError(String password, Throwable throwable) {
        // Password errors go straight to handleError.
        handleError(throwable);
    }
}
