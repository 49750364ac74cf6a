/*
 * Sets up the opening-bank selection screen: it sets the title, and initData fills a local list of
 * BankInfo entries that all share one name and an empty icon.
 */
package com.zennebex.gongfubao.activity.bank;

import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.enty.BankInfo;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 选择开户银行界面
 */
public class ChooseAccountActivity extends BaseActivity {
    @ViewInject(R.id.listview)
    private ListView listView;
    @ViewInject(R.id.bank_choose_img_choose)
    private RoundImageView bankIcon;
    @ViewInject(R.id.bank_choose_tv_bankname)
    private TextView bankNameText;
    @Override
    protected int getLayoutId() {
        return R.layout.ac_bank_choose_account ;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("选择开户银行");
    }



    @Override
    protected void initData() {
        super.initData();
        List<BankInfo> list = new ArrayList<>();
        // Counting from 1 while below 25 produces 24 entries.
        for (int i=1 ;i<25 ; i++){
            BankInfo info = new BankInfo();
            info.setIcon("");
            info.setName("中国工商银行某某支行");
            list.add(info);
        }
    }

}
