/*
 * Shows the user's invitation code with a copy button, plus two tabs of fans. requestData asks the
 * presenter for the invite data, which fills the code view, and for the first page of the "zs" fan
 * list. The FansManage callback then builds the tab bar and pager: the tab titles carry the two
 * fan counts, and each page shows one fan type. Only invitefansBean and FansManage act here; the
 * other FansView callbacks are empty.
 */
package com.torvelio.btw.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.torvelio.btw.ui.mine.fragment.FanssManagementFragment;
import com.torvelio.btw.ui.mine.mvp.FansPresenter;
import com.torvelio.btw.ui.mine.mvp.FansView;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FanmanagementActivity extends BaseActivity<FansPresenter> implements FansView {

    @BindView(R.id.act_fans_manage_list_tab)
    SlidingTabLayout act_fans_manage_list_tab;
    @BindView(R.id.act_fans_manage_list_vp)
    ViewPager act_fans_manage_list_vp;
    private BaseFragmentPagerAdapter mVpAdapter;
    /**
     * Created in initVP with one fragment per title, in the same order: "zs" first, then "pt".
     */
    private List<Fragment> mFragments;
    private String[] mTitles;
    @BindView(R.id.code)
    TextView code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanmanagement;
    }

    @Override
    public FansPresenter initPresenter() {
        return new FansPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("粉丝管理");

    }

    @OnClick({R.id.copy_invitationCode})
    void copy_invitationCode() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the code view shows at tap time, which is the layout's text until
        // invitefansBean has filled it.
        cm.setText(code.getText().toString());
        showToast("已复制到粘贴板");
    }

    /**
     * 有多少粉丝
     *
     * @param bean 粉丝数量
     */
    private void initVP(FansManageBean bean) {
        // Each title embeds a count; if getZs() returns 3 and getPt() returns 12, the titles end
        // in (3人) and (12人).
        mTitles = new String[]{"专属粉丝(" + bean.getZs() + "人)", "普通粉丝(" + bean.getPt() + "人)"};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(FanssManagementFragment.newInstance("zs"));
        mFragments.add(FanssManagementFragment.newInstance("pt"));
        // Every call builds a new adapter and new fragments, so a second FansManage response
        // replaces the pager contents instead of adding tabs.
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_fans_manage_list_vp.setAdapter(mVpAdapter);
        act_fans_manage_list_tab.setViewPager(act_fans_manage_list_vp);
        act_fans_manage_list_tab.setUnderlineColor(ContextCompat.getColor(mContext,R.color.white));
        act_fans_manage_list_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().inviteFans();
        Map<String, String> map = new HashMap<>();
        map.put("page", "0");//一页是0开始
        // Only the "zs" list is requested here, 15 entries per page.
        map.put("pageSize", "15");
        map.put("type", "zs");
        getPresenter().commissionFans(map);

    }

    @Override
    public void invitefansBean(InviteFansBean bean) {
        code.setText("" + bean.getCode());
    }

    @Override
    public void invitefansGoodsBean(List<InviteGoodsBean> bean) {

    }

    @Override
    public void rankSuccess(List<RankBean> bean) {

    }

    @Override
    public void FansManage(FansManageBean bean) {
        // A null bean is ignored, which leaves the pager without an adapter and the tab bar
        // unlinked.
        if (bean != null) {
            initVP(bean);
        }
    }

    @Override
    public void GoodsShare(GoodsShareBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
