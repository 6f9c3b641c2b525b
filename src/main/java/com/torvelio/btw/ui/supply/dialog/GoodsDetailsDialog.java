/*
 * Bottom sheet for picking one SKU and a quantity of a supply item, then passing the choice to an
 * OnListener for a price lookup, add-to-cart or immediate purchase. The constructor lays out the
 * sheet and runs initView, which shows the picture, range price and minimum order, builds the SKU
 * tag list and attaches a TextWatcher to the quantity box. Typed edits and the plus/minus buttons
 * both end in changeNum, which validates with canContinue and asks the listener for a price for
 * that quantity. The host is expected to answer through showPrice, because immBuy waits for a
 * non-null price. reset switches which action buttons are visible and restores the default
 * selection and quantity.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.merchant.bean.GoodsSkuBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsBean;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.widget.ShapeImageView;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情对话框
 */
public class GoodsDetailsDialog extends BaseDialog implements View.OnClickListener {

    // 三合一
    public static final String ALL_OPERATE = "ALL_OPERATE";
    // 加入购物车
    public static final String SHOPPING_CART = "SHOPPING_CART";
    // 立刻购买
    public static final String IMM_BUY = "IMM_BUY";

    private ShapeImageView dialog_goods_details_img;
    private TextView dialog_goods_details_price;
    private TextView dialog_goods_details_inventory;
    private TextView dialog_goods_details_sku_name;
    private TextView dialog_goods_details_min_order;
    private TagFlowLayout dialog_goods_details_flow;
    private ImageView dialog_goods_details_minus;
    private ImageView dialog_goods_details_add;
    private EditText dialog_goods_details_num;
    private ImageView dialog_goods_details_close;
    private TextView dialog_goods_details_add_cart;
    private TextView dialog_goods_details_imm_buy;

    private TagAdapter<GoodsSkuBean> mSkuAdapter;
    /**
     * Kept as a field so setNumToTv can detach and reattach the same watcher around programmatic
     * edits.
     */
    private TextWatcher mTextWatcher;

    // 商品数据
    private SupplyGoodsBean mGoodsData;
    // sku数据
    private List<GoodsSkuBean> mSkuData;

    // 库存
    private int mInventory;
    // 起订量
    private int mMinOrder;
    // 选中的规格
    private int mSelectPos = -1;
    // 对话框标识
    private String identify;
    // 根据数量获取的价格
    private String price;

    /**
     * While this is null, validation toasts still appear but no price request, cart or purchase
     * call is made.
     */
    private OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        /**
         * Requests a price for the given quantity; the host should feed the answer back through
         * showPrice, or immediate purchase stays blocked.
         */
        void onGetPriceByNum(String num);

        void onAddCart(String shopId, String skuId, String num);

