/*
 * Hosts SafetyKeyBoard in a bottom-anchored dialog and binds it to EditText fields in place of the
 * system soft keyboard. create() must run first: until then the dialog and keyboard are null and
 * most calls do nothing. showFor() hides the system keyboard and binds the field. It then installs
 * focus and click listeners that show the dialog, so binding alone does not open it. The
 * keyboard's done key and any dismissal pass through this class to an optional DismissListener.
 */
package com.zennebex.gongfubao.view.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zennebex.gongfubao.R;

import java.lang.reflect.Method;

public class KeyBoardDialog implements DialogInterface.OnDismissListener, SafetyKeyBoard.DoneListener {

    private Context context;
    private SafetyKeyBoard keyboard;
    Dialog dialog;
    /**
     * Read for its width when showing the dialog and for its height when sizing the keyboard.
     */
    Display display;
    private DismissListener dismissListener;

    public KeyBoardDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public KeyBoardDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_key_board, null);
        keyboard = view.findViewById(R.id.safetyKeyBoard);
        dialog = new Dialog(context, R.style.KeyBoardDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The keyboard height is 40% of the display height; for example a 1920px display gives
        // 768px.
        keyboard.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (int) (display.getHeight() * 0.4d)));
        // The done key calls back onDone, which dismisses the dialog.
        keyboard.setDownListener(this);
        dialog.setOnDismissListener(this);
        return this;
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(cancel);
    }

    public void disableDoneKey() {
        if (keyboard != null) {
            keyboard.disableDoneKey();
        }
    }

    /**
     * Does nothing before create(). Calling it for another field rebinds the single keyboard, so
     * keys go to the last field bound.
     */
    public void showFor(EditText editText, int keyBoardType) {
        if (dialog == null || keyboard == null)
            return;
        hideSoftInput(editText);
        keyboard.bindEditText(editText, keyBoardType);
        attachFocusListeners(editText);
    }

    private void attachFocusListeners(EditText editText) {
        // These replace any focus or click listener the field already had.
        editText.setOnFocusChangeListener(new DialogFocusListener(this));
        editText.setOnClickListener(new DialogClickListener(this));
    }

    //隐藏虚拟键盘
    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // On API level 10 and below, the input type is cleared to keep the system keyboard away.
        // On later levels, two setter names are tried through reflection, and a name that the
        // platform lacks throws and is ignored.
        if (Build.VERSION.SDK_INT <= 10) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // ignore
            }

            try {
                Method setSoftInputShownOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        // Reports false before create() rather than failing.
        return dialog != null ? dialog.isShowing() : false;
    }

    public void setOkListener(SafetyKeyBoard.OkListener okListener) {
        if (keyboard != null) {
            keyboard.setOklistener(okListener);
        }
    }

    @Override
    public void onDone() {
        dismissDialog();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // This runs on every dismissal, whether it comes from the done key, from focus loss or
        // from the dialog being cancelled.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    public interface DismissListener {
        void onDismissed();
    }
}
