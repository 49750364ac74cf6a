/*
 * Handles a tap in the bank selection list by copying the chosen bank's name, image URL (as the
 * logo) and uuid (as the bank code) into the activity's shared withDrawInfo, then opening
 * BankPhoneActivity with it.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.enty.BankSelectInfo;

class BankSelectItemClickListener implements AdapterView.OnItemClickListener {

    final BankIndexActivity activity;

    BankSelectItemClickListener(BankIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Item被点击
        if (activity.bankList != null && activity.bankList.size() > 0) {
            // The tap position indexes bankList directly, so the list's adapter must show the same
            // list in the same order.
            BankSelectInfo bsInfo = (BankSelectInfo) activity.bankList.get(position);
            if (bsInfo != null) {
                activity.withDrawInfo.setBankName(bsInfo.getName());
                activity.withDrawInfo.setLogo(bsInfo.getImgUrl());
                activity.withDrawInfo.setBankCode(bsInfo.getUuid());
                activity.withDrawInfo.setJs(false);

                Intent intent = new Intent(activity, BankPhoneActivity.class);
                intent.putExtra("info", activity.withDrawInfo);
                // The filled info travels under "info", together with type 11, to the next screen.
                intent.putExtra("type", 11);
                activity.startActivity(intent);
            }

        }

    }

}
