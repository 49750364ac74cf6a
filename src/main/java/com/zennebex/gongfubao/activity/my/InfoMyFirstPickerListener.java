/*
 * Action sheet listener for InfoMyActivity that ignores the chosen id and option and always opens
 * the camera through the activity.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.ActionSheetDialog;

class InfoMyFirstPickerListener implements ActionSheetDialog.OnOptionSelectedListener {
    final InfoMyActivity activity;
    InfoMyFirstPickerListener(InfoMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int id, int option) {
        activity.openCamera();
    }

}
