/*
 * Shows one stock document, chosen by a type string and loaded by id through
 * InventoryDetailPresenter: "1" is titled inbound, "2" outbound, anything else stocktake. initView
 * reads type and id from the extras built by getBundle, sets the title and time label, and picks
 * one of two layouts of nested RecyclerViews; requestData then asks for detailInfo. detailInfoSuc
 * fills the outer adapter and the header text. Each outer row builds its own inner adapter when
 * bound and fills it by reading that row back from mRvAdapter.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.DetailInfoBean;
import com.torvelio.btw.ui.merchant.bean.InventoryDetailListBean;
import com.torvelio.btw.ui.merchant.mvp.InventoryDetailPresenter;
import com.torvelio.btw.ui.merchant.mvp.InventoryDetailView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;

import java.util.List;

public class DocumentDetailActivity extends BaseActivity<InventoryDetailPresenter> implements
        InventoryDetailView {

    /**
     * Extra keys shared by getBundle and initView.
     */
    private static final String DETAIL_ID = "DETAIL_ID";
    private static final String TYPE      = "TYPE";
    /**
     * "1", "2" and "3" are the only codes tested; "4", for example, gets the stocktake title but
     * the simple list from initRv, because only "3" selects initComplexRv.
     */
    private String type;
    private String detailId;

    /**
     * Both values go into the started activity's extras; initView reads them with the same keys.
     */
    public static Bundle getBundle(String type, String detailId) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(DETAIL_ID, detailId);
        return bundle;
    }

    @BindView(R.id.act_document_detail_rv)
    RecyclerView  act_document_detail_rv;
    @BindView(R.id.act_document_detail_no)
    TextView      act_document_detail_no;
    @BindView(R.id.act_document_detail_time)
    TextView      act_document_detail_time;
    @BindView(R.id.act_document_detail_info)
    TextView      act_document_detail_info;
    @BindView(R.id.act_document_detail_time_type)
    TextView      act_document_detail_time_type;

    private CommonAdapter<DetailInfoBean.ListBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_document_detail;
    }

    @Override
    public InventoryDetailPresenter initPresenter() {

        return new InventoryDetailPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("入库/出库/盘点详情");
        Bundle bundle = getIntent().getExtras();
        // Requires extras: if the screen starts without them, getExtras returns null and this call
        // throws.
        type = bundle.getString(TYPE);
        detailId = bundle.getString(DETAIL_ID);
        if (isPut()) {
            mYangTitleBar.setTitle("入库详情");
            act_document_detail_time_type.setText("入库时间：");
        } else if (isOut()) {
            mYangTitleBar.setTitle("出库详情");
            act_document_detail_time_type.setText("出库时间：");
        } else {
            mYangTitleBar.setTitle("盘点详情");
            act_document_detail_time_type.setText("盘点时间：");
        }
        // Only "3" gets the layout with system count, real count and gain/loss columns; all other
        // codes get the name and count rows.
        if (isCheck()){
            initComplexRv();
        }else{
            initRv();
        }
    }

    @Override
    public void requestData() {
        getPresenter().detailInfo(detailId);
    }

    /**
     * Outer list for stocktake documents: each row shows a title plus its own nested list of SKUs.
     */
    private void initComplexRv() {
        mRvAdapter = new CommonAdapter<DetailInfoBean.ListBean>(mContext,R.layout.act_document_detail_item_one) {
            @Override
            protected void convert(ViewHolder mHolder, DetailInfoBean.ListBean item, int position) {
                mHolder.setText(R.id.act_document_detail_item_one_title, item.getTitle());
                RecyclerView child_rv = mHolder.getView(R.id.act_document_detail_item_one_rv);
                // A new child adapter is made and attached every time this row is bound, replacing
                // whatever the recycled view held before.
                initChildRvTwo(child_rv,position);
            }
        };
        act_document_detail_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_document_detail_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg));
        act_document_detail_rv.setAdapter(mRvAdapter);
    }
    /**
     * Builds the inner stocktake list for the outer row at this position, showing system and real
     * counts and the gain/loss value.
     */
    private void initChildRvTwo(RecyclerView child_rv, int position) {
        CommonAdapter<DetailInfoBean.ListBean.SkuListBean> mChildRvAdapter = new CommonAdapter<DetailInfoBean.ListBean.SkuListBean>(mContext,R.layout.act_document_detail_item_two) {
            @Override
            protected void convert(ViewHolder mHolder, DetailInfoBean.ListBean.SkuListBean item, int position) {
                mHolder.setText(R.id.act_document_detail_item_two_name,item.getSku_name())
                .setText(R.id.act_document_detail_item_two_oldnum,item.getSystemkc())
                .setText(R.id.act_document_detail_item_two_num,item.getRealkc());
                    // The sign picks the color: if getDouble yields -2.5 the text is "-2.5" in
                    // orange, while 0 and gains use the theme color; String.valueOf gives a gain
                    // of 3 as "3.0".
                    double yk = StringUtil.getDouble(item.getGain_loss());
                if (yk<0){
                    mHolder.setText(R.id.act_document_detail_item_two_money,String.valueOf(yk))
                            .setTextColorRes(R.id.act_document_detail_item_two_money,R.color.price_color_orange);

                }else{
                    mHolder.setText(R.id.act_document_detail_item_two_money,String.valueOf(yk))
                            .setTextColorRes(R.id.act_document_detail_item_two_money,R.color.theme_color );
                }
            }
        };
        child_rv.setLayoutManager(new LinearLayoutManager(mContext));
        child_rv.setAdapter(mChildRvAdapter);
        // Reads the parent row from mRvAdapter by the outer position, so that position must index
        // the same data the outer convert was given.
        mChildRvAdapter.addAllData(mRvAdapter.getDataByPosition(position).getSkulist());
    }
    /**
     * Outer list for inbound, outbound and unknown types, with one nested list of SKU names and
     * counts per row.
     */
    private void initRv() {
        mRvAdapter = new CommonAdapter<DetailInfoBean.ListBean>(mContext, R.layout.act_document_detail_item) {
            @Override
            protected void convert(ViewHolder mHolder, DetailInfoBean.ListBean item, int position) {
                mHolder.setText(R.id.act_document_detail_item_title, item.getTitle());
                // Only "1" and "2" set the quantity label; any other type keeps the label the
                // layout defines.
                if (isPut()) {
                    mHolder.setText(R.id.act_document_detail_item_mode, "入库数量");

                } else if (isOut()) {
                    mHolder.setText(R.id.act_document_detail_item_mode, "出库数量");
                }
                RecyclerView mChildRv = mHolder.getView(R.id.act_document_detail_item_rv);
                initChildRv(mChildRv, position);
            }
        };
        act_document_detail_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_document_detail_rv.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg));
        act_document_detail_rv.setAdapter(mRvAdapter);
    }

    /**
     * Builds the inner list for the outer row at this position, showing each SKU's name and
     * number.
     */
    private void initChildRv(RecyclerView mChildRv, int position) {
        CommonAdapter<DetailInfoBean.ListBean.SkuListBean> mChildRvAdapter = new CommonAdapter<DetailInfoBean.ListBean.SkuListBean>(mContext,
                R.layout.act_document_detail_item_rv_item) {
            @Override
            protected void convert(ViewHolder mHolder, DetailInfoBean.ListBean.SkuListBean mChildItem, int position) {
                mHolder.setText(R.id.act_document_detail_item_rv_item_name,
                        mChildItem.getSku_name())
                        .setText(R.id.act_document_detail_item_rv_item_num,
                                mChildItem.getNum());

            }
        };
        mChildRv.setLayoutManager(new LinearLayoutManager(mContext));
        mChildRv.setAdapter(mChildRvAdapter);
        // Same lookup as initChildRvTwo: the inner data comes from the outer adapter's row at this
        // position.
        mChildRvAdapter.addAllData(mRvAdapter.getDataByPosition(position).getSkulist());
    }

    /**
     * Type codes are compared as strings, with the constant first so a null type yields false
     * instead of throwing.
     */
    private boolean isPut() {
        return "1".equals(type);
    }

    private boolean isOut() {
        return "2".equals(type);
    }
    private boolean isCheck() {
        return "3".equals(type);
    }
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    /**
     * Left empty; this screen takes its data from detailInfoSuc.
     */
    @Override
    public void inventoryDetailListSuc(InventoryDetailListBean mListBean) {

    }

    @Override
    public void detailInfoSuc(DetailInfoBean mListBean) {
        List<DetailInfoBean.ListBean> list = mListBean.getList();
        // The outer adapter exists by this point because initView created one of the two layouts.
        mRvAdapter.replaceData(list);
        DetailInfoBean.InfoBean info = mListBean.getInfo();
        act_document_detail_no.setText(info.getReceipt_sn());
        // add_time is formatted with the pattern yyyy-MM-dd HH:mm.
        act_document_detail_time.setText(DateUtil.timestampToStr(info.getAdd_time(), "yyyy-MM-dd HH:mm"));
        // The remarks label is prepended to the memo text; String.format prints a null memo as
        // "null".
        act_document_detail_info.setText(String.format("%s%s","备注信息：",info.getMemos()));
    }
}
