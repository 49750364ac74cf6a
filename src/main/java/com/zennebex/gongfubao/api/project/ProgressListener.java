/*
 * A progress callback that never asks to cancel and ignores every progress update, while keeping a
 * reference to the client that created it.
 */
package com.zennebex.gongfubao.api.project;

import com.zennebex.gongfubao.callback.ProgressCallback;

class ProgressListener implements ProgressCallback {



    ProgressListener(UserHttpClient owner) {
        this.owner = owner;
    }

    final UserHttpClient owner;

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onProgress(long progress, long total) {

    }
}
