/*
 * Hosts a four-page ViewPager of inventory lists with a shared search box and a batch-action
 * popup. Text typed in the search field is pushed into every page as its keyword. Only the search
 * button, or an InventoryListChangeEvent from the event bus, triggers a refresh, and that refresh
 * reaches only the page currently shown. The title bar's right button opens a popup whose options
 * depend on the current page, and choosing one dismisses the popup and hands the option title to
 * that page's setBatch. Page indexes 0 to 3 map to the four fragments in the order initViewPager
 * adds them, and every index-based branch relies on that order.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.FloatRange;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.InventoryListChangeEvent;
import com.torvelio.btw.ui.merchant.bean.BatchOptionBean;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.widgets.dialog.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InventoryListActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TextWatcher {
    @BindView(R.id.act_inventory_list_tab_layout)
    SlidingTabLayout act_inventory_list_tab_layout;
    @BindView(R.id.act_inventory_list_vp)
    ViewPager act_inventory_list_vp;
    @BindView(R.id.view_goods_search_edt)
    EditText view_goods_search_edt;
    @BindView(R.id.view_goods_search_right)
    TextView view_goods_search_right;

    private BaseFragmentPagerAdapter mVpAdapter;
    private String[] mTitles;
    /**
     * Kept as typed references so the search, keyword and batch paths can call page-specific
     * methods; the same instances also fill mFragments, so both must stay in step.
     */
    private GoodsListFragment mGoodsListFragment;
    private WarehouseInFragment mWarehouseInFragment;
    private SellIngFragment mSellIngFragment;
    private InventoryWarningFragment mInventoryWarningFragment;
    private List<Fragment> mFragments;

    /**
     * Created on the first batch click and reused afterwards; mBatchPopLv and mBatchPopAdapter
     * live inside its content view.
     */
    private BasePopupWindow mBatchPop;
    private ListView mBatchPopLv;
    private BaseCommonAdapter<BatchOptionBean> mBatchPopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_inventory_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("库存列表");
        // The batch button starts visible because page 0 is selected first; onPageSelected toggles
        // it afterwards.
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightText("批量");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchOperate(v);
            }
        });
        view_goods_search_right.setText("搜索");
        // Each edit only stores the keyword in the pages (see afterTextChanged); nothing is
        // fetched until the search button is pressed.
        view_goods_search_edt.addTextChangedListener(this);
        initViewPager();
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.view_goods_search_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_goods_search_right:
                // Only the visible page reloads; the other pages hold the new keyword, but their
                // rows stay as they were until they are refreshed.
                int item = act_inventory_list_vp.getCurrentItem();
                if (0 ==  item) {
                    mGoodsListFragment.refreshData();
                } else if (1 == item) {
                    mWarehouseInFragment.refreshData();
                } else if (2 == item) {
                    mSellIngFragment.refreshData();
                } else if (3 == item) {
                    mInventoryWarningFragment.refreshData();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInventoryListChangeEvent(InventoryListChangeEvent event) {
        // Reuses the search button's click path, so a change event reloads just the current page
        // with the stored keyword.
        view_goods_search_right.performClick();
    }

    private void initViewPager() {
        mGoodsListFragment = GoodsListFragment.getInstance();
        mWarehouseInFragment = WarehouseInFragment.getInstance();
        mSellIngFragment = SellIngFragment.getInstance();
        mInventoryWarningFragment = InventoryWarningFragment.getInstance();
        // Titles are matched to fragments by index, so this array and mFragments must keep the
        // same order.
        mTitles = new String[]{"商品列表", "仓库中", "出售中", "库存预警"};
        mFragments = new ArrayList<>(4);
        mFragments.add(mGoodsListFragment);
        mFragments.add(mWarehouseInFragment);
        mFragments.add(mSellIngFragment);
        mFragments.add(mInventoryWarningFragment);
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // An offscreen limit equal to the page count keeps all four fragments alive, so each keeps
        // its loaded rows and keyword while the user switches tabs.
        act_inventory_list_vp.setOffscreenPageLimit(mFragments.size());
        act_inventory_list_vp.setAdapter(mVpAdapter);
        act_inventory_list_tab_layout.setViewPager(act_inventory_list_vp);
        // Registered after the adapter is set so that onPageSelected follows every later page
        // change.
        act_inventory_list_vp.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The last page, index 3, gets no batch options in setPopListView, so its button is
        // hidden; every other page shows it.
        if (mFragments.size() - 1 == position) {
            mYangTitleBar.setRightTextVisible(false);
        } else {
            mYangTitleBar.setRightTextVisible(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The same string goes to all four pages, and an empty field passes an empty keyword on
        // unchanged.
        String key = s.toString();
        mGoodsListFragment.refreshKeyword(key);
        mWarehouseInFragment.refreshKeyword(key);
        mSellIngFragment.refreshKeyword(key);
        mInventoryWarningFragment.refreshKeyword(key);
    }

    /**
     * 批量操作
     *
     * @param view 点击
     */
    private void batchOperate(View view) {
        // The popup and its list are built once; later calls only rebuild the options and show it
        // again.
        if (mBatchPop == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.act_inventory_list_batch, null);
            mBatchPop = new BasePopupWindow.Builder()
                    .setContentView(contentView)
                    .create();
            mBatchPopLv = contentView.findViewById(R.id.act_inventory_list_batch_lv);
        }
        // Options are rebuilt before every show because they depend on the page selected at click
        // time.
        setPopListView();
        // Anchored at the right edge of the window, vertically just below the clicked view (see
        // popShowLocationByView), with no horizontal offset.
        mBatchPop.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, popShowLocationByView(view));
        // The activity window is dimmed to half opacity while the popup is up, and the dismiss
        // listener restores full opacity; setting the listener on each show replaces the previous
        // one.
        setWindowAlpha(0.5f);
        mBatchPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * 设置pop.listview数据
     */
    private void setPopListView() {
        // The adapter and click listener are attached only once, since the list view is reused
        // along with the popup.
        if (mBatchPopAdapter == null) {
            mBatchPopAdapter = new BaseCommonAdapter<BatchOptionBean>(mContext,
                    R.layout.act_inventory_list_batch_item) {
                @Override
                protected void convert(BaseViewHolder mHolder, BatchOptionBean item, int position) {
                    mHolder.setBackgroundResource(R.id.act_inventory_list_batch_item_icon, item.getIcon())
                            .setText(R.id.act_inventory_list_batch_item_title, item.getTitle());
                }
            };
            mBatchPopLv.setAdapter(mBatchPopAdapter);
            mBatchPopLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The page is read when the option is tapped; index 3 matches no branch, in
                    // line with the empty option list built for that page.
                    mBatchPop.dismiss();
                    BatchOptionBean option = mBatchPopAdapter.getDataByPosition(position);
                    String title = option.getTitle();
                    int item = act_inventory_list_vp.getCurrentItem();
                    if (0 ==  item) {
                        mGoodsListFragment.setBatch(title);
                    } else if (1 == item) {
                        mWarehouseInFragment.setBatch(title);
                    } else if (2 == item) {
                        mSellIngFragment.setBatch(title);
                    }
                }
            });
        }
        // Options per page: 0 gets three, 1 gets two, 2 gets one, and any other index gets none.
        // These titles are exactly the strings each page's setBatch receives.
        List<BatchOptionBean> tempData = new ArrayList<>(3);
        int item = act_inventory_list_vp.getCurrentItem();
        if (0 ==  item) {
            tempData.add(new BatchOptionBean(R.mipmap.warehouse_into, "批量入库"));
            tempData.add(new BatchOptionBean(R.mipmap.warehouse_warning, "批量预警"));
            tempData.add(new BatchOptionBean(R.mipmap.warehouse_del, "批量删除"));
        } else if (1 == item) {
            tempData.add(new BatchOptionBean(R.mipmap.warehouse_shelves, "批量上架"));
            tempData.add(new BatchOptionBean(R.mipmap.warehouse_out, "批量出库"));
        } else if (2 == item) {
            tempData.add(new BatchOptionBean(R.mipmap.warehouse_sold_out, "批量下架"));
        }
        // Clearing first prevents options from a previously visited page from staying in the list.
        mBatchPopAdapter.clearData();
        mBatchPopAdapter.addAllData(tempData);
    }

    /**
     * 根据view获取显示的位置
     *
     * @param view 显示的view
     * @return y轴的位置
     */
    private int popShowLocationByView(View view) {
        // getLocationOnScreen fills x and y, and only y is used; for example, an anchor whose top
        // is at y 120 with height 56 gives 176, the first row below it.
        int[] screen = new int[2];
        view.getLocationOnScreen(screen);
        return screen[1] + view.getHeight();
    }

    /**
     * 设置窗口的透明度
     */
    private void setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        // Writing the changed params back through setAttributes applies the alpha to the whole
        // activity window, not only to the content view.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }
}
