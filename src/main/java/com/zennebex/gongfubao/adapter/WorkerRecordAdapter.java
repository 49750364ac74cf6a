/*
 * Binds each WorkerRecords entry from a paid bill to a row of the given layout. The row shows the
 * worker's head image, a name combined from real name and nickname, and the worker's amount.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.BillPayOkInfo.WorkerRecords;
import com.zennebex.gongfubao.util.ActivityHelper;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;

import java.util.List;

public class WorkerRecordAdapter extends
		BaseListAdapter<WorkerRecords> {

	public WorkerRecordAdapter(Context context,
			List<WorkerRecords> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	public void bindView(int position, ViewHolder holder,
			WorkerRecords workerRecord) {
		// A null entry is skipped and its row keeps its previous contents.
		if (workerRecord != null) {
			RoundImageView grid_img = (RoundImageView) holder
					.findView(R.id.grid_img);
			TextView name = (TextView) holder.findView(R.id.name);
			TextView intrdu = (TextView) holder.findView(R.id.intrdu);
			String nickname = workerRecord.getNickName();
			String realname = workerRecord.getWorkerName();
			// The real name is passed first and the nickname second.
			String name_tips = ActivityHelper.combine(realname, nickname);
			ImageLoader.getInstance().displayImage(workerRecord.getWorkerHeadUrl(), grid_img, ImageOptions.getInstance().getUserImageOptions());
			name.setText(name_tips);
			String amount = workerRecord.getWorkerAmount();
			// A null or empty amount shows 0.00. Any other amount string is shown as given.
			intrdu.setText(TextUtils.isEmpty(amount) ? "0.00" : amount);
		}
	}
}
