/*
 * Shows a bill list in a PinnedSectionListView. Each BillEntity is either a tip row (type 0 is a
 * record, type 1 is a tip) showing only its tip name, or a record row with an icon, description,
 * date, signed amount and status text. getItemViewType returns the entity type, so the list
 * recycles the two kinds of view separately. isSectionHeader tells the pinned list which row to
 * pin. clear and addItems edit the items list in place.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.BillEntity;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.listview.PinnedSectionListView;

import java.util.List;

public class BillAdapter extends BaseListAdapter<BillEntity> implements
		PinnedSectionListView.PinnedSection {

	/**
	 * Holds the same list reference that the constructor received.
	 */
	private List<BillEntity> items;
	private Context context;

	public BillAdapter(Context context, List<BillEntity> list, int layoutId) {
		super(context, list, layoutId);
		this.items = list;
		this.context = context;
	}

	/**
	 * The list is emptied in place and nothing is notified, so the caller refreshes the view
	 * afterwards.
	 */
	public void clear() {
		if (items != null) {
			items.clear();
		}

	}

	public void addItems(List<BillEntity> list) {
		if (list != null) {
			// The list is appended in place with no notify. A null argument is ignored.
			items.addAll(list);
		}
	}

	@Override
	public void bindView(int position, ViewHolder holder, BillEntity billEntity) {
		if (billEntity != null) {
			LinearLayout ly_item = (LinearLayout) holder.findView(R.id.ly_item);
			TextView tv_tips = (TextView) holder.findView(R.id.tv_tips);
			LinearLayout tl_info = (LinearLayout) holder.findView(R.id.tl_info);
			RoundImageView image = (RoundImageView) holder.findView(R.id.image);
			TextView tv_name = (TextView) holder.findView(R.id.tv_name);
			TextView tv_time = (TextView) holder.findView(R.id.tv_time);
			TextView tv_menoy = (TextView) holder.findView(R.id.tv_menoy);
			TextView tv_state = (TextView) holder.findView(R.id.tv_state);

			ly_item.getLayoutParams();

			// Type 1 shows only the tip text and type 0 shows the full record. Any other type only
			// hides the status.
			if (billEntity.getType() == 1) {
				tl_info.setVisibility(View.GONE);
				tv_tips.setVisibility(View.VISIBLE);
				tv_tips.setText(billEntity.getTipName());
			} else if (billEntity.getType() == 0) {
				tl_info.setVisibility(View.VISIBLE);
				tv_tips.setVisibility(View.GONE);
				// getLoginType must not be null here, or equals throws.
				if (billEntity.getLoginType().equals("工资发放者")) {
					// Both role types load an empty URI with display options built from a bundled
					// drawable, bill_gong or bill_dai. Other login types load the user's own image
					// URL.
					ImageLoader.getInstance().displayImage("", image,
							ImageOptions.getInstance().getDisplayOptions(
									R.drawable.bill_gong));
				} else if (billEntity.getLoginType().equals("代付人")) {
					ImageLoader.getInstance().displayImage("", image,
							ImageOptions.getInstance().getDisplayOptions(
									R.drawable.bill_dai));
				} else {
					ImageLoader.getInstance().displayImage(billEntity.getImgurl(), image,
							ImageOptions.getInstance().getUserImageOptions());
				}
				tv_name.setText(billEntity.getDes());
				long createtime = billEntity.getCreatetime();
				String timeString = DateUtils.formatTimestamp(createtime,
						"yyyy-MM-dd");
				tv_time.setText(timeString);

				String money = billEntity.getAmount();
				if (money != null) {
					// An amount of +50.00 turns red (#f34e42) and -50.00 turns green (#079a57). An
					// unsigned amount keeps whatever colour the view already had.
					if (money.startsWith("+")) {
						tv_menoy.setTextColor(Color.parseColor("#f34e42"));
					} else if (money.startsWith("-")) {
						tv_menoy.setTextColor(Color.parseColor("#079a57"));
					}
					// The currency suffix is appended, so +50.00 is shown as +50.00元.
					tv_menoy.setText(money + "元");
				} else {
					tv_menoy.setText("0.00元");
				}

				tv_state.setVisibility(View.VISIBLE);

				// 状态

				int staue = billEntity.getStatus();
				// Status 0 shows awaiting payment, 2 payment refused, 3 payment failed, 4 bank
				// processing and 5 refund issued. Codes 1, 6 and 7 and any unknown code clear the
				// text.
				switch (staue) {
				case 0:
					tv_state.setText("等待付款");
					break;
				case 1:
					tv_state.setText("");
					break;
				case 2:
					tv_state.setText("拒绝付款");
					break;
				case 3:
					tv_state.setText("付款失败");
					break;
				case 4:
					tv_state.setText("银行处理中");
					break;
				case 5:
					tv_state.setText("有退款");
					break;
				case 6:
					tv_state.setText("");
					break;
				case 7:
					tv_state.setText("");
					break;
				default:
					tv_state.setText("");
					break;
				}
			} else {
				// INVISIBLE keeps the status view's space in the layout while hiding it.
				tv_state.setVisibility(View.INVISIBLE);
				tv_state.setText("");
			}

		}

	}

	@Override
	public boolean isSectionHeader(int position) {
		// Only the row at position 1 is reported as pinnable.
		if (position == 1) {
			return true;
		}
		return false;
	}

	@Override
	public int getViewTypeCount() {
		// Android expects getItemViewType to return a value below this count, so entity types must
		// stay 0 or 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// The cast means the list must hold only BillEntity objects.
		return ((BillEntity) getItem(position)).getType();
	}

}
