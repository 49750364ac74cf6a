/*
 * Closes the InfoRenameActivity held by the given RenameCallback when clicked; it is the button
 * handler of the rename success alert.
 */
package com.zennebex.gongfubao.activity.my;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final RenameCallback callback;

    FinishClickListener(RenameCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.finish();
    }

}
