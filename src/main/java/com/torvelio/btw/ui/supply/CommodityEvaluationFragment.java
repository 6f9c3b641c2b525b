/*
 * Lists the buyer comments for one goods item as a paged RecyclerView inside a refresh container,
 * with pull-to-refresh turned off. The goods id travels from newInstance through the fragment
 * arguments into requestData, which asks the presenter for the current page. goodsCommentListSuc
 * clears the adapter on a refresh and appends the page, and both it and showErrorMsg hand the
 * adapter's item count back to the base class. Each row shows an avatar, nickname, content, a date
 * with the item name, an optional merchant reply and an optional picture grid that opens a larger
 * viewer.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentPicBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.torvelio.btw.ui.supply.mvp.SupplyPresenter;
import com.torvelio.btw.ui.supply.mvp.SupplyView;
import com.torvelio.btw.utils.CommonUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：商品评价
 */
public class CommodityEvaluationFragment extends BaseFragmentRefresh<SupplyPresenter, RecyclerView> implements SupplyView {
    private static final String GOODS_ID = "GOODS_ID";

    private String goodsId;

    private CommonAdapter<GoodsCommentBean> mRvAdapter;

    /**
     * Creates the fragment with the goods id stored in its arguments, which initView reads back; a
     * null id means requestData sends no request.
     */
    public static CommodityEvaluationFragment newInstance(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        CommodityEvaluationFragment fragment = new CommodityEvaluationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_commodity_evaluation;
    }

    @Override
    public SupplyPresenter initPresenter() {
        return new SupplyPresenter(this);
    }

    @Override
    public void initView() {
        // Sets the image and text shown when the list has no comments.
        super.setEmptyLayoutImgText(R.mipmap.store_comment_null, R.string.evaluate_null);

        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getString(GOODS_ID);
        }

        // Pull-to-refresh is disabled, but pages are still requested through requestData using the
        // base class's page and page size.
        mRefreshLayout.setEnableRefresh(false);
        initRv();
    }

    @Override
    public void requestData() {
        // isFirst is set on the base class before every request, even when goodsId is null and no
        // request is sent.
        isFirst = true;

        if (goodsId != null)
            getPresenter().goodsCommentList(goodsId, getPage(), getPageSize());
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<GoodsCommentBean>(getActivity(), R.layout.item_evaluation) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsCommentBean item, int position) {

                // The comment timestamp is formatted as yyyy-MM-dd, and the bottom label then
                // shows that date, a full-width space and the item name.
                String addTime = DateUtil.timestampToStr(item.getAdd_time(), "yyyy-MM-dd");
                // In this list the top time and plain reply views are always hidden, and only the
                // bottom time is shown.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getHead(), R.id.item_evaluation_header)
                        .setText(R.id.item_evaluation_nickname, item.getNickname())
                        .setVisible(R.id.item_evaluation_top_time, false)//头部时间
                        .setVisible(R.id.item_evaluation_reply, false)//文本回复
                        .setText(R.id.item_evaluation_content, item.getContent())//评价文本
                        .setVisible(R.id.item_evaluation_bottom_time, true)//底部时间
                        .setText(R.id.item_evaluation_bottom_time, String.format("%s　%s", addTime, item.getItem_name()));//时间，规格

                //商家回复
                TextView replyTv = (TextView) mHolder.getView(R.id.item_evaluation_merchant_reply);
                String reply = item.getReply();
                // The merchant reply view is shown only for a non-empty reply, prefixed by the
                // 商家回复 label in gray; because rows are recycled, the GONE branch is needed to hide
                // a reply left over from a previous row.
                if (StringUtil.isNotEmpty(reply)) {
                    replyTv.setVisibility(View.VISIBLE);
                    SpannableStringBuilder replyBuilder = CommonUtil.getReply(
                            "商家回复：", reply, ContextCompat.getColor(mContext, R.color.gray1));
                    replyTv.setText(replyBuilder);

                } else {
                    replyTv.setVisibility(View.GONE);
                }

                //评价图片
                GridViewScroll gridView = (GridViewScroll) mHolder.getView(R.id.item_evaluation_gv);
                // The row position is passed so the picture click can re-read this row's pictures
                // from the adapter.
                setGridView(gridView, item.getPics(), position);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshView.addItemDecoration(new ListItemDecoration(getActivity(),
                0.5f, R.color.line_light_color, false));
        mRefreshView.setAdapter(mRvAdapter);

        RvUtil.solveNestQuestion(mRefreshView);
    }

    /**
     * An empty or missing picture list hides the grid; otherwise a new adapter is attached, its
     * click listener is set, and then the pictures are added.
     */
    private void setGridView(GridViewScroll gridView, List<GoodsCommentPicBean> pics, final int position) {
        if (StringUtil.isListEmpty(pics)) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            BaseCommonAdapter<GoodsCommentPicBean> adapter = new BaseCommonAdapter<GoodsCommentPicBean>(mContext,
                    R.layout.item_evaluation_gv) {
                @Override
                protected void convert(BaseViewHolder mHolder, GoodsCommentPicBean item, int position) {
                    mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_evaluation_gv_img);
                }
            };
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    ArrayList<String> showData = new ArrayList<>();
                    // All of this row's pictures are turned into full addresses so the viewer can
                    // page through every one of them, starting at the tapped index pos.
                    List<GoodsCommentPicBean> picsList = mRvAdapter.getDataByPosition(position).getPics();
                    for (GoodsCommentPicBean pic : picsList) {
                        showData.add("http://www.shop.example" + pic.getImg());
                    }
                    ShowLargerActivity.start(getActivity(), showData, pos);
                }
            });
            adapter.addAllData(pics);
        }
    }

    /**
     * 错误回调
     *
     * @param msg
     */
    @Override
    public void showErrorMsg(String msg) {
        // After the toast, the current item count goes to failureAfter in the base class.
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * This fragment uses only the comment-list and error callbacks of SupplyView; the goods
     * detail, price, cart, collect and coupon callbacks do nothing here.
     */
    @Override
    public void supplyGoodsDetailsSuc(SupplyGoodsDataBean bean) {

    }

    @Override
    public void getPriceByNumSuc(CommonBean bean) {
        
    }

    @Override
    public void addShoppingCartSuc() {

    }

    @Override
    public void addCollectSuc() {

    }

    @Override
    public void cancelCollectSuc() {

    }

    @Override
    public void goodsCommentListSuc(GoodsCommentListBean bean) {
        // A refresh replaces the list, while any other load appends the new page after the
        // existing comments.
        if (isRefresh())
            mRvAdapter.clearData();

        mRvAdapter.addAllData(bean.getList());
        // The updated total count goes to successAfter in the base class.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getCoupons(List<CouponeListBean> bean) {

    }

    @Override
    public void coupon(List<IntrGralGoodListBean> bean) {

    }
}
