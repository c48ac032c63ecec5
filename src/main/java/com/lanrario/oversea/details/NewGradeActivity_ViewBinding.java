/*
 * Binds NewGradeActivity's views with Butter Knife: the constructors find each required view in a
 * root (the window's decor view by default), assign it to the activity's fields, and route clicks
 * on the bottom button and the back bar to onClick. unbind clears the fields and listeners and can
 * be called once.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class NewGradeActivity_ViewBinding implements Unbinder {
  private NewGradeActivity target;

  private View upGradeBtView;
  private View baseBarBackView;

  public NewGradeActivity_ViewBinding(NewGradeActivity target) {
    // Binds against the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewGradeActivity_ViewBinding(final NewGradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view id is absent or has another type; the quoted text
    // names the field in that error.
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'ivGrade'", ImageView.class);
    target.tvGradeState = Utils.findRequiredViewAsType(source, R.id.grade_state_tv, "field 'tvGradeState'", TextView.class);
    target.llGradeEnd = Utils.findRequiredViewAsType(source, R.id.grade_ll, "field 'llGradeEnd'", LinearLayout.class);
    target.llGrading = Utils.findRequiredViewAsType(source, R.id.grade_ing_ll, "field 'llGrading'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.grade_up_progress_tv, "field 'tvProgress'", TextView.class);
    // The bottom button is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.up_grade_bt, "field 'tvBottomBtn' and method 'onClick'");
    target.tvBottomBtn = Utils.castView(view, R.id.up_grade_bt, "field 'tvBottomBtn'", TextView.class);
    upGradeBtView = view;
    // DebouncingOnClickListener drops a click that follows another one immediately, which keeps a
    // double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.grade_version_tv, "field 'tvVersion'", TextView.class);
    // The back bar is bound only for clicks, not to a field, and its view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    baseBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewGradeActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrade = null;
    target.tvGradeState = null;
    target.llGradeEnd = null;
    target.llGrading = null;
    target.tvProgress = null;
    target.tvBottomBtn = null;
    target.tvVersion = null;

    // Listeners are detached so the views no longer hold the activity through their click
    // callbacks.
    upGradeBtView.setOnClickListener(null);
    upGradeBtView = null;
    baseBarBackView.setOnClickListener(null);
    baseBarBackView = null;
  }
}
