/*
 * Shows the image from the incoming path in a zoomable clip view. When the title-bar action is
 * tapped, the clipped bitmap is written as a JPEG into the app cache and its absolute path is
 * returned. If the image cannot be decoded, the screen finishes at once with no result set, which
 * callers receive as RESULT_CANCELED.
 */
package com.zennebex.gongfubao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.util.BitmapUtil;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.ClipZoomImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪头像：收到"path"，缩放、移动后裁出正方形，存成文件，以RESULT_OK返回其"path"
 */
public class ClipPictureActivity extends BaseActivity {

    @ViewInject(R.id.id_clipImageLayout)
    ClipZoomImageView clipImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_clippicture;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("裁剪头像");
        setRightText("使用");
        Bitmap bitmap = BitmapUtil.decodeFile(getIntent().getStringExtra("path"));
        if (bitmap == null) {
            ToastUtils.show(context, "图片加载失败");
            finish();
            return;
        }
        clipImageView.setImageBitmap(bitmap);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveClip();
            }
        });
    }

    void saveClip() {
        Bitmap bitmap = clipImageView.clip();
        // The timestamped name keeps each clip distinct. Files are written to the cache directory
        // and are not deleted here.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even if writing fails. On an IOException the screen
        // stays open and no result is set.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.show(context, "图片保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("path", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
