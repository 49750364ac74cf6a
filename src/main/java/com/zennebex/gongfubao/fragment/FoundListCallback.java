/*
 * Fills FoundFragment's list from a loaded List<FoundInfo>. Failures and a null list show the
 * fragment's load-error view. Any non-null list swaps the error layout for the content layout and
 * is stored on the fragment.
 */
package com.zennebex.gongfubao.fragment;

import android.view.View;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.FoundAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.FoundInfo;

import java.util.List;

class FoundListCallback implements LoadCallback<List<FoundInfo>> {

    final FoundFragment foundFragment;

    FoundListCallback(FoundFragment foundFragment) {
        this.foundFragment = foundFragment;
    }

    @Override
    public void onError(Throwable e, String s, int errorCode) {
        foundFragment.handleError(e);
        foundFragment.showLoadError();
    }

    @Override
    public void onSuccess(List<FoundInfo> foundInfos) {

        if (foundInfos == null) {
            foundFragment.showLoadError();
        } else {
            foundFragment.errLayout.setVisibility(View.GONE);
            foundFragment.okLayout.setVisibility(View.VISIBLE);
            foundFragment.foundList = foundInfos;
            // An empty list is still stored and still shows the content layout, but no adapter is
            // set, so the list view keeps whatever adapter it already had.
            if (foundFragment.foundList.size() > 0) {
                FoundAdapter adapter = new FoundAdapter(foundFragment.getActivity(), foundInfos, R.layout.ly_item_found);
                foundFragment.listView.setAdapter(adapter);
            }
        }
    }
}
