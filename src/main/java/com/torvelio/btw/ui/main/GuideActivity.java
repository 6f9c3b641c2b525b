/*
 * Shows a swipeable intro: each drawable in IMGS becomes a centre-cropped ImageView, the list goes
 * to a GuideAdapter on the ViewPager, and this activity listens for page changes so the start
 * button appears only on the final page. Tapping that button stores WELCOME_STATE as true through
 * SPUtil, opens MainActivity and closes this screen.
 */
package com.torvelio.btw.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.main.adapter.GuideAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面
 */

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.act_guide_vp)
    ViewPager act_guide_vp;
    @BindView(R.id.act_guide_btn)
    TextView act_guide_btn;

    /**
     * Page order and page count come from this array, and onPageSelected derives the last index
     * from its length, so adding an image moves the button to the new final page.
     */
    private final int[] IMGS = {
            R.mipmap.guide_one,
            R.mipmap.guide_two,
            R.mipmap.guide_three
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_guide;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        int imgLength = IMGS.length;
        List<View> mViews = new ArrayList<>(imgLength);
        for (int img : IMGS) {
            ImageView imgView = new ImageView(mContext);
            imgView.setImageResource(img);
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mViews.add(imgView);
        }

        GuideAdapter mVpAdapter = new GuideAdapter(mViews);
        act_guide_vp.setAdapter(mVpAdapter);
        act_guide_vp.addOnPageChangeListener(this);

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_guide_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_guide_btn:
                // The flag is written before navigating, so it is stored even though finish()
                // follows at once.
                SPUtil.put("WELCOME_STATE", true);
                gotoActivity(MainActivity.class);
                finish();
                // Runs after finish() so the main screen enters with the custom animation while
                // this screen uses none (0).
                overridePendingTransition(R.anim.act_main_enter_anim, 0);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The start button is shown only on the last page
        if (IMGS.length - 1 == position) {
            act_guide_btn.setVisibility(View.VISIBLE);
        } else {
            act_guide_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
