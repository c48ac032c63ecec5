/*
 * Binds InsertDeviceActivity's two RecyclerViews and route TextView by id, and routes back-bar
 * clicks to the no-argument onClick through a debouncing listener. The constructor must run before
 * the activity touches those fields, and unbind reverses every assignment once.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class InsertDeviceActivity_ViewBinding implements Unbinder {
  private InsertDeviceActivity target;

  private View view7f080054;

  @UiThread
  public InsertDeviceActivity_ViewBinding(InsertDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertDeviceActivity_ViewBinding(final InsertDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'rvDevice'", RecyclerView.class);
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.recyc_cluy, "field 'rvRoute'", RecyclerView.class);
    target.routeTv = Utils.findRequiredViewAsType(source, R.id.zhu_route, "field 'routeTv'", TextView.class);
    // findRequiredView throws if the layout lacks the id, and its message names the method the
    // view was meant for.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertDeviceActivity target = this.target;
    // Calling unbind twice throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;
    target.rvRoute = null;
    target.routeTv = null;

    // Removing the listener drops the back button's reference to the activity.
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
