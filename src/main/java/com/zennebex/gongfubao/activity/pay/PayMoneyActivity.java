/*
 * Lists the user's projects as a paged list through BaseListActivity: loadPage requests each page
 * from the project API, and ProjectPayAdapter renders the items. Tapping a project goes to
 * ProjectItemClickListener, and the right title text opens the payment records through
 * OpenBillClickListener. showMonthPicker builds an action sheet of 24 month options that report
 * back to MonthPickCallback. Coming back to the screen reloads the current page.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.bill.BillActivity;
import com.zennebex.gongfubao.activity.project.ProjectAddActivity;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.ProjectPayAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.ProjectMainInfo;
import com.zennebex.gongfubao.view.ActionSheetDialog;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class PayMoneyActivity extends BaseListActivity<ProjectMainInfo> {
	@ViewInject(R.id.rightTv1)
	protected TextView rightText;
	@ViewInject(R.id.tv_add)
	private TextView addText;
	String selectedProject;
	List<String> monthList;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_pay_money;
	}

	@Override
	protected void initData() {
		super.initData();
		setTitle(R.string.select_project);
		// The right title text is hidden by default and is shown here only for this screen.
		rightText.setVisibility(View.VISIBLE);
		rightText.setText("\u53d1\u653e\u8bb0\u5f55");
		setRightClickListener(new OpenBillClickListener(this));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		listView.setOnItemClickListener(new ProjectItemClickListener(this));
	}

	/**
	 * monthList gets "1" to "12" twice, 24 entries in all. The dialog also gets two groups of 12
	 * labels, and both groups pass i as the tag, so the third entry of each group carries 3.
	 */
	final void showMonthPicker() {
		ActionSheetDialog storeDialog = new ActionSheetDialog(this).build();
		monthList = new ArrayList<>();
		for (int i = 1; i < 13; i++) {
			monthList.add(new StringBuilder(String.valueOf(i)).toString());
		}
		for (int i = 1; i < 13; i++) {
			monthList.add(new StringBuilder(String.valueOf(i)).toString());
		}

		MonthPickCallback onItemClick = new MonthPickCallback(this);
		storeDialog.setTitle("\u9009\u62e9\u5de5\u8d44\u6708\u4efd:");
		for (int i = 1; i < 13; i++) {
			storeDialog.addOption(new StringBuilder(String.valueOf(i)).append("\u6708").toString(),
					ActionSheetDialog.SheetColor.COLOR666, onItemClick, i);
		}
		for (int i = 1; i < 13; i++) {
			storeDialog.addOption((new StringBuilder("\u53bb\u5e74")).append(i).append("\u6708").toString(),
					ActionSheetDialog.SheetColor.COLOR666, onItemClick, i);
		}
		storeDialog.show();
	}

	@OnClick({R.id.confirm_btn, R.id.find_other_btn, R.id.tv_add})
	protected void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.rightTv1:
				Intent intent = new Intent(this, BillActivity.class);
				intent.putExtra("type", 6);
				startActivity(intent);
				break;
			// The add text opens ProjectAddActivity; onRestart reloads the list when the user
			// returns.
			case R.id.tv_add:
				openActivity(ProjectAddActivity.class);
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void loadPage(int page) {
		// This activity is the result callback, and pageSize and page come from BaseListActivity.
		ApiClient.getProjectApi().loadProjectList(context, pageSize, page, this);
	}

	@Override
	public ListDataAdapter<ProjectMainInfo> createAdapter() {
		return new ProjectPayAdapter(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads currentPage each time the user returns to this screen from another activity, so
		// any change made there shows up.
		loadPage(currentPage);
	}
}
