/*
 * Shows a visitor-analytics screen for a shopping guide: today's visitor and page-view counts with
 * an optional comparison to yesterday, a collapsible combined chart, and three lists of today's
 * visitors, promoted goods and earlier visitors. initView sets up the toolbar, the three adapters,
 * the scroll listener and the chart, all empty at first. requestData asks the presenter for the
 * data, and getguideAccessSuccess fills the counts, lists and chart in one pass. Scrolling fades
 * in the toolbar background, and each promoted item can be shared through a dialog that picks a
 * share platform.
 */
package com.torvelio.btw.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.torvelio.btw.ui.supply.dialog.ShareDialog;
import com.torvelio.btw.utils.CombinedChartManager;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.widget.CustomScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.SPUtil;
import com.yang.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 导购访问分析
 */
public class VisitorshoppingguideActivity extends BaseActivityRefresh<DistributionPresenter,RecyclerView> implements View.OnClickListener, DistributionView {
    @BindView(R.id.toolbar)
    FrameLayout mtoolbar;
    @BindView(R.id.integral_title)
    TextView mintegral_title;
    @BindView(R.id.arrow_left)
    ImageView marrow_left;
    @BindView(R.id.visitor)
    TextView mvisitor;
    @BindView(R.id.pv)
    TextView mpv;
    @BindView(R.id.visitor_yesday)
    TextView mvisitor_yesday;
    @BindView(R.id.pv_yesday)
    TextView mpv_yesday;
    @BindView(R.id.tips)
    TextView mtips;
    @BindView(R.id.scrollView)
    CustomScrollView mscrollView;
    @BindView(R.id.bottomTips)
    TextView mbottomTips;
    @BindView(R.id.sharelike_list)
    RecyclerView msharelike_list;
    @BindView(R.id.todayVisitor_list)
    RecyclerView mtodayVisitor_list;
    @BindView(R.id.promote_list)
    RecyclerView mpromote_list;
    @BindView(R.id.lineChart)
    CombinedChart mLineChart;
    @BindView(R.id.open_sevendays)
    LinearLayout mopen_sevendays;
    @BindView(R.id.open_sevendays_image)
    TextView mopen_sevendays_image;
    @BindView(R.id.todayvisitro_tv)
    TextView mtodayvisitro_tv;
    @BindView(R.id.promote_title)
    TextView mpromote_title;
    @BindView(R.id.share_like_title)
    LinearLayout mshare_like_title;

