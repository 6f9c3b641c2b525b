/*
 * A RecyclerView adapter over the caller's list. A MultiItemTypeSupport picks each row's view type
 * and layout, and the subclass's convert fills the row. Rows are inflated into ViewHolderHelper,
 * and taps go to an optional listener together with the holder's current position.
 */
package com.torvelio.btw.utils.itemtype;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;

import java.util.List;

/**
 * 功能描述：多种样式 item 的 RecyclerView 适配器，数据为调用者的 list (修改后调用 notifyDataSetChanged)
 */
public abstract class MultiItemRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {

    private final Context mContext;
    private final List<T> mDatas;
    private final MultiItemTypeSupport<T> mMultiItemTypeSupport;
    /**
     * Not final, because the click handler reads it on each tap, so setting it later still takes
     * effect for rows already created.
     */
    private MultiItemTypeAdapter.OnItemClickListener mOnItemClickListener;

    public MultiItemRecycleViewAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        this.mContext = context;
        this.mDatas = datas;
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    public abstract void convert(ViewHolderHelper helper, T t);

    public Context getContext() {
        return mContext;
    }

    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen from both the position and the item, and every type returned here
        // needs a layout in getLayoutId.
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolderHelper holder = new ViewHolderHelper(LayoutInflater.from(mContext)
                .inflate(mMultiItemTypeSupport.getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time, not at creation, because holders are reused.
                // It can be NO_POSITION (-1) while a change is pending.
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, int position) {
        // Reads the caller's list directly, so edits to that list show only after a notify call.
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
