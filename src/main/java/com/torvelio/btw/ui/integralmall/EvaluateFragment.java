/*
 * Shows a review screen filled with fixed sample content and no presenter. initView first builds
 * the outer review list and then fills the filter tag row. Each outer row builds its own
 * four-column image grid when it is bound. The outer list and every grid are fed from the same
 * homePageSupplyHotBeans list, which the grid setup clears and refills.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.integralmall.bean.ListShopBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyHotBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragment extends BaseFragment {
    private CommonAdapter<HomePageSupplyHotBean> mRvAdapter;
    /**
     * Shared by both lists: it is handed to the outer adapter holding five entries before any row
     * is bound, and each initImageRv call clears it and refills it with four.
     */
    private List<HomePageSupplyHotBean> homePageSupplyHotBeans = new ArrayList<>();
    private CommonAdapter<HomePageSupplyHotBean> imageAdapter;
    private List<ListShopBean> listShopBeans = new ArrayList<>();
    @BindView(R.id.evaluate_list)    RecyclerView mevaluate_list;
    @BindView(R.id.pingjia_type)    TagFlowLayout mpingjia_type;
    private List<String> mVals = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_evaluate;
    }

    @Override
    public BasePresenter initPresenter() {
        // With no presenter, and with requestData doing nothing, all content comes from setdata
        // and the sample beans below.
        return null;
    }

    @Override
    public void initView() {

        initRv();
        setdata();

    }

    @Override
    public void requestData() {

    }


    /**
     * Builds the filter labels as fixed strings and hands them to the tag row; getView inflates
     * one TextView per label with a null parent, so the layout root's own params are not applied.
     */
    private void setdata() {
        mVals.add("全部(100)");
        mVals.add("好评(23)");
        mVals.add("中评(46)");
        mVals.add("差评(2)");
        mVals.add("差评(2)");

        mpingjia_type.setAdapter(new TagAdapter<String>(mVals) {


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.pingjia_type, null);
                tv.setText(s);
                return tv;
            }
        });

    }

    private void initRv() {
        // Each bound row looks up its own imageList and gives it a fresh grid adapter; the bean
        // itself is never read.
        mRvAdapter = new CommonAdapter<HomePageSupplyHotBean>(mContext, R.layout.item_pingjia_content) {
            @Override
            protected void convert(final ViewHolder mHolder, HomePageSupplyHotBean item, int position) {
                RecyclerView mimageList = (RecyclerView) mHolder.getView(R.id.imageList);
                initImageRv(mimageList);
            }
        };
        mevaluate_list.setLayoutManager(new LinearLayoutManager(mContext));
        mevaluate_list.setAdapter(mRvAdapter);
        mevaluate_list.setNestedScrollingEnabled(false);
        // The row handler is empty, as is the image handler below, so taps on reviews or images do
        // nothing.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }

        });

        // Five empty beans give five review rows once addAllData receives the list.
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        mRvAdapter.addAllData(homePageSupplyHotBeans);
    }

    private void initImageRv(RecyclerView mimageRecycleView) {
        // imageAdapter is replaced on every row bind, so the field refers only to the grid of the
        // row bound most recently.
        imageAdapter = new CommonAdapter<HomePageSupplyHotBean>(mContext, R.layout.item_pingjia_item) {
            @Override
            protected void convert(final ViewHolder mHolder, HomePageSupplyHotBean item, int position) {


            }
        };
        // Four columns, so the four sample beans fill exactly one grid row.
        mimageRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mimageRecycleView.setAdapter(imageAdapter);
        mimageRecycleView.setNestedScrollingEnabled(false);
        imageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

            }

        });

        // Clearing here also empties the list that initRv handed to the outer adapter; the four
        // new beans go to this row's grid.
        homePageSupplyHotBeans.clear();
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        homePageSupplyHotBeans.add(new HomePageSupplyHotBean());
        imageAdapter.addAllData(homePageSupplyHotBeans);
    }


}
