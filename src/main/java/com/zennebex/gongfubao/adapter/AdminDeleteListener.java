/*
 * Click handler for an admin row's delete icon. It holds the adapter, the item and the row index,
 * and passes them to AdminAdapter.confirmDelete, so removal waits for the dialog.
 */
package com.zennebex.gongfubao.adapter;

import android.view.View;

import com.zennebex.gongfubao.enty.ProjectAdminInfo;

class AdminDeleteListener implements View.OnClickListener {
	final AdminAdapter adapter;
	private final ProjectAdminInfo info;
	private final int position;

	AdminDeleteListener(AdminAdapter pAdminAdapter,
			ProjectAdminInfo pItem, int pPosition) {
		adapter = pAdminAdapter;
		info = pItem;
		position = pPosition;
	}

	@Override
	public void onClick(View v) {
		adapter.confirmDelete(info, position);
	}
}
