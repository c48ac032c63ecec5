/*
 * A ButterKnife binding that finds the splash image view, stores it in StartActivity's iv field,
 * and clears that field again on unbind.
 */
package com.lanrario.oversea;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the splash image of StartActivity.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target) {
    // The one-argument form looks the view up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.alpha_iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
