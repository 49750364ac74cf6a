package com.zennebex.gongfubao.activity.my;

import com.zennebex.gongfubao.view.ActionSheetDialog;

class InfoMySecondPickerListener implements ActionSheetDialog.OnOptionSelectedListener {
    final InfoMyActivity activity;
    InfoMySecondPickerListener(InfoMyActivity activity2) {
        this.activity = activity2;
    }
    @Override
    public void onOptionSelected(int id, int option) {
        activity.openGallery();
    }

}
