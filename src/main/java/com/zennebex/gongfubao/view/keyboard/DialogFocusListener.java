/*
 * Shows the keyboard dialog when its bound field gains focus and dismisses it when focus is lost.
 * This pairs with DialogClickListener, which covers taps on a field that already has focus.
 */
package com.zennebex.gongfubao.view.keyboard;

import android.view.View;
import android.view.WindowManager;

class DialogFocusListener implements View.OnFocusChangeListener {
    final KeyBoardDialog dialog;

    DialogFocusListener(KeyBoardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // The showing check stops a second show() and a repeated resize if focus comes back while
        // the dialog is still open.
        if (b) {
            if (!dialog.isDialogShowing()) {
                dialog.dialog.show();
                WindowManager.LayoutParams layoutParams = dialog.dialog.getWindow().getAttributes();
                layoutParams.width = dialog.display.getWidth();
                dialog.dialog.getWindow().setAttributes(layoutParams);
            }
        } else {
            // Dismissal triggers KeyBoardDialog.onDismiss, which notifies any DismissListener.
            dialog.dismissDialog();
        }
    }
}
