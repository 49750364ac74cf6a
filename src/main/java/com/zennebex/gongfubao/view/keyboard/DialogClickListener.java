/*
 * Opens the keyboard dialog when its bound field is tapped while the dialog is hidden. After
 * showing it, the window is widened to the full display width so the keyboard spans the screen.
 */
package com.zennebex.gongfubao.view.keyboard;

import android.view.View;
import android.view.WindowManager;

class DialogClickListener implements View.OnClickListener {
    final KeyBoardDialog dialog;

    DialogClickListener(KeyBoardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!dialog.isDialogShowing()) {
            dialog.dialog.show();
            WindowManager.LayoutParams layoutParams = dialog.dialog.getWindow().getAttributes();
            // Width is applied after show(), once the window's attributes exist for that shown
            // dialog.
            layoutParams.width = dialog.display.getWidth();
            dialog.dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
