/*
 * Creates a project from one name field. Confirm rejects an empty name, otherwise it shows the
 * loading dialog and calls addProject with this activity as the LoadCallback. On success the
 * dialog is hidden, a toast is shown and the screen closes. On error the dialog is hidden and the
 * failure goes to handleError.
 */
package com.zennebex.gongfubao.activity.pay;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.AddLaborInfo;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 添加项目
 */

public class SalaryAddProjectActivity extends BaseActivity  implements LoadCallback<AddLaborInfo> {
    @ViewInject(R.id.etd_pro_name)
    private EditTextDel projectNameEdit;
    @ViewInject(R.id.confirm_btn)
    private Button confirmButton;
    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_add_new;
    }

    @Override
    protected void initData() {
        super.initData();

        setTitleText("\u521b\u5efa\u9879\u76ee");
    }

    @OnClick(R.id.confirm_btn)
    protected void onConfirmClick(final View view) {

        // Only the confirm button is bound, so this id check always matches for clicks routed
        // here.
        if (view.getId() == R.id.confirm_btn) {
            String projectName = projectNameEdit.getText().toString();

            // TextUtils.isEmpty rejects only zero-length text, so a name made only of spaces still
            // gets sent.
            if (TextUtils.isEmpty(projectName)) {
                ToastUtils.show(context, "\u8bf7\u8f93\u5165\u9879\u76ee\u540d\u79f0");
            } else {
                loadingDialog.show();
                ApiClient.getProjectApi().addProject(context, projectName, this);
            }
        }
    }

    @Override
    public void onSuccess(AddLaborInfo data) {
        loadingDialog.dismiss();
        ToastUtils.show(context, "\u6dfb\u52a0\u6210\u529f");
        // Closing the screen returns the user to whatever screen opened it.
        finish();
    }

    @Override
    public void onError(Throwable throwable, String content, int errorCode) {
        loadingDialog.dismiss();
        handleError(throwable);
    }
}
