/*
 * Shows a store's WeChat contact: shop avatar, nickname, account text and code image, all read
 * from a SupplyGoodsBean passed in the launching intent's extras under the key data. It has no
 * presenter and requests nothing, so everything is set once in initView.
 */
package com.torvelio.btw.ui.supply;

import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsBean;
import com.torvelio.btw.widget.ShapeImageView;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.RoundImageView;

public class WeChatConsultActivity extends BaseActivity {
    @BindView(R.id.wechat_consult_img)
    RoundImageView mWechatConsultImg;
    @BindView(R.id.wechat_consult_name)
    TextView mWechatConsultName;
    @BindView(R.id.wechat_consult_code)
    TextView mWechatConsultCode;
    @BindView(R.id.wechat_consult_code_img)
    ShapeImageView mWechatConsultCodeImg;


    @Override
    public int getLayoutId() {
        return R.layout.activity_we_chat_consult;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter, since all content comes from the intent.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("微信咨询");
        // The intent must carry extras with a parcelable under data; both image paths from the
        // bean are joined to a fixed host prefix before loading.
        SupplyGoodsBean data = getIntent().getExtras().getParcelable("data");
        GlideUtil.loadImg(mContext, "http://www.shop.example" + data.getShop_img(), mWechatConsultImg);
        mWechatConsultName.setText(data.getWxnickname());
        mWechatConsultCode.setText(String.format(data.getWxnumber()));
        GlideUtil.loadImg(mContext, "http://www.shop.example/" + data.getWximg(), mWechatConsultCodeImg);

    }

    @Override
    public void requestData() {

    }
}
