/*
 * Runs a bank search when the enter key reaches the activity's search box, passing the box's
 * trimmed text to the activity's loader.
 */
package com.zennebex.gongfubao.activity.bank;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener for EditText, handle event of 'enter' key.
 */
class BankIndexKeyListener implements View.OnKeyListener {

    final BankIndexActivity activity;

    BankIndexKeyListener(BankIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true stops other handlers from seeing the enter key; every other key is left
        // unconsumed.
        boolean consumed = false;
        // 66 = enter
        if (keyCode == 66) {
            String queryName = activity.searchEdit.getText().toString().trim();
            activity.loadBanks(queryName);
            consumed = true;
        }
        return consumed;

    }
}
