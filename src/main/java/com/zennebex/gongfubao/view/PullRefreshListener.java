/*
 * Holds two callbacks, one for pull-down refresh and one for loading more items.
 */
package com.zennebex.gongfubao.view;

/**
 * 列表下拉刷新、上拉加载更多的回调
 */
public interface PullRefreshListener {
	void onRefresh();

	void onLoadMore();
}
