/*
 * Fills the view fields of an ActivityRouteMainDetais by looking each one up by ID under a root
 * view and casting it to the declared type, and clears them again in unbind(). The binding keeps
 * the target so that unbind() can null the same fields; it clears that reference first, so a
 * second unbind() throws.
 */
package com.lanrario.oversea.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class ActivityRouteMainDetais_ViewBinding implements Unbinder {
  private ActivityRouteMainDetais target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ActivityRouteMainDetais_ViewBinding(ActivityRouteMainDetais target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityRouteMainDetais_ViewBinding(ActivityRouteMainDetais target, View source) {
    this.target = target;

    // The view with ID route_zhu_name must be a FrameLayout; a missing view or one of another type
    // makes the lookup throw, naming the field.
    target.updaNameLine = Utils.findRequiredViewAsType(source, R.id.route_zhu_name, "field 'updaNameLine'", FrameLayout.class);
    target.routeMainName = Utils.findRequiredViewAsType(source, R.id.route_main_name, "field 'routeMainName'", TextView.class);
    target.tvMacName = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMacName'", TextView.class);
    target.tvIpName = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIpName'", TextView.class);
    target.tvName24 = Utils.findRequiredViewAsType(source, R.id.tv_name24g, "field 'tvName24'", TextView.class);
    target.tvBssid24g = Utils.findRequiredViewAsType(source, R.id.tv_name24bissd, "field 'tvBssid24g'", TextView.class);
    target.tvName5g = Utils.findRequiredViewAsType(source, R.id.tv_name5g, "field 'tvName5g'", TextView.class);
    target.tvBssid5g = Utils.findRequiredViewAsType(source, R.id.tv_name5gssid, "field 'tvBssid5g'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_detalis, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Takes and clears the target before nulling the fields, which lets the null check detect a
    // repeated unbind.
    ActivityRouteMainDetais target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updaNameLine = null;
    target.routeMainName = null;
    target.tvMacName = null;
    target.tvIpName = null;
    target.tvName24 = null;
    target.tvBssid24g = null;
    target.tvName5g = null;
    target.tvBssid5g = null;
    target.back = null;
  }
}
