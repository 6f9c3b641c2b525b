/*
 * Lists a paged set of fans of one type. Each row shows an avatar, a name, an identity badge, an
 * advice text and a share button. newInstance passes the type through the arguments, and
 * requestData sends it with the page number to FansPresenter.commissionFans. FansManage then fills
 * the adapter from the returned fans. Tapping a row's share button shares a web link built from
 * that fan's advice data to the WEIXIN platform, using the social share library. Errors show a
 * toast and report the current row count.
 */
package com.torvelio.btw.ui.mine.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.torvelio.btw.ui.mine.mvp.FansPresenter;
import com.torvelio.btw.ui.mine.mvp.FansView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FanssManagementFragment extends BaseFragmentOneRefresh<FansPresenter, RecyclerView>
        implements FansView {
    private static final String STATUS ="STATUS";
    private String status;
    private CommonAdapter<FansManageBean.FansBean> adapter;
    /**
     * The type travels only through these arguments, so a fragment built without this factory
     * sends a null type.
     */
    public static FanssManagementFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        FanssManagementFragment fansManagementFragment = new FanssManagementFragment();
        fansManagementFragment.setArguments(bundle);
        return fansManagementFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fanmanagement;
    }

    @Override
    public FansPresenter initPresenter() {
        return new FansPresenter(this);
    }

    @Override
    public void initView() {

        // The adapter does not use status, only requestData does, so reading the arguments after
        // building the adapter leaves the rows unaffected.
        initFansManageAdapter();
        Bundle bundle = getArguments();
        if (bundle!=null){
            status = bundle.getString(STATUS);
        }
    }

    private void initFansManageAdapter() {
        adapter = new CommonAdapter<FansManageBean.FansBean>(mContext, R.layout.item_fansmanagement) {
            @Override
            protected void convert(ViewHolder mHolder, final FansManageBean.FansBean item, int pos) {
                // The time is turned into a string for timestampToStr and formatted as a date
                // only, with no clock time.
                String addTime = DateUtil.timestampToStr(item.getTime() + "", "yyyy-MM-dd");
                mHolder.loadImage(mContext, item.getHead(), R.id.frg_mine_header)
                        .setText(R.id.name, item.getName())
                        .setText(R.id.fans_type, item.getIdentity())
                        .setText(R.id.advice, addTime + item.getTips() + "\n" + item.getAdvice().getAdvice());
                // Row 0 hides the money and share views and uses the grey badge; every other row
                // shows them with a theme-coloured badge. Both branches set every property because
                // recycled holders would otherwise keep the previous row's state.
                if (pos == 0) {
                    mHolder.setVisible(R.id.money, false);
                    mHolder.setVisible(R.id.go_share, false);
                    mHolder.setBackgroundResource(R.id.fans_type, R.drawable.act_edit_goods_details_bk)
                            .setTextColor(R.id.fans_type, ContextCompat.getColor(mContext, R.color.gray1));
                } else {
                    mHolder.setVisible(R.id.money, true);
                    mHolder.setVisible(R.id.go_share, true);
                    mHolder.setBackgroundResource(R.id.fans_type, R.drawable.shop_list_type_check_bg_5)
                            .setTextColor(R.id.fans_type, ContextCompat.getColor(mContext, R.color.theme_color));
                }

                // The listener captures this row's item, so a tap always shares the advice of the
                // tapped row; the position passed back is not used.
                mHolder.setOnClickListener(R.id.go_share, pos, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View v, int position) {
                        sharePlatform(SHARE_MEDIA.WEIXIN, item.getAdvice().getShareUrl(), item.getAdvice().getShareTitle(), item.getAdvice().getShareDesc());


                    }
                });
            }

        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(adapter);
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.layout_gray_bg, true));
    }

    private void sharePlatform(final SHARE_MEDIA platform, String shareUrl, String shareTitle, String shareContent) {
        // The link thumbnail is the bundled app logo, compressed as PNG.
        UMImage image = new UMImage(this.getActivity(), R.mipmap.app_logo);//本地资源图片
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setDescription(shareContent);
        web.setThumb(image);

        // The share runs from the hosting activity, using the platform passed in and the web link
        // built above.
        ShareAction shareAction = new ShareAction(this.getActivity())
                .setPlatform(platform)
                .withMedia(web);
        shareAction.share();


    }
    @Override
    public void requestData() {
        Map<String,Object> map = new HashMap<>();
        // Pages are fixed at 15 rows, and the fan type comes from status.
        map.put("page",getPage());
        map.put("pageSize","15");
        map.put("type",status);
        getPresenter().commissionFans(map);
    }


    @Override
    public void invitefansBean(InviteFansBean bean) {

    }

    @Override
    public void invitefansGoodsBean(List<InviteGoodsBean> bean) {

    }

    @Override
    public void rankSuccess(List<RankBean> bean) {

    }

    @Override
    public void FansManage(FansManageBean bean) {
        // A refresh clears the old rows first, otherwise the fans are appended. successAfter then
        // receives the total row count.
        if (isRefresh()) adapter.clearData();
        adapter.addAllData(bean.getFans());
        successAfter(adapter.getItemCount());
    }

    @Override
    public void GoodsShare(GoodsShareBean bean) {

    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the rows already shown, which is 0 if nothing has loaded.
        failureAfter(adapter.getItemCount());
    }
}
