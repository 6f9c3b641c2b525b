/*
 * Binds MoreGoodsBean items in one of two layouts, chosen per item from the bean's own item type.
 * The anonymous MultiItemTypeSupport maps each bean to type 1 or 2 and each type to a layout.
 * convert then fills the matching views with image, name, sell price, buyer count and earnings. In
 * the two-column layout, convert also sets margins on the item_click container from the adapter
 * position.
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

public class IntegralShopListAdapter extends MultiItemRecycleViewAdapter<MoreGoodsBean> {

    public static final int ONELIst = 1;
    public static final int TWOLIST = 2;
    int itemType = ONELIst;

    public IntegralShopListAdapter(Context context, List<MoreGoodsBean> datas) {
        super(context, datas, new MultiItemTypeSupport<MoreGoodsBean>() {
            @Override
            public int getLayoutId(int itemType) {
                // Only types 1 and 2 have a layout; any other value leaves 0, though
                // getItemViewType below only returns those two.
                int layout = 0;
                switch (itemType) {
                    case ONELIst:
                        layout = R.layout.integral_shop_list_item;
                        break;
                    case TWOLIST:
                        layout = R.layout.integral_shop_list_griditem;
                        break;
                }
                return layout;
            }

            @Override
            public int getItemViewType(int position, MoreGoodsBean changePriceBean) {
                // Every bean type except 2, including 0 or an unknown value, falls back to the
                // single-row layout.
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
                // Values are concatenated as they are: the currency sign goes before the sell
                // price, the 人已买 (people bought) suffix after the sale count, and 赚￥ before the
                // earnings.
                helper.setText(R.id.sell_price, "￥" + productCategoryBean.getSell_price());
                helper.setText(R.id.sale, productCategoryBean.getSale() + "人已买");
                helper.setText(R.id.make_price, "赚￥" + productCategoryBean.getMake_price());

                break;
            case TWOLIST:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Even positions get only a 5dp top margin, while odd positions also get a 5dp
                // left margin, so when two items sit side by side starting at position 0, the
                // second is 5dp from the first.
                if (helper.getAdapterPosition() % 2 == 0) {


                    layoutParams.setMargins(0, DisplayUtil.dip2px( 5), 0, 0); //Left Top Right Bottom
                } else {
                    layoutParams.setMargins(DisplayUtil.dip2px( 5), DisplayUtil.dip2px( 5), 0, 0); //Left Top Right Bottom

                }


                LinearLayout item_click = (LinearLayout) helper.getView(R.id.item_click);
                item_click.setLayoutParams(layoutParams);
                GlideUtil.loadImg(getContext(), productCategoryBean.getImg(), (ImageView) helper.getView(R.id.good_image));
                helper.setText(R.id.good_name, productCategoryBean.getName());
                helper.setText(R.id.sale, productCategoryBean.getSale() + "人已买");
                // Unlike the single-row branch, the earnings label here has a colon: 赚：￥.
                helper.setText(R.id.make_price, "赚：￥" + productCategoryBean.getMake_price());
                helper.setText(R.id.sell_price, "￥" + productCategoryBean.getSell_price());

                break;
        }

    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
