/*
 * Shows one demand, loaded by id: the poster and time, title, category labels, text, images, the
 * buyer, any suppliers and a quote button. initView reads the demand_id extra and sets up three
 * adapters. requestData asks DemandPresenter for the details, and DemandListDetailsSuc fills every
 * view, stores the record in mNetData and mUserId, and sets up the favourite icon in the title
 * bar. The quote button depends on those stored values. Coming back from the quote screen with
 * RESULT_OK reloads the details. collectStatus is shared between the title-bar listener and the
 * add and cancel callbacks, and onPause reports an access record.
 */
package com.torvelio.btw.ui.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
import com.torvelio.btw.ui.demand.mvp.DemandPresenter;
import com.torvelio.btw.ui.demand.mvp.DemandView;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像 发表时间
 * 需求的标题
 * 标签
 * 详细内容 GridViewScroll 图片
 * 购买者 头像 昵称 地址
 * 供应商 头像 昵称 地址 rv
 * 立即报价
 */
public class DemandDetailActivity extends BaseActivity<DemandPresenter> implements DemandView {

    /**
     * DemandDetailActivity_ViewBinding fills these fields from the act_demand_detail layout and
     * sets them back to null on unbind.
     */
    @BindView(R.id.act_demand_detail_head)
    RoundImageView act_demand_detail_head;
    @BindView(R.id.act_demand_detail_time)
    TextView act_demand_detail_time;

    @BindView(R.id.act_demand_detail_title)
    TextView act_demand_detail_title;
    @BindView(R.id.act_demand_detail_label_gv)
    GridViewScroll act_demand_detail_label_gv;
    @BindView(R.id.act_demand_detail_require)
    TextView act_demand_detail_require;
    @BindView(R.id.act_demand_detail_img_gv)
    GridViewScroll act_demand_detail_img_gv;

    @BindView(R.id.act_demand_detail_buy_img)
    ImageView act_demand_detail_buy_img;
    @BindView(R.id.act_demand_detail_buy_name)
    TextView act_demand_detail_buy_name;
    @BindView(R.id.act_demand_detail_buy_address)
    TextView act_demand_detail_buy_address;

    @BindView(R.id.act_demand_detail_seller_tv)
    TextView act_demand_detail_seller_tv;
    @BindView(R.id.act_demand_detail_seller_rv)
    RecyclerView act_demand_detail_seller_rv;
    @BindView(R.id.act_demand_detail_imm_quote)
    TextView act_demand_detail_imm_quote;

    //需求id
    private String mDemandId;
    //用户id
    @Nullable
    private String mUserId;
    /**
     * Holds the favourite state from the server, where "1" means favourited and any other value is
     * treated as not favourited. It is changed locally after an add or cancel succeeds, so the
     * next tap sends the opposite request.
     */
    private String collectStatus;

    private BaseCommonAdapter<DemandListDetailsBean.ListBean.SkuBean> mLabelAdapter;
    private BaseCommonAdapter<DemandListDetailsBean.ListBean.ImgBean> mImgAdapter;
    private CommonAdapter<DemandListDetailsBean.SupplierBean> mSellerAdapter;

    /**
     * The last loaded demand record. It stays null until the first details response, and the quote
     * button checks it before anything else.
     */
    private DemandListDetailsBean.ListBean mNetData;

    @Override
    public int getLayoutId() {
        return R.layout.act_demand_detail;
    }

