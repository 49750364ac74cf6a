/*
 * Click handler used by the payment-password prompt. It starts PayPwdForgot1Activity from the
 * stored context and passes no extras.
 */
package com.zennebex.gongfubao.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.paypwd.PayPwdForgot1Activity;

class PayPwdSetupClickListener implements View.OnClickListener {
    final RealNameCheckCallback outer;
    private final Context context;

    PayPwdSetupClickListener(RealNameCheckCallback realNameCheckCallback, Context context) {
        this.outer = realNameCheckCallback;
        this.context = context;
    }
    
    @Override
    public void onClick(View v) {
        
        Intent intent = new Intent(context, PayPwdForgot1Activity.class);
        context.startActivity(intent);
    }
}
