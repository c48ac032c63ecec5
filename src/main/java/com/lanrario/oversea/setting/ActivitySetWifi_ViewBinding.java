/*
 * Assigns the @BindView fields of an ActivitySetWifi from views found by ID under a root view, and
 * clears them in unbind(). Ten fields are bound. ssidInput5G is not among them because setwifi()
 * creates it in code. unbind() clears the target reference first, so calling it twice throws
 * IllegalStateException.
 */
package com.lanrario.oversea.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class ActivitySetWifi_ViewBinding implements Unbinder {
  private ActivitySetWifi target;

  public ActivitySetWifi_ViewBinding(ActivitySetWifi target) {
    // Searches from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySetWifi_ViewBinding(ActivitySetWifi target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, naming the field in
    // the message. ssid_24g, ssid_dg and wlan_pass must be EditText views, and the four rows
    // LinearLayouts.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back'", ImageView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.wlanPass = Utils.findRequiredViewAsType(source, R.id.wlan_pass, "field 'wlanPass'", EditText.class);
    target.line24G = Utils.findRequiredViewAsType(source, R.id.line_24g, "field 'line24G'", LinearLayout.class);
    target.line5G = Utils.findRequiredViewAsType(source, R.id.line_5g, "field 'line5G'", LinearLayout.class);
    target.lineDg = Utils.findRequiredViewAsType(source, R.id.line_dg, "field 'lineDg'", LinearLayout.class);
    target.ssidInput24G = Utils.findRequiredViewAsType(source, R.id.ssid_24g, "field 'ssidInput24G'", EditText.class);
    target.lineFive = Utils.findRequiredViewAsType(source, R.id.line_fig, "field 'lineFive'", LinearLayout.class);
    target.ssidInputdG = Utils.findRequiredViewAsType(source, R.id.ssid_dg, "field 'ssidInputdG'", EditText.class);
  }

  @Override
  public void unbind() {
    // Takes and clears the target before nulling the fields, which lets the null check detect a
    // repeated unbind.
    ActivitySetWifi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btnSkip = null;
    target.btnNext = null;
    target.wlanPass = null;
    target.line24G = null;
    target.line5G = null;
    target.lineDg = null;
    target.ssidInput24G = null;
    target.lineFive = null;
    target.ssidInputdG = null;
  }
}
