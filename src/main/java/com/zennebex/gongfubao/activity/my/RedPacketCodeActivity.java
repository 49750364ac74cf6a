/*
 * Screen where the user enters a code to receive a red packet. initView sets the titles, shows the
 * cached user's avatar when user info exists, and installs RedPacketCodeClickListener as the
 * right-side click handler. The get button calls submitCode. It rejects an empty code with a
 * toast; otherwise it shows the loading dialog and sends the code to the red packet API, leaving
 * the outcome to RedPacketCodeCallback.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class RedPacketCodeActivity extends BaseActivity {

    @ViewInject(R.id.bt_get)
    private Button getRedPacketButton;
    @ViewInject(R.id.et_code)
    private EditText codeEdit;
    @ViewInject(R.id.img)
    private RoundImageView avatarImage;
    @ViewInject(R.id.rightTv1)
    private TextView rightTitleText;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_redpacket_code;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.redpacket);
        setTitleText("我的红包");
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // Uses the shared user image options; without user info the avatar keeps its layout
            // default.
            ImageLoader.getInstance().displayImage(userInfo.getHeadUrl(), avatarImage, ImageOptions.getInstance().getUserImageOptions());
        }

        setRightClickListener(new RedPacketCodeClickListener(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @OnClick(R.id.bt_get)
    public void OnClick(View v) {
        submitCode();
    }

    private void submitCode() {
        // The text is trimmed first, so a code made only of spaces counts as empty.
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "邀请码不能为空哦，亲~");
        } else {
            loadingDialog.show();
            ApiClient.getRedPaperApi().receiveRedPacket(context, code, new RedPacketCodeCallback(this));
        }
    }
}
