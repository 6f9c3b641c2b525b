/*
 * Shows the inventory-management menu and opens one of four screens, the inventory list, brand
 * management, inventory check or inventory detail, depending on which entry is tapped.
 */
package com.torvelio.btw.ui.merchant;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.brand.BrandManageActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class InventoryManageActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_inventory_manage;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("库存管理");
    }

    @Override
    public void requestData() {

    }

    /**
     * Adding a menu entry needs both its id in this annotation and a matching case below; without
     * the id its taps never arrive, and without the case they arrive and are ignored.
     */
    @OnClick({R.id.act_inventory_manage_list, R.id.act_inventory_manage_brand, R.id.act_inventory_manage_check,
            R.id.act_inventory_manage_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_inventory_manage_list:
                gotoActivity(InventoryListActivity.class);
                break;
            case R.id.act_inventory_manage_brand:
                gotoActivity(BrandManageActivity.class);
                break;
            case R.id.act_inventory_manage_check:
                gotoActivity(InventoryCheckActivity.class);
                break;
            case R.id.act_inventory_manage_details:
                gotoActivity(InventoryDetailActivity.class);
                break;
        }
    }
}
