/*
 * Shows a single-column category picker in a popup as wide as the screen and half as tall, filled
 * from the list given to the constructor. Tapping a row moves the highlight, reports that entry's
 * id, name and row to OnGotoListener, and closes the popup.
 */
package com.torvelio.btw.ui.service.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.service.bean.ServiceListBean;
import com.torvelio.btw.widget.FixedPopupWindow;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class AllClassificationPopupWindow extends FixedPopupWindow {


    private Context mContext;

    private BaseCommonAdapter<ServiceListBean.CateAllBean> mBaseCommonAdapter;
    private ListView pop_all_classification_list;
    /**
     * Highlighted row. The default of -1 matches no row, so nothing is highlighted unless the
     * caller passes a valid index.
     */
    private int position = -1;


    /**
     * Replaced in the constructor by the caller's list; both the adapter and the click handler
     * index into it.
     */
    private List<ServiceListBean.CateAllBean> lists = new ArrayList<>();

    public AllClassificationPopupWindow(Context mContext, int position, List<ServiceListBean.CateAllBean> list) {
        this.mContext = mContext;
        this.position = position;
        setAnimationStyle(R.style.DialogCentreAnim);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_all_classification, null, false);
        setContentView(view);
        setWidth(SystemUtil.getScreenWidth());
        setHeight(SystemUtil.getScreenHeight() / 2);
        // Assigned before initView, which loads lists into the adapter.
        lists = list;
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });

        initView(view);
    }

    private void initView(View view) {

        pop_all_classification_list = (ListView) view.findViewById(R.id.pop_all_classification_list);
        initListView();
    }

    private void initListView() {

        mBaseCommonAdapter = new BaseCommonAdapter<ServiceListBean.CateAllBean>(mContext, R.layout.item_classification_left_list) {
            @Override
            protected void convert(BaseViewHolder mHolder, ServiceListBean.CateAllBean item, int position) {
                TextView item_classification__left_tv_title = (TextView) mHolder.getView(R.id.item_classification__left_tv_title);
                item_classification__left_tv_title.setText(item.getName());
                // Compares against the outer field, because the position parameter here is the row
                // being drawn.
                if (position == AllClassificationPopupWindow.this.position) {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    item_classification__left_tv_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.layout_gray_bg));
                } else {
                    item_classification__left_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    item_classification__left_tv_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        };
        pop_all_classification_list.setAdapter(mBaseCommonAdapter);
        mBaseCommonAdapter.addAllData(lists);
        pop_all_classification_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before notifyDataSetChanged so the redraw highlights the tapped row, and
                // then used to look up the reported entry.
                AllClassificationPopupWindow.this.position = position;
                mBaseCommonAdapter.notifyDataSetChanged();
                if (onGotoListener != null) {
                    onGotoListener.selectPosition(lists.get(AllClassificationPopupWindow.this.position).getId(), lists.get(AllClassificationPopupWindow.this.position).getName(), AllClassificationPopupWindow.this.position);
                }
                dismiss();
            }
        });
    }

    private OnGotoListener onGotoListener;

    /**
     * Receives the tapped entry's id and name and its row, which callers can pass back as the
     * constructor's position.
     */
    public interface OnGotoListener {
        void selectPosition(String id, String name, int position);
    }

    public void setOnGotoListener(OnGotoListener onGotoListener) {
        this.onGotoListener = onGotoListener;
    }
}
