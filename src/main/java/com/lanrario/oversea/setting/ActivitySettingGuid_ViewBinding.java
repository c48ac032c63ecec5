/*
 * Binds the password field and next button of ActivitySettingGuid by id, from the decor view by
 * default, and clears both on unbind, which throws if it is called twice.
 */
package com.lanrario.oversea.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class ActivitySettingGuid_ViewBinding implements Unbinder {
  private ActivitySettingGuid target;

  public ActivitySettingGuid_ViewBinding(ActivitySettingGuid target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySettingGuid_ViewBinding(ActivitySettingGuid target, View source) {
    this.target = target;

    // Both ids must exist in the layout; if either is missing, the binding fails at once.
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    ActivitySettingGuid target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPass = null;
    target.btnNext = null;
  }
}