    @Override
    public DemandPresenter initPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("需求详情");
        // The favourite icon stays hidden until a details response has set collectStatus, so it
        // can't be tapped before the state is known.
        mYangTitleBar.setRightIconVisible(false);
        mYangTitleBar.setRightIcon(R.mipmap.details_collect_normal);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a bundle or this key, mDemandId stays null, requestData sends nothing and
            // the screen stays empty.
            mDemandId = bundle.getString("demand_id");
        }

        initLabel();

        initImgGv();

        mSellerAdapter = new CommonAdapter<DemandListDetailsBean.SupplierBean>(mContext,
                R.layout.act_demand_detail_item) {
            @Override
            protected void convert(ViewHolder mHolder, DemandListDetailsBean.SupplierBean item, int position) {
                // Image paths are relative, so the fixed host prefix is put in front of them; the
                // name and the province area fill the other two fields.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(),
                        R.id.act_demand_detail_item_img)
                        .setText(R.id.act_demand_detail_item_name, item.getName())
                        .setText(R.id.act_demand_detail_item_address, item.getProvinceArea());
            }
        };
        act_demand_detail_seller_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_demand_detail_seller_rv.addItemDecoration(new ListItemDecoration(mContext, 10,
                R.color.layout_gray_bg));
        act_demand_detail_seller_rv.setAdapter(mSellerAdapter);
        //LinearLayoutManager嵌套recyclerview的滑动问题
        RvUtil.solveNestQuestion(act_demand_detail_seller_rv);
    }

    @Override
    public void requestData() {
        if (StringUtil.isNotEmpty(mDemandId)) {
            // The "1" and null arguments go to the presenter's details call unchanged; the reply
            // arrives in DemandListDetailsSuc.
            getPresenter().DemandListDetails(mDemandId, "1", null);
        }
    }

    @OnClick({R.id.act_demand_detail_imm_quote})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_demand_detail_imm_quote:
                // Before the first details response, or when it carried no user id, a tap only
                // retries the load instead of opening the quote screen, because every later check
                // needs mNetData and mUserId.
                if (mNetData == null || StringUtil.isEmpty(mUserId)) {
                    requestData();
                    return;
                }

                // The checks run in order: login, own demand, personal account, then finished
                // status. The first one that fails shows its toast and stops.
                if (!UserBiz.getLoginState()) {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                    return;
                }

                //自己的需求不能报价
                if (mUserId.equals(UserBiz.getUserId())) {
                    showToast("不能给自己报价");
                    return;
                }
                if (UserBiz.meIsPerson()) {
                    showToast("申请成为商家才能报价");
                    return;
                }
                // Status "2" matches the 已完成 text the button gets after loading; here it also
                // blocks the navigation.
                if ("2".equals(mNetData.getStatus())) {
                    showToast("已完成");
                    return;
                }
                Bundle bundle = new Bundle();
                // The whole record goes as a Parcelable under the key "type", and request code 17
                // routes the result back to onActivityResult below.
                bundle.putParcelable("type", mNetData);
                gotoActivity(ImmQuoteActivity.class, bundle, 17);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that comes back with RESULT_OK triggers a full reload, so the suppliers
        // and status are fetched again after the quote screen reports success.
        if (resultCode == RESULT_OK) {
            getPresenter().DemandListDetails(mDemandId, "1", null);
        }
    }

    private void initLabel() {
        mLabelAdapter = new BaseCommonAdapter<DemandListDetailsBean.ListBean.SkuBean>(mContext,
                R.layout.frg_demand_gv_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, DemandListDetailsBean.ListBean.SkuBean item, int position) {
                // The icon is picked by the label's position, not by its content, so a slot gets
                // the same icon whichever category is in it.
                mHolder.setBackgroundResource(R.id.frg_demand_gv_item_img, CommonUtil.getDemandIcon(position))
                        .setText(R.id.frg_demand_gv_item_title, item.getCate_name());
            }
        };
        act_demand_detail_label_gv.setAdapter(mLabelAdapter);
    }

    /**
     * 需求图片的大图地址
     */
    private ArrayList<String> mImgData;

    private void initImgGv() {
        mImgAdapter = new BaseCommonAdapter<DemandListDetailsBean.ListBean.ImgBean>(mContext,
                R.layout.item_square_img) {
            @Override
            protected void convert(BaseViewHolder mHolder, DemandListDetailsBean.ListBean.ImgBean item, int position) {
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_square_img);
            }
        };
        act_demand_detail_img_gv.setAdapter(mImgAdapter);
        act_demand_detail_img_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mImgData is built on the first tap and then kept. Each details load clears it so
                // the next tap rebuilds it.
                if (mImgData == null) {
                    // URLs are taken from the adapter's current data with the host prefix added.
                    // The viewer then gets full addresses in grid order, and the tapped position
                    // points to the right one.
                    mImgData = new ArrayList<>(mImgAdapter.getCount());
                    for (DemandListDetailsBean.ListBean.ImgBean img : mImgAdapter.getAllData()) {
                        mImgData.add("http://www.shop.example" + img.getImg());
                    }
                }
                ShowLargerActivity.start(mContext, mImgData, position);
            }
        });
    }

    @Override
    public void DemandListSuc(DemandListBean bean) {

    }

    @Override
    public void DemandListDetailsSuc(DemandListDetailsBean demandListDetailsBean) {
        // getList and getBuy are read without null checks, so the response is expected to carry
        // both.
        mNetData = demandListDetailsBean.getList();
        mUserId = mNetData.getUser_id();
        // The add time is formatted as year-month-day and then hours, minutes and seconds using
        // the given pattern.
        act_demand_detail_time.setText(DateUtil.timestampToStr(mNetData.getAdd_time(),
                "yyyy-MM-dd HH:mm:ss"));
        GlideUtil.loadImg(mContext, "http://www.shop.example" + mNetData.getHead(), act_demand_detail_head);
        act_demand_detail_title.setText(mNetData.getTitle());

        // The labels are cleared and then refilled, so a reload replaces them instead of adding to
        // them.
        mLabelAdapter.clearData();
        mLabelAdapter.addAllData(mNetData.getSku());
        act_demand_detail_require.setText(String.format("采购要求: %s", mNetData.getContent()));

        //需求图片
        List<DemandListDetailsBean.ListBean.ImgBean> imgList = mNetData.getImg();
        mImgData = null;
        if (StringUtil.isListNotEmpty(imgList)) {
            act_demand_detail_img_gv.setVisibility(View.VISIBLE);
            // When there are no images, the grid is hidden but the adapter keeps its old list; a
            // hidden grid receives no taps.
            mImgAdapter.replaceData(imgList);
        } else {
            act_demand_detail_img_gv.setVisibility(View.GONE);
        }

        //购买者
        DemandListDetailsBean.BuyBean buyData = demandListDetailsBean.getBuy();
        GlideUtil.loadImg(mContext, "http://www.shop.example" + buyData.getHead(), act_demand_detail_buy_img);
        act_demand_detail_buy_name.setText(buyData.getName());
        act_demand_detail_buy_address.setText(buyData.getProvinceArea());


        //立即报价下方的供应商
        List<DemandListDetailsBean.SupplierBean> supplierData = demandListDetailsBean.getSupplier();
        if (StringUtil.isListNotEmpty(supplierData)) {
            //有供应商 立即报价下面的供应商才会显示
            act_demand_detail_seller_tv.setVisibility(View.VISIBLE);
            act_demand_detail_seller_rv.setVisibility(View.VISIBLE);

            // The supplier header and the list are shown or hidden together, depending on whether
            // the response has any suppliers.
            mSellerAdapter.replaceData(supplierData);
        } else {
            act_demand_detail_seller_tv.setVisibility(View.GONE);
            act_demand_detail_seller_rv.setVisibility(View.GONE);
        }

        //收藏
        collectStatus = demandListDetailsBean.getCollect();
        if ("1".equals(collectStatus)) {
            mYangTitleBar.setRightIcon(R.mipmap.details_collect_selected);
        } else {
            mYangTitleBar.setRightIcon(R.mipmap.details_collect_normal);
        }
        mYangTitleBar.setRightIconVisible(true);
        // The listener is installed again on each load, but it reads collectStatus at tap time, so
        // it follows the changes made by AddCollectSuc and CancelCollectSuc.
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(collectStatus)) {
                    getPresenter().cancelCollect(mDemandId, "3");
                } else {
                    getPresenter().addCollect(mDemandId, "3");
                }
            }
        });

        // Status "2" turns the button into a non-clickable 已完成 label. Any other status restores
        // 立即报价 and clickability, which matters when a reload changes the status.
        if ("2".equals(mNetData.getStatus())) {
            act_demand_detail_imm_quote.setText("已完成");
            act_demand_detail_imm_quote.setClickable(false);
        } else {
            act_demand_detail_imm_quote.setText("立即报价");
            act_demand_detail_imm_quote.setClickable(true);
        }
    }

    @Override
    public void DemandQuoteSuc(CommonBean commonBean) {

    }

    @Override
    public void ProcurementModifySuc(CommonBean commonBean) {

    }

    @Override
    public void AddCollectSuc(CommonBean commonBean) {
        // The icon and collectStatus change only after the server confirms, so a failed request
        // leaves the old state in place.
        showToast("收藏成功");
        mYangTitleBar.setRightIcon(R.mipmap.details_collect_selected);
        collectStatus = "1";
    }

    @Override
    public void CancelCollectSuc(CommonBean commonBean) {
        showToast("取消收藏成功");
        mYangTitleBar.setRightIcon(R.mipmap.details_collect_normal);
        collectStatus = "0";
    }

    @Override
    public void OnceAgainSuc() {

    }

    @Override
    public void addPurseSuc(CommonBean commonBean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


/********************************************** 访问记录 **********************************************/

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause sends an access record with "10", the start_time and end_time fields
        // inherited from the base activity, the address held in MainActivity.mAddress and this
        // demand's id.
        AccessRecordUtils.getHttpAR(mContext, "10", start_time, end_time, MainActivity.mAddress,
                mDemandId);
    }
}
