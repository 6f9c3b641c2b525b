/*
 * Shows a two-pane category picker: a left list of top-level categories, and a right list whose
 * rows each hold a grid of their own child categories. The entry mode read from the launching
 * intent decides three things: the request parameters, whether a search icon appears, and what
 * tapping a grid item does. A tap opens a goods search or a web page, or returns the chosen
 * category to the caller as an activity result. The presenter reports the loaded tree through
 * classifyListSuc, which fills both adapters. leftPos is the shared selection index, read by the
 * left adapter's rendering, the left click handler and the grid click handler.
 */
package com.torvelio.btw.ui.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.WebviewActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.search.SearchActivity;
import com.torvelio.btw.ui.search.SearchGoodsActivity;
import com.torvelio.btw.ui.supply.bean.ClassifyBean;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.torvelio.btw.ui.supply.mvp.ClassifyPresenter;
import com.torvelio.btw.ui.supply.mvp.ClassifyView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.CommonUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 供应链分类页
 */

public class ClassifyActivity extends BaseActivity<ClassifyPresenter> implements ClassifyView {


    @BindView(R.id.id_left_lv)
    ListView id_left_lv;
    @BindView(R.id.id_right_lv)
    ListView id_right_lv;

    /**
     * Callers pass one of these four constants as the enter type in getBundle, and the is* checks
     * below compare the stored type against them to pick the mode.
     */
    public final static String HOME_SUPPLY_CLASSIFY = "HOME_SUPPLY_CLASSIFY";//首页供应链分类跳转
    public final static String ADD_GOODS_CLASSIFY = "ADD_GOODS_CLASSIFY";//添加商品分类跳转
    public final static String ADD_PURSE_CLASSIFY = "ADD_PURSE_CLASSIFY";//添加钱包来源跳转
    public final static String WHOLEASEMARKET = "WHOLEASEMARKET";  //进入分来

    /**
     * These extra keys are private, so callers build the extras through getBundle rather than
     * using the names directly.
     */
    private final static String TYPE = "TYPE";
    private final static String CLASSIFY_ID = "CLASSIFY_ID";

    /**
     * The left adapter holds the top-level items; the right adapter holds the children of the left
     * item at leftPos.
     */
    private BaseCommonAdapter<ClassifyBean> mLeftAdapter;
    private BaseCommonAdapter<ClassifyBean> mRightAdapter;

    private String type;
    private String classifyId;
    /**
     * Index of the selected left item: it starts at 0, classifyListSuc may move it to match
     * classifyId, and left-list taps change it.
     */
    private int leftPos = 0;

