/*
 * Binds each id in ActivitySettingWlan's layout to the activity field of the same role, and clears
 * those fields again on unbind. Only fields are set here. The activity attaches its click
 * listeners itself in initView.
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

public class ActivitySettingWlan_ViewBinding implements Unbinder {
  private ActivitySettingWlan target;

  /**
   * The one-argument form searches the activity's whole window, using its decor view as the root.
   */
  public ActivitySettingWlan_ViewBinding(ActivitySettingWlan target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySettingWlan_ViewBinding(ActivitySettingWlan target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message, instead of leaving the field null.
    target.editWlan = Utils.findRequiredViewAsType(source, R.id.edit_wlan, "field 'editWlan'", TextView.class);
    target.btnWlanType = Utils.findRequiredViewAsType(source, R.id.btn_wlan_type, "field 'btnWlanType'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.lineUser = Utils.findRequiredViewAsType(source, R.id.line_user, "field 'lineUser'", LinearLayout.class);
    target.lineStartIp = Utils.findRequiredViewAsType(source, R.id.line_startip, "field 'lineStartIp'", LinearLayout.class);
    target.editIp = Utils.findRequiredViewAsType(source, R.id.wlan_ipadd, "field 'editIp'", EditText.class);
    target.wlanAcc = Utils.findRequiredViewAsType(source, R.id.wlan_acc, "field 'wlanAcc'", EditText.class);
    target.wlanPass = Utils.findRequiredViewAsType(source, R.id.wlan_pass, "field 'wlanPass'", EditText.class);
    target.editGate = Utils.findRequiredViewAsType(source, R.id.wlan_gateway, "field 'editGate'", EditText.class);
    target.editMask = Utils.findRequiredViewAsType(source, R.id.wlan_mask, "field 'editMask'", EditText.class);
    target.editPriDns = Utils.findRequiredViewAsType(source, R.id.wlan_pridns, "field 'editPriDns'", EditText.class);
    target.editSedns = Utils.findRequiredViewAsType(source, R.id.wlan_secdns, "field 'editSedns'", EditText.class);
  }

  @Override
  public void unbind() {
    ActivitySettingWlan target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binder no longer holds on to
    // the activity.
    this.target = null;

    target.editWlan = null;
    target.btnWlanType = null;
    target.backImg = null;
    target.btnSkip = null;
    target.btnNext = null;
    target.lineUser = null;
    target.lineStartIp = null;
    target.editIp = null;
    target.wlanAcc = null;
    target.wlanPass = null;
    target.editGate = null;
    target.editMask = null;
    target.editPriDns = null;
    target.editSedns = null;
  }
}
