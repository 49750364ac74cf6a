/*
 * Lets the user type a new nickname and send it to the server. The current name from the "name"
 * extra is shown as the hint, and saving sends the trimmed text through the user API while a
 * loading dialog is shown. RenameCallback handles the reply.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.TextUtils;
import android.view.View;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.view.EditTextDel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 昵称
 */
public class InfoRenameActivity extends BaseActivity {

    @ViewInject(R.id.info_edt_name)
    private EditTextDel nameInput;

    String newName;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_rename;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleText("修改昵称");
        String oldNmae = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(oldNmae)) {
            // The old name is a hint, not text, so the field starts empty and the hint disappears
            // as soon as the user types.
            nameInput.setHint(oldNmae);
        }
    }

    @OnClick({R.id.info_rename_save})
    public void OnClick(View v) {
        newName = nameInput.getText().toString().trim();
        loadingDialog.show();
        // The trimmed text is sent as typed, with no emptiness check, and RenameCallback receives
        // the server's reply.
        ApiClient.getUserApi().feedback(context, newName, new RenameCallback(this));
    }
}
