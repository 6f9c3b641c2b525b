/*
 * Shows the goods or services of one shop as a two-column grid, with a horizontal row of category
 * tags above it. Shop id and type come in through the fragment arguments. initView reads them
 * before it builds both lists, and requestData passes them to the presenter along with the
 * selected category id and the paging values. Each StoreGoodSuc response rebuilds the tag row and
 * fills or extends the grid, picking its lists by whether the type is "1". A tag click stores its
 * position and category id, then calls startRefresh, so the shared fields mSelectPosition and
 * cate_id tie the two lists together.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.service.ServiceDetailsActivity;
import com.torvelio.btw.ui.supply.bean.ShopDetailsBean;
import com.torvelio.btw.ui.supply.bean.StoreGoodBean;
import com.torvelio.btw.ui.supply.mvp.ShopDetailsPresenter;
import com.torvelio.btw.ui.supply.mvp.ShopDetailsView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.SystemUtil;

public class DetailsSupplyFragment extends BaseFragmentRefresh<ShopDetailsPresenter, RecyclerView> implements ShopDetailsView {
    private String mShopId, mType;
    private LinearLayout.LayoutParams mImgParams;
    private CommonAdapter<StoreGoodBean.ItemlistBean> mRvAdapter;
    private CommonAdapter<StoreGoodBean.ItemcateBean> mTagAdapter;
    /**
     * Index of the highlighted tag. It is not reset when the tag row is rebuilt, so the highlight
     * stays at the same index after each response.
     */
    private int mSelectPosition = 0;
    /**
     * Category filter sent with each request. It is null until a tag is clicked, and the leading
     * tag built in StoreGoodSuc sets it back to null.
     */
    private String cate_id = null;
    private static String SHOP_ID = "shop_id";
    private static String TYPE = "type";
    @BindView(R.id.mTagRefreshView)
    RecyclerView mTagRefreshView;


    /**
     * The arguments are stored in a Bundle so initView can read them back. A type of "1" selects
     * goods; any other value selects services.
     */
    public static DetailsSupplyFragment newInstance(String shopId, String type) {
        Bundle args = new Bundle();
        DetailsSupplyFragment fragment = new DetailsSupplyFragment();
        args.putString(SHOP_ID, shopId);
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_details_supply;
    }

    @Override
    public ShopDetailsPresenter initPresenter() {
        return new ShopDetailsPresenter(this);
    }

    @Override
    public void initView() {
        // Pull-to-refresh is off, so in this fragment a reload is started by a tag click through
        // startRefresh.
        mRefreshLayout.setEnableRefresh(false);
        super.setEmptyLayoutImgText(R.mipmap.goods_list_null, R.string.goods_list_null);

        // Read here, before initRv and initTag, because requestData and the item click listener
        // both use mShopId and mType.
        Bundle bundle = getArguments();
        mShopId = bundle.getString(SHOP_ID);
        mType = bundle.getString(TYPE);

        initRv();
        initTag();
    }

    @Override
    public void requestData() {
        getPresenter().StoreGood(mShopId, cate_id, mType, getPage(), getPageSize());
    }


    private void initRv() {
        // Takes 50 dp off the screen width and halves it for two columns. For example, on a 1080
        // px screen where 50 dp is 150 px, (1080 - 150) / 2 = 465, so each image is 465 by 465 px.
        int width = (SystemUtil.getScreenWidth() - DensityUtil.dp2px(50.0F)) / 2;
        mImgParams = new LinearLayout.LayoutParams(width, width);

        mRvAdapter = new CommonAdapter<StoreGoodBean.ItemlistBean>(mContext, R.layout.frg_details_supply_item) {

            @Override
            protected void convert(ViewHolder mHolder, StoreGoodBean.ItemlistBean item, int position) {
                ImageView imgView = mHolder.getView(R.id.frg_details_supply_item_img);
                // One shared LayoutParams instance is set on every item image, so all cells are
                // square and the same size.
                imgView.setLayoutParams(mImgParams);
                GlideUtil.loadImg(mContext, "http://www.img-host.example" + item.getImg(), imgView);

                mHolder
                        .setText(R.id.frg_details_supply_item_title, item.getTitle())
                        .setText(R.id.frg_details_supply_item_price, item.getPrice())
                        .setText(R.id.frg_details_supply_item_sale, item.getSalesStr());
            }
        };


        mRefreshView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRefreshView.addItemDecoration(new GridItemDecoration(mContext, 10.0F, R.color.layout_gray_bg));
        mRefreshView.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(mRefreshView);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                StoreGoodBean.ItemlistBean bean = mRvAdapter.getDataByPosition(position);

                // Goods open GoodsDetailsActivity with its own bundle; services open
                // ServiceDetailsActivity with the id under "service_id".
                if ("1".equals(mType)) {
                    bundle = GoodsDetailsActivity.getBundle(bean.getId());
                    gotoActivity(GoodsDetailsActivity.class, bundle);
                } else {
                    bundle.putString("service_id", bean.getId());
                    gotoActivity(ServiceDetailsActivity.class, bundle);
                }
            }
        });
    }


    private void initTag() {
        mTagAdapter = new CommonAdapter<StoreGoodBean.ItemcateBean>(mContext, R.layout.item_details_supply) {

            @Override
            protected void convert(ViewHolder mHolder, StoreGoodBean.ItemcateBean item, int position) {
                TextView view_flow_store_label_tv = mHolder.getView(R.id.view_flow_store_label_tv);
                // Only the tag at mSelectPosition gets the theme background and white text. Every
                // other tag is set back to white with dark text, so a recycled holder does not
                // keep an old highlight.
                if (position == mSelectPosition) {
                    view_flow_store_label_tv.setBackgroundResource(R.drawable.common_bg_theme_20dp);
                    view_flow_store_label_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    view_flow_store_label_tv.setBackgroundResource(R.color.white);
                    view_flow_store_label_tv.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
                }
                mHolder
                        .setText(R.id.view_flow_store_label_tv, item.getName());
            }
        };

        mTagRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTagRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10.0F, R.color.white));
        mTagRefreshView.setAdapter(mTagAdapter);
        RvUtil.solveNestQuestion(mTagRefreshView);


        mTagAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The id is read from the clicked tag, so clicking the leading tag yields null and
                // drops the filter.
                mSelectPosition = position;
                cate_id = mTagAdapter.getDataByPosition(position).getId();
                startRefresh();
                // Repaints every tag so the old highlight is cleared and the new one is shown.
                mTagAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void ShopDetailsSuc(ShopDetailsBean bean) {

    }

    @Override
    public void AddCollectSuc(CommonBean bean) {

    }

    @Override
    public void CancelCollectSuc(CommonBean bean) {

    }

    @Override
    public void storeInfoSuc(StoreInfoBean bean) {

    }

    @Override
    public void StoreGoodSuc(StoreGoodBean bean) {
        // The tag row is rebuilt from each response. The grid is cleared only on a refresh;
        // otherwise the new page is appended to it.
        mTagAdapter.clearData();
        if (isRefresh()) {
            mRvAdapter.clearData();
        }

        // A leading tag with a null id is inserted at position 0 on every response, which matches
        // the starting value of mSelectPosition.
        StoreGoodBean.ItemcateBean itemcateBean = new StoreGoodBean.ItemcateBean();
        itemcateBean.setId(null);
        itemcateBean.setName("全部");
        mTagAdapter.addData(itemcateBean);
        // Type "1" takes the item categories and item list; any other type takes the service
        // categories and service list.
        if ("1".equals(mType)) {
            mTagAdapter.addAllData(bean.getItemcate());
            mRvAdapter.addAllData(bean.getItemlist());
        } else {
            mTagAdapter.addAllData(bean.getServicecate());
            mRvAdapter.addAllData(bean.getServicelist());
        }
        // Passes the total grid count, not just this page's count, to the base class.
        successAfter(mRvAdapter.getItemCount());
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Nothing is cleared on failure; the count of already loaded items is passed to
        // failureAfter.
        failureAfter(mRvAdapter.getItemCount());
    }

}