    /**
     * Builds the extras that initView reads; classifyId may be null, in which case no left item is
     * preselected and the first one stays selected.
     */
    public static Bundle getBundle(String enterType, String classifyId) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, enterType);
        bundle.putString(CLASSIFY_ID, classifyId);
        return bundle;
    }

    private boolean isHomeSupplyClassify() {
        return HOME_SUPPLY_CLASSIFY.endsWith(type);
    }

    private boolean isWholeaseMarket() {
        return WHOLEASEMARKET.endsWith(type);
    }

    private boolean isAddGoodsClassify() {
        return ADD_GOODS_CLASSIFY.endsWith(type);
    }

    private boolean isAddPurseClassify() {
        return ADD_PURSE_CLASSIFY.endsWith(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_three_level_classify;
    }

    @Override
    public ClassifyPresenter initPresenter() {
        return new ClassifyPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("分类");

        // Without extras there is no mode, so the screen shows an error toast and closes instead
        // of building the lists.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            type = bundle.getString(TYPE);
            classifyId = bundle.getString(CLASSIFY_ID);
            // Only the home supply mode gets a search icon in the title bar, and it opens
            // SearchActivity with the SEARCH_SUPPLY search type.
            if (isHomeSupplyClassify()) {
                mYangTitleBar.setRightIconVisible(true);
                mYangTitleBar.setRightIcon(R.mipmap.nav_search);
                mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = SearchActivity.getBundle("SEARCH_SUPPLY", null);
                        gotoActivity(SearchActivity.class, bundle);
                    }
                });
            } else if (isAddGoodsClassify()) {
            } else if (isAddPurseClassify()) {

            }
            // Both adapters are created here, before any data arrives, so classifyListSuc and the
            // click handlers can rely on them existing.
            initLeftLv();
            initRightLv();
        }


    }

    @Override
    public void requestData() {
        // Each mode sends a different request: home supply calls classifyList with "1" and cate
        // "1", add goods with "1" and cate "3", wholesale with "1" and cate "2", and add purse
        // with "3" and no cate entry; any other type sends nothing.
        if (isHomeSupplyClassify()) {
            Map<String, String> map = new HashMap<>();
            map.put("cate", "1");
            getPresenter().classifyList("1", map);
        } else if (isAddGoodsClassify()) {
            Map<String, String> map = new HashMap<>();
            map.put("cate", "3");
            getPresenter().classifyList("1", map);
        } else if (isAddPurseClassify()) {
            Map<String, String> map = new HashMap<>();
            getPresenter().classifyList("3", map);
        } else if (isWholeaseMarket()) {
            Map<String, String> map = new HashMap<>();
            map.put("cate", "2");
            getPresenter().classifyList("1", map);
        }
    }


    private void initLeftLv() {
        mLeftAdapter = new BaseCommonAdapter<ClassifyBean>(mContext, R.layout.act_three_level_classify_left_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ClassifyBean item, int position) {
                TextView titleTv = (TextView) mHolder.getView(R.id.act_three_level_classify_left_item_title);
                View lineView = mHolder.getView(R.id.act_three_level_classify_left_item_line);

                titleTv.setText(item.getName());
                // The item at leftPos is drawn highlighted, with theme-colored text on a
                // transparent background and its divider line hidden; every other item gets dark
                // text on white with the line shown.
                if (position == leftPos) {
                    titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    titleTv.setBackgroundResource(R.color.trans);
                    lineView.setVisibility(View.GONE);
                } else {
                    titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
                    titleTv.setBackgroundResource(R.color.white);
                    lineView.setVisibility(View.VISIBLE);
                }
            }
        };

        id_left_lv.setAdapter(mLeftAdapter);
        id_left_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping the already selected item does nothing; otherwise the new index is
                // stored, the left list redraws so the highlight moves, and the right list is
                // replaced with the tapped item's children.
                if (position != leftPos) {
                    leftPos = position;
                    mLeftAdapter.notifyDataSetChanged();
                    mRightAdapter.replaceData(mLeftAdapter.getDataByPosition(position).getChildren());
                }
            }
        });
    }

    private void initRightLv() {

        // Each right row shows a second-level category title and a grid of that category's
        // children.
        mRightAdapter = new BaseCommonAdapter<ClassifyBean>(mContext, R.layout.act_three_level_classify_right_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ClassifyBean item, int position) {
                mHolder.setText(R.id.act_three_level_classify_right_item_title, item.getName());
                GridView gridView = (GridView) mHolder.getView(R.id.act_three_level_classify_right_item_gv);
                // The row's own position and name are passed on so the grid can find its children
                // and report the second-level name.
                setGridView(gridView, position, item.getName());
            }
        };

        id_right_lv.setAdapter(mRightAdapter);
    }

    /**
     * A fresh adapter is built for every right row that is bound, and it is filled with the
     * children of the right item at position; the click handler captures that position and looks
     * the tapped child up again through mRightAdapter, so it reads the data the right list holds
     * at click time.
     */
    private void setGridView(GridView gridView, final int position, final String title) {

        BaseCommonAdapter<ClassifyBean> adapter = new BaseCommonAdapter<ClassifyBean>(mContext, R.layout.act_three_level_classify_grid_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ClassifyBean item, int position) {
                // The image path from the item is appended to a fixed host prefix to form the full
                // image address.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.act_three_level_classify_grid_item_img);
                mHolder.setText(R.id.act_three_level_classify_grid_item_title, item.getName());
            }
        };
        gridView.setAdapter(adapter);
        adapter.replaceData(mRightAdapter.getDataByPosition(position).getChildren());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                ClassifyBean cate = mRightAdapter.getDataByPosition(position).getChildren().get(pos);
                String cateId = cate.getId();
                String cateName = cate.getName();
                // In home supply or wholesale mode, a child named 私人订制 opens a web page with that
                // title, and any other child opens the goods search with its name and id.
                if (isHomeSupplyClassify() || isWholeaseMarket()) {
                    if ("私人订制".equals(cate.getName())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("anotherurl", "https://www.wenjuan.com/s/naiABv");
                        bundle.putString("title", "私人订制");
                        gotoActivity(WebviewActivity.class, bundle);
                    } else {
                        Bundle bundle = SearchGoodsActivity.getBundle("SEARCH_SUPPLY", cateName, cateId);
                        gotoActivity(SearchGoodsActivity.class, bundle);
                    }
                } else if (isAddGoodsClassify()) {
                    cateName = CommonUtil.spliceGoodsClassify(mLeftAdapter.getDataByPosition(leftPos).getName(),
                            mRightAdapter.getDataByPosition(position).getName(), cateName
                    );
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_CATE_ID", cateId);
                    intent.putExtra("RESULT_CATE_NAME", cateName);
                    intent.putExtra("RESULT_CATETITLE_NAME", mLeftAdapter.getDataByPosition(leftPos).getName());
                    intent.putExtra("PRODUCT_TYPE", title);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (isAddPurseClassify()) {
                    Intent intent = new Intent();
                    intent.putExtra("RESULT_CATE_ID", cateId);
                    intent.putExtra("RESULT_CATE_NAME", cateName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends an access record each time the screen pauses, using the start_time and end_time
        // fields inherited from BaseActivity and the address held in MainActivity.mAddress.
        AccessRecordUtils.getHttpAR(mContext, "2", start_time,
                end_time, MainActivity.mAddress, "0");

    }

    /**
     * 错误回调
     *
     * @param msg
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void classifyListSuc(ClassifyListBean bean) {

        // The list holds the top-level categories, each carrying its own children.
        List<ClassifyBean> beanList = bean.getList();

        if (isHomeSupplyClassify() || isWholeaseMarket()) {
            // In home supply and wholesale modes, a non-empty classifyId preselects the left item
            // whose id equals it; if the third item has that id, leftPos becomes 2 and the right
            // list shows that item's children, and with no match leftPos keeps its current value.
            if (StringUtil.isNotEmpty(classifyId)) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (classifyId.equals(beanList.get(i).getId())) {
                        leftPos = i;
                        break;
                    }
                }
            }
            // The left adapter is filled first, so that leftPos points into the same list the left
            // list renders and the click handlers later read.
            mLeftAdapter.replaceData(beanList);
            mRightAdapter.replaceData(beanList.get(leftPos).getChildren());
        } else if (isAddGoodsClassify()) {
            // Add goods and add purse modes skip the preselection and show the children of the
            // item at leftPos.
            mLeftAdapter.replaceData(beanList);
            mRightAdapter.replaceData(beanList.get(leftPos).getChildren());

        } else if (isAddPurseClassify()) {
            mLeftAdapter.replaceData(beanList);
            mRightAdapter.replaceData(beanList.get(leftPos).getChildren());
        } else if (isWholeaseMarket()) {

        }

    }

}
