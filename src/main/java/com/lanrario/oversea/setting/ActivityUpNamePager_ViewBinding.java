/*
 * Binds the back button, save button, name field and title view to ActivityUpNamePager. It routes
 * taps on back and save through DebouncingOnClickListener to the activity's onClick, which is how
 * its @OnClick handling takes effect. unbind nulls the fields and detaches both listeners.
 */
package com.lanrario.oversea.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class ActivityUpNamePager_ViewBinding implements Unbinder {
  private ActivityUpNamePager target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View backView;
  private View saveView;

  public ActivityUpNamePager_ViewBinding(ActivityUpNamePager target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityUpNamePager_ViewBinding(final ActivityUpNamePager target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, then cast separately, so the same view can carry both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSve' and method 'onClick'");
    target.btnSve = Utils.castView(view, R.id.btn_save, "field 'btnSve'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.namePut = Utils.findRequiredViewAsType(source, R.id.name_put, "field 'namePut'", EditText.class);
    target.up_name = Utils.findRequiredViewAsType(source, R.id.up_name, "field 'up_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityUpNamePager target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btnSve = null;
    target.namePut = null;
    target.up_name = null;

    // Detaching the listeners drops their references to the activity, since each listener captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
