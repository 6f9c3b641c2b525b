/*
 * Adds one brand to the shop whose id comes from UserBiz. The typed name is trimmed, rejected with
 * a toast if empty, and sent with the shop id through BrandPresenter.addBrand. On success the
 * screen returns RESULT_OK and closes, and the brand list screens reload when they get that
 * result.
 */
package com.torvelio.btw.ui.brand;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.brand.bean.BrandListBean;
import com.torvelio.btw.ui.brand.mvp.BrandPresenter;
import com.torvelio.btw.ui.brand.mvp.BrandView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

public class AddBrandActivity extends BaseActivity<BrandPresenter> implements BrandView {

    @BindView(R.id.act_add_brand_name)
    EditText act_add_brand_name;

    private String shopId;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_brand;
    }

    @Override
    public BrandPresenter initPresenter() {
        return new BrandPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("添加品牌");
        // The shop id is read once when the view is set up and reused for every save.
        shopId = UserBiz.getShopId();
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_add_brand_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_add_brand_save:
                // Trimming before the check means a name of only spaces counts as empty and is
                // never sent.
                String brandName = act_add_brand_name.getText().toString().trim();
                if (StringUtil.isEmpty(brandName)) {
                    showToast("品牌名不能为空");
                    return;
                }
                getPresenter().addBrand(shopId, brandName);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void brandListSuc(BrandListBean bean) {

    }

    @Override
    public void addBrandSuc() {
        showToast("添加成功");
        // BrandManageActivity and ChooseBrandActivity check for RESULT_OK before reloading their
        // lists.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editBrandSuc() {

    }

    @Override
    public void deleteBrandSuc() {

    }
}
