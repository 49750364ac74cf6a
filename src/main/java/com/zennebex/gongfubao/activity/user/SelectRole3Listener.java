/*
 * Selects role "3" on the role screen. It stores the code, gives the qingbao card the active
 * border and selected icon, grays the daiban, worker and jingli cards, and turns the next button
 * blue.
 */
package com.zennebex.gongfubao.activity.user;

import android.view.View;

import com.zennebex.gongfubao.R;

class SelectRole3Listener implements View.OnClickListener {

    final RegisterSelectRole role;

    SelectRole3Listener(RegisterSelectRole role) {
        this.role = role;
    }

    @Override
    public void onClick(View view) {

        // Example: tapping this after role "2" turns the daiban card back to gray and moves the
        // selected icon to qingbao.
        role.roleCode = "3";
        role.daibanLayout
                .setBackgroundResource(R.drawable.register_border_gray);
        role.workerLayout
                .setBackgroundResource(R.drawable.register_border_gray);
        role.qingbaoLayout
                .setBackgroundResource(R.drawable.register_border);
        role.jingliLayout
                .setBackgroundResource(R.drawable.register_border_gray);

        role.daibanIcon
                .setImageResource(R.drawable.register_unselected);
        role.workerIcon
                .setImageResource(R.drawable.register_unselected);
        role.qingbaoIcon
                .setImageResource(R.drawable.register_selected);
        role.jingliIcon
                .setImageResource(R.drawable.register_unselected);

        role.nextButton.setBackgroundResource(R.drawable.button_round_blue);
    }
}
