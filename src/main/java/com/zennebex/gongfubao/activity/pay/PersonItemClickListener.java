/*
 * Toggles the selected flag of the PersionInfo row a user taps in SelectPersionActivity's list and
 * asks the adapter to redraw, so each tap flips the row's state on screen. It reads the activity's
 * adapter field directly, so taps do nothing until that field is set.
 */
package com.zennebex.gongfubao.activity.pay;

import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.enty.PersionInfo;

class PersonItemClickListener implements AdapterView.OnItemClickListener {
    final SelectPersionActivity activity;

    PersonItemClickListener(SelectPersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (activity.adapter != null) {
            if (((PersionInfo) activity.adapter.getItem(position)).isSelect()) {
                ((PersionInfo) activity.adapter.getItem(position))
                        .setSelect(false);
            } else {
                ((PersionInfo) activity.adapter.getItem(position))
                        .setSelect(true);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
