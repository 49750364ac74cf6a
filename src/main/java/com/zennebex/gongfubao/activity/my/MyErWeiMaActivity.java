/*
 * Shows the signed-in user's name, mobile number and avatar along with a QR code built from the
 * mobile number. The QR bitmap needs the image view's measured width, which is not known in
 * initData, so a pre-draw listener generates it on the first draw pass. A flag stops later passes
 * from regenerating it.
 */
package com.zennebex.gongfubao.activity.my;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.QrCodeUtils;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 我的二维码
 */
public class MyErWeiMaActivity extends BaseActivity implements ViewTreeObserver.OnPreDrawListener {

    @ViewInject(R.id.my_erweima)
    private ImageView qrImage;

    @ViewInject(R.id.user_header)
    private RoundImageView headImage;

    @ViewInject(R.id.name)
    private TextView nameText;

    @ViewInject(R.id.mobile)
    private TextView mobileText;

    private UserInfo userInfo;

    /**
     * Set after the first onPreDraw call so later draw passes skip the QR generation.
     */
    private boolean qrGenerated = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_erweima;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.my_erweima);
        userInfo = UserManager.getInstance().getUserInfo();
        // Without stored user info nothing is filled in and no pre-draw listener is added, so no
        // QR code is drawn.
        if (userInfo != null) {
            nameText.setText(userInfo.getName());
            mobileText.setText(userInfo.getMobile());
            ImageLoader.getInstance().displayImage(userInfo.getHeadUrl(), headImage, ImageOptions.getInstance().getUserImageOptions());
            //计算二维码大小
            qrImage.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }

    @Override
    public boolean onPreDraw() {
        if (!qrGenerated) {
            // By pre-draw time the view has been measured, so the width is real; the QR code is
            // built square at that size.
            int w = qrImage.getMeasuredWidth();
            qrImage.getMeasuredHeight();
            try {
                Bitmap qr = QrCodeUtils.createQrCode(userInfo.getMobile(), w);
                qrImage.setImageBitmap(qr);
            } catch (com.google.zxing.WriterException e) {
                e.printStackTrace();
            }
        }
        qrGenerated = true;
        // Returning true lets the current draw pass continue.
        return true;
    }
}
