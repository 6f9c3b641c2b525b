/*
 * Adapts a list of picture paths to a grid that has one more cell than there are paths. Cells 0 to
 * size-1 show a picture with a delete button, and the last cell is the add cell. getView reuses or
 * inflates base_item_photo_grid and hands it to bindPhotoCell, the static binder that
 * GridViewAdapterTwo also uses. The list is held by reference, so the caller's changes to it show
 * on the next getView. A delete tap only reports a position to the OnDeleteListener.
 */
package com.yang.base.widgets.photopicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torvelio.btw.R;
import com.yang.base.glide.GlideUtil;

import java.util.List;

/**
 * Cells of a picture grid: one per path (picture and a delete button), then an add cell.
 */
public class GridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mPaths;
    private OnDeleteListener mOnDeleteListener;

    public GridViewAdapter(Context context, List<String> paths) {
        mContext = context;
        mPaths = paths;
    }

    @Override
    public int getCount() {
        // The extra cell is the add cell. With 2 paths the count is 3, and position 2 binds a null
        // path.
        return mPaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so position == size returns null.
        return position < mPaths.size() ? mPaths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.base_item_photo_grid, parent, false);
        // The position is captured on every bind, and a recycled view gets a new delete listener
        // each time, replacing the one from its earlier position.
        bindPhotoCell(mContext, view, position < mPaths.size() ? mPaths.get(position) : null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener != null) mOnDeleteListener.onDelete(position);
            }
        });
        return view;
    }

    /**
     * Shows the picture at path with its delete button, or the add cell when path is null.
     */
    public static void bindPhotoCell(Context context, View cell, String path, View.OnClickListener onDelete) {
        ImageView img = cell.findViewById(R.id.base_photo_img);
        View add = cell.findViewById(R.id.base_photo_add);
        View delete = cell.findViewById(R.id.base_photo_delete);
        // A null path is the only marker of the add cell; an empty string is still treated as a
        // picture path.
        boolean isAdd = path == null;
        add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(onDelete);
        if (isAdd) {
            // Clearing the drawable matters when a recycled picture cell becomes the add cell;
            // otherwise the old picture would stay behind the add view.
            img.setImageDrawable(null);
        } else {
            GlideUtil.loadImg(context, path, img);
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
