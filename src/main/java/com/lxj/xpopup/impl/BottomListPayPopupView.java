/*
 * Shows a bottom-sheet list of payment method labels, each with an icon chosen by its label text,
 * and reports the tapped row before closing. The chained setters only store values.
 * initPopupContent later reads those fields to set the title, fill the adapter and attach the
 * click handler, so the setters must run before the popup content is built. A click notifies the
 * listener, moves the checked row only when one was preset, and then dismisses the popup after a
 * short delay.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;

import java.util.List;

/**
 * Description: 底部支付方式列表弹窗
 */
public class BottomListPayPopupView extends BottomPopupView {

    RecyclerView recyclerView;
    TextView tv_title;
    String title;
    List<String> data;
    /**
     * -1 means no preset selection. The click handler tracks and refreshes the checked row only
     * when a caller has set some other value.
     */
    int checkedPosition = -1;
    List<Integer> iconIds;

    public BottomListPayPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Reuses the centre list layout, which must provide the recyclerView and tv_title ids
        // looked up below.
        return R.layout._xpopup_center_impl_list;
    }

    private CommonAdapter<String> mRvAdapter;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // A null or empty title hides the header instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }

        mRvAdapter = new CommonAdapter<String>(getContext(), R.layout.layout_pay_type) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {

                mHolder.setText(R.id.pay_type, item);
                // The icon is chosen by exact label match; for example "支付宝支付" gets pay_zfb. Any
                // other label sets no image in this method.
                switch (item){
                    case "微信":
                    case "微信支付":
                        mHolder.setImageResource(R.id.pay_image,R.mipmap.pay_wx);
                        break;
                    case "支付宝":
                    case "支付宝支付":
                        mHolder.setImageResource(R.id.pay_image,R.mipmap.pay_zfb);
                        break;
                    case "余额":
                        mHolder.setImageResource(R.id.pay_image,R.mipmap.pay_balance);
                        break;
                }
            }


        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mRvAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The list comes from setStringData, and the positions given to the click handler index
        // this same list.
        mRvAdapter.addAllData(data);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The listener receives both the row index and its label before any refresh or
                // dismissal.
                if (selectListener != null)
                    selectListener.onSelect(position, data.get(position));
                if (checkedPosition != -1) {
                    checkedPosition = position;
                    mRvAdapter.notifyDataSetChanged();
                }
                // The dismissal runs 100 ms after the click, after the listener call and any list
                // refresh.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 100);
            }
        });
    }

    /**
     * Only stores the values. Call it before the popup is shown, because initPopupContent reads
     * title and data when it builds the list.
     */
    public BottomListPayPopupView setStringData(String title, List<String> data, List<Integer> iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }


    private OnSelectListener selectListener;

    public BottomListPayPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Any value other than -1 turns on checked-row tracking in the click handler.
     */
    public BottomListPayPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }
}
