/*
 * Butter Knife binding for AboutRouterActivity. The constructor finds the seven TextViews by id,
 * assigns them to the activity's fields and wires the back button to onClick through a
 * DebouncingOnClickListener. unbind clears those fields and the listener, and a second unbind
 * throws IllegalStateException.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class AboutRouterActivity_ViewBinding implements Unbinder {
  private AboutRouterActivity target;

  private View baseBarBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public AboutRouterActivity_ViewBinding(AboutRouterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutRouterActivity_ViewBinding(final AboutRouterActivity target, View source) {
    this.target = target;

    View view;
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.router_xh_tv, "field 'tvXh'", TextView.class);
    target.tvCj = Utils.findRequiredViewAsType(source, R.id.router_cj_tv, "field 'tvCj'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.router_mac_tv, "field 'tvMac'", TextView.class);
    target.tvYjbb = Utils.findRequiredViewAsType(source, R.id.about_yjbb_tv, "field 'tvYjbb'", TextView.class);
    target.tvRjbb = Utils.findRequiredViewAsType(source, R.id.router_rjbb_tv, "field 'tvRjbb'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.router_device_num_tv, "field 'tvDeviceNum'", TextView.class);
    target.tvLan = Utils.findRequiredViewAsType(source, R.id.router_lan_tv, "field 'tvLan'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    baseBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutRouterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.tvXh = null;
    target.tvCj = null;
    target.tvMac = null;
    target.tvYjbb = null;
    target.tvRjbb = null;
    target.tvDeviceNum = null;
    target.tvLan = null;

    // The back view is kept only so its listener can be detached here.
    baseBarBackView.setOnClickListener(null);
    baseBarBackView = null;
  }
}
