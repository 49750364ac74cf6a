/*
 * Applies the server flag that decides whether the first registration screen shows its
 * registration-code field. Errors go to the activity's shared handler.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.IsRegistCodeInfo;

class IsRegistCodeCallback implements LoadCallback<IsRegistCodeInfo> {

    final Register1Activity activity;

    IsRegistCodeCallback(Register1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable, String message, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(throwable);
    }

    @Override
    public void onSuccess(IsRegistCodeInfo isRegistCodeInfo) {
        activity.loadingDialog.dismiss();
        if (isRegistCodeInfo != null) {
            // The field is shown first, so any flag other than "0" or "1" leaves it visible.
            activity.codeLayout.setVisibility(View.VISIBLE);
            activity.status = isRegistCodeInfo.getFlag();
            // Example: flag "0" hides the code field and "1" keeps it shown. Either value is also
            // kept in status.
            if (activity.status.equals("0")) {
                activity.codeLayout.setVisibility(View.GONE);
            } else if (activity.status.equals("1")) {
                activity.codeLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
