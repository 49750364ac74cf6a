/*
 * Builds one inflated page per PAGES image, hides the action button on every page but the last,
 * and hands the views to a pager adapter tied to the indicator. Tapping the last page's button
 * records that the guide was shown, opens login and finishes this screen, so back does not return
 * here.
 */
package com.zennebex.gongfubao.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.zennebex.gongfubao.BaseNoLockActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.user.LoginActivity;
import com.zennebex.gongfubao.adapter.MainBannnerAdapter;
import com.zennebex.gongfubao.util.AppPreferences;
import com.zennebex.gongfubao.view.IndicatorView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动的引导页，最后一页的按钮进入登录
 */
public class GuideActivity extends BaseNoLockActivity implements View.OnClickListener {
	private static final int[] PAGES = { R.drawable.guide_01, R.drawable.guide_02,
			R.drawable.guide_03, R.drawable.guide_04 };

	@ViewInject(R.id.view_pager)
	private ViewPager viewPager;
	@ViewInject(R.id.indicatorview)
	private IndicatorView indicatorView;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_guide;
	}

	@Override
	protected void initView() {
		super.initView();

		List<View> views = new ArrayList<View>();
		for (int i = 0; i < PAGES.length; i++) {
			// Inflated with the pager as parent but not attached, so the layout params resolve
			// while the adapter does the attaching.
			View page = getLayoutInflater().inflate(R.layout.ly_item_guide, viewPager, false);
			((ImageView) page.findViewById(R.id.guide_img)).setImageResource(PAGES[i]);
			View button = page.findViewById(R.id.guide_button);
			// Only the last page registers this activity as its click listener, so onClick needs
			// no check on the view.
			if (i == PAGES.length - 1) {
				button.setOnClickListener(this);
			} else {
				button.setVisibility(View.GONE);
			}
			views.add(page);
		}
		MainBannnerAdapter adapter = new MainBannnerAdapter(context);
		adapter.setViews(views);
		viewPager.setAdapter(adapter);
		indicatorView.setViewPager(viewPager);
	}

	@Override
	public void onClick(View v) {
		AppPreferences.setGuideShown(context, true);
		startActivity(new Intent(context, LoginActivity.class));
		finish();
	}
}
