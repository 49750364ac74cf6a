package com.zennebex.gongfubao.view;

import android.view.View;

/**
 * Closes the popup on click if the window exists.
 */
class DismissPopupClickListener implements View.OnClickListener {
	final BillSelectPopup popup;

	DismissPopupClickListener(BillSelectPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View view) {
		if (popup.popupWindow != null) {
			popup.popupWindow.dismiss();
		}
	}
}
