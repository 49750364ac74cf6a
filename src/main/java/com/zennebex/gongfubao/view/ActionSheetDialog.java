/*
 * Builds a bottom-anchored, full-width option list on a plain Dialog. Callers must call build()
 * first, since it inflates the layout and creates the dialog that setTitle, setCancelable,
 * setCanceledOnTouchOutside and show all use. Options added with addOption are only stored, and
 * show() turns them into rows each time it runs. Tapping a row dismisses the dialog and then
 * reports the option's 1-based position and tag to that option's own listener; the cancel text
 * only dismisses.
 */
package com.zennebex.gongfubao.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的选项列表
 */
public class ActionSheetDialog {

    public interface OnOptionSelectedListener {
        /**
         * @param which 选项的序号，从1开始
         * @param tag   添加选项时给的值
         */
        void onOptionSelected(int which, int tag);
    }

    /**
     * Each constant carries a color string that show() passes to Color.parseColor for the row
     * text.
     */
    public enum SheetColor {
        Yello("#FFA200"), COLOR666("#666666");

        private final String color;

        SheetColor(String color) {
            this.color = color;
        }
    }

    /**
     * Holds the arguments of one addOption call until show() builds its row.
     */
    private static class Option {
        String text;
        SheetColor color;
        OnOptionSelectedListener listener;
        int tag;
    }

    private final Context context;
    private Dialog dialog;
    private TextView titleText;
    private ScrollView scrollView;
    private LinearLayout contentLayout;
    private final List<Option> options = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.ly_toast_view_actionsheet, null);
        // A minimum width of the full screen width, together with MATCH_PARENT below, lets the
        // sheet span the screen.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        titleText = (TextView) view.findViewById(R.id.txt_title);
        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Anchors the window to the bottom edge; the title-less feature above has to be requested
        // before setContentView.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Calling this before build() throws, because titleText is still null.
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * color must not be null, because show() reads option.color.color; listener may be null, in
     * which case the row only dismisses.
     */
    public ActionSheetDialog addOption(String text, SheetColor color, OnOptionSelectedListener listener, int tag) {
        Option option = new Option();
        option.text = text;
        option.color = color;
        option.listener = listener;
        option.tag = tag;
        options.add(option);
        return this;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        // 选项多时限制高度，可滚动
        if (options.size() >= 7) {
            // With 7 or more options the scroll area is fixed to half the screen height, e.g. 960
            // px on a 1920 px tall screen; fewer options keep the layout's own height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            scrollView.setLayoutParams(params);
        }
        // Clearing first lets show() be called repeatedly without duplicating rows.
        contentLayout.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            final Option option = options.get(i);
            // Copied into a final local so each click handler reports its own 1-based index.
            final int which = i + 1;
            TextView item = new TextView(context);
            item.setText(option.text);
            item.setTextSize(18);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.parseColor(option.color.color));
            // Row height is 45 dp converted to pixels, e.g. 135 px at density 3.
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (45 * density)));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal happens before the callback in every case, including rows without
                    // a listener.
                    dialog.dismiss();
                    if (option.listener != null) {
                        option.listener.onOptionSelected(which, option.tag);
                    }
                }
            });
            contentLayout.addView(item);
        }
        dialog.show();
    }
}
