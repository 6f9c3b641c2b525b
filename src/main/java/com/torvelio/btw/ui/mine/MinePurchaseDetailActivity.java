/*
 * Shows the purchase demand named by the demand_id extra: its header, category labels, requirement
 * text, images and a list of suppliers, each with quoted items whose quantities the user can set.
 * initView builds empty adapters, requestData asks the presenter for the details, and
 * DemandListDetailsSuc fills the adapters and chooses which action buttons are visible. Quantity
 * edits change the count on each item bean in place; getGoodsCount tallies them into the count
 * text, and getOrderInfo turns them into the JSON passed to the order confirmation screen.
 * mineBean and the supplier adapter's data are the state shared between the loading, editing and
 * submitting paths.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.ReleaseDemandActivity;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.mine.bean.MinePurchaseDetailBean;
import com.torvelio.btw.ui.mine.dialog.PurchaseEditorNumDialog;
import com.torvelio.btw.ui.mine.mvp.PurchaseOrderPresenter;
import com.torvelio.btw.ui.mine.mvp.PurchaseOrderView;
import com.torvelio.btw.ui.order.ConfirmOrderActivity;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.PromptDialog;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view; only the detail, finish-success and error callbacks do anything
 * here, while the list and delete callbacks are left empty.
 */
public class MinePurchaseDetailActivity extends BaseActivity<PurchaseOrderPresenter> implements PurchaseOrderView {
    @BindView(R.id.act_mine_purchase_detail_head)
    RoundImageView act_mine_purchase_detail_head;
    @BindView(R.id.act_mine_purchase_detail_title)
    TextView act_mine_purchase_detail_title;
    @BindView(R.id.act_mine_purchase_detail_label_gv)
    GridViewScroll act_mine_purchase_detail_label_gv;
    @BindView(R.id.act_mine_purchase_detail_require)
    TextView act_mine_purchase_detail_require;
    @BindView(R.id.act_mine_purchase_detail_img_gv)
    GridViewScroll act_mine_purchase_detail_img_gv;
    @BindView(R.id.act_mine_purchase_detail_supplier_rv)
    RecyclerView act_mine_purchase_detail_supplier_rv;
    @BindView(R.id.act_mine_purchase_detail_num)
    TextView act_mine_purchase_detail_num;
    @BindView(R.id.act_mine_purchase_detail_once_release)
    LinearLayout act_mine_purchase_detail_once_release;
    @BindView(R.id.act_mine_purchase_detail_btn_ll)
    LinearLayout act_mine_purchase_detail_btn_ll;
    @BindView(R.id.act_mine_purchase_detail_bottom)
    LinearLayout act_mine_purchase_detail_bottom;

