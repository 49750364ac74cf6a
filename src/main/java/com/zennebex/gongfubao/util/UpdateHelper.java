/*
 * Starts an update check that works on any network, forces the check and allows delta updates. The
 * dialog variant also shows a loading dialog, turns off the automatic popup and passes the result
 * to UpdateResponseListener.
 */
package com.zennebex.gongfubao.util;

import android.content.Context;

import com.zennebex.gongfubao.view.LoadingDialog;
import com.umeng.update.UmengUpdateAgent;

public class UpdateHelper {

    public static void checkUpdate(Context context) {
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.forceUpdate(context);
        UmengUpdateAgent.setDeltaUpdate(true);
        UmengUpdateAgent.update(context);
    }

    public static void checkUpdateWithDialog(Context context) {
        LoadingDialog pbDialog = new LoadingDialog(context);
        pbDialog.setMessage("正在检测更新...");
        pbDialog.show();
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.forceUpdate(context);
        UmengUpdateAgent.setDeltaUpdate(true);
        // The listener is registered before update() is called, so the result reaches it.
        UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(pbDialog, context));
        UmengUpdateAgent.update(context);
    }
}
