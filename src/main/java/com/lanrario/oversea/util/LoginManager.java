/*
 * Keeps the signed-in user as JSON in SPUtils storage under "AP_USER_Sea", behind one lazily
 * created shared instance. saveUser writes the user and caches it in mUser; getUserInfo and
 * isLogin read it back from storage on every call and refresh that cache; clearLoginState removes
 * it with the login flag and token.
 */
package com.lanrario.oversea.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lanrario.oversea.bean.UserBean;
import com.lanrario.oversea.constant.Constant;

public class LoginManager {

    private static LoginManager instance = null;
    private UserBean mUser = null;

    private LoginManager(Context mContext) {

    }

    /**
     * 单例模式
     *
     * @param mAppContext
     * @return LoginManager
     */
    public static LoginManager getInstance(Context mAppContext) {
        // The second null test inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager(mAppContext.getApplicationContext());

                }
            }
        }
        return instance;
    }

    public UserBean getUserInfo() {
        String userJson = SPUtils.getInstance().getString("AP_USER_Sea");
        if (TextUtils.isEmpty(userJson)) {
            return null;
        } else {
            mUser = JsonUtils.parse(userJson, UserBean.class);
            return mUser;
        }
    }

    public Boolean isLogin() {
        mUser = getUserInfo();
        // A stored user whose name is null or empty counts as logged out.
        if (mUser != null && !TextUtils.isEmpty(mUser.getUserName())) {
            return true;
        } else {
            return false;
        }
    }

    public void saveUser(UserBean user) {
        SPUtils.getInstance().put("AP_USER_Sea", new Gson().toJson(user));
        mUser = user;
    }

    public void clearLoginState() {
        // Clears only the login (the stored user, the login flag and the token), so settings such
        // as "language" and "agree_sea" stay.
        SPUtils.getInstance().remove("AP_USER_Sea");
        SPUtils.getInstance().remove("is_login");
        SPUtils.getInstance().remove(Constant.token);
        mUser = null;
    }
}
