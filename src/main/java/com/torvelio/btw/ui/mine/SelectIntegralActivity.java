/*
 * Shows the user's points screen: a header with title, point total and tips, and a list of point
 * records grouped by day, filtered by an income or expense tab. requestData sends page, pageSize
 * and the current type filter to the presenter. The presenter's result comes back through
 * getMyintegral, which clears the list on a refresh, fills the header and appends the groups. Each
 * group row builds its own inner list of entries. A scroll listener fades the toolbar background
 * in as the header scrolls away, and the tab handlers change type and restart the refresh.
 */
package com.torvelio.btw.ui.mine;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.SelectIntegralBean;
import com.torvelio.btw.ui.integralmall.mvp.SelectIntegralDataView;
import com.torvelio.btw.ui.integralmall.mvp.SelectintegralDataPresenter;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.widget.CustomScrollView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分展示
 */
public class SelectIntegralActivity extends BaseActivityRefresh<SelectintegralDataPresenter, RecyclerView> implements View.OnClickListener, SelectIntegralDataView {
    @BindView(R.id.integral_title)
    TextView mintegral_title;
    @BindView(R.id.title)
    TextView mtitle;
    @BindView(R.id.integral)
    TextView mintegral;
    @BindView(R.id.tips)
    TextView mtips;
    @BindView(R.id.arrow_left)
    ImageView marrow_left;
    @BindView(R.id.Earnpoints)
    LinearLayout mEarnpoints;
    @BindView(R.id.Toawardprizes)
    LinearLayout mToawardprizes;
    @BindView(R.id.selectintegral_list)
    RecyclerView mselectintegral_list;
    @BindView(R.id.shouru_jilu)
    TextView mshouru_jilu;
    @BindView(R.id.zhichu_jilu)
    TextView mzhichu_jilu;
    @BindView(R.id.scrollView)
    CustomScrollView mscrollView;
    @BindView(R.id.toolbar)
    FrameLayout mtoolbar;

