/*
 * Shows a points-shop home screen with a banner carousel, a four-column menu grid and a paged
 * goods list, and routes taps to other screens. initView builds the title bar and goods list, and
 * requestData asks the presenter for data. The InteGralMalDataView callbacks getBanner, getMenu,
 * getGoods, messageIsRead and showErrorMsg take the results and fill the views. Banner, menu and
 * unread state are fetched only on a refresh, while goods are fetched for every page and replace
 * or extend intrGralGoodListBeans depending on whether the page is 1. Banner autoplay stops in
 * onPause and restarts in onResume, which also re-checks unread messages.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.InterShopDetailsActivty;
import com.torvelio.btw.ui.integralmall.MyInterShopOrderActivity;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.mvp.InteGralMalDataView;
import com.torvelio.btw.ui.integralmall.mvp.IntegralMalndexDataPresenter;
import com.torvelio.btw.widget.ObservableScrollView;
import com.torvelio.btw.widget.banner.Banner;
import com.torvelio.btw.widget.banner.GlideImageLoader;
import com.torvelio.btw.widget.banner.listener.OnBannerListener;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralmallIndexActivity extends BaseActivityPageOneRefresh<IntegralMalndexDataPresenter, RecyclerView> implements InteGralMalDataView {
    @BindView(R.id.integral_title)
    TextView mintegral_title;
    @BindView(R.id.messag_right)
    ImageView mmessag_right;
    @BindView(R.id.arrow_left)
    ImageView marrow_left;
    @BindView(R.id.shop_list)
    RecyclerView mshop_list;
    @BindView(R.id.scrollView)
    ObservableScrollView mscrollView;
    /**
     * Set by the binding class and nulled by its unbind, so lifecycle code must tolerate a null
     * banner.
     */
    @BindView(R.id.banmer)
    Banner mBanner;
    @BindView(R.id.intergral_menu)
    RecyclerView mintergral_menu;
    /**
     * Banner image URLs, rebuilt from the banner list on each setBanner call in the same order as
     * that list.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Backing list shared with mRvAdapter and changed in place, so the adapter only shows changes
     * after notifyDataSetChanged.
     */
    private List<IntrGralGoodListBean> intrGralGoodListBeans = new ArrayList<>();
    private CommonAdapter<IntrGralGoodListBean> mRvAdapter;

    /**
     * Menu adapter. setMenu replaces it with a new instance on every menu result, and its click
     * handler reads items back from it by position.
     */
    private com.yang.base.adapter.rvadapter.CommonAdapter<IntrGralBannerBean> mmenuRvAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.act_mine_integralmall;
    }

    @Override
    public IntegralMalndexDataPresenter initPresenter() {
        return new IntegralMalndexDataPresenter(this);
    }

    @Override
    public void initView() {
        // Order matters: initRv must create mRvAdapter before any getGoods or showErrorMsg
        // callback uses it.
        settitle();
        initRv();
        setListo();
    }

    private void settitle() {
        setTitleBar("积分商城");
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIcon(R.drawable.no_message_right);
        // Opens the message screen. The icon set here is later swapped between the read and unread
        // drawables by messageIsRead.
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(MessageNotificationActivyty.class);
            }
        });
    }

    private void setListo() {
        // Only when the current page is 1, a background thread waits 50 ms and then returns the
        // scroll view to the top.
        if (Integer.parseInt(getPage()) == 1) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(50);
                        // The sleep runs off the UI thread, but scrolling a view must happen on
                        // the UI thread, so the call is posted with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mscrollView.scrollTo(0, 0);
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @OnClick(R.id.eranpoints_tv)
    void eranpoints_tv() {
        gotoActivity(EarnpointsActivity.class);
    }

    @OnClick(R.id.my_order)
    void my_order() {
        gotoActivity(MyInterShopOrderActivity.class);
    }

    @OnClick(R.id.duihaoli)
    void duihaoli() {
        gotoActivity(IntegralShopListActivity.class);
    }

    @OnClick(R.id.select_jifen)
    void select_jifen() {
        gotoActivity(SelectIntegralActivity.class);
    }

    @OnClick(R.id.more_goods)
    void more_goods() {
        gotoActivity(IntegralShopListActivity.class);
    }

    private void initRv() {
        // Binds each goods row: image, name, market price and exchanged count with fixed labels.
        // Tapping the row opens the goods detail screen with the item's id under the key
        // "good_id".
        mRvAdapter = new CommonAdapter<IntrGralGoodListBean>(mContext, intrGralGoodListBeans, R.layout.integral_shop_item) {
            @Override
            public void convert(ViewHolder holder, final IntrGralGoodListBean s) {
                GlideUtil.loadImg(mContext, s.getImg(), (ImageView) holder.getView(R.id.good_image));
                holder.setText(R.id.good_name, s.getName());
                holder.setText(R.id.sell_price, "市场价: " + s.getMarket_price() + "元");
                holder.setText(R.id.sale, "已兑换: " + s.getSale() + "个");
                holder.setOnClickListener(R.id.item_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("good_id", s.getId());
                        gotoActivity(InterShopDetailsActivty.class, bundle);
                    }
                });
            }
        };

        mshop_list.setLayoutManager(new LinearLayoutManager(mContext));
        mshop_list.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color));
        mshop_list.setAdapter(mRvAdapter);
        // Nested scrolling is turned off so this list does not scroll on its own inside the page.
        mshop_list.setNestedScrollingEnabled(false);
    }

    @Override
    public void requestData() {
        // A refresh reloads banner, menu and unread state, while loading a later page only fetches
        // goods. page and pageSize go to the presenter as the strings the base class returns.
        if (isRefresh()) {
            getPresenter().getbanner();
            getPresenter().getMenu();
            getPresenter().getmessageIsRead();
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", getPage());
        map.put("pageSize", getPageSize());
        getPresenter().getGoods(map);
    }


    /**
     * 返回
     */
    @OnClick(R.id.arrow_left)
    void arrow_left() {
        finish();
    }

    @Override
    public void getBanner(List<IntrGralBannerBean> bean) {
        LogUtil.e(bean);
        setBanner(bean);
    }

    @Override
    public void getMenu(List<IntrGralBannerBean> bean) {
        LogUtil.e(bean);
        setMenu(bean);
    }

    @Override
    public void getGoods(List<IntrGralGoodListBean> bean) {
        // Page 1 replaces the list and later pages append to it. For example, with 10 items shown,
        // page 2 returning 10 more gives 20. A refresh then returning 8 gives 8. The new total is
        // passed to successAfter.
        if (Integer.parseInt(getPage()) == 1) {
            intrGralGoodListBeans.clear();
        }
        intrGralGoodListBeans.addAll(bean);
        mRvAdapter.notifyDataSetChanged();
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void messageIsRead(List<MessageListBean> bean) {
        // Counts entries whose is_read is exactly "N". For example, N, Y, N gives 2, so the unread
        // icon is shown. An empty list or no "N" entries gives 0 and the plain icon.
        int count = 0;
        for (int i = 0; i < bean.size(); i++) {
            if ("N".equals(bean.get(i).getIs_read())) {
                count++;
            }
        }
        if (count > 0) {
            mYangTitleBar.setRightIcon(R.drawable.yes_message_right);
        } else {
            mYangTitleBar.setRightIcon(R.drawable.no_message_right);
        }
    }


    private void setBanner(final List<IntrGralBannerBean> bean) {
        mBanner.setBannerStyle(0);
        // Clearing first makes a refresh replace the banner images rather than duplicate them.
        images.clear();
        for (int i = 0; i < bean.size(); i++) {
            // Images keep the order of bean, so a click position indexes the same bean entry.
            images.add(bean.get(i).getImage());
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setDelayTime(1);
        mBanner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Routes by the tapped banner's value. "url" and "goods" only show a toast, and
                // any other value does nothing.
                switch (bean.get(position).getValue()) {
                    case "earn":
                        gotoActivity(EarnpointsActivity.class);
                        break;
                    case "gift":
                        gotoActivity(IntegralShopListActivity.class);
                        break;
                    case "integral":
                        gotoActivity(SelectIntegralActivity.class);
                        break;
                    case "order":
                        gotoActivity(MyInterShopOrderActivity.class);
                        break;
                    case "url":
                        showToast("地址跳转");
                        break;
                    case "goods":
                        showToast("跳转产品");
                        break;
                }
            }
        });

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the last banner page is selected the delay is raised to 2000. It stays
                // there until the next setBanner call sets it back to 1.
                if (position == bean.size() - 1) {
                    mBanner.setDelayTime(2000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setMenu(List<IntrGralBannerBean> bean) {

        // Built anew on every menu result and filled by addAllData at the end. The click listener
        // reads through the mmenuRvAdapter field, so it sees the latest adapter's items.
        mmenuRvAdapter = new com.yang.base.adapter.rvadapter.CommonAdapter<IntrGralBannerBean>(mContext, R.layout.integral_menu_item) {
            @Override
            protected void convert(com.yang.base.adapter.rvadapter.base.ViewHolder mHolder, IntrGralBannerBean item, int position) {
                mHolder.loadImage(mContext, item.getImage(), R.id.two_mygrid_item_IMG).
                        setText(R.id.two_mygrid_item_txt, item.getName());
            }
        };
        // Four columns, so for example eight menu entries lay out as two rows of four.
        mintergral_menu.setLayoutManager(new GridLayoutManager(mContext, 4));
        mintergral_menu.setAdapter(mmenuRvAdapter);
        mintergral_menu.setNestedScrollingEnabled(false);
        mmenuRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                String data = mmenuRvAdapter.getAllData().get(position).getValue();
                // Uses the same value routing as banner clicks, except that "url", "goods" and
                // unknown values do nothing here.
                switch (data) {
                    case "earn":
                        gotoActivity(EarnpointsActivity.class);
                        break;
                    case "gift":
                        gotoActivity(IntegralShopListActivity.class);
                        break;
                    case "integral":
                        gotoActivity(SelectIntegralActivity.class);
                        break;
                    case "order":
                        gotoActivity(MyInterShopOrderActivity.class);
                        break;
                    case "url":

                        break;
                    case "goods":

                        break;
                    default:
                        break;
                }
            }
        });
        mmenuRvAdapter.addAllData(bean);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current item count, which a failed request leaves unchanged, to failureAfter.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mBanner is null before binding and after unbind clears it, so both lifecycle methods
        // check it first.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startAutoPlay();
            // Unread state is re-queried on each resume, so messages read on another screen update
            // the title-bar icon. It is skipped when mBanner is null.
            getPresenter().getmessageIsRead();
        }
    }


}
