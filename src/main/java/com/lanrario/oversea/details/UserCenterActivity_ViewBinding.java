/*
 * Wires UserCenterActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id, casts it into the activity's fields, and gives five clickable
 * views a DebouncingOnClickListener that forwards to target.onClick. It keeps those views in
 * fields so unbind can detach their listeners and clear every reference. unbind may run only once.
 */
package com.lanrario.oversea.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrario.oversea.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
    private UserCenterActivity target;

    private View view7f080273;
    private View view7f080054;
    private View view7f080047;
    private View view7f080274;
    private View view7f080270;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    @UiThread
    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the type differs. The description
        // string appears in that error.
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.user_pwd_et, "field 'etPwd'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'tvName'", TextView.class);
        target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'tvVersionNum'", TextView.class);
        // user_pwd_iv is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.user_pwd_iv, "field 'ivEyes' and method 'onClick'");
        target.ivEyes = Utils.castView(view, R.id.user_pwd_iv, "field 'ivEyes'", ImageView.class);
        view7f080273 = view;
        // The debouncing listener drops repeat clicks that arrive before the current click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.base_bar_back, "method 'onClick'");
        view7f080054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_exit, "method 'onClick'");
        view7f080270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.version_check_fl, "method 'onClick'");
        view7f080274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_fl, "method 'onClick'");
        view7f080047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCenterActivity target = this.target;
        // A second unbind call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPwd = null;
        target.tvName = null;
        target.tvVersionNum = null;
        target.ivEyes = null;

        // Removing the listeners stops the views from keeping the activity reachable through
        // target.
        view7f080273.setOnClickListener(null);
        view7f080273 = null;
        view7f080054.setOnClickListener(null);
        view7f080054 = null;
        view7f080270.setOnClickListener(null);
        view7f080270 = null;
        view7f080274.setOnClickListener(null);
        view7f080274 = null;
        view7f080047.setOnClickListener(null);
        view7f080047 = null;
    }
}
