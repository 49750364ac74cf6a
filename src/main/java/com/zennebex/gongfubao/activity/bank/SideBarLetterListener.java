/*
 * Scrolls BankIndexActivity's list to the first row of the section for the letter touched on the
 * side bar, using only the first character of that string.
 */
package com.zennebex.gongfubao.activity.bank;

import com.zennebex.gongfubao.view.sortlistview.SideBar;

class SideBarLetterListener implements SideBar.LetterListener {

    final BankIndexActivity activity;

    SideBarLetterListener(BankIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String s) {
        int position = activity.adapter.getPositionForSection(s.charAt(0));
        // A result of -1 means no section matches that letter, so the list does not move.
        if (position != -1) {
            activity.listView.setSelection(position);
        }

    }

}
