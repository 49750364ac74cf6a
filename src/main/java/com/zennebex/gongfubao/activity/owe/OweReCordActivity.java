/*
 * Shows loan records in two swipeable pages, each holding one list, with two tab buttons above
 * them. initData inflates the same list layout twice, hands both pages to an OweViewPagerAdapter,
 * and then has loadRecords fill each list with sample OweInfo rows. Tab clicks and page swipes
 * both go through updateTabColor, so the highlighted tab follows whichever page is shown. Tapping
 * any row in either list opens OweDetailsOutActivity.
 */
package com.zennebex.gongfubao.activity.owe;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.OweAdapter;
import com.zennebex.gongfubao.adapter.OweViewPagerAdapter;
import com.zennebex.gongfubao.enty.OweInfo;
import com.zennebex.gongfubao.view.EditTextDel;
import com.zennebex.gongfubao.view.ViewPagerCompat;
import com.zennebex.gongfubao.view.listview.PullListView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class OweReCordActivity extends BaseActivity implements ViewPager.OnPageChangeListener,AdapterView.OnItemClickListener{

    @ViewInject(R.id.owe_etd_phone)
    private EditTextDel phoneEdit;
    @ViewInject(R.id.owe_bt_get)
    private Button getButton;
    @ViewInject(R.id.owe_bt_out)
    private Button outButton;
    @ViewInject(R.id.viewpager)
    private ViewPagerCompat viewPager;

    /**
     * Pages in ViewPager order: index 0 is firstPage, which the get tab selects, and index 1 is
     * secondPage, which the out tab selects.
     */
    private List<View> pageViews;
    private View firstPage;
    private View secondPage;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_owe_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.owe_record);
    }

    @Override
    protected void initData() {
        super.initData();
        LayoutInflater inflater=getLayoutInflater();
        pageViews=new ArrayList<View>();
        // Both pages come from the same layout, so each one holds its own view with id listView,
        // which loadRecords looks up.
        firstPage=inflater.inflate(R.layout.ly_listview, null);
        secondPage=inflater.inflate(R.layout.ly_listview, null);
        pageViews.add(firstPage);
        pageViews.add(secondPage);

        OweViewPagerAdapter adapter=new OweViewPagerAdapter(this,pageViews);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

        // Must run after the pages are inflated, because loadRecords looks up the list views
        // inside firstPage and secondPage.
        loadRecords();
    }

    private void loadRecords() {
        PullListView firstListView = (PullListView) firstPage.findViewById(R.id.listView);
        PullListView secondListView = (PullListView) secondPage.findViewById(R.id.listView);
        List<OweInfo> firstOweInfos=new ArrayList<OweInfo>();
        List<OweInfo> secondOweInfos=new ArrayList<OweInfo>();
        // i runs from 1 to 24, so each list gets 24 identical sample records.
        for(int i=1;i<25;i++) {
            OweInfo oweInfo = new OweInfo();
            oweInfo.setName("向周星驰申请借款");
            oweInfo.setOweState("等待还款");
            oweInfo.setMoney("200元");
            firstOweInfos.add(oweInfo);
        }
        for(int i=1;i<25;i++) {
            OweInfo oweInfo = new OweInfo();
            oweInfo.setName("刘德华向您申请借款");
            oweInfo.setOweState("等待付款");
            oweInfo.setMoney("100元");
            secondOweInfos.add(oweInfo);
        }
        OweAdapter firstAdapter = new OweAdapter(OweReCordActivity.this,
                firstOweInfos, R.layout.ly_owe_record_item);
        OweAdapter secondAdapter = new OweAdapter(OweReCordActivity.this,
                secondOweInfos, R.layout.ly_owe_record_item);
        firstListView.setAdapter(firstAdapter);
        secondListView.setAdapter(secondAdapter);
        firstListView.setOnItemClickListener(this);
        secondListView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores parent and position, so any row in either list opens OweDetailsOutActivity
        // without saying which record was tapped.
        openActivity(OweDetailsOutActivity.class);
    }

    @OnClick({R.id.owe_bt_get,R.id.owe_bt_out})
    private void onTabClick(View view) {
        if (view.getId()==R.id.owe_bt_get) {
                // updateTabColor is called directly here as well. The colour is then set even when
                // choosing the page already shown produces no page-change callback.
                viewPager.setCurrentItem(0);
                updateTabColor(0);
        } else if (view.getId()==R.id.owe_bt_out){
                viewPager.setCurrentItem(1);
                updateTabColor(1);
        }
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
            // Keeps the tab colours in step with swipes, not only with tab clicks.
            updateTabColor(position);
    }

    /**
     * 更新Tab颜色
     */
    private void updateTabColor(int position) {
        // The selected tab gets #008CD6 and the other tab gets #323232. Positions other than 0 and
        // 1 leave both colours unchanged.
        if (position==0){
            getButton.setTextColor(Color.parseColor("#008CD6"));
            outButton.setTextColor(Color.parseColor("#323232"));
        }else if(position==1){
            getButton.setTextColor(Color.parseColor("#323232"));
            outButton.setTextColor(Color.parseColor("#008CD6"));
        }
    }

}
