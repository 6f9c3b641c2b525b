/*
 * Shows the user's profit dashboard: header and avatar, money totals, order counters, several
 * menus and grids, a news marquee, a two-line earnings chart and a list of paid upgrade options.
 * initView sizes the title area and creates every adapter, and it must run before data arrives
 * because the callbacks only fill adapters that already exist. requestData asks
 * DistributionPresenter for two results, which come back in getCenterMoneySuccess and updateLevel.
 * Shared state includes the chart label list read by the axis formatter, the highlighted pay tile
 * index, and the last loaded bean used by the copy button. Clicks open other screens through
 * gotoActivity, or post an event on the event bus.
 */
package com.torvelio.btw.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.GoStrollEvent;
import com.torvelio.btw.ui.mine.BusinessSchoolActivity;
import com.torvelio.btw.ui.mine.CommissionpoolActivity;
import com.torvelio.btw.ui.mine.FanmanagementActivity;
import com.torvelio.btw.ui.mine.InvitefansActivity;
import com.torvelio.btw.ui.mine.MerchantOrdersActivity;
import com.torvelio.btw.ui.mine.MineTrainerActivity;
import com.torvelio.btw.ui.mine.MyBenefitsActivity;
import com.torvelio.btw.ui.mine.ProfitBalanceActivity;
import com.torvelio.btw.ui.mine.RevenueStatisticsActivity;
import com.torvelio.btw.ui.mine.SalesMonthActivity;
import com.torvelio.btw.ui.mine.VisitorshoppingguideActivity;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.widget.CustomScrollView;
import com.torvelio.btw.widget.FlowLayout;
import com.torvelio.btw.widget.TipView;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.torvelio.btw.widget.marquee.XMarqueeViewAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.widgets.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DistributionView so the presenter can call back into it; of those callbacks, only
 * getCenterMoneySuccess, updateLevel and showErrorMsg do any work, and the rest are empty.
 */
