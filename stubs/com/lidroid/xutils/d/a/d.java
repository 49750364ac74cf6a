// Stand-in for xUtils 2's RequestCallBack (obfuscated as d.a.d): a(e) on success, a(total, current, uploading) on progress,
// a(c, message) on failure; all called on the main thread.
package com.lidroid.xutils.d.a;

import com.lidroid.xutils.c.c;
import com.lidroid.xutils.d.e;

public abstract class d<T> {
    public abstract void a(e<T> responseInfo);

    public void a(long total, long current, boolean isUploading) {
    }

    public abstract void a(c error, String message);
}
