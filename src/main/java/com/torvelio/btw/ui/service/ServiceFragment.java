/*
 * Shows a paged list of service listings, filtered by region and category and sortable by price
 * from a bar above the list. Each tap on the bar stores the choice in fields (order, cate_id,
 * province, city, area) and calls startRefresh. requestData sends those fields with the page size
 * and page number to the presenter, and the answer comes back in ServiceList or showErrorMsg. The
 * same answer carries the category list, which ServiceList keeps in AllClassificationList until
 * the category popup reads it. onPause logs an access record once the fragment has been shown.
 */
package com.torvelio.btw.ui.service;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.search.SearchActivity;
import com.torvelio.btw.ui.service.bean.ServiceDetailsBean;
import com.torvelio.btw.ui.service.bean.ServiceListBean;
import com.torvelio.btw.ui.service.dialog.AllAreasPopupWindow;
import com.torvelio.btw.ui.service.dialog.AllClassificationPopupWindow;
import com.torvelio.btw.ui.service.mvp.ServicePresenter;
import com.torvelio.btw.ui.service.mvp.ServiceView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：服务市场
 */
public class ServiceFragment extends BaseFragmentRefresh<ServicePresenter, RecyclerView> implements ServiceView {

    //排序方式、分类及地区筛选条件
    String order, cate_id, province, city, area;
    //分类列表集合
    List<ServiceListBean.CateAllBean> AllClassificationList;
    /**
     * The views below are filled in by ServiceFragment_ViewBinding. The three clickable rows route
     * taps to onClick, and supply_search_list_lr_sort is the anchor that both popups drop down
     * from.
     */
    @BindView(R.id.supply_search_list_tv_comprehensive)
    TextView mSupplySearchListTvComprehensive;
    @BindView(R.id.supply_search_list_img_comprehensive)
    ImageView mSupplySearchListImgComprehensive;
    @BindView(R.id.supply_search_list_lr_comprehensive)
    LinearLayout mSupplySearchListLrComprehensive;
    @BindView(R.id.supply_search_list_tv_sale)
    TextView mSupplySearchListTvSale;
    @BindView(R.id.supply_search_list_img_sale)
    ImageView mSupplySearchListImgSale;
    @BindView(R.id.supply_search_list_lr_sale)
    LinearLayout mSupplySearchListLrSale;
    @BindView(R.id.supply_search_list_tv_price)
    TextView mSupplySearchListTvPrice;
    @BindView(R.id.supply_search_list_img_price_up)
    ImageView mSupplySearchListImgPriceUp;
    @BindView(R.id.supply_search_list_img_price_down)
    ImageView mSupplySearchListImgPriceDown;
    @BindView(R.id.supply_search_list_lr_price_up_down)
    LinearLayout mSupplySearchListLrPriceUpDown;
    @BindView(R.id.supply_search_list_lr_price)
    LinearLayout mSupplySearchListLrPrice;
    @BindView(R.id.supply_search_list_lr_sort)
    LinearLayout supply_search_list_lr_sort;
    private CommonAdapter<ServiceListBean.ListBean> mRvAdapter;
    /**
     * Last selected columns in the region popup. They are passed back to AllAreasPopupWindow each
     * time it opens so it shows the previous choice, and only its selectPosition callback changes
     * them.
     */
    private int leftPosition;
    private int rightPosition;
    private int centerPosition;
    /**
     * Index of the last chosen entry in AllClassificationList, passed back to the category popup.
     * Once data has loaded, index 0 is the added all-categories entry.
     */
    private int classificationPosition;
    /**
     * Price sort toggle. When false, the next price tap selects the up arrow and order "2". When
     * true, it selects the down arrow and order "1".
     */
    private boolean isUpDown;

    @Override
    public int getLayoutId() {
        return R.layout.frg_service;
    }

