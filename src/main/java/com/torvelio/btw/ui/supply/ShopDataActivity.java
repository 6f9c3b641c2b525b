/*
 * Shows a shop's profile: company details, contact data and a two-column grid of certificate
 * images. initView reads the shop id from the launching intent and sets up the grid. requestData
 * asks the presenter for the store info, and storeInfoSuc then fills the text views, keeps the QQ
 * and mobile contacts and loads the images. The two consult buttons depend on that response: until
 * it has arrived, a tap sends the request again instead of consulting. The other presenter
 * callbacks are empty because this screen uses only the store info call.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.HonorBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoDataBean;
import com.torvelio.btw.ui.supply.bean.ShopDetailsBean;
import com.torvelio.btw.ui.supply.bean.StoreGoodBean;
import com.torvelio.btw.ui.supply.mvp.ShopDetailsPresenter;
import com.torvelio.btw.ui.supply.mvp.ShopDetailsView;
import com.torvelio.btw.utils.ConsultUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  店铺资料
 */

public class ShopDataActivity extends BaseActivity<ShopDetailsPresenter> implements ShopDetailsView {

    private static final String SHOP_ID = "SHOP_ID";

    @BindView(R.id.act_shop_data_company_name)
    TextView act_shop_data_company_name; // 公司名字
    @BindView(R.id.act_shop_data_type)
    TextView act_shop_data_type; // 主体性质
    @BindView(R.id.act_shop_data_product)
    TextView act_shop_data_product; // 主营产品
    @BindView(R.id.act_shop_data_num)
    TextView act_shop_data_num; // 总库存
    @BindView(R.id.act_shop_data_contact)
    TextView act_shop_data_contact; // 联系人
    @BindView(R.id.act_shop_data_address)
    TextView act_shop_data_address; // 所在城市
    @BindView(R.id.act_shop_data_company_profile)
    TextView act_shop_data_company_profile; // 公司概况
    @BindView(R.id.act_shop_data_rv)
    RecyclerView act_shop_data_rv; // 相关认证图片

    private String shopId;
    /**
     * Set to true only in storeInfoSuc. The consult buttons check it before they use shopQQ and
     * shopMobile, which stay null until then.
     */
    private boolean isDataGetSuc = false;
    private CommonAdapter<String> mRvAdapter;
    /**
     * Absolute image URLs. They are given to the adapter and are also passed by index to the
     * full-screen viewer.
     */
    private ArrayList<String> mRvData;
    private LinearLayout.LayoutParams mImgParams;
    private String shopQQ;
    private String shopMobile;

    /**
     * Builds the extras a caller must put on the intent that starts this activity. initView reads
     * SHOP_ID back from these extras.
     */
    public static Bundle getBundle(String shopId) {
        Bundle mBundle = new Bundle();
        mBundle.putString(SHOP_ID, shopId);
        return mBundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_data;
    }

    @Override
    public ShopDetailsPresenter initPresenter() {
        return new ShopDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("店铺资料");
        Bundle mBundle = getIntent().getExtras();
        // Without extras the screen cannot know which shop to show, so it shows an error toast and
        // closes.
        if (mBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            shopId = mBundle.getString(SHOP_ID);
            initRv();
        }
    }

    @Override
    public void requestData() {
        // shopId stays null when the extras were missing, and in that case no request is sent.
        if (shopId != null) {
            getPresenter().storeInfo(shopId);
        }
    }

    @OnClick({R.id.act_shop_data_online, R.id.act_shop_data_mobile})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_shop_data_online:
                // Before the store info has loaded, a tap only retries the request and returns.
                // The user has to tap again once the data has arrived.
                if (!isDataGetSuc) {
                    requestData();
                    return;
                }
                ConsultUtil.onlineConsult(this, shopQQ);
                break;
            case R.id.act_shop_data_mobile:
                if (!isDataGetSuc) {
                    requestData();
                    return;
                }
                ConsultUtil.phoneConsult(this, shopMobile);
                break;
        }
    }

    private void initRv() {
        // Sets the image height to 40% of the screen width; for example, a 1080 px wide screen
        // gives 432 px. The images fill their cell's width, and this LayoutParams instance is
        // shared by every item.
        int height = (int) (SystemUtil.getScreenWidth() * 0.4);
        mImgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.act_shop_data_item) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                ImageView mImageView = (ImageView) mHolder.getView(R.id.act_shop_data_item_img);
                mImageView.setLayoutParams(mImgParams);
                GlideUtil.loadImg(mContext, item, mImageView);
            }
        };
        // Two columns with an 8-unit white gap. The adapter starts empty and is filled later by
        // storeInfoSuc.
        act_shop_data_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        act_shop_data_rv.addItemDecoration(new GridItemDecoration(mContext, 8.0F, R.color.white));
        act_shop_data_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_shop_data_rv);
    }

    @Override
    public void ShopDetailsSuc(ShopDetailsBean bean) {

    }

    @Override
    public void AddCollectSuc(CommonBean bean) {

    }

    @Override
    public void CancelCollectSuc(CommonBean bean) {

    }

    @Override
    public void storeInfoSuc(StoreInfoBean bean) {
        StoreInfoDataBean StoreBean = bean.getInfo();
        act_shop_data_company_name.setText(StoreBean.getName());
        // A shop type of "1" is shown as an individual. Any other value, including null, is shown
        // as an enterprise.
        if ("1".equals(StoreBean.getShop_type())) {
            act_shop_data_type.setText("个人");
        } else {
            act_shop_data_type.setText("企业");
        }
        act_shop_data_product.setText(StoreBean.getItem_info());
        // Adds the piece-count unit to the inventory value; for example, 120 is shown as "120件".
        act_shop_data_num.setText(String.format("%s件", StoreBean.getInventory()));
        act_shop_data_contact.setText(StoreBean.getLxrname());
        // The province, city, area and street address are joined with no separators.
        String address = StoreBean.getProvince()+StoreBean.getCity()+StoreBean.getArea()+StoreBean.getAddress();
        act_shop_data_address.setText(address);
        act_shop_data_company_profile.setText(StoreBean.getShop_info());
        isDataGetSuc = true;
        shopQQ = StoreBean.getQq();
        shopMobile = StoreBean.getLxrmobile();
        List<HonorBean> mHonorList = bean.getInfo().getCertificate();
        // If the certificate list is null or empty, the grid stays empty and no item click
        // listener is set.
        if (StringUtil.isListNotEmpty(mHonorList)) {
            mRvData = new ArrayList<>(mHonorList.size());
            for (HonorBean b : mHonorList) {
                // Each certificate's image path is prefixed with the site's base address to form a
                // loadable URL.
                mRvData.add("http://www.shop.example"+b.getImg());
            }
            mRvAdapter.addAllData(mRvData);
            mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                    // position indexes mRvData, which holds the same URLs in the same order that
                    // were given to the adapter.
                    ShowLargerActivity.start(ShopDataActivity.this, mRvData, position);
                }
            });
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors from any presenter call appear only as a toast; isDataGetSuc stays false, so the
        // consult buttons will retry the request.
        showToast(msg);
    }

    @Override
    public void StoreGoodSuc(StoreGoodBean bean) {

    }
}
