/*
 * Shows the user's earnings. requestData calls DistributionPresenter.earning, and earningsSuccess
 * fills the total and monthly figures, the tips text and the list of MoneyBean rows. The field
 * type is set from the "type" extra or by tapping either header tab, and those taps also move the
 * underline. type is read only when a "商品佣金" row is tapped, where it decides the isLocalTime flag
 * passed to MerchantOrdersActivity. The other DistributionView callbacks are empty here.
 */
package com.torvelio.btw.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.torvelio.btw.utils.DisplayUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;

import java.util.List;

public class MyBenefitsActivity extends BaseActivity<DistributionPresenter> implements View.OnClickListener, DistributionView {

    @BindView(R.id.toolbar)
    RelativeLayout mtoolbar;
    @BindView(R.id.integral_title)
    TextView mintegral_title;
    @BindView(R.id.arrow_left)
    ImageView marrow_left;
    @BindView(R.id.accumulatedincome_layout)
    LinearLayout maccumulatedincome_layout;
    @BindView(R.id.accumulatedincome_value)
    TextView maccumulatedincome_value;
    @BindView(R.id.accumulatedincome_line)
    View maccumulatedincome_line;
    @BindView(R.id.earningsmonth_layout)
    LinearLayout mearningsmonth_layout;
    @BindView(R.id.earningsmonth_value)
    TextView mearningsmonth_value;
    @BindView(R.id.earningsmonth_line)
    View mearningsmonth_line;
    @BindView(R.id.bennefits_tips)
    TextView mbennefits_tips;
    @BindView(R.id.mbennefit_list)
    RecyclerView mmbennefit_list;
    @BindView(R.id.bennefits_right)
    ImageView mbennefits_right;

    private CommonAdapter<MyBenefitsBean.MoneyBean> mRvAdapter;
    /**
     * Stays 0 if no "type" extra is given, and 0 is treated like the month tab because isLocalTime
     * is computed as type != 1.
     */
    private int type; // 1  累计收益    2  本月收益

    @Override
    public int getLayoutId() {
        return R.layout.activity_mybenefits;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    public void initView() {
        SetTranslanteBar();
        // Runs after SetTranslanteBar, and pads the toolbar down by the status bar height.
        setTitleStyle();
        initRv();
    }

    private void initRv() {
        // Each row shows the image, title and subtitle of one MoneyBean, and its click is handled
        // on the row layout instead of through the adapter's item listener.
        mRvAdapter = new CommonAdapter<MyBenefitsBean.MoneyBean>(mContext, R.layout.item_mybennefits) {

            @Override
            protected void convert(ViewHolder mHolder, final MyBenefitsBean.MoneyBean item, int position) {
                mHolder.loadImage(mContext, item.getImage(), R.id.bennefit_image)
                        .setText(R.id.bennefit_title, item.getTitle())
                        .setText(R.id.bennefit_content, item.getSubTitle());

                // The right arrow is hidden only for rows whose type equals "other", so a null
                // type still shows it.
                mHolder.setVisible(R.id.arrow_right, !"other".equals(item.getType()));

                mHolder.setOnClickListener(R.id.mybennefits_layout, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Matches on the row's title text. Only "商品佣金" opens a screen, and taps on
                        // other rows do nothing.
                        switch (item.getTitle()) {
                            case "商品佣金":
                                Bundle bundle = new Bundle();
                                // Reads type at click time, so it follows the tab picked last:
                                // type 1 sends false, and 2 or 0 sends true.
                                bundle.putBoolean("isLocalTime", type != 1); //本月
                                gotoActivity(MerchantOrdersActivity.class, bundle);
                                break;
                        }
                    }
                });
            }
        };
        mmbennefit_list.setLayoutManager(new LinearLayoutManager(mContext));
        mmbennefit_list.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg, true));
        mmbennefit_list.setAdapter(mRvAdapter);
        // The listener is empty because navigation is done by the per-row listener set in convert.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }
        });
    }


    private void setTitleStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adds the status bar height plus 10dp to the top padding and 10dp to the right
            // padding.
            mtoolbar.setPadding(0, DisplayUtil.getStatusBarHeight(mContext) + DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), 0);
        }
        marrow_left.setOnClickListener(this);
        maccumulatedincome_layout.setOnClickListener(this);
        mearningsmonth_layout.setOnClickListener(this);
        mbennefits_right.setOnClickListener(this);

        // The screen must be started with an extras bundle, because containsKey is called on it
        // directly.
        Bundle bundle = getIntent().getExtras();
        if(bundle.containsKey("type")){
            type = bundle.getInt("type");
            // Type 1 shows the total-income underline, and any other value shows the monthly one.
            // Neither underline is hidden here.
            if (type == 1){
                maccumulatedincome_line.setVisibility(View.VISIBLE);
            }else {
                mearningsmonth_line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void requestData() {
        getPresenter().earning();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_left:
                finish();
                break;
            case R.id.bennefits_right:
                Bundle bundle = new Bundle();
                bundle.putBoolean("earningHelp", true);
                gotoActivity(EarningHelpActivity.class, bundle);
                break;
            // The tabs only switch the underline and type. The figures and the list are not
            // requested again.
            case R.id.accumulatedincome_layout:
                maccumulatedincome_line.setVisibility(View.VISIBLE);
                mearningsmonth_line.setVisibility(View.INVISIBLE);
                type = 1;
                break;
            case R.id.earningsmonth_layout:
                mearningsmonth_line.setVisibility(View.VISIBLE);
                maccumulatedincome_line.setVisibility(View.INVISIBLE);
                type = 2;
                break;
        }

    }

    @Override
    public void showErrorMsg(String msg) {

    }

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

    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {
        maccumulatedincome_value.setText(bean.getTotal());
        mearningsmonth_value.setText(bean.getEarning());
        mbennefits_tips.setText(bean.getTips());
        // Appends the rows to whatever the adapter already holds.
        mRvAdapter.addAllData(bean.getMoney());
    }

    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> earningHelpListBeen) {

    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {

    }
}