public class MineProfitFragment extends BaseFragmentOneRefresh<DistributionPresenter, RecyclerView> implements DistributionView, OnRefreshCallback {
    @BindView(R.id.frg_mine_header)
    CircleImageView mfrg_mine_header;
    @BindView(R.id.username)
    TextView musername;
    @BindView(R.id.My_fans_count)
    TextView My_fans_count;
    @BindView(R.id.groupname)
    TextView groupname;
    @BindView(R.id.sale)
    TextView msale;
    @BindView(R.id.spokesman_tips)
    TextView spokesman_tips;
    @BindView(R.id.Tips)
    TextView mTips;
    /**
     * This is the first of four order status counters; getCenterMoneySuccess fills payment,
     * receiving, complete and refund from bean.getOrder().
     */
    @BindView(R.id.payment)
    TipView mpayment;
    @BindView(R.id.receiving)
    TipView mreceiving;
    @BindView(R.id.complete)
    TipView mcomplete;
    @BindView(R.id.refund)
    TipView mrefund;
    /**
     * Two-line chart, set up in initView and given data in getCenterMoneySuccess when the money
     * list is not empty.
     */
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.total)
    TextView mtotal;
    @BindView(R.id.earning)
    TextView mearning;
    @BindView(R.id.balance_tv)
    TextView mbalance_tv;
    @BindView(R.id.id_code)
    TextView mid_code;
    @BindView(R.id.copy_code)
    TextView mcopy_code;
    @BindView(R.id.act_mineprofit_gridview)
    RecyclerView act_mineprofit_gridview;
    @BindView(R.id.more_goods)
    RecyclerView more_goods;
    @BindView(R.id.activity_list)
    RecyclerView mactivity_list;
    @BindView(R.id.frg_profit_marquee)
    XMarqueeView frg_profit_marquee;
    @BindView(R.id.EquityList)
    RecyclerView EquityList;
    @BindView(R.id.menu_recycleview)
    RecyclerView menu_recycleview;
    @BindView(R.id.menu_price)
    LinearLayout menu_price;
    @BindView(R.id.toolbar)
    FrameLayout mtoolbar;
    @BindView(R.id.integral_title)
    TextView mintegral_title;
    /**
     * Receives the list of fan avatar URLs built in getCenterMoneySuccess.
     */
    @BindView(R.id.fance_list)
    FlowLayout mfance_list;
    @BindView(R.id.advert_image)
    ImageView advert_image;
    /**
     * Outer scroller that titleView attaches its listener to; the inner lists turn off nested
     * scrolling so that this view handles the scroll.
     */
    @BindView(R.id.custom_scrollview_profit)
    CustomScrollView mscrollView;
    @BindView(R.id.sale_layout)
    LinearLayout msale_layout;
    @BindView(R.id.arrow_left)
    ImageView marrow_left;
    @BindView(R.id.top_image)
    LinearLayout mtop_image;
    /**
     * Two-column activity grid; its click handler chooses a screen by the item's exact name.
     */
    private CommonAdapter<DistributionBean.ActivityBean> mActivityAdapter;

    private CommonAdapter<DistributionBean.TeachMenuBean> mImgAdapter;

    /**
     * Backing list for the marquee, shared with mCollegeAdapter; onBindView reads titles straight
     * from it by position.
     */
    private List<DistributionBean.TeachNewsBean> mCollegeData;
    private XMarqueeViewAdapter<DistributionBean.TeachNewsBean> mCollegeAdapter;
    /**
     * X-axis labels, one per money point, in the same order as the chart entries; the formatter
     * reads this list each time it draws.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Most recent dashboard data; it stays null until the first successful load, and mcopy_code
     * returns early while it is null.
     */
    private DistributionBean distributionBean;
    /**
     * Empty instance passed as the serializable "bean" extra to the invite screen; it is not
     * reassigned in this class.
     */
    private InviteFansBean inviteFansBean = new InviteFansBean();
    /**
     * Adapters for the three parts of the updateLevel result: pay options, rights, and the goods
     * of the first integral group.
     */
    private CommonAdapter<UpdateLevelListBean> mSotreCollectionRvAdapter;
    private CommonAdapter<UpdateLevelListBean> EquityRvAdapter;
    private CommonAdapter<UpdateLevelListBean> moreGoodsAdaper;
    /**
     * Index of the highlighted pay tile; -1 means no tile is highlighted, and an item click sets
     * it.
     */
    private int selectPostion = -1;
    /**
     * Parallel to payImageList: the label at index i goes with the icon at index i in the bottom
     * pay chooser.
     */
    private List<String> payList = new ArrayList<>();
    private List<Integer> payImageList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mineprofit;
    }

    @Override
    public DistributionPresenter initPresenter() {
        // The presenter receives this fragment as its view, so its results come back through the
        // DistributionView methods below.
        return new DistributionPresenter(this);
    }

    @Override
    public void initView() {
        // Layout parameters and adapters are set up here, before requestData runs, so the
        // callbacks always have adapters to fill.
        setlayoutParames();
        initImgGv();
        initActivityGv();
        // An empty description text hides the chart's description label, and the no-data text
        // shows until setData is called.
        mLineChart.setDrawBorders(true);
        Description description = new Description();
        description.setText("");
        mLineChart.setDescription(description);
        mLineChart.setNoDataText("暂无数据");
        // Only pull-to-refresh is used; loading more is turned off because each request replaces
        // the whole page.
        mRefreshLayout.setEnableLoadmore(false);
        setmMarqueeTv();
        setTitleStyle();
        // Each text is added at the same index as its icon, which keeps the two lists aligned for
        // asBottomChoosePayList.
        payList.add("微信支付");
        payList.add("支付宝支付");
        payImageList.add(R.mipmap.pay_wx);
        payImageList.add(R.mipmap.alipay);
        Upgradeequity();
        EquityRvAdapter();
        moreGoods();
    }

    private void titleView() {
        // The header is 220dp tall and the title bar 55dp, so the toolbar and title change color
        // once the scroll passes 220 - 55 = 165dp, converted to pixels.
        final float title_height = getResources().getDimension(R.dimen.space_55dp);
        final float head_height = getResources().getDimension(R.dimen.space_220dp);
        mscrollView.setOnScrollListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                float move_distance = head_height - title_height;
                // Scrolling down inside the header turns the toolbar white, scrolling down past it
                // turns the title black, and scrolling up inside it makes the title transparent;
                // scrolling up past the header changes nothing.
                if (!isUp && dy <= move_distance) {
                    mtoolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

                } else if (!isUp && dy > move_distance) {
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else if (isUp && dy <= move_distance) {
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.trans));
                }
            }
        });
    }

    /**
     * Builds a three-column grid of paid upgrade options. The tile at selectPostion is drawn in
     * the theme color and the others in grey.
     */
    private void Upgradeequity() {
        mSotreCollectionRvAdapter = new CommonAdapter<UpdateLevelListBean>(mContext, R.layout.upgrade_equity_item) {
            @Override
            protected void convert(final ViewHolder mHolder, UpdateLevelListBean item, final int position) {
                // Background, title, actual title and price colors all use the same selectPostion
                // comparison, so one click restyles the whole tile.
                mHolder.setBackgroundResource(R.id.upgrade_layout, selectPostion == position ? R.drawable.shape5_troke1_themecolor : R.drawable.shape5_troke1_grey);
                mHolder.setTextColorNew(R.id.title, selectPostion == position ? R.color.theme_color : R.color.gray1);
                mHolder.setTextColorNew(R.id.actualTitle, selectPostion == position ? R.color.theme_color : R.color.gray1);
                mHolder.setTextColorNew(R.id.priceTitle, selectPostion != position ? R.color.gray1 : R.color.theme_color);
                mHolder.setText(R.id.title, item.getTitle())
                        .setText(R.id.actualTitle, item.getActualTitle())
                        .setText(R.id.priceTitle, item.getPriceTitle());
                TextView priceTitle = (TextView) mHolder.getView(R.id.priceTitle);
                // Every price after the first is struck through. Position 0 clears the flag
                // explicitly because RecyclerView reuses holders, and a holder last bound at a
                // later position would otherwise keep the strikethrough.
                if (position != 0)
                    priceTitle.setPaintFlags(priceTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    priceTitle.setPaintFlags(priceTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        };
        menu_recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        //间距
        menu_recycleview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 15), false));
        menu_recycleview.setAdapter(mSotreCollectionRvAdapter);
        // Nested scrolling is off so this fixed-height grid scrolls together with the outer
        // CustomScrollView.
        menu_recycleview.setNestedScrollingEnabled(false);
        mSotreCollectionRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Stores the tapped index, then rebinds every row so the previous highlight is
                // removed before the pay method chooser opens; the chooser's selection callback
                // has an empty body.
                selectPostion = position;
                mSotreCollectionRvAdapter.notifyDataSetChanged();
                XPopup.get(mContext)
                        .asBottomChoosePayList("请选择支付方式", payImageList, payList, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                            }
                        }).show();
            }
        });
    }

    /*
     * 升级权益
     * */
    private void EquityRvAdapter() {
        // Vertical list of upgrade rights showing an image, title and subtitle; its item click
        // listener has an empty body.
        EquityRvAdapter = new CommonAdapter<UpdateLevelListBean>(mContext, R.layout.equity_item) {
            @Override
            protected void convert(final ViewHolder mHolder, UpdateLevelListBean item, final int position) {
                mHolder.loadImage(mContext, item.getImage(), R.id.image)
                        .setText(R.id.title, item.getTitle())
                        .setText(R.id.sub_title, item.getSub_title());
            }
        };
        EquityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        EquityList.setAdapter(EquityRvAdapter);
        EquityList.setNestedScrollingEnabled(false);
        EquityRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }
        });
    }

    /**
     * On API 19 and above, makes the toolbar 40dp plus the status bar height so content can sit
     * under the status bar. For example, with a 72px status bar and 40dp equal to 120px, the
     * toolbar is 192px tall and menu_price starts 192px from the top with 20dp side margins.
     */
    private void setTitleStyle() {
        //设置状态栏 与title 高度
        if (Build.VERSION.SDK_INT >= 19) {
            FrameLayout.LayoutParams totalBarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(40) + DisplayUtil.getStatusBarHeight(mContext));
            mtoolbar.setLayoutParams(totalBarParams);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(40) + DisplayUtil.getStatusBarHeight(mContext));
            // The title gets a top margin equal to the status bar height, so it is centered in the
            // 40dp area below the status bar.
            layoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(getActivity()), 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            mintegral_title.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuParams.setMargins(DisplayUtil.dip2px(20), DisplayUtil.getStatusBarHeight(getActivity()) + DisplayUtil.dip2px(40), DisplayUtil.dip2px(20), 0);
            menu_price.setLayoutParams(menuParams);

        }

    }

    private void setlayoutParames() {
        // Uses the same API 19 threshold as setTitleStyle, so the header offsets and the toolbar
        // height always change together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getActivity(), 60));
            // The 60dp top image starts below the status bar plus the 40dp title area.
            layoutParams.setMargins(0, SystemUtil.getStatusBarHeight() + ScreenUtils.dip2px(getActivity(), 40), 0, 0);
            mtop_image.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams saleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The negative top margin of -(90dp - status bar) pulls the sale block up over the
            // header. With 90dp equal to 270px and a 72px status bar, the block moves up 198px.
            saleParams.setMargins(ScreenUtils.dip2px(getActivity(), 10), -(ScreenUtils.dip2px(getActivity(), 90) - SystemUtil.getStatusBarHeight()), ScreenUtils.dip2px(getActivity(), 10), 0);
            msale_layout.setLayoutParams(saleParams);

            LinearLayout.LayoutParams arrLeft = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The back arrow sits 10dp below the status bar, inside the title area.
            arrLeft.setMargins(ScreenUtils.dip2px(getActivity(), 10), SystemUtil.getStatusBarHeight() + ScreenUtils.dip2px(getActivity(), 10), 0, 0);
            marrow_left.setLayoutParams(arrLeft);

        }

    }

    private void initImgGv() {
        // Four-column menu grid; each item's image field is a path that is appended to a fixed
        // host string before loading.
        mImgAdapter = new CommonAdapter<DistributionBean.TeachMenuBean>(mContext, R.layout.item_profit) {
            @Override
            protected void convert(ViewHolder mHolder, DistributionBean.TeachMenuBean item, int position) {
                mHolder.loadImage(mContext, "http://www.mall.example" + item.getImage(), R.id.item_profit_img)
                        .setText(R.id.item_profit_tv, item.getName());
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        act_mineprofit_gridview.setLayoutManager(gridLayoutManager);
        act_mineprofit_gridview.setAdapter(mImgAdapter);
        act_mineprofit_gridview.setNestedScrollingEnabled(false);
        mImgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Actions are chosen by exact display name. Names that match neither case do
                // nothing when tapped.
                DistributionBean.TeachMenuBean itemBean = mImgAdapter.getAllData().get(position);
                switch (itemBean.getName()) {
                    case "我的培训师":
                        gotoActivity(MineTrainerActivity.class);
                        break;
                    case "访客导购":
                        gotoActivity(VisitorshoppingguideActivity.class);
                        break;
                }
            }
        });
    }

    /*
     * 查看更多好物
     * */
    private void moreGoods() {
        // Three-column grid of integral goods, with each price shown after a currency sign; it has
        // no click listener.
        moreGoodsAdaper = new CommonAdapter<UpdateLevelListBean>(mContext, R.layout.item_look_more) {
            @Override
            protected void convert(ViewHolder mHolder, UpdateLevelListBean item, int position) {
                mHolder.loadImage(mContext, item.getImg(), R.id.img)
                        .setText(R.id.name, item.getName())
                        .setText(R.id.sell_price, "￥" + item.getSell_price());
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        more_goods.setLayoutManager(gridLayoutManager);
        more_goods.setAdapter(moreGoodsAdaper);
        //间距
        more_goods.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 15), false));
        more_goods.setNestedScrollingEnabled(false);
    }

    private void initActivityGv() {
        // Two-column activity grid with 5dp spacing. The name and subtitle take the item's color
        // string through Color.parseColor, which throws for text it cannot parse.
        mActivityAdapter = new CommonAdapter<DistributionBean.ActivityBean>(mContext, R.layout.item_activity_layout) {
            @Override
            protected void convert(ViewHolder mHolder, DistributionBean.ActivityBean item, int position) {
                mHolder.loadImage(mContext, item.getImage(), R.id.activity_image)
                        .setText(R.id.name, item.getName())
                        .setText(R.id.sub_title, item.getSubTitle())
                .setTextColor(R.id.name, Color.parseColor(item.getColor()))
                .setTextColor(R.id.sub_title, Color.parseColor(item.getColor()));
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mactivity_list.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 5), false));
        mactivity_list.setLayoutManager(gridLayoutManager);
        mactivity_list.setAdapter(mActivityAdapter);
        mactivity_list.setNestedScrollingEnabled(false);
        mActivityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The tapped item is read from the adapter's current data. One name opens the
                // invite screen with inviteFansBean in the bundle, another opens the commission
                // pool, and any other name does nothing.
                DistributionBean.ActivityBean activityBean = mActivityAdapter.getAllData().get(position);
                switch (activityBean.getName()) {
                    case "邀好友赚积分":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", inviteFansBean);
                        gotoActivity(InvitefansActivity.class, bundle);
                        break;

                    case "分享产品赚佣金":
                        gotoActivity(CommissionpoolActivity.class);
                        break;
                }
            }
        });
    }

    private void setmMarqueeTv() {
        // The list starts with one empty news bean, so the marquee has a row to show before any
        // data loads; that row stays in place if the server sends no news.
        mCollegeData = new ArrayList<>();
        mCollegeData.add(new DistributionBean.TeachNewsBean());
        mCollegeAdapter = new XMarqueeViewAdapter<DistributionBean.TeachNewsBean>(mCollegeData) {
            @Override
            public View onCreateView(XMarqueeView parent) {
                return LayoutInflater.from(mContext).inflate(R.layout.item_marquee, null);
            }

            @Override
            public void onBindView(View parent, View view, final int position) {
                TextView tv = (TextView) view.findViewById(R.id.item_marquee_tv);
                // Every marquee row opens the business school screen, whatever item it shows.
                tv.setText(mCollegeData.get(position).getTitle());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoActivity(BusinessSchoolActivity.class);
                    }
                });
            }
        };
        frg_profit_marquee.setAdapter(mCollegeAdapter);
    }

    @Override
    public void requestData() {
        // Sends both requests together: centre money fills the dashboard, and updateLevel, sent
        // with an empty parameter map, fills the upgrade, rights and goods lists.
        getPresenter().getCenterMoney();
        getPresenter().updateLevel(new HashMap<>());
    }

    @OnClick(R.id.arrow_left)
    void arrowLeft() {
    }

    @OnClick(R.id.look_more)
    void look_more() {
        // Does not start a screen here; it posts a GoStrollEvent on the event bus for its
        // subscribers.
        EventBusUtil.post(new GoStrollEvent());
    }

    @OnClick(R.id.school_teacher)
    void school_teacher() {
        gotoActivity(MineTrainerActivity.class);
    }

    @OnClick(R.id.advert_image)
    void advert_image() {
        gotoActivity(CommissionpoolActivity.class);
    }

    @OnClick(R.id.sales_month)
    void sales_month() {
        gotoActivity(SalesMonthActivity.class);
    }

    @OnClick(R.id.profit_details)
    void profit_details() {
        gotoActivity(RevenueStatisticsActivity.class);
    }

    @OnClick(R.id.copy_code)
    void mcopy_code() {
        // Nothing has been loaded yet, so there is no id to copy.
        if (distributionBean == null) return;
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The user id is joined with an empty string to turn it into text, and it is copied as
        // plain text under the label "Label".
        ClipData mClipData = ClipData.newPlainText("Label", distributionBean.getUser().getId() + "");
        cm.setPrimaryClip(mClipData);
        showToast("复制成功");
    }

    /**
     * One handler serves four views and tells them apart by id; both income views open
     * MyBenefitsActivity, with type 1 or type 2 as the extra.
     */
    @OnClick({R.id.accumulatedincome, R.id.earningsmonth, R.id.balance, R.id.my_fans})
    void accumulatedincome(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.accumulatedincome:
                bundle.putInt("type", 1);
                gotoActivity(MyBenefitsActivity.class, bundle);
                break;
            case R.id.earningsmonth:
                bundle.putInt("type", 2);
                gotoActivity(MyBenefitsActivity.class, bundle);
                break;
            case R.id.balance:
                gotoActivity(ProfitBalanceActivity.class);
                break;
            case R.id.my_fans:
                gotoActivity(FanmanagementActivity.class);
                break;

        }
    }

    @OnClick(R.id.merchantorders)
    void merchantorders() {
        gotoActivity(MerchantOrdersActivity.class);
    }

    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {
        // Saved for mcopy_code. The code below reads user, fans, advert, money detail, order and
        // money from the bean with no null checks, so each of them must be present.
        distributionBean = bean;
        // An empty avatar path shows the app logo directly; otherwise Glide loads the path with
        // the logo as its placeholder.
        if (TextUtils.isEmpty(bean.getUser().getHead_img())) {
            mfrg_mine_header.setImageResource(R.mipmap.app_logo);
        } else
            GlideUtil.loadImg(mContext, bean.getUser().getHead_img(), mfrg_mine_header, R.mipmap.app_logo);
        GlideUtil.loadImg(mContext, bean.getAdvert().getImage(), advert_image);
        // The count shown is the size of the returned fans list, and the avatar strip below uses
        // that same list.
        My_fans_count.setText("我的粉丝   " + bean.getFans().size());
        List<String> fansList = new ArrayList<>();
        fansList.clear();
        for (int i = 0; i < bean.getFans().size(); i++) {
            fansList.add(bean.getFans().get(i).getHead());
        }
        mfance_list.setUrls(fansList);
        musername.setText(bean.getUser().getMstore_name());
        groupname.setText(bean.getUser().getGroupName());
        groupname.setVisibility(View.VISIBLE);
        msale.setText(bean.getMoneyDetail().getSales());
        spokesman_tips.setText(bean.getMoneyDetail().getSpokesman_tips());
        mtotal.setText(bean.getMoneyDetail().getTotal());
        mearning.setText(bean.getMoneyDetail().getEarning());
        mbalance_tv.setText(bean.getMoneyDetail().getBalance());
        mid_code.setText("我的邀请码:" + bean.getUser().getId());
        // Ends the pull-to-refresh animation right away and marks it as a success, once the header
        // fields are filled.
        mRefreshLayout.finishRefresh(0, true);
        // Each menu adapter is cleared before it is refilled, so a repeated refresh replaces the
        // rows instead of adding to them.
        mImgAdapter.clearData();
        mImgAdapter.addAllData(bean.getTeachMenu());
        mActivityAdapter.clearData();
        mActivityAdapter.addAllData(bean.getActivity());
        mTips.setText(bean.getTips());

        mpayment.setText(bean.getOrder().getPayment());
        mreceiving.setText(bean.getOrder().getReceiving());
        mcomplete.setText(bean.getOrder().getComplete());
        mrefund.setText(bean.getOrder().getRefund());
        // Marquee data is replaced only when news is present; an empty or missing list keeps the
        // earlier rows or the placeholder.
        if (StringUtil.isListNotEmpty(bean.getTeachNews())) {
            mCollegeData.clear();
            mCollegeData.addAll(bean.getTeachNews());
            mCollegeAdapter.setData(mCollegeData);
        }
        // With no money points the chart is left as it was, showing either the earlier data or the
        // no-data text.
        if (bean.getMoney().size() >= 1) {
            // The labels are cleared before refilling so repeated loads don't append duplicates.
            strings.clear();
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            List<LineDataSet> allLinesList = new ArrayList<>();
            // Builds two lines over the same x positions 0 to n-1: pass 0 plots money in green and
            // pass 1 plots count in red. Labels are added only on pass 0, so strings ends with
            // exactly one label per point; three points give x = 0, 1, 2 and three labels.
            for (int i = 0; i < 2; i++) {
                List<Entry> entries = new ArrayList<>();
                for (int j = 0; j < bean.getMoney().size(); j++) {
                    entries.add(new Entry(j, i == 0 ? (float) bean.getMoney().get(j).getMoney() : (float) bean.getMoney().get(j).getCount()));
                    if (i == 0) {
                        strings.add(bean.getMoney().get(j).getTime());
                    }
                }
                // The data set label is empty because the legend is turned off below.
                LineDataSet lineDataSet = new LineDataSet(entries, "");
                lineDataSet.setValueTextSize(13f);
                lineDataSet.setColor(i == 0 ?
                        Color.GREEN : Color.RED);
                allLinesList.add(lineDataSet);
                dataSets.add(lineDataSet);
            }
            LineData data = new LineData(dataSets);
            mLineChart.setData(data);
            mLineChart.getLegend().setEnabled(false);

            //设置x轴
            XAxis xAxis = mLineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            // Forces one label per point, spaced evenly from the minimum of 0 to the last index;
            // with a granularity of 1, seven points put labels at 0 through 6.
            xAxis.setLabelCount(strings.size(), true);
            xAxis.setAxisMinimum(0f);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The axis value is truncated to an index into strings. Values outside the
                    // list get an empty label instead of throwing.
                    int index = (int) value;
                    if (index >= 0 && index < strings.size()) {
                        return strings.get(index);
                    }
                    return "";
                }
            });
            mLineChart.getAxisLeft();
            //右边的轴线
            mLineChart.getAxisRight().setEnabled(false);

            // Redraws the chart with the new data and axis settings.
            mLineChart.invalidate();
        }
    }

    @Override
    public void getgetcenterChartSuccess(List<DistributionBean.MoneyBean> bean) {

    }

    @Override
    public void getCenterTrainerSuccess(MineTrainerBean bean) {

    }

    @Override
    public void getCenterschoolSuccess(BusinessSchoolBean bean) {

    }

    @Override
    public void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean) {

    }

    @Override
    public void getguideAccessSuccess(VisitorShopingGuideBean bean) {

    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {

    }

    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> bean) {

    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {
        // The pay and rights adapters are replaced in full. Goods come only from the first
        // integral group, and an empty integral list leaves the goods grid as it was.
        mSotreCollectionRvAdapter.replaceData(bean.getPay());
        EquityRvAdapter.replaceData(bean.getRights());
        if (bean.getIntegral().size() > 0)
            moreGoodsAdaper.replaceData(bean.getIntegral().get(0).getItems());
    }


    @Override
    public void showErrorMsg(String msg) {
        // Shows presenter errors as a toast.
        showToast(msg);
    }

    @Override
    public void onRefresh() {

    }
}
