/*
 * Shows a two-pane category browser. On the left is a list of top categories; on the right is a
 * list of groups, each holding a three-column grid of items with images. The starting cate_id and
 * search hint come from the launching Intent. requestData sends cate_id to
 * SupplyGoodsNewDataPresenter.categoryMore, and the categoryMore callback replaces the data of
 * both panes. Tapping a left row records positionSelect, redraws the highlight and reloads with
 * that row's id. Tapping a group or a grid item opens IntegralShopListActivity with its name and
 * cate_id. The other SupplyGoodsNewDataView callbacks do nothing.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataView;
import com.torvelio.btw.ui.mine.IntegralShopListActivity;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateGoryMoreActivity extends BaseActivity<SupplyGoodsNewDataPresenter> implements SupplyGoodsNewDataView {

    /**
     * Index of the highlighted left row. It starts at 0, so the first category is highlighted
     * before any tap.
     */
    private int positionSelect = 0;
    /**
     * Category id sent by requestData. It is set from the Intent, then replaced on each left-row
     * tap.
     */
    private String cate_id;
    /**
     * Shared size for grid images, reassigned each time moreCategory builds a grid.
     */
    private LinearLayout.LayoutParams mSmallImgParams;
    /**
     * Search hint from the Intent. It is shown in the keyword field and forwarded when a group row
     * opens the shop list.
     */
    private String hint;
    @BindView(R.id.category_list)
    RecyclerView category_list;
    @BindView(R.id.moreCategory)
    RecyclerView moreCategory;
    private CommonAdapter<CateGoryMoreBean.CategoryBean> mClassifyRvAdapter;
    /**
     * Right-pane adapter. Its rows are groups, and binding a row fills that row's nested grid.
     */
    private CommonAdapter<CateGoryMoreBean.MoreCategoryBean> MoreGoodsAdapter;
    @BindView(R.id.keyword)
    EditText keyword;
    @Override
    public int getLayoutId() {
        return R.layout.activity_categorymore;
    }

    @Override
    public SupplyGoodsNewDataPresenter initPresenter() {
        return new SupplyGoodsNewDataPresenter(this);
    }

    @Override
    public void initView() {
        // cate_id and hint are read only when the extras contain cate_id. Otherwise both stay null
        // and the keyword field keeps its layout hint.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cate_id")) {
                cate_id = bundle.getString("cate_id");
                hint=bundle.getString("hint");
                keyword.setHint(hint);
            }
        }
        // Both panes get adapters here with no data; they are filled only when the categoryMore
        // callback arrives.
        initClassifyRv();
        moreTitleCategory();
    }
    @OnClick({R.id.finish_category, R.id.cancle_category})
    void finishActivity() {
        finish();
    }
    private void initClassifyRv() {
        mClassifyRvAdapter = new CommonAdapter<CateGoryMoreBean.CategoryBean>(mContext, R.layout.cateory_more_left_title) {
            @Override
            protected void convert(ViewHolder mHolder, CateGoryMoreBean.CategoryBean item, int position) {
                mHolder.setText(R.id.category_name, item.getName());
                // The indicator, background and text color all depend on whether position equals
                // positionSelect, so rebinding every row moves the highlight.
                mHolder.setInVisible(R.id.category_line, positionSelect == position);
                mHolder.setBackgroundColor(R.id.category_layout, positionSelect == position ? R.color.white : R.color.cf5f5f5);
                mHolder.setTextColor(R.id.category_name,positionSelect == position
                        ? ContextCompat.getColor(mContext,R.color.theme_color)
                        : ContextCompat.getColor(mContext,R.color.black));
            }
        };
        category_list.setLayoutManager(new LinearLayoutManager(this));
        category_list.setAdapter(mClassifyRvAdapter);
        category_list.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));
        mClassifyRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // notifyDataSetChanged rebinds all rows so the old highlight clears. The id
                // becomes a string via +"", so tapping row 2 whose id is 15 sets positionSelect to
                // 2 and requests cate_id "15".
                positionSelect = position;
                mClassifyRvAdapter.notifyDataSetChanged();
                cate_id=mClassifyRvAdapter.getAllData().get(position).getId()+"";
                requestData();
            }
        });
    }
    private void moreTitleCategory(){
        MoreGoodsAdapter=new CommonAdapter<CateGoryMoreBean.MoreCategoryBean>(mContext, R.layout.cateory_more_right_content) {
            @Override
            protected void convert(ViewHolder mHolder, CateGoryMoreBean.MoreCategoryBean item, int position) {
                mHolder.setText(R.id.category_name, item.getName());
                // Each group row builds a fresh grid adapter for its children every time it is
                // bound.
                RecyclerView goods_list=(RecyclerView) mHolder.getView(R.id.goods_list);
                moreCategory(goods_list,item.getChildCategory());
            }
        };
        moreCategory.setLayoutManager(new LinearLayoutManager(this));
        moreCategory.setAdapter(MoreGoodsAdapter);
        MoreGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Group rows pass their own name and id plus the hint from the Intent.
                bundle.putString("name", MoreGoodsAdapter.getAllData().get(position).getName());
                bundle.putString("cate_id",MoreGoodsAdapter.getAllData().get(position).getId()+"");
                bundle.putString("hint", hint);
                gotoActivity(IntegralShopListActivity.class, bundle);
            }
        });
    }
    /**
     * 更多商品
     * @param recyclerView
     * @param moreCategoryBeanList
     */
    private void moreCategory(RecyclerView recyclerView, List<CateGoryMoreBean.MoreCategoryBean> moreCategoryBeanList){
        // The image side is the screen width divided by 7.5 and truncated, so a 1080-pixel-wide
        // screen gives 144-pixel square images.
        int width= (int) (SystemUtil.getScreenWidth()/7.5);
        mSmallImgParams = new LinearLayout.LayoutParams(width,width);
        // This local adapter shadows the MoreGoodsAdapter field, so the click listener below reads
        // this grid's own items, not the groups.
        CommonAdapter<CateGoryMoreBean.MoreCategoryBean> MoreGoodsAdapter=new CommonAdapter<CateGoryMoreBean.MoreCategoryBean>(mContext, R.layout.frg_supply_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, CateGoryMoreBean.MoreCategoryBean item, int position) {
                ImageView imageView = mHolder.getView(R.id.frg_supply_goods_item_img);
                TextView textView = mHolder.getView(R.id.frg_supply_goods_item_title);
                imageView.setLayoutParams(mSmallImgParams);
                GlideUtil.loadImg(mContext,item.getImg(),imageView);
                textView.setText(item.getName());
            }
        };
        // Three columns per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(MoreGoodsAdapter);
        MoreGoodsAdapter.addAllData(moreCategoryBeanList);
        MoreGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Grid items pass name and cate_id but, unlike group rows, no hint.
                Bundle bundle = new Bundle();
                bundle.putString("name", MoreGoodsAdapter.getAllData().get(position).getName());
                bundle.putString("cate_id", MoreGoodsAdapter.getAllData().get(position).getId()+"");
                gotoActivity(IntegralShopListActivity.class, bundle);
            }
        });
    }
    @Override
    public void requestData() {
        // Only cate_id is sent. It is null if the Intent did not supply it and no left row has
        // been tapped.
        Map map = new HashMap<String, String>();
        map.put("cate_id", cate_id);
        getPresenter().categoryMore(map);
    }

    /**
     * Error messages from the presenter are not shown on this screen.
     */
    @Override
    public void showErrorMsg(String msg) {
    }
    /**
     * This and the remaining empty callbacks are required by SupplyGoodsNewDataView but do nothing
     * here.
     */
    @Override
    public void supplyType(SupplyTypeListBean supplyTypeListBean) {

    }

    @Override
    public void supplygoodsList(List<MoreGoodsBean> moreGoodsBeanList) {

    }

    @Override
    public void homecategory(HomecategoryBean homecategoryBean) {

    }

    @Override
    public void categoryMore(CateGoryMoreBean cateGoryMoreBean) {
        // Both panes are replaced together. positionSelect is not reset, so after a reload the
        // highlight stays at the same index.
        mClassifyRvAdapter.replaceData(cateGoryMoreBean.getCategory());
        MoreGoodsAdapter.replaceData(cateGoryMoreBean.getMoreCategory());
    }

    @Override
    public void screeIngSetupList(List<ScreenIngSetupListBean> screenIngSetupListBean) {

    }

    @Override
    public void categoryTwoMore(List<ScreenIngSetupListBean> screenIngSetupListBean) {

    }

    @Override
    public void storeDetailsBean(StoredetailsBean storedetailsBean) {

    }
}
