/*
 * Binds the views of the save screen's layout to the fields of ActivitySetingSave and later
 * releases them. The constructors look up each view by id under a root view, by default the
 * window's decor view, and assign it with its expected type. unbind clears the same fields and can
 * run only once per binding.
 */
package com.lanrario.oversea.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class ActivitySetingSave_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared.
   */
  private ActivitySetingSave target;

  public ActivitySetingSave_ViewBinding(ActivitySetingSave target) {
    // Searches from the decor view, so the activity's content must already be set;
    // findRequiredViewAsType throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySetingSave_ViewBinding(ActivitySetingSave target, View source) {
    this.target = target;

    target.savePassManager = Utils.findRequiredViewAsType(source, R.id.save_pass_manager, "field 'savePassManager'", TextView.class);
    target.saveNetType = Utils.findRequiredViewAsType(source, R.id.save_net_type, "field 'saveNetType'", TextView.class);
    target.saveName = Utils.findRequiredViewAsType(source, R.id.save_name, "field 'saveName'", TextView.class);
    target.savePass = Utils.findRequiredViewAsType(source, R.id.save_pass, "field 'savePass'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The save button is found by the id btn_next, the same id the first guide screen uses for its
    // next button. Each lookup searches only within this source view.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnSave'", Button.class);
    target.linePpoe = Utils.findRequiredViewAsType(source, R.id.ppoe_line, "field 'linePpoe'", LinearLayout.class);
    target.savePpoeAcc = Utils.findRequiredViewAsType(source, R.id.save_ppoe_acc, "field 'savePpoeAcc'", TextView.class);
    target.savePpoePass = Utils.findRequiredViewAsType(source, R.id.save_ppoe_pass, "field 'savePpoePass'", TextView.class);
    // The static-address block is bound from the id start_line.
    target.lineStatic = Utils.findRequiredViewAsType(source, R.id.start_line, "field 'lineStatic'", LinearLayout.class);
    target.saveStaicIp = Utils.findRequiredViewAsType(source, R.id.save_staic_ip, "field 'saveStaicIp'", TextView.class);
    target.saveStacicMask = Utils.findRequiredViewAsType(source, R.id.save_staic_mask, "field 'saveStacicMask'", TextView.class);
    target.saveStaticGetway = Utils.findRequiredViewAsType(source, R.id.save_staic_getway, "field 'saveStaticGetway'", TextView.class);
    target.saceStaticOdns = Utils.findRequiredViewAsType(source, R.id.save_staic_odns, "field 'saceStaticOdns'", TextView.class);
    target.saveStaicTdns = Utils.findRequiredViewAsType(source, R.id.save_staic_twodns, "field 'saveStaicTdns'", TextView.class);
    target.line5gName = Utils.findRequiredViewAsType(source, R.id.line_name5g, "field 'line5gName'", LinearLayout.class);
    target.linedgName = Utils.findRequiredViewAsType(source, R.id.line_namedg, "field 'linedgName'", LinearLayout.class);
    target.saveName5g = Utils.findRequiredViewAsType(source, R.id.save_name_5g, "field 'saveName5g'", TextView.class);
    target.saveNameDg = Utils.findRequiredViewAsType(source, R.id.save_name_dg, "field 'saveNameDg'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitySetingSave target = this.target;
    // A second call throws instead of passing silently, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the views be released while the activity object stays alive.
    target.savePassManager = null;
    target.saveNetType = null;
    target.saveName = null;
    target.savePass = null;
    target.backImg = null;
    target.btnSave = null;
    target.linePpoe = null;
    target.savePpoeAcc = null;
    target.savePpoePass = null;
    target.lineStatic = null;
    target.saveStaicIp = null;
    target.saveStacicMask = null;
    target.saveStaticGetway = null;
    target.saceStaticOdns = null;
    target.saveStaicTdns = null;
    target.line5gName = null;
    target.linedgName = null;
    target.saveName5g = null;
    target.saveNameDg = null;
  }
}
