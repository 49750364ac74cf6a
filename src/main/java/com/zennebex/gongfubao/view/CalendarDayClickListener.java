/*
 * Turns a click on a calendar day cell into row and column indices and passes them, with that
 * cell's date, to the calendar's listener.
 */
package com.zennebex.gongfubao.view;

import android.view.View;
import android.view.ViewGroup;

class CalendarDayClickListener implements View.OnClickListener {
	final KCalendar calendar;

	CalendarDayClickListener(KCalendar calendar) {
		this.calendar = calendar;
	}

	@Override
	public void onClick(View v) {
		// The cell's index within its row gives the column, and the row's index within the
		// grandparent gives the row, so the cell at row 2, column 3 yields dates[2][3]. A search
		// that finds no match leaves that index at 0.
		ViewGroup parent = (ViewGroup) v.getParent();
		int positionX = 0, positionY = 0;

		for (int i = 0; i < parent.getChildCount(); i++) {
			if (v.equals(parent.getChildAt(i))) {
				positionX = i;
				break;
			}
		}

		parent = (ViewGroup) parent.getParent();
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (v.getParent().equals(parent.getChildAt(i))) {
				positionY = i;
				break;
			}
		}

		if (calendar.onCalendarClickListener != null) {
			calendar.onCalendarClickListener.onCalendarClick(positionY, positionX, calendar.dates[positionY][positionX]);
		}
	}
}
