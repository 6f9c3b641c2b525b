/*
 * Adapts picture paths to a grid with one extra add cell at the end, inflating
 * base_item_photo_grid_text and putting a caption from an optional list under each cell. Binding
 * of the picture, add and delete views is delegated to GridViewAdapter.bindPhotoCell. This adapter
 * then adds an image tap that reports chooseImage(position) and fills in the caption. Delete taps
 * and image taps both go to the one OnDeleteListener, which implements both methods.
 */
package com.yang.base.widgets.photopicker.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.widgets.photopicker.GridViewAdapter;

import java.util.List;

/**
 * Like GridViewAdapter, with a caption under each cell (from setListTv, by position); a tap on a
 * cell's picture is reported to chooseImage.
 */
public class GridViewAdapterTwo extends BaseAdapter {

    private final Context mContext;
    private final List<String> mPaths;
    /**
     * Optional and held by reference. Captions are matched to cells by index, and cells past the
     * end of the list get an empty caption.
     */
    private List<String> mCaptions;
    private OnDeleteListener mOnDeleteListener;

    public GridViewAdapterTwo(Context context, List<String> paths) {
        mContext = context;
        mPaths = paths;
    }

    /**
     * Takes effect on the next getView; it does not refresh the grid itself.
     */
    public void setListTv(List<String> captions) {
        mCaptions = captions;
    }

    @Override
    public int getCount() {
        return mPaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < mPaths.size() ? mPaths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.base_item_photo_grid_text, parent, false);
        GridViewAdapter.bindPhotoCell(mContext, view, position < mPaths.size() ? mPaths.get(position) : null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener != null) mOnDeleteListener.onDelete(position);
            }
        });
        // Set after bindPhotoCell on every cell, the add cell included, so chooseImage can receive
        // position == paths.size().
        view.findViewById(R.id.base_photo_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener != null) mOnDeleteListener.chooseImage(position);
            }
        });
        TextView caption = view.findViewById(R.id.base_photo_caption);
        // With 2 paths and captions {"front","back"}, cells 0 and 1 get those captions and the add
        // cell (position 2) gets "". A null list gives "" everywhere. Setting "" on every bind
        // also clears text left on a recycled view.
        caption.setText(mCaptions != null && position < mCaptions.size() ? mCaptions.get(position) : "");
        return view;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);

        void chooseImage(int position);
    }
}
