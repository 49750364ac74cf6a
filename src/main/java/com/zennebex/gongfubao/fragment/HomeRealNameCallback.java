/*
 * Handles the real-name information reply for HomeFragment. The loading dialog is closed on every
 * outcome, errors go to handleError, and a null reply shows a short toast. A state code of 2 shows
 * an alert, and 3 opens BankApproveActivity.
 */
package com.zennebex.gongfubao.fragment;

import com.zennebex.gongfubao.activity.bank.BankApproveActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.RealNameInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;

class HomeRealNameCallback implements LoadCallback<RealNameInfo> {

    final HomeFragment homeFragment;

    HomeRealNameCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        homeFragment.loadingDialog.dismiss();
        homeFragment.handleError(e);

    }

    @Override
    public void onSuccess(RealNameInfo realNameInfo) {

        homeFragment.loadingDialog.dismiss();

        if (realNameInfo == null) {
            ToastUtils.show(homeFragment.getActivity(), "获取认证信息失败", 2000);
            return;
        }

        int state = realNameInfo.getState();

        // 2: verification is still under review
        if (state == 2) {
            DialogUtils.showAlert(homeFragment.getActivity(), "您的认证信息正在审核中,请耐心等待...", null);
        } else if (state == 3) {
            // Any state other than 2 or 3 does nothing beyond closing the dialog.
            homeFragment.openActivity(BankApproveActivity.class);
        }
    }
}
