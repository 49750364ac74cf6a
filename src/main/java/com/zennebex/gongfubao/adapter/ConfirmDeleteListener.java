/*
 * Confirm action of the delete dialog: it removes the item at the stored index from the adapter's
 * list and asks the list to redraw.
 */
package com.zennebex.gongfubao.adapter;

import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
	final AdminAdapter adapter;
	private final int position;

	ConfirmDeleteListener(AdminAdapter pAdminAdapter, int pPosition) {
		adapter = pAdminAdapter;
		position = pPosition;
	}

	@Override
	public void onClick(View v) {
		// position is an int, so List.remove(int) deletes by index, not by object.
		adapter.getItems().remove(position);
		adapter.notifyDataSetChanged();
	}
}