        /**
         * Passes the dialog itself so the host can act on it, together with the last price given
         * to showPrice.
         */
        void onImmBuy(GoodsDetailsDialog dialog, String skuId, String num, String price);
    }

    public GoodsDetailsDialog(@NonNull Context context, SupplyGoodsBean goodsData) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setWidthHeight(1.0f, 0.6f);
        setAnimation(R.style.DialogBottomAnim);
        this.mGoodsData = goodsData;
        // Runs after mGoodsData is assigned because initView reads the goods data straight away.
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_goods_details;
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
        dialog_goods_details_imm_buy = (TextView) findViewById(R.id.dialog_goods_details_imm_buy);


        // 设置图片
        dialog_goods_details_img.setRadius(5);
        dialog_goods_details_img.setBorderWidth(1);
        dialog_goods_details_img.setBorderColor(R.color.line_dark_color);
        dialog_goods_details_img.setShapeType(1);
        String img = CommonUtil.getImgByList(mGoodsData.getAdpics());
        GlideUtil.loadImg(getContext(), "http://www.shop.example" + img, dialog_goods_details_img);
        // 设置价格
        showPrice(mGoodsData.getP_range());
        // 设置起订量
        mMinOrder = StringUtil.getInteger(mGoodsData.getMinorder());
        // For a minimum order of 5 this shows "起订量5".
        dialog_goods_details_min_order.setText(String.format("起订量%s", mMinOrder));
        // 设置sku
        initSku();

        dialog_goods_details_minus.setOnClickListener(this);
        dialog_goods_details_add.setOnClickListener(this);
        dialog_goods_details_close.setOnClickListener(this);
        dialog_goods_details_add_cart.setOnClickListener(this);
        dialog_goods_details_imm_buy.setOnClickListener(this);

        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, even a partial one, revalidates and requests a new price, so typing
                // can raise a toast on every keystroke.
                changeNum();
            }
        };
        addNumListener();
    }

    private void addNumListener() {
        dialog_goods_details_num.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onClick(View v) {
        // Read before the switch so plus and minus step from whatever the box currently holds.
        int num = getNumber();
        switch (v.getId()) {
            case R.id.dialog_goods_details_close:
                super.dismiss();
                break;
            case R.id.dialog_goods_details_minus:
                // Minus stops at 1 and does not enforce the minimum order; changeNum shows the
                // toast when the result is below it.
                if (num > 1) {
                    --num;
                    // setNumToTv suppresses the watcher, so changeNum is called explicitly here
                    // and runs only once per tap.
                    setNumToTv(String.valueOf(num));
                    changeNum();
                }
                break;
            case R.id.dialog_goods_details_add:
                // Plus has no upper bound; when the new value exceeds inventory it is still
                // written and canContinue shows 库存不足.
                ++num;
                setNumToTv(String.valueOf(num));
                changeNum();
                break;
            case R.id.dialog_goods_details_imm_buy:// 立刻购买
                immBuy();
                break;
            case R.id.dialog_goods_details_add_cart:// 加入购物车
                addCart();
                break;
        }
    }

    /**
     * 根据所选的规格名称设置库存和规格
     */
    private void chooseSku() {
        // With no selection (-1) nothing changes, and the labels keep their prompt text.
        if (mSelectPos != -1) {
            GoodsSkuBean skuBean = mSkuData.get(mSelectPos);
            String skuInventory = skuBean.getInventory();
            String skuName = skuBean.getName();

            // A blank inventory is shown and counted as 0, so with quantity 1 the check 1 > 0
            // fails with 库存不足.
            if (StringUtil.isEmpty(skuInventory)) skuInventory = "0";
            mInventory = StringUtil.getInteger(skuInventory);

            dialog_goods_details_inventory.setText(String.format("库存：%s", skuInventory));
            dialog_goods_details_sku_name.setText(String.format("选择规格：%s", skuName));

            // Requests a price for the newly chosen SKU at the current quantity.
            changeNum();
        }
    }

    private void initSku() {
        // A fresh list always exists, so the adapter never gets null; entries are read by index
        // only once a tag click has set mSelectPos.
        mSkuData = new ArrayList<>();
        List<GoodsSkuBean> sku = mGoodsData.getSku();
        if (StringUtil.isListNotEmpty(sku)) {
            mSkuData.addAll(sku);
            // Only called when SKUs exist; with none the labels keep their layout text.
            setDefaultSku();
        }

        // Sku flowLayout
        mSkuAdapter = new TagAdapter<GoodsSkuBean>(mSkuData) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsSkuBean bean) {
                View itemView = getLayoutInflater().inflate(R.layout.view_flow_sku, null);
                TextView tv = (TextView) itemView.findViewById(R.id.view_flow_sku_title);
                String name = bean.getName();
                if (name.length() == 1) {
                    name = String.format("%s%s%s", "\u3000", name, "\u3000");
                }
                tv.setText(name);

                // The tag at the selected position is drawn with the theme background and white
                // text, and every other tag in gray, so notifyDataChanged is what moves the
                // highlight.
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
                // 设置数据
                mSelectPos = position;
                // 刷新TagAdapter 更新选中状态
                mSkuAdapter.notifyDataChanged();
                // 切换对应库存和规格
                chooseSku();
                return false;
            }
        });
    }

    private void setDefaultSku() {
        // Clears the selection, so the chooseSku call below takes its -1 branch and leaves the
        // prompt texts in place.
        mSelectPos = -1;
        dialog_goods_details_inventory.setText("库存");
        dialog_goods_details_sku_name.setText("请选择 商品规格 数量");
        chooseSku();
    }

    private void setNumToTv(String num) {
        // Detaching first stops setText from firing afterTextChanged; callers decide whether to
        // call changeNum.
        dialog_goods_details_num.removeTextChangedListener(mTextWatcher);
        dialog_goods_details_num.setText(num);
        // Puts the cursor after the new digits.
        dialog_goods_details_num.setSelection(num.length());
        addNumListener();
    }

    /**
     * Also called by the host with a looked-up price; storing the raw string in price is what
     * allows immBuy to go ahead.
     */
    public void showPrice(String price) {
        SpannableStringBuilder builder = CommonUtil.addRMB(price, 12);
        dialog_goods_details_price.setText(builder);
        this.price = price;
    }

    /**
     * 当数量改变的时候回调
     */
    private void changeNum() {
        if (canContinue()) {
            int num = getNumber();
            if (onListener != null) {
                // Cleared before the request so immBuy cannot use a price from an earlier quantity
                // or SKU while the lookup is pending.
                price = null;
                onListener.onGetPriceByNum(String.valueOf(num));
            }
        }
    }

    /**
     * 加入购物车
     */
    private void addCart() {
        if (canContinue()) {
            int num = getNumber();
            if (onListener != null) {
                String shopId = mGoodsData.getShop_id();
                // canContinue has already ruled out mSelectPos == -1, so the index is valid here.
                String skuId = mSkuData.get(mSelectPos).getId();
                onListener.onAddCart(shopId, skuId, String.valueOf(num));
            }
        }
    }

    /**
     * 立刻购买
     */
    private void immBuy() {
        if (canContinue()) {
            int num = getNumber();
            if (onListener != null) {
                // 价格未刷新时先重新获取
                if (price == null) {
                    changeNum();
                } else {
                    String skuId = mSkuData.get(mSelectPos).getId();
                    onListener.onImmBuy(this, skuId, String.valueOf(num), price);
                }
            }
        }
    }

    /**
     * Checks the selection, then inventory, then minimum order, and shows only the first failure.
     * With inventory 10 and minimum 5, a quantity of 12 gives 库存不足 and a quantity of 3 gives
     * 不足起订量.
     */
    private boolean canContinue() {
        if (mSelectPos == -1) {
            showToast("请先选择规格");
        } else {
            int num = getNumber();
            if (num > mInventory) {
                showToast("库存不足");
            } else if (num < mMinOrder) {
                showToast("不足起订量");
            } else {
                return true;
            }
        }
        return false;
    }

    private int getNumber() {
        String text = dialog_goods_details_num.getText().toString().trim();
        return StringUtil.getInteger(text);
    }

    /**
     * 切换对话框 条目显示状态 比如 三合一 立刻购买 加入购物车
     */
    public void reset(String flag) {
        // An empty flag, or one equal to the current identify, does nothing, so repeated calls
        // keep the user's selection. Any other non-empty flag resets state, but only the three
        // known flags change button visibility.
        if (!StringUtil.isEmpty(flag) && !flag.equals(identify)) {
            identify = flag;

            if (ALL_OPERATE.equals(identify)) {
                setVisibility(View.VISIBLE, View.VISIBLE);
            } else if (SHOPPING_CART.equals(identify)) {
                setVisibility(View.VISIBLE, View.GONE);
            } else if (IMM_BUY.equals(identify)) {
                setVisibility(View.GONE, View.VISIBLE);
            }

            // Restores the range price, clears the selection, redraws the tags and sets the
            // quantity to 1 without firing the watcher, so no price request is sent.
            showPrice(mGoodsData.getP_range());
            setDefaultSku();
            mSkuAdapter.notifyDataChanged();
            setNumToTv("1");
        }
    }

    private void setVisibility(int cartVsb, int immVsb) {
        dialog_goods_details_add_cart.setVisibility(cartVsb);
        dialog_goods_details_imm_buy.setVisibility(immVsb);
    }

    private void showToast(String msg) {
        ToastUitl.showShort(getContext(), msg);
    }
}
