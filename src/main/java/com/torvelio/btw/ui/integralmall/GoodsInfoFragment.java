/*
 * Shows one goods item's detail page for the id handed in through the fragment arguments.
 * requestData sends that id to the presenter, and the shopDetails callback stores the returned
 * bean in detailsBean. setDetailsdata then spreads the bean over the text views, the image and
 * video pager, the evaluation tags and four list adapters. initView creates those adapters, so it
 * has to run before any detail data is applied. User actions either go back to the presenter
 * (favorite), open dialogs or activities, or are passed to the host through the OnCheckLisen
 * listener.
 */
package com.torvelio.btw.ui.integralmall;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.torvelio.btw.R;
import com.torvelio.btw.adapter.ShopListAdapter;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.ProductImage;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.bean.UserViewInfo;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataView;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.dialog.ChooseGoodsDetailsDialog;
import com.torvelio.btw.ui.supply.dialog.ExchangeCommodityDialog;
import com.torvelio.btw.ui.supply.dialog.InvitefansShareDialog;
import com.torvelio.btw.ui.supply.dialog.PromotionBottomDialog;
import com.torvelio.btw.utils.ConsultUtil;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.ViewPagerNoTouch;
import com.previewlibrary.GPreviewBuilder;
import com.superplayer.library.playvideo.Clarity;
import com.superplayer.library.playvideo.NiceVideoPlayer;
import com.superplayer.library.playvideo.NiceVideoPlayerManager;
import com.superplayer.library.playvideo.TxVideoPlayerController;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideApp;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view through ShopDetailsDataView and as the click listener for the spec
 * row; many of the interface callbacks are left empty here.
 */
