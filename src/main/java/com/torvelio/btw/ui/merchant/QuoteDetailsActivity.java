/*
 * Shows one demand: the header image and title, category labels, requirement text, attached images
 * and buyer info, followed by a list of supplier quotes. initView reads "demand_id" and builds the
 * three adapters. requestData asks MineQuoteOrderPresenter for details, and DemandListDetailsSuc
 * then fills every view. Tapping a quote opens UpdateQuoteActivity for a result, and RESULT_OK
 * triggers a reload. Tapping an image opens a full-size viewer with URLs built lazily.
 */
package com.torvelio.btw.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.merchant.bean.MineQuoteOrderDetailsBean;
import com.torvelio.btw.ui.merchant.mvp.MineQuoteOrderPresenter;
import com.torvelio.btw.ui.merchant.mvp.MineQuoteOrderView;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价列表详情
 */
public class QuoteDetailsActivity extends BaseActivity<MineQuoteOrderPresenter> implements MineQuoteOrderView {
    @BindView(R.id.act_quote_details_head)
    RoundImageView act_quote_details_head;
    @BindView(R.id.act_quote_details_title)
    TextView act_quote_details_title;
    @BindView(R.id.act_quote_details_label_gv)
    GridViewScroll act_quote_details_label_gv;
    @BindView(R.id.act_quote_details_img_gv)
    GridViewScroll act_quote_details_img_gv;
    @BindView(R.id.act_quote_details_require)
    TextView act_quote_details_require;

    @BindView(R.id.act_quote_details_buy_img)
    ImageView act_quote_details_buy_img;
    @BindView(R.id.act_quote_details_buy_name)
    TextView act_quote_details_buy_name;
    @BindView(R.id.act_quote_details_buy_address)
    TextView act_quote_details_buy_address;

    @BindView(R.id.act_quote_details_quote_rv)
    RecyclerView act_quote_details_quote_rv;

    /**
     * Taken from the "demand_id" extra. When it is empty, requestData sends nothing.
     */
    private String demandId;
    private BaseCommonAdapter<MineQuoteOrderDetailsBean.ListBean.SkuBean> mLabelAdapter;
    private BaseCommonAdapter<MineQuoteOrderDetailsBean.ListBean.ImgBean> mImgAdapter;
    private CommonAdapter<MineQuoteOrderDetailsBean.SupplierBean> mQuoteAdapter;
    //图片列表
    private ArrayList<String> mImgData;

    @Override
    public int getLayoutId() {
        return R.layout.act_quote_details;
    }

    @Override
    public MineQuoteOrderPresenter initPresenter() {
        return new MineQuoteOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("报价详情");
        demandId = getIntent().getExtras().getString("demand_id");
        // The adapters must exist before DemandListDetailsSuc runs, because that method clears and
        // replaces their data.
        initLabel();
        initImgGv();
        initQuote();
    }

    /**
     * The literal "2" and the shop id from UserBiz are passed to the presenter as they are.
     */
    @Override
    public void requestData() {
        //请求报价详情
        if (StringUtil.isNotEmpty(demandId))
            getPresenter().MineQuoteOrderListDetails(demandId,"2",UserBiz.getShopId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that returns RESULT_OK reloads the screen. The only request code
        // started here is 0x11, from a quote tap.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    private void initLabel() {
        mLabelAdapter = new BaseCommonAdapter<MineQuoteOrderDetailsBean.ListBean.SkuBean>(mContext, R.layout.frg_demand_gv_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MineQuoteOrderDetailsBean.ListBean.SkuBean item, final int position) {
                // The icon depends on the cell position through CommonUtil.getDemandIcon, not on
                // the item, so each slot keeps its icon whatever category fills it.
                mHolder.setBackgroundResource(R.id.frg_demand_gv_item_img, CommonUtil.getDemandIcon(position))
                        .setText(R.id.frg_demand_gv_item_title, item.getCate_name());
            }
        };
        act_quote_details_label_gv.setAdapter(mLabelAdapter);

    }

