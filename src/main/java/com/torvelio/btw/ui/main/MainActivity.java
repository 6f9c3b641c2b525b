/*
 * Acts as the app's main shell: five tab fragments are added to a bottom tab bar bound to a
 * no-scroll view pager. initView also starts a location lookup and requests storage permissions,
 * and requestData triggers the presenter's version check, whose result arrives in updateVersionSuc
 * and may show an update dialog. EventBus handlers switch to the first tab, log out on a freeze
 * event, and install a finished APK download. Two back presses within two seconds exit the app.
 */
package com.torvelio.btw.ui.main;

import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import butterknife.BindView;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.torvelio.btw.R;
import com.torvelio.btw.event.GoStrollEvent;
import com.torvelio.btw.location.LocationResult;
import com.torvelio.btw.location.LocationUtil;
import com.torvelio.btw.ui.activity.BusinessSchoolFragment;
import com.torvelio.btw.ui.activity.CouponIndexFragment;
import com.torvelio.btw.ui.mine.MineNewFragment;
import com.torvelio.btw.ui.mine.bean.UpdateVersionBean;
import com.torvelio.btw.ui.mine.mvp.AboutPresenter;
import com.torvelio.btw.ui.mine.mvp.AboutView;
import com.torvelio.btw.ui.service.BrandFragment;
import com.torvelio.btw.ui.supply.SupplyGoodsNewFragment;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.MainNavTabBar;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.rx.AccountFreezeEvent;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.VersionUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.versionUpdate.AppUpdate;
import com.yang.base.versionUpdate.DownloadCompleteEvent;
import com.yang.base.widgets.NoScrollViewPager;
import com.yang.base.widgets.dialog.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
@BindEventBus
public class MainActivity extends BaseActivity<AboutPresenter> implements AboutView {

    @BindView(R.id.act_main_vp)
    NoScrollViewPager act_main_vp;
    @BindView(R.id.act_main_ntb)
    MainNavTabBar act_main_ntb;


    private LocationUtil mLocation;
    /**
     * Public and static so the address from the last successful location fix can be read without
     * an instance of this activity.
     */
    public static String mAddress;

    /**
     * Millisecond timestamps for the back-press and freeze-event windows; both start at 0, so the
     * first event always falls outside its window.
     */
    private long mSaveTime;
    private long mFreezeTime;
    /**
     * Filled by updateVersionSuc; the confirm listener reads mApkUrl and mUpdateInfo when clicked,
     * not when the dialog is built.
     */
    private int mVersionCode;
    private String mApkUrl;
    private String mUpdateInfo;
    MineNewFragment mineNewFragment;

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public AboutPresenter initPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    public void initView() {
        // Cleared before the tab bar is bound; the selection listener sets it to true on every
        // call.
        IniBoo = false;
        act_main_ntb.setTextColor(R.color.gray1, R.color.theme_color);
        act_main_ntb.addTab(new SupplyGoodsNewFragment(), new MainNavTabBar.TabParam("货源", R.mipmap.tab_goods_normal, R.mipmap.tab_goods_selected));
        act_main_ntb.addTab(new BusinessSchoolFragment(), new MainNavTabBar.TabParam("商学院", R.mipmap.tabbar_school_norma, R.mipmap.tabbar_school_selected));
        act_main_ntb.addTab(CouponIndexFragment.newInstance("1"), new MainNavTabBar.TabParam("活动", R.mipmap.tab_activite_normal, R.mipmap.tab_activite_selected));
        act_main_ntb.addTab(new BrandFragment(), new MainNavTabBar.TabParam("店铺", R.mipmap.tab_service_normal, R.mipmap.tab_service_selected));
        mineNewFragment = new MineNewFragment();
        mineNewFragment.setOnMenuClick(new MineNewFragment.onMenuClick() {
            @Override
            public void click() {
                // Lets the mine fragment's menu click jump to index 2; if indices follow the order
                // of the addTab calls, that is the coupon tab created with "1".
                act_main_ntb.setCurrentItem(2);
            }
        });
        act_main_ntb.addTab(mineNewFragment, new MainNavTabBar.TabParam("我的", R.mipmap.tab_mine_normal, R.mipmap.tab_mine_selected));
        act_main_ntb.setViewPager(getSupportFragmentManager(), act_main_vp, true, new MainNavTabBar.OnSelectTabListener() {
            @Override
            public boolean isSelectTab(int index) {
                if (Fgindex == 0) {
                    if(IniBoo == true){
                    }
                } else if (Fgindex == 1) {

                } else if (Fgindex == 2) {

                }
                // Fgindex keeps the index from the previous call, so the branches above test the
                // tab being left, not the newly chosen one.
                Fgindex = index;
                // Every selection resets the status bar to the transparent colour, and the
                // listener always returns true.
                setmYangStatusBar(ContextCompat.getColor(MainActivity.this, R.color.trans));
                IniBoo = true;
                LogUtil.e("MainActivity", "选中下标：" + index);
                return true;
            }
        });

        initLocation();
        requesPermission();
    }

