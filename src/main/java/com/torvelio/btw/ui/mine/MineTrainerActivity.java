/*
 * Shows the user's trainers in a list fetched through the shared distribution presenter; only
 * getCenterTrainerSuccess is acted on, filling the tips line and the adapter. Each row shows
 * either a WeChat id or a QR image, depending on its type. Tapping a row first requests the
 * storage permissions, then opens SaveWxImageDialog with that row's id or image URL. The remaining
 * view callbacks belong to the shared interface and do nothing here.
 */
package com.torvelio.btw.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.dialog.SaveWxImageDialog;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;

import java.util.List;

public class MineTrainerActivity extends BaseActivity<DistributionPresenter> implements DistributionView {
    @BindView(R.id.mine_trainer_list)
    RecyclerView mmine_trainer_list;
    @BindView(R.id.mine_trainer_tips)
    TextView mmine_trainer_tips;
    /**
     * Backs the list; the click handler reads rows back from it by position, so it must keep the
     * displayed order.
     */
    private CommonAdapter<MineTrainerBean> mTacherAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_minetraainer;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的培训师");
        initList();
    }

    @Override
    public void requestData() {
        getPresenter().getCenterTrainer();
    }

    private void initList() {
        mTacherAdapter = new CommonAdapter<MineTrainerBean>(mContext, R.layout.item_minetrainer) {
            @Override
            protected void convert(ViewHolder mHolder, MineTrainerBean item, final int position) {
                // The title is prefixed with the 1-based row number and followed by a dash;
                // position 0 with title "A" shows "1A-". Type "0" rows show the WeChat id with a
                // copy hint, every other type shows a save-QR prompt, and image paths are appended
                // to a fixed host.
                mHolder.loadImage(mContext,"http://www.mall.example"+item.getImage(),R.id.trainer_image).setText(R.id.traniner_title, position + 1 + item.getTitle() +"-")
                        .setText(R.id.traniner_remark, item.getRemark()).setText(R.id.trainer_wx, "0".equals(item.getType())?"微信号:"+item.getWx() +" (点击复制)":"保存二维码到相册")
                .setText(R.id.qr_text,item.getQr_title());
            }
        };
        mmine_trainer_list.setLayoutManager(new LinearLayoutManager(this));
        mmine_trainer_list.setAdapter(mTacherAdapter);
        // Nested scrolling is turned off so the list does not scroll on its own inside its parent.
        mmine_trainer_list.setNestedScrollingEnabled(false);
        mTacherAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, final int position) {
                // The dialog opens only after both storage permissions are granted; a denial does
                // nothing.
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                        MineTrainerActivity.this,
                        new String[]{
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                        },
                        new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                //    保存图片到相册
                                // Type "0" rows copy the WeChat id; the others save the QR image shown in the row.
                                MineTrainerBean item = mTacherAdapter.getAllData().get(position);
                                // The row is looked up by the clicked position only once the grant
                                // arrives, then passed to the dialog as either an id or a full
                                // image URL.
                                SaveWxImageDialog saveWxImageDialog = new SaveWxImageDialog(MineTrainerActivity.this, "0".equals(item.getType()) ? item.getWx() : "http://www.mall.example" + item.getImage());
                                saveWxImageDialog.show();
                            }

                            @Override
                            public void onDenied(String permission) {
                            }
                        });
            }
        });
    }

    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {

    }

    @Override
    public void getgetcenterChartSuccess(List<DistributionBean.MoneyBean> bean) {

    }

    @Override
    public void getCenterTrainerSuccess(MineTrainerBean bean) {
        mmine_trainer_tips.setText(bean.getTips());
        // Rows are appended to the adapter rather than replacing what it already holds.
        mTacherAdapter.addAllData(bean.getData());

    }

    @Override
    public void getCenterschoolSuccess(BusinessSchoolBean bean) {

    }

    @Override
    public void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean) {

    }

    @Override
    public void getguideAccessSuccess(VisitorShopingGuideBean bean) {

    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {

    }

    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> bean) {

    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
