/*
 * Project tab that hosts two list pages in a ViewPager: the created-projects list at index 0 and
 * the joined-projects list at index 1, with a radio group as the tabs. ProjectTabCheckedListener,
 * ProjectPageChangeListener and ProjectPagerAdapter each receive this fragment and so can reach
 * its package-visible viewPager, radioButtons and fragments. The right title button opens the
 * add-project screen and logs an analytics event.
 */
package com.zennebex.gongfubao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.project.ProjectAddActivity;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ProjectFragment extends BaseFragment {

	@ViewInject(R.id.remoteNameTv)
	private TextView titleTv;

	@ViewInject(R.id.leftTv1)
	private TextView leftTv;

	@ViewInject(R.id.rightTv1)
	private TextView rightTv;

	@ViewInject(R.id.viewpager)
	ViewPager viewPager;

	@ViewInject(R.id.radioGroup)
	private RadioGroup radioGroup;

	/**
	 * Filled in the radio group's child order; fragments holds the pages in pager order.
	 */
	List<RadioButton> radioButtons;
	List<Fragment> fragments;

	private MyCreaterFragment createFragment;
	private MyJoinFragment joinFragment;

	/**
	 * Static, so every instance shares it; it is not assigned in this class.
	 */
	public static List<ProjectMainInfo> projects;

	@Override
	protected int getLayoutId() {
		return R.layout.fr_project;
	}

	@Override
	protected void initView() {
		super.initView();
		titleTv.setText(R.string.project_titel);
		leftTv.setVisibility(View.GONE);
		rightTv.setVisibility(View.VISIBLE);
		rightTv.setText("新增项目");

		radioButtons = new ArrayList<>();
		// Every child is cast to RadioButton, so any other kind of view in the group throws a
		// ClassCastException.
		if (radioGroup != null) {
			for (int i = 0; i < radioGroup.getChildCount(); i++) {
				radioButtons.add((RadioButton) radioGroup.getChildAt(i));
			}
		}

		viewPager.setOffscreenPageLimit(0);
		initPages();
	}

	@Override
	protected void initData() {
		super.initData();
		radioGroup.setOnCheckedChangeListener(new ProjectTabCheckedListener(this));
	}

	@Override
	protected void initEvents() {
		super.initEvents();
	}

	private void initPages() {
		fragments = new ArrayList<>();
		createFragment = new MyCreaterFragment();
		fragments.add(createFragment);
		joinFragment = new MyJoinFragment();
		fragments.add(joinFragment);
		// Both pages are added to fragments before the adapter is set.
		viewPager.setAdapter(new ProjectPagerAdapter(this, getFragmentManager()));
		// pageListener is a field initializer, so it is already set when initView reaches this
		// line.
		viewPager.setOnPageChangeListener(pageListener);
	}

	private ViewPager.OnPageChangeListener pageListener = new ProjectPageChangeListener(this);

	@OnClick({ R.id.rightTv1 })
	private void onAddClick(View v) {
		openActivity(ProjectAddActivity.class);
		// The event is logged after the add screen is opened.
		MobclickAgent.onEvent(getActivity(), "10007");
	}

}
