/*
 * Bottom sheet showing a product's price and specs plus either an explanation list or a quantity
 * picker, depending on the mode passed to reset. In the DUIHUAN mode the quantity comes from the
 * minus/add icons or typing; each change goes through changeNum, which validates with canContinue
 * (a spec picked, enough stock, at least the minimum order), clears the cached price and asks the
 * OnListener for a new one via onGetPriceByNum. The host answers through showPrice, and immBuy
 * only hands the order on once such a price is cached. Spec tags in the TagFlowLayout set
 * mSelectPos, which chooseSku turns into the stock limit.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.merchant.bean.GoodsSkuBean;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.widget.ShapeImageView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog - 商品详情
 */

public class ExchangeCommodityDialog extends BaseDialog implements View.OnClickListener {

    private ImageView dialog_goods_details_close;
    private ShapeImageView dialog_goods_details_img;
    private TextView dialog_goods_details_price;
    private TextView dialog_goods_details_inventory;
    private TextView dialog_goods_details_sku_name;
    private TextView dialog_goods_details_min_order;
    private TagFlowLayout dialog_goods_details_flow;
    private ImageView dialog_goods_details_minus;
    private ImageView dialog_goods_details_add;
    private EditText dialog_goods_details_num;
    private TextView dialog_goods_details_add_cart;


    private TagAdapter<GoodsSkuBean> mSkuAdapter;
    private List<GoodsSkuBean> mSkuData;
    /**
     * Indexes mSkuData; -1 means no spec chosen and makes every check in canContinue fail with a
     * toast.
     */
    private int mSelectPos = -1;
    private String identify;

