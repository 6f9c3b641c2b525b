/*
 * Binds the views of a PublishEvaluateActivity into its fields and routes clicks on the submit
 * view to the activity's onClick; unbind then undoes all of it. The one-argument constructor
 * searches the activity window's decor view, and the two-argument constructor does the lookups.
 * Both keep the target and the submit view so that unbind can reach them later. unbind may run
 * only once per instance, because a second call throws.
 */
package com.torvelio.btw.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;
import com.torvelio.btw.widget.ImageGridView;

public class PublishEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a later unbind call detects that the bindings are
     * already cleared.
     */
    private PublishEvaluateActivity target;

    /**
     * Kept only so that unbind can detach the click listener from it.
     */
    private View submitView;

    @UiThread
    public PublishEvaluateActivity_ViewBinding(PublishEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishEvaluateActivity_ViewBinding(final PublishEvaluateActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type makes the Butterknife Utils lookup throw, and the
        // quoted description names the field in that error.
        target.act_publish_evaluate_img = Utils.findRequiredViewAsType(source, R.id.act_publish_evaluate_img, "field 'act_publish_evaluate_img'", ImageView.class);
        target.act_publish_evaluate_title = Utils.findRequiredViewAsType(source, R.id.act_publish_evaluate_title, "field 'act_publish_evaluate_title'", TextView.class);
        target.act_publish_evaluate_sku = Utils.findRequiredViewAsType(source, R.id.act_publish_evaluate_sku, "field 'act_publish_evaluate_sku'", TextView.class);
        target.act_publish_evaluate_content = Utils.findRequiredViewAsType(source, R.id.act_publish_evaluate_content, "field 'act_publish_evaluate_content'", EditText.class);
        target.act_publish_evaluate_image_gv = Utils.findRequiredViewAsType(source, R.id.act_publish_evaluate_image_gv, "field 'act_publish_evaluate_image_gv'", ImageGridView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.act_publish_evaluate_submit, "method 'onClick'");
        submitView = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so
        // rapid taps on submit do not all reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishEvaluateActivity target = this.target;
        // Fails fast on a second unbind instead of nulling the fields of an activity that is
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_publish_evaluate_img = null;
        target.act_publish_evaluate_title = null;
        target.act_publish_evaluate_sku = null;
        target.act_publish_evaluate_content = null;
        target.act_publish_evaluate_image_gv = null;

        // The anonymous listener captures target, so it is removed here to stop the view holding
        // on to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
