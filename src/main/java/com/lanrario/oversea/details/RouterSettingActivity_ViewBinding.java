/*
 * Wires the five clickable views of the router settings layout to RouterSettingActivity.onClick,
 * and removes that wiring again on unbind. The constructor finds each view under the given root,
 * keeps it in a field and sets a debouncing listener that forwards the click. unbind clears the
 * target, every listener and every field.
 */
package com.lanrario.oversea.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class RouterSettingActivity_ViewBinding implements Unbinder {
  private RouterSettingActivity target;

  private View view7f080054;

  private View view7f0801ee;

  private View view7f0801f0;

  private View view7f0801ed;

  private View view7f0801ef;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public RouterSettingActivity_ViewBinding(RouterSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouterSettingActivity_ViewBinding(final RouterSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    view7f080054 = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_grade_fl, "method 'onClick'");
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_restart_fl, "method 'onClick'");
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_about_fl, "method 'onClick'");
    view7f0801ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_reply_fl, "method 'onClick'");
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
  }
}
