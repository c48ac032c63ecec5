/*
 * Binds the visitor Wi-Fi screen's views to fields of a VisitorWiFiActivity and sends clicks on
 * four views to its onClick. The constructor fills the activity's fields and keeps its own
 * references to the clickable views. unbind later clears both the fields and those listeners. The
 * two steps must run in that order, and unbind may run only once.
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

public class VisitorWiFiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VisitorWiFiActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity gets no field for this view except
   * ivEyes.
   */
  private View eyesClick;
  private View backClick;
  private View rzModeClick;
  private View saveClick;

  public VisitorWiFiActivity_ViewBinding(VisitorWiFiActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorWiFiActivity_ViewBinding(final VisitorWiFiActivity target, View source) {
    this.target = target;

    target.sbVisitor = Utils.findRequiredViewAsType(source, R.id.visitor_iv1, "field 'sbVisitor'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.visitor_wifi_name, "field 'etName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.visitor_wifi_pwd, "field 'etPwd'", EditText.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.visitor_mode_tv, "field 'tvMode'", TextView.class);
    target.sbVisitorHide = Utils.findRequiredViewAsType(source, R.id.visitor_iv2, "field 'sbVisitorHide'", ImageView.class);
    target.sbVisitorGeLi = Utils.findRequiredViewAsType(source, R.id.visitor_iv3, "field 'sbVisitorGeLi'", ImageView.class);
    // Looked up once and then cast, because this view is both a bound field and a click target; a
    // missing view throws with this description in the message.
    View view = Utils.findRequiredView(source, R.id.visitor_eyes_iv, "field 'ivEyes' and method 'onClick'");
    target.ivEyes = Utils.castView(view, R.id.visitor_eyes_iv, "field 'ivEyes'", ImageView.class);
    eyesClick = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the activity's
    // single onClick, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor_rz_mode, "method 'onClick'");
    rzModeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_bar_save_tv, "method 'onClick'");
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorWiFiActivity target = this.target;
    // Guards against a second unbind, where target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbVisitor = null;
    target.etName = null;
    target.etPwd = null;
    target.tvMode = null;
    target.sbVisitorHide = null;
    target.sbVisitorGeLi = null;
    target.ivEyes = null;

    // Removing the listeners stops the anonymous classes, which capture target, from holding the
    // activity after unbinding.
    eyesClick.setOnClickListener(null);
    eyesClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    rzModeClick.setOnClickListener(null);
    rzModeClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
  }
}
