/*
 * Continue-registration handler for flag "3": it resets the first registration screen if it is
 * still open and finishes the code-entry screen, the same steps ContinueRegisterListener takes.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.MyApplication;

class ReturnRegisterListener implements View.OnClickListener {

    final RegisterCheckCallback owner;

    ReturnRegisterListener(RegisterCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Register1Activity activity = (Register1Activity) MyApplication
                .getActivity(Register1Activity.class);
        if (activity != null) {
            activity.reset();
        }
        owner.activity.finish();
    }
}
