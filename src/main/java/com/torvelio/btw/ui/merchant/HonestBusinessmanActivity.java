/*
 * Shows the page for applying to become an honest merchant. requestData asks the presenter for the
 * details, and getHonestBusinessmanViewSuc fills in the deposit price, an HTML description in a
 * WebView and a header image. The submit button opens the payment screen with the deposit amount
 * from that load.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.HonestBusinessmanBean;
import com.torvelio.btw.ui.merchant.mvp.HonestBusinessmanPresenter;
import com.torvelio.btw.ui.merchant.mvp.HonestBusinessmanView;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;

public class HonestBusinessmanActivity extends BaseActivity<HonestBusinessmanPresenter> implements HonestBusinessmanView {
    @BindView(R.id.act_honest_businessman_null_lin)
    LinearLayout mActHonestBusinessmanNullLin;
    @BindView(R.id.act_honest_businessman_head_img)
    ImageView mActHonestBusinessmanHeadImg;
    @BindView(R.id.act_honest_businessman_price)
    TextView mActHonestBusinessmanPrice;
    @BindView(R.id.act_honest_businessman_content)
    WebView mActHonestBusinessmanContent;

    private String mDepositPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_honest_businessman;
    }

    @Override
    public HonestBusinessmanPresenter initPresenter() {
        return new HonestBusinessmanPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请成为诚信商家");
        // Sets the header image height to half the screen width, a 2:1 box; for example, a
        // 1080px-wide screen gives 540px.
        mActHonestBusinessmanHeadImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SystemUtil.getScreenWidth() / 2));
    }

    @Override
    public void requestData() {
        getPresenter().getHonestBusinessman();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.act_honest_businessman_submit)
    public void onViewClicked() {
        // mDepositPrice is set only in getHonestBusinessmanViewSuc, so this passes the amount from
        // the last successful load.
        Bundle bundle = PayHonsetBusinessmanActivity.getBundle(mDepositPrice);
        gotoActivity(PayHonsetBusinessmanActivity.class, bundle);
    }

    @Override
    public void getHonestBusinessmanViewSuc(HonestBusinessmanBean bean) {
        // Calling equals on the literal means only the string "1" shows the layout; any other
        // value, null included, hides it.
        if ("1".equals(bean.getIs_integrity())) {
            mActHonestBusinessmanNullLin.setVisibility(View.VISIBLE);
        } else {
            mActHonestBusinessmanNullLin.setVisibility(View.GONE);
        }
        mDepositPrice = bean.getMargin();
        mActHonestBusinessmanPrice.setText(String.format("¥ %s", mDepositPrice));
        mActHonestBusinessmanContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray3));
        // The description is unescaped and wrapped in a minimal HTML page; the base URL passed
        // below lets relative links and image paths in it resolve against the shop host.
        String htmlCode = "<html><head><style type='text/css'></style></head><body>"
                + StringUtil.htmlEscapeCharsToString(bean.getMargin_desc()) + "</body></html>";
        mActHonestBusinessmanContent.loadDataWithBaseURL("http://www.shop.example", htmlCode, "text/html", "UTF-8", null);
        GlideUtil.loadImg(mContext, "http://www.shop.example" + bean.getMargin_image_url(), mActHonestBusinessmanHeadImg);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released along with
        // the activity.
        mActHonestBusinessmanContent.destroy();
        super.onDestroy();
    }
}
