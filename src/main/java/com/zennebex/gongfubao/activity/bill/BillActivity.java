/*
 * Shows the user's bills as one list: pending bills first, then finished bills grouped under month
 * headers. Pages are fetched from the bill API with the current filter type. Each reply's finished
 * bills are added to allBills, and buildItems rebuilds displayItems from them plus the reply's
 * pending bills. Pull-down reloads page 1, pull-up requests the next page, a filter choice sets
 * orderType and reloads, and returning to the screen refreshes page 1.
 */
package com.zennebex.gongfubao.activity.bill;

import android.view.View;
import android.widget.TextView;

import com.zennebex.gongfubao.BaseActivity;
import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.adapter.BillAdapter;
import com.zennebex.gongfubao.callback.LoadCallback;
import com.zennebex.gongfubao.api.ApiClient;
import com.zennebex.gongfubao.enty.BillEntity;
import com.zennebex.gongfubao.enty.BillListEntity;
import com.zennebex.gongfubao.util.DataUtils;
import com.zennebex.gongfubao.util.DateUtils;
import com.zennebex.gongfubao.view.BillSelectPopup;
import com.zennebex.gongfubao.view.PullToRefreshView;
import com.zennebex.gongfubao.view.listview.PinnedSectionListView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * Show bill data in a list view.
 */
