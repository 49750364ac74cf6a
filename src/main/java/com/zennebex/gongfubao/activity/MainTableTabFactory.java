/*
 * Tab content factory for the main table screen that returns a new empty View for every tab,
 * whatever tag is asked for.
 */
package com.zennebex.gongfubao.activity;

import android.view.View;
import android.widget.TabHost;

class MainTableTabFactory implements TabHost.TabContentFactory {
	final MainTableActivity activity;

	MainTableTabFactory( MainTableActivity activity ) {
		this.activity = activity;
	}

	@Override
	public View createTabContent(String s) {
		return new View(activity);
	}
}
