/*
 * Connects LoginActivity to its layout. The constructor finds the two text fields and the eye icon
 * and stores them in the activity's fields. It also attaches debouncing click listeners to the eye
 * icon, the login button and the agreement text, and each listener forwards to target.onClick.
 * unbind undoes this once, nulling the fields and removing the listeners.
 */
package com.lanrario.oversea.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View viewLoginEyeIv;

  private View viewLoginBt;

  private View viewTvYhxy;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view serves as the root searched for every view id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'etPwd'", EditText.class);
    // The eye view is both a bound field and a click source, so it is looked up once, then cast.
    view = Utils.findRequiredView(source, R.id.login_eye_iv, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.login_eye_iv, "field 'ivEye'", ImageView.class);
    viewLoginEyeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'onClick'");
    viewLoginBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onClick'");
    viewTvYhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPwd = null;
    target.ivEye = null;

    viewLoginEyeIv.setOnClickListener(null);
    viewLoginEyeIv = null;
    viewLoginBt.setOnClickListener(null);
    viewLoginBt = null;
    viewTvYhxy.setOnClickListener(null);
    viewTvYhxy = null;
  }
}
