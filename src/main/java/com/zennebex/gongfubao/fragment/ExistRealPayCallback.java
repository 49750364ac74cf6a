/*
 * Handles the reply to an existing-real-pay query for MyFragment: the loading dialog is closed on
 * either outcome, failures go to the fragment's handleError, and on success the reply's isReal
 * code picks an alert or the add-bank-card screen.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;

import com.zennebex.gongfubao.activity.bank.AddBankCardActivity;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ExistRealPayInfo;
import com.zennebex.gongfubao.util.DialogUtils;

class ExistRealPayCallback implements LoadCallback<ExistRealPayInfo> {
    final MyFragment myFragment;

    ExistRealPayCallback(MyFragment myFragment) {
        this.myFragment = myFragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        myFragment.loadingDialog.dismiss();
        myFragment.handleError(e);
    }

    @Override
    public void onSuccess(ExistRealPayInfo existRealPayInfo) {

        // Dismissed first so the dialog also closes when the reply is null or its code matches no
        // branch below.
        myFragment.loadingDialog.dismiss();

        if(existRealPayInfo == null) return;

        int isReal = existRealPayInfo.getIsReal();
        // 2: verification is still under review
        if(isReal == 2) {
            DialogUtils.showAlert(myFragment.getActivity(), "您的认证信息正在审核中,请审核通过之后再进行该操作", null);
        }else if(isReal == 1 || isReal == 3) {
            Intent intent = new Intent(myFragment.getActivity(), AddBankCardActivity.class);
            // Code 1 sends true and code 3 sends false, so isReal 3 opens the same screen with
            // isRealName false.
            intent.putExtra("isRealName", isReal == 1);
            myFragment.getActivity().startActivity(intent);
        }
    }
}
