/*
 * Lists project administrators and lets a row be removed after confirmation. bindView attaches an
 * AdminDeleteListener to each row's icon, and that listener calls confirmDelete. confirmDelete
 * opens a confirm/cancel dialog whose confirm action, a ConfirmDeleteListener, removes the item at
 * that index and refreshes the list.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.ProjectAdminInfo;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.DialogUtils;

import java.util.List;

public class AdminAdapter extends BaseListAdapter<ProjectAdminInfo> {

	public AdminAdapter(Context context, List<ProjectAdminInfo> items,
			int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void bindView(int pPosition, ViewHolder pHolder,
			ProjectAdminInfo pItem) {
		TextView tvPrincipal = pHolder.findView(R.id.pro_tv_principal);
		ImageView ivPrincipal = pHolder.findView(R.id.project_iv_principal);

		if (pItem != null) {
			tvPrincipal.setText(ActivityHelper.combine(pItem.getName(),
					pItem.getNiceName()));
			// The listener captures the position as it was at bind time, so the deletion targets
			// the row's index, not the item object.
			ivPrincipal
					.setOnClickListener(new AdminDeleteListener(this, pItem, pPosition));
		}
	}

	/**
	 * Nothing is removed here; the list changes only if the dialog's confirm action runs.
	 */
	final void confirmDelete(final ProjectAdminInfo pItem, final int pPosition) {
		DialogUtils
				.showConfirmWithCancel(context, "提示",
						"删除操作保存生效,确定要删除?",
						new ConfirmDeleteListener(this, pPosition));
	}
}
