/*
 * Relays screen events to a BaseFragmentActivity through its shared screenOff flag. A screen-off
 * sets the flag, and the next screen-on calls handleScreenReturn and then clears it.
 */
package com.zennebex.gongfubao;

import com.zennebex.gongfubao.activity.sms.ScreenStateMonitor;

class BaseFragmentActivityCallback implements ScreenStateMonitor.ScreenListener {

    final BaseFragmentActivity activity;

    BaseFragmentActivityCallback(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserPresent() {

    }

    @Override
    public void onScreenOn() {
        // only react when the screen was turned off before
        if (activity.screenOff) {
            activity.handleScreenReturn();
            // Clearing the flag after the call means repeated screen-on events without a
            // screen-off do nothing.
            activity.screenOff = false;
        }
    }

    @Override
    public void onScreenOff() {
        activity.screenOff = true;
    }

}