    /**
     * Outer adapter: each item is one group of records, and the group's first record supplies the
     * date shown on the row, so every group needs at least one entry.
     */
    private CommonAdapter<List<SelectIntegralBean>> mRvAdapter;
    /**
     * Reassigned on every outer row bind, so it only refers to the inner adapter of the most
     * recently bound group.
     */
    private CommonAdapter<SelectIntegralBean> mRvAdapterDetails;
    /**
     * Sent as the "type" request parameter and read while binding entries to decide whether a
     * value gets a "+" sign; only "income" and "expend" are ever assigned.
     */
    private String type = "income";//expend

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectintegral;
    }

    @Override
    public SelectintegralDataPresenter initPresenter() {
        return new SelectintegralDataPresenter(this);
    }

    @Override
    public void initView() {
        SetTranslanteBar();
        setTitleStyle();
        mshouru_jilu.setOnClickListener(this);
        mzhichu_jilu.setOnClickListener(this);
        mEarnpoints.setOnClickListener(this);
        mToawardprizes.setOnClickListener(this);

        initRv();

        scroolTop();
        titleView();
    }

    @Override
    public void requestData() {
        // Page and page size come from the refresh base class, so a load-more request differs from
        // a refresh only in the page value.
        Map<String, String> map = new HashMap<>();
        map.put("page", getPage());
        map.put("type", type);
        map.put("pageSize", getPageSize());
        getPresenter().center(map);
    }

    private void setTitleStyle() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later the toolbar is 30dp plus the status bar height tall, e.g. 90 px
            // + 72 px = 162 px at density 3 with a 72 px status bar, and the title is pushed down
            // by the status bar height so it sits below it.
            FrameLayout.LayoutParams totalBar = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(30) + DisplayUtil.getStatusBarHeight(mContext));
            mtoolbar.setLayoutParams(totalBar);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(30) + DisplayUtil.getStatusBarHeight(mContext));
            layoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            FrameLayout.LayoutParams leftlayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The back arrow gets a further 5dp on top of the status bar offset.
            leftlayoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dip2px(5), 0, 0);
            mintegral_title.setLayoutParams(layoutParams);
            marrow_left.setLayoutParams(leftlayoutParams);
        }
        // Registered outside the version check so the back arrow responds on every API level.
        marrow_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_left://返回
                finish();
                break;
            case R.id.Earnpoints://赚积分
                gotoActivity(EarnpointsActivity.class);
                break;
            case R.id.Toawardprizes://兑换奖品
                gotoActivity(IntegralShopListActivity.class);
                break;
            case R.id.shouru_jilu://收入记录
                // type is changed before startRefresh so that a request built afterwards carries
                // the new filter.
                type = "income";
                startRefresh();
                // The selected tab's text takes the highlight color and the other tab goes back to
                // the normal color.
                mshouru_jilu.setTextColor(ContextCompat.getColor(this, R.color.btn_nopress_color));
                mzhichu_jilu.setTextColor(ContextCompat.getColor(this, R.color.goods_name_color));
                break;
            case R.id.zhichu_jilu://支出记录
                type = "expend";
                startRefresh();
                mzhichu_jilu.setTextColor(ContextCompat.getColor(this, R.color.btn_nopress_color));
                mshouru_jilu.setTextColor(ContextCompat.getColor(this, R.color.goods_name_color));
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<List<SelectIntegralBean>>(mContext, R.layout.item_selectintegral) {


            @Override
            protected void convert(ViewHolder mHolder, List<SelectIntegralBean> item, int position) {

                // The row's date comes from the first record's timestamp only; the group's records
                // themselves are shown by the inner list.
                mHolder.setText(R.id.select_integral_time, DateUtil.timestampToStr(item.get(0).getTime(), "yyyy-MM-dd"));
                RecyclerView mDetailsRv = mHolder.getView(R.id.integral_details_list);
                initDetailsRv(mDetailsRv, item);

            }
        };
        mselectintegral_list.setLayoutManager(new LinearLayoutManager(mContext));
        mselectintegral_list.setAdapter(mRvAdapter);
        mselectintegral_list.setNestedScrollingEnabled(false);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {


            }
        });
    }

    private void initDetailsRv(RecyclerView recyclerView, List<SelectIntegralBean> item) {

        // A fresh inner adapter and layout manager are set each time an outer row is bound, so a
        // recycled row never keeps entries from the group it showed before.
        mRvAdapterDetails = new CommonAdapter<SelectIntegralBean>(mContext, R.layout.item_selectintegral_details) {
            @Override
            protected void convert(ViewHolder mHolder, SelectIntegralBean item, int position) {
                mHolder.setText(R.id.intro, item.getIntro())
                        .setText(R.id.intro_time, DateUtil.timestampToStr(item.getTime(), "MM-dd HH:mm"))
                        .setText(R.id.value, "income".equals(type) ? "+" + item.getValue() : item.getValue());


            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));// 控制排列方式
        recyclerView.setAdapter(mRvAdapterDetails);
        recyclerView.setNestedScrollingEnabled(false);
        mRvAdapterDetails.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                gotoActivity(IntegralShopListActivity.class);


            }
        });
        // Entries are added after the adapter is attached, giving the inner list exactly this
        // group's records.
        mRvAdapterDetails.addAllData(item);

    }

    private void scroolTop() {
        // Waits 50 ms on a background thread, then resets the scroll view to the top on the UI
        // thread, so the reset happens after initView has returned; if the sleep is interrupted
        // the reset is skipped.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(50);
                    SelectIntegralActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mscrollView.scrollTo(0, 0);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    @Override
    public void getMyintegral(SelectIntegralBean bean) {
        // A refresh, such as a tab switch, clears the old groups first; a load-more reply appends
        // to what is already shown.
        if (isRefresh()) mRvAdapter.clearData();

        mtitle.setText(bean.getTitle());
        // The point total is only updated when user data is present; otherwise the previous text
        // stays.
        if (bean.getUser() != null) {
            mintegral.setText(bean.getUser().getIntegral());
        }

        mtips.setText(bean.getTips());

        mRvAdapter.addAllData(bean.getPoint());

        // The group count is passed so the base class can settle the refresh or load-more state.
        successAfter(mRvAdapter.getItemCount());

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Failure handling also gets the current count, so existing rows stay while the loading
        // state ends.
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * 滑动监听
     */
    private void titleView() {

        float title_height = getResources().getDimension(R.dimen.space_55dp);
        float head_height = getResources().getDimension(R.dimen.space_220dp);

        mscrollView.setOnScrollListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                // Distance over which the toolbar fades in: the header height minus the title bar
                // height in pixels, e.g. 220 - 55 = 165 at density 1.
                float move_distance = head_height - title_height;

                // Moving down within that distance sets the toolbar color and scales its alpha to
                // the scroll offset.
                if (!isUp && dy <= move_distance) {
                    mtoolbar.setBackgroundColor(ContextCompat.getColor(SelectIntegralActivity.this, R.color.btn_nopress_color));
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                } else if (!isUp && dy > move_distance) {
                    // Past the distance the alpha is pinned at 255 by passing a ratio of 1 to 1.
                    TitleAlphaChange(1, 1.0f);
                    HeaderTranslate(head_height);
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else if (isUp && dy > move_distance) {
                } else if (isUp && dy <= move_distance) {
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }

        });
    }


    private void HeaderTranslate(float distance) {
    }

    private void TitleAlphaChange(int dy, float mHeaderHeight_px) {
        // Alpha is 255 times the scroll ratio, e.g. dy 33 over 165 gives 0.2 and alpha 51; callers
        // pass dy only up to the distance, or 1 over 1, so the ratio stays within 0 to 1.
        float percent = (Math.abs(dy) / Math.abs(mHeaderHeight_px));
        int alpha = (int) (255 * percent);
        mtoolbar.getBackground().setAlpha(alpha);
    }


}
