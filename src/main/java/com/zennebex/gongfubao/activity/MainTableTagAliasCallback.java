/*
 * Push library tag-and-alias result callback for the main table screen; gotResult ignores the
 * code, alias and tag set it receives.
 */
package com.zennebex.gongfubao.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class MainTableTagAliasCallback implements TagAliasCallback {
	final MainTableActivity activity;

	MainTableTagAliasCallback(MainTableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int i, String s, Set<String> set) {

	}
}
