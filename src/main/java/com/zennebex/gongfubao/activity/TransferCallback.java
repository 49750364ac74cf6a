/*
 * Handles the result of the transfer lookup started from CaptureActivity. A found record opens
 * BillUserActivity with it, flagged isMe when it belongs to the signed-in user. An error or a
 * missing record restarts the camera preview so the user can scan again. Unlike the add-member
 * flow, the scanner is not finished on success.
 */
package com.zennebex.gongfubao.activity;

import android.content.Intent;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.BillUserActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.TransferInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ToastUtils;

class TransferCallback implements LoadCallback<TransferInfo> {
    final CaptureActivity activity;

    TransferCallback( CaptureActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        activity.loadingDialog.dismiss();
        activity.handleError( throwable );
        activity.handler.sendEmptyMessage( R.id.restart_preview );
    }

    @Override
    public void onSuccess(TransferInfo transferInfo) {
        activity.loadingDialog.dismiss();

        if ( transferInfo != null ) {
            // 向 BillUserActivity 发送转账结构体
            UserManager userMgr = UserManager.getInstance();
            UserInfo ui = userMgr.getUserInfo();

            Intent intent1 = new Intent( activity, BillUserActivity.class );
            // Requires UserManager to hold user info with a uuid. isMe is added only on a match
            // and is absent otherwise.
            if ( ui.getUuid().equals(transferInfo.getUuid()) ) {
                intent1.putExtra("isMe", true);
            }
            intent1.putExtra( "info", transferInfo );
            activity.startActivity( intent1 );
        } else {
            ToastUtils.show(activity, "未找到该用户");
            activity.handler.sendEmptyMessage( R.id.restart_preview );
        }
    }
}
