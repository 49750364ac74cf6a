/*
 * Feeds nine small squares to a grid, one per pattern cell. Each square is white if its digit
 * occurs in the pattern string and grey otherwise. setPattern stores the string and notifies the
 * observers, so the grid redraws.
 */
package com.zennebex.gongfubao.view.lockpatter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * 设置手势时上方的九宫格小图：手势（GestureLockView的"0"-"8"字符串）连过的点亮起
 */
public class PatternGridAdapter extends BaseAdapter {

    private final Context context;
    private String pattern = "";

    public PatternGridAdapter(Context context) {
        this.context = context;
    }

    public void setPattern(String pattern) {
        // null is stored as an empty string, which lights no cell.
        this.pattern = pattern == null ? "" : pattern;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return 9;
    }

    @Override
    public Object getItem(int position) {
        // Returns a Boolean for whether this position's digit ('0' for 0 up to '8' for 8) appears
        // anywhere in the pattern.
        return pattern.indexOf(Character.forDigit(position, 10)) >= 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // New views are 12dp squares. A recycled view only has its colour reset.
            int size = (int) (12 * context.getResources().getDisplayMetrics().density);
            view = new View(context);
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        view.setBackgroundColor((Boolean) getItem(position) ? Color.WHITE : Color.GRAY);
        return view;
    }
}
