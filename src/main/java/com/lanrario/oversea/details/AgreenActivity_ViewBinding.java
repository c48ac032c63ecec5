/*
 * Butter Knife binding for AgreenActivity. It binds the WebView field by id and routes back-button
 * clicks, debounced, to the no-argument onClick. unbind clears the field and the listener, and a
 * second unbind throws IllegalStateException.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class AgreenActivity_ViewBinding implements Unbinder {
  private AgreenActivity target;

  private View baseBarBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set first.
   */
  public AgreenActivity_ViewBinding(AgreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreenActivity_ViewBinding(final AgreenActivity target, View source) {
    this.target = target;

    View view;
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    // Throws if the layout has no base_bar_back view; the description names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    baseBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AgreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;

    // Detaching the listener stops clicks from reaching a cleared target.
    baseBarBackView.setOnClickListener(null);
    baseBarBackView = null;
  }
}
