/*
 * Offers four roles as tappable rows in a dialog and reports the tapped one as a numeric code with
 * its label. build() inflates the layout and routes every row and the close image to onClick, so
 * it must run before show() or dismiss(). Every click, whether it matches a row or not, dismisses
 * the dialog afterwards.
 */
package com.zennebex.gongfubao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennebex.gongfubao.R;

/**
 * 角色选择弹窗
 */
public class RoleSelectDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private LinearLayout mainLayout;

    private OnRoleSelectedListener listener;

    /**
     * Holds the last picked code, 1 to 4, and stays -1 if the dialog is closed through the close
     * image.
     */
    private int selectedRole = -1; // -1 表示尚未选择

    public RoleSelectDialog(Context context, OnRoleSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public RoleSelectDialog build() {
        View roleView = LayoutInflater.from(context).inflate(R.layout.view_alert_role, null);
        mainLayout = roleView.findViewById(R.id.ly_main);

        LinearLayout flyGongren = roleView.findViewById(R.id.ly_gongren);
        LinearLayout flyDaiban = roleView.findViewById(R.id.ly_daiban);
        LinearLayout flyLaoban = roleView.findViewById(R.id.ly_laoban);
        LinearLayout flyJingli = roleView.findViewById(R.id.ly_jingli);
        ImageView closeImage = roleView.findViewById(R.id.img_close);

        closeImage.setOnClickListener(this);

        flyGongren.setOnClickListener(this);
        flyDaiban.setOnClickListener(this);
        flyLaoban.setOnClickListener(this);
        flyJingli.setOnClickListener(this);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(roleView);

        // The card keeps its content size rather than taking a fraction of the display width.
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Codes are fixed per row: ly_gongren is 1, ly_daiban 2, ly_laoban 3 and ly_jingli 4, each
     * sent with its label. The close image matches no case, so it dismisses without notifying the
     * listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_gongren:
                selectedRole = 1;
                if (null != listener) {
                    listener.onRoleSelected(selectedRole, "工人");
                }
                break;
            case R.id.ly_daiban:
                selectedRole = 2;
                if (null != listener) {
                    listener.onRoleSelected(selectedRole, "代班");
                }
                break;
            case R.id.ly_laoban:
                selectedRole = 3;
                if (null != listener) {
                    listener.onRoleSelected(selectedRole, "轻包老板");
                }
                break;
            case R.id.ly_jingli:
                selectedRole = 4;
                if (null != listener) {
                    listener.onRoleSelected(selectedRole, "项目经理");
                }
                break;
        }

        dialog.dismiss();
    }

    public interface OnRoleSelectedListener {
        void onRoleSelected(int role, String roleName);
    }

}
