/*
 * Builds the user's profile page: a header with account figures, a grid of function entries, a
 * grid of recommended goods, and a title bar that fades in as the page scrolls. initView sets up
 * the title-bar layout, the scroll listener and both adapters. requestData asks the presenter for
 * profile data only when logged in, but always loads the default function entries and the
 * recommendations. The presenter answers through mineInformation and Recommand, which refill the
 * shared adapters. Most tap targets first go through isNotLogin, which sends logged-out users to
 * the login screen instead.
 */
package com.torvelio.btw.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.LoginSucEvent;
import com.torvelio.btw.ui.integralmall.ChooseAddressActivity;
import com.torvelio.btw.ui.integralmall.MyInterShopOrderActivity;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.mvp.MinePresenter;
import com.torvelio.btw.ui.mine.mvp.MineView;
import com.torvelio.btw.utils.AnimationUtils;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.CustomScrollView;
import com.torvelio.btw.widget.TipView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.GridViewScroll;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MineNewFragment extends BaseFragmentRefresh<MinePresenter, NestedScrollView> implements MineView {
    @BindView(R.id.msgNum)
    TipView msgNum;
    @BindView(R.id.frg_mine_header)
    CircleImageView frg_mine_header;
    @BindView(R.id.frg_mine_title_header)
    CircleImageView frg_mine_title_header;
    @BindView(R.id.rights)
    TextView rights;
    @BindView(R.id.scrollView)
    CustomScrollView mscrollView;
    @BindView(R.id.scrool_to_top)
    CardView scrool_to_top;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.rechargeTips)
    TextView rechargeTips;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.couponsNum)
    TextView couponsNum;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.top_bar)
    LinearLayout top_bar;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.toolbar)
    FrameLayout mtoolbar;
    @BindView(R.id.integral_title)
    TextView mintegral_title;
    @BindView(R.id.cartNum)
    TextView cartNum;
    @BindView(R.id.goodsNum)
    TextView goodsNum;
    @BindView(R.id.storeNum)
    TextView storeNum;
    @BindView(R.id.browseNum)
    TextView browseNum;
    @BindView(R.id.CommonlyList)
    GridViewScroll CommonlyList;
    @BindView(R.id.buyGoods)
    GridViewScroll buyGoods;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.Invitation)
    LinearLayout Invitation;
    @BindView(R.id.Browse)
    LinearLayout Browse;
    @BindView(R.id.advert_image)
    ImageView advert_image;
    /**
     * Function grid data: addDefaultData fills it with seven fixed types, and mineInformation
     * swaps in the server's list; convert and the item click listener both switch on the same type
     * strings.
     */
    BaseCommonAdapter<MinePageBean.FunctionBean> mcommonAdapter;
    /**
     * Recommended goods shown in buyGoods; each Recommand call replaces its whole contents.
     */
    private BaseCommonAdapter<MoreGoodsBean> AllSaleGoodsAdapter;
    /**
     * Optional host callback set through setOnMenuClick; while null, tapping the "rights" entry
     * does nothing.
     */
    onMenuClick onMenuClick;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_minepage;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }


    /**
     * Both adapters are created here, and addDefaultData, mineInformation and Recommand all use
     * them, so those must not run before initView.
     */
    @Override
    public void initView() {
        // 70 of 255 leaves the sign button's background at about 27% opacity while its text stays
        // fully opaque.
        sign.getBackground().setAlpha(70);
        // Pads the header down by the status bar height so its content is not drawn under the
        // status bar.
        top_bar.setPadding(0, DisplayUtil.getStatusBarHeight(mContext), 0, 0);
        initCommonFun();
        setTitleStyle();
        titleView();
        allSale();
    }

    /**
     * Every target here checks isNotLogin first; when logged out, the login screen opens instead
     * and the target is skipped.
     */
    @OnClick({R.id.my_order, R.id.sign, R.id.top_bar, R.id.frg_mine_message_ll, R.id.go_car, R.id.my_collection, R.id.Browse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_order:
                if (!isNotLogin()) {
                    //我的订单
                    gotoActivity(MyInterShopOrderActivity.class);
                }
                break;
            case R.id.sign:
                if (!isNotLogin()) {
                    gotoActivity(SignActivity.class);
                }
                break;
            case R.id.top_bar:
                if (!isNotLogin()) {
                    // 个人资料
                    gotoActivity(PersonalDataActivity.class);
                }
                break;
            case R.id.frg_mine_message_ll:
                if (!isNotLogin()) {
                    // 消息通知
                    gotoActivity(MessageNotificationActivyty.class);
                }
                break;
            case R.id.go_car:
                if (!isNotLogin()) {
                    // 去购物车
                    gotoActivity(ShopCartActivity.class);
                }
                break;
            case R.id.my_collection:
                if (!isNotLogin()) {
                    //我的收藏
                    gotoActivity(MyCollectionActivity.class);
                }
                break;
            case R.id.Browse:
                if (!isNotLogin()) {
                    //我的浏览
                    gotoActivity(MyBrowseListActivity.class);
                }
                break;
        }
    }


    @OnClick({R.id.scrool_to_top})
    void scrool_to_top() {
        // Jumps straight to the top with no smooth-scroll animation.
        mscrollView.scrollTo(0, 0);
    }

    /**
     * Installs the listener that links scroll position to the title bar: the fade runs over the
     * header height minus the title height, both read as pixels from dimension resources.
     */
    private void titleView() {
        final float title_height = getResources().getDimension(R.dimen.space_55dp);//标题高度
        final float head_height = getResources().getDimension(R.dimen.space_220dp);//头部高度
        mscrollView.setOnScrollListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                // Fade range in pixels; for example, at density 3 it is 660 − 165 = 495px.
                float move_distance = head_height - title_height;
                // Scrolling down inside the range sets a white background and scales its alpha.
                // Past the range, the bar goes fully opaque and shows the small avatar, the
                // back-to-top button and a black title. Scrolling up inside the range fades the
                // bar and hides them again. Scrolling up while still past the range matches no
                // branch, so the bar keeps its state.
                if (!isUp && dy <= move_distance) {
                    mtoolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    // With the 495px range, dy = 247 gives percent ≈ 0.499 and alpha (int)(255 ×
                    // 0.499) = 127.
                    TitleAlphaChange(dy, move_distance);
                } else if (!isUp && dy > move_distance) {
                    // 1/1 gives percent 1, so alpha is 255 and the bar is fully opaque.
                    TitleAlphaChange(1, 1);
                    frg_mine_title_header.setVisibility(View.VISIBLE);
                    scrool_to_top.setVisibility(View.VISIBLE);
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else if (isUp && dy <= move_distance) {
                    TitleAlphaChange(dy, move_distance);
                    // The title turns transparent again once the bar fades back, the reverse of
                    // the black set on the way down.
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.trans));
                    frg_mine_title_header.setVisibility(View.GONE);
                    scrool_to_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only on API 19 and up: the toolbar becomes 40dp plus the status bar height, so it extends
     * under a translucent status bar. The title is centered with a top margin equal to the status
     * bar height. Below API 19, the XML layout is left unchanged.
     */
    private void setTitleStyle(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams totalBarParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                                                                   DisplayUtil.dip2px(40) + DisplayUtil.getStatusBarHeight(mContext));
            mtoolbar.setLayoutParams(totalBarParams);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                                                                 DisplayUtil.dip2px(40) + DisplayUtil.getStatusBarHeight(mContext));
            layoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(getActivity()), 0, 0);
            FrameLayout.LayoutParams leftlayoutParams = new FrameLayout.LayoutParams(DisplayUtil.dip2px(30), DisplayUtil.dip2px(30));
            /***设置头像的左边距***/
            leftlayoutParams.setMargins(DisplayUtil.dip2px(10), DisplayUtil.getStatusBarHeight(getActivity()) + DisplayUtil.dip2px(5), 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            mintegral_title.setLayoutParams(layoutParams);
            frg_mine_title_header.setLayoutParams(leftlayoutParams);
        }
    }
    /**
     * dy is cast to int by Math.abs, and dividing by a float keeps the division fractional.
     * Callers pass only dy values within the range or (1, 1), so alpha stays between 0 and 255.
     */
    private void TitleAlphaChange(int dy, float mHeaderHeight_px) {
        float percent = Math.abs(dy) / Math.abs(mHeaderHeight_px);
        int alpha = (int) (255 * percent);
        mtoolbar.getBackground().setAlpha(alpha);
    }


    /**
     * When logged out, no presenter call is made and no response will come, so this branch ends
     * the refresh and load-more animations itself.
     */
    @Override
    public void requestData() {
        if(UserBiz.getLoginState()) {
            // 我的信息
            getPresenter().MineCenter(new HashMap<>());
        }else {
                showToast("请先登录"+getString(R.string.app_name));
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
        }
        // Runs in both branches, so logged-out users still see the seven default entries. When
        // logged in, mineInformation later replaces them with the server's list.
        addDefaultData();
        // Recommendations are requested whether or not the user is logged in.
        getPresenter().Recommend(new HashMap<>());
    }


    /**
     * Clears first so that repeated refreshes do not stack duplicate entries. Each bean carries
     * only its type here, and its subtitle comes from whatever getSubTitle returns for such a
     * bean.
     */
    private void addDefaultData() {
        mcommonAdapter.clearData();
        mcommonAdapter.addData(new MinePageBean.FunctionBean("rights"));
        mcommonAdapter.addData(new MinePageBean.FunctionBean("address"));
        mcommonAdapter.addData(new MinePageBean.FunctionBean("invite"));
        mcommonAdapter.addData(new MinePageBean.FunctionBean("contact"));
        mcommonAdapter.addData(new MinePageBean.FunctionBean("collection"));
        mcommonAdapter.addData(new MinePageBean.FunctionBean("feedback"));
        mcommonAdapter.addData(new MinePageBean.FunctionBean("settings"));
    }

    private void initCommonFun() {
        // Binds each grid cell by its type string to a fixed icon and label, with the item's
        // subtitle as the tip text.
        mcommonAdapter = new BaseCommonAdapter<MinePageBean.FunctionBean>(mContext, R.layout.item_commonfun_layouot) {

            @Override
            protected void convert(BaseViewHolder mHolder, MinePageBean.FunctionBean item, int
                    position) {
                // A type not listed here gets no binding, so the cell shows only what the item
                // layout itself provides.
                switch (item.getType()) {
                    case "rights":
                        //我的权益
                        mHolder.setImageResource(R.id.common_image, R.mipmap.mine_vip).setText(R.id.common_content, "我的权益").
                                setText(R.id.common_tips, item.getSubTitle());
                        break;
                    case "address":
                        //收货地址
                        mHolder.setImageResource(R.id.common_image, R.mipmap.mine_page_address).setText(R.id.common_content, "收货地址").
                                setText(R.id.common_tips, item.getSubTitle());
                        break;
                    case "invite":
                        //邀请有礼
                        mHolder.setImageResource(R.id.common_image, R.mipmap.mine_invitation).setText(R.id.common_content, "邀请有礼").
                                setText(R.id.common_tips, item.getSubTitle());
                        break;
                    case "contact":
                        //联系客服
                        mHolder.setImageResource(R.id.common_image, R.mipmap.mine_kefu).setText(R.id.common_content, "联系客服").
                                setText(R.id.common_tips, item.getSubTitle());
                        break;

                    case "collection":
                        //我的收藏
                        mHolder.setImageResource(R.id.common_image, R.mipmap.mine_collection).setText(R.id.common_content, "我的收藏").
                                setText(R.id.common_tips, item.getSubTitle());
                        break;
                    case "feedback":
                        //意见反馈
                        mHolder.setImageResource(R.id.common_image, R.mipmap.mine_feedback).setText(R.id.common_content, "意见反馈").
                                setText(R.id.common_tips, item.getSubTitle());
                        break;
                    case "settings":
                        //设置
                        mHolder.setImageResource(R.id.common_image, R.mipmap.mine_page_setting).setText(R.id.common_content, "设置").
                                setText(R.id.common_tips, item.getSubTitle());
                        break;
                }

            }
        };

        CommonlyList.setAdapter(mcommonAdapter);
        CommonlyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                          @Override
                                          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                              // Looks up the type at the tapped position in the
                                              // adapter's current data, so clicks follow whichever
                                              // list was loaded last. These entries open their
                                              // screens without the isNotLogin check used by the
                                              // header buttons.
                                              switch (mcommonAdapter.getAllData().get(position).getType()) {
                                                  case "rights":
                                                      //我的权益
                                                      if (onMenuClick != null) {
                                                          onMenuClick.click();
                                                      }
                                                      break;
                                                  case "address":
                                                      //收货地址
                                                      gotoActivity(ChooseAddressActivity.class);
                                                      break;
                                                  case "invite":
                                                      //邀请有礼
                                                      gotoActivity(InvitefansActivity.class);
                                                      break;
                                                  case "contact":
                                                      //联系客服
                                                      gotoActivity(ContactserviceActivity.class);
                                                      break;

                                                  case "collection":
                                                      //我的收藏
                                                      gotoActivity(MyCollectionActivity.class);
                                                      break;
                                                  case "feedback":
                                                      //意见反馈
                                                      gotoActivity(FeedbackActivity.class);
                                                      break;
                                                  case "settings":
                                                      //设置
                                                      gotoActivity(SettingActivity.class);
                                                      break;
                                              }
                                          }

                                      }
        );
    }


    private void allSale(){
        // Recommended-goods cells: each shows image, name, evaluation, prices and stock badge, and
        // tapping opens the goods detail screen.
        AllSaleGoodsAdapter = new BaseCommonAdapter<MoreGoodsBean>(mContext, R.layout.integral_tuijian_griditem) {
            @Override
            protected void convert(final BaseViewHolder helper, final MoreGoodsBean homePageSupplyHotBean, final int position) {
                // Makes the image square, with each side equal to half the screen width minus
                // 10dp. For example, on a 1080px-wide screen where 10dp is 30px, each side is 540
                // − 30 = 510px.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtil.getScreenWidth(MineNewFragment.this.getContext()) / 2 - DisplayUtil.dip2px(10), DisplayUtil.getScreenWidth(MineNewFragment.this.getContext()) / 2 - DisplayUtil.dip2px(10));
                ImageView mitem_click = helper.getView(R.id.good_image);
                mitem_click.setLayoutParams(layoutParams);
                GlideUtil.loadImg(MineNewFragment.this.getContext(), homePageSupplyHotBean.getImg(), helper.getView(R.id.good_image));
                helper.setText(R.id.good_name, homePageSupplyHotBean.getName());
                TextView good_name = helper.getView(R.id.good_name);
                good_name.setMaxLines(1);
                // Evaluation text and rating appear only when is_evaluation is exactly 1.
                // Otherwise the cell shows the "暂无评论" placeholder and an empty rating.
                helper.setText(R.id.sale, homePageSupplyHotBean.getIs_evaluation() == 1 ? homePageSupplyHotBean.getEvaluation() : "暂无评论");
                helper.setText(R.id.rating, homePageSupplyHotBean.getIs_evaluation() == 1 ? "好评率" + homePageSupplyHotBean.getRating() : "");
                helper.setText(R.id.make_price, "赚：￥" + homePageSupplyHotBean.getMake_price());
                helper.setText(R.id.sell_price, "￥" + homePageSupplyHotBean.getSell_price());
                helper.setText(R.id.market_price, "￥" + homePageSupplyHotBean.getMarket_price());
                // The "only one left" badge shows only when store_nums equals 1 exactly.
                helper.setVisible(R.id.only_one, homePageSupplyHotBean.getStore_nums() == 1);
                helper.setOnClickListener(R.id.item_click, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        // The id is read from the adapter's current data by the position passed to
                        // the listener, and sent as a string under "good_id".
                        bundle.putString("good_id", "" + AllSaleGoodsAdapter.getAllData().get(position).getId());
                        gotoActivity(ShopDetailsActivity.class, bundle);
                    }
                });
            }
        };

        buyGoods.setAdapter(AllSaleGoodsAdapter);

    }

    /**
     * Several MineView callbacks are not used by this page and are left empty.
     */
    @Override
    public void userDataSuc(UserDataBean bean) {

    }

    @Override
    public void applyStatusSuc(UserDataBean bean) {
    }

    @Override
    public void getShareDataSuc(ShareBean bean) {
    }

    @Override
    public void collegeListSuc(CollegeBean bean) {
    }

    /**
     * Saves the returned user through UserBiz before filling the views, so other screens reading
     * it get the new data.
     */
    @Override
    public void mineInformation(MinePageBean bean) {
        UserBiz.updateUserData(bean.getUser());
        successAfter(1);
        GlideUtil.loadImg(getActivity(), bean.getUser().getHead(), frg_mine_title_header);
        GlideUtil.loadImg(getActivity(), bean.getUser().getHead(), frg_mine_header);
        rights.setText(bean.getRights());
        rechargeTips.setText(bean.getRechargeTips());
        nickname.setText(bean.getUser().getNickname());
        mobile.setText(bean.getUser().getMobile());
        couponsNum.setText(bean.getCouponsNum()+"");
        integral.setText(bean.getUser().getIntegral()+"");
        balance.setText(bean.getUser().getBalance()+"");
        // A streak above zero shows the day count, for example sign_num 3 gives "连签3天". Otherwise
        // it shows the sign-in prompt.
        sign.setText(bean.getUser().getSign_num()>0?"连签"+bean.getUser().getSign_num()+"天":"签到领积分");
        msgNum.setText(bean.getMsgNum());

        // The texts set above hold the final values, and these animations then count the fields up
        // to those same numbers.
        AnimationUtils.addTextViewIntAddAnim(couponsNum, bean.getCouponsNum());
        AnimationUtils.addTextViewIntAddAnim(integral, bean.getUser().getIntegral());
        // Balance arrives as a string, and parseDouble throws NumberFormatException if it is not
        // numeric, which would stop the updates that follow.
        AnimationUtils.addTextViewAddAnim(balance, Double.parseDouble(bean.getUser().getBalance()));
        cartNum.setText(bean.getCartNum() +"");
        goodsNum.setText(bean.getGoodsNum()+"");
        storeNum.setText(bean.getStoreNum()+"");
        browseNum.setText(bean.getBrowseNum()+"");
        AnimationUtils.addTextViewIntAddAnim(cartNum, bean.getCartNum());
        AnimationUtils.addTextViewIntAddAnim(goodsNum, bean.getGoodsNum());
        AnimationUtils.addTextViewIntAddAnim(storeNum, bean.getStoreNum());
        AnimationUtils.addTextViewIntAddAnim(browseNum, bean.getBrowseNum());
        // The server's function list replaces the defaults, and its types must use the same
        // strings that convert and the click listener switch on.
        mcommonAdapter.clearData();
        mcommonAdapter.addAllData(bean.getFunction());

        // bean.getAdvert() is dereferenced directly, so a response without an advert object throws
        // here and the invitation row stays hidden.
        GlideUtil.loadImg(mContext, bean.getAdvert().getImage(), advert_image);
        // The invitation row becomes visible only after a successful profile load.
        Invitation.setVisibility(View.VISIBLE);
    }

    @Override
    public void Recommand(List<MoreGoodsBean> bean) {
        // Replaces rather than appends, so each refresh shows only the latest recommendations.
        AllSaleGoodsAdapter.clearData();
        AllSaleGoodsAdapter.addAllData(bean);
    }

    @Override
    public void Browse(List<MyBrowseListBean> bean) {
    }

    @Override
    public void Message(List<MessageListBean> bean) {
    }

    @Override
    public void Help(HelpBean bean) {
    }
    /**
     * Has a side effect: when logged out, it opens the login screen and returns true, and callers
     * then skip their own navigation.
     */
    private boolean isNotLogin() {
        if (!UserBiz.getLoginState()) {
            gotoActivity(LoginNewActivity.class);
            return true;
        }
        return false;
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Runs on the main thread after a login succeeds and refetches only the profile;
     * recommendations and function entries wait for the next requestData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getlogin(LoginSucEvent event) {
        // 我的信息
        getPresenter().MineCenter(new HashMap<>());
    }

    /**
     * Lets the host react to the "rights" entry, since this fragment has no screen for it.
     */
    public interface onMenuClick {
        void click();
    }


    public void setOnMenuClick(MineNewFragment.onMenuClick onMenuClick) {
        this.onMenuClick = onMenuClick;
    }
}
