/*
 * Shows a product's buyer reviews as a paged, refreshable list filtered by a row of tags. The host
 * sets the goods id through setArguments and later passes the product details to setData, which
 * fills the header counts and builds one tag per evaluation button. Tapping a tag, or calling
 * setType, stores a search type and calls startRefresh. requestData sends the goods id, page, page
 * size and type to the presenter's comments call; results arrive in AllEvaluateList, and failures
 * in showErrorMsg. Each review row builds a horizontal image strip, and tapping an image opens a
 * full-screen preview with start bounds.
 */
package com.torvelio.btw.ui.integralmall;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.bean.UserViewInfo;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataView;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.previewlibrary.GPreviewBuilder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.glide.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateListFragment extends BaseFragmentOneRefresh<ShopDetailsDataPresenter,RecyclerView> implements View.OnClickListener, ShopDetailsDataView {
    private CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean> mRvAdapter;
    @BindView(R.id.pingjia_type)
    TagFlowLayout mpingjia_type;
    private List<String> mVals = new ArrayList<>();
    /**
     * Index of the highlighted tag; getView compares each position against it, so a change needs
     * notifyDataChanged to redraw. It starts at 0, the first tag.
     */
    private int selectPosition = 0;
    private CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean.ImagesBean> ImageAdapter;
    /**
     * Preview entries for the strip tapped last; rebuilt from that row's images on each tap.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * Holds the manager of whichever image strip was set up or tapped last; computeBoundsBackward
     * reads item views from it.
     */
    private LinearLayoutManager gridLayoutManager;
    private String goods_id;
    @BindView(R.id.evaluation)
    TextView evaluation;
    @BindView(R.id.rating)
    TextView rating;
    /**
     * Search filter sent with every request; it stays "all" until a tag tap or setType replaces
     * it.
     */
    String type = "all";
    private ShopDetailsActivity activity;
    @Override
    public int getLayoutId() {
        return R.layout.frg_evaluatelist;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Reads the id stored under key good_id and keeps it for requestData, which sends it as
        // goods_id.
        goods_id=bundle.getString("good_id");
    }

    @Override
    public void initView() {
        initRv();
    }

    @Override
    public void requestData() {

        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        // The page is a string; AllEvaluateList treats "1" as the first page.
        map.put("page", getPage());
        // Fixed page size of 15 rows, sent as a string like every other map value.
        map.put("pageSize", "15");
        map.put("search", type);
        getPresenter().comments(map);

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * type is set before startRefresh is called. The highlight moves only when setData has already
     * installed a tag adapter; otherwise selectPosition keeps its old value, and the tags built
     * later highlight that index.
     */
    public void setType(String mtype, int position) {
        type = mtype;
        startRefresh();
        if (mpingjia_type.getAdapter() != null) {
            selectPosition = position;
            mpingjia_type.getAdapter().notifyDataChanged();
        }
    }

    @Override
    public void shopDetails(ShopDetailsBeanNew bean) {

    }

    @Override
    public void commend(List<MoreGoodsBean> bean) {

    }

    @Override
    public void dianzan(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void payList(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void userDataSuc(UserDataBean bean) {

    }

    @Override
    public void Placeorder(PlaceOrderbean bean) {

    }

    @Override
    public void AllEvaluateList(List<ShopDetailsBeanNew.EvaluationDataBean> bean) {
        // On a refresh the old rows are dropped first, so a refresh replaces the list while a
        // load-more appends to it.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
        // Zero delay, reported as success: page "1" closes the header, and any other page closes
        // the footer.
        if (getPage().equals("1")) {
            mRefreshLayout.finishRefresh(0, true);
        } else {
            mRefreshLayout.finishLoadmore(0, true);
        }
    }

    @Override
    public void SelectSku(SelectSkuBean bean) {

    }

    @Override
    public void AddCart(AddCarBean bean) {

    }

    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {

    }

    @Override
    public void settlement(SettlementBean bean) {

    }

    @Override
    public void delivery(DeliveryBean bean) {

    }

    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> bean) {

    }

    @Override
    public void startPay(StartPayBean bean) {

    }

    @Override
    public void storeCollection(StoreCollectionBean bean) {

    }

    @Override
    public void CanclestoreCollection(List<StoreCollectionBean> bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Mirrors the success path with zero delay, this time reported as failure.
        if (getPage().equals("1")) {
            mRefreshLayout.finishRefresh(0, false);
        } else {
            mRefreshLayout.finishLoadmore(0, false);
        }
    }

    public void setData(ShopDetailsBeanNew shopDetailsBeanNew) {
        // The header shows the evaluation count in brackets and the rating with a percent sign; a
        // rating of 98 gives "98%".
        evaluation.setText("买家评价(" + shopDetailsBeanNew.getEvaluation() + ")");
        rating.setText(shopDetailsBeanNew.getRating() + "%");
        setdata(shopDetailsBeanNew);
    }

    private void setdata(final ShopDetailsBeanNew shopDetailsBean) {
        // Tags are rebuilt from scratch on each call, and each label is the button's name followed
        // by its count in brackets, so a name X with num 12 gives "X(12)". Tag positions match
        // getEvaluationButton indexes, which the click handler relies on.
        mVals.clear();
        for (int i = 0; i < shopDetailsBean.getEvaluationButton().size(); i++) {
            mVals.add(shopDetailsBean.getEvaluationButton().get(i).getName() + "(" + shopDetailsBean.getEvaluationButton().get(i).getNum() + ")");
        }

        mpingjia_type.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.pingjia_type, null);
                tv.setText(s);
                // The highlighted tag gets the checked background and white text; every other tag
                // gets the plain background and the press color.
                if (selectPosition == position) {
                    tv.setBackgroundResource(R.drawable.pingjia_type_item_check);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.pingjia_type_item);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_press_color));
                }
                return tv;
            }
        });


        mpingjia_type.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The highlight moves and redraws before the new type is read from the same button
                // index and the refresh starts; returning true marks the tap as handled.
                selectPosition = position;
                mpingjia_type.getAdapter().notifyDataChanged();
                type = shopDetailsBean.getEvaluationButton().get(position).getTag();
                startRefresh();
                return true;
            }
        });

    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean>(mContext, R.layout.item_pingjia_content) {
            @Override
            protected void convert(final ViewHolder mHolder, ShopDetailsBeanNew.EvaluationDataBean item, int position) {
                RecyclerView mimageList = (RecyclerView) mHolder.getView(R.id.imageList);
                // loadImage returns the holder, so the text setters chain; nickname, time,
                // contents and recontents are set on every bind.
                mHolder.loadImage(getContext(), item.getHead(), R.id.head_pj)
                        .setText(R.id.nickname, item.getNickname())
                        .setText(R.id.comment_time, item.getCommentTime())
                        .setText(R.id.contents, item.getContents())
                        .setText(R.id.recontents, item.getRecontents());
                // Points 1 to 5 each pick a star image. Any other value sets nothing, so the view
                // keeps whatever image it showed last.
                switch (item.getPoint()) {
                    case 1:
                        mHolder.setImageResource(R.id.point, R.mipmap.point_one);
                        break;
                    case 2:
                        mHolder.setImageResource(R.id.point, R.mipmap.point_two);
                        break;
                    case 3:
                        mHolder.setImageResource(R.id.point, R.mipmap.point_three);
                        break;
                    case 4:
                        mHolder.setImageResource(R.id.point, R.mipmap.point_four);
                        break;
                    case 5:
                        mHolder.setImageResource(R.id.point, R.mipmap.point_five);
                        break;
                }


                // Each bind replaces ImageAdapter and gridLayoutManager; an image click points
                // gridLayoutManager back at the clicked row.
                initImageRv(mimageList,item.getImages());
            }
        };
        // mRefreshView is the refreshable RecyclerView supplied through the base class; nested
        // scrolling is turned off, as in each image strip.
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(mRvAdapter);
        mRefreshView.setNestedScrollingEnabled(false);


    }

    private void initImageRv(final RecyclerView mimageRecycleView, final List<ShopDetailsBeanNew.EvaluationDataBean.ImagesBean> imagesBeanList) {
        ImageAdapter = new CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean.ImagesBean>(mContext, R.layout.item_pingjia_item) {
            @Override
            protected void convert(final ViewHolder mHolder, final ShopDetailsBeanNew.EvaluationDataBean.ImagesBean item, int position) {
                // Hardware bitmaps are disallowed for each image load.
                RequestOptions normalOptions = new RequestOptions()
                        .disallowHardwareConfig();
                GlideApp
                        .with(mContext)
                        .load(item.getImg())
                        .apply(normalOptions).into((ImageView) mHolder.getView(R.id.image_pingjia));


            }
        };
        // A horizontal linear manager, so each row's images form one sideways-scrolling strip.
        gridLayoutManager=new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mimageRecycleView.setLayoutManager(gridLayoutManager);
        mimageRecycleView.setAdapter(ImageAdapter);
        ImageAdapter.addAllData(imagesBeanList);
        // The listener captures this row's imagesBeanList and mimageRecycleView rather than the
        // shared fields, so a tap always previews the row it came from.
        ImageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Builds one preview entry per image of this row. The order matches adapter
                // positions, so position becomes the preview's start index.
                mThumbViewInfoList.clear();
                for (int i = 0; i < imagesBeanList.size(); i++) {
                    mThumbViewInfoList.add(new UserViewInfo(imagesBeanList.get(i).getImg()));

                }
                // setRect first gives every entry the tapped view's on-screen rectangle;
                // computeBoundsBackward then overwrites entries from the first visible image
                // onward with each image's own rectangle.
                setRect(view);
                gridLayoutManager = (LinearLayoutManager) mimageRecycleView.getLayoutManager();
                computeBoundsBackward(gridLayoutManager.findFirstVisibleItemPosition());
                GPreviewBuilder.from(getActivity())
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();

            }

        });

    }
    /**
     * Starting at the given position, each index gets the global visible rect of its image view,
     * or an empty Rect if no view is attached at that index. Nothing happens for -1, the value
     * returned when no item is visible. Earlier indexes keep what setRect gave them.
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos) {
        if (firstCompletelyVisiblePos != -1) {
            for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
                View itemView = gridLayoutManager.findViewByPosition(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView = (ImageView) itemView.findViewById(R.id.image_pingjia);
                    thumbView.getGlobalVisibleRect(bounds);
                }

                mThumbViewInfoList.get(i).setBounds(bounds);
            }

        }
    }
    /**
     * Every entry gets a new Rect filled with the same rectangle, that of the tapped view.
     */
    private void setRect(View view) {
        for (UserViewInfo s : mThumbViewInfoList) {
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            s.setBounds(bounds);
        }
    }
}
