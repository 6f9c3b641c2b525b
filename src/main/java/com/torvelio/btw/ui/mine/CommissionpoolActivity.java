/*
 * Shows the commission pool screen: a four-column grid of categories and a list of goods, under a
 * toolbar that fades in as the content scrolls. initView sets up the status bar, title layout and
 * scroll listener, and it creates both adapters, so the presenter callbacks that fill them depend
 * on it having run. requestData asks the presenter for a page of 15. CommissionPoolSuccess or
 * showErrorMsg then refill the adapters and end the refresh or load-more on the refresh layout.
 * Category taps open the shop list, and goods taps open the shop detail with the goods id.
 */
package com.torvelio.btw.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.CommissionPoolBean;
import com.torvelio.btw.ui.mine.mvp.CommissionspoolPresenter;
import com.torvelio.btw.ui.mine.mvp.CommissionspoolView;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.widget.CustomScrollView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widgets.ListViewScroll;

import java.util.HashMap;
import java.util.Map;

/**
 * 佣金池
 **/
public class CommissionpoolActivity extends BaseActivityPageOneRefresh<CommissionspoolPresenter,RecyclerView> implements View.OnClickListener, CommissionspoolView {
    /**
     * Toolbar whose height is set by setTitleStyle and whose background alpha is set by the scroll
     * listener.
     */
    @BindView(R.id.toolbar)
    FrameLayout mtoolbar;//标题view
    @BindView(R.id.arrow_left)
    ImageView marrow_left;//返回布局
    @BindView(R.id.integral_title)
    TextView mintegral_title;//子标题
    @BindView(R.id.mbennefit_list)
    RecyclerView mbennefit_list;//顶部条目列表
    /**
     * Built in commissionMenu and filled in CommissionPoolSuccess.
     */
    CommonAdapter<CommissionPoolBean.CategoryBean> mRvAdapter;
    /**
     * Built in Pickweek and filled in CommissionPoolSuccess.
     */
    BaseCommonAdapter<CommissionPoolBean.ItemsBean> mPickAdapter;
    @BindView(R.id.todayVisitor_list)
    ListViewScroll todayVisitor_list;
    @BindView(R.id.goods_type)
    RelativeLayout goods_type;//商品分类
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commissionpool;
    }

    @Override
    public CommissionspoolPresenter initPresenter() {
        return new CommissionspoolPresenter(this);
    }

    @Override
    public void initView() {
        SetTranslanteBar();
        setTitleStyle();
        titleView();
        commissionMenu(); //佣金菜单
        Pickweek();
    }

    private void setTitleStyle() {
        // From KITKAT on, the toolbar is grown by the status bar height; for example, a 24dp
        // status bar gives a 69dp toolbar. The -1 width is MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//透明状态栏，会有一半隐藏
            FrameLayout.LayoutParams totalBar = new FrameLayout.LayoutParams(-1, DisplayUtil.dip2px(45) + DisplayUtil.getStatusBarHeight(mContext));
            mtoolbar.setLayoutParams(totalBar);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(45));
            // The title and back arrow are pushed down by the status bar height, so each sits in
            // the 45dp strip below it.
            layoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            LinearLayout.LayoutParams leftlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(45));
            leftlayoutParams.setMargins(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
            mintegral_title.setLayoutParams(layoutParams);
            mintegral_title.setGravity(Gravity.CENTER_VERTICAL);
            marrow_left.setLayoutParams(leftlayoutParams);
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) goods_type.getLayoutParams();
            // The goods category block starts 75dp below the status bar.
            layoutParams1.setMargins(0, DisplayUtil.getStatusBarHeight(mContext) + DisplayUtil.dip2px(75), 0, 0);
            goods_type.setLayoutParams(layoutParams1);
        }
    }

    @OnClick(R.id.arrow_left)
        //-------------------------------------------------返回按钮-----------------------------------------------------
    void arrow_left() {
        finish();
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", getPage());
        // The page size is fixed at 15 here instead of coming from the base class.
        map.put("pageSize","15");
        getPresenter().commissionHome(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Ends the matching refresh or load-more at once with success false.
        if (getPage().equals("1")) {
            mRefreshLayout.finishRefresh(0, false);
        } else {
            mRefreshLayout.finishLoadmore(0, false);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void CommissionPoolSuccess(CommissionPoolBean bean) {
        // The category grid is cleared on every response, so each page reloads the full category
        // set. The goods list is cleared only on refresh and is appended to otherwise.
        mRvAdapter.clearData();
        if (isRefresh()) mPickAdapter.clearData();
        mRvAdapter.addAllData(bean.getCategory());
        mPickAdapter.addAllData(bean.getItems());
        // Page "1" is the first page and ends the refresh. Any other page ends load-more.
        // Both finish with no delay and success true.
        if (getPage().equals("1")) {
            mRefreshLayout.finishRefresh(0, true);
        } else {
            mRefreshLayout.finishLoadmore(0, true);
        }
    }

    private void commissionMenu() {
        mRvAdapter = new CommonAdapter<CommissionPoolBean.CategoryBean>(mContext, R.layout.item_commission_menu) {
            @Override
            protected void convert(ViewHolder mHolder, CommissionPoolBean.CategoryBean item, int position) {
                GlideUtil.loadImg(mContext, item.getImg(), (ImageView) mHolder.getView(R.id.menu_image));
                mHolder.setText(R.id.menu_name, item.getName());
            }
        };
        // Four columns with 10dp spacing. Nested scrolling is off, so the grid moves with the
        // outer scroll view.
        mbennefit_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        mbennefit_list.setAdapter(mRvAdapter);
        mbennefit_list.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 10), false));
        mbennefit_list.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Every category opens the same shop list screen, and the tapped position is not
                // passed on.
                gotoActivity(IntegralShopListActivity.class);
            }
        });
    }

    private void Pickweek() {
        mPickAdapter = new BaseCommonAdapter<CommissionPoolBean.ItemsBean>(mContext, R.layout.item_commission_shoplist) {
            @Override
            protected void convert(BaseViewHolder mHolder, CommissionPoolBean.ItemsBean item, int position) {
                GlideUtil.loadImg(mContext, item.getImg(), (ImageView) mHolder.getView(R.id.visitor_hotsale_image));
                mHolder.setText(R.id.visitor_name, item.getTitle())
                        .setText(R.id.price, "￥" + item.getPrice())
                        .setText(R.id.make, item.getMake());
                // Is_item 0 shows the orange filled "上架" button with white text. Any other value
                // shows the bordered "已上架" button with dark text.
                if (item.getIs_item() == 0) {
                    mHolder.setText(R.id.Upper_shelf, "上架");
                    mHolder.setBackgroundResource(R.id.Upper_shelf, R.drawable.shape_ellipse_orange_20dp).setTextColor(R.id.Upper_shelf, ContextCompat.getColor(mContext, R.color.white));
                } else {
                    mHolder.setText(R.id.Upper_shelf, "已上架");
                    mHolder.setBackgroundResource(R.id.Upper_shelf, R.drawable.shape_ellipse_black_border_20dp).setTextColor(R.id.Upper_shelf, ContextCompat.getColor(mContext, R.color.black_5a626d));
                }
            }
        };
        todayVisitor_list.setAdapter(mPickAdapter);
        todayVisitor_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The goods id is turned into a string by concatenating it with "" and passed
                // under the key good_id.
                bundle.putString("good_id", mPickAdapter.getAllData().get(position).getId() + "");
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    //-----------------------------滑动渐变 的监听---------------------------------------
    private void titleView() {
        // Both dimensions are read once in pixels, and the fade range is their difference: 220dp
        // minus 55dp, or 165dp.
        final float title_height = getResources().getDimension(R.dimen.space_55dp);
        final float head_height = getResources().getDimension(R.dimen.space_220dp);
        scrollView.setOnScrollListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                final float move_distance = head_height - title_height;
                if (!isUp && dy <= move_distance) {//上滑，移动距离小于滑动距离时，背景透明色从0-1渐变
                    mtoolbar.setBackgroundColor(ContextCompat.getColor(CommissionpoolActivity.this, R.color.btn_nopress_color)); //定义toolbar的背景色
                    TitleAlphaChange(dy, move_distance);//根据距离改变背景色的渐变
                    HeaderTranslate(dy);//根据距离改变头部的偏移量
                } else if (!isUp && dy > move_distance) {//上滑，移动距离大于滑动距离时，背景透明色为1
                    // Passing 1 and 1.0f gives a ratio of 1, so alpha becomes 255, fully opaque.
                    TitleAlphaChange(1, 1.0f);
                    HeaderTranslate(head_height);
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else if (isUp && dy <= move_distance) {//下滑，移动距离小于滑动距离时，背景透明色从1-0渐变
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                    mintegral_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        });
    }

    /**
     * 标题栏渐变
     *
     * @param dy               ： 偏移距离
     * @param mHeaderHeight_px ：  最大滑动距离，由Onscroll获得
     */
    private void TitleAlphaChange(int dy, float mHeaderHeight_px) {
        //对toolbar的透明度进行渐变
        float percent = (float) Math.abs(dy) / Math.abs(mHeaderHeight_px);
        // The distance ratio is scaled to 0–255 and truncated. With a 330px range and dy of 165,
        // percent is 0.5 and alpha is 127. Math.abs makes a negative dy fade the same as a
        // positive one.
        int alpha = (int) (255 * percent);
        mtoolbar.getBackground().setAlpha(alpha);
    }


    /**
     * 头部视差
     */
    private void HeaderTranslate(float distance) {
    }

}
