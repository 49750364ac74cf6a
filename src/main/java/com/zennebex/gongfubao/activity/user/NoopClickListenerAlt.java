/*
 * Click listener tied to the code-entry screen whose handler performs no action.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

class NoopClickListenerAlt implements View.OnClickListener {

    final Register2Activity activity;

    NoopClickListenerAlt(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
