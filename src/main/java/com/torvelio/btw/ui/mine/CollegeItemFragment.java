/*
 * Shows one category's paged list of college entries, each with a title and an image, and for
 * video entries a duration badge. The base refresh fragment drives paging and calls requestData,
 * which asks the presenter for a page filtered by the category passed to newInstance. The
 * presenter answers through collegenewListSuc or showErrorMsg, which fill the adapter and end the
 * refresh. Tapping a row opens either a web detail screen or the video player. Each row's share
 * button opens a dialog, and the chosen platform receives the entry through sharePlatform.
 */
package com.torvelio.btw.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.PlayVideoActivity;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.CollegeBeanNew;
import com.torvelio.btw.ui.mine.mvp.CollegePresenter;
import com.torvelio.btw.ui.mine.mvp.CollegeView;
import com.torvelio.btw.ui.supply.dialog.ShareDialog;
import com.torvelio.btw.utils.DisplayUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.SPUtil;
import com.yang.base.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeItemFragment extends BaseFragmentOneRefresh<CollegePresenter,RecyclerView> implements CollegeView {

    /**
     * Argument key under which newInstance stores the category and initView reads it back.
     */
    private static final String STATUS = "STATUS";
    private CommonAdapter<CollegeBeanNew> mRvAdapter;
    private String status;
    private ShareDialog mShareDialog;
    /**
     * Entry picked by the latest share tap. sharePlatform reads it when the dialog choice arrives,
     * so share must set it first.
     */
    private CollegeBeanNew mcollegeBeanNew;

    @Override
    public int getLayoutId() {
        return R.layout.frg_colleageitem;
    }

    @Override
    public CollegePresenter initPresenter() {
        return new CollegePresenter(this);
    }


    /**
     * Only this factory gives initView a category. Without arguments status stays null, and
     * requestData then sends a null cate_id.
     */
    public static CollegeItemFragment newInstance(String status) {
        // Bundle作用同intent，是活动间传递信息的
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        CollegeItemFragment fragment = new CollegeItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(STATUS);
        }
        super.setEmptyLayoutImgText(R.mipmap.college_list_null, R.string.college_list_null);
        // Each row shows the title and an image whose path is appended to a fixed host prefix.
        mRvAdapter = new CommonAdapter<CollegeBeanNew>(mContext, R.layout.act_college_item) {
            @Override
            protected void convert(ViewHolder mHolder, final  CollegeBeanNew item, final int position) {
                mHolder.setText(R.id.collegetv, item.getTitle()).loadImage(mContext, "http://www.app-host.example" + item.getImg(), R.id.college_image);
                // Only the first row gets extra padding: 10dp on the left, top and right and none
                // at the bottom.
                if (position == 0) {
                    LinearLayout college_layout = (LinearLayout) mHolder.getView(R.id.college_layout);
                    college_layout.setPadding(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), 0);
                }
                // Module "new" marks a news entry, so the play icon and duration are hidden. Any
                // other module is treated as a video.
                if ("new".equals(item.getModule())) {
                    mHolder.setVisible(R.id.paly_video, false);
                    mHolder.setVisible(R.id.video_dutation, false);
                } else {
                    mHolder.setVisible(R.id.paly_video, true);
                    mHolder.setVisible(R.id.video_dutation, true);
                    TextView mvideo_dutation = (TextView) mHolder.getView(R.id.video_dutation);
                    // Background alpha 200 out of 255 leaves the duration badge slightly
                    // see-through.
                    mvideo_dutation.getBackground().setAlpha(200);
                    // getDuration must parse as an int, or Integer.parseInt throws
                    // NumberFormatException here.
                    mHolder.setText(R.id.video_dutation, DateUtil.getTime(Integer.parseInt(item.getDuration())));
                }
                // The share listener is tied to this row's position and looks the entry up in the
                // adapter's data at tap time.
                mHolder.setOnClickListener(R.id.college_share, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        share(mRvAdapter.getAllData().get(position));
                    }
                });
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // News entries open the detail screen with a detail URL built from the entry id,
                // plus the title. Other entries pass the whole entry object to the video player
                // under the key "url".
                if ("new".equals(mRvAdapter.getAllData().get(position).getModule())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("anotherurl", "http://app.app-host.example/app/news/detail?id=" + mRvAdapter.getAllData().get(position).getId());
                    bundle.putString("title", mRvAdapter.getAllData().get(position).getTitle());
                    gotoActivity(CollegeDetailsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("url", (Serializable) mRvAdapter.getAllData().get(position));
                    gotoActivity(PlayVideoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", getPage());
        map.put("cate_id", status);
        map.put("pageSize", getPageSize());
        getPresenter().newcollegeList(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports the failure to the base class with the current item count. The adapter data
        // stays as it was.
        failureAfter(mRvAdapter.getItemCount());
    }


    @Override
    public void collegeListSuc(CollegeBean bean) {
    }

    @Override
    public void collegenewListSuc(List<CollegeBeanNew> bean) {
        // A refresh replaces the list and a later page appends to it. For example, with 25 rows
        // shown, a refresh returning 10 leaves 10 rows, while page 2 returning 10 leaves 35.
        if (isRefresh()) mRvAdapter.clearData();
        mRvAdapter.addAllData(bean);
        // successAfter receives the total count after the append, not the size of this page.
        successAfter(mRvAdapter.getItemCount());
    }

    private void share(CollegeBeanNew  collegeBeanNew ) {
        mcollegeBeanNew = collegeBeanNew;
        // A null entry shows no dialog. Each tap builds a new dialog whose listener maps choice 0
        // to WEIXIN, 1 to WEIXIN_CIRCLE, 2 to QQ and 3 to QZONE. Any other index does nothing.
        if (mcollegeBeanNew != null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setOnGotoListener(new ShareDialog.OnGotoListener() {
                @Override
                public void gotoMall(int position) {
                    switch (position) {
                        case 0://微信好友

                            // Sharing is attempted only when the target client's package is
                            // installed. Otherwise a toast asks the user to install that client.
                            if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                                sharePlatform(SHARE_MEDIA.WEIXIN);
                            } else {
                                showToast("请先安装微信客户端");
                            }
                            break;
                        case 1: //微信朋友圈
                            if (StringUtil.isAppInstalled(mContext, "com.tencent.mm")) {
                                sharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else {
                                showToast("请先安装微信客户端");
                            }
                            break;
                        case 2://QQ好友
                            if (StringUtil.isAppInstalled(mContext, "com.tencent.mobileqq")) {
                                sharePlatform(SHARE_MEDIA.QQ);
                            } else {
                                showToast("请先安装QQ客户端");
                            }
                            break;
                        case 3: // QQ 空间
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
    }

    /**
     * 分享到平台
     */
    private void sharePlatform(SHARE_MEDIA platform) {
        // The thumbnail uses the same host-prefixed image path as the list row and is compressed
        // as PNG.
        UMImage image = new UMImage(getActivity(),"http://www.app-host.example" + mcollegeBeanNew.getImg());
        String  user_id = (String) SPUtil.get("USER_ID","");
        image.compressFormat = Bitmap.CompressFormat.PNG;
            // News entries share the same detail URL built from the id that a row tap opens. Video
            // entries share the link returned by getVideo.
            UMWeb umWeb = new UMWeb("new".equals(mcollegeBeanNew.getModule())?("http://app.app-host.example/app/news/detail?id="+mcollegeBeanNew.getId()):mcollegeBeanNew.getVideo());
            umWeb.setTitle(mcollegeBeanNew.getTitle());
            umWeb.setDescription(mcollegeBeanNew.getDesc());
            umWeb.setThumb(image);
            new ShareAction(getActivity()).setPlatform(platform)
                    .withMedia(umWeb).share();
    }
}
