/*
 * Lets the user pick one brand for the shop and sends it back to the caller. It reuses the
 * brand-manage layout and the same list request. It shows a check icon on the brand whose id came
 * in through getBundle, and a tap ends the screen with RESULT_OK and the chosen id and name as
 * extras. Adding a brand from the title bar comes back here with RESULT_OK, which reloads the list
 * so the new brand can be picked at once.
 */
package com.torvelio.btw.ui.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.brand.bean.BrandBean;
import com.torvelio.btw.ui.brand.bean.BrandListBean;
import com.torvelio.btw.ui.brand.mvp.BrandPresenter;
import com.torvelio.btw.ui.brand.mvp.BrandView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.StringUtil;

import java.util.List;

public class ChooseBrandActivity extends BaseActivityRefresh<BrandPresenter, RecyclerView> implements BrandView {

    /**
     * The extra key is shared by getBundle and initView; a caller that passes no bundle gets a
     * list with no row marked.
     */
    private static final String OLD_BRAND_ID = "OLD_BRAND_ID";
    private static final int REQUEST_CODE = 11;
    private String shopId;
    private String brandId;
    private CommonAdapter<BrandBean> mRvAdapter;

    public static Bundle getBundle(String brandId) {
        Bundle bundle = new Bundle();
        bundle.putString(OLD_BRAND_ID, brandId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_brand_manage;
    }

    @Override
    public BrandPresenter initPresenter() {
        return new BrandPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择品牌");
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightText("添加");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(AddBrandActivity.class, REQUEST_CODE);
            }
        });

        // brandId stays null when the intent has no extras, and brandListSuc then skips the
        // marking.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            brandId = bundle.getString(OLD_BRAND_ID);
        }
        shopId = UserBiz.getShopId();
        mRefreshLayout.setEnableLoadmore(false);
        initRv();
    }

    @Override
    public void requestData() {
        getPresenter().brandList(shopId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After AddBrandActivity returns RESULT_OK the list is fetched again, and brandListSuc
        // marks the old brand again from brandId.
        if (Activity.RESULT_OK == resultCode) {
            requestData();
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<BrandBean>(mContext, R.layout.act_brand_manage_item) {
            @Override
            protected void convert(ViewHolder mHolder, BrandBean item, int position) {
                mHolder.setText(R.id.act_brand_manage_item_name, item.getName());
                ImageView iconImg = mHolder.getView(R.id.act_brand_manage_item_icon);
                // The icon resource is set on every bind and only its visibility changes, because
                // RecyclerView reuses rows and a reused row must be hidden again for an unselected
                // brand.
                iconImg.setBackgroundResource(R.mipmap.wallet_choose);
                if (item.isSelected()) {
                    iconImg.setVisibility(View.VISIBLE);
                } else {
                    iconImg.setVisibility(View.GONE);
                }
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5F, R.color.line_light_color));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                BrandBean brandBean = mRvAdapter.getDataByPosition(position);
                // Callers read the pick from the extras RESULT_BRAND_ID and RESULT_BRAND_NAME; the
                // result is set before finish so that it is delivered.
                Intent intent = new Intent();
                intent.putExtra("RESULT_BRAND_ID", brandBean.getId());
                intent.putExtra("RESULT_BRAND_NAME", brandBean.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // On error the previous rows stay, and their count goes to the refresh base.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void brandListSuc(BrandListBean bean) {
        List<BrandBean> list = bean.getList();
        // Marking runs only when the list has items and an old id was given. Ids are compared with
        // equals, so an old id of "7" marks only the brand whose getId() is "7".
        if (StringUtil.isListNotEmpty(list) && StringUtil.isNotEmpty(brandId)) {
            for (BrandBean brandBean : list) {
                if (brandId.equals(brandBean.getId())) {
                    brandBean.setSelected(true);
                }
            }
        }
        mRvAdapter.replaceData(list);
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void addBrandSuc() {

    }

    @Override
    public void editBrandSuc() {

    }

    @Override
    public void deleteBrandSuc() {

    }
}
