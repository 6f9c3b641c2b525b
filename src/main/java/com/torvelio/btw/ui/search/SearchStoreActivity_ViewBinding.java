/*
 * Binds the store search screen's layout to SearchStoreActivity's @BindView fields and routes its
 * @OnClick views to the activity's onClick. The constructor looks up each required view under a
 * root, casts it and assigns it to the target. It also attaches a debouncing click listener to
 * each clickable view and keeps that view here. unbind may run only once. It clears the target's
 * fields and removes the listeners.
 */
package com.torvelio.btw.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

/**
 * Keeps the activity only between construction and unbind. A null target marks the bindings as
 * already cleared.
 */
public class SearchStoreActivity_ViewBinding implements Unbinder {
    private SearchStoreActivity target;

    /**
     * These fields keep the five views that got click listeners: the keyword text, the three sort
     * buttons and the back button. unbind uses them to remove those listeners.
     */
    private View view2131755846;

    private View view2131757138;

    private View view2131757141;

    private View view2131757144;

    private View view2131755845;

    /**
     * Looks views up from the window's decor view, so binding must happen after the activity's
     * content is set.
     */
    @UiThread
    public SearchStoreActivity_ViewBinding(SearchStoreActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong class makes the Utils lookup throw, naming the field or
     * method from the quoted text.
     */
    @UiThread
    public SearchStoreActivity_ViewBinding(final SearchStoreActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.act_search_list_key, "field 'act_search_list_key' and method 'onClick'");
        target.act_search_list_key = Utils.castView(view, R.id.act_search_list_key, "field 'act_search_list_key'", TextView.class);
        view2131755846 = view;
        // Clicks reach SearchStoreActivity.onClick, which tells the views apart by id. The
        // debouncing wrapper drops a second rapid click.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The container is bound only as a field. The activity hides it for service searches.
        target.view_sort_container_ll = Utils.findRequiredViewAsType(source, R.id.view_sort_container_ll, "field 'view_sort_container_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_sort_one_ll, "field 'view_sort_one_ll' and method 'onClick'");
        target.view_sort_one_ll = Utils.castView(view, R.id.view_sort_one_ll, "field 'view_sort_one_ll'", LinearLayout.class);
        view2131757138 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.view_sort_one_tv = Utils.findRequiredViewAsType(source, R.id.view_sort_one_tv, "field 'view_sort_one_tv'", TextView.class);
        target.view_sort_one_icon = Utils.findRequiredViewAsType(source, R.id.view_sort_one_icon, "field 'view_sort_one_icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_sort_two_ll, "field 'view_sort_two_ll' and method 'onClick'");
        target.view_sort_two_ll = Utils.castView(view, R.id.view_sort_two_ll, "field 'view_sort_two_ll'", LinearLayout.class);
        view2131757141 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.view_sort_two_tv = Utils.findRequiredViewAsType(source, R.id.view_sort_two_tv, "field 'view_sort_two_tv'", TextView.class);
        target.view_sort_two_icon = Utils.findRequiredViewAsType(source, R.id.view_sort_two_icon, "field 'view_sort_two_icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_sort_three_ll, "field 'view_sort_three_ll' and method 'onClick'");
        target.view_sort_three_ll = Utils.castView(view, R.id.view_sort_three_ll, "field 'view_sort_three_ll'", LinearLayout.class);
        view2131757144 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.view_sort_three_tv = Utils.findRequiredViewAsType(source, R.id.view_sort_three_tv, "field 'view_sort_three_tv'", TextView.class);
        // The arrow container and both arrows are bound without handlers. The activity hides the
        // container for supply searches.
        target.view_sort_three_up_down = Utils.findRequiredViewAsType(source, R.id.view_sort_three_up_down, "field 'view_sort_three_up_down'", LinearLayout.class);
        target.view_sort_three_up = Utils.findRequiredViewAsType(source, R.id.view_sort_three_up, "field 'view_sort_three_up'", ImageView.class);
        target.view_sort_three_down = Utils.findRequiredViewAsType(source, R.id.view_sort_three_down, "field 'view_sort_three_down'", ImageView.class);
        // The back button has a handler but no field, so it is reachable only through the stored
        // view.
        view = Utils.findRequiredView(source, R.id.act_search_list_back, "method 'onClick'");
        view2131755845 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    /**
     * Throws if called again after a previous unbind, because target was already set to null.
     */
    @CallSuper
    @Override
    public void unbind()
    {
        SearchStoreActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the activity's view fields so they no longer point into the old layout.
        target.act_search_list_key = null;
        target.view_sort_container_ll = null;
        target.view_sort_one_ll = null;
        target.view_sort_one_tv = null;
        target.view_sort_one_icon = null;
        target.view_sort_two_ll = null;
        target.view_sort_two_tv = null;
        target.view_sort_two_icon = null;
        target.view_sort_three_ll = null;
        target.view_sort_three_tv = null;
        target.view_sort_three_up_down = null;
        target.view_sort_three_up = null;
        target.view_sort_three_down = null;

        // Each listener is removed before its reference is dropped. After this, clicks on these
        // views no longer reach the activity.
        view2131755846.setOnClickListener(null);
        view2131755846 = null;
        view2131757138.setOnClickListener(null);
        view2131757138 = null;
        view2131757141.setOnClickListener(null);
        view2131757141 = null;
        view2131757144.setOnClickListener(null);
        view2131757144 = null;
        view2131755845.setOnClickListener(null);
        view2131755845 = null;
    }
}
