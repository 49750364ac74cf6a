/*
 * Pages a list of views given at construction. Each page's object is the view itself; it is added
 * to the container when created and removed when the pager destroys it.
 */
package com.zennebex.gongfubao.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 应付款ViewPager适配器
 */
public class OweViewPagerAdapter extends PagerAdapter{

	private Context context;
	private List<View> views;
	
	public OweViewPagerAdapter(Context context,List<View> views){
		this.context = context;
		this.views = views;
	}
	@Override
	public int getCount() {
		// A null list yields zero pages instead of throwing.
		return views == null ? 0 : views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		container.addView(views.get(position));
		return views.get(position);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the object the pager passes back, which is the same view that instantiateItem
		// returned.
		container.removeView((View)object);
	}

}
