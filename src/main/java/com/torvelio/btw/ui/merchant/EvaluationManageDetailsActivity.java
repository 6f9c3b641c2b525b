/*
 * Displays one evaluation in full, including the commenter, text, pictures, any shop reply and the
 * evaluated goods, and lets the owning shop reply. The evaluation id arrives in the extras built
 * by getBundle. requestData fetches the details, and evaluationDetailsSuc fills every view.
 * Whether the reply button appears, and which reply prefix is used, depends on comparing the
 * comment's shop id with the viewer's shop id from UserBiz. After a successful reply the page
 * reloads itself and sets RESULT_OK, so the list that opened it also refreshes.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.EvaluationDetailsBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationManageBean;
import com.torvelio.btw.ui.merchant.dialog.AddCommentDialog;
import com.torvelio.btw.ui.merchant.mvp.EvaluationManagePresenter;
import com.torvelio.btw.ui.merchant.mvp.EvaluationManageView;
import com.torvelio.btw.ui.supply.bean.GoodsCommentBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentPicBean;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情
 */
public class EvaluationManageDetailsActivity extends BaseActivity<EvaluationManagePresenter> implements EvaluationManageView {

    /**
     * Extras key shared by getBundle, which writes it, and initView, which reads it.
     */
    private static final String EVALUATE_ID = "EVALUATE_ID";

    private String evaluateId;

    private AddCommentDialog mCommentDialog;

    private BaseCommonAdapter<GoodsCommentPicBean> mGvAdapter;
    /**
     * Full URLs of the pictures for the large-picture viewer, built on the first thumbnail tap and
     * then reused.
     */
    private ArrayList<String> mShowImage;

    @BindView(R.id.act_evaluation_details_header)//评价者头像
            RoundImageView act_evaluation_details_header;
    @BindView(R.id.act_evaluation_details_nickname)//昵称
            TextView act_evaluation_details_nickname;
    @BindView(R.id.act_evaluation_details_time)//时间
            TextView act_evaluation_details_time;
    @BindView(R.id.act_evaluation_details_content)//内容
            TextView act_evaluation_details_content;
    @BindView(R.id.act_evaluation_details_gv)//评价图片
            GridViewScroll act_evaluation_details_gv;
    @BindView(R.id.act_evaluation_details_merchant_reply)//商家回复
            TextView act_evaluation_details_merchant_reply;
    @BindView(R.id.act_evaluation_details_reply)//回复按钮
            TextView act_evaluation_details_reply;
    @BindView(R.id.act_evaluation_details_goods_img)//商品图片
            ImageView act_evaluation_details_goods_img;
    @BindView(R.id.act_evaluation_details_goods_title)//商品标题
            TextView act_evaluation_details_goods_title;
    @BindView(R.id.act_evaluation_details_goods_price)//商品价格
            TextView act_evaluation_details_goods_price;

