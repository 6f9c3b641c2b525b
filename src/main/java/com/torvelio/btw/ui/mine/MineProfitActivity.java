/*
 * Drives a user's earnings-centre screen: it sets up the header layout, two item grids, a news
 * marquee and a line chart, then fills them from data requests. requestData asks the
 * DistributionPresenter for centre data, and getCenterMoneySuccess writes the profile and money
 * texts, swaps the grid contents, refreshes the marquee list and rebuilds the chart. A separate
 * FansPresenter request, started from initView, fills the fan avatars and stores the
 * InviteFansBean that the invite item later forwards. The strings list is shared between the chart
 * builder and the x-axis formatter. Click handlers route to other screens by item name or view id.
 */
package com.torvelio.btw.ui.mine;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.torvelio.btw.ui.mine.mvp.FansPresenter;
import com.torvelio.btw.ui.mine.mvp.FansView;
import com.torvelio.btw.widget.CustomScrollView;
import com.torvelio.btw.widget.FlowLayout;
import com.torvelio.btw.widget.TipView;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.torvelio.btw.widget.marquee.XMarqueeViewAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.widgets.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的-中心
 */

public class MineProfitActivity extends BaseActivityPageOneRefresh<DistributionPresenter, RecyclerView> implements
DistributionView {

    @BindView(R.id.custom_scrollview_profit)
    CustomScrollView mscrollView;
    @BindView(R.id.frg_mine_header)
    CircleImageView mfrg_mine_header;
    @BindView(R.id.username)
    TextView musername;
    @BindView(R.id.sale)
    TextView msale;
    @BindView(R.id.spokesman_tips)
    TextView spokesman_tips;
    @BindView(R.id.total)
    TextView mtotal;
    @BindView(R.id.earning)
    TextView mearning;
    @BindView(R.id.balance_tv)
    TextView mbalance_tv;
    @BindView(R.id.id_code)
    TextView mid_code;
    @BindView(R.id.act_mineprofit_gridview)
    RecyclerView act_mineprofit_gridview;//中心图标
    @BindView(R.id.activity_list)
    RecyclerView mactivity_list;
    @BindView(R.id.payment)
    TipView mpayment;
    @BindView(R.id.receiving)
    TipView mreceiving;
    @BindView(R.id.complete)
    TipView mcomplete;
    @BindView(R.id.refund)
    TipView mrefund;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.copy_code)
    TextView mcopy_code;
    @BindView(R.id.fance_list)
    FlowLayout mfance_list;
    @BindView(R.id.arrow_left)
    ImageView marrow_left;
    @BindView(R.id.top_image)
    LinearLayout mtop_image;
    @BindView(R.id.Tips)
    TextView mTips;
    @BindView(R.id.frg_profit_marquee)
    XMarqueeView frg_profit_marquee;
    @BindView(R.id.sale_layout)
    LinearLayout msale_layout;
    @BindView(R.id.advert_image)
    ImageView advert_image;

    @BindView(R.id.My_fans_count)
    TextView My_fans_count;

    /**
     * Holds the menu items shown in the four-column grid; its click listener looks items up here
     * by position to decide which screen to open.
     */
    private CommonAdapter<DistributionBean.TeachMenuBean> mImgAdapter;
    private CommonAdapter<DistributionBean.TeachMenuBean> fanceImageAdapter;
    /**
     * Holds the activity tiles; refilled on each centre-data response, and read by position in its
     * click listener.
     */
    private CommonAdapter<DistributionBean.ActivityBean> mActivityAdapter;
    /**
     * X-axis labels, one per money point in the same order as the chart entries; the axis
     * formatter indexes into this list on every draw.
     */
    private List<String> strings = new ArrayList<>();

    private XMarqueeViewAdapter<DistributionBean.TeachNewsBean> mCollegeAdapter;
    /**
     * The same list instance the marquee adapter was built with, so it is changed in place and
     * then handed back to the adapter with setData.
     */
    private List<DistributionBean.TeachNewsBean> mCollegeData;
    /**
     * Starts as an empty bean so the invite tile always has a bean to pass before the fans
     * response arrives; the fans callback replaces it.
     */
    private InviteFansBean inviteFansBean = new InviteFansBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mineprofit;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }

    /**
     * Adapters must exist before any data callback runs, because getCenterMoneySuccess clears and
     * refills them without null checks.
     */
    @Override
    public void initView() {
        SetTranslanteBar();
        setlayoutParames();

        initImgGv();//中心图标

        initActivityGv();

        mLineChart.setDrawBorders(true);
        Description description = new Description();
        // An empty description text keeps the chart from drawing a corner label.
        description.setText("");
        mLineChart.setDescription(description);
        // Shown by the chart until setData is called with at least one point.
        mLineChart.setNoDataText("暂无数据");
        // The screen holds a single page, so only pull-to-refresh is left on.
        mRefreshLayout.setEnableLoadmore(false);
        //设置跑马灯
        setmMarqueeTv();
        InviteFans();
    }

    /**
     * Builds a one-off FansPresenter with an anonymous view; only invitefansBean acts, so errors
     * and loading events from this request change nothing on screen.
     */
    private void InviteFans() {

        FansPresenter fansPresenter = new FansPresenter(new FansView() {
            @Override
            public void invitefansBean(InviteFansBean bean) {
                // Kept for the invite tile, which serializes whatever bean was stored last.
                inviteFansBean = bean;
                My_fans_count.setText("我的粉丝   " + bean.getFans_count());
                List<String> fansList = new ArrayList<>();
                fansList.clear();
                // Collects each fan's head image address in server order for the flow layout; a
                // null fans list would throw here.
                for (int i = 0; i < bean.getFans().size(); i++) {
                    fansList.add(bean.getFans().get(i).getHead());
                }
                mfance_list.setUrls(fansList);
            }

            @Override
            public void invitefansGoodsBean(List<InviteGoodsBean> bean) {

            }

            @Override
            public void rankSuccess(List<RankBean> bean) {

            }

            @Override
            public void FansManage(FansManageBean bean) {

            }

            @Override
            public void GoodsShare(GoodsShareBean bean) {

            }

            @Override
            public void showErrorMsg(String msg) {

            }

            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void dismissLoadingDialog() {

            }
        });
        fansPresenter.inviteFans();
    }

    //推荐学院列表
    private void setmMarqueeTv() {
        // Seeded with one blank entry so the marquee has an item to show before real news arrives.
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
                // Reads by position from the live mCollegeData list, so the text follows whatever
                // getCenterMoneySuccess last copied in.
                tv.setText(mCollegeData.get(position).getTitle());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every marquee entry opens the same screen; the position is not passed
                        // on.
                        gotoActivity(BusinessSchoolActivity.class);
                    }
                });

            }
        };

        frg_profit_marquee.setAdapter(mCollegeAdapter);
    }

    /**
     * Results come back in getCenterMoneySuccess on success or showErrorMsg on failure.
     */
    @Override
    public void requestData() {
        getPresenter().getCenterMoney();
    }

    /**
     * From API 19 up, places views below the status bar by adding its height to their margins;
     * older devices keep the XML layout. Example at density 3 with a 72px status bar: the top bar
     * gets a 72+120=192px top margin, and the sale block gets a top margin of -(270-72)=-198px,
     * pulling it up over the header.
     */
    private void setlayoutParames() {
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this, 60));
            layoutParams.setMargins(0, SystemUtil.getStatusBarHeight() + ScreenUtils.dip2px(this, 40),
                    0, 0);
            mtop_image.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams saleParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            saleParams.setMargins(ScreenUtils.dip2px(this, 10), -(ScreenUtils.dip2px(this, 90) - SystemUtil.getStatusBarHeight()),
                    ScreenUtils.dip2px(this, 10), 0);
            msale_layout.setLayoutParams(saleParams);

            FrameLayout.LayoutParams arrLeft = new FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            arrLeft.setMargins(ScreenUtils.dip2px(this, 10), SystemUtil.getStatusBarHeight() + ScreenUtils.dip2px(this, 10),
                    0, 0);
            marrow_left.setLayoutParams(arrLeft);
        }
    }

    //中心图标
    private void initImgGv() {
        mImgAdapter = new CommonAdapter<DistributionBean.TeachMenuBean>(mContext, R.layout
                .item_profit) {
            @Override
            protected void convert(ViewHolder mHolder, DistributionBean.TeachMenuBean item, int position) {
                // The image path from the server is relative, so a fixed host is prefixed to it.
                mHolder.loadImage(mContext, "http://www.mall.example" + item.getImage(), R.id.item_profit_img)
                        .setText(R.id.item_profit_tv, item.getName());
            }
        };
        // Four columns; nested scrolling is turned off so the grid moves with the outer scroll
        // view instead of scrolling by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        act_mineprofit_gridview.setLayoutManager(gridLayoutManager);
        act_mineprofit_gridview.setAdapter(mImgAdapter);
        act_mineprofit_gridview.setNestedScrollingEnabled(false);
        mImgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Routing goes by the item's display name, so only these two exact names open a
                // screen; any other name, or a renamed item, does nothing on click.
                switch (mImgAdapter.getAllData().get(position).getName()) {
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

    private void initActivityGv() {
        // Each tile's name and subtitle take the item's color string; Color.parseColor throws
        // IllegalArgumentException if the string is not a recognised color, and a null string
        // would also fail.
        mActivityAdapter = new CommonAdapter<DistributionBean.ActivityBean>(mContext, R.layout.item_activity_layout) {
            @Override
            protected void convert(ViewHolder mHolder, DistributionBean.ActivityBean item, final int position) {
                mHolder
                        .loadImage(mContext, item.getImage(), R.id.activity_image)
                        .setText(R.id.name, item.getName())
                        .setText(R.id.sub_title, item.getSubTitle())
                        .setTextColor(R.id.name, Color.parseColor(item.getColor()))
                        .setTextColor(R.id.sub_title, Color.parseColor(item.getColor()));
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns with 5dp gaps between items and no gap on the outer edges.
        mactivity_list.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(mContext, 5), false));
        mactivity_list.setLayoutManager(gridLayoutManager);
        mactivity_list.setAdapter(mActivityAdapter);
        mactivity_list.setNestedScrollingEnabled(false);

        mActivityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Routing by display name again; only these two names react.
                switch (mActivityAdapter.getAllData().get(position).getName()) {
                    case "分享产品赚佣金":
                        gotoActivity(CommissionpoolActivity.class);
                        break;
                    case "邀好友赚积分":
                        Bundle bundle = new Bundle();
                        // Passes the bean under the key "bean"; if the fans response has not
                        // arrived yet, this is the empty bean set at construction.
                        bundle.putSerializable("bean", inviteFansBean);
                        gotoActivity(InvitefansActivity.class, bundle);
                        break;
                }
            }
        });
    }

    //返回
    @OnClick(R.id.arrow_left)
    void arrowLeft() {
        finish();
    }

    //广告
    @OnClick(R.id.advert_image)
    void advert_image() {
        // The advert image opens the same screen as the share-for-commission tile.
        gotoActivity(CommissionpoolActivity.class);
    }

    //查看我销售额
    @OnClick(R.id.sale_layout)
    void sales_month() {
        gotoActivity(SalesMonthActivity.class);
    }

    //收益明细
    @OnClick(R.id.earning)
    void profit_details() {
        gotoActivity(RevenueStatisticsActivity.class);
    }

    //提现
    @OnClick(R.id.copy_code)
    void mcopy_code() {
        gotoActivity(CashwithdrawalActivity.class);
    }

    //累计收益。本月收益，余额，我的粉丝
    @OnClick({R.id.accumulatedincome, R.id.earningsmonth, R.id.balance, R.id.my_fans})
    void accumulatedincome(View view) {
        // The benefits screen is told which total to show through the "type" extra: 1 for the
        // accumulated total, 2 for the current month.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.accumulatedincome://累计收益
                bundle.putInt("type", 1);
                gotoActivity(MyBenefitsActivity.class, bundle);
                break;
            case R.id.earningsmonth://本月收益
                bundle.putInt("type", 2);
                gotoActivity(MyBenefitsActivity.class, bundle);
                break;
            case R.id.balance://余额
                gotoActivity(ProfitBalanceActivity.class);
                break;
            case R.id.my_fans://我的粉丝
                gotoActivity(FanmanagementActivity.class);
                break;
        }
    }

    //我的订单
    @OnClick(R.id.profit_details)
    void merchantorders() {
        gotoActivity(MerchantOrdersActivity.class);
    }

    /**
     * Writes the header and money texts first, then swaps list contents; this relies on the user,
     * advert, moneyDetail, order and money parts being present, as each is read without a null
     * check.
     */
    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {
        GlideUtil.loadImg(mContext, bean.getUser().getHead(), mfrg_mine_header);
        GlideUtil.loadImg(mContext, bean.getAdvert().getImage(), advert_image);
        musername.setText(bean.getUser().getNickname() + "(" + bean.getUser().getGroupName() + ")");
        msale.setText(bean.getMoneyDetail().getSales());
        spokesman_tips.setText(bean.getMoneyDetail().getSpokesman_tips());
        mtotal.setText(bean.getMoneyDetail().getTotal());
        mearning.setText(bean.getMoneyDetail().getEarning());
        mbalance_tv.setText(bean.getMoneyDetail().getBalance());
        mid_code.setText("邀请码:" + bean.getUser().getId());
        // Ends the pull-to-refresh at once and marks it successful.
        mRefreshLayout.finishRefresh(0, true);

        // Clearing before adding makes a refresh replace the grid contents instead of appending a
        // second copy.
        mImgAdapter.clearData();
        mImgAdapter.addAllData(bean.getTeachMenu());
        mActivityAdapter.clearData();
        mActivityAdapter.addAllData(bean.getActivity());
        mTips.setText(bean.getTips());

        mpayment.setText(bean.getOrder().getPayment());
        mreceiving.setText(bean.getOrder().getReceiving());
        mcomplete.setText(bean.getOrder().getComplete());
        mrefund.setText(bean.getOrder().getRefund());


        // News is replaced only when the new list is non-empty; otherwise the previous entries, or
        // the blank seed, stay in the marquee.
        if (StringUtil.isListNotEmpty(bean.getTeachNews())) {
            mCollegeData.clear();
            mCollegeData.addAll(bean.getTeachNews());
            mCollegeAdapter.setData(mCollegeData);
        }

        // An empty money list leaves the chart as it was, or showing the no-data text on first
        // load.
        if (bean.getMoney().size() >= 1) {
            // The x-axis formatter reads this list every time it draws, so it is emptied only when
            // the chart is rebuilt, and refilled below with one label per point.
            strings.clear();
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();//此处需设置为接口，因为LineChart.setData(LineData data) 传参需要接口
            List<LineDataSet> allLinesList = new ArrayList<>();
            // Two passes build two lines over the same x positions: pass 0 plots each point's
            // money in green, pass 1 its count in red. Example: three points with times a, b, c
            // give entries at x=0,1,2 for each line and labels [a, b, c].
            for (int i = 0; i < 2; i++) {
                List<Entry> entries = new ArrayList<>();
                for (int j = 0; j < bean.getMoney().size(); j++) {
                    Entry entry;
                    entry = new Entry(j, (float) (i == 0 ? bean.getMoney().get(j).getMoney() :
                            bean.getMoney().get(j).getCount()));
                    entries.add(entry);
                    // Labels are added only in the first pass, so strings ends with exactly one
                    // label per point rather than two.
                    if (i == 0) {
                        strings.add(bean.getMoney().get(j).getTime());
                    }
                }
                //每一个LineDataSet代表一条线
                LineDataSet lineDataSet = new LineDataSet(entries, "");
                lineDataSet.setValueTextSize(13f);
                lineDataSet.setColor(i == 0 ? Color.GREEN : Color.RED);
                allLinesList.add(lineDataSet);
                dataSets.add(lineDataSet);
            }

            LineData data = new LineData(dataSets);
            mLineChart.setData(data);
            //去掉图例
            mLineChart.getLegend().setEnabled(false);

            XAxis xAxis = mLineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            // Forcing the label count to the point count, with a step of 1 from x=0, puts one
            // label on each data index.
            xAxis.setLabelCount(strings.size(), true);
            xAxis.setAxisMinimum(0f);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The axis passes a float position; truncating it picks the label, so 1.0
                    // gives the second time, and any position outside the list gives an empty
                    // label instead of throwing.
                    int index = (int) value;
                    return (index >= 0 && index < strings.size()) ? strings.get(index) : "";
                }
            });

            YAxis leftAxis = mLineChart.getAxisLeft();

            YAxis rightAxis = mLineChart.getAxisRight();
            // With the right axis off, values are read only against the left axis.
            rightAxis.setEnabled(false);

            // Forces a redraw so the new data and axis settings show right away.
            mLineChart.invalidate();

        }


    }


    /**
     * This screen requests only centre data, so this and the following DistributionView callbacks
     * have no effect here.
     */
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

    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors from the centre-data request show as a toast; the refresh indicator is not
        // touched here.
        showToast(msg);
    }
}
