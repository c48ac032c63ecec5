/*
 * Connects MainActivity's annotated fields and its click handler to the views in its layout, and
 * later disconnects them. The constructor looks up each required view by id, stores seven of them
 * in the activity's fields and attaches a debounced click listener to eleven clickable views, each
 * forwarding to MainActivity.onClick. It keeps references to the clickable views so that unbind
 * can remove their listeners. unbind may be called at most once; it clears both the activity
 * fields and these references.
 */
package com.lanrario.oversea;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept in its own field only so that unbind can detach its listener.
   */
  private View view7f08016e;

  private View view7f080170;

  private View view7f080171;

  private View view7f0800c7;

  private View view7f08016b;

  private View view7f080173;

  private View view7f080177;

  private View view7f080174;

  private View view7f08016d;

  private View view7f080178;

  private View view7f080172;

  /**
   * Binds against the activity window's whole decor view, so the layout must already be set; a
   * missing required view makes Utils throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates and casts the view; the quoted text names the field in
    // the error when the view is absent or of the wrong type.
    target.tvConnectState = Utils.findRequiredViewAsType(source, R.id.main_connect_tv, "field 'tvConnectState'", TextView.class);
    target.ivConnectState = Utils.findRequiredViewAsType(source, R.id.main_connect_iv, "field 'ivConnectState'", ImageView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.main_down_role_tv, "field 'tvDown'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.main_up_role_tv, "field 'tvUp'", TextView.class);
    target.tvDownDan = Utils.findRequiredViewAsType(source, R.id.down_dw_tv, "field 'tvDownDan'", TextView.class);
    target.tvUpDan = Utils.findRequiredViewAsType(source, R.id.up_dw_tv, "field 'tvUpDan'", TextView.class);
    // home_logo_iv is both a bound field and a click target, so it is fetched once as a plain
    // View, cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.home_logo_iv, "field 'homeLogo' and method 'onClick'");
    target.homeLogo = Utils.castView(view, R.id.home_logo_iv, "field 'homeLogo'", ImageView.class);
    view7f0800c7 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // dispatched, which keeps a quick double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining targets are click-only: each is located, remembered and wired to the same
    // onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.main_me_wf_fl, "method 'onClick'");
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_device_fl, "method 'onClick'");
    view7f08016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_set_fl, "method 'onClick'");
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_light_fl, "method 'onClick'");
    view7f080170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_double_fl, "method 'onClick'");
    view7f08016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_visitor_fl, "method 'onClick'");
    view7f080178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_connect_ll, "method 'onClick'");
    view7f08016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_user, "method 'onClick'");
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_tv, "method 'onClick'");
    view7f080173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mesh, "method 'onClick'");
    view7f080172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields stops the activity from holding on to the views after unbinding.
    target.tvConnectState = null;
    target.ivConnectState = null;
    target.tvDown = null;
    target.tvUp = null;
    target.tvDownDan = null;
    target.tvUpDan = null;
    target.homeLogo = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f08016d.setOnClickListener(null);
    view7f08016d = null;
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f080170.setOnClickListener(null);
    view7f080170 = null;
    view7f08016e.setOnClickListener(null);
    view7f08016e = null;
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
  }
}