public class GoodsInfoFragment extends BaseFragment<ShopDetailsDataPresenter> implements View.OnClickListener, ShopDetailsDataView {
    @BindView(R.id.rating)
    TextView rating;
    @BindView(R.id.sales_count)
    TextView msales_count;
    @BindView(R.id.shelves)
    TextView shelves;
    @BindView(R.id.true_name)
    TextView true_name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.bottomTips)
    TextView bottomTips;
    @BindView(R.id.make_price)
    TextView make_price;
    @BindView(R.id.goods_serve)
    TextView mgoods_serve;
    @BindView(R.id.sell_price)
    TextView sell_price;
    @BindView(R.id.goods_name)
    TextView mgoods_name;
    @BindView(R.id.store_nums)
    TextView store_nums;
    @BindView(R.id.evaluation)
    TextView evaluation;
    @BindView(R.id.sv_goods_info)
    ScrollView sv_goods_info;
    @BindView(R.id.pingjia_type)
    TagFlowLayout mpingjia_type;
    @BindView(R.id.pingjia_content_list)
    RecyclerView mpingjia_content_list;
    /**
     * Host callback set through setOnCheckListen; it may be null, so every use checks it first.
     */
    OnCheckLisen onCheckLisen;
    @BindView(R.id.logo)
    ImageView logo;
    private LinearLayoutManager gridLayoutManager;
    @BindView(R.id.basis_list)
    RecyclerView basis_list;
    @BindView(R.id.storeGoods)
    RecyclerView storeGoods;
    @BindView(R.id.buyGoods)
    RecyclerView buyGoods;
    @BindView(R.id.favorite_goods)
    TextView favorite_goods;
    /**
     * Pager source list rebuilt by setGoodsinfo; it is cleared on each call, so it holds only the
     * latest photos.
     */
    List<ProductImage> data = new ArrayList<>();
    private ChooseGoodsDetailsDialog chooseGoodsDetailsDialog;
    private CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean> mRvAdapter;
    private CommonAdapter<ShopDetailsBeanNew.BasisBean> PromotionAdapter;
    private CommonAdapter<ShopDetailsBeanNew.StoreGoodsBean> StoreShopGoodsAdapter;
    private CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean.ImagesBean> ImageAdapter;
    private CommonAdapter<ShopDetailsBeanNew.BuyGoodsBean> AllSaleGoodsAdapter;
    /**
     * Evaluation tag labels; setdata rebuilds them in the same order as
     * detailsBean.getEvaluationButton(), so a tag position is also an index into that list.
     */
    private List<String> mVals = new ArrayList<>();
    /**
     * Latest bean from shopDetails; null until the first response, and most click handlers check
     * it before use.
     */
    private ShopDetailsBeanNew detailsBean;
    /**
     * Written by the background thread in setDetailsdata and read on the main thread in onClick;
     * volatile makes the written reference visible across those threads.
     */
    private volatile Bitmap bitmap;
    /**
     * Preview entries shared by two features: the banner appends image urls to it, and a tap on an
     * evaluation image clears it and refills it with that evaluation's images.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private int mEnterPosition;
    /**
     * Exit position kept for callers; it changes only through setmExitPosition here.
     */
    public int mExitPosition;
    private ShopListAdapter shopListAdapter;
    /**
     * Goods id read from the arguments; it is sent as the "goods_id" parameter for both the detail
     * request and the favorite request.
     */
    private String goods_id;
    @BindView(R.id.infinite_anim_circle)
    ViewPagerNoTouch minfinite_anim_circle;
    @BindView(R.id.goods_detail_top_img_num_id)
    TextView mImageNum;
    private PromotionBottomDialog mPromotionBtoomDialog;
    private PromotionBottomDialog mwelfareDialog;
    /**
     * Banner image urls; initViewPagerImageView appends to it and never clears it.
     */
    private List<String> imageList = new ArrayList<>();
    @BindView(R.id.goods_detail_top_img_root_num_id)
    FrameLayout goods_detail_top_img_root_num_id;
    /**
     * Video url taken from the photo list by setGoodsinfo; the play button reads it when tapped,
     * not when the page is built.
     */
    private String video = "";
    /**
     * Created once by showDialoType and reused, so its listener is attached only once.
     */
    private ExchangeCommodityDialog mDetailsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }


    /**
     * Creates every adapter before any data arrives, because setDetailsdata calls addAllData on
     * these adapters with no null check.
     */
    @Override
    public void initView() {

        initRv();
        initPromotionRv();
        initStoreGoods();
        allSale();
        // The banner frame is 55% of the screen height, truncated by intValue: a 1920 px screen
        // gives 1920 * 0.55 = 1056 px.
        int height = new Double(DisplayUtil.getScreenHeight(getActivity()) * 0.55).intValue();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        goods_detail_top_img_root_num_id.setLayoutParams(lp);
    }

    /**
     * Starts the detail load; the result comes back through shopDetails.
     */
    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        getPresenter().goodsItem(map);
    }

    /**
     * Sends the favorite request for the current goods id; the icon and flag are only changed
     * later, in selectReceiviongAddress.
     */
    @OnClick(R.id.favorite_goods)
    void favorite_goods() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        getPresenter().favorite(map);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The id is read from the "good_id" key, which is the same key allSale uses when it opens
        // another detail page.
        goods_id = args.getString("good_id");
    }

    @OnClick(R.id.go_to_store)
    void go_to_store() {
        // Does nothing until the details have loaded; the store id is turned into a string before
        // it goes into the bundle.
        if (detailsBean != null) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("store_id", detailsBean.getStore().getId() + "");
            gotoActivity(StoredetailsActivity.class, bundle1);

        }
    }

    /**
     * Brings up the exchange dialog for the given type. On each call it feeds in the current
     * detailsBean and resets the dialog to that type, whether the dialog was just built or reused.
     */
    private void showDialoType(String type) {
        if (mDetailsDialog == null) {
            mDetailsDialog = new ExchangeCommodityDialog(mContext);
            mDetailsDialog.setOnListener(new ExchangeCommodityDialog.OnListener() {
                @Override
                public void onGetPriceByNum(String num) {

                }

                @Override
                public void onAddCart(String shopId, String skuId, String num) {
                    // When the user is not logged in, shows the login prompt and opens
                    // LoginActivity.
                    if (UserBiz.getLoginState()) {

                    } else {
                        showToast("请先登录");
                        gotoActivity(LoginActivity.class);
                    }
                }

                @Override
                public void onImmBuy(ExchangeCommodityDialog dialog, String skuId, String num, String price) {
                    if (UserBiz.getLoginState()) {
                    } else {
                        showToast("请先登录");
                        gotoActivity(LoginActivity.class);
                    }
                }
            });
        }
        // Data has to be set before reset(type), because the same dialog instance carries state
        // from its last showing.
        mDetailsDialog.setData(detailsBean);
        mDetailsDialog.reset(type);
        mDetailsDialog.show();
    }

    /**
     * Only the spec row (goods_serve) is handled; setDetailsdata registers this listener on it
     * once the details have loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_serve:
                if (onCheckLisen != null) {
                    // Passes the downloaded bitmap, the image url, a quantity of 1 and the goods
                    // id as the sku argument. The bitmap is still null if the background download
                    // has not finished.
                    onCheckLisen.AddCar(bitmap, detailsBean.getImg(), 1, detailsBean.getId() + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the evaluation tag row from detailsBean and routes tag taps to the host.
     */
    private void setdata() {
        mVals.clear();
        for (int i = 0; i < detailsBean.getEvaluationButton().size(); i++) {
            // Each label is name plus count in brackets, so a button named "Good" with num 12
            // shows "Good(12)".
            mVals.add(detailsBean.getEvaluationButton().get(i).getName() + "(" + detailsBean.getEvaluationButton().get(i).getNum() + ")");
        }
        mpingjia_type.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(
                        R.layout.pingjia_type, null);
                tv.setText(s);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                return tv;
            }
        });
        // The tag's position is the same index into getEvaluationButton(), so the host gets that
        // button's tag plus its index. Returning true marks the tap as handled.
        mpingjia_type.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (onCheckLisen != null) {
                    onCheckLisen.onCheck(detailsBean.getEvaluationButton().get(position).getTag(), position);
                }
                return true;
            }
        });
    }

    /**
     * Builds one pager page for each entry: a thumbnail with a play button for "video" entries,
     * and a full-size ImageView for every other type.
     */
    private void initViewPagerImageView(List<ProductImage> data) {
        // With no entries, or when the fragment is detached, the counter reads "0/0" and the pager
        // is hidden, but it keeps its layout space (INVISIBLE, not GONE).
        if (data == null || data.size() == 0 || getActivity() == null) {
            mImageNum.setText("0/0");
            minfinite_anim_circle.setVisibility(View.INVISIBLE);
        } else {
            minfinite_anim_circle.setVisibility(View.VISIBLE);
            List<View> list = new ArrayList<>();
            // The total count is stored as the counter's tag so that onPageSelected can rebuild
            // the "current/total" text without holding on to the list.
            mImageNum.setTag(data.size());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < data.size(); i++) {
                // The type match is exact and case-sensitive; any other value, null included, is
                // treated as an image.
                if ("video".equals(data.get(i).getType())) {
                    View videoView = LayoutInflater.from(getActivity()).inflate(R.layout.shopdetails_video, null);
                    final ImageView defalut_image = videoView.findViewById(R.id.defalut_image);
                    final NiceVideoPlayer nice_video_player = videoView.findViewById(R.id.nice_video_player);
                    final ImageView paly_video = videoView.findViewById(R.id.paly_video);
                    defalut_image.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtil.loadImg(mContext, data.get(i).getThumbUrl(), defalut_image);
                    list.add(videoView);
                    paly_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The player and its controller are only set up on the first tap of
                            // play; the thumbnail and the play button are then hidden, and the
                            // video url comes from the video field.
                            nice_video_player.setPlayerType(111);
                            TxVideoPlayerController controller = new TxVideoPlayerController(getContext());
                            controller.setClarity(getClarites(video), 0);
                            controller.setTitle("");
                            defalut_image.setVisibility(View.GONE);
                            paly_video.setVisibility(View.GONE);
                            controller.setLenght(10000L);
                            nice_video_player.setController(controller);
                            // Playback only starts when at least one clarity was built for the
                            // url.
                            if (getClarites(video).size() > 0) {
                                nice_video_player.start();
                            }

                        }
                    });
                } else {
                    // Only image entries are added to imageList and mThumbViewInfoList, so their
                    // indices can differ from pager positions when a video comes first.
                    ImageView img = new ImageView(getActivity());
                    img.setLayoutParams(lp);
                    imageList.add(data.get(i).getThumbUrl());
                    mThumbViewInfoList.add(new UserViewInfo(data.get(i).getThumbUrl()));
                    GlideUtil.loadImg(mContext, data.get(i).getThumbUrl(), img);
                    list.add(img);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
            // The counter starts at the first page; it reads "1/n" even when that page is a video.
            mImageNum.setText("1/" + data.size());
            ViewPagerAdapter adapter = new ViewPagerAdapter(list);
            minfinite_anim_circle.setAdapter(adapter);
            // A new listener is added on every call, because addOnPageChangeListener adds to the
            // pager's listeners rather than replacing them.
            minfinite_anim_circle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions start at 0, so with 4 pages, selecting index 2 shows "3/4".
                    mImageNum.setText((position + 1) + "/" + mImageNum.getTag());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Wraps the single url in one Clarity with empty labels, so the list always has exactly one
     * entry.
     */
    public List<Clarity> getClarites(String video) {
        List<Clarity> clarities = new ArrayList<>();
        clarities.add(new Clarity("", "", video));
        return clarities;
    }


    /**
     * Pager adapter over views that are already built. Each page's view is also its key object,
     * and removed views stay in the list so they can be added again.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        List<View> pages = null;

        ViewPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        //View是否来自于对象
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Works because instantiateItem returns the page view itself as the key.
            return arg0 == arg1;
        }

        //销毁ViewPager中的条目
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }

        //新建一个Item，添加一个View，然后返回该View
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pages.get(position));
            // Returns the same view object that was added, matching the identity check in
            // isViewFromObject.
            return pages.get(position);
        }
    }

    /**
     * The bean must be stored before setDetailsdata runs, because that method reads only the
     * field.
     */
    @Override
    public void shopDetails(ShopDetailsBeanNew bean) {
        detailsBean = bean;
        setDetailsdata();
    }

    /**
     * Marks every recommended item with item type 2 before passing the list on.
     */
    @Override
    public void commend(List<MoreGoodsBean> bean) {
        for (int i = 0; i < bean.size(); i++) {
            bean.get(i).setItemType(2);
        }
        initTuiJianRv(bean);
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

    /**
     * Toggles the favorite state from the locally held flag; the bean list passed in is not read.
     */
    @Override
    public void selectReceiviongAddress(List<SelectReceiviongAddressBean> bean) {
        if (detailsBean != null) {
            // A flag of 1 means favorited, so this branch switches to the normal icon and 0, and
            // the other branch switches to the selected icon and 1.
            if (detailsBean.getIsFavorite() == 1) {
                showToast("取消收藏成功");
                favorite_goods.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.mipmap.details_collect_normal), null, null);
                detailsBean.setIsFavorite(0);
            } else {
                showToast("收藏成功");
                favorite_goods.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.mipmap.details_collect_selected), null, null);
                detailsBean.setIsFavorite(1);
            }
        }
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

    /**
     * 分享
     */
    private void shareDialog() {
        // Share dialog titled from shareData; callers check that detailsBean is non-null first.
        final InvitefansShareDialog dialog = new InvitefansShareDialog(mContext,
                detailsBean.getShareData().getTitle(), detailsBean.getShareData().getTips(), true);
        dialog.show();
        dialog.setOnGotoListener(new InvitefansShareDialog.OnGotoListener() {
            @Override
            public void gotoMall(int pos) {
                // pos 0 shares to a chat session and pos 1 to the timeline, both only when the
                // messaging client package is installed. pos 2 copies the share title followed by
                // the url, and any other pos does nothing.
                switch (pos) {
                    case 0:
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                            sharePlatform(SHARE_MEDIA.WEIXIN);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 1:
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                            sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    case 2:
                        // The title and the url are joined with no separator in between.
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setText(detailsBean.getShareData().getShareTitle() + detailsBean.getShareData().getShareUrl());
                        showToast("复制成功");
                        break;
                }
            }
        });
    }

    /**
     * 分享到不同平台
     *
     * @param platform
     */
    private void sharePlatform(SHARE_MEDIA platform) {
        // Builds a web-link share: the url, the share title, the goods title as description and
        // the goods image as a PNG thumbnail, then sends it to the chosen platform.
        UMImage image = new UMImage(mContext, detailsBean.getShareData().getGoodsImg());
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb umWeb = new UMWeb(detailsBean.getShareData().getShareUrl());
        umWeb.setTitle(detailsBean.getShareData().getShareTitle());
        umWeb.setDescription(detailsBean.getShareData().getGoodsTitle());
        umWeb.setThumb(image);
        new ShareAction(getActivity()).setPlatform(platform).withMedia(umWeb).share();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Evaluation list: each row binds the reviewer fields, a star image and its own horizontal
     * image strip. Nested scrolling is turned off so the outer ScrollView does the scrolling.
     */
    private void initRv() {
        mRvAdapter = new CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean>(mContext, R.layout.item_pingjia_content) {
            @Override
            protected void convert(final ViewHolder mHolder, final ShopDetailsBeanNew.EvaluationDataBean item, int position) {
                final RecyclerView mimageList = (RecyclerView) mHolder.getView(R.id.imageList);
                mHolder.loadImage(getContext(), item.getHead(), R.id.head_pj)
                        .setText(R.id.nickname, item.getNickname())
                        .setText(R.id.comment_time, item.getCommentTime())
                        .setText(R.id.contents, item.getContents())
                        .setText(R.id.recontents, item.getRecontents());
                // Points 1 to 5 map to the five star images; any other value sets no image.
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
                // A new image adapter is built each time a row is bound.
                initImageRv(mimageList, item.getImages(), item);
            }
        };
        mpingjia_content_list.setLayoutManager(new LinearLayoutManager(mContext));
        mpingjia_content_list.setAdapter(mRvAdapter);
        mpingjia_content_list.setNestedScrollingEnabled(false);
    }

    /**
     * Fills one evaluation's image strip and opens the full-screen preview when an image is
     * tapped. The ImageAdapter and gridLayoutManager fields are overwritten on every bind, so they
     * always point at the most recently bound row.
     */
    private void initImageRv(final RecyclerView mimageRecycleView, final List<ShopDetailsBeanNew.EvaluationDataBean.ImagesBean> imagesBeanList, final ShopDetailsBeanNew.EvaluationDataBean evaluationDataBean) {
        ImageAdapter = new CommonAdapter<ShopDetailsBeanNew.EvaluationDataBean.ImagesBean>(mContext, R.layout.item_pingjia_item) {
            @Override
            protected void convert(final ViewHolder mHolder, final ShopDetailsBeanNew.EvaluationDataBean.ImagesBean item, int position) {
                // Stops Glide from decoding these images into hardware bitmaps.
                RequestOptions normalOptions = new RequestOptions()
                        .disallowHardwareConfig();
                GlideApp.with(mContext)
                        .load(item.getImg())
                        .apply(normalOptions)
                        .into((ImageView) mHolder.getView(R.id.image_pingjia));
            }
        };
        // Despite its name, this is a horizontal linear manager; the field is shared with
        // computeBoundsBackward.
        gridLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mimageRecycleView.setLayoutManager(gridLayoutManager);
        mimageRecycleView.setAdapter(ImageAdapter);
        ImageAdapter.addAllData(imagesBeanList);
        // The click handler captures this row's list and RecyclerView, so the preview always shows
        // the tapped evaluation's images.
        ImageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The shared list is replaced with this evaluation's images, so its indices match
                // the strip's positions.
                mThumbViewInfoList.clear();
                for (int i = 0; i < imagesBeanList.size(); i++) {
                    mThumbViewInfoList.add(new UserViewInfo(imagesBeanList.get(i).getImg()));
                }
                // Order matters here: setRect first gives every entry the tapped view's rectangle,
                // then computeBoundsBackward swaps in real rectangles for views that are laid out.
                // That needs gridLayoutManager to be re-read from the tapped strip, because
                // binding other rows may have overwritten it.
                setRect(view);
                gridLayoutManager = (LinearLayoutManager) mimageRecycleView.getLayoutManager();
                computeBoundsBackward(gridLayoutManager.findFirstVisibleItemPosition());
                GPreviewBuilder.from(getActivity())
                        .setData(mThumbViewInfoList)
                        .setShowData(evaluationDataBean.getNickname(), evaluationDataBean.getContents(), evaluationDataBean.getCommentTime(), evaluationDataBean.getPoint(), evaluationDataBean.getRecontents())
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();

            }
        });
    }

    /**
     * Gives every preview entry the tapped view's on-screen rectangle as a fallback, so entries
     * whose views are not on screen still have bounds.
     */
    private void setRect(View view) {
        for (UserViewInfo info : mThumbViewInfoList) {
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            info.setBounds(bounds);
        }
    }

    /**
     * Promotion rows: title, value in the given colour and a divider, where a tap opens a dialog
     * or the share sheet depending on the row type.
     */
    private void initPromotionRv() {
        PromotionAdapter = new CommonAdapter<ShopDetailsBeanNew.BasisBean>(mContext, R.layout.item_promotion) {
            @Override
            @SuppressLint("ResourceType")
            protected void convert(ViewHolder mHolder, ShopDetailsBeanNew.BasisBean item, final int position) {
                // An empty colour falls back to "#333333"; a colour string that Color.parseColor
                // cannot read throws IllegalArgumentException.
                mHolder.setText(R.id.cuxiao_title, item.getTitle())
                        .setText(R.id.sales, item.getValue())
                        .setTextColor(R.id.sales, Color.parseColor(TextUtils.isEmpty(item.getColor()) ? "#333333" : item.getColor()));
                // The divider is hidden on the last row only: with 3 rows, positions 0 and 1 show
                // it and position 2 does not.
                mHolder.setVisible(R.id.line_pro, position != PromotionAdapter.getItemCount() - 1);
                mHolder.setOnClickListener(R.id.pro_item, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // The row type is matched exactly: "sales" uses dialog mode 1, "service"
                        // uses mode 2 and "share" opens the share sheet. A null type throws
                        // NullPointerException in the string switch.
                        switch (PromotionAdapter.getAllData().get(position).getType()) {
                            case "sales":   //商品促销活动详情
                                // The dialog is built on the first tap with that row's data and
                                // reused afterwards, so later taps show the data from the first
                                // tap.
                                if (mPromotionBtoomDialog == null) {
                                    mPromotionBtoomDialog = new PromotionBottomDialog(mContext
                                            , PromotionAdapter.getAllData().get(position).getData()
                                            , 1);
                                }
                                mPromotionBtoomDialog.show();
                                break;
                            // Sharing needs the loaded details for its titles and urls.
                            case "share":   //跳到分享页面
                                if (detailsBean != null) {
                                    shareDialog();
                                }
                                break;
                            case "service":     //弹出售后说明
                                if (mwelfareDialog == null) {
                                    mwelfareDialog = new PromotionBottomDialog(mContext
                                            , PromotionAdapter.getAllData().get(position).getData()
                                            , 2);
                                }
                                mwelfareDialog.show();
                                break;
                        }
                    }
                });
            }

        };
        basis_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        basis_list.setAdapter(PromotionAdapter);
        basis_list.setNestedScrollingEnabled(false);
    }

    /**
     * Horizontal strip of goods from the same store, showing name, price and image.
     */
    private void initStoreGoods() {
        StoreShopGoodsAdapter = new CommonAdapter<ShopDetailsBeanNew.StoreGoodsBean>(mContext, R.layout.store_shop_griditem) {
            @Override
            protected void convert(final ViewHolder mHolder, final ShopDetailsBeanNew.StoreGoodsBean item, int position) {
                mHolder.setText(R.id.store_goods_name, item.getName())
                        .setText(R.id.sell_price, item.getSellPrice())
                        .loadImage(mContext, item.getImg(), R.id.store_image);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        storeGoods.setLayoutManager(linearLayoutManager);
        storeGoods.setAdapter(StoreShopGoodsAdapter);
        storeGoods.setNestedScrollingEnabled(false);
        StoreShopGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }
        });

    }

    /**
     * Two-column grid of goods others bought; a tap opens that goods item's detail page.
     */
    private void allSale() {
        AllSaleGoodsAdapter = new CommonAdapter<ShopDetailsBeanNew.BuyGoodsBean>(mContext, R.layout.all_sele_griditem) {
            @Override
            protected void convert(final ViewHolder mHolder, final ShopDetailsBeanNew.BuyGoodsBean item, int position) {
                mHolder.setText(R.id.sale_goods_name, item.getName())
                        .setText(R.id.sell_count, item.getSale() + "人已买")
                        .setText(R.id.sell_price, item.getSellPrice())
                        .loadImage(mContext, item.getImg(), R.id.sale_image);
                // The "bought" count is hidden when sales are 0 or fewer.
                mHolder.setVisible(R.id.sell_count, item.getSale() > 0);
            }
        };
        // The decoration uses a 5.0f gap drawn in the cf4f9fa colour; it is added once here, so it
        // does not stack.
        buyGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        buyGoods.setAdapter(AllSaleGoodsAdapter);
        buyGoods.addItemDecoration(new GridItemDecoration(mContext, 5.0f, R.color.cf4f9fa));
        buyGoods.setNestedScrollingEnabled(false);
        AllSaleGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Passes the id under "good_id", the key that setArguments reads when the new page
                // is created.
                Bundle bundle = new Bundle();
                bundle.putString("good_id", AllSaleGoodsAdapter.getAllData().get(position).getId() + "");
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });

    }


    /**
     * Replaces the fallback bounds for positions from the first visible one to the end of the
     * list. For example, with first visible 2 and 5 entries, indices 2 to 4 are updated and
     * indices 0 and 1 keep the rectangle from setRect. NO_POSITION skips the whole step.
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos) {
        if (firstCompletelyVisiblePos != RecyclerView.NO_POSITION) {
            for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
                View itemView = gridLayoutManager.findViewByPosition(i);
                Rect bounds = new Rect();
                // A position with no laid-out view gets an empty Rect instead of the fallback.
                if (itemView != null) {
                    ImageView thumbView = itemView.findViewById(R.id.image_pingjia);
                    thumbView.getGlobalVisibleRect(bounds);
                }
                mThumbViewInfoList.get(i).setBounds(bounds);
            }
        }
    }

    public int getmEnterPosition() {
        return mEnterPosition;
    }

    public int getmExitPosition() {
        return mExitPosition;
    }

    /**
     * The only writer of mExitPosition here.
     */
    public void setmExitPosition(int mExitPosition) {
        this.mExitPosition = mExitPosition;
    }

    /**
     * Gives callers the bound evaluation list.
     */
    public RecyclerView getMpingjia_content_list() {
        return mpingjia_content_list;
    }

    private void initTuiJianRv(List<MoreGoodsBean> bean) {

    }

    /**
     * Applies the loaded bean to the page. The cover bitmap is fetched off the main thread, the
     * text and lists are filled, and then the spec row's click listener is registered. It needs
     * initView's adapters and a non-null store in the bean.
     */
    private void setDetailsdata() {
        if (detailsBean != null) {
            // The download runs on a plain thread because it blocks; nothing waits for it, and its
            // result only reaches onClick through the volatile field.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    bitmap = ConsultUtil.getBitMBitmap(detailsBean.getImg());
                }
            }.start();
            // The icon shows the selected state when isFavorite is 1 and the normal state for any
            // other value.
            favorite_goods.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), detailsBean.getIsFavorite() == 1 ? R.mipmap.details_collect_selected : R.mipmap.details_collect_normal), null, null);
            mgoods_name.setText(detailsBean.getName());
            bottomTips.setText(detailsBean.getBottomTips());
            // Counts are built by string concatenation: a sale of 12 shows "12人已买" and a rating of
            // 98 shows "98%".
            make_price.setText("/ 赚 " + detailsBean.getMakePrice());
            sell_price.setText(detailsBean.getSellPrice());
            msales_count.setText(detailsBean.getSale() + "人已买");
            shelves.setText(detailsBean.getShelves() + "人上架");
            store_nums.setText("库存剩" + detailsBean.getStoreNums() + "件");
            evaluation.setText("买家评价(" + detailsBean.getEvaluation() + ")");
            rating.setText(detailsBean.getRating() + "%");
            setdata();
            // Each list receives its part of the bean: promotions, store goods, goods others
            // bought and evaluations.
            PromotionAdapter.addAllData(detailsBean.getBasis());
            StoreShopGoodsAdapter.addAllData(detailsBean.getStoreGoods());
            AllSaleGoodsAdapter.addAllData(detailsBean.getBuyGoods());
            mRvAdapter.addAllData(detailsBean.getEvaluationData());
            GlideUtil.loadImg(mContext, detailsBean.getStore().getLogo(), logo);
            true_name.setText(detailsBean.getStore().getTrueName());
            desc.setText(detailsBean.getStore().getDesc());
            // The banner is built last from the photo list, through setGoodsinfo.
            setGoodsinfo(detailsBean.getPhoto());
            mgoods_serve.setText(detailsBean.getSpecName());
            mgoods_serve.setOnClickListener(this);
        }
    }

    /**
     * Turns the photo list into pager entries, keeping each photo's img and type. When several
     * entries are videos, the url of the last one is the one played.
     */
    public void setGoodsinfo(List<ShopDetailsBeanNew.PhotoBean> imagesBeanList) {
        data.clear();
        for (int i = 0; i < imagesBeanList.size(); i++) {
            if ("video".equals(imagesBeanList.get(i).getType())) {
                video = imagesBeanList.get(i).getVideo();
            }
            data.add(new ProductImage(imagesBeanList.get(i).getImg(), imagesBeanList.get(i).getType()));
        }
        initViewPagerImageView(data);
    }

    /**
     * Registers the host callback used by tag taps and the spec row.
     */
    public void setOnCheckListen(OnCheckLisen onCheckListen) {
        onCheckLisen = onCheckListen;
    }

    /**
     * Host callbacks: onCheck receives the tapped evaluation tag and its index, and AddCar
     * receives the cover bitmap, the image url, the quantity and the goods id.
     */
    public interface OnCheckLisen {
        void onCheck(String type, int index);

        void AddCar(Bitmap bitmap, String img, int num, String goods_skuid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held by the player manager singleton so that playback stops when the
        // page is destroyed.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
