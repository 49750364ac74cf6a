/*
 * Shows MyFragment's push-count badge from a loaded count. A positive number is shown as text,
 * while zero, a negative count or a load error hides the badge.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.PushNumberInfo;

class PushNumberCallback implements LoadCallback<PushNumberInfo> {

    final MyFragment fragment;

    PushNumberCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        fragment.pushNumberTv.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(PushNumberInfo info) {

        // A null reply leaves the badge as it was instead of hiding it.
        if (info == null) return;

        int num = info.getNumber();
        if(num <= 0) {
            fragment.pushNumberTv.setVisibility(View.GONE);
        }else{
            fragment.pushNumberTv.setText(num + "");
            fragment.pushNumberTv.setVisibility(View.VISIBLE);
        }
    }
}
