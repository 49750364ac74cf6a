/*
 * A month view built in code: a row of week names above a 6 by 7 grid of TextViews. showMonth
 * fills dates with yyyy-MM-dd strings starting on the Sunday on or before the first of the month
 * and grays days outside it, then refreshCells writes each cell's day number, label and background
 * from the two maps. Labels and backgrounds accumulate across calls and are kept when the month
 * changes; nothing in this class removes them.
 */
package com.zennebex.gongfubao.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 月历：星期行下面 6 行 7 列日期，日期格式 yyyy-MM-dd；可给日期加文字和背景
 */
public class KCalendar extends LinearLayout {

	public interface OnCalendarClickListener {
		void onCalendarClick(int row, int col, String dateFormat);
	}

	public interface OnCalendarDateChangedListener {
		void onDateChanged(int year, int month);
	}

	private static final String[] WEEK = { "日", "一", "二", "三", "四", "五", "六" };

	// 每格的日期，CalendarDayClickListener 按行列读取
	String[][] dates = new String[6][7];
	OnCalendarClickListener onCalendarClickListener;

	private final TextView[][] cells = new TextView[6][7];
	private final Map<String, String> dayLabels = new HashMap<>();
	private final Map<String, Integer> dayBackgrounds = new HashMap<>();
	private OnCalendarDateChangedListener dateChangedListener;
	private int calendarYear;
	private int calendarMonth; // 1-12

	public KCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LinearLayout weekRow = new LinearLayout(context);
		for (String week : WEEK) {
			weekRow.addView(newCell(week));
		}
		addView(weekRow);

		LinearLayout body = new LinearLayout(context);
		body.setOrientation(VERTICAL);
		// One listener object is shared by all 42 cells.
		CalendarDayClickListener clickListener = new CalendarDayClickListener(this);
		for (int row = 0; row < 6; row++) {
			LinearLayout rowLayout = new LinearLayout(context);
			for (int col = 0; col < 7; col++) {
				cells[row][col] = newCell("");
				cells[row][col].setOnClickListener(clickListener);
				rowLayout.addView(cells[row][col]);
			}
			body.addView(rowLayout);
		}
		addView(body);

		Calendar today = Calendar.getInstance();
		// Calendar.MONTH is 0-based, so 1 is added to match showMonth's 1-12 month.
		showMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
	}

	private TextView newCell(String text) {
		TextView cell = new TextView(getContext());
		cell.setGravity(Gravity.CENTER);
		cell.setText(text);
		cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return cell;
	}

	/**
	 * 显示某年某月（month 为 1-12）
	 */
	public void showMonth(int year, int month) {
		calendarYear = year;
		calendarMonth = month;
		Calendar day = Calendar.getInstance();
		// Clearing drops the current time fields, so the calendar holds midnight of the 1st.
		day.clear();
		day.set(year, month - 1, 1);
		// E.g. a 1st falling on a Wednesday has DAY_OF_WEEK 4, so the grid starts 3 days earlier.
		day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK)); // 从该月第一周的周日开始
		for (int row = 0; row < 6; row++) {
			for (int col = 0; col < 7; col++) {
				dates[row][col] = String.format(Locale.US, "%04d-%02d-%02d", day.get(Calendar.YEAR),
						day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
				// DKGRAY marks days of the shown month, LTGRAY the spill-over days of the months
				// before and after.
				cells[row][col].setTextColor(day.get(Calendar.MONTH) == month - 1 ? Color.DKGRAY : Color.LTGRAY);
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		refreshCells();
	}

	public void showPreviousMonth() {
		changeMonth(-1);
	}

	public void showNextMonth() {
		changeMonth(1);
	}

	private void changeMonth(int offset) {
		// Counting months from year 0 lets division wrap the year; e.g. going back from month 1 of
		// year Y gives 12Y - 1, which is year Y - 1, month 12.
		int index = calendarYear * 12 + calendarMonth - 1 + offset;
		showMonth(index / 12, index % 12 + 1);
		// Only month steps through here notify dateChangedListener; calling showMonth directly
		// does not.
		if (dateChangedListener != null) {
			dateChangedListener.onDateChanged(calendarYear, calendarMonth);
		}
	}

	public int getCalendarYear() {
		return calendarYear;
	}

	public int getCalendarMonth() {
		return calendarMonth;
	}

	public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener listener) {
		this.dateChangedListener = listener;
	}

	/**
	 * 在日期下面显示文字，key 为 yyyy-MM-dd
	 */
	public void setDayLabels(Map<String, String> labels) {
		// putAll merges into earlier labels, overwriting only the same dates.
		dayLabels.putAll(labels);
		refreshCells();
	}

	/**
	 * 给这些日期（key 为 yyyy-MM-dd）设置背景
	 */
	public void setDayBackgrounds(Map<String, String> days, int drawableRes) {
		// Only the keys are used; the map's values are ignored.
		for (String date : days.keySet()) {
			dayBackgrounds.put(date, drawableRes);
		}
		refreshCells();
	}

	private void refreshCells() {
		for (int row = 0; row < 6; row++) {
			for (int col = 0; col < 7; col++) {
				String date = dates[row][col];
				String label = dayLabels.get(date);
				// The day number comes from the last two characters, so 07 shows as 7.
				int day = Integer.parseInt(date.substring(8));
				cells[row][col].setText(label == null ? String.valueOf(day) : day + "\n" + label);
				Integer background = dayBackgrounds.get(date);
				// Resource 0 removes any background left by an earlier month.
				cells[row][col].setBackgroundResource(background == null ? 0 : background);
			}
		}
	}
}
