/*
 * Click handler that CrashDialogThread passes to its confirm dialog. It reaches the owner's
 * context through the stored thread and passes it to onCrashConfirmed.
 */
package com.zennebex.gongfubao;

import android.view.View;

class RestartClickListener implements View.OnClickListener {

    final CrashDialogThread thread;

    RestartClickListener(CrashDialogThread thread) {
        this.thread = thread;
    }

    @Override
    public void onClick(View v) {
        MyApplication.getInstance().onCrashConfirmed(thread.owner.context);
    }

}
