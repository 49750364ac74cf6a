/*
 * Binds each BankListInfo to a row of the bank list in PayPwdForgot2Activity. It fills the name,
 * the card type and the last code in brackets, and draws a blue or gray radio image from the
 * item's check flag. Forgot2BankItemClickListener sets that flag only on the tapped item.
 */
package com.zennebex.gongfubao.activity.paypwd;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.base.BaseListAdapter;
import com.zennebex.gongfubao.adapter.base.ViewHolder;
import com.zennebex.gongfubao.enty.BankListInfo;

import java.util.List;

final class BankListAdapter extends BaseListAdapter<BankListInfo> {
    final PayPwdForgot2Activity activity;

    BankListAdapter(PayPwdForgot2Activity activity, Context context, List<BankListInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity;
    }

    /**
     * A text field is set only when its value is non-empty, so an empty value leaves whatever text
     * the row view already holds.
     */
    @Override
    public void bindView(int position, ViewHolder holder, BankListInfo bankInfo) {
        TextView tv_bank_name = (TextView) holder.findView(R.id.tv_bank_name);
        TextView tv_bank_type = (TextView) holder.findView(R.id.tv_bank_type);
        TextView tv_bank_code = (TextView) holder.findView(R.id.tv_bank_code);
        ImageView selectImg = (ImageView) holder.findView(R.id.img_check);

        if (!TextUtils.isEmpty(bankInfo.getName())) {
            tv_bank_name.setText(bankInfo.getName());
        }

        if (!TextUtils.isEmpty(bankInfo.getCardType())) {
            tv_bank_type.setText(bankInfo.getCardType());
        }

        // The last code is wrapped in parentheses, so "1234" displays as "(1234)".
        if (!TextUtils.isEmpty(bankInfo.getLastCode())) {
            tv_bank_code.setText("(" + bankInfo.getLastCode() + ")");
        }

        if (bankInfo.isCheck()) {
            selectImg.setBackgroundResource(R.drawable.radiobutton_blue);
        } else {
            selectImg.setBackgroundResource(R.drawable.radiobutton_gray);
        }
    }
}
