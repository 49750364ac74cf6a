/*
 * Click listener tied to the code-entry screen whose handler performs no action.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

class NoopClickListener implements View.OnClickListener {

    final Register2Activity activity;

    NoopClickListener(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
