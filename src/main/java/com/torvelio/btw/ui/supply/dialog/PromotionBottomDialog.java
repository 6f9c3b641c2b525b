/*
 * Bottom sheet dialog that lists promotion or benefit rows from a list of
 * ShopDetailsBeanNew.BasisBean.DataBean items. The constructor sets gravity, size and animation.
 * It then calls initView, which binds the title, the close icon and the RecyclerView, and hands
 * off to initPromotionRv to build the adapter and load the list. The int type given at
 * construction decides both the title text and which of two row layouts each item shows: 1 means
 * the promotion style, and any other value means the benefit style.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.List;

//供应商详情：促销，福利弹框 dialog_promitionbottom
public class PromotionBottomDialog extends BaseDialog {
    private CommonAdapter<ShopDetailsBeanNew.BasisBean.DataBean> PromotionAdapter;
    private ImageView dis_promition;
    private RecyclerView promition_dialog_list;
    private TextView promit_title;

    public PromotionBottomDialog(@NonNull Context context, List<ShopDetailsBeanNew.BasisBean.DataBean> dataBeanList, int type) {
        super(context);
        setGravity(Gravity.BOTTOM);
        // Width factor 1.0 and height factor 0.6, passed to BaseDialog.
        setWidthHeight(1.0f, 0.6f);
        setAnimation(R.style.DialogBottomAnim);
        initView(dataBeanList, type);
    }

    private void initView(List<ShopDetailsBeanNew.BasisBean.DataBean> list, int type) {
        dis_promition = (ImageView) findViewById(R.id.dis_promition);
        promition_dialog_list = (RecyclerView) findViewById(R.id.promition_dialog_list);
        promit_title = (TextView) findViewById(R.id.promit_title);
        // Only type 1 gets the 促销 title; 0, 2 or any other value falls through to 福利.
        promit_title.setText(type == 1 ? "促销" : "福利");
        dis_promition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //初始化R列表布局
        initPromotionRv(list, type);
    }

    //促销或福利列表RV adapter
    private void initPromotionRv(List<ShopDetailsBeanNew.BasisBean.DataBean> list, int type) {
        // The anonymous adapter captures type, so every row takes the same branch, and switching
        // the style needs a new dialog.
        PromotionAdapter = new CommonAdapter<ShopDetailsBeanNew.BasisBean.DataBean>(getContext(), R.layout.item_promition_dialog) {

            @SuppressLint("ResourceType")
            @Override
            protected void convert(ViewHolder mHolder, ShopDetailsBeanNew.BasisBean.DataBean item, int position) {
                // Each row holds both layouts, type_one and type_two, and binding always shows
                // exactly one, so a reused row never keeps the other layout visible.
                if (type == 1) {
                    mHolder.setVisible(R.id.type_one, true);
                    mHolder.setVisible(R.id.type_two, false);
                    mHolder.setText(R.id.pro_title, item.getTitle())
                            .setText(R.id.pro_value, item.getValue())
                            .setTextColor(R.id.pro_title, Color.parseColor(TextUtils.isEmpty(item.getColor()) ? "#333333" : item.getColor()));
                } else {
                    mHolder.setVisible(R.id.type_one, false);
                    mHolder.setVisible(R.id.type_two, true);
                    // Benefit rows show only title and value; any color on the item is ignored.
                    mHolder.setText(R.id.title_two, item.getTitle())
                            .setText(R.id.value_two, item.getValue());
                }

            }
        };
        promition_dialog_list.setLayoutManager(new LinearLayoutManager(getContext()));
        promition_dialog_list.setAdapter(PromotionAdapter);
        promition_dialog_list.setNestedScrollingEnabled(false);
        //设置数据源
        PromotionAdapter.addAllData(list);
    }

    @Override
    public int getLayoutResId() {
        // Layout resource this dialog reports to BaseDialog through the getLayoutResId override.
        return R.layout.dialog_promitionbottom;
    }

}
