/*
 * Lets the user set pay amounts for the people passed in through the Intent, either one shared
 * amount for everyone or a separate amount per person edited in the list, and keeps a formatted
 * running total on screen. The same persons list is given to the vertical list adapter and the
 * horizontal avatar strip, and its money values are updated in place by applySameMoney and
 * clearMoney. The total field is rebuilt by calculateTotal and read by both button paths.
 * Confirming opens a PasswordDialog whose callback submits the pay request, while the other button
 * forwards the same data to FindUserActivity.
 */
package com.zennebex.gongfubao.activity.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.activity.project.FindUserActivity;
import com.zennebex.gongfubao.adapter.HorizontalPersonAdapter;
import com.zennebex.gongfubao.adapter.PersionAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.PasswordDialog;
import com.zennebex.gongfubao.view.listview.HorizontalListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 手动调整工资金额
 * 
 */
public class EditMoneyActivity extends BaseActivity implements
		PersionAdapter.MoneyChangeListener, PasswordDialog.ConfirmDialogListener {
	@ViewInject(R.id.rg_money) private RadioGroup moneyGroup;
	@ViewInject(R.id.rb_same) RadioButton sameRadio;
	@ViewInject(R.id.rb_different) RadioButton differentRadio;
	@ViewInject(R.id.same_layout) LinearLayout sameLayout;
	@ViewInject(R.id.buttom_lay) LinearLayout bottomLayout;
	@ViewInject(R.id.listView) protected ListView listView;
	@ViewInject(R.id.horizon_listview) private HorizontalListView personList;
	@ViewInject(R.id.monet_total) TextView totalText;
	@ViewInject(R.id.member) private TextView memberText;
	@ViewInject(R.id.reasion) EditText reasonEdit;
	@ViewInject(R.id.edit_money) EditText moneyEdit;
	@ViewInject(R.id.off_iv_tuoyuan1) private ImageView circle1Image;
	@ViewInject(R.id.off_iv_tuoyuan2) private ImageView circle2Image;
	@ViewInject(R.id.off_iv_jindutiao1) private ImageView progressImage;

	private PasswordDialog payDialog;
	ArrayList<PersionInfo> persons;
	HorizontalPersonAdapter horizontalAdapter;
	PersionAdapter listAdapter;
	String projectId;
	String month;
	String total;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_edit_money_new;
	}

	@Override
	protected void initData() {
		super.initData();
		setTitle(R.string.edit_money);

		// Puts the step indicator images into their highlighted state; setBackgroundResource(0)
		// removes the first circle's background.
		circle1Image.setImageResource(R.drawable.tuoyuan_orange);
		circle1Image.setBackgroundResource(0);
		progressImage.setImageResource(R.drawable.jindutiao_orange);
		circle2Image.setImageResource(R.drawable.tuoyuan_orange_bg);


		//根据之前默认选中发放方式初始化UI布局
		sameRadio.setChecked(true);

		Intent intent = getIntent();
		projectId = intent.getStringExtra("projectId");
		month = intent.getStringExtra("month");
		// The caller must supply the persionInfos extra, because persons.size() is called below
		// without a null check.
		persons = (ArrayList<PersionInfo>) intent.getSerializableExtra("persionInfos");
		listAdapter = new PersionAdapter(this);
		listView.setAdapter(listAdapter);
		moneyEdit.addTextChangedListener(new MoneyInputWatcher(this));
		listAdapter.setItems(persons);
		listAdapter.notifyDataSetChanged();
		// Registering this listener means any amount edited in the list calls onMoneyChanged,
		// which recomputes the whole total.
		listAdapter.setMoneyListener(this);
		// The total starts at "0.00" so the summary reads as zero before any input, for example
		// the count 3, then the label, then 0.00 and the unit.
		this.total = "0.00";
		//记录工资总和
		totalText.setText((new StringBuilder(String.valueOf(persons.size()))).append("\u4eba\u5171\u8ba1 :")
				.append(total).append("\u5143").toString());
		memberText.setText("\u8f6c\u8d26\u7ed9\u4ee5\u4e0b" + persons.size() + "\u4eba");

		horizontalAdapter = new HorizontalPersonAdapter(this);
		personList.setAdapter(horizontalAdapter);
		horizontalAdapter.setItems(persons);
		horizontalAdapter.notifyDataSetChanged();

		// This activity is passed as both the context and the listener, so onPasswordEntered and
		// onPasswordError are called back here.
		payDialog = new PasswordDialog(this, this);
	}
	@Override
	public void onMoneyChanged(String money) {
		// The argument is ignored, and the sum is rebuilt from every person's current amount.
		calculateTotal();
	}

	/**
	 * Sets every person's amount to an empty string; if persons is null it does nothing.
	 */
	final void clearMoney() {
		if (persons != null) {
			for (PersionInfo info : persons) {
				info.setMoney("");
			}
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// PayModeChangeListener is given this activity so it can react when the user switches
		// between the same-amount and per-person modes.
		moneyGroup.setOnCheckedChangeListener(new PayModeChangeListener(this));
		personList.setOnItemClickListener(new PersionItemClickListener(this));
	}

	@OnClick({R.id.confirm_btn, R.id.find_other_btn})
	protected void onButtonClick(final View view) {
		if (view != null) {
			switch (view.getId()) {
				case R.id.confirm_btn:
					if(TextUtils.isEmpty(totalText.getText().toString())){
						ToastUtils.show(this,"\u8bf7\u8f93\u5165\u5de5\u8d44\u91d1\u989d");
						return;
					}

					// In same-amount mode the edit box text is copied to every person; otherwise
					// calculateTotal rebuilds the total from the per-person amounts.
					if (moneyGroup.getCheckedRadioButtonId() == sameRadio.getId()) {
						applySameMoney();
					} else {
						calculateTotal();
					}
					if (TextUtils.isEmpty(this.total)) {
						ToastUtils.show(context, "\u8fd8\u6ca1\u6709\u8f93\u5165\u4ee3\u4ed8\u91d1\u989d");
						return;
					}
					// A zero or negative total is rejected, so "0.00" parses to 0 and shows the
					// toast instead of opening the dialog.
					if (Double.parseDouble(this.total) <= 0){
						ToastUtils.show(context, "\u8fd8\u6ca1\u6709\u8f93\u5165\u4ee3\u4ed8\u91d1\u989d");
						return;
					}
					// builder() prepares the dialog, and show() is called on the object it
					// returns.
					payDialog.builder().show();

					break;
				case R.id.find_other_btn:
					if(TextUtils.isEmpty(totalText.getText().toString())){
						ToastUtils.show(this,"\u8bf7\u8f93\u5165\u5de5\u8d44\u91d1\u989d");
						return;
					}

					if (moneyGroup.getCheckedRadioButtonId() == sameRadio.getId()) {
						applySameMoney();
					} else {
						calculateTotal();
					}
					if (TextUtils.isEmpty(this.total)) {
						ToastUtils.show(context, "\u8fd8\u6ca1\u6709\u8f93\u5165\u4ee3\u4ed8\u91d1\u989d");
						return;
					}
					if (Double.parseDouble(this.total) <= 0){
						ToastUtils.show(context, "\u8fd8\u6ca1\u6709\u8f93\u5165\u4ee3\u4ed8\u91d1\u989d");
						return;
					}
					// Forwards the people with their current amounts, the total, the reason text
					// and type 4, so the next screen can choose someone to pay on the user's
					// behalf.
					Intent intent=new Intent(this, FindUserActivity.class);
					intent.putExtra("title","\u627e\u4eba\u4ee3\u4ed8");
					intent.putExtra("type", 4);
					intent.putExtra("projectId",projectId);
					intent.putExtra("month",month);
					intent.putExtra("persionInfos", persons);
					intent.putExtra("total",total);
					intent.putExtra("reasion",reasonEdit.getText().toString());
					startActivity(intent);

					break;
				default:
					break;
			}
		}
	}

	/**
	 * Copies the raw edit box text without validating it, so an empty box gives every person "".
	 */
	final void applySameMoney() {
		for (PersionInfo info : persons) {
			info.setMoney(moneyEdit.getText().toString());
		}
	}

	/**
	 * Empty amounts count as "0.00" and unparsable ones as 0. For example 100, "", abc and 50.5
	 * sum to 150.50. The total and label are updated inside the loop, so with an empty list both
	 * keep their previous values.
	 */
	final void calculateTotal() {
		double sum = 0;
		for (PersionInfo info : persons) {
			String money = info.getMoney();
			String text=TextUtils.isEmpty(money)?"0.00":money;
			double value;
			try {
				value = Double.parseDouble(text);
			} catch (NumberFormatException e) {
				value = 0;
			}
			sum += value;
			DecimalFormat df = new DecimalFormat("###0.00");
			total = df.format(sum);
			totalText.setText((new StringBuilder(String.valueOf(persons.size()))).append("\u4eba\u5171\u8ba1 :")
					.append(total).append("\u5143").toString());
		}
	}

	/**
	 * Builds one "id-money|" entry per person with a trailing separator; ids 7 and 9 with 100 and
	 * 50 give "7-100|9-50|".
	 */
	private String buildMoneyList() {
		StringBuffer buffer = new StringBuffer();
		for (PersionInfo info : persons) {
			buffer.append(info.getId());
			buffer.append("-");
			buffer.append(info.getMoney());
			buffer.append("|");

		}
		return buffer.toString();
	}

	private void submitPay(String password) {
		// The loading dialog is shown before the request starts; ReleasePayCallback receives this
		// activity to handle the response.
		loadingDialog.show();
		ApiClient.getProjectApi().releasePay(context, password, projectId, month, total, buildMoneyList(),
				reasonEdit.getText().toString(), new ReleasePayCallback(this));
	}

	@Override
	public void onPasswordEntered(String password) {
		submitPay(password);
	}

	@Override
	public void onPasswordError(String password, Throwable throwable) {
		// Hides the loading dialog before handleError reports the failure.
		loadingDialog.dismiss();
		handleError(throwable);
	}
}
