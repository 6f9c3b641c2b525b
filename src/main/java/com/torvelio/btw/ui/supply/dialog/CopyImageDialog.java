/*
 * Shows a share card for one goods item built from a GoodsShareBean: the goods image and a QR code
 * loaded through GlideUtil, a price prefixed with the yuan sign, a make text and a title. All
 * views are filled once from the constructor, so the bean is read only when the dialog is created.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widgets.dialog.BaseDialog;

public class CopyImageDialog extends BaseDialog {
    private GoodsShareBean goodsShareBean;

    public CopyImageDialog(@NonNull Context context, GoodsShareBean goodsShareBean) {
        super(context);
        this.goodsShareBean = goodsShareBean;
        // 80% of the screen width. initView runs after the bean is stored because it reads from
        // the bean.
        setWidthPercent(0.8f);
        initView("");
    }

    @Override
    public void setAnimation(int resId) {
        // Ignores resId: any call to setAnimation applies the bottom slide style.
        super.setAnimation(R.style.DialogBottomAnim);
    }

    private ImageView goods_img, goods_qr_code;
    private TextView price, make, goods_title;

    private void initView(String content) {

        goods_img = (ImageView) findViewById(R.id.goods_img);
        goods_qr_code = (ImageView) findViewById(R.id.goods_qr_code);
        price = (TextView) findViewById(R.id.price);
        make = (TextView) findViewById(R.id.make);
        goods_title = (TextView) findViewById(R.id.goods_title);
        GlideUtil.loadImg(getContext(), goodsShareBean.getGoods_img(), goods_img);
        GlideUtil.loadImg(getContext(), goodsShareBean.getQrcode_img(), goods_qr_code);
        price.setText("￥"+  goodsShareBean.getPrice());
        make.setText(goodsShareBean.getMake());
        goods_title.setText(goodsShareBean.getGoods_title());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_copyimage;
    }

}
