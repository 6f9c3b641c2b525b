/*
 * Connects a HonestBusinessmanActivity to its layout. The constructor finds the empty-state
 * layout, header image, price text and WebView, stores them in the activity's fields and sends
 * submit taps to onViewClicked. unbind clears those fields and the listener. Each lookup is
 * required and throws if its id is missing, so the layout must contain every id.
 */
package com.torvelio.btw.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class HonestBusinessmanActivity_ViewBinding implements Unbinder {
    private HonestBusinessmanActivity target;

    private View honestSubmitView;

    @UiThread
    public HonestBusinessmanActivity_ViewBinding(HonestBusinessmanActivity target) {
        // Searches from the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HonestBusinessmanActivity_ViewBinding(final HonestBusinessmanActivity target, View source) {
        this.target = target;

        target.mActHonestBusinessmanNullLin = Utils.findRequiredViewAsType(source, R.id.act_honest_businessman_null_lin, "field 'mActHonestBusinessmanNullLin'", LinearLayout.class);
        target.mActHonestBusinessmanHeadImg = Utils.findRequiredViewAsType(source, R.id.act_honest_businessman_head_img, "field 'mActHonestBusinessmanHeadImg'", ImageView.class);
        target.mActHonestBusinessmanPrice = Utils.findRequiredViewAsType(source, R.id.act_honest_businessman_price, "field 'mActHonestBusinessmanPrice'", TextView.class);
        target.mActHonestBusinessmanContent = Utils.findRequiredViewAsType(source, R.id.act_honest_businessman_content, "field 'mActHonestBusinessmanContent'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.act_honest_businessman_submit, "method 'onViewClicked'");
        honestSubmitView = view;
        // The debouncing listener drops a repeat tap that arrives before the first one is handled,
        // so a quick double tap opens the payment screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HonestBusinessmanActivity target = this.target;
        // A second unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActHonestBusinessmanNullLin = null;
        target.mActHonestBusinessmanHeadImg = null;
        target.mActHonestBusinessmanPrice = null;
        target.mActHonestBusinessmanContent = null;

        honestSubmitView.setOnClickListener(null);
        honestSubmitView = null;
    }
}
