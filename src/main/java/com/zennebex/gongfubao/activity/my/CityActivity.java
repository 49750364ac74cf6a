/*
 * Lists the cities of one province, given in the "province" extra, and submits the tapped city as
 * the user's city. loadData requests the list only when that extra is non-empty. onSuccess keeps
 * the returned list in cityList and binds it to the ListView. onItemClick sends
 * cityList.get(position) to modifyCity with a CityModifyCallback, which receives this activity and
 * the tapped position.
 */
package com.zennebex.gongfubao.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ProvinceAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.CityInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 选择城市
 */
public class CityActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, LoadCallback<CityInfo> {

	@ViewInject(R.id.list_view)
	private ListView listView;

	/**
	 * Set only by onSuccess and null until the list arrives, which is why onItemClick checks it
	 * before indexing.
	 */
	List<String> cityList;

	// 活动layout
	@Override
	protected int getLayoutId() {
		return R.layout.ac_city_list;
	}

	// 初始化控件
	@Override
	protected void initView() {
		super.initView();
		setTitleText("选择城市");
	}

	@Override
	protected void loadData() {
		super.loadData();
		String strProvince = getIntent().getStringExtra("province");
		// With no province extra, nothing is requested and the list stays empty.
		if (!TextUtils.isEmpty(strProvince)) {
			loadingDialog.show();
			ApiClient.getUserApi().getCityList(context, strProvince, this);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onSuccess(CityInfo info) {
		loadingDialog.dismiss();
		if (info != null) {
			cityList = info.getCityList();
			if (cityList != null) {
				ProvinceAdapter adapter = new ProvinceAdapter(context, cityList,
						R.layout.ly_province_item);
				listView.setAdapter(adapter);
			}
		}
	}

	@Override
	public void onError(Throwable t, String strMsg, int errorNo) {
		loadingDialog.dismiss();
		handleError(t);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes cityList directly because the adapter was built from this same list.
		if (cityList != null && cityList.size() > 0) {
			loadingDialog.show();
			ApiClient.getUserApi().modifyCity(context, cityList.get(position),
					new CityModifyCallback(this, position));
		}
	}
}
