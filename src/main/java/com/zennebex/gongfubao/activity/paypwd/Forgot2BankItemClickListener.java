/*
 * Handles a tap in the bank list of PayPwdForgot2Activity. It stores the tapped item as
 * selectedBank and checks only that item, compared by reference. It then refreshes the adapter and
 * turns the next button blue.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.view.View;
import android.widget.AdapterView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.BankListInfo;

final class Forgot2BankItemClickListener implements AdapterView.OnItemClickListener {
    final PayPwdForgot2Activity activity;

    Forgot2BankItemClickListener(PayPwdForgot2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With a null bankList the tap is ignored and selectedBank keeps its previous value.
        if (activity.bankList != null) {
            activity.selectedBank = activity.bankList.get(position);
            if (activity.selectedBank != null) {
                for (int i = 0; i < activity.bankList.size(); i++) {
                    BankListInfo bank = activity.bankList.get(i);
                    if (activity.selectedBank == bank) {
                        bank.setCheck(true);
                    } else {
                        bank.setCheck(false);
                    }
                }
                // notifyDataSetChanged makes BankListAdapter redraw each row's radio image from
                // the updated flags.
                activity.bankAdapter.notifyDataSetChanged();
                activity.nextButton.setBackgroundResource(R.drawable.button_round_blue);
            }

        }
    }
}
