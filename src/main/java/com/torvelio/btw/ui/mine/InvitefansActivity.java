/*
 * Shows the invite-fans screen: the user's earnings, invite code and fan avatars, a tab of
 * promoted goods, a tab of invite rankings, and share actions. initView builds both lists and
 * takes the invite data from the launching intent, or from FansPresenter if the intent has none.
 * It then requests the goods list and starts a blink loop on the share banner. Presenter results
 * come back through the FansView callbacks. These fill the views and the share* fields, which hold
 * whichever invite or goods response arrived last, and the share dialog and sharePlatform read
 * those fields. Two handlers alternately hide and show the banner until onDestroy removes their
 * callbacks.
 */
package com.torvelio.btw.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.torvelio.btw.ui.mine.mvp.FansPresenter;
import com.torvelio.btw.ui.mine.mvp.FansView;
import com.torvelio.btw.ui.supply.dialog.CopyImageDialog;
import com.torvelio.btw.ui.supply.dialog.FanRevenueDialog;
import com.torvelio.btw.ui.supply.dialog.InvitefansShareDialog;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.widget.FlowLayout;
import com.torvelio.btw.widget.TipView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 邀请专属粉丝
 */
public class InvitefansActivity extends BaseActivity<FansPresenter> implements FansView {


    /**
     * The view fields below are assigned by InvitefansActivity_ViewBinding's constructor from
     * their resource ids, and its unbind sets them back to null.
     */
    @BindView(R.id.shop_list)
    RecyclerView mshop_list;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.fans_count)
    TextView fans_count;
    @BindView(R.id.Preferentialcommodities)
    ImageView Preferentialcommodities;
    @BindView(R.id.InvitationList)
    ImageView InvitationList;
    @BindView(R.id.invitefans_list_layout)
    LinearLayout invitefans_list_layout;
    @BindView(R.id.invitefans_recycle)
    RecyclerView invitefans_recycle;
    @BindView(R.id.Preferentialcommodi)
    LinearLayout Preferentialcommodi;
    @BindView(R.id.invitefans_scroolView)
    NestedScrollView invitefans_scroolView;
    @BindView(R.id.fance_list)
    FlowLayout mfance_list;
    @BindView(R.id.invite_image_bg)
    ImageView minvite_image_bg;

    /**
     * Podium slots for the first three ranking entries; each of one_layout, two_layout and
     * three_layout is made visible only when rankSuccess receives at least that many entries.
     */
    @BindView(R.id.one_name)
    TextView one_name;
    @BindView(R.id.two_name)
    TextView two_name;
    @BindView(R.id.three_name)
    TextView three_name;
    @BindView(R.id.no_one_image)
    CircleImageView no_one_image;
    @BindView(R.id.no_two_image)
    CircleImageView no_two_image;
    @BindView(R.id.no_three_image)
    CircleImageView no_three_image;

    @BindView(R.id.fansNumber_one)
    TextView fansNumber_one;
    @BindView(R.id.fansNumber_two)
    TextView fansNumber_two;
    @BindView(R.id.fansNumber_three)
    TextView fansNumber_three;

    @BindView(R.id.one_layout)
    LinearLayout one_layout;
    @BindView(R.id.two_layout)
    LinearLayout two_layout;
    @BindView(R.id.three_layout)
    LinearLayout three_layout;
    @BindView(R.id.share_people_layout)
    LinearLayout share_people_layout;


    /**
     * Adapter for the promoted goods tab; its rows come only from invitefansGoodsBean, which
     * appends them rather than replacing them.
     */
    private CommonAdapter<InviteGoodsBean> mRvAdapterPromote;
    /**
     * Adapter for ranking entries from the fourth onward; the first three go to the podium views
     * instead.
     */
    private CommonAdapter<RankBean> inviteFansListAdpter;

    /**
     * Share payload read by sharePlatform and the copy-link option. setData and GoodsShare each
     * overwrite these fields, so they reflect the most recent invite or goods response.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shaeLogo = "";
    /**
     * Dialog heading and tip text, taken from the invite bean's title and sub_title or from the
     * goods bean's title and tips.
     */
    private String invite_sharedialog_title = "";
    private String invitefans_share_tips = "";
    /**
     * Set by the invite button so that the next invite response opens the share dialog; setData
     * clears it again, so loading from the intent or the first fetch opens no dialog.
     */
    private boolean isShowDialog = false;       //是否显示分享弹出框

    /**
     * Null until the intent supplies a bean or the presenter returns one; the details click does
     * nothing while it is null.
     */
    private InviteFansBean inviteFansBean;
    /**
     * Last goods share response, passed to the copy-image dialog; it stays null until a tapped
     * goods row has been answered.
     */
    private GoodsShareBean goodsShareBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lnvitefans;
    }


    @Override
    public FansPresenter initPresenter() {
        return new FansPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("邀请专属粉丝");
        // Both adapters are created before any presenter request is issued, because
        // invitefansGoodsBean and rankSuccess write straight into them.
        initPromoteRv();
        initInvitefansRv();
        setImageHeight();
        getData();
        getPresenter().goods();
        // Alpha 100 out of 255 leaves the banner's background about 39% opaque; the banner's
        // children are drawn at full opacity.
        share_people_layout.getBackground().setAlpha(100);
        // Starts the blink cycle: runnable hides the banner, Tworunnable shows it 1 s later, and
        // 3.5 s after that runnable hides it again, so the banner is hidden for 1 s of every 4.5
        // s.
        handler.postDelayed(runnable, 1000);//1秒后开始轮播
    }

    /**
     * Prefers the InviteFansBean passed as the serializable extra "bean"; only when it is absent
     * or null is the data requested from the presenter, whose answer arrives in invitefansBean.
     */
    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null ) {
            if (bundle.containsKey("bean")){
                inviteFansBean = (InviteFansBean) bundle.getSerializable("bean");
                setData(inviteFansBean);
            }
        }
        if (inviteFansBean == null){
            getPresenter().inviteFans();
        }
    }

    /**
     * Makes the header image full width and 1.2 times the screen width tall, e.g. a 1080 px wide
     * screen gives 1296 px; the cast requires the image's parent to be a FrameLayout.
     */
    private void setImageHeight() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) minvite_image_bg.getLayoutParams();
        lp.height = (int) (DisplayUtil.getScreenWidth(mContext) * 1.2);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        minvite_image_bg.setLayoutParams(lp);
    }

    /**
     * Shared handler for six views; the binding class routes each of their clicks here by view id.
     */
    @OnClick({R.id.look_details, R.id.copy_code, R.id.invitefans_btn, R.id.look_fans, R.id.Preferentialcommodities, R.id.InvitationList})
    void clickType(View view) {
        switch (view.getId()) {
            case R.id.look_details:
                //明细
                if (inviteFansBean != null) {
                    new FanRevenueDialog(mContext,inviteFansBean.getEarnings(),inviteFansBean.getPrice()).show();
                }
                break;
            case R.id.copy_code:
                //复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies exactly the code text on screen, which setData filled from the invite
                // bean.
                cm.setText(code.getText().toString());
                showToast("复制成功");
                break;
            case R.id.invitefans_btn:
                //立即邀请
                isShowDialog = true;
                // The invite data is fetched again rather than reusing the cached bean;
                // isShowDialog makes setData open the share dialog when the answer arrives.
                getPresenter().inviteFans();
                break;
            case R.id.look_fans:
                //查看粉丝
                gotoActivity(FanmanagementActivity.class);
                break;
            case R.id.Preferentialcommodities:
                //推广商品
                setType(1);
                break;
            case R.id.InvitationList:
                //邀请排行
                setType(2);
                // The ranking is requested on every click of this tab, and rankSuccess rebuilds
                // the podium and the list each time.
                getPresenter().ranking();
                break;
        }

    }

    /**
     * The dialog reports the chosen option by position: 0 and 1 share to the two WEIXIN platforms
     * when the checked package is installed, 2 copies the title and URL, and 3 opens the image
     * copy dialog with the last goods share bean.
     */
    private void shareDialog(String invite_sharedialog_title, String invitefans_share_tips) {
        InvitefansShareDialog dialog = new InvitefansShareDialog(mContext, invite_sharedialog_title, invitefans_share_tips,false);
        dialog.show();
        dialog.setOnGotoListener(new InvitefansShareDialog.OnGotoListener() {
            @Override
            public void gotoMall(int position) {
                switch (position) {
                    case 0:
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                            //微信好友
                            sharePlatform(SHARE_MEDIA.WEIXIN);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;
                    //朋友圈
                    case 1:
                        if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                            sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        } else {
                            showToast("请先安装微信客户端");
                        }
                        break;

                    //复制链接
                    case 2:
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Title and URL are joined with no separator between them.
                        cm.setText(shareTitle + shareUrl);
                        showToast("复制成功");
                        break;
                    //复制图片
                    case 3:
                        new CopyImageDialog(mContext,goodsShareBean).show();
                    break;
                }
            }
        });
    }


    /**
     * Builds a web share from the current share fields: shareUrl is the link, shareTitle and
     * shareContent are the text, and shaeLogo is loaded as a PNG-compressed thumbnail. Umeng's
     * ShareAction then sends it to the chosen platform.
     */
    private void sharePlatform(SHARE_MEDIA platform) {
        UMImage image = new UMImage(mContext, shaeLogo);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        //网页连接，标题，内容，图片
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setDescription(shareContent);
        umWeb.setThumb(image);

        new ShareAction(this).setPlatform(platform).withMedia(umWeb)
                .share();
    }

    /**
     * Both tab icons are reset to unselected first, so only the chosen tab shows its selected
     * image; 1 selects goods and any other value selects the ranking.
     */
    private void setType(int position) {
        Preferentialcommodities.setImageResource(R.mipmap.invite_goods);
        InvitationList.setImageResource(R.mipmap.invite_rank);
        if (position == 1) {
            Preferentialcommodities.setImageResource(R.mipmap.invite_goods_selected);
            Preferentialcommodi.setVisibility(View.VISIBLE);
            invitefans_list_layout.setVisibility(View.GONE);
        } else {
            InvitationList.setImageResource(R.mipmap.invite_rank_selected);
            invitefans_list_layout.setVisibility(View.VISIBLE);
            Preferentialcommodi.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData() {

    }

    private void initPromoteRv() {
        mRvAdapterPromote = new CommonAdapter<InviteGoodsBean>(mContext,
                R.layout.item_invitefans_shop) {
            @Override
            protected void convert(ViewHolder mHolder, final InviteGoodsBean item, int position) {
                // Each goods row shows the image, the title, the price and the make amount with a
                // ￥ prefix, and the rate as received.
                mHolder.loadImage(mContext, item.getImg(), R.id.visitor_hotsale_image)
                        .setText(R.id.title, item.getTitle())
                        .setText(R.id.price, "￥" + item.getPrice())
                        .setText(R.id.make, "￥" + item.getMake())
                        .setText(R.id.rate, item.getRate())
                ;
            }
        };

        mshop_list.setLayoutManager(new LinearLayoutManager(mContext));
        mshop_list.setAdapter(mRvAdapterPromote);
        mRvAdapterPromote.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Sends the tapped row's id as a string under goods_id; the reply arrives in
                // GoodsShare, which opens the share dialog for that goods.
                Map map = new HashMap<>();
                map.put("goods_id",""+mRvAdapterPromote.getAllData().get(position).getId());
                getPresenter().Fansshare(map);
            }
        });
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // rather than scrolling on its own.
        mshop_list.setNestedScrollingEnabled(false);
        mshop_list.addItemDecoration(new ListItemDecoration(mContext, 0.1f, R.color.activity_bg));
    }

    private void initInvitefansRv() {
        inviteFansListAdpter = new CommonAdapter<RankBean>(mContext,
                R.layout.item_invitefans_layout) {
            @Override
            protected void convert(ViewHolder mHolder, RankBean item, int position) {
                TipView tipView = mHolder.getView(R.id.payment);
                // Rows start at the fourth ranking entry, so adapter position 0 is labelled 4,
                // position 1 is labelled 5, and so on.
                tipView.setText(position + 4);
                mHolder.setText(R.id.invitefans_user_name, item.getName())
                        .setText(R.id.invite_count,item.getFansNumber())
                        .loadImage(mContext, item.getHead(), R.id.invitefans_list_image);
            }
        };

        invitefans_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        invitefans_recycle.setAdapter(inviteFansListAdpter);
        invitefans_recycle.setNestedScrollingEnabled(false);
        invitefans_recycle.addItemDecoration(new ListItemDecoration(mContext, 0.1f, R.color.order_deitals_tips_bg));
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void invitefansBean(InviteFansBean bean) {
        inviteFansBean = bean;
        setData(bean);
    }

    @Override
    public void invitefansGoodsBean(List<InviteGoodsBean> bean) {
        // Each response is added after the goods already shown.
        mRvAdapterPromote.addAllData(bean);
    }

    @Override
    public void rankSuccess(List<RankBean> bean) {
        // An empty list changes nothing. Podium slots fill in order: with 2 entries, slots one and
        // two are filled and the list below gets no rows.
        if (bean.size() >= 1) {
            one_layout.setVisibility(View.VISIBLE);
            one_name.setText(bean.get(0).getName());
            GlideUtil.loadImg(mContext, bean.get(0).getHead(), no_one_image);
            fansNumber_one.setText(bean.get(0).getFansNumber());
            if (bean.size() > 1) {
                two_layout.setVisibility(View.VISIBLE);
                two_name.setText(bean.get(1).getName());
                GlideUtil.loadImg(mContext, bean.get(1).getHead(), no_two_image);
                fansNumber_two.setText(bean.get(1).getFansNumber());
                if (bean.size() > 2) {
                    three_layout.setVisibility(View.VISIBLE);
                    three_name.setText(bean.get(2).getName());
                    GlideUtil.loadImg(mContext, bean.get(2).getHead(), no_three_image);
                    fansNumber_three.setText(bean.get(2).getFansNumber());
                }
            }

            // The list is emptied before refilling so repeated tab clicks do not duplicate rows.
            // Entries from index 3 on are then added, e.g. 5 entries give 2 rows labelled 4 and 5.
            inviteFansListAdpter.getAllData().clear();
            inviteFansListAdpter.notifyDataSetChanged();
            if (bean.size() >= 3) {
                for (int i = 3; i < bean.size(); i++) {
                    inviteFansListAdpter.addData(bean.get(i));
                }
            }
        }

    }

    @Override
    public void FansManage(FansManageBean bean) {

    }

    @Override
    public void GoodsShare(GoodsShareBean bean) {
        // Goods values replace the invite share fields, so later copy-link or platform shares use
        // this goods link until another response overwrites it.
        goodsShareBean = bean;
        invite_sharedialog_title = bean.getTitle();
        invitefans_share_tips = bean.getTips();
        shareUrl = bean.getShare_url();
        shareTitle = bean.getShare_title();
        shareContent = bean.getGoods_title();
        shaeLogo = bean.getGoods_img();
        shareDialog(invite_sharedialog_title, invitefans_share_tips);
    }

    /**
     * 赋值
     * @param inviteFansBean
     */
    private void setData(InviteFansBean inviteFansBean) {
        // The share fields are set first so that a dialog opened below already uses this bean's
        // link, title, description and logo.
        shareUrl = inviteFansBean.getShare_url();
        shareTitle = inviteFansBean.getShare_title();
        shareContent = inviteFansBean.getShare_desc();
        shaeLogo = inviteFansBean.getShare_logo();
        price.setText("￥" + inviteFansBean.getPrice());
        code.setText("" + inviteFansBean.getCode());
        fans_count.setText("我的粉丝(" + inviteFansBean.getFans_count() + ")人");
        invite_sharedialog_title = inviteFansBean.getTitle();
        invitefans_share_tips = inviteFansBean.getSub_title();
        // The dialog opens only when the invite button asked for this response, and the flag is
        // then cleared so later loads stay silent.
        if (isShowDialog){
            shareDialog(invite_sharedialog_title, invitefans_share_tips);
            isShowDialog = false;
        }
        List<String> fansList = new ArrayList<>();
        fansList.clear();
        // The avatar row is updated only when the bean has at least one fan; otherwise the
        // FlowLayout keeps what it showed before.
        if (inviteFansBean.getFans() != null && inviteFansBean.getFans().size() >= 1) {
            for (int i = 0; i < inviteFansBean.getFans().size(); i++) {
                fansList.add(inviteFansBean.getFans().get(i).getHead());
            }
            mfance_list.setUrls(fansList);
        }
    }

    /**
     * Both handlers use the looper of the thread that constructs the activity. runnable and
     * Tworunnable post each other in an endless loop that stops only when their callbacks are
     * removed.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {// 隐藏分享提示，1秒后再显示
        @Override
        public void run() {
            share_people_layout.setVisibility(View.INVISIBLE);
            Twohandler.postDelayed(Tworunnable, 1000);
        }
    };

    Handler Twohandler = new Handler();
    Runnable Tworunnable = new Runnable() {// 显示分享提示，3.5秒后再隐藏
        @Override
        public void run() {
            share_people_layout.setVisibility(View.VISIBLE);
            handler.postDelayed(runnable, 3500);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either runnable may be pending at destroy time, so both are removed; this ends the loop,
        // which would otherwise keep reposting itself.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

        if (Twohandler != null) {
            Twohandler.removeCallbacks(Tworunnable);
        }
    }
}
