/*
 * Lists projects, each row showing the name, the member count, a date line and up to five member
 * head images. bindData picks the date line wording from which of start day and end day are
 * present. It fills five fixed RoundImageViews in order from the member list, and slots past the
 * list's end get an empty URL with the avatar options.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.Member;
import com.zennebex.gongfubao.enty.ProjectCreatorInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class ProjectCreatorAdapter extends ListDataAdapter<ProjectCreatorInfo> {
	public ProjectCreatorAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<ProjectCreatorInfo> createViewHolder(int position) {
		return new ProjectCreatorViewHolder(context);
	}

	class ProjectCreatorViewHolder extends ClickableHolder<ProjectCreatorInfo> {
		@ViewInject(R.id.tv_pro_name)
		private TextView projectNameView;// 项目名称

		@ViewInject(R.id.tv_pro_number)
		private TextView projectNumberView;// 项目人数

		@ViewInject(R.id.tv_pay_time)
		private TextView payTimeView;// 项目时间

		@ViewInject(R.id.img_head_0)
		private RoundImageView headView0;// 头像1
		
		@ViewInject(R.id.img_head_1)
		private RoundImageView headView1;// 头像2

		@ViewInject(R.id.img_head_2)
		private RoundImageView headView2;// 头像3

		@ViewInject(R.id.img_head_3)
		private RoundImageView headView3;// 头像4

		@ViewInject(R.id.img_head_4)
		private RoundImageView headView4;// 头像5

		public ProjectCreatorViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_info_projectlist;
		}

		@Override
		protected void bindData(ProjectCreatorInfo data) {
			if (data != null) {
				String projectName = data.getProjectName();
				int membercount = data.getMembercount();
				String startDay = data.getStartday();
				String endDay = data.getEndday();
				// A null or empty project name is written as an empty string.
				projectNameView.setText(TextUtils.isEmpty(projectName) ? ""
						: projectName);
				// The count goes through StringBuilder so setText receives a String; passing the
				// int itself would be taken as a string resource id.
				projectNumberView
						.setText(new StringBuilder().append(membercount)
								.toString());
				// With start S and end E the line reads 项目时间：S-E. With only E it reads 项目结束时间：E,
				// with only S 项目开始时间：S, and with neither it is cleared.
				if (!TextUtils.isEmpty(startDay)
						&& !TextUtils.isEmpty(endDay)) {
					payTimeView.setText("项目时间：" + startDay + "-" + endDay);
				} else if (TextUtils.isEmpty(startDay)
						&& !TextUtils.isEmpty(endDay)) {
					payTimeView.setText("项目结束时间：" + endDay);
				} else if (!TextUtils.isEmpty(startDay)
						&& TextUtils.isEmpty(endDay)) {
					payTimeView.setText("项目开始时间：" + startDay);
				} else {
					payTimeView.setText("");
				}

				// The array lets the loop address the five slots by index; its length caps the
				// heads shown at five even when there are more members.
				RoundImageView[] headViews = new RoundImageView[] {
						headView0,headView1, headView2, headView3,
						headView4 };
				ImageLoader imageLoader = ImageLoader.getInstance();
				List<Member> allmembers = data.getMember();
				for (int i = 0; i < headViews.length; i++) {
					// For example, with three members slots 0 to 2 load those members' head URLs
					// with the user-image options, and slots 3 and 4 get an empty URL with the
					// avatar options. A null member leaves its slot untouched, and a null or empty
					// list treats all five slots as empty.
					if (allmembers != null && allmembers.size() > 0) {
						if (i <= allmembers.size() - 1) {
							Member member = allmembers.get(i);
							if (member != null) {
								String headUrl = member.getHeadUrl();
								member.getIsReal();
								member.getName();
								imageLoader
										.displayImage(
												headUrl,
												headViews[i],
												ImageOptions.getInstance()
														.getUserImageOptions());
							}
						} else {
							// An empty URL makes Universal Image Loader apply the avatar options'
							// empty-URI handling to the slot instead of loading a member image.
							imageLoader.displayImage("", headViews[i],
									ImageOptions.getInstance()
											.getAvatarOptions());
						}
					} else {
						imageLoader.displayImage("", headViews[i],
								ImageOptions.getInstance().getAvatarOptions());
					}
				}

			}
		}
	}

}
