/*
 * Butter Knife binding for GSMActivity: it finds the switch image in the given root view and wires
 * the back button to onClick through a debouncing listener. unbind clears both so the activity and
 * its view can be released.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class GSMActivity_ViewBinding implements Unbinder {
  private GSMActivity target;

  private View view7f080054;

  public GSMActivity_ViewBinding(GSMActivity target) {
    // With only the activity given, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GSMActivity_ViewBinding(final GSMActivity target, View source) {
    this.target = target;

    View view;
    target.sbGSM = Utils.findRequiredViewAsType(source, R.id.gsm_iv, "field 'sbGSM'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GSMActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbGSM = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
