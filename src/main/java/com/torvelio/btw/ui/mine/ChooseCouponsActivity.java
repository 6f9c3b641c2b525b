/*
 * Lists the platform coupons handed over in the "coupons" intent extra and lets the user pick one.
 * Each row shows price, custom text, name, validity window, notice and tips. Tapping an available
 * coupon finishes with RESULT_OK and its id under "couponsId", while an unavailable one only shows
 * a toast. The "not use" button finishes without setting a result, so the caller gets the default
 * canceled result. No presenter or network request is used.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.DateUtil;

import java.util.List;

public class ChooseCouponsActivity extends BaseActivity{
    @BindView(R.id.choose_coupons_rv)
    RecyclerView choose_coupons_rv;
    @BindView(R.id.not_use_coupons)
    TextView not_use_coupons;
    /**
     * Filled only from the intent; it stays null when the extra is missing.
     */
    private List<SettlementBean.coupons> coupons;
    private CommonAdapter<SettlementBean.coupons> couponsCommonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choosecoupones;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("选择平台券");
        Bundle extras = getIntent().getExtras();
        // Without the "coupons" key no adapter is built and the RecyclerView stays empty.
        if (extras!=null&&extras.containsKey("coupons")){
            // The extra is cast straight to a list of SettlementBean.coupons, so the caller must
            // put exactly that type under "coupons".
            coupons = (List<SettlementBean.coupons>) extras.getSerializable("coupons");
            coupons();
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.not_use_coupons)
    void not_use_coupons(){
        finish();
    }

    private void    coupons() {
        couponsCommonAdapter = new CommonAdapter<SettlementBean.coupons>(mContext, R.layout.layout_choose_coupons) {
            @Override
            protected void convert(ViewHolder mHolder, SettlementBean.coupons item, int position) {
                // Start and end timestamps are turned into strings and formatted with "yyyy-MM-dd
                // HH:mm", then joined with "-" after the prefix "限" to form the validity line.
                mHolder.setText(R.id.coupon_money,item.getPrice())
                        .setText(R.id.coupon_custom,item.getCustom())
                        .setText(R.id.name_coupons,item.getName())
                        .setText(R.id.coupon_time,"限"+ DateUtil.timestampToStr(item.getStart() + "", "yyyy-MM-dd HH:mm") + "-" + DateUtil.timestampToStr(item.getEnd() + "", "yyyy-MM-dd HH:mm"))
                        .setText(R.id.coupon_notice,item.getNotice())
                        .setText(R.id.tips,item.getTips());
            }
        };
        choose_coupons_rv.setLayoutManager(new LinearLayoutManager(this));
        choose_coupons_rv.setAdapter(couponsCommonAdapter);
        choose_coupons_rv.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.cf5f5f5));
        couponsCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Only coupons whose isIsAvailable is true are returned; the others keep the
                // screen open.
                if (couponsCommonAdapter.getAllData().get(position).isIsAvailable()){
                    Bundle bundle = new Bundle();
                    // Only the coupon id is returned, under "couponsId", not the coupon object.
                    bundle.putInt("couponsId",couponsCommonAdapter.getAllData().get(position).getId());
                    Intent mIntent = new Intent();
                    mIntent.putExtras(bundle);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }else {
                    showToast("该优惠券不能使用");
                }
            }
        });
        // The rows are added after the adapter and click listener are attached, so every row can
        // be tapped.
        couponsCommonAdapter.addAllData(coupons);
    }
}
