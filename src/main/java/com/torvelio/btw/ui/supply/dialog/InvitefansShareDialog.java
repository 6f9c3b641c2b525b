/*
 * Bottom share sheet showing a grid of share targets under a coloured title and subtitle, which
 * reports the position of the tapped cell to an OnGotoListener. Both constructors set up the same
 * window. The type constructor lets type 1 pick the two-entry icon/title set. The title/subtitle
 * constructor leaves type at 0, so it always gets the four-entry set. A grid tap dismisses the
 * sheet before the listener is called.
 */
package com.torvelio.btw.ui.supply.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsTestBean;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀請粉絲dialog
 */
public class InvitefansShareDialog extends Dialog implements View.OnClickListener {


    private GridView view_dialog_gv;
    private TextView view_dialog_tv_cancel;
    private CheckBox sj_dp;
    private TextView invitefans_share_tips;
    private TextView invite_sharedialog_title;


    /**
     * Only the value 1 selects the short target set; every other value gives the four-entry set.
     */
    private int type;

    private BaseCommonAdapter<SupplyGoodsTestBean> mCommonAdapter;
    private List<SupplyGoodsTestBean> mBeanList;

    private OnGotoListener onGotoListener;
    String value = "5";
    private String tips = "<font color=\"#000\">邀请新人下单得</font><font color=\"#64A36F\">" + value + "</font><font color=\"#000\">劵，新人下载APP注册领取</font><font color=\"#64A36F\">10 </font><font color=\"#000\">元劵</font>";
    /**
     * Paired by index with TITLE_DATA; the loop runs over the title array's length, so both arrays
     * must have the same length.
     */
    private final int[] IMG_DATA = {R.mipmap.img_shop_wechat, R.mipmap.img_shop_friend, R.mipmap.img_shop_link, R.mipmap.img_shop_photo};
    private final String[] TITLE_DATA = {"分享好友", "分享朋友圈", "复制链接", "保存图片"};

    /**
     * Paired by index with IMG_ONLY_DATA in the same way.
     */
    private final String[] TITLE_ONLY_DATA = {"微信", "微信朋友圈"};
    private final int[] IMG_ONLY_DATA = {R.mipmap.share_wx, R.mipmap.share_pyq};

    public InvitefansShareDialog(Context mContext, String title, String subTitle, boolean showCheckBox) {
        super(mContext, R.style.style_dialog_fuzzy);
        setContentView(R.layout.invitefans_dialog_share);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置坐标
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        // Stretches the window to the full screen width.
        lp.width = SystemUtil.getScreenWidth();
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        initView(mContext, title, subTitle, showCheckBox);
    }

    public InvitefansShareDialog(Context mContext, int type) {
        super(mContext, R.style.style_dialog_fuzzy);
        // Assigned before initView, which reads type to choose the target set.
        this.type = type;
        setContentView(R.layout.invitefans_dialog_share);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置坐标
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        lp.width = SystemUtil.getScreenWidth();
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        // The empty title makes indexOf return -1, so the span call fails and the catch sets the
        // plain empty title.
        initView(mContext, "", "", false);
    }


    private void initView(Context context, String title, String subTitle, boolean isShowChebox) {
        mBeanList = new ArrayList<>();
        if (type == 1) {
            int size = TITLE_ONLY_DATA.length;
            for (int i = 0; i < size; i++) {
                SupplyGoodsTestBean supplyGoodsTestBean = new SupplyGoodsTestBean();
                supplyGoodsTestBean.setImg(IMG_ONLY_DATA[i]);
                supplyGoodsTestBean.setTitle(TITLE_ONLY_DATA[i]);
                mBeanList.add(supplyGoodsTestBean);
            }
        } else {
            int size = TITLE_DATA.length;
            for (int i = 0; i < size; i++) {
                SupplyGoodsTestBean supplyGoodsTestBean = new SupplyGoodsTestBean();
                supplyGoodsTestBean.setImg(IMG_DATA[i]);
                supplyGoodsTestBean.setTitle(TITLE_DATA[i]);
                mBeanList.add(supplyGoodsTestBean);
            }
        }
        view_dialog_gv = (GridView) findViewById(R.id.view_dialog_gv);
        view_dialog_tv_cancel = (TextView) findViewById(R.id.view_dialog_tv_cancel);
        invitefans_share_tips = (TextView) findViewById(R.id.invitefans_share_tips);
        invite_sharedialog_title = (TextView) findViewById(R.id.invite_sharedialog_title);
        sj_dp = (CheckBox) findViewById(R.id.sj_dp);
        // The checkbox is only ever made visible here; otherwise it keeps its layout visibility.
        if(isShowChebox){sj_dp.setVisibility(View.VISIBLE);}
        SpannableStringBuilder style = new SpannableStringBuilder(title);
        // Text before "赚" is black and characters 7 to 9 take the theme green. If "赚" is missing
        // or the title is shorter than 9 characters, setSpan throws and the plain title is shown.
        try {
            int index = title.indexOf("赚");
            style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF64A36F")), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite_sharedialog_title.setText(style);
        } catch (Exception e) {
            invite_sharedialog_title.setText(title);
        }

        invitefans_share_tips.setText(setNumColor(context, subTitle));
        view_dialog_tv_cancel.setOnClickListener(this);
        mCommonAdapter = new BaseCommonAdapter<SupplyGoodsTestBean>(getContext(), R.layout.dialog_share_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, SupplyGoodsTestBean item, int position) {
                ImageView dialog_item_share_img = (ImageView) mHolder.getView(R.id.dialog_item_share_img);
                TextView dialog_item_share_tv = (TextView) mHolder.getView(R.id.dialog_item_share_tv);
                dialog_item_share_tv.setText(item.getTitle());
                dialog_item_share_img.setImageResource(item.getImg());
            }
        };
        view_dialog_gv.setAdapter(mCommonAdapter);
        mCommonAdapter.addAllData(mBeanList);
        view_dialog_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, then passes the grid position, where 0 is the first entry of
                // whichever set was built.
                InvitefansShareDialog.this.dismiss();
                if (InvitefansShareDialog.this.onGotoListener != null) {
                    InvitefansShareDialog.this.onGotoListener.gotoMall(position);
                }
            }
        });
    }

    /**
     * Drops entries titled QQ好友 or QQ空间 from the shared list and refreshes the grid after each
     * removal.
     */
    public void showWachat() {
        if (mBeanList.size() > 0) {
            for (int i = 0; i < mBeanList.size(); i++) {
                if ("QQ好友".equals(mBeanList.get(i).getTitle()) || "QQ空间".equals(mBeanList.get(i).getTitle())) {
                    mBeanList.remove(i);
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_dialog_tv_cancel:
                dismiss();
                break;
        }

    }

    public void setOnGotoListener(OnGotoListener onGotoListener) {
        this.onGotoListener = onGotoListener;
    }

    public interface OnGotoListener {
        void gotoMall(int type);
    }


    /**
     * Gives each ASCII digit its own one-character theme-colour span; for "领10元" the '1' and the
     * '0' are coloured and the other characters are not.
     */
    public static SpannableStringBuilder setNumColor(Context context, String str) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        //设置文字颜色
        for (int i = 0; i < str.length(); i++) {
            char valueAt = str.charAt(i);
            //数字
            if (valueAt >= '0' && valueAt <= '9') {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }
}
