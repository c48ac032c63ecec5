/*
 * First step of the guide: takes a password, checks that it is present and of the right length,
 * stores it and opens ActivitySettingWlan.
 */
package com.lanrario.oversea.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyToastUtil;

/**
 * 第一步
 */
public class ActivitySettingGuid extends BaseActivity {

    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.btn_next)
    Button btnNext;

    private LoginManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_guid;
    }

    @Override
    public void initView() {
        manager = LoginManager.getInstance(ActivitySettingGuid.this);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a password of only spaces counts as empty and
                // leading or trailing spaces are never stored.
                String pass = editPass.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {
                    MyToastUtil.showShort(getString(R.string.plase_input_pass));
                } else {
                    // Accepts 8 to 31 characters after trimming: 7 or 32 shows the length toast,
                    // while 8 and 31 pass.
                    if (pass.length() < 8 || pass.length() > 31) {
                        MyToastUtil.showShort(getString(R.string.login_pass_len));
                    } else {
                        // Stored under two keys. The save screen reads the qkOnePassword copy,
                        // sends it as the manager password and blanks it after a successful save.
                        SPUtils.getInstance().put("login_pa_ss", pass);
                        SPUtils.getInstance().put(Constant.qkOnePassword, pass);
                        MyActivityUtil.jumpActivity(ActivitySettingGuid.this, ActivitySettingWlan.class);
                    }
                }
            }
        });
    }
}
