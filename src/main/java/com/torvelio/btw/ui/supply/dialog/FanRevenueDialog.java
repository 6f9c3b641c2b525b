/*
 * Dialog at 85% of the screen width listing fan earnings, each row showing a title, subtitle and
 * price, beneath a total prefixed with '￥'. All data arrives through the constructor, which fills
 * the views at once; the close icon dismisses it.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.List;

public class FanRevenueDialog extends BaseDialog {
    private RecyclerView fan_revenue_list;
    private CommonAdapter<InviteFansBean.EarningsBean> mRvAdapterPromote;

    private ImageView dialog_dismiss;

    private TextView price_all;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fanrevenue;
    }

    public FanRevenueDialog(@NonNull Context context, List<InviteFansBean.EarningsBean> earningsBeanList, String price) {
        super(context);
        setWidthPercent(0.85f);
        initView(earningsBeanList,price);
    }

    /**
     * Whatever resource id callers pass, the bottom slide animation is used.
     */
    @Override
    public void setAnimation(int resId) {
        super.setAnimation(R.style.DialogBottomAnim);
    }

    private void initView(List<InviteFansBean.EarningsBean> earningsBeanList, String price) {

        fan_revenue_list = (RecyclerView) findViewById(R.id.fan_revenue_list);
        dialog_dismiss = (ImageView) findViewById(R.id.dialog_dismiss);
        price_all = (TextView) findViewById(R.id.price_all);

        // Plain string concatenation, so a null price is shown as '￥null'.
        price_all.setText("￥" + price);


        dialog_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        initPromoteRv(earningsBeanList);


    }

    /**
     * The adapter is attached before it is filled, and rows are bound from the list passed to the
     * constructor; an empty list leaves only the total visible.
     */
    private void initPromoteRv(List<InviteFansBean.EarningsBean> earningsBeanList) {
        mRvAdapterPromote = new CommonAdapter<InviteFansBean.EarningsBean>(getContext(), R.layout.item_fanrevenue) {
            @Override
            protected void convert(ViewHolder mHolder, InviteFansBean.EarningsBean value, int position) {
                // Each field is written as the bean returns it, with no formatting of the price.
                mHolder
                        .setText(R.id.title, value.getTitle())
                        .setText(R.id.sub_title, value.getSub_title())
                        .setText(R.id.price, value.getPrice());
            }

        };

        fan_revenue_list.setLayoutManager(new LinearLayoutManager(getContext()));
        fan_revenue_list.setAdapter(mRvAdapterPromote);
        // Nested scrolling is off, so the list does not dispatch scroll gestures to a
        // nested-scrolling parent.
        fan_revenue_list.setNestedScrollingEnabled(false);
        // Adds separators between rows in the activity_bg color.
        fan_revenue_list.addItemDecoration(new ListItemDecoration(getContext(), 0.1f, R.color.activity_bg));
        mRvAdapterPromote.addAllData(earningsBeanList);
    }


}
