/*
 * Lists the user's delivery addresses in a RecyclerView and shows an empty-state layout when there
 * are none. Refreshing uses the BaseActivityRefresh flow through isRefresh, successAfter and
 * failureAfter. requestData asks the presenter for the list with an empty parameter map, and
 * getAddressList replaces the rows on a refresh and appends them otherwise. Adding or editing
 * opens AddIntegralAddressActivity with a request code, and a RESULT_OK return for that code runs
 * requestData again. A "refushAddreslit" string event also restarts a refresh.
 */
package com.torvelio.btw.ui.integralmall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.AddressListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.mvp.InteAddressDataView;
import com.torvelio.btw.ui.integralmall.mvp.IntegralAddressDataPresenter;
import com.torvelio.btw.ui.mine.SelectIntegralActivity;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *     desc   : 收货地址选择
 */

public class ChooseAddressActivity extends BaseActivityRefresh<IntegralAddressDataPresenter, RecyclerView>
        implements InteAddressDataView {
    @BindView(R.id.choose_address_list)
     RecyclerView mchoose_address_list;
     @BindView(R.id.no_address)
     LinearLayout mno_address;
    private CommonAdapter<AddressListBean> mRvAdapter;
    /**
     * Add, edit and the row tap all share this one request code, so onActivityResult reloads after
     * any of them returns RESULT_OK.
     */
    private final int REQUEST_ADD_OR_EDIT_ADDRESS = 11;

    @Override
    public int getLayoutId() {
        return R.layout.act_chooseaddress;
    }

    @Override
    public IntegralAddressDataPresenter initPresenter() {
        return new IntegralAddressDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("收货地址");
         // initRv must run before any response arrives, because getAddressList and showErrorMsg
         // both use mRvAdapter.
         initRv();
    }

    @Override
    public void requestData() {
        // The map is empty, so no filter or paging parameters are sent from here.
        Map<String, String> paramsMap = new HashMap<>();
        getPresenter().getaddressList(paramsMap);
    }

    @OnClick(R.id.choose_new_address)
    void choose_new_address() {
        gotoActivity(AddIntegralAddressActivity.class, REQUEST_ADD_OR_EDIT_ADDRESS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Only this exact string triggers a refresh. Every other String event is ignored.
        if ("refushAddreslit".equals(event)) {
            startRefresh();
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<AddressListBean>(mContext, R.layout.item_choose_address) {

            @Override
            protected void convert(ViewHolder mHolder, final AddressListBean item, int position) {
                //0不是 1是
                if ("1".equals(item.getIs_default())) {
                    mHolder.setImageResource(R.id.address_default_statu, R.mipmap.check_pay);
                } else {
                    mHolder.setImageResource(R.id.address_default_statu, R.mipmap.no_check_address);
                }

                // address_details joins province, city, district and detail text with no
                // separators.
                mHolder.setText(R.id.address_name, item.getSname())
                        .setText(R.id.address_phone, item.getSmobile())
                        .setText(R.id.address_details, item.getSprovince() + item.getScity() + item.getSdistrict() + item.getSaddress());

                // The edit icon passes the row's bean under "address". AddIntegralAddressActivity
                // reads it there to enter edit mode.
                mHolder.setOnClickListener(R.id.edit_address, mHolder.getAdapterPosition(), new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle mBundel = new Bundle();
                        mBundel.putSerializable("address", item);
                        gotoActivity(AddIntegralAddressActivity.class, mBundel, REQUEST_ADD_OR_EDIT_ADDRESS);
                    }
                });

            }
        };

        mchoose_address_list.setLayoutManager(new LinearLayoutManager(mContext));
        mchoose_address_list.setAdapter(mRvAdapter);
        mchoose_address_list.setNestedScrollingEnabled(false);

        // Tapping a row body opens SelectIntegralActivity, not the editor, with the same request
        // code.
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                gotoActivity(SelectIntegralActivity.class, REQUEST_ADD_OR_EDIT_ADDRESS);
            }
        });
    }

    @Override
    public void getAddressList(List<AddressListBean> list) {
        // On a refresh the old rows are cleared first. Otherwise the new rows are appended to the
        // existing ones.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(list);
        // successAfter receives the total row count after the merge, not the size of this
        // response.
        successAfter(mRvAdapter.getItemCount());
        // The empty state is chosen after the merge, so a refresh that returns no rows shows
        // mno_address.
        if (mRvAdapter.getItemCount() < 1) {
            mno_address.setVisibility(View.VISIBLE);
        } else {
            mno_address.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteAddress(List<IntrGralBannerBean> list) {

    }

    @Override
    public void addorEditAddress(List<IntrGralGoodListBean> list) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The row count reported here is unchanged, since nothing was added on failure.
        failureAfter(mRvAdapter.getItemCount());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required, so a cancelled editor or another request code leaves the
        // list as it is.
        if (RESULT_OK == resultCode && REQUEST_ADD_OR_EDIT_ADDRESS == requestCode) {
            requestData();
        }
    }
}