    private void initImgGv() {
        mImgAdapter = new BaseCommonAdapter<MineQuoteOrderDetailsBean.ListBean.ImgBean>(mContext, R.layout.item_square_img) {
            @Override
            protected void convert(BaseViewHolder mHolder, MineQuoteOrderDetailsBean.ListBean.ImgBean item, int position) {
                // Each image path is relative and is appended to the host prefix.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_square_img);
            }
        };
        act_quote_details_img_gv.setAdapter(mImgAdapter);
        act_quote_details_img_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // URLs follow the adapter's order, so the tapped position indexes the same image.
                // For example, with three images, tapping the second opens the viewer at index 1
                // of a three-item list.
                if (mImgData == null) {
                    mImgData = new ArrayList<>(mImgAdapter.getCount());
                    for (MineQuoteOrderDetailsBean.ListBean.ImgBean img : mImgAdapter.getAllData()) {
                        mImgData.add("http://www.shop.example" + img.getImg());
                    }
                }
                ShowLargerActivity.start(mContext, mImgData, position);
            }
        });
    }

    private void initQuote() {
        mQuoteAdapter = new CommonAdapter<MineQuoteOrderDetailsBean.SupplierBean>(mContext, R.layout.act_quote_details_item) {
            @Override
            protected void convert(ViewHolder mHolder, MineQuoteOrderDetailsBean.SupplierBean item, int position) {
                mHolder.setText(R.id.act_quote_details_item_name, item.getName())
                        .setText(R.id.act_quote_details_item_price, String.format("¥ %s", item.getPrice()));
                TextView tv = mHolder.getView(R.id.act_quote_details_item_status);
                // Only status "1" shows "现货" in the spot-goods color. Any other value, including
                // null, shows "预定" in the reserve color.
                if ("1".equals(item.getStatus())) {
                    tv.setText("现货");
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_spot_goods_color));
                } else {
                    tv.setText("预定");
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_reserve_color));
                }
            }
        };
        act_quote_details_quote_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_quote_details_quote_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color));
        act_quote_details_quote_rv.setAdapter(mQuoteAdapter);
        RvUtil.solveNestQuestion(act_quote_details_quote_rv);

        mQuoteAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The tapped row's supplier id and price become the extras for
                // UpdateQuoteActivity.
                MineQuoteOrderDetailsBean.SupplierBean item = mQuoteAdapter.getDataByPosition(position);
                String supplierId = item.getId();
                String price = item.getPrice();
                Bundle mBundle = new Bundle();
                mBundle.putString("supplier_id", supplierId);
                mBundle.putString("price", price);

                // Request code 0x11 sends the edit result back to onActivityResult.
                gotoActivity(UpdateQuoteActivity.class, mBundle, 0x11);
            }
        });
    }

    @Override
    public void MineQuoteOrderSuc(DemandListBean bean) {

    }

    @Override
    public void DemandListDetailsSuc(MineQuoteOrderDetailsBean bean) {
        MineQuoteOrderDetailsBean.ListBean infoBean = bean.getList();
        GlideUtil.loadImg(mContext, "http://www.shop.example" + infoBean.getHead(), act_quote_details_head);
        act_quote_details_title.setText(infoBean.getTitle());

        // The labels are cleared before adding, so a reload replaces the old categories instead of
        // adding to them.
        mLabelAdapter.clearData();
        mLabelAdapter.addAllData(infoBean.getSku());
        act_quote_details_require.setText(String.format("采购要求: %s",infoBean.getContent()));
        List<MineQuoteOrderDetailsBean.ListBean.ImgBean> imgBeanList = infoBean.getImg();
        // Reset here so the viewer never shows URLs from an earlier load.
        mImgData = null;
        // An empty or null list hides the grid, and in that branch the image adapter's data is
        // left unchanged.
        if (StringUtil.isListNotEmpty(imgBeanList)) {
            act_quote_details_img_gv.setVisibility(View.VISIBLE);
            mImgAdapter.replaceData(imgBeanList);
        } else {
            act_quote_details_img_gv.setVisibility(View.GONE);
        }

        MineQuoteOrderDetailsBean.BuyBean buyData = bean.getBuy();
        GlideUtil.loadImg(mContext, "http://www.shop.example" + buyData.getHead(), act_quote_details_buy_img);
        act_quote_details_buy_name.setText(buyData.getName());
        act_quote_details_buy_address.setText(buyData.getProvinceArea());

        // The supplier list is replaced as a whole on every load.
        mQuoteAdapter.replaceData(bean.getSupplier());
    }

    @Override
    public void ModifyQuotationSuc(CommonBean bean) {

    }

    @Override
    public void DemandDeleteSuc(CommonBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
