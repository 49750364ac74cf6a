// Stand-in for Umeng social's UMImage: the share goes out as text/plain, so the image is not sent.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
