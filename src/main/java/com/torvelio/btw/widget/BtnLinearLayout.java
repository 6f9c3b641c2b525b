/*
 * Horizontal row of text buttons, aligned to the end and centred vertically, that hides itself
 * when cleared and shows itself again when a non-empty label is added. addBtnNormal and
 * addBtnSelected each inflate a TextView from one shared layout, give it gray or theme-colour
 * styling, and return the layout so calls can be chained. Each button keeps its label as its tag
 * and reports that label to the single registered OnItemClickListener when tapped.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.StringUtil;

public class BtnLinearLayout extends LinearLayout {
    /**
     * btn字体颜色
     */
    private int textColorNormal;
    private int textColorSelected;
    /**
     * btn背景色
     */
    private int bgResNormal;
    private int bgResSelected;
    /**
     * btn内左右padding
     */
    private int left_right;
    /**
     * btn内上下padding
     */
    private int top_bottom;
    /**
     * btn外marginRight
     */
    private int marginRight;
    /**
     * btn高度
     */
    private int btnHight;

    public BtnLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //HORIZONTAL 水平排列
        super.setOrientation(HORIZONTAL);
        //end 右对齐 center_vertical 垂直居中
        super.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        // Setting any click listener marks the layout as clickable. That is what makes it consume
        // touches on the gaps between buttons, so they do not fall through to views behind it.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截此线性布局的所有点击事件
            }
        });

        textColorNormal = ContextCompat.getColor(getContext(), R.color.gray);
        textColorSelected = ContextCompat.getColor(getContext(), R.color.theme_color);
        bgResNormal = R.drawable.shape_btn_item_normal;
        bgResSelected = R.drawable.shape_btn_item_selected;
        left_right = DensityUtil.dp2px(5f);
        top_bottom = DensityUtil.dp2px(10f);
        marginRight = DensityUtil.dp2px(10f);
        btnHight = DensityUtil.dp2px(25f);
    }

    @Override
    public void removeAllViews() {
        // Clearing the buttons also sets the row to GONE, so it takes no space until the next
        // non-empty addBtn makes it VISIBLE.
        super.removeAllViews();
        super.setVisibility(GONE);
    }

    /**
     * 添加普通方式显示的btn
     */
    public BtnLinearLayout addBtnNormal(String btnText) {
        return addBtn(btnText, 1);
    }

    /**
     * 添加选中方式显示的btn
     */
    public BtnLinearLayout addBtnSelected(String btnText) {
        return addBtn(btnText, 2);
    }

    /**
     * 添加文本到btn中
     */
    private BtnLinearLayout addBtn(String btnText, int btnType) {
        // A null or empty label adds nothing and leaves visibility as it was, but the layout is
        // still returned so a call chain keeps going.
        if (StringUtil.isNotEmpty(btnText)) {
            super.setVisibility(VISIBLE);

            // Inflating with a null parent drops the layout params of the XML root, so the params
            // built below decide the size. The cast requires the root of view_btn_item to be a
            // TextView.
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_btn_item, null);
            textView.setText(btnText);
            if (btnType == 1) {
                textView.setTextColor(textColorNormal);
                textView.setBackgroundResource(bgResNormal);
            } else if (btnType == 2) {
                textView.setTextColor(textColorSelected);
                textView.setBackgroundResource(bgResSelected);
            }
            // The label is stored as the tag so the shared click handler can read it back. Two
            // buttons with the same text report the same string.
            textView.setTag(btnText);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so a listener set after the
                    // buttons were added still gets their taps.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((String) v.getTag());
                    }
                }
            });

            // Every button has the fixed 25dp height converted to pixels, while its width wraps
            // its text.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, btnHight);
            // The margin goes only on the right, so with end gravity even the last button keeps a
            // 10dp gap from the layout's edge.
            params.setMargins(0, 0, marginRight, 0);
            super.addView(textView, params);
        }
        return this;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item被点击
         */
        void onItemClick(String selectedText);
    }
}
