/*
 * Lists the banks the user can choose from, loaded from the server for a keyword. Each returned
 * entry is copied with an uppercase initial taken from the pinyin of its name, or "#" for a
 * non-letter. The copies are sorted with PinyinComparator and shown with a side letter index. The
 * WithDrawInfo and type passed in the intent are kept. Every successful load rebuilds the adapter.
 * The search text watcher is attached only once across reloads, while the soft-keyboard key
 * listener is set again each time.
 */
package com.zennebex.gongfubao.activity.bank;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.BankSelectAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.enty.BankSelectInfo;
import com.zennebex.gongfubao.enty.WithDrawInfo;
import com.zennebex.gongfubao.util.ToastUtils;
import com.zennebex.gongfubao.view.sortlistview.CharacterParser;
import com.zennebex.gongfubao.view.sortlistview.PinyinComparator;
import com.zennebex.gongfubao.view.sortlistview.SideBar;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BankIndexActivity extends BaseActivity implements LoadCallback<List<BankSelectInfo>> {
    @ViewInject(R.id.et_select)
    EditText searchEdit;

    @ViewInject(R.id.img_select)
    private ImageView selectIcon;
    @ViewInject(R.id.country_lvcountry)
    ListView listView;
    @ViewInject(R.id.dialog)
    private TextView letterDialog;

    /**
     * 侧滑
     */
    @ViewInject(R.id.sidebar)
    private SideBar sideBar;

    /**
     * 字符转换
     */
    private CharacterParser characterParser;

    /**
     * 数据
     */
    List<BankSelectInfo> bankList;

    /**
     * 数据比较器
     */
    private PinyinComparator pinyinComparator;

    /**
     * 适配器
     */
    BankSelectAdapter adapter;

    WithDrawInfo withDrawInfo;
    /**
     * Defaults to -1 when the intent carries no "type" extra.
     */
    private int type;
    /**
     * The first load sends an empty keyword.
     */
    private String keyword = "";
    /**
     * Set after the first successful load so that later reloads do not stack extra watchers on
     * searchEdit. Without it, one keystroke would fire every watcher added so far.
     */
    private boolean searchWatcherAdded;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bank_choose_index;
    }

    @Override
    protected void initView() {
        super.initView();

        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        // 设置右侧触摸监听
        sideBar.setTextView(letterDialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));

        // 银行列表点击监听
        listView.setOnItemClickListener(new BankSelectItemClickListener(this));
    }


    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        withDrawInfo = (WithDrawInfo)intent.getSerializableExtra("info");
        type = intent.getIntExtra("type",-1);

        loadBanks(keyword);
    }

    /**
     * Each call reopens the loading dialog, and only onSuccess or onError closes it.
     */
    final void loadBanks(String keyword){
        loadingDialog.setMessage("正在加载银行列表");
        loadingDialog.show();
        ApiClient.getOtherApi().loadBankList(context, keyword, this);
    }

    /**
     * 为银行列表生成拼音首字母
     */
    private List<BankSelectInfo> toPinyinList(List<BankSelectInfo> list) {
        // Builds new objects instead of changing the server's ones. Only imgUrl, name and uuid are
        // copied, plus the computed initial.
        List<BankSelectInfo> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BankSelectInfo bi = list.get(i);
            BankSelectInfo c = new BankSelectInfo();
            c.setImgUrl(bi.getImgUrl());
            c.setName(bi.getName());
            c.setUuid(bi.getUuid());
            String pinyin = characterParser.toPinyin(bi.getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                c.setPinYinName(sortString.toUpperCase());
            } else {
                c.setPinYinName("#");
            }
            mList.add(c);

        }
        return mList;
    }

    @Override
    public void onSuccess(List<BankSelectInfo> list) {
        loadingDialog.dismiss();

        if (list == null) {
            ToastUtils.show(this, "未获取到数据");
            return;
        }

        // 根据a-z进行排序源数据
        bankList = toPinyinList(list);
        // Sorting happens before the adapter is created, so the list and the side index follow the
        // same letter order.
        Collections.sort(bankList, pinyinComparator);

        // 设置适配器
        adapter = new BankSelectAdapter(this, bankList, R.layout.ly_bank_index_item);
        listView.setAdapter(adapter);

        // 添加搜索栏的增量
        if (!searchWatcherAdded) {
            searchEdit.addTextChangedListener(new BankIndexSearchWatcher(this));
            searchWatcherAdded = true;
        }

        //软键盘搜索监听
        searchEdit.setOnKeyListener(new BankIndexKeyListener(this));
    }

    @Override
    public void onError(Throwable ex, String errorCode, int appCode) {
        loadingDialog.dismiss();
        handleError(ex);
    }
}
