/*
 * Binds IndicatorLightActivity's views for Butter Knife. The constructor looks up the light image
 * into sbLight and wires the back-bar button so its clicks reach target.onClick through a
 * debouncing listener. unbind clears both and may run only once.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class IndicatorLightActivity_ViewBinding implements Unbinder {
  private IndicatorLightActivity target;

  private View view7f080054;

  @UiThread
  public IndicatorLightActivity_ViewBinding(IndicatorLightActivity target) {
    // The one-argument form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndicatorLightActivity_ViewBinding(final IndicatorLightActivity target, View source) {
    this.target = target;

    View view;
    target.sbLight = Utils.findRequiredViewAsType(source, R.id.light_iv, "field 'sbLight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorLightActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbLight = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
