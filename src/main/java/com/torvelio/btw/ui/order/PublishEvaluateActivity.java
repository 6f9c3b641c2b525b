/*
 * Lets the user write a review, with optional photos, for one goods item of an order. getBundle
 * packs the order id and the goods item; initView unpacks them, shows the item and links the image
 * grid to a photo picker dialog, whose results come back through onActivityResult. Submitting
 * checks that the text is not empty, then sends the order id, item id, order-sku id, text and the
 * grid's local image files to the presenter. On success an OrderStatusChangeEvent is posted before
 * the screen moves to the completion screen.
 */
package com.torvelio.btw.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.order.bean.OrderGoodsBean;
import com.torvelio.btw.ui.order.event.OrderStatusChangeEvent;
import com.torvelio.btw.ui.order.mvp.EvaluatePresenter;
import com.torvelio.btw.ui.order.mvp.EvaluateView;
import com.torvelio.btw.widget.ImageGridView;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishEvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateView {
    private static final String ORDER_ID = "ORDER_ID";
    private static final String GOODS_DATA = "GOODS_DATA";

    @BindView(R.id.act_publish_evaluate_img)
    ImageView act_publish_evaluate_img;
    @BindView(R.id.act_publish_evaluate_title)
    TextView act_publish_evaluate_title;
    @BindView(R.id.act_publish_evaluate_sku)
    TextView act_publish_evaluate_sku;
    @BindView(R.id.act_publish_evaluate_content)
    EditText act_publish_evaluate_content;
    @BindView(R.id.act_publish_evaluate_image_gv)
    ImageGridView act_publish_evaluate_image_gv;
    private String orderId;
    private OrderGoodsBean goodsData;
    private PhotoPickerDialog mPhotoDialog;

    /**
     * The order list uses this to start the screen; the goods item travels as a Parcelable.
     */
    public static Bundle getBundle(String orderId, OrderGoodsBean goodsData) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putParcelable(GOODS_DATA, goodsData);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_publish_evaluate;
    }

    @Override
    public EvaluatePresenter initPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("发表评价");
        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to review, so the screen closes after a toast.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            orderId = bundle.getString(ORDER_ID);
            goodsData = bundle.getParcelable(GOODS_DATA);
            showGoodsInfo();
            initImageGv();
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only once the picker dialog exists; handleResult turns the result intent into
        // media entries, and the compressed path of each entry is added to the grid.
        if (RESULT_OK == resultCode && mPhotoDialog != null) {
            List<LocalMedia> mediaList = mPhotoDialog.handleResult(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(mediaList)) {
                List<String> temp = new ArrayList<>(mediaList.size());
                for (LocalMedia media : mediaList) {
                    temp.add(media.getCompressPath());
                }
                act_publish_evaluate_image_gv.addImage(temp);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is created only on the first photo pick, so there is nothing to clear if the
        // user never picked photos.
        if (mPhotoDialog != null) {
            mPhotoDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_publish_evaluate_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_publish_evaluate_submit:
                // goodsData is set only in initView when extras exist; both the item id and the
                // goods entry's own id are sent.
                String itemId = goodsData.getItem_id();
                String orderSkuId = goodsData.getId();
                String content = this.act_publish_evaluate_content.getText().toString().trim();
                // The text is checked after trimming, so input of only spaces is rejected.
                if (StringUtil.isEmpty(content)) {
                    showToast("评论内容不能为空");
                    return;
                }
                // Each image file path is logged before the upload call.
                List<File> files = act_publish_evaluate_image_gv.getAllLocalImage();
                for (File file : files) {
                    LogUtil.e(file.getAbsolutePath());
                }
                // The order id comes from the extras and pairs with this goods entry.
                getPresenter().goodsEvaluate(orderId, itemId, orderSkuId, content, files);
                break;
        }
    }

    private void showGoodsInfo() {
        if (goodsData != null) {
            // Uses the same base address prefix as the order list's goods images.
            GlideUtil.loadImg(mContext, String.format("%s%s", "http://www.shop.example", goodsData.getImg()), act_publish_evaluate_img);
            act_publish_evaluate_title.setText(goodsData.getTitle());
            String skuName = goodsData.getSku_name();
            if (StringUtil.isNotEmpty(skuName)) {
                act_publish_evaluate_sku.setVisibility(View.VISIBLE);
                act_publish_evaluate_sku.setText(String.format("规格：%s", goodsData.getSku_name()));
            } else {
                act_publish_evaluate_sku.setVisibility(View.GONE);
            }

        }
    }

    private void initImageGv() {
        act_publish_evaluate_image_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                if (mPhotoDialog == null) {
                    mPhotoDialog = new PhotoPickerDialog(PublishEvaluateActivity.this);
                }
                // The picker limit is reset to the grid's remaining capacity on every open; for
                // example, a grid that allows 9 images and holds 6 lets the picker select 3.
                mPhotoDialog.maxSelectNum = act_publish_evaluate_image_gv.getCanAddImageNum();
                mPhotoDialog.show();
            }

            @Override
            public boolean onDelete(int position, String path) {
                return false;
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void goodsEvaluateSuc() {
        // Posted before navigating so subscribers learn that the order changed; finish then
        // removes this screen from the back stack.
        EventBusUtil.post(new OrderStatusChangeEvent());
        gotoActivity(EvaluationCompleteActivity.class);
        finish();
    }
}
