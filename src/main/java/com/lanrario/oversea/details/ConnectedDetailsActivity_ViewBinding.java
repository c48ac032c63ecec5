/*
 * Wires the views of a connection details screen into the fields of a ConnectedDetailsActivity,
 * and sends clicks on the title bar's back button to its onClick. The constructor needs the
 * activity's layout to be in place already, because every lookup is required. unbind reverses all
 * of it, and it may run only once.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class ConnectedDetailsActivity_ViewBinding implements Unbinder {
  private ConnectedDetailsActivity target;

  private View baseBarBackView;

  /**
   * Passing the window's decor view as the root lets every lookup search the whole activity
   * layout.
   */
  public ConnectedDetailsActivity_ViewBinding(ConnectedDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectedDetailsActivity_ViewBinding(final ConnectedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.base_bar_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.details_state_tv, "field 'tvState'", TextView.class);
    target.tvConnectType = Utils.findRequiredViewAsType(source, R.id.details_type_tv, "field 'tvConnectType'", TextView.class);
    target.tvWanIp4 = Utils.findRequiredViewAsType(source, R.id.details_wan_ip4_tv, "field 'tvWanIp4'", TextView.class);
    target.tvWanIp4DNS1 = Utils.findRequiredViewAsType(source, R.id.details_wan_ip4_tv1, "field 'tvWanIp4DNS1'", TextView.class);
    target.tvWanIp4DNS2 = Utils.findRequiredViewAsType(source, R.id.details_wan_ip4_tv2, "field 'tvWanIp4DNS2'", TextView.class);
    target.tvWanIp6 = Utils.findRequiredViewAsType(source, R.id.details_wan_ip6_tv, "field 'tvWanIp6'", TextView.class);
    target.tvWanIp6DNS1 = Utils.findRequiredViewAsType(source, R.id.details_wan_ip6_tv1, "field 'tvWanIp6DNS1'", TextView.class);
    target.tvWanIp6DNS2 = Utils.findRequiredViewAsType(source, R.id.details_wan_ip6_tv2, "field 'tvWanIp6DNS2'", TextView.class);
    target.tvOnLine = Utils.findRequiredViewAsType(source, R.id.details_times_tv, "field 'tvOnLine'", TextView.class);
    target.tvDownRate = Utils.findRequiredViewAsType(source, R.id.details_down_tv, "field 'tvDownRate'", TextView.class);
    target.tvUpRate = Utils.findRequiredViewAsType(source, R.id.details_up_tv, "field 'tvUpRate'", TextView.class);
    // The back view is kept in a field only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    baseBarBackView = view;
    // The debouncing listener ignores quick repeated taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectedDetailsActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvState = null;
    target.tvConnectType = null;
    target.tvWanIp4 = null;
    target.tvWanIp4DNS1 = null;
    target.tvWanIp4DNS2 = null;
    target.tvWanIp6 = null;
    target.tvWanIp6DNS1 = null;
    target.tvWanIp6DNS2 = null;
    target.tvOnLine = null;
    target.tvDownRate = null;
    target.tvUpRate = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    baseBarBackView.setOnClickListener(null);
    baseBarBackView = null;
  }
}
