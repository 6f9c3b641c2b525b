/*
 * Binds MoreGoodsBean items in one of two layouts, picked per item from the bean's item type: 2
 * gives the grid item and every other value gives the single item. convert fills the image, name,
 * sell price, sold count, earnings and a favourite marker in both layouts, and only the single
 * layout also shows the market price. In the grid layout the item_click container gets margins
 * that depend on the position.
 */
package com.torvelio.btw.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.utils.itemtype.MultiItemRecycleViewAdapter;
import com.torvelio.btw.utils.itemtype.MultiItemTypeSupport;
import com.torvelio.btw.utils.itemtype.ViewHolderHelper;
import com.yang.base.glide.GlideUtil;

import java.util.List;

public class ShopListAdapter extends MultiItemRecycleViewAdapter<MoreGoodsBean> {

    public static final int ONELIst = 1;
    public static final int TWOLIST = 2;
    int itemType = ONELIst;

    public ShopListAdapter(Context context, List<MoreGoodsBean> datas) {
        super(context, datas, new MultiItemTypeSupport<MoreGoodsBean>() {
            @Override
            public int getLayoutId(int itemType) {
                // A type other than 1 or 2 would leave 0, but getItemViewType only produces those
                // two.
                int layout = 0;
                switch (itemType) {
                    case ONELIst:
                        layout = R.layout.integral_shop_item;
                        break;
                    case TWOLIST:
                        layout = R.layout.integral_shop_griditem;
                        break;
                }
                return layout;
            }

            @Override
            public int getItemViewType(int position, MoreGoodsBean changePriceBean) {
                int type = ONELIst;
                int itemType = changePriceBean.getItemType();
                switch (itemType) {
                    case TWOLIST:
                        type = TWOLIST;
                        break;

                }
                return type;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, MoreGoodsBean productCategoryBean) {
        switch (helper.getItemViewType()) {
            case ONELIst:

                GlideUtil.loadImg(getContext(), productCategoryBean.getImg(), (ImageView) helper.getView(R.id.good_image));
                helper.setText(R.id.good_name, productCategoryBean.getName());
                helper.setText(R.id.sell_price, "￥" + productCategoryBean.getSell_price());
                // The market price appears only in the single layout; the grid branch sets no
                // market_price view.
                helper.setText(R.id.market_price, "￥" + productCategoryBean.getMarket_price());
                // The sold count reads 已售：N, e.g. 已售：12 for a sale value of 12.
                helper.setText(R.id.sale, "已售：" + productCategoryBean.getSale());
                helper.setText(R.id.make_price, "赚：￥" + productCategoryBean.getMake_price());
                // is_love must be a decimal integer string: Integer.parseInt throws on null or
                // non-numeric text, and the marker shows only for values above 0, so "1" shows it
                // while "0" or "-1" hide it.
                helper.setVisible(R.id.is_love, Integer.parseInt(productCategoryBean.getIs_love()) > 0);


                break;
            case TWOLIST:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Even positions get only a 5dp top margin and odd positions an extra 5dp left
                // margin; with position 0 on the left of a pair, that puts a 5dp gap between the
                // two columns.
                if (helper.getAdapterPosition() % 2 == 0) {


                    layoutParams.setMargins(0, DisplayUtil.dip2px( 5), 0, 0); //Left Top Right Bottom
                } else {
                    layoutParams.setMargins(DisplayUtil.dip2px( 5), DisplayUtil.dip2px( 5), 0, 0); //Left Top Right Bottom

                }


                LinearLayout item_click = (LinearLayout) helper.getView(R.id.item_click);
                item_click.setLayoutParams(layoutParams);
                GlideUtil.loadImg(getContext(), productCategoryBean.getImg(), (ImageView) helper.getView(R.id.good_image));
                helper.setText(R.id.good_name, productCategoryBean.getName());
                helper.setText(R.id.sale, "已售：" + productCategoryBean.getSale());
                helper.setText(R.id.make_price, "赚：￥" + productCategoryBean.getMake_price());
                helper.setText(R.id.sell_price, "￥" + productCategoryBean.getSell_price());
                helper.setVisible(R.id.is_love, Integer.parseInt(productCategoryBean.getIs_love()) > 0);

                break;
        }

    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