    /**
     * Stock of the selected spec, parsed by chooseSku; it is the upper bound for the quantity in
     * canContinue.
     */
    private int mInventory;
    /**
     * 最小起订量
     */
    private int mMinOrder;
    /**
     * Kept in a field so setNumToTv can detach and re-attach the same instance around programmatic
     * edits.
     */
    private TextWatcher mTextWatcher;
    /**
     * Mode flags compared with identify: CHUXIAO, ShSHUOMING and SERVE show the explanation list
     * with a close button, DUIHUAN shows the quantity picker.
     */
    public static final String CHUXIAO="CHUXIAO";
    public static final String ShSHUOMING="ShSHUOMING";
    public static final String DUIHUAN="DUIHUAN";
    public static final String SERVE="SERVE";
    private LinearLayout mchoose_count_layout;
    private ShopDetailsBeanNew bean;
    private LinearLayout shuoming_layout;
    RecyclerView mshuoming_list;


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_interall;
    }

    public ExchangeCommodityDialog(@NonNull Context context) {
        super(context);
        setGravity(Gravity.BOTTOM);
        // Full screen width and 60% of the height, slid in from the bottom.
        setWidthHeight(1, 0.6f);
        setAnimation(R.style.DialogBottomAnim);

        initView();
    }

    private void initView() {
        dialog_goods_details_img = (ShapeImageView) findViewById(R.id.dialog_goods_details_img);
        dialog_goods_details_price = (TextView) findViewById(R.id.dialog_goods_details_price);
        dialog_goods_details_inventory = (TextView) findViewById(R.id.dialog_goods_details_inventory);
        dialog_goods_details_sku_name = (TextView) findViewById(R.id.dialog_goods_details_sku_name);
        dialog_goods_details_min_order = (TextView) findViewById(R.id.dialog_goods_details_min_order);
        dialog_goods_details_flow = (TagFlowLayout) findViewById(R.id.dialog_goods_details_flow);
        dialog_goods_details_minus = (ImageView) findViewById(R.id.dialog_goods_details_minus);
        dialog_goods_details_add = (ImageView) findViewById(R.id.dialog_goods_details_add);
        dialog_goods_details_num = (EditText) findViewById(R.id.dialog_goods_details_num);
        dialog_goods_details_close = (ImageView) findViewById(R.id.dialog_goods_details_close);
        dialog_goods_details_add_cart = (TextView) findViewById(R.id.dialog_goods_details_add_cart);
        mchoose_count_layout = (LinearLayout) findViewById(R.id.choose_count_layout);
        shuoming_layout = (LinearLayout) findViewById(R.id.shuoming_layout);
        mshuoming_list = (RecyclerView) findViewById(R.id.shuoming_list);


        dialog_goods_details_img.setRadius(5);
        dialog_goods_details_img.setBorderWidth(1);
        dialog_goods_details_img.setBorderColor(R.color.line_dark_color);
        dialog_goods_details_img.setShapeType(1);

        dialog_goods_details_minus.setOnClickListener(this);
        dialog_goods_details_add.setOnClickListener(this);
        dialog_goods_details_close.setOnClickListener(this);
        dialog_goods_details_add_cart.setOnClickListener(this);
        //监听数量输入
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit of the quantity field, including each keystroke, re-runs validation and a
            // price request; programmatic edits skip this through setNumToTv.
            @Override
            public void afterTextChanged(Editable s) {
                changeNum();
            }
        };

        addNumListener();
        initSku();
    }

    @Override
    public void onClick(View v) {
        // The quantity is read once before the switch, so minus and add step from the value on
        // screen.
        int num = getNumber();
        switch (v.getId()) {
            case R.id.dialog_goods_details_close:
                super.dismiss();
                break;
            case R.id.dialog_goods_details_minus:
                // Minus stops at 1: from 3 it goes to 2, from 1 nothing changes and no price is
                // requested.
                if (num > 1) {
                    --num;
                    setNumToTv(String.valueOf(num));
                    changeNum();
                }
                break;
            case R.id.dialog_goods_details_add:
                // Add has no limit of its own; changeNum then checks the new value, so with stock
                // 5 going from 5 to 6 shows '库存不足' and sends no price request.
                ++num;
                setNumToTv(String.valueOf(num));
                changeNum();
                break;
            case R.id.dialog_goods_details_imm_buy:
                immBuy();
                break;
            case R.id.dialog_goods_details_add_cart:
                // Only the exchange mode validates the quantity through addCart; in the
                // explanation modes this button reads '关闭' and just dismisses.
                if (DUIHUAN.equals(identify)) {
                    addCart();
                } else {
                    dismiss();
                }
                break;
            default:
        }
    }

    private void chooseSku() {
        // With no spec selected nothing is updated, which leaves placeholder texts such as those
        // set by setDefaultSku on screen.
        if (mSelectPos != -1) {
            GoodsSkuBean skuBean = mSkuData.get(mSelectPos);
            String skuInventory = skuBean.getInventory();
            String skuName = skuBean.getName();
            // A missing stock value counts as 0, so any positive quantity then fails canContinue
            // with '库存不足'.
            if (StringUtil.isEmpty(skuInventory)) {
                skuInventory = "0";
            }
            mInventory = StringUtil.getInteger(skuInventory);

            dialog_goods_details_inventory.setText(String.format("库存：%s", skuInventory));
            dialog_goods_details_sku_name.setText(String.format("选择规格：%s", skuName));
            // Re-checks the current quantity against the new spec's stock and, if it passes, asks
            // for a fresh price.
            changeNum();
        }
    }

    private void initSku() {
        mSkuData = new ArrayList<>();
        mSkuAdapter = new TagAdapter<GoodsSkuBean>(mSkuData) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsSkuBean bean) {
                View itemView = getLayoutInflater().inflate(R.layout.view_flow_sku, null);
                TextView tv = (TextView) itemView.findViewById(R.id.view_flow_sku_title);
                String name = bean.getName();
                // One-character names are padded with an ideographic space on each side, so
                // single-character tags are not narrower than the rest.
                if (name.length() == 1) {
                    name = String.format("%s%s%s", "　", name, "　");
                }
                tv.setText(name);

                if (mSelectPos == position) {
                    tv.setBackgroundResource(R.drawable.shape_sku_theme);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_sku_gray);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.light_black));
                }
                return itemView;
            }
        };
        dialog_goods_details_flow.setAdapter(mSkuAdapter);
        dialog_goods_details_flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The selection is stored and the tags redrawn first, so the chosen tag gets the
                // theme background before chooseSku updates stock, labels and price.
                mSelectPos = position;
                mSkuAdapter.notifyDataChanged();
                chooseSku();
                return false;
            }
        });
    }

    private void setDefaultSku() {
        mSelectPos = -1;
        dialog_goods_details_inventory.setText("库存");
        dialog_goods_details_sku_name.setText("请选择 商品规格 数量");
        chooseSku();
    }

    private void setNumToTv(String num) {
        // The watcher is removed while writing so setText does not trigger changeNum; onClick
        // calls changeNum itself afterwards, whereas reset's setNumToTv("1") sends no price
        // request. The cursor is then moved to the end of the new text.
        dialog_goods_details_num.removeTextChangedListener(mTextWatcher);
        dialog_goods_details_num.setText(num);
        dialog_goods_details_num.setSelection(num.length());
        addNumListener();
    }

    private String price;

    /**
     * Receives the price for the current quantity, shows it with the currency formatting from
     * CommonUtil.addRMB and caches it for immBuy.
     */
    public void showPrice(String price) {
        SpannableStringBuilder builder = CommonUtil.addRMB(price, 12);
        dialog_goods_details_price.setText(builder);
        this.price = price;
    }

    private void changeNum() {
        if (canContinue()) {
            int num = getNumber();
            if (onListener != null) {
                // The cached price is cleared before the request, so immBuy waits for the next
                // showPrice call instead of reusing the previous value.
                price = null;
                onListener.onGetPriceByNum(String.valueOf(num));
            }
        }
    }

    private void addCart() {
        if (canContinue()) {
            getNumber();
        }
    }

    private void immBuy() {
        if (canContinue()) {
            int num = getNumber();
            if (onListener != null) {
                // Without a cached price the buy turns into another price request; e.g. change the
                // quantity and tap buy before showPrice arrives, and only onGetPriceByNum fires. A
                // tap after showPrice passes spec id, quantity and price to onImmBuy.
                if (price == null) {
                    changeNum();
                } else {
                    String skuId = mSkuData.get(mSelectPos).getId();
                    onListener.onImmBuy(ExchangeCommodityDialog.this, skuId, String.valueOf(num), price);
                }
            }
        }
    }

    /**
     * 是否可以继续兑换
     */
    private boolean canContinue() {
        // Checks run in a fixed order and only the first failing one shows a toast: no spec, then
        // quantity above mInventory, then below mMinOrder. E.g. stock 10 and quantity 12 gives
        // '库存不足', while quantity 3 passes the stock check.
        boolean isContinue = false;
        if (mSelectPos == -1) {
            showToast("请先选择规格");
        } else {
            int num = getNumber();
            if (num > mInventory) {
                showToast("库存不足");
            } else if (num < mMinOrder) {
                showToast("不足起订量");
            } else {
                isContinue = true;
            }
        }
        return isContinue;
    }

    private void addNumListener() {
        dialog_goods_details_num.addTextChangedListener(mTextWatcher);
    }

    private int getNumber() {
        // Spaces around the typed number are dropped before parsing.
        String str = dialog_goods_details_num.getText().toString().trim();
        return StringUtil.getInteger(str);
    }

    public void reset(String flag) {
        // An empty flag or the mode already active is ignored, so repeated calls neither rebuild
        // the explanation list nor reset the quantity to 1.
        if (!StringUtil.isEmpty(flag) && !flag.equals(identify)) {
            identify = flag;
            // Any flag other than these three, DUIHUAN included, selects the quantity picker.
            if (CHUXIAO.equals(identify) || ShSHUOMING.equals(identify)||SERVE.equals(identify)) {
                dialog_goods_details_add_cart.setText("关闭");
                shuoming_layout.setVisibility(View.VISIBLE);
                mchoose_count_layout.setVisibility(View.GONE);
                setAdapter();
            } else {
                dialog_goods_details_add_cart.setText("立即兑换");
                shuoming_layout.setVisibility(View.GONE);
                mchoose_count_layout.setVisibility(View.VISIBLE);
                setNumToTv("1");
            }

        }
    }

    public void setData(ShopDetailsBeanNew bean) {
        this.bean = bean;
    }

    private void setAdapter() {
        List<ShopDetailsBean> homePageSupplyHotBeans = new ArrayList<>();
        // A fresh adapter is built on every switch into an explanation mode, and its rows are
        // drawn according to identify at bind time.
        CommonAdapter<ShopDetailsBean> mRvAdapter = new CommonAdapter<ShopDetailsBean>(getContext(), R.layout.item_interall_dialog_shuoming) {
                @Override
                protected void convert(ViewHolder mHolder, ShopDetailsBean item, int position) {
                    // In the ShSHUOMING mode rows show a title, text and an icon picked by type:
                    // 'real', 'day' or 'time'; any other type leaves the icon as it was.
                    if (identify.equals(ShSHUOMING)){
                        mHolder.setVisible(R.id.shuoming_layout, false);
                        mHolder.setVisible(R.id.pay_type_layout, true);
                        mHolder.setText(R.id.type_title,item.getName())
                                .setText(R.id.type_content,item.getContent());
                        String type = item.getType();
                        switch (type){
                            case "real":
                                mHolder.setImageResource(R.id.type_image,R.mipmap.huodao_pay);
                                break;
                            case "day":
                                mHolder.setImageResource(R.id.type_image,R.mipmap.qitian_tuikuan);
                                break;
                            case "time":
                                mHolder.setImageResource(R.id.type_image,R.mipmap.jisuda);
                                break;
                        }
                    }else {
                        // The other explanation modes show only the item name in the exchange row.
                        mHolder.setText(R.id.exchange_tv,item.getName());
                        mHolder.setVisible(R.id.shuoming_layout, true);
                        mHolder.setVisible(R.id.pay_type_layout, false);
                    }


                }
            };
        mshuoming_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mshuoming_list.setAdapter(mRvAdapter);
        // Nested scrolling is turned off, so scroll gestures on the list are not dispatched to a
        // nested-scrolling parent.
        mshuoming_list.setNestedScrollingEnabled(false);
            mRvAdapter.addAllData(homePageSupplyHotBeans);

    }

    private void setVisibility(int cartVsb, int immVsb) {
        dialog_goods_details_add_cart.setVisibility(cartVsb);
    }


    private void showToast(String msg) {
        ToastUitl.showShort(getContext(), msg);
    }

    private OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Host callbacks: onGetPriceByNum is the price request that showPrice answers, and onImmBuy
     * receives the dialog itself along with spec id, quantity and cached price.
     */
    public interface OnListener {
        void onGetPriceByNum(String num);

        void onImmBuy(ExchangeCommodityDialog dialog, String skuId, String num, String price);

        void onAddCart(String skuId, String num, String price);
    }

}
