/*
 * Lists salary projects. Each row shows the project name, the member count, the last payout date,
 * the number of payouts and up to five member avatars. Avatars fill five fixed head views in
 * member-list order, and slots past the end of the list get an empty URL with the avatar options.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.Member;
import com.zennebex.gongfubao.enty.SalartProjectInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class PayOfferProjectAdapter extends ListDataAdapter<SalartProjectInfo> {

	public PayOfferProjectAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<SalartProjectInfo> createViewHolder(int position) {
		return new PayOfferProjectHolder(context);
	}
	
	class PayOfferProjectHolder extends ClickableHolder<SalartProjectInfo> {
		@ViewInject(R.id.tv_pro_name) private TextView projectNameView;
		@ViewInject(R.id.tv_pro_number) private TextView projectCountView;
		@ViewInject(R.id.tv_pay_time) private TextView payTimeView;
		@ViewInject(R.id.tv_pay_number) private TextView payCountView;
		@ViewInject(R.id.img_head_0) private RoundImageView headView0;
		@ViewInject(R.id.img_head_1) private RoundImageView headView1;
		@ViewInject(R.id.img_head_2) private RoundImageView headView2;
		@ViewInject(R.id.img_head_3) private RoundImageView headView3;
		@ViewInject(R.id.img_head_4) private RoundImageView headView4;
		

		public PayOfferProjectHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_payoffer_project;
		}

		@Override
		protected void bindData(SalartProjectInfo data) {
			// A null item leaves every view as it was.
			if(data != null) {
				String projectName = data.getProjectName();
				int memberCount = data.getMemberCount();
				int saryCounts = data.getSalyCounts();
				String salyDate = data.getLastSalyDate();
				
				projectNameView.setText(TextUtils.isEmpty(projectName) ? "" : projectName);
				projectCountView.setText(memberCount + "");
				// With no date, the label shows the same prefix followed by a "none" text.
				payTimeView.setText(TextUtils.isEmpty(salyDate) ? "上次发放时间：无" : "上次发放时间："+salyDate);
				payCountView.setText("薪资发放次数：" + saryCounts + "次");
				
				// Collected into an array so the loop below can address the five head views by
				// index.
				RoundImageView[] imageViews = new RoundImageView[5];
				imageViews[0] = headView0;
				imageViews[1] = headView1;
				imageViews[2] = headView2;
				imageViews[3] = headView3;
				imageViews[4] = headView4;
				
				ImageLoader imageLoader = ImageLoader.getInstance();
				
				List<Member> member = data.getMember();
				// Always runs for five slots, whatever the member count. With 3 members, slots 0-2
				// load those members' heads with the user image options, and slots 3 and 4 get an
				// empty URL. A null or empty list sends all five slots down the empty-URL path. A
				// null member entry leaves its slot untouched.
				for(int i = 0;i<imageViews.length;i++) {
					if(member != null && member.size() > 0) {
						if(i <= member.size() - 1) {
							Member m = member.get(i);
							if(m != null) {
								String headUrl = m.getHeadUrl();
								m.getIsReal();
								m.getName();
								imageLoader.displayImage(headUrl, imageViews[i], ImageOptions.getInstance().getUserImageOptions());
							}
						}else {
							imageLoader.displayImage("", imageViews[i], ImageOptions.getInstance().getAvatarOptions());
						}
					}else {
						imageLoader.displayImage("", imageViews[i], ImageOptions.getInstance().getAvatarOptions());
					}
				}
				
			}
		}
	}
	
}
