/*
 * Lets the current shop price the SKU lines of one demand and submit them as a quote. The demand
 * arrives as a Parcelable extra named "type"; its title fills the header and its SKU list fills
 * the adapter. Tapping a row remembers its position and opens SetPriceActivity, whose RESULT_OK
 * reply writes the PRICE and STATUS extras into that row's bean. Confirming sends every row whose
 * price is not "0" through the presenter as a JSON array. On success the activity returns
 * RESULT_OK and finishes, and every pause sends an access record.
 */
package com.torvelio.btw.ui.demand;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
import com.torvelio.btw.ui.demand.mvp.DemandPresenter;
import com.torvelio.btw.ui.demand.mvp.DemandView;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImmQuoteActivity
        extends BaseActivity<DemandPresenter>
        implements DemandView {
    @BindView(R.id.act_imm_quote_title_tv)
    TextView act_imm_quote_title_tv;
    @BindView(R.id.act_imm_quote_rv)
    RecyclerView act_imm_quote_rv;
    /**
     * Its beans are the only store of quote data: price edits are written into them and the
     * submission reads them back.
     */
    private CommonAdapter<DemandListDetailsBean.ListBean.SkuBean> mRvAdapter;

    String demand_id;
    /**
     * Read once in initView and reused both for the quote request and for the access record.
     */
    String shopId;

    @Override
    public int getLayoutId() {
        return R.layout.act_imm_quote;
    }

    @Override
    public DemandPresenter initPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("立即报价");
        shopId = UserBiz.getShopId();
        initRv();
    }

    @Override
    public void requestData() {
        // Nothing is fetched from the network here; the whole demand comes from the launching
        // intent's "type" extra.
        DemandListDetailsBean.ListBean listBean = getIntent().getParcelableExtra("type");
        act_imm_quote_title_tv.setText(listBean.getTitle());
        demand_id = listBean.getId();
        mRvAdapter.addAllData(listBean.getSku());
    }

    @OnClick({R.id.act_imm_quote_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_imm_quote_confirm:
                demandQuote();
                break;
        }
    }


    private void demandQuote() {
        // Prices are compared as text, so any string other than exactly "0", such as "0.00",
        // counts as a quote.
        int count = 0;
        for (int i = 0; i < mRvAdapter.getItemCount(); i++) {
            if (!"0".equals(mRvAdapter.getDataByPosition(i).getPrice())) {
                count++;
            }
        }
        if (count == 0) {
            showToast("至少要有一个报价");
        } else {
            // Example: rows priced "0", "12" and "0" give a one-element array built from the
            // second row, with cate_id taken from that SKU's id.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mRvAdapter.getItemCount(); i++) {
                DemandListDetailsBean.ListBean.SkuBean dataByPosition = mRvAdapter.getDataByPosition(i);
                if (!"0".equals(mRvAdapter.getDataByPosition(i).getPrice())) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("name", dataByPosition.getCate_name());
                        object.put("price", dataByPosition.getPrice());
                        object.put("status", dataByPosition.getStatus());
                        object.put("cate_id", dataByPosition.getId());
                        jsonArray.put(object);
                    } catch (JSONException e) {
                        // A failed put only drops that row; the remaining rows are still added and
                        // submitted.
                        e.printStackTrace();
                    }
                }
            }

            // The second argument is the literal "2"; the reply arrives in DemandQuoteSuc.
            getPresenter().DemandQuote(demand_id, "2", shopId, jsonArray);
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<DemandListDetailsBean.ListBean.SkuBean>(mContext, R.layout.act_imm_quote_item) {
            @Override
            protected void convert(ViewHolder mHolder, DemandListDetailsBean.ListBean.SkuBean item, int position) {
                mHolder.setText(R.id.act_imm_quote_item_name, item.getCate_name());
                TextView act_imm_quote_item_price = mHolder.getView(R.id.act_imm_quote_item_price);
                // Quoted rows show the price after a ¥ sign in orange, so "12" displays as "¥ 12";
                // unquoted rows show placeholder text in gray.
                if (!"0".equals(item.getPrice())) {
                    act_imm_quote_item_price.setText(String.format("¥ %s", item.getPrice()));
                    act_imm_quote_item_price.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_orange));
                } else {
                    act_imm_quote_item_price.setText("未报价");
                    act_imm_quote_item_price.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                }
            }
        };

        act_imm_quote_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_imm_quote_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.gray3));
        act_imm_quote_rv.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // onActivityResult does not check request code 17, so Select_Position alone links
                // the reply to this row.
                Select_Position = position;
                gotoActivity(SetPriceActivity.class, 17);
            }
        });
    }

    // row whose price is being edited in SetPriceActivity
    private int Select_Position = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any RESULT_OK reply overwrites the remembered row's price and status.
            // notifyDataSetChanged then rebinds the rows so the new text and colour appear.
            DemandListDetailsBean.ListBean.SkuBean skuBean = mRvAdapter.getAllData().get(Select_Position);
            skuBean.setPrice(data.getStringExtra("PRICE"));
            skuBean.setStatus(data.getStringExtra("STATUS"));
            mRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void DemandListSuc(DemandListBean bean) {

    }

    @Override
    public void DemandListDetailsSuc(DemandListDetailsBean bean) {

    }

    @Override
    public void AddCollectSuc(CommonBean bean) {

    }

    @Override
    public void CancelCollectSuc(CommonBean bean) {

    }

    @Override
    public void OnceAgainSuc() {

    }

    @Override
    public void addPurseSuc(CommonBean bean) {

    }

    @Override
    public void DemandQuoteSuc(CommonBean bean) {
        showToast("报价成功");
        // RESULT_OK tells the launching screen that a quote was sent, so that screen can refresh.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void ProcurementModifySuc(CommonBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the one after finish(), with the literal "11" and the
        // shop id read in initView.
        AccessRecordUtils.getHttpAR(mContext, "11", start_time, end_time, MainActivity.mAddress, shopId);
    }
}
