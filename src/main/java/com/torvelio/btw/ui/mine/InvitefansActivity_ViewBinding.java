/*
 * Connects InvitefansActivity to its layout. The constructor looks up each view by resource id
 * under the given root, assigns it to the activity's field, and attaches click listeners to six
 * views that all call clickType. A missing view or a wrong view type throws at bind time, and the
 * message quotes the field or method name. unbind reverses this by nulling every field and
 * listener, and it can succeed only once.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.FlowLayout;
import com.yang.base.widgets.CircleImageView;

/**
 * Four of the clickable views have no field in the activity, so all six clickable views are kept
 * here to detach their listeners in unbind.
 */
public class InvitefansActivity_ViewBinding implements Unbinder {
    private InvitefansActivity target;

    private View preferentialcommodititiesView;
    private View invitationListView;
    private View invitefansBtnView;
    private View lookDetailsView;
    private View copyCodeView;
    private View lookFansView;

    /**
     * Binds against the window's decor view, which contains the activity's content; it must run
     * after the layout is set, or the required lookups throw.
     */
    @UiThread
    public InvitefansActivity_ViewBinding(InvitefansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitefansActivity_ViewBinding(final InvitefansActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted string names the field in that error.
        target.minvite_image_bg = Utils.findRequiredViewAsType(source, R.id.invite_image_bg, "field 'minvite_image_bg'", ImageView.class);
        target.mshop_list = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'mshop_list'", RecyclerView.class);
        View view;
        // This view is both a field and a click source, so it is found once, cast for the field,
        // and kept in preferentialcommodititiesView for unbind.
        view = Utils.findRequiredView(source, R.id.Preferentialcommodities, "field 'Preferentialcommodities' and method 'clickType'");
        target.Preferentialcommodities = Utils.castView(view, R.id.Preferentialcommodities, "field 'Preferentialcommodities'", ImageView.class);
        preferentialcommodititiesView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // click's frame has passed, so a fast double tap reaches clickType once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.InvitationList, "field 'InvitationList' and method 'clickType'");
        target.InvitationList = Utils.castView(view, R.id.InvitationList, "field 'InvitationList'", ImageView.class);
        invitationListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickType(v);
            }
        });
        target.invitefans_list_layout = Utils.findRequiredViewAsType(source, R.id.invitefans_list_layout, "field 'invitefans_list_layout'", LinearLayout.class);
        target.invitefans_recycle = Utils.findRequiredViewAsType(source, R.id.invitefans_recycle, "field 'invitefans_recycle'", RecyclerView.class);
        target.Preferentialcommodi = Utils.findRequiredViewAsType(source, R.id.Preferentialcommodi, "field 'Preferentialcommodi'", LinearLayout.class);
        target.invitefans_scroolView = Utils.findRequiredViewAsType(source, R.id.invitefans_scroolView, "field 'invitefans_scroolView'", NestedScrollView.class);
        target.mfance_list = Utils.findRequiredViewAsType(source, R.id.fance_list, "field 'mfance_list'", FlowLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.fans_count = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fans_count'", TextView.class);
        target.one_name = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'one_name'", TextView.class);
        target.two_name = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'two_name'", TextView.class);
        target.three_name = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'three_name'", TextView.class);
        target.no_one_image = Utils.findRequiredViewAsType(source, R.id.no_one_image, "field 'no_one_image'", CircleImageView.class);
        target.no_two_image = Utils.findRequiredViewAsType(source, R.id.no_two_image, "field 'no_two_image'", CircleImageView.class);
        target.no_three_image = Utils.findRequiredViewAsType(source, R.id.no_three_image, "field 'no_three_image'", CircleImageView.class);
        target.fansNumber_one = Utils.findRequiredViewAsType(source, R.id.fansNumber_one, "field 'fansNumber_one'", TextView.class);
        target.fansNumber_two = Utils.findRequiredViewAsType(source, R.id.fansNumber_two, "field 'fansNumber_two'", TextView.class);
        target.fansNumber_three = Utils.findRequiredViewAsType(source, R.id.fansNumber_three, "field 'fansNumber_three'", TextView.class);
        target.one_layout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'one_layout'", LinearLayout.class);
        target.two_layout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'two_layout'", LinearLayout.class);
        target.three_layout = Utils.findRequiredViewAsType(source, R.id.three_layout, "field 'three_layout'", LinearLayout.class);
        target.share_people_layout = Utils.findRequiredViewAsType(source, R.id.share_people_layout, "field 'share_people_layout'", LinearLayout.class);
        // The remaining four click targets have no field in the activity; only their listener is
        // set, and each view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.invitefans_btn, "method 'clickType'");
        invitefansBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_details, "method 'clickType'");
        lookDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_code, "method 'clickType'");
        copyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickType(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_fans, "method 'clickType'");
        lookFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickType(v);
            }
        });
    }

    /**
     * A second call finds target null and throws, so the bindings can be released only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        InvitefansActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so any later call to unbind is rejected
        // by the check above.
        this.target = null;

        target.minvite_image_bg = null;
        target.mshop_list = null;
        target.Preferentialcommodities = null;
        target.InvitationList = null;
        target.invitefans_list_layout = null;
        target.invitefans_recycle = null;
        target.Preferentialcommodi = null;
        target.invitefans_scroolView = null;
        target.mfance_list = null;
        target.price = null;
        target.code = null;
        target.fans_count = null;
        target.one_name = null;
        target.two_name = null;
        target.three_name = null;
        target.no_one_image = null;
        target.no_two_image = null;
        target.no_three_image = null;
        target.fansNumber_one = null;
        target.fansNumber_two = null;
        target.fansNumber_three = null;
        target.one_layout = null;
        target.two_layout = null;
        target.three_layout = null;
        target.share_people_layout = null;

        // Each stored click view has its listener removed so it no longer refers to the activity,
        // and then the stored reference is dropped.
        preferentialcommodititiesView.setOnClickListener(null);
        preferentialcommodititiesView = null;
        invitationListView.setOnClickListener(null);
        invitationListView = null;
        invitefansBtnView.setOnClickListener(null);
        invitefansBtnView = null;
        lookDetailsView.setOnClickListener(null);
        lookDetailsView = null;
        copyCodeView.setOnClickListener(null);
        copyCodeView = null;
        lookFansView.setOnClickListener(null);
        lookFansView = null;
    }
}
