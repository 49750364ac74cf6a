/*
 * Pages a caller-supplied list of banner views. Each page object is the View itself, which lets
 * isViewFromObject compare by identity.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MainBannnerAdapter extends PagerAdapter {
	private Context context;
	private List<View> views;
	
	public MainBannnerAdapter(Context context){
		this.context = context;
	}
	
	/**
	 * A null list is ignored and the previous list stays. setViews must run before the pager asks
	 * for getCount.
	 */
	public void setViews(List<View> views){
		if(views != null)
			this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Removing the view first keeps addView from failing when the same view is still attached
		// to this container from an earlier instantiate.
		container.removeView(views.get(position));
		container.addView(views.get(position));
		return views.get(position);
	}
}
