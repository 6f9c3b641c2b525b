/*
 * Wires an IntegralShopListActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the matching activity field. It also attaches click listeners that
 * forward to the activity's search_layout and id_image_back methods. unbind undoes this work by
 * nulling each field and detaching both listeners, and it may run only once per binding. The two
 * clickable views are kept in fields of this class because the activity holds no reference to
 * them, and unbind still needs them.
 */
package com.torvelio.btw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.btw.R;

public class IntegralShopListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private IntegralShopListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, since the activity has no field for
   * it.
   */
  private View searchLayoutView;
  private View idImageBackView;

  @UiThread
  public IntegralShopListActivity_ViewBinding(IntegralShopListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralShopListActivity_ViewBinding(final IntegralShopListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // the layout or the view is not of the given class. A layout that drops or retypes one of
    // these ids therefore fails at bind time rather than later.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.small_list = Utils.findRequiredViewAsType(source, R.id.small_list, "field 'small_list'", RecyclerView.class);
    target.mbig_layout = Utils.findRequiredViewAsType(source, R.id.big_layout, "field 'mbig_layout'", LinearLayout.class);
    target.mid_lv_left_menu = Utils.findRequiredViewAsType(source, R.id.id_lv_left_menu, "field 'mid_lv_left_menu'", RecyclerView.class);
    target.mright_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'mright_layout'", LinearLayout.class);
    target.mmessage_notification_list = Utils.findRequiredViewAsType(source, R.id.message_notification_list, "field 'mmessage_notification_list'", RecyclerView.class);
    target.mzonghe = Utils.findRequiredViewAsType(source, R.id.zonghe, "field 'mzonghe'", TextView.class);
    target.mduihuangzhi = Utils.findRequiredViewAsType(source, R.id.duihuangliang, "field 'mduihuangzhi'", LinearLayout.class);
    target.mdh_tv = Utils.findRequiredViewAsType(source, R.id.dh_tv, "field 'mdh_tv'", TextView.class);
    target.mjifenzhi = Utils.findRequiredViewAsType(source, R.id.jifenzhi, "field 'mjifenzhi'", LinearLayout.class);
    target.mjifen_tv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'mjifen_tv'", TextView.class);
    target.msaixuan = Utils.findRequiredViewAsType(source, R.id.saixuan, "field 'msaixuan'", LinearLayout.class);
    target.saixuan_tv = Utils.findRequiredViewAsType(source, R.id.saixuan_tv, "field 'saixuan_tv'", TextView.class);
    target.mqiehuan = Utils.findRequiredViewAsType(source, R.id.qiehuan, "field 'mqiehuan'", ImageView.class);
    target.mreset_saixuan = Utils.findRequiredViewAsType(source, R.id.reset_saixuan, "field 'mreset_saixuan'", TextView.class);
    target.mconfirm_saixuan = Utils.findRequiredViewAsType(source, R.id.confirm_saixuan, "field 'mconfirm_saixuan'", TextView.class);
    target.input_hint = Utils.findRequiredViewAsType(source, R.id.input_hint, "field 'input_hint'", TextView.class);
    // Found only as a plain View because the activity has no field for it; the quoted text names
    // the target method in any missing-view error.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'search_layout'");
    searchLayoutView = view;
    // The debouncing listener filters rapid repeated taps before the call reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_image_back, "method 'id_image_back'");
    idImageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.id_image_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShopListActivity target = this.target;
    // A second unbind throws instead of silently passing. The local copy lets the fields below be
    // cleared after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.small_list = null;
    target.mbig_layout = null;
    target.mid_lv_left_menu = null;
    target.mright_layout = null;
    target.mmessage_notification_list = null;
    target.mzonghe = null;
    target.mduihuangzhi = null;
    target.mdh_tv = null;
    target.mjifenzhi = null;
    target.mjifen_tv = null;
    target.msaixuan = null;
    target.saixuan_tv = null;
    target.mqiehuan = null;
    target.mreset_saixuan = null;
    target.mconfirm_saixuan = null;
    target.input_hint = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    idImageBackView.setOnClickListener(null);
    idImageBackView = null;
  }
}
