package com.yang.base.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.torvelio.btw.R;

/**
 * The paging shared by the refresh bases: binds mSmartRefreshLayout and mRefreshView, puts the
 * empty layout over the refresh view, keeps the page and ends the refresh or load-more.
 */
class RefreshHelper {

    /**
     * A page that adds fewer rows than this is the last one.
     */
    private static final int PAGE_SIZE = 10;

    final SmartRefreshLayout layout;
    final View refreshView;
    private final View emptyLayout;
    private final int firstPage;
    private final Runnable request;
    private int page;
    private boolean refresh = true;
    /**
     * Row count after the last response, to see how many rows a page added.
     */
    private int dataLength;

    RefreshHelper(View root, int firstPage, Runnable request) {
        this.firstPage = firstPage;
        this.request = request;
        layout = root.findViewById(R.id.mSmartRefreshLayout);
        refreshView = root.findViewById(R.id.mRefreshView);
        // The refresh view and the empty layout share the refresh layout's one content slot.
        ViewGroup.LayoutParams params = refreshView.getLayoutParams();
        layout.removeView(refreshView);
        FrameLayout frame = new FrameLayout(root.getContext()) {
            @Override
            public boolean canScrollVertically(int direction) {
                return refreshView.canScrollVertically(direction);
            }
        };
        frame.addView(refreshView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout = LayoutInflater.from(root.getContext()).inflate(R.layout.base_pull_empty, frame, false);
        frame.addView(emptyLayout);
        layout.addView(frame, params);
        init();
    }

    /**
     * Listens to the pulls and starts again from the first page.
     */
    void init() {
        refresh = true;
        page = firstPage;
        layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startRefresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refresh = false;
                page++;
                request.run();
            }
        });
    }

    void startRefresh() {
        refresh = true;
        page = firstPage;
        request.run();
    }

    boolean isRefresh() {
        return refresh;
    }

    String getPage() {
        return String.valueOf(page);
    }

    String getPageSize() {
        return String.valueOf(PAGE_SIZE);
    }

    /**
     * Load-more stops when a page added fewer than PAGE_SIZE rows; after a refresh it is on again
     * only with a full page. No rows shows the empty layout.
     */
    void successAfter(int newLength) {
        if (refresh) {
            layout.finishRefresh(0, true);
            layout.setLoadmoreFinished(newLength < PAGE_SIZE);
        } else {
            layout.finishLoadmore(0, true);
            if (newLength - dataLength < PAGE_SIZE) layout.setLoadmoreFinished(true);
        }
        dataLength = newLength;
        emptyLayout.setVisibility(newLength > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The rows already shown stay; a failed load-more asks for the same page next time.
     */
    void failureAfter(int length) {
        if (refresh) {
            layout.finishRefresh(0, false);
        } else if (layout.isLoading()) {
            layout.finishLoadmore(0, false);
            page--;
        }
        dataLength = length;
        emptyLayout.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
    }

    void setEmptyLayoutImgText(int imgRes, int textRes) {
        ((ImageView) emptyLayout.findViewById(R.id.base_empty_img)).setImageResource(imgRes);
        ((TextView) emptyLayout.findViewById(R.id.base_empty_text)).setText(textRes);
    }

    void setEmptyLayoutGone() {
        emptyLayout.setVisibility(View.GONE);
    }
}
