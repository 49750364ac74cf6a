/*
 * Keeps EditMoneyActivity's single amount field in money format and updates the total as the user
 * types. onTextChanged rewrites the field with setText, which runs this watcher again on the new
 * text until the text passes all three rules. afterTextChanged multiplies the amount by the number
 * of persons and writes both activity.total and the total label.
 */
package com.zennebex.gongfubao.activity.pay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class MoneyInputWatcher implements TextWatcher {
    final EditMoneyActivity activity;

    MoneyInputWatcher(EditMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        if (s.toString().contains(".")) {
            // Decimals are counted from the first dot. "12.345" has 6 - 1 - 2 = 3 digits after it,
            // so it becomes subSequence(0, 5) = "12.34", and the cursor moves to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString()
                        .subSequence(0,
                                s.toString().indexOf(".") +
                                        3);
                activity.moneyEdit.setText(s);
                activity.moneyEdit.setSelection(s.length());
            }
        }
        // A lone dot becomes "0.", with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.moneyEdit.setText(s);
            activity.moneyEdit.setSelection(2);
        }
        // A leading zero may only be followed by a dot: "05" is cut back to "0", while "0.5" is
        // kept.
        if (s.toString().startsWith("0") &&
                s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.moneyEdit.setText(s.subSequence(0, 1));
                activity.moneyEdit.setSelection(1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
            int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, 3 persons and "12.5" give 37.5, formatted as "37.50". Text that does not
        // parse counts as 0, and empty text shows "0.00".
        if (!TextUtils.isEmpty(s.toString())) {
            double value;
            try {
                value = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                value = 0;
            }
            double money = activity.persons.size() * value;
            DecimalFormat df = new DecimalFormat("###0.00");
            activity.total = df.format(money);
            activity.totalText.setText(activity.persons.size() +
                    "人共计 : " +
                    activity.total + " 元");
        } else {
            activity.total = "0.00";
            activity.totalText.setText(activity.persons.size() + "人共计  :" +
                    "0.00" +
                    " 元");
        }
    }
}
