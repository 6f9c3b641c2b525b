/*
 * Shows a dialog with the shipment tracking steps for one merchant order. The constructor sets the
 * window size and animation, then runs initView. initView sends the tracking request through
 * MerchantOrderPresenter with this dialog as its view, fills the header and builds the list
 * adapter. Among the MerchantOrderView callbacks, logisticsList appends the returned steps and
 * showErrorMsg shows a toast; the rest do nothing here.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderPresenter;
import com.torvelio.btw.ui.mine.mvp.MerchantOrderView;
import com.torvelio.btw.utils.DisplayUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewLogisticsDialog extends BaseDialog implements MerchantOrderView {
    /**
     * Built by setAdapter at the end of initView; logisticsList writes into it.
     */
    private CommonAdapter<LogisticsListBean> adapter;


    private MerchantOrderPresenter merchantOrderPresenter;
    private ImageView dialog_goods_param_finish;
    private LinearLayout mviewlogistics_layout;
    private RecyclerView viewlogistics_list;
    private ImageView mlogistics_image;
    private TextView viewlogistics_name;
    private TextView viewlogistics_num;
    OnItemClick onItemClick;
    /**
     * Supplies track_sn and wl_id for the request and wl_name and track_sn for the header line, so
     * it must be assigned before initView runs.
     */
    private MerchantOrdersListBean.OrderBean bean;
    private int dataLength=0;

    public ViewLogisticsDialog(@NonNull Context context, MerchantOrdersListBean.OrderBean bean, String image, String name) {
        super(context);
        setWidthPercent(0.85f);
        setAnimation(R.style.DialogBottomAnim);
        this.bean = bean;
        initView(image,name);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_vierlogistics;
    }

    private void initView(String image, String name) {
        merchantOrderPresenter = new MerchantOrderPresenter(this);

        Map<String, Object> map = new HashMap<>();
        map.put("track_sn", bean.getTrack_sn()); //运单号
        map.put("wl_id", bean.getWl_id()); //物流编号
        map.put("pack", "20001");
        // The presenter was given this dialog as its MerchantOrderView, which is where
        // logisticsList and showErrorMsg are implemented.
        merchantOrderPresenter.logistics(map, "");

        dialog_goods_param_finish = findViewById(R.id.close_dialog);
        mviewlogistics_layout = findViewById(R.id.viewlogistics_layout);
        viewlogistics_list = findViewById(R.id.viewlogistics_list);
        mlogistics_image = findViewById(R.id.logistics_image);
        viewlogistics_name = findViewById(R.id.viewlogistics_name);
        viewlogistics_num = findViewById(R.id.viewlogistics_num);

        // The cast assumes the view's parent is a LinearLayout; any other parent type makes this
        // throw ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mviewlogistics_layout.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is fixed however many steps arrive, and intValue truncates; e.g. a
        // 1920-pixel-tall screen gives 1920 × 0.55 = 1056 pixels.
        linearParams.height = new Double(DisplayUtil.getScreenHeight(getContext()) * 0.55).intValue();// 控件的高设为屏幕高度的55%
        mviewlogistics_layout.setLayoutParams(linearParams);

        GlideUtil.loadImg(getContext(), image, mlogistics_image);
        viewlogistics_name.setText(name);
        // wl_name and track_sn are joined by a colon, e.g. "A" and "123" give "A:123".
        viewlogistics_num.setText(bean.getWl_name() + ":" + bean.getTrack_sn());

        dialog_goods_param_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setAdapter();

    }


    private void setAdapter() {
        adapter = new CommonAdapter<LogisticsListBean>(getContext(), R.layout.item_logisticslist) {
            @Override
            protected void convert(ViewHolder holder, final LogisticsListBean item, final int position) {
                // Day and time are stacked on two lines inside one TextView.
                holder.setText(R.id.tvAcceptTime, item.getDay() + "\n" + item.getTime())
                        .setText(R.id.tvAcceptStation, item.getStation());

                // Row 0 gets the highlighted style: its top connector line is hidden, its text
                // uses the theme colour and its dot is the checked drawable.
                if (position == 0) {
                    TextView mtvTopLine = (TextView) holder.getView(R.id.tvTopLine);
                    mtvTopLine.setVisibility(View.INVISIBLE);
                    holder.setTextColor(R.id.tvAcceptStation, ContextCompat.getColor(ViewLogisticsDialog.this.getContext(), R.color.theme_color));
                    holder.setBackgroundResource(R.id.tvDot, R.drawable.logistics_check);
                } else {
                    // Both branches set the line, the text colour and the dot because RecyclerView
                    // reuses holders. Without this, a holder first bound at row 0 would keep its
                    // hidden line and highlight when it is rebound to a later row.
                    holder.setVisible(R.id.tvTopLine,true);
                    holder.setTextColor(R.id.tvAcceptStation, ContextCompat.getColor(ViewLogisticsDialog.this.getContext(), R.color.gray1));
                    holder.setBackgroundResource(R.id.tvDot, R.drawable.logistics_no_check);
                }
            }
        };
        viewlogistics_list.setLayoutManager(new LinearLayoutManager(getContext()));
        viewlogistics_list.setAdapter(adapter);
    }


    /**
     * The loading callbacks are empty, so no progress indicator appears while tracking loads.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUitl.showShort(getContext(), msg);
    }

    @Override
    public void orderListSuc(MerchantOrdersListBean bean) {

    }

    @Override
    public void LikeGoods(List<LikeGoodsListBean> bean) {

    }

    @Override
    public void logisticsList(List<LogisticsListBean> bean) {
        // Appends without clearing, and the only request this dialog sends comes from initView.
        adapter.addAllData(bean);


    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick();
    }
}
