/*
 * Shows the crash confirmation dialog on a separate thread, using the owner's context, and then
 * keeps that thread's message loop running.
 */
package com.zennebex.gongfubao;

import android.os.Looper;

import com.zennebex.gongfubao.util.DialogUtils;

class CrashDialogThread extends Thread {

    final AppContextHolder owner;

    CrashDialogThread(AppContextHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This thread has no Looper by default, so one is prepared before the dialog is shown.
        Looper.prepare();
        DialogUtils.showConfirm(owner.context, "应用异常提示", "示例APP出现异常，给您带来的不便请谅解！", "确定", new RestartClickListener(this));
        Looper.loop();
    }

}
