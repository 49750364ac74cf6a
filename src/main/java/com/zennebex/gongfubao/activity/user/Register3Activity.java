/*
 * Third registration step: it collects the real name, a role chosen in RoleSelectDialog, and a
 * registration code when the server requires one. initData shows the loading dialog and asks the
 * server whether a code is needed; Register3CheckCallback receives the answer. Next validates
 * name, role and code in that order, then either has the server verify the code (with this
 * activity as the LoadCallback) or moves on directly. Both paths end in proceedRegister, which
 * adds this step's fields to the shared RequestParams and opens Register4Activity.
 */
package com.zennebex.gongfubao.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.PhoneUtils;
import com.zennebex.gongfubao.util.RequestParams;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.RoleSelectDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.Map;

/**
 * 用户注册第三步 选择身份
 */
public class Register3Activity extends BaseNoLockActivity implements View.OnClickListener, LoadCallback<Boolean>, RoleSelectDialog.OnRoleSelectedListener {

    @ViewInject(R.id.ly_main)
    LinearLayout mainLayout;
    @ViewInject(R.id.tv_role)
    private TextView roleText;//身份选择控件
    @ViewInject(R.id.bt_next)
    Button nextButton;//下一步按钮
    @ViewInject(R.id.ly_code)
            LinearLayout codeLayout;
    @ViewInject(R.id.et_name)//姓名输入框
    private EditTextDel nameEdit;
    @ViewInject(R.id.et_code)//注册码
    private EditTextDel codeEdit;
    private RequestParams userInfo;
    private Map<String, Object> params;
    private RoleSelectDialog roleDialog;//身份选择弹框
    /**
     * Same meaning as in step one: "-1" means not yet known and blocks Next, "1" means a code is
     * required.
     */
    String status = "-1";
    private String registerCode;
    private String realName;//真实姓名
    /**
     * -1 means no role chosen yet; onRoleSelected replaces it with the chosen role's id.
     */
    int roleId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_register3;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.register_title);
        // The dialog reports choices back through onRoleSelected on this activity.
        roleDialog = new RoleSelectDialog(context, this);
        roleDialog.build();//构造身份选择弹框

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        nameEdit.addTextChangedListener(new NonEmptyWatcher(nextButton));//设置姓名输入框的监听
        nextButton.setOnClickListener(this);//按钮监听
    }

    @Override
    protected void initData() {
        super.initData();
        userInfo = (RequestParams) getIntent().getSerializableExtra("SerializableMap");
        params = userInfo.getMap();
        loadingDialog.show();
        ApiClient.getUserApi().checkRegisterCodeRequired(context, new Register3CheckCallback(this));
    }


    //    下一步按钮回调函数//弹出身份选择弹框
    @Override
    @OnClick({R.id.bt_next, R.id.ly_role})
    public void onClick(View v) {

        if (v.getId() == R.id.ly_role) {
//            弹出身份选择弹框
            roleDialog.show();
        } else if (v.getId() == nextButton.getId()) {

            realName = nameEdit.getText().toString();
            if (realName == null || realName.length() == 0) {
                ToastUtils.show(this, "请输入您的真实姓名");
                return;
            }
            // Checked only after the empty test, so a blank name gets the more specific toast.
            if (!PhoneUtils.isChineseOrEnglish(realName)) {
                ToastUtils.show(this, "真实姓名只能是中文或者英文");
                return;
            }
            if (roleId == -1) {
                ToastUtils.show(context, "您还没有选择角色");
                return;
            }

            // Not trimmed here, unlike step one, so surrounding spaces reach the length and digit
            // checks.
            registerCode = codeEdit.getText().toString();
            if (status.equals("-1")) {
                ToastUtils.show(this, "未获取到数据");
                return;
            } else if (status.equals("1")) {
                if (TextUtils.isEmpty(registerCode)) {
                    ToastUtils.show(this, "注册码不能为空");
                    return;
                }
                if (registerCode.length() < 6 || !PhoneUtils.isDigits(registerCode)) {
                    ToastUtils.show(this, "注册码必须为6位数字");
                    return;
                }
            }
            if (status.equals("1")) {
                loadingDialog.show();
                // This activity is the callback, so success continues in onSuccess and failure
                // goes to onError.
                ApiClient.getUserApi().verifyRegisterCode(context, registerCode, this);
            } else {
                proceedRegister();
            }
        }
    }

    @Override
    public void onRoleSelected(int roleId, String roleText) {
        this.roleId = roleId;
        this.roleText.setText(roleText);
    }

    //    保存信息并进入下一步//完成选择项后进入下一步
    private void proceedRegister() {
//      保存注册数据
        params.put("registerCodeNew", registerCode);
        params.put("name", realName);
        // The int role id is stored as a string, so 2 becomes "2".
        params.put("managerFalg", roleId + "");
        // The same RequestParams object is forwarded, carrying earlier steps' entries plus these
        // three.
        userInfo.setMap(params);

        //进入下一步
        Intent i = new Intent(this, Register4Activity.class);
        i.putExtra("SerializableMap", userInfo);
        startActivity(i);
    }


    @Override
    public void onSuccess(Boolean param) {
        loadingDialog.dismiss();
        // The Boolean result is not inspected; any success reply moves on.
        proceedRegister();
    }

    @Override
    public void onError(Throwable e, String errorMsg, int errorCode) {
        loadingDialog.dismiss();
        handleError(e);
    }
}
