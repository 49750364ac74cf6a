/*
 * Looks up a user by the mobile number it was started with. On confirm, it passes that user to the
 * open SalaryPayActivity as the person who will pay instead of the current user. loadData shows
 * the loading area and starts the lookup with a FindUserCallback. showEmptyView turns the loading
 * text into a tap-to-reload prompt, and its click listener is set in initListeners. Submit
 * forwards the user only when both userUuid and the pay screen exist.
 */
package com.zennebex.gongfubao.activity.pay;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.MyApplication;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 发工资：代付人信息，确认后邀请其代付（新流程，没有入口）
 */
public class SalaryOtherInfoActivity extends BaseActivity {
    @ViewInject(R.id.ly_loading)
    LinearLayout loadingLayout;
    @ViewInject(R.id.tv_loading)
    TextView loadingText;
    @ViewInject(R.id.ly_user)
    LinearLayout userLayout;
    @ViewInject(R.id.img_head)
    RoundImageView headImage;
    @ViewInject(R.id.tv_name)
    TextView nameText;
    @ViewInject(R.id.tv_phone)
    TextView mobileText;
    /**
     * onSubmitClick reads this field; while it is null, submit just closes the screen.
     */
    String userUuid;
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_salary_other;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("找人代付");
        // The mobile from the launching intent is used both for the lookup and when the user is
        // added on the pay screen.
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        loadingText.setOnClickListener(new ReloadOtherInfoClickListener(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The user card is hidden while a request runs, so a reload never shows the previous
        // result.
        loadingLayout.setVisibility(View.VISIBLE);
        userLayout.setVisibility(View.GONE);
        ApiClient.getProjectApi().findUserByMobile(context, mobile, new FindUserCallback(this));
    }

    final void showEmptyView() {
        loadingLayout.setVisibility(View.VISIBLE);
        userLayout.setVisibility(View.GONE);
        loadingText.setText(Html.fromHtml("未找到该用户...<font color=\"#3AB2FF\">点击重新加载</font>"));
    }

    @OnClick(R.id.bt_submit)
    private void onSubmitClick(View v) {
        // Looks up the pay screen among the tracked activities; the result is null once that
        // screen has been closed.
        SalaryPayActivity activity = (SalaryPayActivity) MyApplication.getActivity(SalaryPayActivity.class);
        if (activity != null && userUuid != null) {
            activity.addUser(mobile, userUuid);
        }
        // finish runs in every case, so the screen closes even when nothing was forwarded.
        finish();
    }
}
