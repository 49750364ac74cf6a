/*
 * Shows and edits the signed-in user's profile. loadData fetches the profile, and onSuccess copies
 * name, mobile, nickname, city, role, avatar and ID card into the views, keeping userInfo for
 * later clicks. onResume reloads on every return after the first, so edits made in child screens
 * appear. An avatar change runs as a chain of activity results: camera or gallery, then
 * ClipPictureActivity, then a decoded preview and an upload through InfoMyHeadCallback.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.ClipPictureActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.MainEntity;
import com.zennebex.gongfubao.enty.UserMainInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.BitmapUtil;
import com.zennebex.gongfubao.util.CameraUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 编辑个人信息
 */
public class InfoMyActivity extends BaseActivity implements LoadCallback<MainEntity> {

    /**
     * openCamera names a file in this external-storage folder as the camera's output target.
     */
    private static final String cameraDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/DCIM/Camera";

    /**
     * 请求图片剪切
     */
    private static final int REQUEST_CLIP_IMAGE = 7;

    /**
     * 请求从相册获取图片
     */
    private static final int REQUEST_PICK_IMAGE = 17;

    /**
     * 请求拍照
     */
    private static final int REQUEST_CAPTURE_IMAGE = 23;

    /**
     * 修改昵称
     */
    private static final int REQUEST_NICKNAME = 999;

    /**
     * Updated locally from the clipped bitmap before the upload starts; loadHeadImage replaces it
     * from the server URL on the next load.
     */
    @ViewInject(R.id.head_img)
    RoundImageView headImage;

    // 信息的layout布局
    // 头像
    @ViewInject(R.id.info_ll_headimg)
    private RelativeLayout headImgLayout;
    // 用户名
    @ViewInject(R.id.info_ll_name)
    private LinearLayout nameLayout;
    // 手机号
    @ViewInject(R.id.info_ll_phone)
    private LinearLayout phoneLayout;
    // 城市
    @ViewInject(R.id.info_ll_city)
    private LinearLayout cityLayout;
    // 角色
    @ViewInject(R.id.info_ll_role)
    private LinearLayout roleLayout;

    // 信息选中后的TextView
    @ViewInject(R.id.info_tv_name)
    private TextView nameText;
    @ViewInject(R.id.info_tv_phone)
    private TextView phoneText;
    @ViewInject(R.id.info_tv_city)
    private TextView cityText;
    @ViewInject(R.id.info_tv_role)
    private TextView roleText;
    // 身份证
    @ViewInject(R.id.info_ll_idcard)
    private LinearLayout idCardLayout;
    @ViewInject(R.id.info_tv_idcard)
    private TextView idCardText;
    // 昵称
    @ViewInject(R.id.info_ll_nicheng)
    private LinearLayout nicknameLayout;
    @ViewInject(R.id.info_tv_nicheng)
    private TextView nicknameText;

    /**
     * Camera output target; the capture branch of onActivityResult reads its path, so it must be
     * set before the camera starts.
     */
    private Uri photoUri;
    /**
     * Path returned by the clipper; uploadAvatar returns early while it is null or empty.
     */
    private String avatarPath = "";

    /**
     * Null until the first successful load; the nickname row checks it before opening the rename
     * screen.
     */
    private UserMainInfo userInfo;
    private String cityCode;

