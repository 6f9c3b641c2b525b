/*
 * onAttach must run first, since onCreateView builds the view from mContext. onCreateView then
 * builds the root with its title bar, lets a refresh base bind its views, and binds ButterKnife
 * fields. onViewCreated creates the presenter before initView() and requestData(), so both can
 * reach it. onDestroyView undoes presenter, EventBus and bindings while the fragment object may
 * live on. onResume and onPause stamp start_time and end_time.
 */
package com.yang.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvelio.btw.R;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.YangTitleBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments, built like BaseActivity: the layout under a hidden title bar, bound views,
 * EventBus for @BindEventBus classes, the presenter, then initView() and requestData().
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected Context mContext;
    protected YangTitleBar mYangTitleBar;
    /**
     * When the fragment was last resumed and last paused (milliseconds, as text), for the access records.
     */
    protected String start_time, end_time;
    /**
     * Set by the subclasses once they have asked for their data.
     */
    protected boolean isFirst;
    private P mPresenter;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void requestData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView, which needs it to inflate the layout.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned root holds R.id.id_title_bar as well as the subclass layout, so both are
        // found in one tree.
        View view = BaseActivity.wrapTitleBar(mContext, getLayoutId());
        mYangTitleBar = view.findViewById(R.id.id_title_bar);
        // Runs before ButterKnife and initView(), so fields a refresh base sets, such as
        // mRefreshLayout and mRefreshView, are ready for the subclass.
        bindBaseViews(view);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same annotation check guards unregistering in onDestroyView, so the two calls always
        // pair up.
        if (getClass().isAnnotationPresent(BindEventBus.class)) EventBus.getDefault().register(this);
        // initPresenter may return null; onDestroyView allows for that.
        mPresenter = initPresenter();
        initView();
        requestData();
    }

    /**
     * Where a base class binds its own views, before initView().
     */
    void bindBaseViews(View root) {
    }

    /**
     * Null until onViewCreated has run.
     */
    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Needs onCreateView first, as mYangTitleBar is null before it; the bar only becomes visible
     * here.
     */
    public void setTitleBar(String title) {
        mYangTitleBar.setTitle(title);
        mYangTitleBar.setVisibility(View.VISIBLE);
    }

    public void showToast(String msg) {
        ToastUitl.showShort(mContext, msg);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void gotoActivity(Class<?> cls, int requestCode) {
        gotoActivity(cls, null, requestCode);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog() {
        // With a host that is not a BaseActivity nothing is shown; the same holds for dismissing.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        start_time = DateUtil.currentTimeStamp2();
    }

    @Override
    public void onPause() {
        // Stamped before super.onPause(), pairing with start_time from onResume.
        end_time = DateUtil.currentTimeStamp2();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions and drops its view, so late replies never reach
        // this destroyed view.
        if (mPresenter != null) mPresenter.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
