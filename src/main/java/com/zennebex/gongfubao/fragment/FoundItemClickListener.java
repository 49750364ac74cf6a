/*
 * Opens the tapped entry of the owning fragment's found list in WebViewActivity, passing the
 * entry's title and link as the "title" and "url" extras.
 */
package com.zennebex.gongfubao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.activity.WebViewActivity;
import com.zennebex.gongfubao.enty.FoundInfo;

class FoundItemClickListener implements AdapterView.OnItemClickListener {

	final FoundFragment fragment;

	FoundItemClickListener(FoundFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps are ignored while the list is null or empty; otherwise position is used directly as
		// the list index, so it must follow the list's order.
		if (fragment.foundList != null && fragment.foundList.size() > 0) {
			FoundInfo info = (FoundInfo) fragment.foundList.get(position);
			Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
			intent.putExtra("title", info.getTitle());
			intent.putExtra("url", info.getLink());
			fragment.startActivity(intent);
		}

	}

}
