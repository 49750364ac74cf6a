/*
 * Shows the user's red packets: a summary of the count and total amount, plus a paged list.
 * loadData shows the avatar and requests the summary, handled by RedPacketCallback, but only when
 * user info exists. The base list class pages the list through loadPage into the RedpaperAdapter.
 * onRestart requests the summary again, so the figures refresh when the user returns to this
 * screen.
 */
package com.zennebex.gongfubao.activity.my;

import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennebex.gongfubao.BaseListActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.ListDataAdapter;
import com.zennebex.gongfubao.adapter.RedpaperAdapter;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.RedpaperInfo;
import com.zennebex.gongfubao.enty.UserInfo;
import com.zennebex.gongfubao.session.UserManager;
import com.zennebex.gongfubao.util.ImageOptions;
import com.zennebex.gongfubao.view.RoundImageView;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 我的红包
 */
public class MyRedPacketActivity extends BaseListActivity<RedpaperInfo> {

    @ViewInject(R.id.listview)
    private ListView listView;

    /**
     * The count and total fields are exposed to the package so RedPacketCallback can fill them
     * from the summary response.
     */
    @ViewInject(R.id.tv_redCount)
    TextView redCountText;

    @ViewInject(R.id.tv_totalAmount)
    TextView totalAmountText;

    @ViewInject(R.id.image)
    private RoundImageView headImage;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_redpacket_my;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(R.string.redpacket_my);
    }

    @Override
    protected void loadData() {
        super.loadData();
        UserInfo info = UserManager.getInstance().getUserInfo();
        // Without user info neither the avatar nor the summary is loaded.
        if (info != null) {
            ImageLoader.getInstance().displayImage(info.getHeadUrl(),
                    headImage, ImageOptions.getInstance().getUserImageOptions());
            loadRedPackets();
        }
    }

    private void loadRedPackets() {
        // The loading dialog is shown before each summary request, including the one from
        // onRestart.
        loadingDialog.show();
        //获取红包总数和金额
        ApiClient.getRedPaperApi().getRedPaperInfo(context, new RedPacketCallback(this));
    }

    @Override
    protected void loadPage(int page) {
        //获取红包页面信息
        ApiClient.getRedPaperApi().getRedPaperPage(context, pageSize, page, this);
    }

    @Override
    public ListDataAdapter<RedpaperInfo> createAdapter() {
        return new RedpaperAdapter(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the summary is re-requested here; the paged list is left as it is.
        loadRedPackets();
    }
}