    /**
     * Callers must open this activity with this bundle, because initView reads the id only from
     * the intent extras.
     */
    public static Bundle getBundle(String evaluateId) {
        Bundle bundle = new Bundle();
        bundle.putString(EVALUATE_ID, evaluateId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_evaluation_details;
    }

    @Override
    public EvaluationManagePresenter initPresenter() {
        return new EvaluationManagePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("评价详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras the activity shows an error and closes. evaluateId stays null, so
        // requestData then does nothing.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            evaluateId = bundle.getString(EVALUATE_ID);

            // One adapter serves for the lifetime of the page; evaluationDetailsSuc later swaps
            // its contents with replaceData rather than creating a new adapter.
            mGvAdapter = new BaseCommonAdapter<GoodsCommentPicBean>(mContext, R.layout.item_evaluation_gv) {
                @Override
                protected void convert(BaseViewHolder mHolder, GoodsCommentPicBean item, int position) {
                    mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_evaluation_gv_img);
                }
            };
            act_evaluation_details_gv.setAdapter(mGvAdapter);
            act_evaluation_details_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list is built from the adapter's data at the first tap by prefixing each
                    // relative path with the host, in the same order as the thumbnails.
                    if (mShowImage == null) {//显示大图集合赋值
                        List<GoodsCommentPicBean> allData = mGvAdapter.getAllData();
                        mShowImage = new ArrayList<>(allData.size());
                        for (GoodsCommentPicBean bean : allData) {
                            mShowImage.add("http://www.shop.example" + bean.getImg());
                        }
                    }
                    // The tapped grid position is passed along, so tapping the third thumbnail
                    // opens the viewer on the third picture.
                    ShowLargerActivity.start(mContext, mShowImage, position);
                }
            });
        }
    }

    @Override
    public void requestData() {
        // A null id means initView rejected the extras; skipping the request keeps the presenter
        // from being called without an id.
        if(evaluateId != null) {
            getPresenter().evaluationDetails(evaluateId);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void evaluationManageSuc(EvaluationManageBean bean) {
    }

    @Override
    public void evaluationReplySuc() {
        showToast("回复成功");
        if (mCommentDialog != null) {
            mCommentDialog.dismiss();
        }
        // The button is hidden at once, and the reload then redraws the page with the new reply.
        // RESULT_OK tells EvaluationManageActivity to reload its list too.
        act_evaluation_details_reply.setVisibility(View.GONE);
        requestData();
        setResult(RESULT_OK);
    }

    @Override
    public void evaluationDetailsSuc(EvaluationDetailsBean bean) {
        // A null bean leaves every view as it was.
        if (bean != null) {
            GoodsCommentBean info = bean.getInfo();
            //评价人头像
            GlideUtil.loadImg(mContext, "http://www.shop.example" + info.getHead(), act_evaluation_details_header);
            act_evaluation_details_nickname.setText(info.getNickname());
            act_evaluation_details_time.setText(DateUtil.timestampToStr(info.getAdd_time(), "yyyy-MM-dd"));
            act_evaluation_details_content.setText(info.getContent());//评论内容

            List<GoodsCommentPicBean> pics = info.getPics();
            // With no pictures the grid is hidden; otherwise its existing adapter gets the new
            // list.
            if (StringUtil.isListEmpty(pics)) {
                act_evaluation_details_gv.setVisibility(View.GONE);
            } else {//显示评价图片
                act_evaluation_details_gv.setVisibility(View.VISIBLE);
                mGvAdapter.replaceData(pics);
            }

            // The viewer's shop id decides ownership. If the comment's shop id equals it, for
            // example both are "12", the viewer is that shop: its reply gets the first-person
            // prefix, and a comment without a reply shows the reply button.
            String lookShopId = UserBiz.getShopId();//查看者店铺id
            String reply = info.getReply();
            if (StringUtil.isNotEmpty(reply)) {
                act_evaluation_details_merchant_reply.setVisibility(View.VISIBLE);
                String headStr = "商家回复：";
                if (info.getShop_id().equals(lookShopId)) {
                    headStr = "我回复：";
                }
                SpannableStringBuilder replyBuilder = CommonUtil.getReply(headStr, reply, ContextCompat.getColor(mContext, R.color.gray1));
                act_evaluation_details_merchant_reply.setText(replyBuilder);
                // A comment that already has a reply never shows the button, whoever is viewing.
                act_evaluation_details_reply.setVisibility(View.GONE);
            }else {
                act_evaluation_details_merchant_reply.setVisibility(View.GONE);
                // Only the owning shop may reply, and only while no reply exists; any other viewer
                // gets no button.
                if (info.getShop_id().equals(lookShopId)) {//商家查看，可回复评价
                    act_evaluation_details_reply.setVisibility(View.VISIBLE);
                    act_evaluation_details_reply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is created once; later taps reuse it, and its callback
                            // always replies to this page's evaluateId.
                            if (mCommentDialog == null) {
                                mCommentDialog = new AddCommentDialog(mContext);// 评价Dialog
                                mCommentDialog.setOnTextListener(new AddCommentDialog.OnTextListener() {
                                    @Override
                                    public void onText(String content) {
                                        getPresenter().evaluationReply(evaluateId, content);
                                    }
                                });
                            }
                            // The hint comes from the nickname already shown on the page, trimmed
                            // of surrounding spaces.
                            String nickname = act_evaluation_details_nickname.getText().toString().trim();
                            mCommentDialog.setHintText(nickname);
                            mCommentDialog.show();
                        }
                    });
                } else {//用户查看
                    act_evaluation_details_reply.setVisibility(View.GONE);
                }
            }

            //商品信息
            GlideUtil.loadImg(mContext, "http://www.shop.example" + info.getImg(), act_evaluation_details_goods_img);
            act_evaluation_details_goods_title.setText(info.getItem_name());
            // The price is formatted by CommonUtil with size argument 12 before it is shown.
            SpannableStringBuilder priceBuilder = CommonUtil.priceUnitSetSize(info.getPrice(), 12);
            act_evaluation_details_goods_price.setText(priceBuilder);
        }
    }
}
