/*
 * Builds the account tab: a header with avatar, nickname, unread badge and a user-type label, a
 * scrolling marquee of college titles, a grid of personal shortcuts, a grid of merchant tools, and
 * a banner for applying as a merchant. Screen data is requested from MinePresenter, and its
 * results come back through the MineView callbacks, which repaint the views via updatePageByData.
 * Event-bus handlers for login, logout, profile edits, unread-count changes and submitted
 * applications either re-request user data or repaint directly. Login state and merchant status
 * are read from UserBiz each time, not cached in the fragment, so both grids and the banner follow
 * whatever UserBiz reports at the moment they are repainted.
 */
package com.torvelio.btw.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.ApplySubmitSucEvent;
import com.torvelio.btw.event.ExitLoginEvent;
import com.torvelio.btw.event.LoginSucEvent;
import com.torvelio.btw.event.UnreadMsgNumChangeEvent;
import com.torvelio.btw.event.UserDataUpdateSucEvent;
import com.torvelio.btw.ui.activity.MyCouponListActivity;
import com.torvelio.btw.ui.address.ShippingAddressActivity;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.merchant.HonestBusinessmanActivity;
import com.torvelio.btw.ui.merchant.InventoryManageActivity;
import com.torvelio.btw.ui.merchant.MineQuoteOrderActivity;
import com.torvelio.btw.ui.merchant.ServiceManageActivity;
import com.torvelio.btw.ui.merchant.StoreManageActivity;
import com.torvelio.btw.ui.mine.bean.ApplyStatusInfoBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MineBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.mvp.MinePresenter;
import com.torvelio.btw.ui.mine.mvp.MineView;
import com.torvelio.btw.ui.order.OrderListActivity;
import com.torvelio.btw.ui.report.ReportManageActivity;
import com.torvelio.btw.ui.supply.ShoppingCartActivity;
import com.torvelio.btw.ui.supply.dialog.ShareDialog;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.torvelio.btw.widget.marquee.XMarqueeViewAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.widgets.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MineFragment extends BaseFragmentRefresh<MinePresenter, NestedScrollView> implements MineView {
    @BindView(R.id.frg_mine_top_rl)
    RelativeLayout frg_mine_top_rl;
    @BindView(R.id.frg_mine_header)
    CircleImageView frg_mine_header;
    @BindView(R.id.frg_mine_nickname)
    TextView frg_mine_nickname;
    @BindView(R.id.frg_mine_message_num)
    TextView frg_mine_message_num;
    @BindView(R.id.frg_mine_marquee)
    XMarqueeView frg_mine_marquee;

    @BindView(R.id.frg_mine_person_rv)
    RecyclerView frg_mine_person_rv;
    @BindView(R.id.frg_mine_merchant_ll)
    LinearLayout frg_mine_merchant_ll;
    @BindView(R.id.frg_mine_merchant_rv)
    RecyclerView frg_mine_merchant_rv;

    @BindView(R.id.frg_mine_merchant_enter_ll)
    LinearLayout frg_mine_merchant_enter_ll;
    @BindView(R.id.frg_mine_merchant_enter)
    ImageView frg_mine_merchant_enter;
    @BindView(R.id.user_type)
    TextView user_type;
    @BindView(R.id.frg_mine_profit_ll)
    LinearLayout mfrg_mine_profit_ll;
    @BindView(R.id.frg_mine_profit_ll_line)
    View mfrg_mine_profit_ll_line;

    /**
     * One LayoutParams object is shared by every grid icon in both grids. It is created in
     * initPersonRv, so that method must run before any merchant item is bound.
     */
    private LinearLayout.LayoutParams mImgParams;

    /**
     * Parallel to PERSON_TITLES, index by index. The click switch in initPersonRv depends on this
     * order, so reordering either array also changes where each tap leads.
     */
    private final int[] PERSON_IMG = {
            R.mipmap.mine_wallet, R.mipmap.mine_order, R.mipmap.mine_purchase_order, R.mipmap.mine_address,
            R.mipmap.mine_car, R.mipmap.mine_coupone, R.mipmap.mine_merchant, R.mipmap.mine_setting};
    private final String[] PERSON_TITLES = {"我的钱包", "我的订单", "我的采购单", "收货地址", "购物车", "我的优惠券", "申请为商家", "安全设置"};
    private List<MineBean> mPersonRvData;
    private CommonAdapter<MineBean> mPersonRvAdapter;

    /**
     * Parallel to MERCHANT_TITLES. The order must match the switch in initMerchantRv's click
     * listener.
     */
    private final int[] MERCHANT_IMG = {
            R.mipmap.mine_store, R.mipmap.mine_service, R.mipmap.mine_quotation, R.mipmap.mine_order_management,
            R.mipmap.mine_warehouse, R.mipmap.mine_report, R.mipmap.mine_integrity_merchant, R.mipmap.mine_wholesale_market};
    private final String[] MERCHANT_TITLES = {"店铺管理", "服务管理", "我的报价单", "订单管理", "库存管理", "报表管理", "诚信商家", "批发市场"};
    private List<MineBean> mMerchantRvData;
    private CommonAdapter<MineBean> mMerchantRvAdapter;
    /**
     * Backs the marquee adapter. collegeListSuc refills it in place, because onBindView reads from
     * this list by position.
     */
    private List<CollegeBean.ListBean> mCollegeData;
    private XMarqueeViewAdapter<CollegeBean.ListBean> mCollegeAdapter;

    /**
     * The dialog and the three share strings stay null until getShareDataSuc runs. onClick checks
     * all four to decide between fetching the data and reusing the dialog.
     */
    private ShareDialog mShareDialog;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;


    @Override
    public int getLayoutId() {
        return R.layout.frg_mine;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initView() {
        // The page supports pull-to-refresh only. Load-more is switched off because nothing here
        // pages.
        mRefreshLayout.setEnableLoadmore(false);

        ViewGroup.LayoutParams topParams = frg_mine_top_rl.getLayoutParams();
        // Integer division happens before the multiply. For example, a 1080px-wide screen gives
        // 1080/8 = 135, and 135*5 = 675px.
        topParams.height = SystemUtil.getScreenWidth() / 8 * 5;
        frg_mine_top_rl.setLayoutParams(topParams);

        // The avatar is forced square at a fifth of the screen width, so 216x216 on a 1080px
        // screen.
        int headerWidth = SystemUtil.getScreenWidth() / 5;
        ViewGroup.LayoutParams headerParams = frg_mine_header.getLayoutParams();
        headerParams.width = headerWidth;
        headerParams.height = headerWidth;
        frg_mine_header.setLayoutParams(headerParams);

        initPersonRv();
        initMerchantRv();

        RvUtil.solveNestQuestion(frg_mine_person_rv);
        RvUtil.solveNestQuestion(frg_mine_merchant_rv);

        // Hidden until updatePageByData checks merchant status.
        frg_mine_merchant_ll.setVisibility(View.GONE);

        int screenWidth = SystemUtil.getScreenWidth();
        int space = DensityUtil.dp2px(20.0F);
        ViewGroup.LayoutParams params = frg_mine_merchant_enter.getLayoutParams();
        // If 20dp is 60px on a 1080px screen, then (1080-60)/25 = 40 after truncation, and 40*6 =
        // 240px high.
        params.height = (screenWidth - space) / 25 * 6;
        frg_mine_merchant_enter.setLayoutParams(params);

        mCollegeData = new ArrayList<>();
        // A single placeholder entry gives the marquee something to bind before the college list
        // arrives.
        mCollegeData.add(new CollegeBean.ListBean(""));

        mCollegeAdapter = new XMarqueeViewAdapter<CollegeBean.ListBean>(mCollegeData) {
            @Override
            public View onCreateView(XMarqueeView parent) {
                return LayoutInflater.from(mContext).inflate(R.layout.item_marquee, null);
            }

            @Override
            public void onBindView(View parent, View view, int position) {
                TextView tv = (TextView) view.findViewById(R.id.item_marquee_tv);
                tv.setText(mCollegeData.get(position).getTitle());
            }
        };
        frg_mine_marquee.setAdapter(mCollegeAdapter);
        // Sets the banner's first visibility from the stored login state, before any network
        // result comes in.
        merchantEnter();
    }

    /**
     * Runs on every refresh. When logged out, failureAfter(1) ends the refresh right away. In both
     * cases the page is first painted from the stored user record and the college list is
     * requested. When logged in, userDataSuc repaints again once fresh data arrives.
     */
    @Override
    public void requestData() {
        if (UserBiz.getLoginState()) {
            getUserData();
        } else {
            failureAfter(1);
        }
        updatePageByData(UserBiz.getUserData());
        getPresenter().collegeList();
    }

    private void getUserData() {
        getPresenter().userData();
    }

    /**
     * A null bean means the logged-out look: the default avatar, a "未登录" label and no badge. The
     * merchant grid and the banner are decided by UserBiz, not by the bean, so they are set the
     * same way in both branches.
     */
    private void updatePageByData(@Nullable UserBean bean) {
        if (bean != null) {
            GlideUtil.loadImg(mContext, "http://www.shop.example" + bean.getHead(), frg_mine_header);
            frg_mine_nickname.setText(bean.getNickname());

            // The unread count comes as text and is parsed to an int. The badge shows only for a
            // count above zero, so 0 and other values that parse to zero or less hide it.
            int msgNum = StringUtil.getInteger(bean.getUnread_message());
            if (msgNum > 0) {
                frg_mine_message_num.setVisibility(View.VISIBLE);
                frg_mine_message_num.setText(String.valueOf(msgNum));
            } else {
                frg_mine_message_num.setVisibility(View.GONE);
            }
            // Only group_id "0" gets the "成为代言人" label. Any other value, including null, gets
            // "我的收益".
            if ("0".equals(bean.getGroup_id())) {
                user_type.setText("成为代言人");
            } else {
                user_type.setText("我的收益");
            }
        } else {
            GlideUtil.loadImg(mContext, R.mipmap.default_avatar, frg_mine_header);
            frg_mine_nickname.setText("未登录");
            frg_mine_message_num.setVisibility(View.GONE);
        }

        if (UserBiz.meIsMerchant()) {
            frg_mine_merchant_ll.setVisibility(View.VISIBLE);
        } else {
            frg_mine_merchant_ll.setVisibility(View.GONE);
        }

        merchantEnter();
    }

    private void initPersonRv() {
        // The icons are a sixteenth of the screen width, so 67px square on a 1080px screen.
        int imgWidth = SystemUtil.getScreenWidth() / 16;
        mImgParams = new LinearLayout.LayoutParams(imgWidth, imgWidth);
        mPersonRvData = new ArrayList<>(PERSON_IMG.length);
        // The loop runs over PERSON_IMG's length, so PERSON_TITLES must have at least that many
        // entries.
        for (int i = 0; i < PERSON_IMG.length; i++) {
            mPersonRvData.add(new MineBean(PERSON_IMG[i], PERSON_TITLES[i]));
        }

        mPersonRvAdapter = new CommonAdapter<MineBean>(mContext, R.layout.frg_mine_item) {
            @Override
            protected void convert(ViewHolder mHolder, MineBean item, int position) {
                ImageView imageView = mHolder.getView(R.id.frg_mine_item_img);
                TextView textView = mHolder.getView(R.id.frg_mine_item_title);

                imageView.setLayoutParams(mImgParams);

                imageView.setImageResource(item.getImg());
                textView.setText(item.getTitle());
            }
        };
        // With four columns, the eight shortcuts fill two rows.
        frg_mine_person_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        frg_mine_person_rv.setAdapter(mPersonRvAdapter);
        mPersonRvAdapter.addAllData(mPersonRvData);

        mPersonRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Every shortcut requires login. When logged out, isNotLogin has already opened
                // the login screen, so returning is all that is left to do.
                if (isNotLogin()) return;

                switch (position) {
                    case 0:
                        gotoActivity(MineWalletActivity.class);
                        break;
                    case 1:
                        // 我的订单
                        Bundle bundle = OrderListActivity.getBundle("1");
                        gotoActivity(OrderListActivity.class, bundle);
                        break;
                    case 2:
                        // 我的采购单
                        gotoActivity(MinePurchaseOrderActivity.class);
                        break;
                    case 3:
                        // 收货地址
                        gotoActivity(ShippingAddressActivity.class);
                        break;
                    case 4:
                        // 购物车
                        gotoActivity(ShoppingCartActivity.class);
                        break;
                    case 5:
                        // 我的优惠券
                        gotoActivity(MyCouponListActivity.class);
                        break;
                    case 6:
                        // 申请为商家
                        clickApplyMerchant();
                        break;
                    case 7:
                        // 安全设置
                        gotoActivity(SettingActivity.class);
                        break;
                    case 8:
                        //积分商城
                        gotoActivity(IntegralmallIndexActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Relies on mImgParams, which initPersonRv creates earlier in initView.
     */
    private void initMerchantRv() {
        mMerchantRvData = new ArrayList<>(MERCHANT_IMG.length);
        for (int i = 0; i < MERCHANT_IMG.length; i++) {
            mMerchantRvData.add(new MineBean(MERCHANT_IMG[i], MERCHANT_TITLES[i]));
        }

        mMerchantRvAdapter = new CommonAdapter<MineBean>(mContext, R.layout.frg_mine_item) {
            @Override
            protected void convert(ViewHolder mHolder, MineBean item, int position) {
                ImageView imageView = mHolder.getView(R.id.frg_mine_item_img);
                TextView textView = mHolder.getView(R.id.frg_mine_item_title);

                imageView.setLayoutParams(mImgParams);

                imageView.setImageResource(item.getImg());
                textView.setText(item.getTitle());
            }
        };
        frg_mine_merchant_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        frg_mine_merchant_rv.setAdapter(mMerchantRvAdapter);
        mMerchantRvAdapter.addAllData(mMerchantRvData);

        mMerchantRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The merchant grid is only made visible for merchants, but the login check still
                // runs on each tap.
                if (isNotLogin()) return;

                switch (position) {
                    case 0:
                        // 店铺管理
                        gotoActivity(StoreManageActivity.class);
                        break;
                    case 1:
                        // 服务管理
                        gotoActivity(ServiceManageActivity.class);
                        break;
                    case 2:
                        // 我的报价单
                        gotoActivity(MineQuoteOrderActivity.class);
                        break;
                    case 3:
                        // 订单管理
                        Bundle bundle = OrderListActivity.getBundle("2");
                        gotoActivity(OrderListActivity.class, bundle);
                        break;
                    case 4:
                        // 库存管理
                        gotoActivity(InventoryManageActivity.class);
                        break;
                    case 5:
                        // 报表管理
                        gotoActivity(ReportManageActivity.class);
                        break;
                    case 6:
                        //诚信商家
                        gotoActivity(HonestBusinessmanActivity.class);
                        break;
                    case 7:
                        //批发市场
                        gotoActivity(WholesalemarketActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The banner is hidden only for a logged-in merchant. It shows for logged-out users, and for
     * logged-in users who are not merchants.
     */
    private void merchantEnter() {
        if (UserBiz.getLoginState()) {
            if (UserBiz.meIsMerchant()) {
                frg_mine_merchant_enter_ll.setVisibility(View.GONE);
            } else {
                frg_mine_merchant_enter_ll.setVisibility(View.VISIBLE);
            }
        } else {
            frg_mine_merchant_enter_ll.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The marquee row and the share icon work without login. Every other target here is gated by
     * isNotLogin.
     */
    @OnClick({R.id.frg_mine_header, R.id.frg_mine_message_ll, R.id.frg_mine_share_img, R.id.frg_mine_marquee_ll, R.id.frg_mine_profit_ll, R.id.frg_mine_merchant_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frg_mine_header:
                if (!isNotLogin()) {
                    gotoActivity(PersonalDataActivity.class);
                }
                break;
            case R.id.frg_mine_message_ll:
                if (!isNotLogin()) {
                    gotoActivity(MessageCenterActivity.class);
                }
                break;
            case R.id.frg_mine_share_img:
                // The first tap only requests share data, and getShareDataSuc builds and shows the
                // dialog. Later taps reuse that dialog without another request.
                if (shareTitle == null || shareContent == null || shareUrl == null || mShareDialog == null) {
                    //分享
                    getPresenter().getShareData();
                } else {
                    mShareDialog.show();
                }
                break;
            case R.id.frg_mine_marquee_ll:
                gotoActivity(CollegeActivity.class);
                break;
            case R.id.frg_mine_profit_ll:
                if (!isNotLogin()) {
                    gotoActivity(MineProfitActivity.class);
                }
                break;
            case R.id.frg_mine_merchant_enter:
                if (!isNotLogin()) {
                    clickApplyMerchant();
                }
                break;
        }
    }

    /**
     * Has a side effect: when logged out, it opens LoginActivity before returning true, so callers
     * only need to stop.
     */
    private boolean isNotLogin() {
        if (UserBiz.getLoginState()) {
            return false;
        }

        gotoActivity(LoginActivity.class);
        return true;
    }

    private void clickApplyMerchant() {
        getPresenter().applyStatus();
    }


    /* eventBus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(LoginSucEvent event) {
        // Fetches the user record instead of reading it from the event. The page then repaints
        // through userDataSuc.
        getUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitLoginEvent(ExitLoginEvent event) {
        // Repaints the logged-out look. Merchant visibility and the banner are still taken from
        // UserBiz as it stands after logout.
        updatePageByData(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarUpdateSucEvent(UserDataUpdateSucEvent event) {
        // Updates only the fields the event carries. It does not write them to UserBiz, so the
        // stored record is refreshed only by the next userDataSuc.
        if (event.isHaveHeader()) {
            GlideUtil.loadImg(mContext, "http://www.shop.example" + event.getHeader(), frg_mine_header);
        }
        if (event.isHaveNickname()) {
            frg_mine_nickname.setText(event.getNickname());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMsgNumChangeEvent(UnreadMsgNumChangeEvent event) {
        getUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplySubmitSucEvent(ApplySubmitSucEvent event) {
        getUserData();
    }


    /* mvpView */
    @Override
    public void showErrorMsg(String msg) {
        // Every presenter error ends the pending refresh, whichever request failed.
        showToast(msg);
        failureAfter(1);
    }

    @Override
    public void userDataSuc(UserDataBean bean) {
        // Stores the new record through UserBiz first, then repaints from the same record, so the
        // UserBiz checks in updatePageByData run after the store.
        UserBiz.updateUserData(bean.getList());
        updatePageByData(bean.getList());
        successAfter(1);
    }

    @Override
    public void applyStatusSuc(UserDataBean bean) {
        // The application response also carries the user record, so the page is refreshed before
        // navigating. If the state is neither "not submitted" nor "submitted", only that refresh
        // happens.
        userDataSuc(bean);
        if (bean.noSubmitApply()) {
            // 未提交申请
            gotoActivity(ApplyMerchantActivity.class);
        } else if (bean.yesSubmitApply()) {
            // 已经提交申请
            ApplyStatusInfoBean info = bean.getInfo();
            // Each audit state opens the same screen with a different mode string. Only the
            // failure case also passes the application info.
            if (info.ingStatus()) {
                gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_ING"));
            } else if (info.sucStatus()) {
                gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_SUCCESS"));
            } else if (info.failureStatus()) {
                gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_FAILURE", bean.getInfo()));
            }
        }
    }

    @Override
    public void getShareDataSuc(ShareBean bean) {
        // Only the title and content come from the response. The link on the next lines is a fixed
        // constant.
        ShareBean.InfoBean info = bean.getInfo();
        shareTitle = info.getShare_title();
        shareContent = info.getShare_content();
        shareUrl = "http://www.shop.example/app.php?m=App&c=Articlew&a=upload";
        // A fresh dialog is built each time this succeeds and stored, so onClick can show it again
        // without another request.
        mShareDialog = new ShareDialog(getActivity());
        mShareDialog.setOnGotoListener(new ShareDialog.OnGotoListener() {
            @Override
            public void gotoMall(int position) {
                // Positions 0 and 1 check one installed package and positions 2 and 3 check
                // another. Each pair shares to its two SHARE_MEDIA targets, or shows a toast
                // asking the user to install the client. Any other position does nothing.
                switch (position) {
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
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mobileqq")) {
                            sharePlatform(SHARE_MEDIA.QQ);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;

                    case 3:
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mobileqq")) {
                            sharePlatform(SHARE_MEDIA.QZONE);
                        } else {
                            showToast("请先安装QQ客户端");
                        }
                        break;

                }
            }
        });
        mShareDialog.show();
    }

    @Override
    public void mineInformation(MinePageBean bean) {

    }

    @Override
    public void Recommand(List<MoreGoodsBean> list) {

    }

    @Override
    public void Browse(List<MyBrowseListBean> list) {

    }

    @Override
    public void Message(List<MessageListBean> list) {

    }

    @Override
    public void Help(HelpBean bean) {

    }

    /**
     * An empty list leaves the current marquee items as they are, whether that is the placeholder
     * or the last loaded list. Otherwise the backing list is replaced in place and handed back to
     * the adapter.
     */
    @Override
    public void collegeListSuc(CollegeBean bean) {
        List<CollegeBean.ListBean> list = bean.getList();
        if (StringUtil.isListNotEmpty(list)) {
            mCollegeData.clear();
            mCollegeData.addAll(list);
            mCollegeAdapter.setData(mCollegeData);
        }
    }

    /**
     * Builds a web card from the fields set in getShareDataSuc, with the app logo compressed as a
     * PNG thumbnail, and passes it to the Umeng share SDK for the chosen platform. It must only be
     * called after those fields are filled.
     */
    private void sharePlatform(SHARE_MEDIA platform) {
        UMImage umImage = new UMImage(getActivity(), R.mipmap.app_logo);
        umImage.compressFormat = Bitmap.CompressFormat.PNG;

        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setDescription(shareContent);
        umWeb.setThumb(umImage);

        ShareAction shareAction = new ShareAction(getActivity())
                .setPlatform(platform)
                .withMedia(umWeb);
        shareAction.share();
    }
}