    @Override
    public void requestData() {
        getPresenter().updateVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocation != null) {
            mLocation.onDestroy();
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        mLocation = new LocationUtil(this);
        mLocation.setOnLocationListener(new LocationUtil.OnLocationListener() {
            @Override
            public void onSuccess(LocationResult result) {
                // Stopping on both success and error makes the lookup a single attempt rather than
                // continuous updates.
                mLocation.stopLocation();
                mAddress = result.getAddress();
                LocationUtil.saveProvince(result.getProvince());
            }

            @Override
            public void onError(String msg) {
                mLocation.stopLocation();
                showToast(msg);
            }
        });
        mLocation.startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoStrollEvent(GoStrollEvent event) {
        act_main_ntb.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountFreezeEvent(AccountFreezeEvent event) {
        // Ignores freeze events within one second of the last handled one: handled at 5000 ms, a
        // second at 5600 gives 600, not above 1000, so it is dropped.
        long time = System.currentTimeMillis();
        if (time - mFreezeTime > 1000) {
            mFreezeTime = time;
            //用户被冻结
            ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);

            UserBiz.exitLogin(mContext);
            // The message is shown in a prompt whose cancel button is hidden and which is marked
            // non-cancellable.
            PromptDialog dialog = new PromptDialog(mContext, event.getMsg());
            dialog.hiddenCancel();
            dialog.setCanCancel(false);
            dialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            // The first back press only shows a toast; a second within 2000 ms exits, e.g. presses
            // at 10000 and 11500 ms differ by 1500. Returning true consumes every back press, so
            // the default finish never runs.
            if (currentTime - mSaveTime > 2000) {
                mSaveTime = currentTime;
                showToast("双击退出程序");

            } else {
                ActivityLifecycleManage.getInstance().AppExit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void updateVersionSuc(UpdateVersionBean bean) {//检查app的更新
        UpdateVersionBean.InfoBean info = bean.getInfo();
        // The server's version code string is converted with StringUtil.getInteger and compared
        // with the installed code: installed 12 and server 13 shows the dialog, while server 12 or
        // lower shows nothing.
        mVersionCode = StringUtil.getInteger(info.getVersion_code());
        mUpdateInfo = info.getUpdateinfo();
        mApkUrl = info.getUploadurl();

        int currVersion = VersionUtil.getVersionCode(mContext);
        if (currVersion < mVersionCode) {
            PromptDialog dialog = new PromptDialog(mContext, "下载最新版本?\n版本描述：" + mUpdateInfo);
            dialog.setBtnText("取消", "更新");
            dialog.setCanCancel(false);
            dialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    // Only the confirm button starts the download, using the URL and notes stored
                    // above.
                    new AppUpdate(mContext).updateApp(mApkUrl, mUpdateInfo);
                }
            });
            dialog.show();
        }
    }

    private boolean IniBoo;
    private int Fgindex;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCompleteEvent(DownloadCompleteEvent event) {
        String path = event.getPath();
        AppUpdate.installApk(this, path);
    }

    private void requesPermission() {
        // Asks for external storage read and write access only when not already held; both result
        // callbacks are empty, so the outcome changes nothing here.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                }, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(String permission) {

                    }

                });

    }


    @Override
    protected void onPause() {
        super.onPause();
        AccessRecordUtils.setNoHttpState();
    }
}
