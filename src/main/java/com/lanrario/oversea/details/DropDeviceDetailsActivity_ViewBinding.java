/*
 * Binds the fourteen text and image views of the attached-device details layout into
 * DropDeviceDetailsActivity's fields. It sends back-button clicks to the activity's onClick, which
 * closes the screen. The layout must be set before binding, because every lookup is required.
 * unbind reverses the binding and may run only once.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class DropDeviceDetailsActivity_ViewBinding implements Unbinder {
  private DropDeviceDetailsActivity target;

  private View baseBarBackView;

  /**
   * Binding against the decor view lets the lookups search the whole window.
   */
  public DropDeviceDetailsActivity_ViewBinding(DropDeviceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DropDeviceDetailsActivity_ViewBinding(final DropDeviceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws, with the quoted field name in the message,
    // so a layout change fails at bind time instead of later.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.drop_device_name_tv, "field 'tvDeviceName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.drop_device_state_tv, "field 'tvState'", TextView.class);
    target.ivInsert = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_iv, "field 'ivInsert'", ImageView.class);
    target.tvQd2 = Utils.findRequiredViewAsType(source, R.id.drop_device_qd_iv_tv, "field 'tvQd2'", TextView.class);
    target.tvInsert = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_tv, "field 'tvInsert'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_mac_tv, "field 'tvMac'", TextView.class);
    target.tvIp4 = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_v4_tv, "field 'tvIp4'", TextView.class);
    target.tvIp6 = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_v6_tv, "field 'tvIp6'", TextView.class);
    target.tvOnLineTime = Utils.findRequiredViewAsType(source, R.id.drop_device_line_time_tv, "field 'tvOnLineTime'", TextView.class);
    target.ivQd = Utils.findRequiredViewAsType(source, R.id.drop_device_qd_iv, "field 'ivQd'", ImageView.class);
    target.tvPd = Utils.findRequiredViewAsType(source, R.id.drop_device_insert_pd_tv, "field 'tvPd'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.drop_device_down_tv, "field 'tvDown'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.drop_device_up_tv, "field 'tvUp'", TextView.class);
    target.rssiTv = Utils.findRequiredViewAsType(source, R.id.drop_device_rssi, "field 'rssiTv'", TextView.class);
    // The back view is stored so that unbind can remove the listener it gets here.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    baseBarBackView = view;
    // Debouncing ignores quick repeat taps, so a double tap calls onClick, and therefore finish,
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DropDeviceDetailsActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding the views after unbinding. From then
    // on, its code must not touch these fields.
    target.tvDeviceName = null;
    target.tvState = null;
    target.ivInsert = null;
    target.tvQd2 = null;
    target.tvInsert = null;
    target.tvMac = null;
    target.tvIp4 = null;
    target.tvIp6 = null;
    target.tvOnLineTime = null;
    target.ivQd = null;
    target.tvPd = null;
    target.tvDown = null;
    target.tvUp = null;
    target.rssiTv = null;

    // Removing the listener releases the listener's reference to the activity.
    baseBarBackView.setOnClickListener(null);
    baseBarBackView = null;
  }
}
