/*
 * Once the real-name check is done, opens PayMoneyActivity from the MainFragment and records an
 * analytics event.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.pay.PayMoneyActivity;
import com.zennebex.gongfubao.callback.RealNameChecker;
import com.umeng.analytics.MobclickAgent;

class MainPayMoneyNavigator implements RealNameChecker.OnDoneListener {

    final MainFragment fragment;

    MainPayMoneyNavigator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.openActivity(PayMoneyActivity.class);
        // Logs event id 10008 with Umeng's MobclickAgent, using the fragment's host activity as
        // the context.
        MobclickAgent.onEvent(fragment.getActivity(), "10008");
    }
}
