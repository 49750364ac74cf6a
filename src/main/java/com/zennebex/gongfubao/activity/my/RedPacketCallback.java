/*
 * Fills MyRedPacketActivity's summary from a red packet query: the received count goes into
 * redCountText and the total, with a yuan suffix, into totalAmountText. A null result only
 * dismisses the loading dialog and leaves both texts unchanged; errors go to the activity's
 * handler.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.RedpaperInfo;

class RedPacketCallback implements LoadCallback<RedpaperInfo> {

    final MyRedPacketActivity activity;

    RedPacketCallback(MyRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RedpaperInfo redPacket) {
        activity.loadingDialog.dismiss();
        if (redPacket != null) {
            activity.redCountText.setText("收到" + redPacket.getRedCount() + "个红包，共");
            activity.totalAmountText.setText(redPacket.getTotalAmount() + "元");
        }
    }

    @Override
    public void onError(Throwable ex, String msg, int errorCode) {
        activity.loadingDialog.dismiss();
        activity.handleError(ex);
    }

}
