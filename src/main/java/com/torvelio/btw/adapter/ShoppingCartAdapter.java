/*
 * Shows a shopping cart as an expandable list: each CartShopBean is a group, and its item list
 * supplies the CartGoodsBean children. Views are recycled through a holder kept in the row's tag,
 * and every bind sets text, images and listeners again for the current position. User actions
 * write straight into the beans held in the caller's list, setting choose flags or num text, and
 * then report through OnCheckListener or OnReviseCountListener. Minus, add and row clicks only
 * report positions. The optional OnClickListener receives group-title and child-row taps.
 */
package com.torvelio.btw.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.supply.bean.CartGoodsBean;
import com.torvelio.btw.ui.supply.bean.CartShopBean;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;

import java.util.List;

public class ShoppingCartAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<CartShopBean> mData;

    /**
     * Called without a null check from the check boxes and the quantity field, so both listeners
     * must be non-null before rows are bound.
     */
    private OnCheckListener onCheckListener;
    private OnReviseCountListener onReviseCountListener;

    public ShoppingCartAdapter(Context context, List<CartShopBean> data, OnCheckListener onCheckListener, OnReviseCountListener onReviseCountListener) {
        this.mContext = context;
        this.mData = data;

        this.onCheckListener = onCheckListener;
        this.onReviseCountListener = onReviseCountListener;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        List<CartGoodsBean> item = mData.get(groupPosition).getItem();
        // A shop whose item list is null counts as having no goods, so it shows only its group
        // row.
        return item == null ? 0 : item.size();
    }

    @Override
    public CartShopBean getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public CartGoodsBean getChild(int groupPosition, int childPosition) {
        // Reads the item list without the null guard that getChildrenCount applies.
        return mData.get(groupPosition).getItem().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: child ids repeat across groups and all ids shift when data
        // changes, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupViewHolder viewHolder;
        // A fresh view gets a new holder stored as its tag; a recycled view reuses the holder
        // found there.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_shopping_cart_one, null);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        final CartShopBean group = getGroup(groupPosition);
        viewHolder.adapter_shopping_cart_one_title.setText(group.getName());
        viewHolder.adapter_shopping_cart_one_cb.setChecked(group.isChoose());
        // Listeners are replaced on every bind, so a recycled row reports the position and bean it
        // now shows, not those of its earlier use.
        viewHolder.adapter_shopping_cart_one_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is updated first so the listener already sees the new choose state,
                // e.g. tapping an unchecked box stores true and then calls
                // checkGroup(groupPosition, true).
                group.setChoose(((CheckBox) v).isChecked());
                onCheckListener.checkGroup(groupPosition, ((CheckBox) v).isChecked());
            }
        });
        viewHolder.adapter_shopping_cart_one_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onGroupClick(groupPosition);
                }
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_shopping_cart_two, null);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        final CartGoodsBean child = getChild(groupPosition, childPosition);
        viewHolder.adapter_shopping_cart_two_title.setText(child.getTitle());
        // The coupon icon shows only when is_coupons is exactly "1"; null or any other value hides
        // it.
        viewHolder.mid_coupone.setVisibility("1".equals(child.getIs_coupons())?View.VISIBLE:View.GONE);

        viewHolder.adapter_shopping_cart_two_sku.setText(String.format("规格：%s", child.getSku_name()));
        viewHolder.adapter_shopping_cart_two_price.setText(child.getPrice());
        // The image path from the bean is appended to a fixed host, so it must start with a slash,
        // e.g. /a.jpg.
        GlideUtil.loadImg(mContext, "http://www.shop.example" + child.getImg(), viewHolder.adapter_shopping_cart_two_img);
        TextView prompt = viewHolder.adapter_shopping_cart_two_prompt;
        String promptText = child.getPromptText();
        if (StringUtil.isNotEmpty(promptText)) {
            prompt.setVisibility(View.VISIBLE);
            prompt.setText(promptText);
        } else {
            prompt.setVisibility(View.GONE);
        }
        viewHolder.adapter_shopping_cart_two_cb.setChecked(child.isChoose());
        viewHolder.adapter_shopping_cart_two_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                child.setChoose(((CheckBox) v).isChecked());
                onCheckListener.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
            }
        });
        EditText editText = viewHolder.adapter_shopping_cart_two_num;
        // The watcher from this EditText's previous bind is removed first. Otherwise setText below
        // would fire it and write this row's number into the bean the view showed before, and a
        // second watcher would pile up.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Text is set while no watcher is attached, so binding does not call onTextChange; the
        // cursor then goes to the end of the number.
        editText.setText(child.getNum());
        editText.setSelection(editText.length());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the raw text, which may be empty, and then notifies
                // onTextChange without any positions.
                child.setNum(s.toString());
                onReviseCountListener.onTextChange();
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The watcher is kept in the EditText's own tag, separate from the holder in convertView's
        // tag, so the next bind can find and remove it.
        editText.setTag(textWatcher);

        viewHolder.adapter_shopping_cart_two_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus and add only report positions and leave the bean unchanged.
                onReviseCountListener.onMinusNum(groupPosition, childPosition);
            }
        });
        viewHolder.adapter_shopping_cart_two_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReviseCountListener.onAddNum(groupPosition, childPosition);
            }
        });
        viewHolder.adapter_shopping_cart_two_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onChildClick(groupPosition, childPosition);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps reach the caller through the click listener on
        // adapter_shopping_cart_two_ll.
        return false;
    }

    static class GroupViewHolder {
        @BindView(R.id.adapter_shopping_cart_one_cb)
        CheckBox adapter_shopping_cart_one_cb;
        @BindView(R.id.adapter_shopping_cart_one_title)
        TextView adapter_shopping_cart_one_title;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.adapter_shopping_cart_two_ll)
        LinearLayout adapter_shopping_cart_two_ll;
        @BindView(R.id.adapter_shopping_cart_two_cb)
        CheckBox adapter_shopping_cart_two_cb;
        @BindView(R.id.adapter_shopping_cart_two_img)
        ImageView adapter_shopping_cart_two_img;
        @BindView(R.id.adapter_shopping_cart_two_title)
        TextView adapter_shopping_cart_two_title;
        @BindView(R.id.adapter_shopping_cart_two_sku)
        TextView adapter_shopping_cart_two_sku;
        @BindView(R.id.adapter_shopping_cart_two_prompt)
        TextView adapter_shopping_cart_two_prompt;
        @BindView(R.id.adapter_shopping_cart_two_price)
        TextView adapter_shopping_cart_two_price;
        @BindView(R.id.adapter_shopping_cart_two_minus)
        ImageView adapter_shopping_cart_two_minus;
        @BindView(R.id.adapter_shopping_cart_two_num)
        EditText adapter_shopping_cart_two_num;
        @BindView(R.id.adapter_shopping_cart_two_add)
        ImageView adapter_shopping_cart_two_add;
        @BindView(R.id.id_coupone)
        ImageView mid_coupone;


        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * checkGroup and checkChild get the new checked state after the matching bean has already been
     * updated.
     */
    public interface OnCheckListener {
        void checkGroup(int groupPosition, boolean isCheck);

        void checkChild(int groupPosition, int childPosition, boolean isCheck);
    }

    public interface OnReviseCountListener {
        void onAddNum(int groupPosition, int childPosition);

        void onMinusNum(int groupPosition, int childPosition);

        void onTextChange();
    }

    public interface OnClickListener {
        void onGroupClick(int groupPosition);

        void onChildClick(int groupPosition, int childPosition);
    }

    /**
     * May stay null; both click handlers check it before use.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
