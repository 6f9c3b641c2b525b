/*
 * Shows a checkout page on which a points row and two other payment rows are marked with check
 * images. It has no presenter and sends no request. The back arrow and the system back key both go
 * through one confirmation dialog, which is built once and reused. Only that dialog's confirm
 * button finishes the activity.
 */
package com.torvelio.btw.ui.integralmall;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * description：积分支付收银台
 */
public class CashierActivity extends BaseActivity {
    @BindView(R.id.jifen_check)
    ImageView mjifen_check;

    @BindView(R.id.wechat_pay_check)
    ImageView mwechat_pay_check;

    @BindView(R.id.alipy_image)
    ImageView malipy_image;

    @BindView(R.id.yuanjia)
    TextView myuanjia;
    /**
     * Created on the first back attempt and reused on every later one.
     */
    private PromptDialog mCallDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    public BasePresenter initPresenter() {
        // A null presenter means no data layer is attached. requestData is left empty for the same
        // reason.
        return null;
    }


    @Override
    public void initView() {
        setTitleBar("笔淘网收银台");
        // The strike-through is added to the existing paint flags rather than replacing
        // them.
        myuanjia.getPaint().setFlags(myuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Routes the title-bar back arrow to the same dialog as the system back key.
        mYangTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDialog();
            }
        });
    }

    @Override
    public void requestData() {

    }

    /**
     * Only sets the points check image. setType does not touch this image, so it can stay marked
     * alongside either of the other two rows.
     */
    @OnClick(R.id.choose_jifen_pay)
    void choose_jifen_pay() {
        mjifen_check.setImageResource(R.mipmap.check_pay);


    }

    @OnClick(R.id.wechat_pay_layout)
    void wechat_pay_layout() {
        setType(1);

    }

    @OnClick(R.id.alipy_layout)
    void alipy_layout() {
        setType(2);
    }

    /**
     * Both images are reset first, so exactly one of the two rows ends up marked: 1 selects
     * mwechat_pay_check and any other value selects malipy_image.
     */
    private void setType(int type) {
        mwechat_pay_check.setImageResource(R.mipmap.no_check_address);
        malipy_image.setImageResource(R.mipmap.no_check_address);
        if (type == 1) {
            mwechat_pay_check.setImageResource(R.mipmap.check_pay);
        } else {
            malipy_image.setImageResource(R.mipmap.check_pay);
        }
    }

    /**
     * 重写系统back
     */
    @Override
    public void onBackPressed() {
        // The activity closes only through the dialog's confirm button.
        showChooseDialog();
    }

    private void showChooseDialog() {
        if (mCallDialog == null) {
            mCallDialog = new PromptDialog(mContext,
                    "付款尚未完成\n是否退出收银台");
            // The labels are cancel then confirm. Only the confirm button gets a listener here.
            mCallDialog.setBtnText("取消", "确定");
            mCallDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
        }
        mCallDialog.show();
    }
}