    @Override
    public ServicePresenter initPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    public void initView() {
        // The title bar shows only the right search icon, which opens SearchActivity with the
        // "SEARCH_SERVICE" key.
        setTitleBar("服务市场");
        mYangTitleBar.setLeftIconVisible(false);
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIcon(R.mipmap.nav_search);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = SearchActivity.getBundle("SEARCH_SERVICE", null);
                gotoActivity(SearchActivity.class, bundle);
            }
        });
        // Created empty so the category popup can open before the first response arrives.
        // ServiceList later refills this same instance.
        AllClassificationList = new ArrayList<>();
        mSupplySearchListTvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        mSupplySearchListImgComprehensive.setImageResource(R.mipmap.filter_normal_down);
        mSupplySearchListImgComprehensive.setVisibility(View.VISIBLE);
        mSupplySearchListImgSale.setVisibility(View.VISIBLE);
        mSupplySearchListTvComprehensive.setText("所有地区");
        mSupplySearchListTvSale.setText("所有分类");
        // The adapter must exist before ServiceList runs, because ServiceList uses mRvAdapter
        // without a null check.
        initRv();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the region popup's address data is prepared before a tap can
        // open it.
        AllAreasPopupWindow.initAddressData(mContext);
    }

    @OnClick({R.id.supply_search_list_lr_comprehensive, R.id.supply_search_list_lr_sale, R.id.supply_search_list_lr_price})
    public void onClick(View view) {
        // Every label and arrow returns to its plain state first, so only the tapped filter ends
        // up highlighted.
        resetColorImg();
        switch (view.getId()) {
            case R.id.supply_search_list_lr_comprehensive:
                // Opening either popup resets the price toggle, so the next price tap starts again
                // at the up arrow with order "2".
                isUpDown = false;
                mSupplySearchListTvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mSupplySearchListImgComprehensive.setImageResource(R.mipmap.filter_selected_up);
                AllAreasPopupWindow allpop = new AllAreasPopupWindow(getActivity(), leftPosition, rightPosition, centerPosition);
                allpop.setOnGotoListener(new AllAreasPopupWindow.OnGotoListener() {
                    @Override
                    public void selectPosition(String provinces, String citys, String areas, int leftPosition, int rightPosition, int centerPosition) {
                        // The positions are saved so the popup reopens on this choice. Picking the
                        // "全部地区" entry sets all three area fields to empty strings and shows that
                        // entry's text. Any other pick, for example province P, city C and area A,
                        // shows only A and stores all three values before the refresh.
                        ServiceFragment.this.leftPosition = leftPosition;
                        ServiceFragment.this.rightPosition = rightPosition;
                        ServiceFragment.this.centerPosition = centerPosition;
                        if (!"全部地区".equals(provinces)) {
                            mSupplySearchListTvComprehensive.setText(areas);
                            province = provinces;
                            city = citys;
                            area = areas;
                        } else {
                            province = "";
                            city = "";
                            area = "";
                            mSupplySearchListTvComprehensive.setText(provinces);
                        }
                        startRefresh();
                    }
                });
                allpop.showAsDropDown(supply_search_list_lr_sort);
                break;
            case R.id.supply_search_list_lr_sale:
                isUpDown = false;
                mSupplySearchListTvSale.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mSupplySearchListImgSale.setImageResource(R.mipmap.filter_selected_up);
                // The popup reads the live AllClassificationList. Picking an entry sets cate_id to
                // that entry's id, which is the empty string for the added all-categories entry.
                AllClassificationPopupWindow allClassPop = new AllClassificationPopupWindow(getActivity(), classificationPosition, AllClassificationList);
                allClassPop.setOnGotoListener(new AllClassificationPopupWindow.OnGotoListener() {
                    @Override
                    public void selectPosition(String id, String title, int classificationPosition) {
                        ServiceFragment.this.classificationPosition = classificationPosition;
                        cate_id = id;
                        mSupplySearchListTvSale.setText(title);
                        startRefresh();
                    }
                });
                allClassPop.showAsDropDown(supply_search_list_lr_sort);
                break;
            case R.id.supply_search_list_lr_price:
                mSupplySearchListTvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                // Starting from the initial state, the first tap shows the up arrow and sends "2",
                // the second shows the down arrow and sends "1", and the third sends "2" again.
                if (isUpDown) {
                    mSupplySearchListImgPriceDown.setImageResource(R.mipmap.filter_selected_down);
                    isUpDown = false;
                    order = "1";
                } else {
                    mSupplySearchListImgPriceUp.setImageResource(R.mipmap.filter_selected_up);
                    isUpDown = true;
                    order = "2";
                }
                startRefresh();
                break;
        }
    }

    private void resetColorImg() {
        mSupplySearchListTvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        mSupplySearchListTvSale.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        mSupplySearchListTvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        mSupplySearchListImgPriceUp.setImageResource(R.mipmap.filter_normal_up);
        mSupplySearchListImgPriceDown.setImageResource(R.mipmap.filter_normal_down);
        mSupplySearchListImgComprehensive.setImageResource(R.mipmap.filter_normal_down);
        mSupplySearchListImgSale.setImageResource(R.mipmap.filter_normal_down);
    }

    /**
     * 初始化适配器
     */
    private void initRv() {
        // Each row shows the title, the price with a ¥ prefix (30 becomes ¥30), and city and area
        // joined with no separator. The image path from getImg is appended to a fixed host.
        mRvAdapter = new CommonAdapter<ServiceListBean.ListBean>(mContext, R.layout.item_supply_list) {
            @Override
            protected void convert(ViewHolder mHolder, ServiceListBean.ListBean item, int position) {

                ImageView item_supply_list_img = (ImageView) mHolder.getView(R.id.item_supply_list_img);
                TextView item_supply_list_tv_title = (TextView) mHolder.getView(R.id.item_supply_list_tv_title);
                item_supply_list_tv_title.setText(item.getTitle());
                TextView item_supply_list_tv_price = (TextView) mHolder.getView(R.id.item_supply_list_tv_price);
                item_supply_list_tv_price.setText(String.format("¥%s", item.getPrice()));
                TextView item_supply_list_tv_num = (TextView) mHolder.getView(R.id.item_supply_list_tv_num);
                item_supply_list_tv_num.setText(item.getCity() + item.getArea());
                GlideUtil.loadImg(mContext, "http://www.market-host.example" + item.getImg(), item_supply_list_img);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, false));
        mRefreshView.setAdapter(mRvAdapter);
        // A row tap passes the clicked item's id to ServiceDetailsActivity under the "service_id"
        // key.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                String serviceId = mRvAdapter.getDataByPosition(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("service_id", serviceId);
                gotoActivity(ServiceDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // Each filter field stays null until its filter is first used, and is sent unchanged
        // alongside the paging values from the base class.
        getPresenter().ServiceList(order, cate_id, province, city, area, getPageSize(), getPage());
    }

    /**
     * Set the first time the fragment becomes visible and never cleared here, so every later
     * onPause writes a record.
     */
    boolean initboo = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initboo = true;
        }
    }

    @Override
    public void ServiceList(ServiceListBean bean) {
        // A refresh replaces the rows, while a later page is appended. A null list adds nothing
        // but still reports the current count to successAfter, which always receives the total row
        // count rather than this page's size.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        // The category list is rebuilt only when the response includes one. An entry with an empty
        // id is placed first, so popup index 0 means no category filter. When the response has no
        // list, the previous one is kept.
        if (bean.getCateAll() != null) {
            AllClassificationList.clear();
            ServiceListBean.CateAllBean cateAllBean = new ServiceListBean.CateAllBean();
            cateAllBean.setId("");
            cateAllBean.setName("所有分类");
            AllClassificationList.add(cateAllBean);
            AllClassificationList.addAll(bean.getCateAll());
        }
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void ServiceDetails(ServiceDetailsBean bean) {

    }

    @Override
    public void AddCollectSuc(CommonBean bean) {

    }

    @Override
    public void CancelCollectSuc(CommonBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // failureAfter receives the number of rows already shown, so existing data stays in place
        // while the toast appears.
        failureAfter(mRvAdapter.getItemCount());
        showToast(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The visit is recorded only after the fragment has been shown. The call uses the start
        // and end times held by the base class and the address in MainActivity.mAddress.
        if (initboo) {
            AccessRecordUtils.getHttpAR(mContext,"7", start_time,end_time, MainActivity.mAddress,"0");
        }
    }
}
