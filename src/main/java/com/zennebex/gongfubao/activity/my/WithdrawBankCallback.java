/*
 * Loads the bank card shown on WithdrawActivity. The response is stored in bankInfo, which the
 * amount watcher reads; a null response clears it. When the image URL, bank name and card number
 * are all present, the bank logo is shown and a two-line HTML label is set. The full card number
 * is then passed to requestBankInfo. Errors dismiss the dialog and go to handleError.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankListInfo;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.util.DataUtils;

class WithdrawBankCallback implements LoadCallback<BankListInfo> {
    final WithdrawActivity activity;
    WithdrawBankCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t, String msg, int code) {
        activity.loadingDialog.dismiss();
        activity.handleError(t);
    }

    @Override
    public void onSuccess(BankListInfo obj) {
        activity.loadingDialog.dismiss();
        if (obj != null) {
            activity.bankInfo = obj;
            if(obj.getImgUrl()!=null && obj.getName()!=null && obj.getBankCardCode()!=null){
                activity.bankImage.setVisibility(View.VISIBLE);
                String cardNumber = obj.getBankCardCode();
                String cardType = obj.getCardType();
                String bankName = obj.getName();
                StringBuilder bankInfoSBD = new StringBuilder();
                // The first line shows the bank name in a dark colour. The second, lighter line
                // shows the four digits from DataUtils.lastFourDigits followed by the card type,
                // or nothing where the type is empty.
                bankInfoSBD.append("<font color='#323232'>")
                .append(bankName)
                .append("</font>")
                .append("<br>")
                .append("<font color='#969696'>")
                .append("尾号")
                .append(cardNumber==null?"":DataUtils.lastFourDigits(cardNumber))
                .append(" ")
                .append(TextUtils.isEmpty(cardType)?"":cardType)
                .append("</font>");
                activity.imageLoader.displayImage(obj.getImgUrl(), activity.bankImage, ImageOptions.getInstance().getBankOptions());
                activity.bankInfoText.setText(Html.fromHtml(bankInfoSBD.toString()));
                // requestBankInfo runs only in this complete-data branch, after the label is set,
                // so a response missing the image, name or card number never triggers it.
                activity.requestBankInfo(cardNumber);
            }
        } else {
            activity.bankInfo = null;
        }
    }
}
