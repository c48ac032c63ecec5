/*
 * Connects ActivityRouteCong to its layout. The constructor finds each required view by id and
 * stores it in the matching package-visible field of the activity. It also routes clicks on the
 * back view through a debouncing listener to the activity's onClick. unbind reverses this by
 * nulling every field and removing the listener, and it may be called only once.
 */
package com.lanrario.oversea.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class ActivityRouteCong_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private ActivityRouteCong target;

  /**
   * Kept only so unbind can detach the back click listener.
   */
  private View view7f080050;

  public ActivityRouteCong_ViewBinding(ActivityRouteCong target) {
    // Binds against the window's decor view, so the content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityRouteCong_ViewBinding(final ActivityRouteCong target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.drop_device_name_tv, "field 'deviceName'", TextView.class);
    target.deviceStatus = Utils.findRequiredViewAsType(source, R.id.drop_device_state_tv, "field 'deviceStatus'", TextView.class);
    target.ivInsert = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_iv, "field 'ivInsert'", ImageView.class);
    target.tvInsert = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_tv, "field 'tvInsert'", TextView.class);
    target.macAdaress = Utils.findRequiredViewAsType(source, R.id.tv_mac_adres, "field 'macAdaress'", TextView.class);
    target.ipAdaress = Utils.findRequiredViewAsType(source, R.id.tv_ip_adres, "field 'ipAdaress'", TextView.class);
    target.ivQd = Utils.findRequiredViewAsType(source, R.id.drop_device_qd_iv, "field 'ivQd'", ImageView.class);
    target.tvQd2 = Utils.findRequiredViewAsType(source, R.id.drop_device_qd_iv_tv, "field 'tvQd2'", TextView.class);
    target.rssiTv = Utils.findRequiredViewAsType(source, R.id.drop_device_rssis, "field 'rssiTv'", TextView.class);
    target.throuth = Utils.findRequiredViewAsType(source, R.id.tv_thrth, "field 'throuth'", TextView.class);
    target.sid4 = Utils.findRequiredViewAsType(source, R.id.tv_4sid, "field 'sid4'", TextView.class);
    target.bsid4 = Utils.findRequiredViewAsType(source, R.id.tv_4bsid, "field 'bsid4'", TextView.class);
    target.sid5 = Utils.findRequiredViewAsType(source, R.id.tv_5sid, "field 'sid5'", TextView.class);
    target.bsid5 = Utils.findRequiredViewAsType(source, R.id.tv_5bsid, "field 'bsid5'", TextView.class);
    target.upCongName = Utils.findRequiredViewAsType(source, R.id.up_cong_name, "field 'upCongName'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080050 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityRouteCong target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.deviceStatus = null;
    target.ivInsert = null;
    target.tvInsert = null;
    target.macAdaress = null;
    target.ipAdaress = null;
    target.ivQd = null;
    target.tvQd2 = null;
    target.rssiTv = null;
    target.throuth = null;
    target.sid4 = null;
    target.bsid4 = null;
    target.sid5 = null;
    target.bsid5 = null;
    target.upCongName = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
  }
}
