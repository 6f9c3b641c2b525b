/*
 * Bottom sheet that lists goods parameters as name/value rows and closes when its finish button is
 * tapped. The constructor positions and sizes the sheet, then hands the list directly to initView.
 * initView binds each GoodsParamBean's attr_name and attr_value to one row through a
 * BaseCommonAdapter.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.GoodsParamBean;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.List;

/**
 * 商品参数对话框
 */
public class GoodsParamDialog extends BaseDialog {

    private ListView dialog_goods_param_lv;
    private TextView dialog_goods_param_finish;

    private BaseCommonAdapter<GoodsParamBean> mLvAdapter;

    public GoodsParamDialog(@NonNull Context context, List<GoodsParamBean> params) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setWidthHeight(1.0f, 0.6f);
        setAnimation(R.style.DialogBottomAnim);
        initView(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_goods_param;
    }

    /**
     * The params list is not stored; it is only copied into the adapter.
     */
    private void initView(List<GoodsParamBean> params) {
        dialog_goods_param_lv = (ListView) findViewById(R.id.dialog_goods_param_lv);
        dialog_goods_param_finish = (TextView) findViewById(R.id.dialog_goods_param_finish);

        mLvAdapter = new BaseCommonAdapter<GoodsParamBean>(getContext(), R.layout.dialog_goods_param_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, GoodsParamBean item, int position) {
                mHolder.setText(R.id.dialog_goods_param_item_title, item.getAttr_name())
                        .setText(R.id.dialog_goods_param_item_content, item.getAttr_value());
            }
        };
        dialog_goods_param_lv.setAdapter(mLvAdapter);
        // Data is added after the adapter is attached, so the adapter is expected to refresh the
        // list itself.
        mLvAdapter.addAllData(params);

        dialog_goods_param_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Qualified super call, because a bare dismiss() inside the anonymous listener
                // would not resolve to the dialog's method.
                GoodsParamDialog.super.dismiss();
            }
        });
    }
}
