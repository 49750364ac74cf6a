/*
 * Lists project members with an avatar, a name and a rank label. bindView loads the avatar through
 * the shared ImageLoader and writes the manager name when one is present. It also turns the
 * numeric rank string into a display label.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.ProjectContentInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;

import java.util.List;

public class ProjectContentAdapter extends BaseListAdapter<ProjectContentInfo> {
	
	public ProjectContentAdapter(Context context, List<ProjectContentInfo> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void bindView(int pPosition, ViewHolder pHolder, ProjectContentInfo pItem) {
		// A null item leaves all of the row's views untouched.
		if(pItem!=null){
			RoundImageView imageView = pHolder.findView(R.id.img_list_item);
			TextView messageView  = pHolder.findView(R.id.name);

			// 项目成员头像
			ImageLoader.getInstance().displayImage(pItem.getHeadPortal(), imageView, ImageOptions.getInstance().getUserImageOptions());
			
			TextView tvRank = pHolder.findView(R.id.jibie);
			//项目成员名称
			String managerName = pItem.getManagerName();
			// An empty name keeps the name view's previous text.
			if(!TextUtils.isEmpty(managerName)){
				messageView.setText(managerName);
			}
			//级别	（项目级别，1：管理人员，2：轻包老板，3：项目经理，4：代班）
			String rank = pItem.getRank();
			if(!TextUtils.isEmpty(rank)){
				// An empty rank, or a code outside "1" to "4", sets no text, so tvRank keeps what
				// it showed before.
				if(rank.equals("1")){
					tvRank.setText("管理员");
				}else if(rank.equals("2")){
					tvRank.setText("轻包老板");
				}else if(rank.equals("3")){
					tvRank.setText("项目经理");
				}else if(rank.equals("4")){
					tvRank.setText("代班");
				}
			}
			
		}
		
	}
}
