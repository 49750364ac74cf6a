/*
 * Click handler used by the real-name prompt. It opens AddBankCardActivity and passes a flag
 * saying whether the user is already verified.
 */
package com.zennebex.gongfubao.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zennebex.gongfubao.activity.bank.AddBankCardActivity;

class BankCardAddClickListener implements View.OnClickListener {
    final RealNameCheckCallback outer;
    private final Context context;
    private final int realType;

    BankCardAddClickListener(RealNameCheckCallback outer, Context context, int isReal) {
        this.outer = outer;
        this.context = context;
        this.realType = isReal;
    }
    
    @Override
    public void onClick(View v) {
        
        Intent intent = new Intent(context, AddBankCardActivity.class);
        // The flag is true only when the status code is 1. RealNameCheckCallback creates this
        // listener with status 3, so from there the flag is false.
        intent.putExtra("isRealName", realType == 1);
        context.startActivity(intent);
    }
}
