/*
 * Found screen: it inflates fr_found, hides the left header text, sets the title and routes list
 * item clicks to FoundItemClickListener. Once the activity exists, initEvents requests the data,
 * and FoundListCallback receives the result. showLoadError turns the error text into a clickable
 * retry prompt handled by FoundRefreshClickListener.
 */
package com.zennebex.gongfubao.fragment;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.FoundInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 发现
 *
 */
public class FoundFragment extends BaseFragment {
	@ViewInject(R.id.remoteNameTv)
	private TextView titleText;
	@ViewInject(R.id.leftTv1)
	private TextView leftText;
	
	@ViewInject(R.id.listView)
	ListView listView;
	
	@ViewInject(R.id.ly_ok)
	LinearLayout okLayout;
	
	@ViewInject(R.id.ly_err)
	RelativeLayout errLayout;
	
	@ViewInject(R.id.tv_err_msg)
	TextView errMsgText;
	
	List<FoundInfo> foundList;
	@Override
	protected int getLayoutId() {
		return R.layout.fr_found;
	}
	
	@Override
	protected void initView() {
		super.initView();
		leftText.setVisibility(View.GONE);
		titleText.setText(R.string.found);
		listView.setOnItemClickListener(new FoundItemClickListener(this));
	}
	
	final void showLoadError(){
		// The HTML colours only the retry part of the message.
		errMsgText.setText(Html.fromHtml("加载失败...<html><font color=\"#3AB2FF\">点击重新加载</font></html> "));
		errMsgText.setOnClickListener(new FoundRefreshClickListener(this));
	}
	
	@Override
	protected void initEvents() {
		super.initEvents();
		ApiClient.getFoundApi().loadFound(getActivity(),new FoundListCallback(this));
	}
	

	
	
	
}
