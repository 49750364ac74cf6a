/*
 * Flips the select flag of the tapped person in EditMoneyActivity's horizontalAdapter and redraws
 * the list. It does nothing while that adapter is null, and the click position is used directly as
 * the adapter index.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;
import android.widget.AdapterView;

class PersionItemClickListener implements AdapterView.OnItemClickListener {
    final EditMoneyActivity activity;

    PersionItemClickListener(EditMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.horizontalAdapter != null) {
            if (activity.horizontalAdapter.getItem(position).isSelect()) {
                activity.horizontalAdapter.getItem(position).setSelect(false);
            } else {
                activity.horizontalAdapter.getItem(position).setSelect(true);
            }
            // Without this refresh the row would keep showing its old selection state.
            activity.horizontalAdapter.notifyDataSetChanged();
        }
    }
}
