/*
 * A ListView with pull-to-refresh at the top and load-more at the bottom, both reported through a
 * PullRefreshListener. Dragging down at the top grows the header's hint text. If released past
 * refreshHeight, the list enters the refreshing state and posts onRefresh. Tapping the footer
 * text, or coming to rest at the last row, calls onLoadMore while load-more is enabled. The caller
 * ends each round with finishLoading, which collapses the header and clears the loading flag.
 * Until that call, no further load-more starts, and a refresh in progress blocks it too.
 */
package com.zennebex.gongfubao.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennebex.gongfubao.R;
import com.zennebex.gongfubao.view.PullRefreshListener;

/**
 * 下拉刷新、上拉（点击底部或滑到底部）加载更多的ListView
 */
public class PullListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

    /**
     * Values for refreshState: NORMAL is idle, READY means pulled far enough to refresh on
     * release, and REFRESHING waits for finishLoading.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_REFRESHING = 2;

    private TextView headerText;
    private TextView footerText;
    private TextView emptyText;
    private PullRefreshListener listener;

    private int refreshState = STATE_NORMAL;
    /**
     * The header height that must be passed to become READY, which is 60dp converted to pixels.
     */
    private int refreshHeight;
    /**
     * The last raw Y of the drag. A value of -1 means there is no anchor yet.
     */
    private float lastY = -1;
    private boolean pullLoadEnable;
    /**
     * This is true from loadMore until finishLoading, which blocks a second onLoadMore.
     */
    private boolean loading;

    public PullListView(Context context) {
        this(context, null);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);

        LayoutInflater inflater = LayoutInflater.from(context);
        View header = inflater.inflate(R.layout.ly_pulllistview_header, this, false);
        headerText = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        // The header and both footers are added as not selectable, and the header starts
        // collapsed.
        addHeaderView(header, null, false);
        setHeaderHeight(0);

        View footer = inflater.inflate(R.layout.ly_pulllistview_footer, this, false);
        footerText = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerText.setOnClickListener(this);
        footerText.setVisibility(View.GONE);
        addFooterView(footer, null, false);

        View empty = inflater.inflate(R.layout.ly_empty_view, this, false);
        emptyText = (TextView) empty.findViewById(R.id.empty_view);
        emptyText.setVisibility(View.GONE);
        // Added as a second footer, so it sits below the load-more text.
        addFooterView(empty, null, false);

        super.setOnScrollListener(this);
    }

    /** 点击的位置不计下拉刷新的头部，即数据在适配器中的位置（长按的位置仍计头部） */
    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, with one header, tapping the first data row reports position 0.
                listener.onItemClick(parent, view, position - getHeaderViewsCount(), id);
            }
        });
    }

    public void setOnPullViewListener(PullRefreshListener listener) {
        this.listener = listener;
    }

    /** 有更多数据时显示底部"查看更多" */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerText.setText(R.string.pullview_footer_hint_normal);
        footerText.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /** 2 刷新中（随后通知onRefresh），其他值收起头部 */
    public void setRefreshState(int state) {
        refreshState = state;
        switch (state) {
            case STATE_REFRESHING:
                setHeaderHeight(refreshHeight);
                headerText.setText(R.string.pullview_header_hint_loading);
                emptyText.setVisibility(View.GONE);
                // Posted so that onRefresh runs after the header change, on a later pass of the
                // message queue.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                });
                break;
            default:
                setHeaderHeight(0);
                headerText.setText(R.string.pullview_header_hint_normal);
                break;
        }
    }

    /**
     * 一次刷新或加载结束
     *
     * @param stopRefresh 收起下拉刷新的头部
     * @param hasMore     是否还能加载更多
     */
    public void finishLoading(boolean stopRefresh, boolean hasMore) {
        // Only a refresh in progress is collapsed here. A READY state left over from a drag is not
        // touched.
        if (stopRefresh && refreshState == STATE_REFRESHING) {
            setRefreshState(STATE_NORMAL);
        }
        loading = false;
        // This also puts the footer text back from its loading text.
        setPullLoadEnable(hasMore);
    }

    /** 列表无数据时显示"暂无数据" */
    public void showEmptyView() {
        emptyText.setVisibility(View.VISIBLE);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerText.getLayoutParams();
        // Negative heights from dragging up are clamped, so the header never goes below 0.
        lp.height = Math.max(height, 0);
        headerText.setLayoutParams(lp);
    }

    private void loadMore() {
        // No load starts while load-more is disabled, while a load is running, during a refresh,
        // or when there is no listener.
        if (!pullLoadEnable || loading || refreshState == STATE_REFRESHING || listener == null) {
            return;
        }
        loading = true;
        footerText.setText(R.string.pullview_header_hint_loading);
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = headerText.getLayoutParams().height;
                // The header is resized only at the top of the list, and only when it is already
                // open or the finger moves down. Each pixel of movement counts as 1/1.8 of a
                // pixel. For example, at density 2 refreshHeight is 120, and a 240px pull from
                // closed gives a 133px header, which is READY.
                if (refreshState != STATE_REFRESHING && getFirstVisiblePosition() == 0 && (height > 0 || deltaY > 0)) {
                    setHeaderHeight(height + (int) (deltaY / 1.8f));
                    refreshState = headerText.getLayoutParams().height > refreshHeight ? STATE_READY : STATE_NORMAL;
                    headerText.setText(refreshState == STATE_READY
                            ? R.string.pullview_header_hint_ready : R.string.pullview_header_hint_normal);
                    // Keeps the list at its first row while the header changes, and returning true
                    // stops the list from scrolling as well.
                    setSelection(0);
                    return true;
                }
                break;
            default:
                // Any other action, including up and cancel, ends the drag. READY starts a
                // refresh; otherwise the header collapses unless a refresh is already running.
                lastY = -1;
                if (refreshState == STATE_READY) {
                    setRefreshState(STATE_REFRESHING);
                } else if (refreshState != STATE_REFRESHING) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and both footers, so this fires only when the list comes to
        // rest with its last footer row in sight.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onClick(View v) {
        // Only the footer text has this click listener.
        loadMore();
    }
}
