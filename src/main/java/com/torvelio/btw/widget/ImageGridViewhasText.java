/*
 * Works like ImageGridView: three columns, 10 dp horizontal spacing, a default cap of 6, backed by
 * GridViewAdapterTwo. The path list lives in this view and is passed to the adapter, and every
 * change edits that list and then calls notifyDataSetChanged. setListTextview forwards a list of
 * strings to the adapter. Besides row taps, the adapter reports taps through its chooseImage
 * callback, which follows the same rules as onItemClick: open the picker, warn at the cap, or open
 * the preview.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.torvelio.btw.ui.demand.bean.ClassifyClassBean;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.photopicker.ShowLargerActivity;
import com.yang.base.widgets.photopicker.widgets.GridViewAdapterTwo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridViewhasText extends GridView {

    private ArrayList<String> mGirdLists;
    private GridViewAdapterTwo mGridAdapter;

    private int maxNum = 6;
    private OnImageListener onImageListener;

    public ImageGridViewhasText(Context context) {
        this(context, null);
    }

    public ImageGridViewhasText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageGridViewhasText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes GridView measure all rows and report its full
        // height, which suits a scrolling parent. The shift by 2 keeps the value out of
        // MeasureSpec's two mode bits.
        heightMeasureSpec = MeasureSpec
                .makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView() {
        super.setSelector(android.R.color.transparent);
        super.setNumColumns(3);
        int dp_5 = DensityUtil.dp2px(5);
        super.setHorizontalSpacing(DensityUtil.dp2px(10));
        super.setVerticalSpacing(dp_5);
        // Built before the adapter, which receives this same list, so edits here are what the
        // adapter shows.
        mGirdLists = new ArrayList<>();
        mGridAdapter = new GridViewAdapterTwo(getContext(), mGirdLists);
        super.setAdapter(mGridAdapter);

        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the slot after the last image, handled as
                // the add slot.
                if (position == mGirdLists.size()) {
                    if (isToMaxNum()) {
                        ToastUitl.showShort(getContext(), "图片数量不超过" + maxNum + "张");
                    } else if (onImageListener != null) {
                        onImageListener.onChoose();
                    }
                } else {
                    ShowLargerActivity.start(getContext(), mGirdLists, position);
                }
            }
        });
        mGridAdapter.setOnDeleteListener(new GridViewAdapterTwo.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // If the listener returns true, it has handled the delete and the item stays. With
                // no listener, or a false return, the path is removed and the grid refreshed.
                if (onImageListener == null || !onImageListener.onDelete(position, mGirdLists.get(position))) {
                    mGirdLists.remove(position);
                    mGridAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void chooseImage(int position) {
                // Taps the adapter reports itself get the same handling as a row tap, so either
                // route leads to the picker, the cap warning or the preview.
                if (position == mGirdLists.size()) {
                    if (isToMaxNum()) {
                        ToastUitl.showShort(getContext(), "图片数量不超过" + maxNum + "张");
                    } else if (onImageListener != null) {
                        onImageListener.onChoose();
                    }
                } else {
                    ShowLargerActivity.start(getContext(), mGirdLists, position);
                }
            }
        });
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        this.onImageListener = onImageListener;
    }

    /**
     * 添加单张图片
     *
     * @param path
     */
    public void addImage(String path) {
        // Ignores empty paths and calls made at the cap. A path already present is not added
        // twice, but the adapter is still notified.
        if (isToMaxNum() || !StringUtil.isNotEmpty(path)) {
            return;
        }
        if (!mGirdLists.contains(path)) {
            mGirdLists.add(path);
        }
        mGridAdapter.notifyDataSetChanged();
    }

    /**
     * 添加多张图片
     *
     * @param list
     */
    public void addImage(List<String> list) {
        if (StringUtil.isListNotEmpty(list)) {
            for (String path : list) {
                // Paths already present are skipped before the cap check, so they do not stop the
                // loop. With maxNum 6 and 5 images held, two new paths add only the first.
                if (!mGirdLists.contains(path)) {
                    if (isToMaxNum()) {
                        break;
                    } else {
                        mGirdLists.add(path);
                    }
                }
            }
            mGridAdapter.notifyDataSetChanged();
        }
    }

    public void setListTextview(List<String> listTv){
        // The strings go straight to the adapter; the path list is unchanged.
        mGridAdapter.setListTv(listTv);
    }
    public void addImg(List<ClassifyClassBean> list) {
        if (StringUtil.isListNotEmpty(list)) {
            for (ClassifyClassBean path : list) {
                if (isToMaxNum()) {
                    break;
                } else {
                    // Adds each bean's name with no duplicate check, stopping at the cap.
                    mGirdLists.add(path.getName());
                }
            }
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否达到最大数量
     *
     * @return
     */
    private boolean isToMaxNum() {
        return mGirdLists.size() >= maxNum;
    }

    /**
     * 获取还能添加多少张图片
     *
     * @return
     */
    public int getCanAddImageNum() {
        // Never negative: with a cap lowered to 2 by setMaxNum and 4 images held, this returns 0
        // instead of -2.
        int num = maxNum - mGirdLists.size();
        return num < 0 ? 0 : num;
    }

    /**
     * 获取所有图片
     *
     * @return
     */
    public List<String> getAllImage() {
        // Returns the field itself, not a copy.
        return mGirdLists;
    }

    /**
     * 获取所有图片的数量
     *
     * @return
     */
    public int getAllImageCount() {
        return mGirdLists.size();
    }

    public List<File> getAllLocalImage() {
        List<File> upload = new ArrayList<>();
        if (StringUtil.isListNotEmpty(mGirdLists)) {
            for (String path : mGirdLists) {
                // Any path containing an http or https scheme is treated as remote and skipped, so
                // only local paths are turned into files.
                if (!path.contains("http://") && !path.contains("https://")) {
                    upload.add(new File(path));
                }
            }
        }
        return upload;
    }

    public interface OnImageListener {

        void onChoose();

        /**
         * Returning true keeps the item; returning false lets the grid remove it.
         */
        boolean onDelete(int position, String path);
    }

}