    // 活动layout
    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_my;
    }

    // 初始化控件
    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.info_my_title);
    }

    @OnClick(value = {R.id.info_ll_city, R.id.info_ll_headimg,
            R.id.info_ll_name, R.id.info_ll_phone, R.id.info_ll_code, R.id.info_ll_nicheng})
    protected void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.info_ll_city:
                openActivity(CitySelectActivity.class);
                break;

            case R.id.info_ll_headimg:
                showAvatarDialog();
                break;

            case R.id.info_ll_phone:
                openActivity(InfoOldPhoneActivity.class);
                break;

            case R.id.info_ll_nicheng:
                if (userInfo == null) {
                    ToastUtils.show(context, "未获取到用户数据");
                } else {
                    // Sends the current nickname as the "name" extra; the reply arrives in
                    // onActivityResult under REQUEST_NICKNAME.
                    Intent intent = new Intent(this, InfoRenameActivity.class);
                    intent.putExtra("name", userInfo.getNickName());
                    startActivityForResult(intent, REQUEST_NICKNAME);
                }
                break;

            case R.id.info_ll_code:
                openActivity(MyErWeiMaActivity.class);
                break;

            default:
                break;
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
        loadingDialog.show();
        ApiClient.getUserApi().getUserMainInfo(context, this);
    }

    private void loadHeadImage() {
        // Called only from onSuccess after userInfo is confirmed non-null.
        ImageLoader.getInstance().displayImage(userInfo.getHeadUrl(),
                headImage, ImageOptions.getInstance().getUserImageOptions());
    }

    private void showAvatarDialog() {
        // Both options pass 0, and each gets its own listener built with this activity; openCamera
        // and openGallery are package-private, so those same-package listener classes can call
        // them.
        new ActionSheetDialog(this).build().setCancelable(true)
                .setCanceledOnTouchOutside(true).addOption("拍照", ActionSheetDialog.SheetColor.Yello,
                        new InfoMyFirstPickerListener(this), 0)
                .addOption("去相册选择图片",
                        ActionSheetDialog.SheetColor.Yello,
                        new InfoMySecondPickerListener(this), 0).show();
    }

    final void openCamera() {
        if (!CameraUtils.isCameraAvailable()) {
            ToastUtils.show(this, "照相机不可用", 2000);
        } else {
            File dir = new File(cameraDir);
            // Creates the folder before a file inside it is named as the camera output.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // yyyyMMddHHmmss yields 14 digits, so the name is "osc_" plus 14 digits plus ".jpg",
            // 22 characters; two captures in the same second get the same name.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(new Date());
            String fileName = "osc_" + timeStamp + ".jpg";
            photoUri = Uri.fromFile(new File(dir, fileName));
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the full image to photoUri, which is why the
            // capture branch reads photoUri rather than the returned intent.
            i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(i, REQUEST_CAPTURE_IMAGE);
        }
    }

    final void openGallery() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        String fileName = "osc_" + timeStamp + ".jpg";
        // photoUri is reset here, but the pick branch takes its path from the returned intent, not
        // from this Uri.
        photoUri = Uri.fromFile(new File(cameraDir, fileName));
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        if (requestCode == REQUEST_PICK_IMAGE
                && resultCode == RESULT_OK) {
            if (data != null) {
                uri = data.getData();
                // A Uri with an authority is resolved to a file path through the media DATA
                // column; a Uri without one, such as a file Uri, is used through its own path.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    Cursor cursor = getContentResolver().query(uri,
                            new String[]{MediaStore.Images.Media.DATA},
                            null, null, null);
                    if (cursor == null) {
                        ToastUtils.show(
                                getApplicationContext(), "图片没找到"
                        );
                        return;
                    } else {
                        cursor.moveToFirst();
                        String path = cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));
                        // Only the first row's path is used; the cursor is closed before the
                        // clipper starts.
                        cursor.close();

                        Intent i = new Intent(this, ClipPictureActivity.class);
                        i.putExtra("path", path);
                        startActivityForResult(i, REQUEST_CLIP_IMAGE);
                    }
                } else {
                    Intent i = new Intent(this, ClipPictureActivity.class);
                    i.putExtra("path", uri.getPath());
                    startActivityForResult(i, REQUEST_CLIP_IMAGE);
                }
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE
                && resultCode == RESULT_OK) {
            // Relies on photoUri still holding the value openCamera set before it launched the
            // camera.
            Intent i = new Intent(this, ClipPictureActivity.class);
            i.putExtra("path", photoUri.getPath());
            startActivityForResult(i, REQUEST_CLIP_IMAGE);
        } else if (requestCode == REQUEST_CLIP_IMAGE
                && resultCode == RESULT_OK) {
            if (data != null) {
                // The clipper returns the cropped file's path in its "path" extra; it is decoded
                // for the preview and then uploaded.
                avatarPath = data.getStringExtra("path");
                Bitmap bitmap = BitmapUtil.decodeFile(avatarPath);
                headImage.setImageBitmap(bitmap);
                uploadAvatar();
            }
        } else if (requestCode == REQUEST_NICKNAME
                && resultCode == 200) {
            // The rename screen replies with result code 200, not RESULT_OK, and the new name in
            // "name"; only the label changes, and userInfo keeps the old nickname until the next
            // reload.
            nicknameText.setText(data
                    .getStringExtra("name"));
        }
    }

    private void uploadAvatar() {
        // A null or empty path means there is nothing to upload, e.g. when the clipper returned no
        // "path" extra.
        if (avatarPath == null || avatarPath.length() <= 0) {
            return;
        }
        loadingDialog.setMessage("正在上传头像");
        loadingDialog.show();
        ApiClient.getUserApi().uploadHeadImage(context,
                avatarPath,
                new InfoMyHeadCallback(this));
    }

    /**
     * 判断是否是第一次打开，否则重新加载数据
     */
    boolean hasResumed = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume only sets the flag; every later resume, such as a return from
        // CitySelectActivity, calls loadData again so changes made there are shown.
        if (hasResumed) {
            loadData();
        }
        hasResumed = true;
    }

    @Override
    public void onSuccess(MainEntity result) {
        loadingDialog.dismiss();
        if (result != null) {
            userInfo = result.getUserInfo();
            if (userInfo != null) {
                // Null or empty values are shown as an empty string.
                nameText.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo
                        .getName());
                phoneText.setText(TextUtils
                        .isEmpty(userInfo.getMobile()) ? "" : userInfo
                        .getMobile());
                // 昵称
                nicknameText.setText(TextUtils.isEmpty(userInfo.getNickName()) ? "" : userInfo.getNickName());

                cityCode = userInfo.getCityCode();
                // The city row shows the city code value as text, falling back to "设置城市" when it
                // is empty.
                cityText.setText(TextUtils
                        .isEmpty(userInfo.getCityCode()) ? "设置城市" : userInfo
                        .getCityCode());
                // Flag 1 is shown as "工人" and any other value as "管理员", the same flag
                // DetailActivity uses to hide transfer-in.
                roleText.setText(userInfo
                        .getManagerFalg() == 1 ? "工人" : "管理员");
                loadHeadImage();

                // The ID card row is shown only when a non-empty number is present, and hidden
                // otherwise.
                if (!TextUtils.isEmpty(userInfo.getIdcard())) {
                    idCardLayout.setVisibility(View.VISIBLE);
                    idCardText.setText(userInfo.getIdcard());
                } else {
                    idCardLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onError(Throwable t, String strMsg, int errorNo) {
        loadingDialog.dismiss();
        handleError(t);
    }

}
