/*
 * Connects UpGradeActivity's annotated fields and its onClick handler to the views in its layout,
 * and undoes that on unbind. The constructor finds each required view by id and stores it in the
 * matching field. It also routes clicks on the bottom button and the back bar to onClick through
 * debouncing listeners. unbind nulls those fields and detaches the listeners, and may run only
 * once.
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

public class UpGradeActivity_ViewBinding implements Unbinder {
  private UpGradeActivity target;

  private View upGradeBtView;
  private View baseBarBackView;

  /**
   * Binds against the activity's window decor view, so the layout must already be set.
   */
  public UpGradeActivity_ViewBinding(UpGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpGradeActivity_ViewBinding(final UpGradeActivity target, View source) {
    this.target = target;

    View view;
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'ivGrade'", ImageView.class);
    target.tvGradeState = Utils.findRequiredViewAsType(source, R.id.grade_state_tv, "field 'tvGradeState'", TextView.class);
    target.llGradeEnd = Utils.findRequiredViewAsType(source, R.id.grade_ll, "field 'llGradeEnd'", LinearLayout.class);
    target.llGrading = Utils.findRequiredViewAsType(source, R.id.grade_ing_ll, "field 'llGrading'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.grade_up_progress_tv, "field 'tvProgress'", TextView.class);
    // The bottom button is both a field and a click source, so it is looked up once and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.up_grade_bt, "field 'tvBottomBtn' and method 'onClick'");
    target.tvBottomBtn = Utils.castView(view, R.id.up_grade_bt, "field 'tvBottomBtn'", TextView.class);
    upGradeBtView = view;
    // The debouncing listener passes on only the first of clicks that arrive together, so one tap
    // cannot start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.grade_version_tv, "field 'tvVersion'", TextView.class);
    // The back bar has no field; only its listener is set, and the view is kept so unbind can
    // detach it.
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
    UpGradeActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivGrade = null;
    target.tvGradeState = null;
    target.llGradeEnd = null;
    target.llGrading = null;
    target.tvProgress = null;
    target.tvBottomBtn = null;
    target.tvVersion = null;

    upGradeBtView.setOnClickListener(null);
    upGradeBtView = null;
    baseBarBackView.setOnClickListener(null);
    baseBarBackView = null;
  }
}
