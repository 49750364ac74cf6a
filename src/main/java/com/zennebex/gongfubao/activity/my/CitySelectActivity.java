/*
 * Offers two ways to set the user's city. One is a network location fix shown in cityText, which a
 * tap submits directly through modifyCity. The other is a searchable province list whose rows open
 * CityActivity for the chosen province. The search keyword is shared state: search copies the
 * trimmed edit text into keyword and reruns loadData, which always sends the current keyword to
 * getProvinceList, so the first load sends null. Location updates start in initView and are
 * removed in onPause.
 */
package com.zennebex.gongfubao.activity.my;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ProvinceAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.ProvinceInfo;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.EditTextDel;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 选择城市
 */
public class CitySelectActivity extends BaseActivity implements
		View.OnKeyListener, AdapterView.OnItemClickListener,
		AMapLocationListener, LoadCallback<ProvinceInfo> {

	@ViewInject(R.id.list_view)
	private ListView listView;

	@ViewInject(R.id.tv_city)
	private TextView cityText;

	@ViewInject(R.id.img_select)
	private ImageView selectImage;

	@ViewInject(R.id.et_select)
	private EditTextDel searchEdit;

	// 省列表
	private List<String> provinceList;

	// 搜索关键字
	private String keyword;

	private ProvinceAdapter adapter;

	/**
	 * Created in initLocation; onPause unregisters this listener and destroys it.
	 */
	private LocationManagerProxy locationManager;

	// 活动layout
	@Override
	protected int getLayoutId() {
		return R.layout.ac_city_select;
	}

	// 初始化控件
	@Override
	protected void initView() {
		super.initView();
		setTitleText("选择城市");
		initLocation();
	}

	private void initLocation() {
		locationManager = LocationManagerProxy.getInstance(this);
		// GPS is switched off, so fixes come only from the "lbs" network provider requested below.
		locationManager.setGpsEnable(false);
		// 网络定位，间隔60秒、距离15米
		locationManager.requestLocationData("lbs",
				60 * 1000, 15, this);
	}

	@Override
	protected void loadData() {
		super.loadData();
		loadingDialog.show();
		ApiClient.getUserApi().getProvinceList(context, keyword,
				this);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		searchEdit.setOnKeyListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onSuccess(ProvinceInfo info) {
		loadingDialog.dismiss();
		if (info != null) {
			provinceList = info.getProvinceList();
			if (provinceList != null) {
				adapter = new ProvinceAdapter(context,
						provinceList, R.layout.ly_province_item);
				listView.setAdapter(adapter);
			}
		}
	}

	@OnClick(value = { R.id.img_select, R.id.tv_city })
	private void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_select:
			search();
			break;

		case R.id.tv_city:
			// city stays null until the first successful fix, so a tap before then only shows a
			// toast.
			if (TextUtils.isEmpty(city)) {
				ToastUtils.show(context, "未定位到您的位置,请稍后");
			} else {
				loadingDialog.setMessage("提交城市信息");
				loadingDialog.show();
				ApiClient.getUserApi().modifyCity(context, city,
						new CitySelectCallback(this));
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onError(Throwable t, String strMsg, int errorNo) {
		loadingDialog.dismiss();
		handleError(t);
	}

	/**
	 * Last city name from a successful fix; read by the tv_city click.
	 */
	String city;

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returns true only for an Enter key-down, consuming it; key-up and every other key pass
		// through to the edit text.
		boolean isEnd = false;
		// 输入回车检索
		if (keyCode == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			search();
			isEnd = true;
		}
		return isEnd;
	}

	private void search() {
		// e.g. " 广 " becomes the keyword "广"; an empty field sends an empty string instead of
		// null.
		keyword = searchEdit.getText().toString().trim();
		loadData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes provinceList directly because the adapter was built from this same
		// list.
		if (provinceList != null && provinceList.size() > 0) {
			String strProvince = provinceList.get(position);
			Intent intent = new Intent(context, CityActivity.class);
			intent.putExtra("province", strProvince);
			startActivity(intent);
		}
	}

	/**
	 * The android.location callbacks are required by the listener interface and left empty; only
	 * the AMapLocation overload acts.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null
				&& location.getAMapException().getErrorCode() == 0) {
			city = location.getCity();
			cityText.setText(city);
		} else {
			ToastUtils.show(context, "定位失败");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops updates to this listener first, then releases the location proxy.
		locationManager.removeUpdates(this);
		locationManager.destroy();
	}
}
