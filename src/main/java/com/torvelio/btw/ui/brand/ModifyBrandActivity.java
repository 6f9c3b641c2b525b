/*
 * Edits or deletes one brand picked on the brand list. The id and name arrive in the bundle built
 * by getBundle, and the name fills the text box with the cursor at its end. Saving sends the
 * trimmed, non-empty name with the id, and deleting first asks for confirmation in a prompt
 * dialog. Either success returns RESULT_OK and closes, so the calling list reloads.
 */
package com.torvelio.btw.ui.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.brand.bean.BrandListBean;
import com.torvelio.btw.ui.brand.mvp.BrandPresenter;
import com.torvelio.btw.ui.brand.mvp.BrandView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

public class ModifyBrandActivity extends BaseActivity<BrandPresenter> implements BrandView {

    /**
     * These keys are shared by getBundle and initView; renaming one side alone breaks the
     * hand-off.
     */
    private static final String BRAND_ID = "BRAND_ID";
    private static final String BRAND_NAME = "BRAND_NAME";
    @BindView(R.id.act_modify_brand_name)
    EditText act_modify_brand_name;

    private String brandId, brandName;
    private PromptDialog mDeleteDialog;

    public static Bundle getBundle(String brandId, String brandName) {
        Bundle bundle = new Bundle();
        bundle.putString(BRAND_ID, brandId);
        bundle.putString(BRAND_NAME, brandName);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_brand;
    }

    @Override
    public BrandPresenter initPresenter() {
        return new BrandPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改品牌");
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no brand to work on, so the screen shows a toast and closes.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            brandId = bundle.getString(BRAND_ID);
            brandName = bundle.getString(BRAND_NAME);
            act_modify_brand_name.setText(brandName);
            // Putting the cursor after the last character lets the user go on typing at the end of
            // the current name.
            act_modify_brand_name.setSelection(brandName.length());
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_modify_brand_save, R.id.act_modify_brand_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_modify_brand_save:
                // This local variable hides the field of the same name; the field keeps the name
                // passed in, and only this trimmed text is sent.
                String brandName = act_modify_brand_name.getText().toString().trim();
                if (StringUtil.isEmpty(brandName)) {
                    showToast("品牌名不能为空");
                    return;
                }
                getPresenter().editBrand(brandId, brandName);
                break;
            case R.id.act_modify_brand_delete:
                // The dialog and its listener are built on the first delete tap and reused after
                // that; the listener reads brandId when the delete is confirmed.
                if (mDeleteDialog == null) {
                    mDeleteDialog = new PromptDialog(mContext, "确定要删除该品牌？");
                    mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            getPresenter().deleteBrand(brandId);
                        }
                    });
                }
                mDeleteDialog.show();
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

    }

    @Override
    public void editBrandSuc() {
        showToast("编辑成功");
        // Edit and delete both answer RESULT_OK with no data, so the result alone does not tell
        // the caller which one happened.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteBrandSuc() {
        showToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }
}
