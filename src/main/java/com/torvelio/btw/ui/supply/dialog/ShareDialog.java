/*
 * Bottom share sheet showing a grid of share targets and a cancel label. Both constructors style
 * the window to sit at the bottom at screen width. Then initView builds mBeanList from parallel
 * icon and title arrays, binds it to a grid adapter and wires the clicks. type picks the set: 1
 * gives the two WeChat entries, and any other value gives all four, including the 0 left by the
 * one-argument constructor. A tapped cell dismisses the dialog and reports its grid position to
 * the OnGotoListener, so callers must read that position against the list currently shown.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsTestBean;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private GridView view_dialog_gv;
    private TextView view_dialog_tv_cancel;
    /**
     * IMG_DATA and TITLE_DATA are parallel, so index i in one pairs with index i in the other.
     * Both must keep the same length, because initView loops over the title length to index the
     * images.
     */
    private final int[] IMG_DATA = new int[]{R.mipmap.share_wx, R.mipmap.share_pyq, R.mipmap.share_qq, R.mipmap.share_qqkj};
    private final String[] TITLE_DATA = new String[]{"微信", "微信朋友圈", "QQ好友", "QQ空间"};
    /**
     * The same pairing rule holds for the two-entry arrays used when type is 1.
     */
    private final String[] TITLE_ONLY_DATA = new String[]{"微信", "微信朋友圈"};
    private final int[] IMG_ONLY_DATA = new int[]{R.mipmap.share_wx, R.mipmap.share_pyq};
    private BaseCommonAdapter<SupplyGoodsTestBean> mCommonAdapter;
    private OnGotoListener onGotoListener;
    private List<SupplyGoodsTestBean> mBeanList;
    /**
     * initView reads this once to choose the entries, so it must be set before initView runs.
     */
    private int type;    //1、只显示微信、朋友圈  其他、全显示

    public ShareDialog(Context mContext) {
        super(mContext, R.style.style_dialog_fuzzy);
        setContentView(R.layout.view_dialog_share);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        // Gravity and offsets are applied here; the width is set afterwards and reaches the window
        // through setAttributes below.
        ShareDialog.this.onWindowAttributesChanged(lp);
        lp.width = SystemUtil.getScreenWidth(); // 宽度
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        initView();
    }

    public ShareDialog(Context mContext, int type) {
        super(mContext, R.style.style_dialog_fuzzy);
        // Assigned before initView, which reads it; the one-argument constructor leaves it at 0.
        this.type = type;
        setContentView(R.layout.view_dialog_share);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        ShareDialog.this.onWindowAttributesChanged(lp);
        lp.width = SystemUtil.getScreenWidth(); // 宽度
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        initView();
    }

    private void initView() {
        mBeanList = new ArrayList<>();
        if (type == 1) {
            // type 1 builds two beans, 微信 and 微信朋友圈; otherwise four beans are built in array
            // order.
            for (int i = 0, size = TITLE_ONLY_DATA.length; i < size; i++) {
                SupplyGoodsTestBean supplyGoodsTestBean = new SupplyGoodsTestBean();
                supplyGoodsTestBean.setImg(IMG_ONLY_DATA[i]);
                supplyGoodsTestBean.setTitle(TITLE_ONLY_DATA[i]);
                mBeanList.add(supplyGoodsTestBean);
            }
        } else {
            for (int i = 0, size = TITLE_DATA.length; i < size; i++) {
                SupplyGoodsTestBean supplyGoodsTestBean = new SupplyGoodsTestBean();
                supplyGoodsTestBean.setImg(IMG_DATA[i]);
                supplyGoodsTestBean.setTitle(TITLE_DATA[i]);
                mBeanList.add(supplyGoodsTestBean);
            }
        }
        view_dialog_gv = findViewById(R.id.view_dialog_gv);
        view_dialog_tv_cancel = findViewById(R.id.view_dialog_tv_cancel);
        view_dialog_tv_cancel.setOnClickListener(this);

        mCommonAdapter = new BaseCommonAdapter<SupplyGoodsTestBean>(getContext(), R.layout.dialog_share_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, SupplyGoodsTestBean item, int position) {
                ImageView dialog_item_share_img = (ImageView) mHolder.getView(R.id.dialog_item_share_img);
                TextView dialog_item_share_tv = (TextView) mHolder.getView(R.id.dialog_item_share_tv);

                dialog_item_share_tv.setText(item.getTitle());
                dialog_item_share_img.setImageResource(item.getImg());
            }
        };
        view_dialog_gv.setAdapter(mCommonAdapter);
        // addAllData receives mBeanList, the same list that showWachat later edits.
        mCommonAdapter.addAllData(mBeanList);
        view_dialog_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before the listener runs; with no listener set, a tap only
                // dismisses.
                dismiss();
                if (onGotoListener != null) {
                    // position is the cell index in the grid. With all four entries, 2 means QQ好友,
                    // but after showWachat or with type 1 only 0 and 1 exist.
                    onGotoListener.gotoMall(position);
                }
            }
        });

    }

    //只保留微信分享项，移除QQ项
    public void showWachat() {
        // Removes entries titled QQ好友 or QQ空间 from mBeanList by title and calls
        // notifyDataSetChanged after each removal. With type 1 nothing matches and the list stays
        // as it is.
        if (mBeanList.size() > 0) {
            for (int i = 0; i < mBeanList.size(); i++) {
                if ("QQ好友".equals(mBeanList.get(i).getTitle()) || "QQ空间".equals(mBeanList.get(i).getTitle())) {
                    mBeanList.remove(i);
                    // Stepping back keeps the index on the item that slid into the removed slot.
                    // In [微信, 微信朋友圈, QQ好友, QQ空间], removing at 2 moves QQ空间 to 2; i drops to 1, the
                    // loop raises it to 2, and QQ空间 is removed next.
                    i--;
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the cancel label registers this listener, so any other id falls through without
        // action.
        switch (v.getId()) {
            case R.id.view_dialog_tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives the grid position of the tapped share target.
     */
    public interface OnGotoListener {
        void gotoMall(int pos);
    }

    public void setOnGotoListener(OnGotoListener onGotoListener) {
        this.onGotoListener = onGotoListener;
    }
}
