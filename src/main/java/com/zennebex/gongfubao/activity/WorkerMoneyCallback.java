/*
 * Fills WorkerMoneyActivity's month and year income views from a loaded WorkerMoneyInfo and passes
 * load failures to the activity's handleError. Each missing value gets a fixed fallback text, and
 * money amounts go through MoneyUtils.formatMoney before display.
 */
package com.zennebex.gongfubao.activity;

import android.text.TextUtils;

import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.WorkerMoneyInfo;
import com.zennebex.gongfubao.util.MoneyUtils;

class WorkerMoneyCallback implements LoadCallback<WorkerMoneyInfo> {

	final WorkerMoneyActivity activity;

	WorkerMoneyCallback(WorkerMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(WorkerMoneyInfo data) {

		// A null result leaves every view unchanged. getMonthAmout and getYearAmout are
		// dereferenced without checks, so a non-null result must carry both. Month "5" shows "5月",
		// and an empty month shows "无". Null amounts show "0.0". Labor 12.5 shows "工时12.5工", while
		// null labor shows the spaced "工时 0.0 工". A null or empty record leaves the field blank.
		if (null != data) {

			// 月份
			activity.monthView
					.setText(TextUtils.isEmpty(data.getMonthAmout().getMonth()) ? "无"
							: data.getMonthAmout().getMonth() + "月");

			// 已领
			activity.sendMoneyMonthView
					.setText(data.getMonthAmout().getAreadyAmout() == null ? "0.0"
							: MoneyUtils.formatMoney(data.getMonthAmout()
									.getAreadyAmout().doubleValue()) + "");

			// 工时
			activity.workTimeMonthView
					.setText(data.getMonthAmout().getLabor() == null ? "工时 0.0 工"
							: "工时" + data.getMonthAmout().getLabor() + "工");

			// 月收入
			activity.moneyMonthView
					.setText(data.getMonthAmout().getAmout() == null ? "0.0"
							: MoneyUtils.formatMoney(data.getMonthAmout()
									.getAmout().doubleValue()) + "");

			// 发放情况
			activity.sendTypeMonthView
					.setText(TextUtils.isEmpty(data.getMonthAmout().getRecord()) ? ""
							: data.getMonthAmout().getRecord());

			// 年收入
			activity.moneyYearView
					.setText(data.getYearAmout().getAmout() == null ? "0.0"
							: MoneyUtils.formatMoney(data.getYearAmout()
									.getAmout().doubleValue()) + "");
			// 年工时
			activity.workTimeYearView
					.setText(data.getYearAmout().getLabor() == null ? "工时 0.0 工"
							: "工时" + data.getYearAmout().getLabor() + "工");

			// 已领
			activity.sendMoneyYearView
					.setText(data.getYearAmout().getAreadyAmout() == null ? "0.0"
							: MoneyUtils.formatMoney(data.getYearAmout()
									.getAreadyAmout().doubleValue()) + "");

			// An empty account name falls back to the fixed label 工付宝账户.
			activity.bankNameView
					.setText(TextUtils.isEmpty(data.getUserAccount()) ? "工付宝账户"
							: data.getUserAccount());

		}
	}

	@Override
	public void onError(Throwable e, String string, int code) {
		// Only the throwable is forwarded; the message and code are dropped.
		activity.handleError(e);
	}
}
