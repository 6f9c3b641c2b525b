/*
 * Shows the closing screen of a purchase round, chosen by an integer "index" extra that sets the
 * button's text, background and text color, the visibility and text of the content line, and the
 * title and image. Without extras the screen shows a toast and closes. The button click reads back
 * the text that setBtn wrote and uses it to decide whether to just close or to open the order
 * list.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.order.OrderListActivity;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class PurchaseFinishActivity extends BaseActivity {
    @BindView(R.id.act_purchase_finish_btn)
    TextView act_purchase_finish_btn;
    @BindView(R.id.act_purchase_finish_content)
    TextView act_purchase_finish_content;
    @BindView(R.id.act_purchase_finish_title)
    TextView act_purchase_finish_title;
    @BindView(R.id.act_purchase_finish_img)
    ImageView act_purchase_finish_img;

    /**
     * Read from the "index" extra. Bundle.getInt returns 0 when the key is missing, and
     * setViewByIndex has no case for 0, so the layout's own defaults stay visible.
     */
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_purchase_finish;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created, because this screen makes no requests.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("采购完成");
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            // Called only when extras exist, so setViewByIndex always runs after the views are
            // bound.
            index = mBundle.getInt("index");
            setViewByIndex();
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_purchase_finish_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_purchase_finish_btn:
                // The button's current text picks the action. "确定", set for cases 2 and 3, only
                // closes the screen. Any other text, such as "查看订单" from case 1 or the layout
                // default when index matched no case, opens OrderListActivity with getBundle("2")
                // and then closes this screen.
                String mTitle = act_purchase_finish_btn.getText().toString().trim();
                if ("确定".equals(mTitle)) {
                    finish();
                } else {
                    Bundle mBundle = OrderListActivity.getBundle("2");
                    gotoActivity(OrderListActivity.class, mBundle);
                    finish();
                }
                break;
        }
    }

    private void setViewByIndex() {
        // Any index other than 1, 2 or 3 changes nothing. Cases 1 and 3 share the title and image,
        // and cases 2 and 3 share the gray button style.
        switch (index) {
            case 1: //已确认订单
                setBtn("查看订单", R.drawable.act_purchase_finish_bk_theme, R.color.theme_color);
                setContent(View.INVISIBLE, "");
                setTitleAndImg("采购完成", R.mipmap.quotation_success);
                break;
            case 2://比选已取消
                setBtn("确定", R.drawable.act_purchase_finish_bk_gray, R.color.gray);
                setContent(View.VISIBLE, "采购方未选择任何供货商");
                setTitleAndImg("交易取消", R.mipmap.quotation_cancel);
                break;
            case 3://采购方选择第三方
                setBtn("确定", R.drawable.act_purchase_finish_bk_gray, R.color.gray);
                setContent(View.VISIBLE, "对方已采用其他供货商\n建议优化您的产品及价格");
                setTitleAndImg("采购完成", R.mipmap.quotation_success);
                break;
        }
    }

    private void setBtn(String title, @DrawableRes int drawable, @ColorRes int color) {
        act_purchase_finish_btn.setText(title);
        act_purchase_finish_btn.setBackgroundResource(drawable);
        // The color argument is a resource id, so it is resolved through ContextCompat before it
        // is applied.
        act_purchase_finish_btn.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * The first argument is a View visibility constant such as View.VISIBLE or View.INVISIBLE, not
     * a view.
     */
    private void setContent(int view, String content) {
        act_purchase_finish_content.setVisibility(view);
        act_purchase_finish_content.setText(content);
    }

    private void setTitleAndImg(String title, @DrawableRes int drawable) {
        act_purchase_finish_title.setText(title);
        // The image is set as the view's background, not as its source.
        act_purchase_finish_img.setBackgroundResource(drawable);
    }
}
