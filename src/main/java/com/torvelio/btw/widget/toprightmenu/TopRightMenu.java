/*
 * Collects settings and items through chained setters; showAsDropDown then builds a new popup on
 * each call, with a vertical column of 45dp text rows, 130dp wide and optionally iconed, placed
 * below the anchor. Settings are read only when the menu is shown, so later changes take effect at
 * the next showing. A tap reports the row's index in the order the items were added, then
 * dismisses the popup. With dimming on, the activity window's alpha drops to 0.7 while the menu is
 * shown and returns to 1 on dismiss.
 */
package com.torvelio.btw.widget.toprightmenu;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 右上角弹出菜单：一列图标加文字，点击一项回调其下标并关闭
 */
public class TopRightMenu {

    private final Activity mActivity;
    /**
     * addMenuList appends, so repeated calls accumulate rows; nothing here removes them.
     */
    private final List<MenuItem> mItems = new ArrayList<>();
    private boolean mShowIcon = true;
    /**
     * WRAP_CONTENT by default, so the popup fits every row; with a smaller fixed height the lower
     * rows get no room, because the column does not scroll.
     */
    private int mHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    private boolean mDimBackground;
    /**
     * The style in mAnimationStyle is applied only when this is true; otherwise the popup keeps
     * its default animation.
     */
    private boolean mNeedAnimationStyle;
    private int mAnimationStyle;
    private OnMenuItemClickListener mListener;

    public TopRightMenu(Activity activity) {
        mActivity = activity;
    }

    public TopRightMenu showIcon(boolean show) {
        mShowIcon = show;
        return this;
    }

    /**
     * 菜单高度，单位px
     */
    public TopRightMenu setHeight(int height) {
        mHeight = height;
        return this;
    }

    /**
     * 显示时背景变暗
     */
    public TopRightMenu dimBackground(boolean dim) {
        mDimBackground = dim;
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean need) {
        mNeedAnimationStyle = need;
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        mAnimationStyle = style;
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> items) {
        mItems.addAll(items);
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.widget_trm_bg);
        // The last argument makes the popup focusable.
        final PopupWindow popup = new PopupWindow(content, DensityUtil.dp2px(130f), mHeight, true);
        int padding = DensityUtil.dp2px(12f);
        for (int i = 0; i < mItems.size(); i++) {
            // Copied into a final local so that each row's listener keeps its own index.
            final int position = i;
            MenuItem item = mItems.get(i);
            TextView row = new TextView(mActivity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, 0, padding, 0);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(ContextCompat.getColor(mActivity, R.color.widget_trm_text));
            row.setText(item.text);
            if (mShowIcon) {
                // The icon goes on the left at its intrinsic size; an id of 0 shows no icon.
                row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
                row.setCompoundDrawablePadding(padding);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onMenuItemClick(position);
                    }
                    // Dismissed after the listener runs, and also when no listener is set.
                    popup.dismiss();
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(45f)));
        }
        if (mNeedAnimationStyle) {
            popup.setAnimationStyle(mAnimationStyle);
        }
        if (mDimBackground) {
            // Dims the whole activity window, not the popup; the dismiss listener below restores
            // full alpha whatever closes the popup.
            setBackgroundAlpha(0.7f);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        popup.showAsDropDown(anchor, xoff, yoff);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
