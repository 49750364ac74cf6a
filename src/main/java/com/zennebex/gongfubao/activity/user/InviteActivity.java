/*
 * Invite-friends screen. initData shows the session user's avatar and requests the user's
 * red-packet invite code, with this activity as the callback. onSuccess then builds the share
 * title and text around that code, prepares the share through ShareHelper, and shows the amount
 * and code. The share button's listener is a ProjectClickListener built on this activity.
 */
package com.zennebex.gongfubao.activity.user;

import android.widget.ImageButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.MyRedCode;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ShareHelper;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 邀请好友
 */
public class InviteActivity extends BaseActivity implements LoadCallback<MyRedCode>,
        ActionSheetDialog.OnOptionSelectedListener {
    @ViewInject(R.id.tv_code)
    private TextView codeText;
    @ViewInject(R.id.money)
    private TextView moneyText;
    @ViewInject(R.id.img)
    private RoundImageView headerImage;
    @ViewInject(R.id.imagebutton)
    private ImageButton shareButton;

    private UserInfo userInfo;
    private ShareHelper shareHelper;
    /**
     * Set only in onSuccess, so it stays null until a non-null invite result arrives.
     */
    UMSocialService shareService;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_invite;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("邀请好友");
        // Created at view setup and used by onSuccess to prepare the share content.
        shareHelper = new ShareHelper(context);
    }

    @Override
    protected void initData() {
        super.initData();
        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader.getInstance().displayImage(userInfo.getHeadUrl(), headerImage, ImageOptions.getInstance().getUserImageOptions());
        }
        loadInviteCode();
        shareButton.setOnClickListener(new ProjectClickListener(this));

    }

    private void loadInviteCode() {
        ApiClient.getRedPaperApi().getMyRedCode(context, this);
    }

    @Override
    public void onOptionSelected(int position, int which) {

    }

    @Override
    public void onSuccess(MyRedCode res) {
        // A null result leaves the code and amount views unchanged and shareService unset.
        if (res != null) {
            String title = "安装工付宝客户端，抢现金红包！";
            // Without a session user the name falls back to "", so the text reads "工友  邀请你…" with
            // two spaces. The invite code and the download text are joined with no separator.
            String content = "工友 " + (userInfo != null ? userInfo.getName() : "") + " 邀请你加入工付宝团队，红包领取码为：" + res.getInviteCode()
                    + "客户端下载地址：http://www.app-download.example/";
            shareService = shareHelper.share(title, content, "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennebex.gongfubao", R.drawable.logo);

            // The amount is placed into the get_red_code string resource through String.format, so
            // that resource must hold exactly one matching format placeholder.
            moneyText.setText(String.format(getResources().getString(R.string.get_red_code), res.getAmount()));
            codeText.setText(res.getInviteCode());
        }
    }

    @Override
    public void onError(Throwable throwable, String str, int errorCode) {
        // On failure the base handler deals with the error, and the code and amount views keep
        // their layout text.
        handleError(throwable);
    }

}
