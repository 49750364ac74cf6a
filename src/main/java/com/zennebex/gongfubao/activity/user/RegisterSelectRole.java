/*
 * Role-selection page. Each of the four rows has its own listener class receiving this activity,
 * and Next submits roleCode to the server through submitRole with RoleSubmitCallback, showing the
 * loading dialog first.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 注册角色选择页
 */

public class RegisterSelectRole extends BaseNoLockActivity {

    @ViewInject(R.id.register_ll_daiban) //代办
            RelativeLayout daibanLayout;
    @ViewInject(R.id.register_ll_worker)//员工
            RelativeLayout workerLayout;
    @ViewInject(R.id.register_ll_qingbao)//清包
            RelativeLayout qingbaoLayout;
    @ViewInject(R.id.register_ll_jinli)//经理
            RelativeLayout jingliLayout;
    @ViewInject(R.id.iv_select_daiban)
    ImageView daibanIcon;
    @ViewInject(R.id.iv_select_worker)
    ImageView workerIcon;
    @ViewInject(R.id.iv_select_qingbao)
    ImageView qingbaoIcon;
    @ViewInject(R.id.iv_select_jingli)
    ImageView jingliIcon;
    @ViewInject(R.id.register_bt_next)
    Button nextButton;//下一步按钮
    /**
     * Starts as "0"; that is what submitRole receives if nothing changes it before Next.
     */
    String roleCode = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.ac_register_selectrole;
    }

    @Override
    protected void initData() {
        setTitleText("选择角色");
    }

    @Override
    protected void initListeners() {
        daibanLayout.setOnClickListener(new SelectRole2Listener(this));
        // The listener numbering does not follow row order: the worker row uses
        // SelectRole1Listener, and the daiban row above uses SelectRole2Listener.
        workerLayout.setOnClickListener(new SelectRole1Listener(this));
        qingbaoLayout.setOnClickListener(new SelectRole3Listener(this));
        jingliLayout.setOnClickListener(new SelectRole4Listener(this));
    }

    //下一步按钮监听
    @OnClick({R.id.register_bt_next})
    private void onNextClick(View v) {
        loadingDialog.show();
        ApiClient.getUserApi().submitRole(context, roleCode, new RoleSubmitCallback(this));
    }


}
