/*
 * Shows a bottom-anchored list of strings, with the row at a given index drawn in a highlight
 * color and the last row's divider hidden. The constructor sets up the window and an adapter over
 * the initially empty list field; setData then swaps in the real list and index and rebuilds the
 * adapter through initView. Tapping a row dismisses the dialog and reports the row's position to
 * the OnGotoListener, while the cancel text only dismisses.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsTestBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除输入地址
 */

public class DeleteAddressDialog extends Dialog implements View.OnClickListener {

    private int mposition = -1;
    private List<SupplyGoodsTestBean> mBeanList;

    private CommonAdapter<String> mCommonAdapter;
    private RecyclerView view_dialog_delete;

    private List<String> list = new ArrayList<>();
    private final int[] IMG_DATA = {R.mipmap.share_wx, R.mipmap.share_pyq, R.mipmap.share_qq, R.mipmap.share_qqkj};
    private final String[] TITLE_DATA = {"微信", "微信朋友圈", "QQ好友", "QQ空间"};

    private TextView view_dialog_tv_cancel;

    public DeleteAddressDialog(Context mContext) {
        super(mContext, R.style.style_dialog_fuzzy);
        setContentView(R.layout.view_dialog_deleteaddress);
        // The window is pinned to the bottom and stretched to the screen width reported by
        // SystemUtil; the final setAttributes call applies every value, including the width
        // assigned after onWindowAttributesChanged.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        lp.width = SystemUtil.getScreenWidth();
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        initView();
    }

    private void initView() {
        view_dialog_delete = (RecyclerView) findViewById(R.id.delete_list);
        view_dialog_tv_cancel = (TextView) findViewById(R.id.view_dialog_tv_cancel);
        view_dialog_tv_cancel.setOnClickListener(this);

        // A new adapter is created on each initView call, and it is filled from whatever list the
        // field holds at that moment.
        mCommonAdapter = new CommonAdapter<String>(getContext(), R.layout.item_delete_dialog) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {

                TextView delelte_tv = (TextView) mHolder.getView(R.id.delelte_tv);
                delelte_tv.setText(item);

                // Compares against the list field, which setData replaces before rebuilding; with
                // three items only position 2 hides its bottem_line divider.
                if (mHolder.getAdapterPosition() == list.size() - 1) {
                    mHolder.setVisible(R.id.bottem_line, false);
                } else {
                    mHolder.setVisible(R.id.bottem_line, true);
                }

                // mposition starts at -1, which matches no adapter position, so until setData
                // supplies an index every row is drawn black.
                if (mposition == position) {
                    mHolder.setTextColor(R.id.delelte_tv, ContextCompat.getColor(mContext, R.color.btn_nopress_color));
                } else {
                    mHolder.setTextColor(R.id.delelte_tv, ContextCompat.getColor(mContext, R.color.black));

                }


            }

        };

        view_dialog_delete.setAdapter(mCommonAdapter);
        view_dialog_delete.setLayoutManager(new LinearLayoutManager(getContext()));
        mCommonAdapter.addAllData(list);

        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The dialog is dismissed before the callback runs; without a listener a tap only
                // dismisses.
                dismiss();
                if (onGotoListener != null) {
                    onGotoListener.gotoMall(position);
                }

            }
        });

    }

    /**
     * Replaces the list reference and the highlighted index, then rebuilds the adapter from
     * scratch; e.g. setData(["A","B"], 1) shows two rows with "B" highlighted and "B" drawn
     * without a divider. Calling it again repeats the rebuild and registers the click listener on
     * the new adapter.
     */
    public void setData(List<String> data,int index) {
        this.mposition=index;
        this.list = data;
        initView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_dialog_tv_cancel:
                dismiss();
                break;
            default:
        }
    }

    public void setOnGotoListener(OnGotoListener onGotoListener) {
        this.onGotoListener = onGotoListener;
    }

    private OnGotoListener onGotoListener;

    public interface OnGotoListener {
        void gotoMall(int position);

    }


}
