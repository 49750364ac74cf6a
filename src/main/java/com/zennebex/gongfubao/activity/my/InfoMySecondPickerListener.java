/*
 * Action sheet listener for InfoMyActivity that ignores the chosen id and option and always opens
 * the gallery through the activity.
 */
package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.ActionSheetDialog;

class InfoMySecondPickerListener implements ActionSheetDialog.OnOptionSelectedListener {
    final InfoMyActivity activity;
    InfoMySecondPickerListener(InfoMyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onOptionSelected(int id, int option) {
        activity.openGallery();
    }

}