    /**
     * Tracks whether the chart is shown; onClick flips it and updates the toggle label, arrow icon
     * and chart visibility together, so they stay in step. Starting false means the first tap
     * takes the expand branch.
     */
    boolean isopen = false;
    private CommonAdapter<VisitorShopingGuideBean.GoodsBean> mRvAdapterPromote;
    private CommonAdapter<VisitorShopingGuideBean.HistoryVisitorBean> mShareLikeAdapter;
    private CommonAdapter<VisitorShopingGuideBean.TodayVisitorBean> mRvAdapter;
    /**
     * These three lists are filled in step from the same guide entries, so index i in each refers
     * to the same chart point; getguideAccessSuccess clears them before every refill so a refresh
     * never appends to old points.
     */
    private List<String> xstrings = new ArrayList<>();//记录每个点的点名
    private List<Float> yLine = new ArrayList<>();//记录每个点的纵坐标
    private List<Float> yBar = new ArrayList<>();//记录每个点的纵坐标
    private ShareDialog mShareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitorshopping_guide;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }
    @Override
    public void initView() {
        // Every adapter and listener is created here before any data arrives, so
        // getguideAccessSuccess can always call addAllData and clearData on non-null adapters.
        SetTranslanteBar();
        setTitleStyle();
        initRv();
        initPromoteRv();
        shareLikeList();
        titleView();
        scroolTop();
        initChat();
    }
    /**
     * 初始化图表
     */
    private void initChat() {
        // Only static chart settings go here; the data itself is drawn by CombinedChartManager
        // once the response arrives, and until then the no-data text is shown.
        mLineChart.setDrawBorders(true);

        Description description = new Description();
        description.setText("");
        mLineChart.setDescription(description);
        mLineChart.setNoDataText("暂无数据");
        // The whole screen comes from a single request, so load-more is turned off and only
        // pull-to-refresh triggers requestData again.
        mRefreshLayout.setEnableLoadmore(false);//关闭加载更多
    }
    @Override
    public void requestData() {
        // The presenter reports back through this activity's DistributionView callbacks: a
        // guide-access result goes to getguideAccessSuccess and an error message to showErrorMsg.
        getPresenter().guideAccess();
    }

    private void setTitleStyle() {
        // On API 19 and later the content draws under the translucent status bar, so the toolbar
        // is made taller by the status-bar height. For example, if 45dp is 135px and the status
        // bar is 72px, the toolbar becomes 207px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//在4.4及以上版本为状态栏留出间距
            FrameLayout.LayoutParams totalBar = new FrameLayout
                    .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(45) + DisplayUtil.getStatusBarHeight(mContext));
            mtoolbar.setLayoutParams(totalBar);
            //通过getStatusBarHeight()得到应有的上边距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(45));
            // The title and the back arrow each get a top margin equal to the status-bar height,
            // so they sit in the lower 45dp band of the taller toolbar instead of under the status
            // bar.
            layoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            LinearLayout.LayoutParams leftlayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(45));
            leftlayoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
            mintegral_title.setLayoutParams(layoutParams);
            mintegral_title.setGravity(Gravity.CENTER_VERTICAL);
            marrow_left.setLayoutParams(leftlayoutParams);
        }
        // The click listeners are set outside the version check, so back and expand work on every
        // API level.
        marrow_left.setOnClickListener(this);
        mopen_sevendays.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_left://返回
                finish();
                break;
            case R.id.open_sevendays://展开
                if (isopen) {
                    mopen_sevendays_image.setText("展开");

                    isopen = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.arrow_down);
                    // setCompoundDrawables draws a drawable only within its bounds, so the bounds
                    // must be set to its intrinsic minimum size first or the arrow would not
                    // appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mopen_sevendays_image.setCompoundDrawables(null, null, drawable, null);
                    mLineChart.setVisibility(View.GONE);
                } else {
                    mopen_sevendays_image.setText("收起");
                    isopen = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.arrow_top);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mopen_sevendays_image.setCompoundDrawables(null, null, drawable, null);
                    mLineChart.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    private void initRv() {
        mRvAdapter = new CommonAdapter<VisitorShopingGuideBean.TodayVisitorBean>(mContext, R.layout.layout_visitor_userlike_item) {
            @Override
            protected void convert(ViewHolder mHolder, VisitorShopingGuideBean.TodayVisitorBean item, int position) {
                // The divider view is hidden on the first row only. Date, agent label and teaser
                // text are built from the item, and an is_agent value of exactly "Y" is the only
                // one that gives the spokesperson label.
                mHolder.setVisible(R.id.top_view, position != 0)
                        .setText(R.id.userlike_time_tv, DateUtil.timestampToStr(item.getTime() + "", "yyyy年MM月dd日"))
                        .setText(R.id.userlike_nickname, item.getNickname())
                        .setText(R.id.is_agent, "Y".equals(item.getIs_agent())?"代言人":"普通访客")
                        .setText(R.id.userlike_name, "该粉丝最经常看\"" + item.getName()+"\"")
                        .setText(R.id.userlike_price, item.getNickname() + "感兴趣的平台爆款低至" + item.getPrice())
                        .setText(R.id.goods_title, item.getGoods_title())
                        .loadImage(mContext, item.getImg(), R.id.visitor_hotsale_image)
                        .loadImage(mContext, item.getHead(), R.id.user_imge);
                TextView muserlike_time_tv = mHolder.getView(R.id.userlike_time_tv);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) muserlike_time_tv.getLayoutParams();
                // Rows are recycled, so both branches set the margin. Without the else branch, a
                // holder last used at position 3 (15dp margin) and reused at position 0 would keep
                // the gap.
                if (position > 0) {
                    layoutParams.topMargin = DisplayUtil.dip2px(15);
                    muserlike_time_tv.setLayoutParams(layoutParams);
                } else {
                    layoutParams.topMargin = 0;
                    muserlike_time_tv.setLayoutParams(layoutParams);
                }
            }
        };
        mtodayVisitor_list.setLayoutManager(new LinearLayoutManager(mContext));
        mtodayVisitor_list.setAdapter(mRvAdapter);
        // This list sits inside the outer scroll view, so its own nested scrolling is turned off
        // and the outer view scrolls the whole page.
        mtodayVisitor_list.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

            }
        });
    }

    /**
     * 推广爆款
     */
    private void initPromoteRv() {
        mRvAdapterPromote = new CommonAdapter<VisitorShopingGuideBean.GoodsBean>(mContext, R.layout.layout_visitor_hotsale_item) {
            @Override
            protected void convert(ViewHolder mHolder, VisitorShopingGuideBean.GoodsBean item, int position) {
                mHolder.loadImage(mContext, item.getImg(), R.id.visitor_hotsale_image)
                        .setText(R.id.visitor_name, item.getTitle())
                        .setVisible(R.id.visitor_tj, item.getIs_tj()==1)
                        .setText(R.id.sales, item.getSales()+"人已买")
                        .setText(R.id.price, item.getPrice() )
                        .setText(R.id.make, item.getMake());
                // Tapping the share button on a row opens the share dialog for that row's item,
                // captured in the listener.
                mHolder.setOnClickListener(R.id.friendshipcircle, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        showShareDialog(item);
                    }
                });
            }
        };
        mpromote_list.setLayoutManager(new LinearLayoutManager(mContext));
        mpromote_list.setAdapter(mRvAdapterPromote);
        mpromote_list.setNestedScrollingEnabled(false);
        mRvAdapterPromote.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }
        });
    }

    /**
     * 粉丝最近的分享访问
     */
    private void shareLikeList() {
        // Uses the same row layout and binding rules as today's visitor list, including the
        // first-row divider and margin handling, but for the history entries.
        mShareLikeAdapter = new CommonAdapter<VisitorShopingGuideBean.HistoryVisitorBean>(mContext, R.layout.layout_visitor_userlike_item) {
            @Override
            protected void convert(ViewHolder mHolder, VisitorShopingGuideBean.HistoryVisitorBean item, int position) {
                mHolder.setVisible(R.id.top_view, position != 0)
                        .setText(R.id.userlike_time_tv, DateUtil.timestampToStr(item.getTime() + "", "yyyy年MM月dd日"))
                        .setText(R.id.userlike_nickname, item.getNickname())
                        .setText(R.id.is_agent, "Y".equals(item.getIs_agent())?"代言人":"普通访客")
                        .setText(R.id.userlike_name, "该粉丝最经常看\"" + item.getName()+"\"")
                        .setText(R.id.userlike_price, item.getNickname() + "感兴趣的平台爆款低至" + item.getPrice())
                        .setText(R.id.goods_title, item.getGoods_title())
                        .loadImage(mContext, item.getImg(), R.id.visitor_hotsale_image)
                        .loadImage(mContext, item.getHead(), R.id.user_imge);
                TextView muserlike_time_tv = mHolder.getView(R.id.userlike_time_tv);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) muserlike_time_tv.getLayoutParams();
                if (position > 0) {
                    layoutParams.topMargin = DisplayUtil.dip2px(15);
                    muserlike_time_tv.setLayoutParams(layoutParams);
                } else {
                    layoutParams.topMargin = 0;
                    muserlike_time_tv.setLayoutParams(layoutParams);
                }
            }
        };
        msharelike_list.setLayoutManager(new LinearLayoutManager(mContext));
        msharelike_list.setAdapter(mShareLikeAdapter);
        msharelike_list.setNestedScrollingEnabled(false);
        mShareLikeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

            }
        });
    }
    private void scroolTop() {
        // The reset runs after a 50 ms delay on a background thread and is then posted to the UI
        // thread, so it comes after the first layout of the lists. The lists could otherwise leave
        // the page scrolled away from the top. If the sleep is interrupted, the scroll is skipped.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(50);
                    runOnUiThread(new Runnable() {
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
    /**
     * 分享对话框弹出
     */
    private void showShareDialog(final VisitorShopingGuideBean.GoodsBean goodsBean) {
        // A new dialog is built on each tap, so the listener always holds the goods item of the
        // row that was tapped.
        mShareDialog = new ShareDialog(mContext, 1);
        mShareDialog.setOnGotoListener(new ShareDialog.OnGotoListener() {
            @Override
            public void gotoMall(int position) {
                // Positions 0 to 3 map to four share targets. Each checks that the target client's
                // package is installed before sharing and shows a toast if it is not; any other
                // position does nothing.
                switch (position) {
                    case 0://点击微信
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {//判断微信是否安装
                            sharePlatform(SHARE_MEDIA.WEIXIN, goodsBean);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 1://点击朋友圈
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {//判断微信是否安装
                            sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE, goodsBean);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 2://点击QQ好友
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mobileqq")) {//判断QQ是否安装
                            sharePlatform(SHARE_MEDIA.QQ, goodsBean);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;
                    case 3://点击QQ空间
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mobileqq")) {//判断QQ是否安装
                            sharePlatform(SHARE_MEDIA.QZONE, goodsBean);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;
                }
            }
        });
        mShareDialog.show();
    }

    /**
     * 分享
     */
    private void sharePlatform(SHARE_MEDIA platform, VisitorShopingGuideBean.GoodsBean goodBean) {
        // The shared content is a web link to the item's URL. Its title is the price and item
        // title joined by " | ", for example a price of 9.9 and title "Mug" give "9.9 | Mug". The
        // item image, compressed as PNG, is the thumbnail.
        UMImage image = new UMImage(mContext, goodBean.getImg());
        String USER_ID = (String) SPUtil.get("USER_ID", "");
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb umWeb = new UMWeb(goodBean.getUrl());
        umWeb.setTitle(goodBean.getPrice() + " | " + goodBean.getTitle());//标题
        umWeb.setDescription(goodBean.getTitle());//描述
        umWeb.setThumb(image);//缩略图
        // ShareAction is bound to this activity and sends to the chosen platform.
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(umWeb)
                .share();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
    private void titleView() {
        // Both sizes are read as pixels once, and their difference is how far the page scrolls
        // before the toolbar becomes fully opaque.
        final float title_height = getResources().getDimension(R.dimen.space_55dp);
        final float head_height = getResources().getDimension(R.dimen.space_220dp);
        mscrollView.setOnScrollListener(new CustomScrollView.ScrollViewListener() {
            @Override public void onScroll(int oldy, int dy, boolean isUp) {
                float move_distance = head_height - title_height;
                // Scrolling down within that distance sets the toolbar colour and scales its alpha
                // with the offset. Past the distance the alpha is fixed at 255 by passing 1 over
                // 1. Scrolling up beyond the distance changes nothing, so the toolbar keeps its
                // last state. Scrolling up within the distance fades it by the same ratio.
                if (!isUp && dy <= move_distance) {
                    // The colour is set before TitleAlphaChange so that the alpha change acts on
                    // this colour background.
                    mtoolbar.setBackgroundColor(ContextCompat.getColor(VisitorshoppingguideActivity.this, R.color.btn_nopress_color));
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                }else if ((!isUp && dy > move_distance)) {
                    TitleAlphaChange(1, 1);
                    HeaderTranslate(head_height);
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                }else if ((isUp && dy > move_distance)) {
                }else if (isUp && dy <= move_distance){
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                }
            }
        });

    }
    //列表头部上滑整体距离
    private void HeaderTranslate(float distance) {
    }

    //标题栏透明度变化
    private void TitleAlphaChange(int dy, float mHeaderHeight_px) {
        // Alpha is the scroll offset as a fraction of the fade distance, scaled to 0 to 255. For
        // example, dy 165 over a distance of 330 gives 0.5 and alpha 127, and dy 0 gives a
        // transparent background.
        float percent = Math.abs(dy) / Math.abs(mHeaderHeight_px);
        int alpha = (int) (255 * percent);
        mtoolbar.getBackground().setAlpha(alpha);
    }
    /**
     * These DistributionView callbacks are left empty; on this screen only the guide-access result
     * updates the UI.
     */
    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {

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
        // The refresh indicator is closed right away, with success, before the views are filled.
        mRefreshLayout.finishRefresh(0, true);
        mvisitor.setText(bean.getToday().getVisitor() + "");
        mpv.setText(bean.getToday().getPv() + "");
        mtips.setText(bean.getToday().getTips());
        mbottomTips.setText(bean.getBottomTips());
        // The yesterday comparison shows only when is_compare is 1; otherwise both labels are
        // hidden, so values from an earlier response never stay on screen.
        if (bean.getIs_compare() == 1) {
            mvisitor_yesday.setVisibility(View.VISIBLE);
            mpv_yesday.setVisibility(View.VISIBLE);
            mvisitor_yesday.setText("较昨日+" + bean.getCompare().getVisitor() + "%");
            mpv_yesday.setText("较昨日+" + bean.getCompare().getPv() + "%");
        } else {
            mvisitor_yesday.setVisibility(View.GONE);
            mpv_yesday.setVisibility(View.GONE);
        }

        // A pull-to-refresh replaces the lists instead of appending to them; all three adapters
        // are cleared before the new data is added.
        if (isRefresh()){
            mRvAdapter.clearData();
            mRvAdapterPromote.clearData();
            mShareLikeAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getTodayVisitor());
        mRvAdapterPromote.addAllData(bean.getGoods());
        mShareLikeAdapter.addAllData(bean.getHistoryVisitor());

        // Each section heading is shown only when its list has at least one entry, so an empty
        // section shows neither heading nor rows.
        if (bean.getTodayVisitor().size() > 0) {
            mtodayvisitro_tv.setVisibility(View.VISIBLE);
        } else {
            mtodayvisitro_tv.setVisibility(View.GONE);
        }
        if (bean.getGoods().size() > 0) {
            mpromote_title.setVisibility(View.VISIBLE);
        } else {
            mpromote_title.setVisibility(View.GONE);
        }
        if (bean.getHistoryVisitor().size() > 0) {
            mshare_like_title.setVisibility(View.VISIBLE);
        } else {
            mshare_like_title.setVisibility(View.GONE);
        }
        xstrings.clear();
        yLine.clear();
        yBar.clear();
        // Each guide entry gives one x label and two y values: page views for the line and
        // visitors for the bars. They go through string form so that a Float is stored.
        for (int i = 0; i < bean.getGuide().size(); i++) {
            xstrings.add(bean.getGuide().get(i).getTime());
            yLine.add(Float.parseFloat(bean.getGuide().get(i).getPv() + ""));//只能是float类型
            yBar.add(Float.parseFloat(bean.getGuide().get(i).getVisitor() + ""));//只能是float类型
        }
        // The old chart data is cleared before a new manager draws the two series, the line in red
        // and the bars in the theme colour.
        mLineChart.clear();
        CombinedChartManager combineChartManager1 = new CombinedChartManager(mLineChart);
        combineChartManager1.showCombinedChart(xstrings, yLine, yBar, "访问量", "访问人数",
                Color.RED, ContextCompat.getColor(mContext, R.color.theme_color));

        // The empty description is set again after the chart is rebuilt, so no description label
        // shows on the redrawn chart.
        Description description = new Description();
        description.setText("");
        mLineChart.setDescription(description);
    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {

    }

    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> bean) {

    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {

    }

    /**
     * 此处完成一条线的构建.
     *
     * @param lineChartY: 所有的y轴值
     * @param lineName:   线名称
     * @param lineColor:  线颜色
     */
    private LineData getLineData(List<Float> lineChartY, String lineName, int lineColor) {

        // Builds a single smoothed line. Each value becomes an entry whose x is its list index, so
        // [3, 5] gives points (0, 3) and (1, 5). The line is tied to the left axis and shows
        // 10-point value labels and small point circles in the line colour.
        LineData lineData = new LineData();

        ArrayList<Entry> yValue = new ArrayList<>();
        for (int i = 0; i < lineChartY.size(); i++) {
            //一个LineDataSet就是一条线
            yValue.add(new Entry(i, lineChartY.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(yValue, lineName);
        dataSet.setColor(lineColor);
        dataSet.setCircleColor(lineColor);
        //设置数值文字颜色
        dataSet.setValueTextColor(lineColor);
        //设置折线图上数据点圆点的大小
        dataSet.setCircleSize(1f);
        //显示每个点上值的数字
        dataSet.setDrawValues(true);
        //改变折线上数字的大小
        dataSet.setValueTextSize(10f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(dataSet);
        return lineData;
    }
}