public class BillActivity extends BaseActivity implements LoadCallback<BillListEntity>,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener,
        BillSelectPopup.OnTypeSelectedListener {

    /**
     * The id of the selected filter condition sent to the server.
     */
    private int orderType = -1;

    /**< The page number to load. */
    private int pageIndex = 1;
    /**< The max number of records in one page. */
    private int pageSize = 15;
    /**< Flag of going to load more data. */
    private boolean loadingMore = false;

    /**< The full data set returned from server. */
    private List<BillEntity> allBills;
    /**< The display data set to display in list view. */
    private List<BillEntity> displayItems;

    BillSelectPopup filterPopup;
    @ViewInject(R.id.tv_no_data)
    private TextView emptyView;
    /**
     * Lets onResume skip the first resume after creation and reload page 1 on every later return
     * to the screen.
     */
    private boolean firstResume = true;

    @ViewInject(R.id.pl_listview)
    private PinnedSectionListView pinnedListView;
    @ViewInject(R.id.refresh_view)
    private PullToRefreshView refreshView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bill;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("账单");
        setRightText("筛选");
        filterPopup = new BillSelectPopup(this, titleRightText);
        setRightClickListener(new CollapseClickListener(this));
        // Created once here and cleared only by page-1 replies, so later pages build up in it.
        allBills = new ArrayList();

        // 展开筛选条件列表,监听筛选事件
        filterPopup.setOnTypeSelectedListener(this);
        // 设置关闭监听
        filterPopup.setOnDismissListener(new FilterDismissListener(this));

        // 列表
        // 设置列表头/尾刷新监听器
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        // Both refresh indicators are marked complete before any load starts.
        refreshView.onHeaderRefreshComplete();
        refreshView.onFooterRefreshComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstResume) {
            // second enter
            // refresh data
            loadBills(1);
        }
        firstResume = false;
    }

    @Override
    protected void initData() {
        super.initData();
        // The launching intent may preset the filter. A missing type selects popup position 0,
        // type 15 selects 5 and type 16 selects 1; any other value leaves the popup as it is.
        int type = getIntent().getIntExtra("type", -1);

        if (type == -1) {
            filterPopup.selectType(0);
        } else if (type == 15) {
            filterPopup.selectType(5);
        } else if (type == 16) {
            filterPopup.selectType(1);
        }
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        pinnedListView.setOnItemClickListener(new BillItemClickListener(this));
    }

    @Override
    public void onTypeSelected(int position) {
        // Each popup position p sets orderType to p + 1 and reloads from page 1; for example,
        // position 4 sends type 5. Positions outside 0–7 change nothing.
        switch (position) {
            case 0:
                orderType = 1;
                loadBills(1);
                break;
            case 1:
                orderType = 2;
                loadBills(1);
                break;
            case 2:
                orderType = 3;
                loadBills(1);
                break;
            case 3:
                orderType = 4;
                loadBills(1);
                break;
            case 4:
                orderType = 5;
                loadBills(1);
                break;
            case 5:
                orderType = 6;
                loadBills(1);
                break;
            case 6:
                orderType = 7;
                loadBills(1);
                break;
            case 7:
                orderType = 8;
                loadBills(1);
                break;
        }
    }

    /**
     * Replaced on each page-1 reply and refilled in place for later pages.
     */
    BillAdapter adapter;

    /**
     * Only page-1 loads show the loading dialog; later pages rely on the footer indicator. The
     * reply comes back to this activity's onSuccess or onError.
     */
    private void loadBills(int index) {
        pageIndex = index;
        if (pageIndex == 1) {
            loadingDialog.show();
        }
        ApiClient.getBillApi().getBillList(context, pageSize, pageIndex, orderType, this);
    }

    @Override
    public void onSuccess(BillListEntity billListEntity) {
        // Refresh indicators are closed only for pull-started loads. loadingMore stays true until
        // a reply with data arrives.
        if (loadingMore) {
            refreshView.onHeaderRefreshComplete();
            refreshView.onFooterRefreshComplete();
        }

        // A null reply shows the empty view only for a non-pull load; during a pull the current
        // list stays.
        if (billListEntity == null) {
            loadingDialog.dismiss();
            if (!loadingMore) {
                // nodata
                emptyView.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.GONE);
                pinnedListView.setVisibility(View.GONE);
            }
        } else {
            List<BillEntity> allBillInfos = billListEntity.getOverList();
            List<BillEntity> currentBillInfos = billListEntity.getPeddingList();
            // The reply counts as empty only when both the finished and pending lists are null or
            // empty.
            if ((currentBillInfos == null || currentBillInfos.size() <= 0)
                    && (allBillInfos == null || allBillInfos.size() <= 0)) {
                if (!loadingMore) {
                    emptyView.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.GONE);
                    pinnedListView.setVisibility(View.GONE);
                }
            } else {
                loadingMore = false;
                emptyView.setVisibility(View.GONE);
                refreshView.setVisibility(View.VISIBLE);
                pinnedListView.setVisibility(View.VISIBLE);
            }

            // Page 1 starts allBills fresh; later pages append, so each rebuild covers every
            // finished bill loaded so far.
            if (pageIndex == 1) {
                allBills.clear();
            }
            if (allBillInfos != null) {
                allBills.addAll(allBillInfos);
            }
            buildItems(allBills, currentBillInfos);
            // Page 1 installs a new adapter. Later pages swap the adapter's items for the rebuilt
            // list, and this is skipped when that list is empty.
            if (pageIndex == 1) {
                adapter = new BillAdapter(this, displayItems, R.layout.ly_item_bill);
                pinnedListView.setAdapter(adapter);
            } else {
                if (displayItems.size() > 0) {
                    adapter.clear();
                    adapter.addItems(displayItems);
                    adapter.notifyDataSetChanged();
                }
            }
            loadingDialog.dismiss();
        }
    }

    /**
     * Build the list data to display in ListView.
     */
    private void buildItems(List<BillEntity> allBillInfos, List<BillEntity> currentBillInfos) {
        // Pending bills become plain rows (type 0) at the top with no header; finished bills
        // follow, grouped by month.
        displayItems = new ArrayList<>();
        if (currentBillInfos != null && currentBillInfos.size() > 0) {
            for (int i = 0; i < currentBillInfos.size(); i++) {
                BillEntity crrentBillInfo = currentBillInfos.get(i);
                crrentBillInfo.setType(0);
                displayItems.add(crrentBillInfo);
            }
        }
        List<Integer> removeDuplicateList = new ArrayList();
        if (allBillInfos == null || allBillInfos.size() == 0) {
            return;
        }
        // 对全部账单进行分类
        // 按时间分类
        // 按月分类
        int nowMonth = DateUtils.currentYear() * 100 + DateUtils.currentMonth();
        // Each bill's creation time becomes a year*100+month key, so month 3 of year y gives
        // y*100+3, the same form as nowMonth.
        for (int i = 0; i < allBillInfos.size(); i++) {
            String createTime = DateUtils.formatTimestamp(
                    allBillInfos.get(i).getCreatetime(),
                    "yyyy-MM-dd");
            String str[] = createTime.split("-");
            int yearMonth = Integer.parseInt(str[0]) * 100 + Integer.parseInt(str[1]);
            removeDuplicateList.add(yearMonth);
        }
        // The distinct month keys set the sections; each month gets one header.
        List<Integer> recordNum = DataUtils.removeDuplicates(removeDuplicateList);
        // For each month, all loaded bills are scanned again in their loaded order, and the first
        // match adds a header row before it. The cost grows with months times bills.
        for (int i = 0; i < recordNum.size(); i++) {
            boolean isFirst = true;
            for (int j = 0; j < allBillInfos.size(); j++) {
                BillEntity info = allBillInfos.get(j);
                String createTime = DateUtils.formatTimestamp(info.getCreatetime(),
                        "yyyy-MM-dd");
                String str[] = createTime.split("-");
                int yearMonth = Integer.parseInt(str[0]) * 100 + Integer.parseInt(str[1]);
                // Comparing the Integer from the list with the int key unboxes it, so values are
                // compared, not references.
                if (recordNum.get(i) == yearMonth) {
                    if (isFirst) {
                        // type 1 is the month header, type 0 a bill row
                        BillEntity itemMonth = new BillEntity();
                        itemMonth.setType(1);
                        // The current month gets its own title. Other months show only the month
                        // number, so key y*100+11 gives 11 followed by the 月账单 suffix.
                        if (yearMonth == nowMonth) {
                            itemMonth.setTipName("本月账单");
                        } else {
                            itemMonth.setTipName(yearMonth % 100 + "月账单");
                        }
                        displayItems.add(itemMonth);
                        info.setType(0);
                        displayItems.add(info);
                        isFirst = false;
                    } else {
                        info.setType(0);
                        displayItems.add(info);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable, String s, int i) {
        // Errors close every indicator; pageIndex and loadingMore keep their values.
        loadingDialog.dismiss();
        refreshView.onHeaderRefreshComplete();
        refreshView.onFooterRefreshComplete();
        handleError(throwable);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView pullToRefreshView) {
        // The next page is requested only when displayItems holds at least pageSize (15) rows,
        // header rows included. Otherwise only the footer is closed.
        pageIndex++;
        loadingMore = true;
        if (displayItems.size() >= pageSize) {
            loadBills(pageIndex);
        } else {
            refreshView.onFooterRefreshComplete();
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView pullToRefreshView) {
        // A pull-down sets loadingMore, so an empty reply keeps the current list instead of
        // showing the empty view.
        pageIndex = 1;
        loadingMore = true;
        loadBills(pageIndex);
    }
}
