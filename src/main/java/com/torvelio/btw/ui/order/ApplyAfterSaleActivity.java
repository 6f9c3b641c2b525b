/*
 * Lets the user file an after-sale request for one order: refund only, return and refund, or
 * exchange, chosen by the STATUS extra. initView reads the extras and adapts the form, then
 * requestData asks the presenter for the order's goods. Presenter callbacks fill the goods list,
 * the refund amount and the reason lists. In the two refund modes, selecting goods starts a
 * refund-amount query. The stored amount, the chosen goods-status index and the reason indices are
 * the state that submit checks before it passes everything to applyAfterSale.
 */
package com.torvelio.btw.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.order.bean.AfterSaleBean;
import com.torvelio.btw.ui.order.bean.AfterSaleGoodsBean;
import com.torvelio.btw.ui.order.bean.AfterSaleInfoBean;
import com.torvelio.btw.ui.order.bean.AfterSaleReasonBean;
import com.torvelio.btw.ui.order.bean.RefundMoneyBean;
import com.torvelio.btw.ui.order.bean.getAfterSaleInfoBean;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.ApplyAfterSalePresenter;
import com.torvelio.btw.ui.order.mvp.ApplyAfterSaleView;
import com.torvelio.btw.widget.ImageGridView;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.ListDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请售后
 */

public class ApplyAfterSaleActivity extends BaseActivity<ApplyAfterSalePresenter> implements ApplyAfterSaleView {

    // 仅退款
    public static final String ONLY_REFUND = "ONLY_REFUND";
    // 退货退款
    public static final String RECEIVED_GOODS = "RECEIVED_GOODS";
    // 换货
    public static final String EXCHANGE_GOODS = "EXCHANGE_GOODS";

    // 订单id
    private static final String ORDER_ID = "ORDER_ID";
    /**
     * Extras key for the mode; its value must be one of the three public constants above for
     * initView to set a title and type code.
     */
    private static final String STATUS = "STATUS";

    /**
     * Set from the extras in initView and sent with every presenter request; requestData skips
     * loading when it is null.
     */
    private String orderId;
    private String status;
    /**
     * Numeric mode code sent to the server: "1" for ONLY_REFUND, "2" for RECEIVED_GOODS, "3" for
     * EXCHANGE_GOODS.
     */
    private String type;

    /**
     * Number of selected rows written into the submit payload; it is reset to zero on each submit
     * and is checked only in exchange mode.
     */
    private int numberCount;

