/*
 * Shows the result of a completed payment using Intent extras: the total, the number of people
 * paid, the reason, and a horizontal strip of those people. It also shows the current user's
 * avatar and name from UserManager. The done button closes EditMoneyActivity and
 * SelectPersionActivity through MyApplication and then this screen, so the user leaves the whole
 * pay flow.
 */
package com.zennebex.gongfubao.activity.pay;

import com.zennebex.gongfubao.MyApplication;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.HorizontalPersonAdapter;
import com.zennebex.gongfubao.enty.PersionInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.zennebex.gongfubao.view.listview.HorizontalListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

/**
 * 代付完成
 * 
 */
public class PayFinishActivity extends BaseActivity {
	@ViewInject(R.id.listView)
	protected HorizontalListView personList;
	@ViewInject(R.id.total)
	private TextView totalText;
	@ViewInject(R.id.all)
	private TextView countText;
	@ViewInject(R.id.reasion)
	private TextView reasonText;
	@ViewInject(R.id.head_img)
	private RoundImageView headImage;
    @ViewInject(R.id.pay_tv_payname)
    private TextView payNameText;
	private String total;
	private String reason;
	private ArrayList<PersionInfo> payPersons;
	private HorizontalPersonAdapter personAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_pay_finish;
	}

	@Override
	protected void initData() {
		super.initData();
		setTitle(R.string.gongzi);
		Intent intent = getIntent();
		// The total is shown exactly as it was received, with no reformatting.
		this.total = intent.getStringExtra("total");
		this.reason = intent.getStringExtra("reasion");
		// persionInfos must be present, because its size() is used without a null check.
		payPersons = (ArrayList<PersionInfo>) intent.getSerializableExtra("persionInfos");
		totalText.setText(total);
		countText.setText((new StringBuilder(String.valueOf(payPersons.size()))).append("\u4eba")
				.toString());
		reasonText.setText(reason);

		personAdapter = new HorizontalPersonAdapter(this);
		personList.setAdapter(personAdapter);
		personAdapter.setItems(payPersons);
		personAdapter.notifyDataSetChanged();

        UserInfo info=UserManager.getInstance().getUserInfo();
        // When there is no session user, the avatar and payer name keep their layout defaults.
        if(info!=null){
            ImageLoader.getInstance().displayImage(info.getHeadUrl(),headImage, ImageOptions.getInstance()
                    .getUserImageOptions());
            payNameText.setText(info.getName());
        }

	}

	@OnClick(R.id.bt_submit)
	private void onDoneClick(View view){
		// The earlier pay screens are finished first, then this one, so going back does not return
		// into the completed flow.
		MyApplication.finishActivity(EditMoneyActivity.class);
		MyApplication.finishActivity(SelectPersionActivity.class);
		finish();
	}


}
