/*
 * Lists the shop's brands in a refreshable RecyclerView and opens the add or edit screens from it.
 * requestData fetches the whole list for the shop id. brandListSuc puts that list into the
 * adapter, while showErrorMsg leaves the rows already shown. Both child screens start with the
 * same request code, and any RESULT_OK that comes back triggers a fresh fetch, so adds, edits and
 * deletes all appear on return.
 */
package com.torvelio.btw.ui.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

public class BrandManageActivity extends BaseActivityRefresh<BrandPresenter, RecyclerView> implements BrandView {

    /**
     * One code serves both AddBrandActivity and ModifyBrandActivity; onActivityResult does not
     * check it.
     */
    private static final int REQUEST_CODE = 11;
    private String shopId;
    private CommonAdapter<BrandBean> mRvAdapter;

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
        setTitleBar("品牌管理");
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightText("添加");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(AddBrandActivity.class, REQUEST_CODE);
            }
        });
        shopId = UserBiz.getShopId();
        // The brand request takes no page argument, so the full list comes in one call and
        // load-more is turned off.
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
        // Only RESULT_OK reloads; leaving a child screen with the back key returns a cancelled
        // result, and the list stays as it was.
        if (Activity.RESULT_OK == resultCode) {
            requestData();
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<BrandBean>(mContext, R.layout.act_brand_manage_item) {
            @Override
            protected void convert(ViewHolder mHolder, BrandBean item, int position) {
                mHolder.setText(R.id.act_brand_manage_item_name, item.getName());
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5F, R.color.line_light_color));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The tapped brand's id and name go into the bundle that ModifyBrandActivity reads
                // back in initView.
                BrandBean brandBean = mRvAdapter.getDataByPosition(position);
                Bundle bundle = ModifyBrandActivity.getBundle(brandBean.getId(), brandBean.getName());
                gotoActivity(ModifyBrandActivity.class, bundle, REQUEST_CODE);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The adapter is not cleared on error, so its current count, which may be zero, is handed
        // to the refresh base.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void brandListSuc(BrandListBean bean) {
        // The list from the reply is passed to replaceData, and the adapter's new count is
        // reported to the refresh base.
        mRvAdapter.replaceData(bean.getList());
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
