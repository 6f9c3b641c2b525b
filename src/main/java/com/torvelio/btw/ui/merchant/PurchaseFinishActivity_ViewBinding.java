/*
 * Binds PurchaseFinishActivity's four annotated fields to the views with matching ids and routes
 * clicks on the button to the activity's onClick. The one-argument constructor searches the
 * activity's decor view. unbind clears the fields and the click listener and may run only once per
 * binding.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class PurchaseFinishActivity_ViewBinding implements Unbinder {
    private PurchaseFinishActivity target;

    /**
     * Keeps the button so unbind can remove the click listener it was given.
     */
    private View view2131755783;

    @UiThread
    public PurchaseFinishActivity_ViewBinding(PurchaseFinishActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseFinishActivity_ViewBinding(final PurchaseFinishActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string is placed in
        // that error message.
        view = Utils.findRequiredView(source, R.id.act_purchase_finish_btn, "field 'act_purchase_finish_btn' and method 'onClick'");
        target.act_purchase_finish_btn = Utils.castView(view, R.id.act_purchase_finish_btn, "field 'act_purchase_finish_btn'", TextView.class);
        view2131755783 = view;
        // The debouncing listener passes only one of a quick burst of clicks to onClick, so a
        // double tap does not run the button action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.act_purchase_finish_content = Utils.findRequiredViewAsType(source, R.id.act_purchase_finish_content, "field 'act_purchase_finish_content'", TextView.class);
        target.act_purchase_finish_title = Utils.findRequiredViewAsType(source, R.id.act_purchase_finish_title, "field 'act_purchase_finish_title'", TextView.class);
        target.act_purchase_finish_img = Utils.findRequiredViewAsType(source, R.id.act_purchase_finish_img, "field 'act_purchase_finish_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseFinishActivity target = this.target;
        // A second call to unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_purchase_finish_btn = null;
        target.act_purchase_finish_content = null;
        target.act_purchase_finish_title = null;
        target.act_purchase_finish_img = null;

        // Removing the listener drops the button's reference to the activity held through the
        // anonymous click handler.
        view2131755783.setOnClickListener(null);
        view2131755783 = null;
    }
}
