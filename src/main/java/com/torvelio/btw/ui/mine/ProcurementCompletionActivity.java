/*
 * A screen titled "采购详情" with no presenter and no data request; its one action is the commit row,
 * which closes the activity. The header, title, label grid and commit row are bound from the
 * act_procurement_completion layout.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.GridViewScroll;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 ： 采购完成
 */

public class ProcurementCompletionActivity extends BaseActivity {
    @BindView(R.id.purchase_completion_img_header)
    CircleImageView mPurchaseCompletionImgHeader;
    @BindView(R.id.purchase_completion_tv_title)
    TextView mPurchaseCompletionTvTitle;
    @BindView(R.id.purchase_completion_gv_label)
    GridViewScroll mPurchaseCompletionGvLabel;
    @BindView(R.id.purchase_completion_lr_commit)
    LinearLayout mPurchaseCompletionLrCommit;
    private BaseCommonAdapter<String> mBaseLabelCommonAdapter;
    private List<String> labelLists = new ArrayList<>();


    /**
     * A click reaches here through the debouncing listener set up in the ViewBinding class, and
     * finishing the screen returns to whatever activity opened it.
     */
    @OnClick({R.id.purchase_completion_lr_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase_completion_lr_commit:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_procurement_completion;
    }

    @Override
    public BasePresenter initPresenter() {
        // Returning null means no presenter is created for this screen, so nothing here should
        // depend on getPresenter().
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("采购详情");
        initGridViewLabel();
    }

    private void initGridViewLabel() {
    }

    @Override
    public void requestData() {

    }
}