    /**
     * Read once in initView; while it is empty, requestData sends nothing.
     */
    private String demandId;
    /**
     * Replaced by each detail response; the edit and re-release actions pass it on as a
     * Parcelable, and submit uses its id.
     */
    private MinePurchaseDetailBean.ListBean mineBean;
    private BaseCommonAdapter<MinePurchaseDetailBean.ListBean.SkuBean> mLabelAdapter;
    private BaseCommonAdapter<MinePurchaseDetailBean.ListBean.ImgBean> mImgAdapter;
    /**
     * Full image URLs for the large-image viewer, built on the first image click and set back to
     * null when new images arrive.
     */
    private ArrayList<String> mImgData;
    private CommonAdapter<MinePurchaseDetailBean.SupplierBeanX> mRvAdapter;
    /**
     * Reassigned every time a supplier row is bound, so it ends up holding whichever row's adapter
     * was built last.
     */
    private CommonAdapter<MinePurchaseDetailBean.SupplierBeanX.SupplierBean> mRvDataAdapter;
    /**
     * A single call dialog, created on the first call tap and reused for later taps.
     */
    private PromptDialog mCallDialog;
    /**
     * The supplier row last tapped; the shared dialog's confirm listener reads it so that it dials
     * that row's number.
     */
    private int callPos;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the details, whatever the request code, for example after
        // ReleaseDemandActivity, launched with 0x11, returns OK.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_purchase_detail;
    }

    @Override
    public PurchaseOrderPresenter initPresenter() {
        return new PurchaseOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("采购详情");

        // getExtras() is assumed to be non-null, so the launching intent must carry extras.
        demandId = getIntent().getExtras().getString("demand_id");
        // The adapters must exist before a detail response arrives, because DemandListDetailsSuc
        // only clears and refills them.
        initLabel();
        initImgGv();
        initRv();
    }

    @Override
    public void requestData() {
        if (StringUtil.isNotEmpty(demandId)) {
            getPresenter().DemandListDetails(demandId, "3", null);
        }
    }

    @OnClick({R.id.act_mine_purchase_detail_once_release, R.id.act_mine_purchase_detail_update,
            R.id.act_mine_purchase_detail_finish, R.id.act_mine_purchase_detail_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_mine_purchase_detail_once_release: //再次发布
                if (UserBiz.getLoginState()) {
                    Bundle bundle = new Bundle();
                    // Re-release and edit open the same screen with the same bean; only USER_TYPE
                    // (2 here, 1 for edit) tells them apart, and request code 0x11 brings the
                    // result back to onActivityResult.
                    bundle.putInt("USER_TYPE", 2);
                    bundle.putParcelable("data", mineBean);
                    gotoActivity(ReleaseDemandActivity.class, bundle, 0x11);
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.act_mine_purchase_detail_update: //修改需求
                if (UserBiz.getLoginState()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("USER_TYPE", 1);
                    bundle.putParcelable("data", mineBean);
                    gotoActivity(ReleaseDemandActivity.class, bundle, 0x11);
                } else {
                    showToast("请先登录");
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.act_mine_purchase_detail_finish: //采购完成
                PromptDialog dialog = new PromptDialog(mContext, "确定采购完成?");
                dialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                    @Override
                    public void onClick() {
                        // The presenter reports success through DemandSuccessSuc, which reloads
                        // the details.
                        getPresenter().DemandSuccess(demandId);
                    }
                });
                dialog.show();
                break;
            case R.id.act_mine_purchase_detail_submit:
                // The check reads the text written by getGoodsCount; "0" means no item has a
                // positive count, so no order is built.
                String count = act_mine_purchase_detail_num.getText().toString().trim();
                if ("0".equals(count)) {
                    showToast("请选择商品数量");
                } else {
                    // The order bundle gets the selected-items JSON from getOrderInfo together
                    // with the id of the loaded demand.
                    Bundle bundle = ConfirmOrderActivity.getBundle("DEMAND_ORDER", getOrderInfo(), mineBean.getId());
                    gotoActivity(ConfirmOrderActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    private void initLabel() {
        mLabelAdapter = new BaseCommonAdapter<MinePurchaseDetailBean.ListBean.SkuBean>(mContext, R.layout.frg_demand_gv_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, MinePurchaseDetailBean.ListBean.SkuBean item, int position) {
                // The icon is chosen by the label's position in the grid, not by its category.
                mHolder.setBackgroundResource(R.id.frg_demand_gv_item_img, CommonUtil.getDemandIcon(position))
                        .setText(R.id.frg_demand_gv_item_title, item.getCate_name());
            }
        };
        act_mine_purchase_detail_label_gv.setAdapter(mLabelAdapter);
    }

    private void initImgGv() {
        mImgAdapter = new BaseCommonAdapter<MinePurchaseDetailBean.ListBean.ImgBean>(mContext, R.layout.item_square_img) {
            @Override
            protected void convert(BaseViewHolder mHolder, MinePurchaseDetailBean.ListBean.ImgBean item, int position) {
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_square_img);
            }
        };
        act_mine_purchase_detail_img_gv.setAdapter(mImgAdapter);
        act_mine_purchase_detail_img_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mImgData == null) {
                    // Built lazily with the same URL prefix the grid uses, so a clicked position
                    // indexes the same image in the viewer.
                    mImgData = new ArrayList<>(mImgAdapter.getCount());
                    for (MinePurchaseDetailBean.ListBean.ImgBean img : mImgAdapter.getAllData()) {
                        mImgData.add("http://www.shop.example" + img.getImg());
                    }
                }

                ShowLargerActivity.start(mContext, mImgData, position);
            }
        });
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<MinePurchaseDetailBean.SupplierBeanX>(mContext, R.layout.item_purchase_detail_rv) {
            @Override
            protected void convert(ViewHolder mHolder, MinePurchaseDetailBean.SupplierBeanX item, final int position) {
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_purchase_detail_img)
                        .setText(R.id.item_purchase_detail_tv_title, item.getName());
                ImageView callImg = mHolder.getView(R.id.item_purchase_detail_img_call);
                callImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed when the row is bound; copying it into the field lets
                        // the dialog's confirm listener act on the row tapped most recently.
                        callPos = position;
                        String mobile = mRvAdapter.getDataByPosition(callPos).getLxrmobile();
                        // Only the first tap creates the dialog; every tap then refreshes its text
                        // with that row's number.
                        if (mCallDialog == null) {
                            mCallDialog = new PromptDialog(mContext, "确定拨打" + mobile);
                            mCallDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                @Override
                                public void onClick() {
                                    // The number is read again from callPos at confirm time
                                    // because this listener is created once, on the first tap, and
                                    // would otherwise keep the first row's number.
                                    String mobile = mRvAdapter.getDataByPosition(callPos).getLxrmobile();
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still has to start the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                        }
                        mCallDialog.setContent("确定拨打" + mobile);
                        mCallDialog.show();
                    }
                });
                RecyclerView recyclerView = mHolder.getView(R.id.item_purchase_detail_rv2);
                // Every supplier row gets a new inner adapter over that supplier's item list.
                initRecyclerView(recyclerView, item.getSupplier());
            }
        };
        act_mine_purchase_detail_supplier_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_mine_purchase_detail_supplier_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.line_light_color));
        act_mine_purchase_detail_supplier_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_mine_purchase_detail_supplier_rv);
    }

    private void initRecyclerView(RecyclerView recyclerView, List<MinePurchaseDetailBean.SupplierBeanX.SupplierBean> list) {
        // The anonymous adapter is built fresh on every call, so the listeners inside it refresh
        // only this one supplier's list.
        mRvDataAdapter = new CommonAdapter<MinePurchaseDetailBean.SupplierBeanX.SupplierBean>(mContext, R.layout.item_purchase_detail_data_rv) {
            @Override
            protected void convert(ViewHolder mHolder, final MinePurchaseDetailBean.SupplierBeanX.SupplierBean item, int position) {
                mHolder.setText(R.id.item_purchase_detail_data_tv_title, item.getName())
                        .setText(R.id.item_purchase_detail_data_tv_price, String.format("¥ %s", item.getPrice()));

                TextView statusTv = mHolder.getView(R.id.item_purchase_detail_data_tv_status);
                // Status "1" shows one label and colour; any other value, including null, shows
                // the other.
                if ("1".equals(item.getStatus())) {
                    statusTv.setText("现货");
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_spot_goods_color));
                } else {
                    statusTv.setText("预定");
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_reserve_color));
                }

                FrameLayout decreaseBtn = mHolder.getView(R.id.dialog_product_specification_btn_decrease);
                FrameLayout increaseBtn = mHolder.getView(R.id.dialog_product_specification_btn_increase);
                TextView amountTv = mHolder.getView(R.id.dialog_product_specification_tv_amount);
                amountTv.setText(String.valueOf(item.getCount()));
                // With a count of 0 only the plus button is left visible, so the minus button can
                // only be pressed while the count is positive.
                if (item.getCount() == 0) {
                    decreaseBtn.setVisibility(View.GONE);
                    amountTv.setVisibility(View.GONE);
                } else {
                    decreaseBtn.setVisibility(View.VISIBLE);
                    amountTv.setVisibility(View.VISIBLE);
                }

                decreaseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lowers the count by one, recomputes the total across all suppliers, then
                        // rebinds this inner list so the buttons show again or hide for the new
                        // count.
                        int number = item.getCount() - 1;
                        item.setCount(number);
                        getGoodsCount();
                        notifyDataSetChanged();
                    }
                });
                increaseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PurchaseEditorNumDialog dialog = new PurchaseEditorNumDialog(mContext, "编辑数量");
                        dialog.setOnClickConfirmListener(new PurchaseEditorNumDialog.OnClickConfirmListener() {
                            @Override
                            public void onClick(String number) {
                                // The number entered in the dialog replaces the item's count
                                // instead of being added to it; after that the total and this list
                                // are refreshed as for the minus button.
                                int count = StringUtil.getInteger(number);
                                item.setCount(count);
                                getGoodsCount();
                                notifyDataSetChanged();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mRvDataAdapter);
        // Data is added after the adapter is attached, so the rows appear as soon as the outer row
        // is bound.
        mRvDataAdapter.addAllData(list);
    }

    /**
     * Not used on this screen.
     */
    @Override
    public void DemandListSuc(DemandListBean bean) {

    }

    @Override
    public void DemandListDetailsSuc(MinePurchaseDetailBean bean) {
        // Stored before anything else, because the buttons and submit depend on it after this
        // point.
        mineBean = bean.getList();

        GlideUtil.loadImg(mContext, "http://www.shop.example" + mineBean.getHead(), act_mine_purchase_detail_head);
        act_mine_purchase_detail_title.setText(mineBean.getTitle());
        // Cleared first so that a reload after an edit does not append labels to the ones already
        // shown.
        mLabelAdapter.clearData();
        mLabelAdapter.addAllData(mineBean.getSku());
        act_mine_purchase_detail_require.setText(String.format("采购要求: %s", mineBean.getContent()));
        List<MinePurchaseDetailBean.ListBean.ImgBean> imgList = mineBean.getImg();
        if (StringUtil.isListNotEmpty(imgList)) {
            act_mine_purchase_detail_img_gv.setVisibility(View.VISIBLE);
            // Images go into the grid only when the list is non-empty; otherwise the grid is
            // hidden and keeps its old data.
            mImgAdapter.replaceData(imgList);
            // rebuild the large-image list from the new images on next click
            mImgData = null;
        } else {
            act_mine_purchase_detail_img_gv.setVisibility(View.GONE);
        }
        List<MinePurchaseDetailBean.SupplierBeanX> supplierList = bean.getSupplier();
        // Replacing the suppliers rebinds every row, which builds new inner adapters over the new
        // item beans; the total is then recounted from those beans.
        mRvAdapter.replaceData(supplierList);
        getGoodsCount();

        // Status "2" shows only the re-release button and hides the action row and the bottom bar;
        // every other status does the opposite.
        if ("2".equals(mineBean.getStatus())) {
            setBtnVisibility(View.VISIBLE, View.GONE, View.GONE);
        } else {
            setBtnVisibility(View.GONE, View.VISIBLE, View.VISIBLE);
        }
        // This runs after setBtnVisibility so that an empty supplier list still hides the bottom
        // bar even when the status would have shown it.
        if (StringUtil.isListEmpty(supplierList)) {
            //没有数据不显示底部
            act_mine_purchase_detail_bottom.setVisibility(View.GONE);
        }
    }

    private void setBtnVisibility(int onceRelease, int btnLl, int bottom) {
        act_mine_purchase_detail_once_release.setVisibility(onceRelease);
        act_mine_purchase_detail_btn_ll.setVisibility(btnLl);
        act_mine_purchase_detail_bottom.setVisibility(bottom);
    }

    @Override
    public void DemandSuccessSuc(CommonBean bean) {
        showToast("采购完成");
        // Reloads so that the status-driven buttons reflect the finished state, and returns OK to
        // the caller so it can refresh too.
        requestData();
        setResult(RESULT_OK);
    }

    @Override
    public void DemandDeleteSuc(CommonBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Counts distinct items with a positive quantity, not the sum of the quantities; for example
     * counts 2 and 0 under one supplier and 1 under another give 2.
     */
    private void getGoodsCount() {
        int count = 0;
        for (MinePurchaseDetailBean.SupplierBeanX supplier : mRvAdapter.getAllData()) {
            for (MinePurchaseDetailBean.SupplierBeanX.SupplierBean supp : supplier.getSupplier()) {
                if (supp.getCount() > 0) {
                    ++count;
                }
            }
        }
        act_mine_purchase_detail_num.setText(String.valueOf(count));
    }

    //获取选中的商品
    public String getOrderInfo() {
        //[{"shop_id":1,"item":[{"id":1,"num":1},{"id":2,"num":2}]},{"shop_id":2,"item":[{"id":3,"num":1},{"id":4,"num":2}]}]
        JSONArray array = new JSONArray();
        // For example, supplier id 7 with item 3 at count 2 and item 4 at count 0, plus a supplier
        // with no selection, gives [{"shop_id":7,"item":[{"id":3,"num":2}]}]; suppliers with
        // nothing selected are left out, and with no selection at all the result is "[]".
        List<MinePurchaseDetailBean.SupplierBeanX> allData = mRvAdapter.getAllData();
        try {
            for (MinePurchaseDetailBean.SupplierBeanX supplier : allData) {
                JSONArray itemArray = new JSONArray();
                for (MinePurchaseDetailBean.SupplierBeanX.SupplierBean supp : supplier.getSupplier()) {
                    if (supp.getCount() > 0) {
                        JSONObject obj = new JSONObject();
                        obj.put("id", supp.getId());
                        obj.put("num", supp.getCount());
                        itemArray.put(obj);
                    }
                }
                if (itemArray.length() > 0) {
                    JSONObject object = new JSONObject();
                    object.put("shop_id", supplier.getId());
                    object.put("item", itemArray);
                    array.put(object);
                }
            }
        } catch (JSONException e) {
            // If putting a value fails, whatever was added before the failure is still returned as
            // the JSON string.
            e.printStackTrace();
        }
        return array.toString();
    }
}
