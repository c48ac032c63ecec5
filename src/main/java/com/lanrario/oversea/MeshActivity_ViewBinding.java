/*
 * Wires a MeshActivity to the views of its loaded layout and tears those links down again. The
 * constructor looks up each view by its layout id and stores it in a field of the activity. Most
 * views also get a click listener, and every one of those listeners forwards to the single
 * target.onClick(View). The activity's onClick therefore has to tell the tapped view apart from
 * the View argument. Each clickable view is also kept in a private field here, so unbind() can
 * clear the activity's fields and then detach every listener. Binding must finish before unbind(),
 * and unbind() may run only once.
 */
package com.lanrario.oversea;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.widget.LineLayoutImg;

/**
 * Implements ButterKnife's Unbinder, so a caller that keeps the returned object can release the
 * bindings later through unbind(). Between construction and unbind() this object and the activity
 * refer to each other. The activity's fields point at views, and each of those views holds a
 * listener that points back at the activity.
 */
public class MeshActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null. That null is how a second unbind()
   * call is detected and rejected with an exception.
   */
  private MeshActivity target;

  /**
   * Keeps the view whose click listener was set in the constructor, so unbind() can remove that
   * listener. This field and the 77 like it below pair one to one with the setOnClickListener
   * calls in the constructor. Each is assigned right after its lookup succeeds, and unbind()
   * dereferences each one without a null check.
   */
  private View view7f080183;

  /**
   * Kept separately from the activity's own line11 field because unbind() nulls the activity
   * fields first and still needs a reference to detach this view's listener afterwards.
   */
  private View view7f080101;

  private View view7f080103;

  private View view7f080104;

  private View view7f080106;

  private View view7f080107;

  private View view7f080109;

  private View view7f08010a;

  private View view7f08010b;

  private View view7f08010d;

  private View view7f08010e;

  private View view7f08010f;

  private View view7f080111;

  private View view7f080112;

  private View view7f080113;

  private View view7f080115;

  private View view7f080116;

  private View view7f080117;

  private View view7f080119;

  private View view7f08011a;

  private View view7f08011b;

  private View view7f08011d;

  private View view7f08011e;

  private View view7f08011f;

  private View view7f080120;

  private View view7f080122;

  private View view7f080123;

  private View view7f080124;

  private View view7f080125;

  private View view7f080127;

  private View view7f080128;

  private View view7f080129;

  private View view7f08012a;

  private View view7f08012c;

  private View view7f08012d;

  private View view7f08012e;

  private View view7f08012f;

  private View view7f080131;

  private View view7f080132;

  private View view7f080133;

  private View view7f080134;

  private View view7f080136;

  private View view7f080137;

  private View view7f080138;

  private View view7f080139;

  private View view7f08013b;

  private View view7f08013c;

  private View view7f08013d;

  private View view7f08013e;

  private View view7f080140;

  private View view7f080141;

  private View view7f080142;

  private View view7f080143;

  private View view7f080145;

  private View view7f080146;

  private View view7f080147;

  private View view7f080148;

  private View view7f08014b;

  private View view7f08014c;

  private View view7f08014d;

  private View view7f08014e;

  /**
   * From here the declarations follow the binding order in the constructor, not any numeric order
   * of the names, and unbind() detaches in that same order. When a clickable view is added or
   * removed, the field, the constructor block and the unbind() lines must all change together.
   */
  private View view7f0800f5;

  private View view7f0800f6;

  private View view7f0800f7;

  private View view7f0800f8;

  private View view7f0800fb;

  private View view7f0800fc;

  private View view7f0800fd;

  private View view7f0800fe;

  private View view7f08015b;

  private View view7f08015c;

  private View view7f08015d;

  private View view7f08015e;

  private View view7f0800e9;

  private View view7f0800ea;

  private View view7f0800eb;

  private View view7f0800ec;

  /**
   * Keeps the view bound to mesh_back. That view has no matching field on the activity, so this is
   * the only reference through which unbind() can remove its listener.
   */
  private View view7f080182;

  /**
   * Binds against the activity's window decor view, so every lookup searches the whole window
   * content. The activity's layout must already be set, for example by setContentView, before this
   * runs. Otherwise the first required lookup finds nothing and throws.
   */
  public MeshActivity_ViewBinding(MeshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against any root view that contains the listed ids. Its target
   * parameter is final because each anonymous listener below captures it and calls onClick on it.
   * If any lookup or type check fails, the constructor throws part way through. No binder object
   * is returned in that case, and some activity fields may already be set while later ones stay
   * null.
   */
  public MeshActivity_ViewBinding(final MeshActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, because each one must be both cast into the activity field
    // and saved into its own private field before the next lookup overwrites this variable.
    View view;
    // ButterKnife's findRequiredView throws IllegalStateException when the id is missing from
    // source. The description string names the field and method so that the message shows which
    // binding failed. It does not affect the lookup itself.
    view = Utils.findRequiredView(source, R.id.meshm_img, "field 'meshImg' and method 'onClick'");
    // castView checks that the found view really is an ImageView and throws IllegalStateException
    // with the field description if it is not. A layout change that swaps the widget type
    // therefore fails here, when the activity starts, and not later at first use.
    target.meshImg = Utils.castView(view, R.id.meshm_img, "field 'meshImg'", ImageView.class);
    // Saved before the listener is attached, so the stored reference and the view that carries the
    // listener are always the same object.
    view7f080183 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all of its instances.
    // A click clears the flag, posts a task to reset it, and then calls doClick. A second tap on
    // any debounced view before that posted task runs on the main thread is dropped, even when it
    // lands on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on unchanged. For example, a tap on meshm_img reaches
        // target.onClick with v being the same object as target.meshImg, so onClick can branch on
        // v's id or compare v with its fields.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call. It is used for
    // views that get no listener, so there is no need to keep the untyped View in a local.
    target.routeName = Utils.findRequiredViewAsType(source, R.id.meshm_name, "field 'routeName'", TextView.class);
    // Bound as a TextView with no listener, so taps on it never reach onClick. unbind() only nulls
    // the activity field for it.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    // The RelativeLayout fields such as line1, line2 and line3_2 are bound without listeners. Each
    // is followed by one or more clickable LineLayoutImg views. Only the LineLayoutImg views are
    // routed to onClick.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", RelativeLayout.class);
    // The first of the clickable LineLayoutImg bindings. Every one of them repeats the same four
    // steps: find the required view, cast it into the activity field, keep it privately, and
    // attach a debounced listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.line11, "field 'line11' and method 'onClick'");
    target.line11 = Utils.castView(view, R.id.line11, "field 'line11'", LineLayoutImg.class);
    view7f080101 = view;
    // A fresh anonymous listener is made for every view instead of one shared instance. All of
    // them behave the same, since each ignores its own identity and hands the tapped view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line2 group, which has two clickable children. Together with line1, which has one
    // child, the number of children per group varies, so onClick has to handle each child's id on
    // its own and cannot rely on a fixed pattern.
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line21, "field 'line21' and method 'onClick'");
    target.line21 = Utils.castView(view, R.id.line21, "field 'line21'", LineLayoutImg.class);
    view7f080103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as line21. If this id were missing from the layout, the exception would be
    // raised here and no later binding in the constructor would run.
    view = Utils.findRequiredView(source, R.id.line22, "field 'line22' and method 'onClick'");
    target.line22 = Utils.castView(view, R.id.line22, "field 'line22'", LineLayoutImg.class);
    view7f080104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line2_2 group. The underscore form is a separate id from line22 bound just above,
    // and the two must not be mixed up when views are added or renamed.
    target.line2_2 = Utils.findRequiredViewAsType(source, R.id.line2_2, "field 'line2_2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line2_21, "field 'line2_21' and method 'onClick'");
    target.line2_21 = Utils.castView(view, R.id.line2_21, "field 'line2_21'", LineLayoutImg.class);
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2_22, "field 'line2_22' and method 'onClick'");
    target.line2_22 = Utils.castView(view, R.id.line2_22, "field 'line2_22'", LineLayoutImg.class);
    view7f080107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line3 group with three clickable children, line31 to line33. The line3_2 to
    // line3_5 groups that follow each have three as well.
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line31, "field 'line31' and method 'onClick'");
    target.line31 = Utils.castView(view, R.id.line31, "field 'line31'", LineLayoutImg.class);
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The stored-view fields for this group come in steps of one, but a gap appears wherever a
    // RelativeLayout sits between groups. The names carry no rule a maintainer can rely on, so
    // match each one to its view by the constructor block where it is assigned.
    view = Utils.findRequiredView(source, R.id.line32, "field 'line32' and method 'onClick'");
    target.line32 = Utils.castView(view, R.id.line32, "field 'line32'", LineLayoutImg.class);
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line33, "field 'line33' and method 'onClick'");
    target.line33 = Utils.castView(view, R.id.line33, "field 'line33'", LineLayoutImg.class);
    view7f08010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line3_2 group with children line3_21 to line3_23.
    target.line3_2 = Utils.findRequiredViewAsType(source, R.id.line3_2, "field 'line3_2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line3_21, "field 'line3_21' and method 'onClick'");
    target.line3_21 = Utils.castView(view, R.id.line3_21, "field 'line3_21'", LineLayoutImg.class);
    view7f08010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_22, "field 'line3_22' and method 'onClick'");
    target.line3_22 = Utils.castView(view, R.id.line3_22, "field 'line3_22'", LineLayoutImg.class);
    view7f08010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_23, "field 'line3_23' and method 'onClick'");
    target.line3_23 = Utils.castView(view, R.id.line3_23, "field 'line3_23'", LineLayoutImg.class);
    view7f08010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line3_3 group. As with every container here, the RelativeLayout is found and
    // type-checked, but only its children are saved for later detaching.
    target.line3_3 = Utils.findRequiredViewAsType(source, R.id.line3_3, "field 'line3_3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line3_31, "field 'line3_31' and method 'onClick'");
    target.line3_31 = Utils.castView(view, R.id.line3_31, "field 'line3_31'", LineLayoutImg.class);
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_32, "field 'line3_32' and method 'onClick'");
    target.line3_32 = Utils.castView(view, R.id.line3_32, "field 'line3_32'", LineLayoutImg.class);
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_33, "field 'line3_33' and method 'onClick'");
    target.line3_33 = Utils.castView(view, R.id.line3_33, "field 'line3_33'", LineLayoutImg.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line3_4 group with children line3_41 to line3_43.
    target.line3_4 = Utils.findRequiredViewAsType(source, R.id.line3_4, "field 'line3_4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line3_41, "field 'line3_41' and method 'onClick'");
    target.line3_41 = Utils.castView(view, R.id.line3_41, "field 'line3_41'", LineLayoutImg.class);
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_42, "field 'line3_42' and method 'onClick'");
    target.line3_42 = Utils.castView(view, R.id.line3_42, "field 'line3_42'", LineLayoutImg.class);
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_43, "field 'line3_43' and method 'onClick'");
    target.line3_43 = Utils.castView(view, R.id.line3_43, "field 'line3_43'", LineLayoutImg.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line3_5 group, the last of the three-child groups.
    target.line3_5 = Utils.findRequiredViewAsType(source, R.id.line3_5, "field 'line3_5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line3_51, "field 'line3_51' and method 'onClick'");
    target.line3_51 = Utils.castView(view, R.id.line3_51, "field 'line3_51'", LineLayoutImg.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_52, "field 'line3_52' and method 'onClick'");
    target.line3_52 = Utils.castView(view, R.id.line3_52, "field 'line3_52'", LineLayoutImg.class);
    view7f08011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3_53, "field 'line3_53' and method 'onClick'");
    target.line3_53 = Utils.castView(view, R.id.line3_53, "field 'line3_53'", LineLayoutImg.class);
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4 group with four clickable children. The line4_2 to line4_9 and line_410
    // groups below each also have four.
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line41, "field 'line41' and method 'onClick'");
    target.line41 = Utils.castView(view, R.id.line41, "field 'line41'", LineLayoutImg.class);
    view7f08011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line42, "field 'line42' and method 'onClick'");
    target.line42 = Utils.castView(view, R.id.line42, "field 'line42'", LineLayoutImg.class);
    view7f08011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line43, "field 'line43' and method 'onClick'");
    target.line43 = Utils.castView(view, R.id.line43, "field 'line43'", LineLayoutImg.class);
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fourth child of line4. A tap here reaches target.onClick with v being target.line44, just
    // like its siblings.
    view = Utils.findRequiredView(source, R.id.line44, "field 'line44' and method 'onClick'");
    target.line44 = Utils.castView(view, R.id.line44, "field 'line44'", LineLayoutImg.class);
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_2 group with children line4_21 to line4_24.
    target.line4_2 = Utils.findRequiredViewAsType(source, R.id.line4_2, "field 'line4_2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_21, "field 'line4_21' and method 'onClick'");
    target.line4_21 = Utils.castView(view, R.id.line4_21, "field 'line4_21'", LineLayoutImg.class);
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_22, "field 'line4_22' and method 'onClick'");
    target.line4_22 = Utils.castView(view, R.id.line4_22, "field 'line4_22'", LineLayoutImg.class);
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_23, "field 'line4_23' and method 'onClick'");
    target.line4_23 = Utils.castView(view, R.id.line4_23, "field 'line4_23'", LineLayoutImg.class);
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_24, "field 'line4_24' and method 'onClick'");
    target.line4_24 = Utils.castView(view, R.id.line4_24, "field 'line4_24'", LineLayoutImg.class);
    view7f080125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_3 group with children line4_31 to line4_34.
    target.line4_3 = Utils.findRequiredViewAsType(source, R.id.line4_3, "field 'line4_3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_31, "field 'line4_31' and method 'onClick'");
    target.line4_31 = Utils.castView(view, R.id.line4_31, "field 'line4_31'", LineLayoutImg.class);
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_32, "field 'line4_32' and method 'onClick'");
    target.line4_32 = Utils.castView(view, R.id.line4_32, "field 'line4_32'", LineLayoutImg.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_33, "field 'line4_33' and method 'onClick'");
    target.line4_33 = Utils.castView(view, R.id.line4_33, "field 'line4_33'", LineLayoutImg.class);
    view7f080129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_34, "field 'line4_34' and method 'onClick'");
    target.line4_34 = Utils.castView(view, R.id.line4_34, "field 'line4_34'", LineLayoutImg.class);
    view7f08012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_4 group. Its child line4_44 and the line44 field of the line4 group are
    // separate views with separate ids.
    target.line4_4 = Utils.findRequiredViewAsType(source, R.id.line4_4, "field 'line4_4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_41, "field 'line4_41' and method 'onClick'");
    target.line4_41 = Utils.castView(view, R.id.line4_41, "field 'line4_41'", LineLayoutImg.class);
    view7f08012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_42, "field 'line4_42' and method 'onClick'");
    target.line4_42 = Utils.castView(view, R.id.line4_42, "field 'line4_42'", LineLayoutImg.class);
    view7f08012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_43, "field 'line4_43' and method 'onClick'");
    target.line4_43 = Utils.castView(view, R.id.line4_43, "field 'line4_43'", LineLayoutImg.class);
    view7f08012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_44, "field 'line4_44' and method 'onClick'");
    target.line4_44 = Utils.castView(view, R.id.line4_44, "field 'line4_44'", LineLayoutImg.class);
    view7f08012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_5 group with children line4_51 to line4_54.
    target.line4_5 = Utils.findRequiredViewAsType(source, R.id.line4_5, "field 'line4_5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_51, "field 'line4_51' and method 'onClick'");
    target.line4_51 = Utils.castView(view, R.id.line4_51, "field 'line4_51'", LineLayoutImg.class);
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_52, "field 'line4_52' and method 'onClick'");
    target.line4_52 = Utils.castView(view, R.id.line4_52, "field 'line4_52'", LineLayoutImg.class);
    view7f080132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_53, "field 'line4_53' and method 'onClick'");
    target.line4_53 = Utils.castView(view, R.id.line4_53, "field 'line4_53'", LineLayoutImg.class);
    view7f080133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_54, "field 'line4_54' and method 'onClick'");
    target.line4_54 = Utils.castView(view, R.id.line4_54, "field 'line4_54'", LineLayoutImg.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_6 group with children line4_61 to line4_64.
    target.line4_6 = Utils.findRequiredViewAsType(source, R.id.line4_6, "field 'line4_6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_61, "field 'line4_61' and method 'onClick'");
    target.line4_61 = Utils.castView(view, R.id.line4_61, "field 'line4_61'", LineLayoutImg.class);
    view7f080136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_62, "field 'line4_62' and method 'onClick'");
    target.line4_62 = Utils.castView(view, R.id.line4_62, "field 'line4_62'", LineLayoutImg.class);
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_63, "field 'line4_63' and method 'onClick'");
    target.line4_63 = Utils.castView(view, R.id.line4_63, "field 'line4_63'", LineLayoutImg.class);
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_64, "field 'line4_64' and method 'onClick'");
    target.line4_64 = Utils.castView(view, R.id.line4_64, "field 'line4_64'", LineLayoutImg.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_7 group with children line4_71 to line4_74.
    target.line4_7 = Utils.findRequiredViewAsType(source, R.id.line4_7, "field 'line4_7'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_71, "field 'line4_71' and method 'onClick'");
    target.line4_71 = Utils.castView(view, R.id.line4_71, "field 'line4_71'", LineLayoutImg.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_72, "field 'line4_72' and method 'onClick'");
    target.line4_72 = Utils.castView(view, R.id.line4_72, "field 'line4_72'", LineLayoutImg.class);
    view7f08013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_73, "field 'line4_73' and method 'onClick'");
    target.line4_73 = Utils.castView(view, R.id.line4_73, "field 'line4_73'", LineLayoutImg.class);
    view7f08013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_74, "field 'line4_74' and method 'onClick'");
    target.line4_74 = Utils.castView(view, R.id.line4_74, "field 'line4_74'", LineLayoutImg.class);
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_8 group with children line4_81 to line4_84.
    target.line4_8 = Utils.findRequiredViewAsType(source, R.id.line4_8, "field 'line4_8'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_81, "field 'line4_81' and method 'onClick'");
    target.line4_81 = Utils.castView(view, R.id.line4_81, "field 'line4_81'", LineLayoutImg.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_82, "field 'line4_82' and method 'onClick'");
    target.line4_82 = Utils.castView(view, R.id.line4_82, "field 'line4_82'", LineLayoutImg.class);
    view7f080141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_83, "field 'line4_83' and method 'onClick'");
    target.line4_83 = Utils.castView(view, R.id.line4_83, "field 'line4_83'", LineLayoutImg.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_84, "field 'line4_84' and method 'onClick'");
    target.line4_84 = Utils.castView(view, R.id.line4_84, "field 'line4_84'", LineLayoutImg.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the line4_9 group with children line4_91 to line4_94.
    target.line4_9 = Utils.findRequiredViewAsType(source, R.id.line4_9, "field 'line4_9'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line4_91, "field 'line4_91' and method 'onClick'");
    target.line4_91 = Utils.castView(view, R.id.line4_91, "field 'line4_91'", LineLayoutImg.class);
    view7f080145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_92, "field 'line4_92' and method 'onClick'");
    target.line4_92 = Utils.castView(view, R.id.line4_92, "field 'line4_92'", LineLayoutImg.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_93, "field 'line4_93' and method 'onClick'");
    target.line4_93 = Utils.castView(view, R.id.line4_93, "field 'line4_93'", LineLayoutImg.class);
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4_94, "field 'line4_94' and method 'onClick'");
    target.line4_94 = Utils.castView(view, R.id.line4_94, "field 'line4_94'", LineLayoutImg.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the group after line4_9. Its container is named line_410 and not line4_10, and its
    // children are line_4101 to line_4104. The ids in the layout must use exactly these spellings,
    // or the lookups throw.
    target.line_410 = Utils.findRequiredViewAsType(source, R.id.line_410, "field 'line_410'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.line_4101, "field 'line_4101' and method 'onClick'");
    target.line_4101 = Utils.castView(view, R.id.line_4101, "field 'line_4101'", LineLayoutImg.class);
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_4102, "field 'line_4102' and method 'onClick'");
    target.line_4102 = Utils.castView(view, R.id.line_4102, "field 'line_4102'", LineLayoutImg.class);
    view7f08014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_4103, "field 'line_4103' and method 'onClick'");
    target.line_4103 = Utils.castView(view, R.id.line_4103, "field 'line_4103'", LineLayoutImg.class);
    view7f08014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_4104, "field 'line_4104' and method 'onClick'");
    target.line_4104 = Utils.castView(view, R.id.line_4104, "field 'line_4104'", LineLayoutImg.class);
    view7f08014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the li4 group with four clickable children, li41 to li44. It follows the same pattern
    // as the line4 groups under a different name prefix.
    target.li4 = Utils.findRequiredViewAsType(source, R.id.li4, "field 'li4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.li41, "field 'li41' and method 'onClick'");
    target.li41 = Utils.castView(view, R.id.li41, "field 'li41'", LineLayoutImg.class);
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li42, "field 'li42' and method 'onClick'");
    target.li42 = Utils.castView(view, R.id.li42, "field 'li42'", LineLayoutImg.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li43, "field 'li43' and method 'onClick'");
    target.li43 = Utils.castView(view, R.id.li43, "field 'li43'", LineLayoutImg.class);
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li44, "field 'li44' and method 'onClick'");
    target.li44 = Utils.castView(view, R.id.li44, "field 'li44'", LineLayoutImg.class);
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the lin4 group with children lin41 to lin44.
    target.lin4 = Utils.findRequiredViewAsType(source, R.id.lin4, "field 'lin4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin41, "field 'lin41' and method 'onClick'");
    target.lin41 = Utils.castView(view, R.id.lin41, "field 'lin41'", LineLayoutImg.class);
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin42, "field 'lin42' and method 'onClick'");
    target.lin42 = Utils.castView(view, R.id.lin42, "field 'lin42'", LineLayoutImg.class);
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin43, "field 'lin43' and method 'onClick'");
    target.lin43 = Utils.castView(view, R.id.lin43, "field 'lin43'", LineLayoutImg.class);
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin44, "field 'lin44' and method 'onClick'");
    target.lin44 = Utils.castView(view, R.id.lin44, "field 'lin44'", LineLayoutImg.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Begins the lln1 group. It has four clickable children, lln11 to lln14, although its name
    // matches the single-child line1 group.
    target.lln1 = Utils.findRequiredViewAsType(source, R.id.lln1, "field 'lln1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lln11, "field 'lln11' and method 'onClick'");
    target.lln11 = Utils.castView(view, R.id.lln11, "field 'lln11'", LineLayoutImg.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lln12, "field 'lln12' and method 'onClick'");
    target.lln12 = Utils.castView(view, R.id.lln12, "field 'lln12'", LineLayoutImg.class);
    view7f08015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lln13, "field 'lln13' and method 'onClick'");
    target.lln13 = Utils.castView(view, R.id.lln13, "field 'lln13'", LineLayoutImg.class);
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lln14, "field 'lln14' and method 'onClick'");
    target.lln14 = Utils.castView(view, R.id.lln14, "field 'lln14'", LineLayoutImg.class);
    view7f08015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.l4 = Utils.findRequiredViewAsType(source, R.id.l4, "field 'l4'", RelativeLayout.class);
    // Opens the last four-child group, whose children are l41 to l44.
    view = Utils.findRequiredView(source, R.id.l41, "field 'l41' and method 'onClick'");
    target.l41 = Utils.castView(view, R.id.l41, "field 'l41'", LineLayoutImg.class);
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l42, "field 'l42' and method 'onClick'");
    target.l42 = Utils.castView(view, R.id.l42, "field 'l42'", LineLayoutImg.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l43, "field 'l43' and method 'onClick'");
    target.l43 = Utils.castView(view, R.id.l43, "field 'l43'", LineLayoutImg.class);
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l44, "field 'l44' and method 'onClick'");
    target.l44 = Utils.castView(view, R.id.l44, "field 'l44'", LineLayoutImg.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last among the field bindings and with no listener. It is a plain lookup whose only
    // later step is being nulled in unbind().
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // Bound only for the click method, so the description names no field. The view is kept solely
    // in the private field below, and a missing mesh_back id still throws.
    view = Utils.findRequiredView(source, R.id.mesh_back, "method 'onClick'");
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like every other listener here, this one calls the same onClick, so onClick must
        // recognise mesh_back by its id because no activity field refers to it.
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. The target reference, the activity's view fields
   * and every listener are all dropped, so neither this object nor the views keep the activity
   * reachable.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the activity fields can still be cleared after this.target
    // has been set to null.
    MeshActivity target = this.target;
    // A second call, or a call after the target was cleared, fails at once instead of
    // dereferencing the stored views, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind() fails at the check above even if a
    // later step in this method throws.
    this.target = null;

    // After this line and those that follow, any activity code that reads these fields gets null.
    // Anything that runs after unbind(), such as a delayed task or callback touching meshImg or
    // the line views, will hit a NullPointerException unless it checks first.
    target.meshImg = null;
    target.routeName = null;
    target.line = null;
    target.line1 = null;
    target.line11 = null;
    target.line2 = null;
    target.line21 = null;
    target.line22 = null;
    target.line2_2 = null;
    target.line2_21 = null;
    target.line2_22 = null;
    target.line3 = null;
    target.line31 = null;
    target.line32 = null;
    target.line33 = null;
    target.line3_2 = null;
    target.line3_21 = null;
    target.line3_22 = null;
    target.line3_23 = null;
    target.line3_3 = null;
    target.line3_31 = null;
    target.line3_32 = null;
    target.line3_33 = null;
    target.line3_4 = null;
    target.line3_41 = null;
    target.line3_42 = null;
    target.line3_43 = null;
    target.line3_5 = null;
    target.line3_51 = null;
    target.line3_52 = null;
    target.line3_53 = null;
    target.line4 = null;
    target.line41 = null;
    target.line42 = null;
    target.line43 = null;
    target.line44 = null;
    target.line4_2 = null;
    target.line4_21 = null;
    target.line4_22 = null;
    target.line4_23 = null;
    target.line4_24 = null;
    target.line4_3 = null;
    target.line4_31 = null;
    target.line4_32 = null;
    target.line4_33 = null;
    target.line4_34 = null;
    target.line4_4 = null;
    target.line4_41 = null;
    target.line4_42 = null;
    target.line4_43 = null;
    target.line4_44 = null;
    target.line4_5 = null;
    target.line4_51 = null;
    target.line4_52 = null;
    target.line4_53 = null;
    target.line4_54 = null;
    target.line4_6 = null;
    target.line4_61 = null;
    target.line4_62 = null;
    target.line4_63 = null;
    target.line4_64 = null;
    target.line4_7 = null;
    target.line4_71 = null;
    target.line4_72 = null;
    target.line4_73 = null;
    target.line4_74 = null;
    target.line4_8 = null;
    target.line4_81 = null;
    target.line4_82 = null;
    target.line4_83 = null;
    target.line4_84 = null;
    target.line4_9 = null;
    target.line4_91 = null;
    target.line4_92 = null;
    target.line4_93 = null;
    target.line4_94 = null;
    target.line_410 = null;
    target.line_4101 = null;
    target.line_4102 = null;
    target.line_4103 = null;
    target.line_4104 = null;
    target.li4 = null;
    target.li41 = null;
    target.li42 = null;
    target.li43 = null;
    target.li44 = null;
    target.lin4 = null;
    target.lin41 = null;
    target.lin42 = null;
    target.lin43 = null;
    target.lin44 = null;
    target.lln1 = null;
    target.lln11 = null;
    target.lln12 = null;
    target.lln13 = null;
    target.lln14 = null;
    target.l4 = null;
    target.l41 = null;
    target.l42 = null;
    target.l43 = null;
    target.l44 = null;
    // rootView is the last field that the constructor assigned on the activity, so every such
    // field is now null.
    target.rootView = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // no longer point back at it. Each field is then nulled so this binder stops holding the
    // views. These calls assume every field was set, which is true only when the constructor
    // completed.
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f080103.setOnClickListener(null);
    view7f080103 = null;
    view7f080104.setOnClickListener(null);
    view7f080104 = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f08010d.setOnClickListener(null);
    view7f08010d = null;
    view7f08010e.setOnClickListener(null);
    view7f08010e = null;
    view7f08010f.setOnClickListener(null);
    view7f08010f = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f08011d.setOnClickListener(null);
    view7f08011d = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f08012c.setOnClickListener(null);
    view7f08012c = null;
    view7f08012d.setOnClickListener(null);
    view7f08012d = null;
    view7f08012e.setOnClickListener(null);
    view7f08012e = null;
    view7f08012f.setOnClickListener(null);
    view7f08012f = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f080132.setOnClickListener(null);
    view7f080132 = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08013c.setOnClickListener(null);
    view7f08013c = null;
    view7f08013d.setOnClickListener(null);
    view7f08013d = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
    view7f08014c.setOnClickListener(null);
    view7f08014c = null;
    view7f08014d.setOnClickListener(null);
    view7f08014d = null;
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
    // The li, lin, lln and final four-child groups are detached in the same order they were bound,
    // after the line groups.
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f08015c.setOnClickListener(null);
    view7f08015c = null;
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    // mesh_back is detached last. No activity field was nulled for it above because the activity
    // never had one.
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
  }
}
