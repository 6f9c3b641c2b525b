/*
 * Inflates the shared title bar layout into this vertical LinearLayout and looks up its seven
 * child views once in the constructor. Each setter then changes one of those views directly. By
 * default the back view finishes the hosting activity, and setBackClickListener replaces that
 * handler outright. The status strip stays as the layout defines it until setVisivleStatuBar sizes
 * and shows it.
 */
package com.yang.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;

/**
 * The screens' title bar: back on the left (finishes the activity unless replaced), the title in the
 * middle, and a text and two icons on the right, hidden until set.
 */
public class YangTitleBar extends LinearLayout {

    private View mStatusBar;
    private TextView mBackTv, mDeleteTv, mTitleTv, mRightTv;
    private ImageView mRightIv, mRightIvOne;

    public YangTitleBar(Context context) {
        // Passes null attributes, for creating the bar in code.
        this(context, null);
    }

    public YangTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the inflated layout to this view at once, so the findViewById calls below can
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true);
        mStatusBar = findViewById(R.id.base_title_bar_status);
        mBackTv = findViewById(R.id.base_title_bar_back);
        mDeleteTv = findViewById(R.id.base_title_bar_delete);
        mTitleTv = findViewById(R.id.base_title_bar_title);
        mRightTv = findViewById(R.id.base_title_bar_right_text);
        mRightIv = findViewById(R.id.base_title_bar_right_icon);
        mRightIvOne = findViewById(R.id.base_title_bar_right_icon_one);
        mBackTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the bar's context is an Activity. Inside any other context,
                // such as a wrapper, the click does nothing.
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setBackClickListener(OnClickListener listener) {
        mBackTv.setOnClickListener(listener);
    }

    public void setLeftIconVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        // The other visibility setters work the same way.
        mBackTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWebviewDelteVisible(boolean visible) {
        mDeleteTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDeleteImageClick(OnClickListener listener) {
        mDeleteTv.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        mRightTv.setText(text);
    }

    public void setRightTextColor(int color) {
        mRightTv.setTextColor(color);
    }

    public void setRightTextVisible(boolean visible) {
        mRightTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTvClickListener(OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        mRightIv.setImageResource(resId);
    }

    public void setRightIconVisible(boolean visible) {
        mRightIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIconClickListener(OnClickListener listener) {
        mRightIv.setOnClickListener(listener);
    }

    /**
     * Shows the second right icon.
     */
    public void setRightImageOne(int resId) {
        // Unlike setRightIcon, which leaves visibility to setRightIconVisible.
        mRightIvOne.setImageResource(resId);
        mRightIvOne.setVisibility(VISIBLE);
    }

    public void setRightIconOneClickListener(OnClickListener listener) {
        mRightIvOne.setOnClickListener(listener);
    }

    /**
     * Puts a status-bar-high strip above the bar, for screens drawn under the status bar.
     */
    public void setVisivleStatuBar() {
        // Same lookup as SystemUtil.getStatusBarHeight, but through the view's resources. The
        // height is 0 when the dimension is unknown.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Edits the strip's existing layout params object in place rather than setting new ones.
        mStatusBar.getLayoutParams().height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        mStatusBar.setVisibility(VISIBLE);
    }
}
