/*
 * Lists projects, and the row's tip and icon depend on the type given at construction:
 * TYPE_CREATE, TYPE_JOIN or the default -1. bindData shows the days left until the end day, the
 * project name and the member count. For TYPE_CREATE only, it also shows whether today's count was
 * done, by comparing today's yyyy-MM-dd string with lastcountday.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.ClickableHolder;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.util.DateUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 *<p>Description:项目列表</p>
 */
public class ProjectMainAdapter extends ListDataAdapter<ProjectMainInfo> {
	public static final int TYPE_JOIN=0;
	public static final int TYPE_CREATE=1;
	/**
	 * -1 means no type was given; it gets the created-project icon like TYPE_CREATE but no
	 * statistics tip.
	 */
	private int type=-1;
	public ProjectMainAdapter(Context context, List<ProjectMainInfo> list) {
		super(context);
	}

	public ProjectMainAdapter(Context context,int type){
		super(context);
		this.type=type;
	}
	public ProjectMainAdapter(Context context) {
		super(context);
	}

	@Override
	protected ClickableHolder<ProjectMainInfo> createViewHolder(int position) {
		return new ProjectMainViewHolder(context);
	}

	public class ProjectMainViewHolder extends
			ClickableHolder<ProjectMainInfo> {
		@ViewInject(R.id.tv_project_name)
		private TextView nameView;// 项目名称
		
		@ViewInject(R.id.tv_project_number)
		private TextView numberView;// 项目成员
		
		@ViewInject(R.id.tv_project_overtime)
		private TextView overtimeView;//项目时间
		
		@ViewInject(R.id.tv_project_tips)
		private TextView tipsView;//项目提示
		
		@ViewInject(R.id.iv_img)
		private ImageView iconView;

		public ProjectMainViewHolder(Context context) {
			super(context);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.ly_item_project;
		}

		@Override
		protected void bindData(ProjectMainInfo data) {
			if (data != null) {
				String start = data.getStartday();
				String end = data.getEndday();
				// With no end day the overtime view keeps its earlier text.
				if(!TextUtils.isEmpty(end)){
					//现在的时间
					String nowtime=DateUtils.formatNow("yyyy-MM-dd");
					Long daysBetween = DateUtils.daysBetween(nowtime,end);
					// For example, if DateUtils.daysBetween yields 3 between today and the end
					// day, the row reads 距离项目结束还有3天; a result of 0 or less reads 项目期已结束.
					if(daysBetween<=0){
						overtimeView.setText("项目期已结束");
					}else{
						overtimeView.setText("距离项目结束还有"+daysBetween+"天");
					}
				}
				String lastcountday = data.getLastcountday();//最后一次统计的时间
				if(type==TYPE_CREATE){
					//更新统计为
					if(DateUtils.formatNow("yyyy-MM-dd").equals(lastcountday)){
						tipsView.setText("已统计");
						tipsView.setTextColor(Color.parseColor("#969696"));
					}else{
						tipsView.setText("今日未统计");
						tipsView.setTextColor(Color.parseColor("#EF8200"));
					}
				}
				nameView.setText(data.getProjectName());
				numberView.setText("成员人数:"+data.getMembercount());
				// A type value other than -1, 0 or 1 sets no icon background at all.
				if(type==-1||type==TYPE_CREATE){
					//为我创建的项目
					iconView.setBackgroundResource(R.drawable.project_chuangjian);
				}else if(type==TYPE_JOIN){
					//我参与的项目
					iconView.setBackgroundResource(R.drawable.project_canyu);
				}
			}
		}
	}
}
