/*
 * Bottom sheet that lets the user choose a delivery method and, for pickup, a pickup point, then
 * reports the chosen ids through OnChooseType. Both lists are filled once from the DeliveryBean
 * passed to the constructor: a four-column grid of delivery methods and a vertical list of pickup
 * points. Item clicks update the selection indices and ids held in fields, and
 * notifyDataSetChanged redraws the highlight. take_list_btn sends deliveryId, takeId and type to
 * the listener and closes the dialog.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.widgets.dialog.BaseDialog;

/**
 * 选择配送方式 dialog
 */
public class ChoosedeliverymethodDialog extends BaseDialog implements View.OnClickListener {
    ImageView dialog_goods_details_close;
    RecyclerView delivery_list;
    private RecyclerView take_list;
    View take_list_line;
    TextView take_list_btn;
    private LinearLayout no_take_list;

    private DeliveryBean deliveryBean;
    private CommonAdapter<DeliveryBean.DeliveryDetailsBean> deliveryAdapter;
    private CommonAdapter<DeliveryBean.TakeBean> takeBeanCommonAdapter;
    /**
     * Index of the checked pickup point in take_list, or -1 when none is checked.
     */
    private int defalutPostion = -1;
    /**
     * Index of the highlighted delivery method. It starts at 0, so the first item is drawn as
     * selected before any click, while deliveryId and type stay -1 until an item is actually
     * tapped.
     */
    private int delivertTypePosition = 0;
    private OnChooseType onChooseType;
    private int deliveryId = -1;
    /**
     * Id of the chosen pickup point: -1 before any choice, 0 after a non-pickup method is picked,
     * and otherwise the id of the tapped point.
     */
    private int takeId = -1;
    private int type = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_chosedeliverymethod;
    }

    public ChoosedeliverymethodDialog(@NonNull Context context, DeliveryBean bean) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setWidthHeight(1, 0.7f);
        setAnimation(R.style.DialogBottomAnim);
        deliveryBean = bean;
        // initView runs after deliveryBean is stored because both list builders read it.
        initView();
    }

    private void initView() {
        dialog_goods_details_close = (ImageView) findViewById(R.id.dialog_goods_details_close);
        dialog_goods_details_close.setOnClickListener(this);
        delivery_list = (RecyclerView) findViewById(R.id.delivery_list);
        take_list = (RecyclerView) findViewById(R.id.take_list);
        take_list_line = findViewById(R.id.take_list_line);
        take_list_btn = (TextView) findViewById(R.id.take_list_btn);
        take_list_btn.setOnClickListener(this);
        no_take_list = (LinearLayout) findViewById(R.id.no_take_list);
        // deliveryType runs before takeList, yet its click handler uses takeBeanCommonAdapter.
        // This works because clicks can only arrive once both adapters exist.
        deliveryType();
        takeList();
    }

    private void deliveryType() {
        deliveryAdapter = new CommonAdapter<DeliveryBean.DeliveryDetailsBean>(getContext(), R.layout.item_choosedelivery) {
            @Override
            protected void convert(final ViewHolder mHolder, DeliveryBean.DeliveryDetailsBean item, int position) {
                // The item at delivertTypePosition gets the check background and the theme color;
                // every other item gets the plain background and black text.
                mHolder.setText(R.id.delivery_tv, item.getName())
                        .setBackgroundResource(R.id.delivery_tv, position == delivertTypePosition ? R.drawable.act_choosedelivery_check_bg : R.drawable.search_tv_bg)
                        .setTextColor(R.id.delivery_tv, position == delivertTypePosition ? ContextCompat.getColor(ChoosedeliverymethodDialog.this.getContext(), R.color.theme_color) : ContextCompat.getColor(ChoosedeliverymethodDialog.this.getContext(), R.color.black));
            }
        };
        // Four columns per row, so a fifth method wraps onto a second row.
        delivery_list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        delivery_list.setAdapter(deliveryAdapter);
        deliveryAdapter.addAllData(deliveryBean.getDelivery());
        deliveryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //自提
                if (deliveryAdapter.getAllData().get(position).getType() == 2) {
                    take_list_btn.setVisibility(View.VISIBLE);
                    if (deliveryBean.getTake().size() > 0) {
                        take_list_line.setVisibility(View.VISIBLE);
                        take_list.setVisibility(View.VISIBLE);
                        no_take_list.setVisibility(View.GONE);
                    } else {
                        take_list.setVisibility(View.GONE);
                        no_take_list.setVisibility(View.VISIBLE);
                    }
                }
                //普通
                else {
                    // Any other type drops the pickup choice: takeId becomes 0, the checkbox is
                    // cleared and redrawn, and the pickup area is hidden. take_list is made
                    // INVISIBLE rather than GONE, so it keeps its space in the layout.
                    takeId = 0;
                    defalutPostion = -1;
                    takeBeanCommonAdapter.notifyDataSetChanged();
                    take_list.setVisibility(View.INVISIBLE);
                    take_list_line.setVisibility(View.GONE);
                    no_take_list.setVisibility(View.GONE);
                }
                // Selection state is stored after the branch, so both paths end with the tapped
                // item highlighted and its id and type ready for take_list_btn.
                delivertTypePosition = position;
                deliveryAdapter.notifyDataSetChanged();
                deliveryId = deliveryAdapter.getAllData().get(position).getId();
                type = deliveryAdapter.getAllData().get(position).getType();
            }
        });
    }

    private void takeList() {
        takeBeanCommonAdapter = new CommonAdapter<DeliveryBean.TakeBean>(getContext(), R.layout.item_delivery_take) {
            @Override
            protected void convert(final ViewHolder mHolder, DeliveryBean.TakeBean item, int position) {
                // The address joins the province, city, area and street parts with no separators.
                // Only the row at defalutPostion shows the selected checkbox.
                mHolder.setText(R.id.name, item.getName())
                        .setText(R.id.address, item.getProvince() + item.getCity() + item.getArea() + item.getAddress())
                        .setText(R.id.mobile, "" + item.getMobile())
                        .setImageResource(R.id.take_check, position == defalutPostion ? R.mipmap.checkbox_select : R.mipmap.checkbox_normal);
            }
        };
        take_list.setLayoutManager(new LinearLayoutManager(getContext()));
        take_list.setAdapter(takeBeanCommonAdapter);
        takeBeanCommonAdapter.addAllData(deliveryBean.getTake());
        take_list.addItemDecoration(new ListItemDecoration(getContext(), 1, R.color.line_light_color, true));
        takeBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Single choice: storing the new index and redrawing the whole list unchecks the
                // previous row.
                defalutPostion = position;
                takeBeanCommonAdapter.notifyDataSetChanged();
                takeId = takeBeanCommonAdapter.getAllData().get(position).getId();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_goods_details_close:
                dismiss();
                break;
            // Sends the current selection even when nothing was tapped, in which case the listener
            // gets -1 for deliveryId, takeId and type.
            case R.id.take_list_btn:
                if (onChooseType != null) {
                    onChooseType.getType(deliveryId, takeId, type);
                }
                dismiss();
                break;
        }
    }


    public interface OnChooseType {
        /**
         * takeId is 0 for a non-pickup method and -1 if no pickup point was chosen.
         */
        void getType(int deliveryId, int takeId, int type);
    }

    public void setOnChooseTypeListen(OnChooseType onChooseTypeListen) {
        this.onChooseType = onChooseTypeListen;
    }
}
