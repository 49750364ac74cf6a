/*
 * Reloads the full bank list when the activity's search box is cleared; ordinary typing triggers
 * no request here.
 */
package com.zennebex.gongfubao.activity.bank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search text watcher.
 */
class BankIndexSearchWatcher implements TextWatcher {

    final BankIndexActivity activity;

    BankIndexSearchWatcher(BankIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an empty box triggers a reload, with an empty query, for example after the user
        // deletes the last character.
        if (s.length() == 0) {
            activity.loadBanks("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
