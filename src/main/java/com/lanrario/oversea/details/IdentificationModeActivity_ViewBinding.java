/*
 * Butter Knife binding for IdentificationModeActivity: it assigns the title text view and the mode
 * list from the root view, and puts a debouncing click listener on the back button that calls
 * onClick. unbind clears the target first, so a second call throws, and then nulls both fields and
 * removes the listener.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class IdentificationModeActivity_ViewBinding implements Unbinder {
  private IdentificationModeActivity target;

  private View view7f080054;

  public IdentificationModeActivity_ViewBinding(IdentificationModeActivity target) {
    // With only the activity given, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public IdentificationModeActivity_ViewBinding(final IdentificationModeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing or has another type, instead
    // of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.base_bar_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.identification_rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentificationModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
