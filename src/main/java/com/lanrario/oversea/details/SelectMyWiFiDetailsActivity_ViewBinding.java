/*
 * Binds the layout's views to the activity's fields and routes five clickable views to the
 * activity's single `onClick`, which tells them apart by view id. The constructor looks up each
 * view and attaches debounced listeners. `unbind` clears the fields and the listeners, and it can
 * run once only.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class SelectMyWiFiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a second call then throws instead of clearing again.
   */
  private SelectMyWiFiDetailsActivity target;

  /**
   * The clicked views are kept so that `unbind` can detach their listeners later.
   */
  private View view7f0a002a;

  private View view7f0a0188;

  private View view7f0a018f;

  private View view7f0a0213;

  private View view7f0a0186;

  public SelectMyWiFiDetailsActivity_ViewBinding(SelectMyWiFiDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMyWiFiDetailsActivity_ViewBinding(final SelectMyWiFiDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.wifi_type_tv, "field 'tvType'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast, stored and
    // given a listener. A missing required view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.mine_sb1_iv, "field 'sbNormal' and method 'onClick'");
    target.sbNormal = Utils.castView(view, R.id.mine_sb1_iv, "field 'sbNormal'", ImageView.class);
    view7f0a0213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNormalName = Utils.findRequiredViewAsType(source, R.id.wifi_normal_name, "field 'tvNormalName'", EditText.class);
    target.tvNormalPwd = Utils.findRequiredViewAsType(source, R.id.wifi_normal_pwd, "field 'tvNormalPwd'", EditText.class);
    target.tvNormalMode = Utils.findRequiredViewAsType(source, R.id.wifi_normal_mode, "field 'tvNormalMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifi_normal_eyes_iv, "field 'ivNormalEyes' and method 'onClick'");
    target.ivNormalEyes = Utils.castView(view, R.id.wifi_normal_eyes_iv, "field 'ivNormalEyes'", ImageView.class);
    view7f0a018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, save and mode views are only click targets and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    view7f0a002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_edit_save, "method 'onClick'");
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_normal_mode_fl, "method 'onClick'");
    view7f0a0188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMyWiFiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.sbNormal = null;
    target.tvNormalName = null;
    target.tvNormalPwd = null;
    target.tvNormalMode = null;
    target.ivNormalEyes = null;

    // Removing the listeners means the views no longer reach back to the cleared target.
    view7f0a0213.setOnClickListener(null);
    view7f0a0213 = null;
    view7f0a018f.setOnClickListener(null);
    view7f0a018f = null;
    view7f0a002a.setOnClickListener(null);
    view7f0a002a = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
  }
}
