/*
 * Handles the result of the user's verification and payment-password status request. Both onError
 * and onSuccess close the loading dialog first. onError then shows a toast; onSuccess branches on
 * the two status codes. The OnDoneListener runs only when both codes are 1; the other handled
 * cases show an alert or a prompt whose confirm button opens the verification or password screen.
 */
package com.zennebex.gongfubao.callback;

import android.content.Context;

import com.zennebex.gongfubao.enty.ExistRealPayInfo;
import com.zennebex.gongfubao.util.DialogUtils;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.LoadingDialog;

class RealNameCheckCallback implements LoadCallback<ExistRealPayInfo> {
    private final LoadingDialog dialog;
    private final Context context;
    private final RealNameChecker.OnDoneListener callback;

    
    /**
     * @param pd 进度对话框
     * @param context 上下文
     * @param callback "完成"回调
     */
    RealNameCheckCallback(LoadingDialog pd, Context context, RealNameChecker.OnDoneListener callback) {
        
        this.dialog = pd;
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public void onError(Throwable ex, String raw, int errorCode) {
        
        dialog.dismiss();
        // The raw message passed to onError is used as the toast text.
        ToastUtils.show(context, raw);
    }
    
    @Override
    public void onSuccess(ExistRealPayInfo info) {
        
        dialog.dismiss();
        
        if (null != info) {
            
            int isReal = info.getIsReal();
            int isPayPwd = info.getIsPayPwd();
            
            // isReal codes handled here: 2 shows a pending-review alert, 3 prompts for real-name
            // verification, 1 goes on to the password check. Any other value shows nothing and
            // does not call onDone.
            if (isReal == 2) {
                
                DialogUtils.showAlert(context, "您的认证信息正在审核中,请审核通过之后再进行该操作", null);
                
            } else if (isReal == 3) {
                
                DialogUtils.showCustomDialog(context, "提示", "为了您的账户安全，请进行实名认证",
                    "稍后再说", null, "实名认证", new BankCardAddClickListener(this, context, isReal));
                
            } else if (isReal == 1) {
                
                // Only 1 counts as having a payment password. For example, isReal 1 with isPayPwd
                // 0 leads to the setup prompt. Any other isPayPwd value does nothing.
                if (isPayPwd == 1) {
                    callback.onDone();
                } else if (isPayPwd == 0) {
                    DialogUtils.showCustomDialog(context, "提示", "您还没有设置支付密码，是否设置？", "稍后再说", null, "立即设置",
                        new PayPwdSetupClickListener(this, context));
                }
            }
        } else {
            // A null result shows a toast with a duration of 2000, and onDone is not run.
            ToastUtils.show(context, "没有获取到用户数据", 2000);
        }
        
    }
    
}
