/*
 * Binds the Wi-Fi selection screen's three entry frames and first-entry label to
 * WiFiSelectActivity fields. It routes the three frames and the back button to the activity's
 * onClick through debounced listeners. unbind reverses this once: it nulls the fields and removes
 * every listener it set.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class WiFiSelectActivity_ViewBinding implements Unbinder {
  private WiFiSelectActivity target;

  /**
   * Click views are held here so unbind can detach their listeners even after the activity's
   * fields are nulled.
   */
  private View wifiOneClick;
  private View wifiTwoClick;
  private View wifiThreeClick;
  private View backClick;

  public WiFiSelectActivity_ViewBinding(WiFiSelectActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiSelectActivity_ViewBinding(final WiFiSelectActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with this description naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.wifi_fl_one, "field 'wifiOne' and method 'onClick'");
    target.wifiOne = Utils.castView(view, R.id.wifi_fl_one, "field 'wifiOne'", FrameLayout.class);
    wifiOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_fl_two, "field 'wifiTwo' and method 'onClick'");
    target.wifiTwo = Utils.castView(view, R.id.wifi_fl_two, "field 'wifiTwo'", FrameLayout.class);
    wifiTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_fl_three, "field 'wifiThree' and method 'onClick'");
    target.wifiThree = Utils.castView(view, R.id.wifi_fl_three, "field 'wifiThree'", FrameLayout.class);
    wifiThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label is a plain field with no click handler, so it is found and cast in one call.
    target.wifi_name_one = Utils.findRequiredViewAsType(source, R.id.wifi_name_one, "field 'wifi_name_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WiFiSelectActivity target = this.target;
    // A second unbind call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiOne = null;
    target.wifiTwo = null;
    target.wifiThree = null;
    target.wifi_name_one = null;

    wifiOneClick.setOnClickListener(null);
    wifiOneClick = null;
    wifiTwoClick.setOnClickListener(null);
    wifiTwoClick = null;
    wifiThreeClick.setOnClickListener(null);
    wifiThreeClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
