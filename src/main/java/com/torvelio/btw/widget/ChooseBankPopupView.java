/*
 * Bottom popup that lists banks, with a close button and an add-bank button. initPopupContent
 * copies the bank list into the adapter, so setListData has to be called before the popup content
 * is built. Tapping a bank passes that bank to the OnAddListen callback and closes the popup. The
 * add button only notifies the callback.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BankListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;

public class ChooseBankPopupView extends BottomPopupView {
    RecyclerView bank_list;
    private CommonAdapter<BankListBean.BankBean> mRvAdapter;
    private BankListBean bankListBean;
    OnAddListen onAddListen;
    TextView close_pop;

    public ChooseBankPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choosebank;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        bank_list = findViewById(R.id.bank_list);
        findViewById(R.id.close_pop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击隐藏此popup
                dismiss();
            }
        });
        findViewById(R.id.add_bank).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open here, so it is up to the listener whether to dismiss it or
                // open another screen.
                if (onAddListen != null) {
                    onAddListen.add();
                }
            }
        });
        mRvAdapter = new CommonAdapter<BankListBean.BankBean>(getContext(), R.layout.item_bank_layout) {
            @Override
            protected void convert(ViewHolder mHolder, BankListBean.BankBean item, final int position) {
                // The bank name and number are joined with no separator. The bank time text goes
                // into daozhang_time.
                mHolder
                        .setText(R.id.bank_name, item.getBankName() + item.getBankNo())
                        .setText(R.id.daozhang_time, item.getBankTime());
            }
        };
        // Without setListData, or before the bank list has loaded, bankListBean is null and the
        // list starts empty.
        mRvAdapter.addAllData(bankListBean == null ? null : bankListBean.getBank());
        bank_list.setLayoutManager(new LinearLayoutManager(getContext()));
        bank_list.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                if (onAddListen != null) {
                    // The bank is taken from the adapter's current data at the clicked position.
                    onAddListen.chooseBank(mRvAdapter.getAllData().get(position));
                }
                // The popup is dismissed whether or not a listener is set.
                dismiss();
            }
        });
    }

    public void setListData(BankListBean bankListBean) {
        this.bankListBean = bankListBean;
    }

    public interface OnAddListen {
        void add();

        void chooseBank(BankListBean.BankBean bankBean);
    }

    /**
     * The listener can be set before or after the popup is shown, because both click handlers read
     * the field when the click happens.
     */
    public void setOnAddListen(OnAddListen onAddListen) {
        this.onAddListen = onAddListen;
    }
}