    /**
     * Builds the extras this screen reads in initView, under the same ORDER_ID and STATUS keys.
     */
    public static Bundle getBundle(String orderId, String status) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(STATUS, status);
        return bundle;
    }

    @BindView(R.id.act_apply_sale_rv)
    RecyclerView act_apply_sale_rv;

    @BindView(R.id.act_apply_refund_good_status_lin)
    LinearLayout act_apply_refund_good_status_lin;
    @BindView(R.id.act_apply_refund_good_status)
    TextView act_apply_refund_good_status;

    @BindView(R.id.act_apply_refund_reason_tv)
    TextView act_apply_refund_reason_tv;
    @BindView(R.id.act_apply_refund_reason)
    TextView act_apply_refund_reason;

    @BindView(R.id.act_apply_refund_explain_tv)
    TextView act_apply_refund_explain_tv;
    @BindView(R.id.act_apply_refund_explain)
    EditText act_apply_refund_explain;

    @BindView(R.id.act_apply_sale_img_gv)
    ImageGridView act_apply_sale_img_gv;

    @BindView(R.id.act_apply_sale_submit)
    TextView act_apply_sale_submit;

    @BindView(R.id.act_apply_refund_price_lin)
    LinearLayout act_apply_refund_price_lin;
    @BindView(R.id.act_apply_refund_price)
    TextView act_apply_refund_price;

    @BindView(R.id.act_apply_refund_content)
    TextView act_apply_refund_content;

    /**
     * Holds the order's goods rows; each row's select flag and num are changed in place by the
     * click handlers and read again on submit.
     */
    private CommonAdapter<AfterSaleGoodsBean> mRvAdapter;
    // 选择照片
    private PhotoPickerDialog mPhotoDialog;
    // 货物状态
    private int mSelectGoodStatusPosition = -1;
    /**
     * The goods-status index is sent as index plus one, so "未收到货" becomes "1", "已收到货" becomes "2",
     * and an unpicked -1 becomes "0".
     */
    private String[] mGoodStatusTitle = {"未收到货", "已收到货"};
    private ListDialog mGoodStatusDialog;
    // 申请原因
    private int mSelectRefundReasonPosition = -1;
    /**
     * Index into mExchangeGoodTitle; it is used instead of mSelectRefundReasonPosition when the
     * mode is exchange.
     */
    private int mSelectExchangeGoodPosition = -1;
    /**
     * Both title arrays stay null until getAfterSaleReasonSuc fills the one that matches
     * selectDialog.
     */
    private String[] mRefundReasonTitle = null;
    private String[] mExchangeGoodTitle = null;
    /**
     * Built once, on the first successful reason fetch, and reused afterwards; whether it lists
     * refund reasons or exchange reasons is fixed by the mode at that moment.
     */
    private ListDialog mRefundReasonDailog;
    // 申请售后金额
    private String refundMoney;

    private int selectDialog = 0;//选择dialog (1--仅退款  2--退货  3--换货)
    //总价
    private Double TotalPrice;

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_sale;
    }

    @Override
    public ApplyAfterSalePresenter initPresenter() {
        return new ApplyAfterSalePresenter(this);
    }

    /**
     * With no extras, shows an error and finishes before any view setup. Otherwise it maps the
     * mode to a title and type code; exchange mode also relabels the reason rows and hides the
     * amount text, the refund price row and the goods-status row, because those apply only to
     * refunds.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showToast("数据错误");
            finish();
            return;
        } else {
            orderId = bundle.getString(ORDER_ID);
            status = bundle.getString(STATUS);
            switch (status) {
                case ONLY_REFUND:
                    type = "1";
                    setTitleBar("申请退款");

                    break;
                case RECEIVED_GOODS:
                    type = "2";
                    setTitleBar("申请退货退款");

                    break;
                case EXCHANGE_GOODS:
                    setTitleBar("申请换货");
                    type = "3";
                    act_apply_refund_reason_tv.setText("换货原因");
                    act_apply_refund_explain_tv.setText("换货说明:");

                    act_apply_refund_content.setVisibility(View.GONE);


                    act_apply_refund_price_lin.setVisibility(View.GONE);
                    act_apply_refund_good_status_lin.setVisibility(View.GONE);

                    break;
            }
            // The list and the image grid are set up only after a valid bundle, so their listeners
            // never run without an orderId.
            initRv();
            initImageGv();
        }
    }

    @Override
    public void requestData() {
        if (orderId != null)
            getPresenter().getAfterSaleGoodsInfo(orderId, type);
    }

    @Override
    protected void onDestroy() {
        // Deletes the cached picker files and drops the dialog references before the base class
        // tears down.
        if (mPhotoDialog != null) {
            mPhotoDialog.clearCacheFile();
        }
        if (mGoodStatusDialog != null) {
            mGoodStatusDialog = null;
        }
        if (mRefundReasonDailog != null) {
            mRefundReasonDailog = null;
        }
        super.onDestroy();
    }

    private void initRv() {
        // Each row binds its check state, image (fixed host prefix plus the item's path) and
        // title. The quantity stepper is shown only in exchange mode, although its listeners are
        // attached in every mode.
        mRvAdapter = new CommonAdapter<AfterSaleGoodsBean>(mContext, R.layout.act_apply_sale_item) {
            @Override
            protected void convert(ViewHolder mHolder, AfterSaleGoodsBean item, int position) {
                mHolder.setChecked(R.id.act_apply_sale_item_cb, item.isSelect())
                        .loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.act_apply_sale_item_img)
                        .setText(R.id.act_apply_sale_item_title, item.getTitle());

                if ("EXCHANGE_GOODS".equals(status)){
                    mHolder.setVisible(R.id.adapter_shopping_cart_lin,true);
                    mHolder.setText(R.id.adapter_shopping_cart_two_num, item.getNum());
                }else {
                    mHolder.setVisible(R.id.adapter_shopping_cart_lin,false);
                }
                mHolder.setOnClickListener(R.id.adapter_shopping_cart_two_minus, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Decrease stops at 1, so a row's num never drops below one; for example 3
                        // becomes 2 and then 1, and further taps do nothing.
                        int num = StringUtil.getInteger(item.getNum());
                        if (num != 1) {
                            --num;
                            item.setNum(String.valueOf(num));
                            notifyDataSetChanged();
                        }
                    }
                });
                mHolder.setOnClickListener(R.id.adapter_shopping_cart_two_add, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Increase is capped at selectNum, the quantity bought. With selectNum 2
                        // and num 2, a tap shows a toast instead of raising num.
                        if (StringUtil.getInteger(item.getNum()) >= StringUtil.getInteger(item.getSelectNum())) {
                            showToast("不能超过购买商品数量");
                        } else {
                            int num = StringUtil.getInteger(item.getNum());
                            ++num;
                            item.setNum(String.valueOf(num));
                            notifyDataSetChanged();
                        }
                    }
                });

                TextView skuTv = mHolder.getView(R.id.act_apply_sale_item_sku);
                String skuName = item.getSku_name();
                // An empty spec name hides the text as INVISIBLE rather than GONE, so the row
                // keeps its height.
                if (StringUtil.isNotEmpty(skuName)) {
                    skuTv.setVisibility(View.VISIBLE);
                    skuTv.setText(String.format("规格：%s", item.getSku_name()));
                } else {
                    skuTv.setVisibility(View.INVISIBLE);
                }
            }
        };
        act_apply_sale_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_apply_sale_rv.addItemDecoration(new ListItemDecoration(mContext, 2, R.color.layout_gray_bg));
        act_apply_sale_rv.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                List<AfterSaleGoodsBean> allData = mRvAdapter.getAllData();
                AfterSaleGoodsBean clickData = allData.get(position);
                String itemId = clickData.getItem_id();
                boolean select = clickData.isSelect();
                if (StringUtil.isNotEmpty(itemId)) {
                    for (AfterSaleGoodsBean goods : allData) {
                        if (itemId.equals(goods.getItem_id())) {
                            goods.setSelect(!select);
                        }
                    }
                } else {
                    clickData.setSelect(select ? false : true);
                }
                mRvAdapter.notifyDataSetChanged();

                // Only the refund modes price the selection. The selected row ids are joined with
                // commas, for example "11,12", and passed on for a new amount.
                if (!"EXCHANGE_GOODS".equals(status)) {
                    StringBuilder orderSkuId = new StringBuilder();
                    for (AfterSaleGoodsBean goods : allData) {
                        if (goods.isSelect()) {
                            if (orderSkuId.length() > 0) orderSkuId.append(",");
                            orderSkuId.append(goods.getId());
                        }
                    }

                    getRefundMoney(orderSkuId.toString());
                }
            }
        });
    }

    private void initImageGv() {
        act_apply_sale_img_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                if (mPhotoDialog == null) {
                    mPhotoDialog = new PhotoPickerDialog(ApplyAfterSaleActivity.this);
                }
                mPhotoDialog.maxSelectNum = act_apply_sale_img_gv.getCanAddImageNum();
                mPhotoDialog.show();
            }

            // Returns false and takes no other action.
            @Override
            public boolean onDelete(int position, String path) {
                return false;
            }
        });
    }

    /**
     * 申请退款的金额
     */
    private void getRefundMoney(String orderSkuId) {
        // An empty selection sends no query. In every case the stored amount is cleared and both
        // labels are reset, so submit refuses until showRefundMoney stores a new non-empty amount.
        if (StringUtil.isNotEmpty(orderSkuId)) {// 选择了售后商品才去查询
            getPresenter().getRefundMoney(orderId, orderSkuId);
        }
        refundMoney = null;
        act_apply_sale_submit.setText("提交申请");
        act_apply_refund_price.setText("0.00");


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result handled by an existing picker adds images. The grid receives each
        // picked item's compressed path.
        if (RESULT_OK == resultCode && mPhotoDialog != null) {
            List<LocalMedia> mediaList = mPhotoDialog.handleResult(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(mediaList)) {
                List<String> temp = new ArrayList<>(mediaList.size());
                for (LocalMedia media : mediaList) {
                    temp.add(media.getCompressPath());
                }
                act_apply_sale_img_gv.addImage(temp);
            }
        }
    }

    @OnClick({R.id.act_apply_refund_good_status_lin, R.id.act_apply_refund_reason_lin, R.id.act_apply_sale_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // The goods-status dialog is built on first tap and keeps its listener, which records
            // the index and shows the matching title.
            case R.id.act_apply_refund_good_status_lin://货物状态
                if (mGoodStatusDialog == null) {
                    mGoodStatusDialog = new ListDialog(mContext, mGoodStatusTitle, "货物状态");
                    mGoodStatusDialog.setShowHidden(0);
                    mGoodStatusDialog.setSelectPosition(mSelectGoodStatusPosition);
                    mGoodStatusDialog.setOnClickListener(new ListDialog.OnClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            mSelectGoodStatusPosition = position;
                            act_apply_refund_good_status.setText(mGoodStatusTitle[position]);
                        }
                    });
                }
                mGoodStatusDialog.show();
                break;
            case R.id.act_apply_refund_reason_lin://退款原因
                // selectDialog mirrors type ("1" to 1, and so on). It decides which title array
                // getAfterSaleReasonSuc fills and which one submit reads, and it is sent to the
                // server as the reason category.
                switch (type) {
                    case "1":
                        selectDialog = 1;
                        break;
                    case "2":
                        selectDialog = 2;
                        break;
                    case "3":
                        selectDialog = 3;
                        break;
                }
                getPresenter().getAfterSaleReason(selectDialog + "");
                break;
            case R.id.act_apply_sale_submit: // 提交
                // Checks run in order and stop at the first failure. In the refund modes a null
                // refundMoney means no priced selection. Goods status is required only for
                // ONLY_REFUND, and exactly one of the two reason indices is required, depending on
                // whether the mode is exchange.
                if (refundMoney == null && !EXCHANGE_GOODS.equals(status)) {
                    showToast("请选择申请售后的商品");
                    return;
                }
                if (mSelectGoodStatusPosition == -1 && ONLY_REFUND.equals(status)) {
                    showToast("请选择货物状态");
                    return;
                }
                if (mSelectRefundReasonPosition == -1 && !EXCHANGE_GOODS.equals(status)) {
                    showToast("请选择退款原因");
                    return;
                }
                if (mSelectExchangeGoodPosition == -1 && EXCHANGE_GOODS.equals(status)) {
                    showToast("请选择换货原因");
                    return;
                }
                String refund_explain = act_apply_refund_explain.getText().toString();

                // Each selected row adds an object with its order_sku_id and current num. For
                // example, two selected rows with nums "1" and "2" give a two-element array and
                // numberCount 2.
                numberCount = 0;

                JSONArray item = new JSONArray();

                try {
                    List<AfterSaleGoodsBean> allData = mRvAdapter.getAllData();
                    for (AfterSaleGoodsBean goods : allData) {
                        if (goods.isSelect()) {
                            JSONObject obj = new JSONObject();
                            obj.put("order_sku_id", goods.getId());
                            obj.put("num", goods.getNum() );
                            item.put(obj);
                            numberCount++;
                        }
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                // Exchange mode has no refund amount to prove that something was chosen, so an
                // empty selection is caught here by the count instead.
                if (numberCount==0 && EXCHANGE_GOODS.equals(status)) {
                    showToast("请选择换货商品");
                    return;
                }

                // 售后图片
                List<File> files = act_apply_sale_img_gv.getAllLocalImage();
                // The reason text is read from the array that matches selectDialog at the index
                // chosen in the dialog. The earlier checks ensure that index was picked.
                String aservice_reason = null;
                switch (selectDialog) {
                    case 1:
                        aservice_reason = mRefundReasonTitle[mSelectRefundReasonPosition];
                        break;
                    case 2:
                        aservice_reason = mRefundReasonTitle[mSelectRefundReasonPosition];
                        break;
                    case 3:
                        aservice_reason = mExchangeGoodTitle[mSelectExchangeGoodPosition];
                        break;
                }
                // The goods status goes out as index plus one. In exchange mode refundMoney may
                // still be null.
                getPresenter().applyAfterSale(type, orderId, (mSelectGoodStatusPosition + 1) + "", item, refundMoney,
                        aservice_reason, refund_explain, files);

                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Shows the order's money text and then rebuilds the list from scratch. Each order_sku entry
     * becomes a fresh row whose num and selectNum both start at the purchased quantity, so an
     * exchange begins at the maximum count.
     */
    @Override
    public void getAfterSaleGoodsInfoSuc(AfterSaleBean bean) {
        setInfoToView(bean.getInfo());
        mRvAdapter.clearData();
        for (int i=0;i<bean.getOrder_sku().size();i++){
            AfterSaleGoodsBean afterSaleGoodsBean=new AfterSaleGoodsBean();
            afterSaleGoodsBean.setId(bean.getOrder_sku().get(i).getId());
            afterSaleGoodsBean.setSelectNum(bean.getOrder_sku().get(i).getNum());
            afterSaleGoodsBean.setNum(bean.getOrder_sku().get(i).getNum());
            afterSaleGoodsBean.setImg(bean.getOrder_sku().get(i).getImg());
            afterSaleGoodsBean.setTitle(bean.getOrder_sku().get(i).getTitle());
            afterSaleGoodsBean.setSku_name(bean.getOrder_sku().get(i).getSku_name());
            afterSaleGoodsBean.setPrice(bean.getOrder_sku().get(i).getPrice());
            afterSaleGoodsBean.setItem_id(bean.getOrder_sku().get(i).getItem_id());
            mRvAdapter.addData(afterSaleGoodsBean);
        }

    }

    @Override
    public void getRefundMoneySuc(RefundMoneyBean bean) {
        showRefundMoney(bean.getRefund_money());
    }

    /**
     * Posts an order-change event so order screens refresh, closes the ApplySaleActivity screen
     * through the lifecycle manager, then finishes this one.
     */
    @Override
    public void applyAfterSaleSuc() {
        showToast("申请提交成功");
        // 申请售后成功后更新订单页面
        EventBusUtil.post(new OrderStatusChangeEvent());
        ActivityLifecycleManage.getInstance().finishActivity(ApplySaleActivity.class);
        finish();
    }

    @Override
    public void getAfterSaleInfoSuc(getAfterSaleInfoBean bean) {

    }

    @Override
    public void getAfterSaleReasonSuc(AfterSaleReasonBean bean) {
        // A null list shows an error and opens no dialog. Otherwise the titles are copied into the
        // array chosen by selectDialog.
        if (bean.getList() != null) {
            switch (selectDialog) {
                case 1:
                    mRefundReasonTitle = new String[bean.getList().size()];
                    for (int i = 0; i < bean.getList().size(); i++) {
                        mRefundReasonTitle[i] = bean.getList().get(i).getTitle();
                    }
                    break;
                case 2:
                    mRefundReasonTitle = new String[bean.getList().size()];
                    for (int i = 0; i < bean.getList().size(); i++) {
                        mRefundReasonTitle[i] = bean.getList().get(i).getTitle();
                    }
                    break;
                case 3:
                    mExchangeGoodTitle = new String[bean.getList().size()];
                    for (int i = 0; i < bean.getList().size(); i++) {
                        mExchangeGoodTitle[i] = bean.getList().get(i).getTitle();
                    }
                    break;
            }

            // Only the first successful fetch builds the dialog, choosing refund or exchange
            // titles by mode. Later fetches refill the arrays and just show the existing dialog,
            // whose listener reads the current array field.
            if (mRefundReasonDailog == null && !EXCHANGE_GOODS.equals(status)) {
                mRefundReasonDailog = new ListDialog(mContext, mRefundReasonTitle, "退款原因");
                mRefundReasonDailog.setShowHidden(0);
                mRefundReasonDailog.setSelectPosition(mSelectRefundReasonPosition);
                mRefundReasonDailog.setOnClickListener(new ListDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mSelectRefundReasonPosition = position;
                        act_apply_refund_reason.setText(mRefundReasonTitle[position]);
                    }
                });
            } else if (mRefundReasonDailog == null && EXCHANGE_GOODS.equals(status)) {
                mRefundReasonDailog = new ListDialog(mContext, mExchangeGoodTitle, "换货原因");
                mRefundReasonDailog.setShowHidden(0);
                mRefundReasonDailog.setSelectPosition(mSelectExchangeGoodPosition);
                mRefundReasonDailog.setOnClickListener(new ListDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mSelectExchangeGoodPosition = position;
                        act_apply_refund_reason.setText(mExchangeGoodTitle[position]);
                    }
                });
            }
            mRefundReasonDailog.show();

        } else {
            showToast("数据错误");
        }

    }

    /**
     * An empty amount is ignored, which leaves refundMoney null. A non-empty amount is formatted
     * with the "0.00" pattern and shown both on the submit button and in the price row.
     */
    private void showRefundMoney(String money) {
        if (StringUtil.isNotEmpty(money)) {
            refundMoney = money;

            refundMoney = StringUtil.getDoublePrecision(refundMoney, "0.00");
            act_apply_sale_submit.setText(String.format("提交申请 (退%s元)", refundMoney));
            act_apply_refund_price.setText(refundMoney);

        }
    }

    /**
     * A null info leaves the views unchanged. Otherwise it stores the formatted total and shows
     * the maximum money and shipping fare as the server sent them.
     */
    private void setInfoToView(AfterSaleInfoBean info) {
        if (info != null) {
            TotalPrice = StringUtil.getDouble(StringUtil.getDoublePrecision(info.getMoney(), "0.00"));
            act_apply_refund_content.setText(String.format("最多¥ %s，含发货邮费¥ %s", info.getMoney(), info.getFare()));
        }
    }
}
