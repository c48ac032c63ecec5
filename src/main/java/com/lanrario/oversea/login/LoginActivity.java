/*
 * Logs the user in over a socket opened to getLocalIpAddress(this) on Constant.PORT. A login tap,
 * or resuming while a login is pending, builds a new connection with a fresh 16-digit random ID,
 * and on connect the adapter sends the account, the password and that ID. The reply arrives on the
 * main thread and is parsed as JSON. On result "0" the token, SSIDs and flags go into SPUtils, the
 * user is saved through LoginManager, and the screen moves to the guide or main activity; other
 * results map the fail reason to a toast or dialog. onPause and onDestroy drop the connection and
 * its listener.
 */
package com.lanrario.oversea.login;

import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lanrario.oversea.MainActivity;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.bean.UserBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.LoginSendData;
import com.lanrario.oversea.details.AgreenActivity;
import com.lanrario.oversea.setting.ActivitySettingGuid;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyToastUtil;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import java.nio.charset.Charset;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.login_phone_et)
    EditText etAccount;
    @BindView(R.id.login_pwd_et)
    EditText etPwd;

    @BindView(R.id.login_eye_iv)
    ImageView ivEye;

    boolean isEyeOpen;
    /**
     * Set while a login is on its way; onPause drops its connection and onResume sends it again.
     */
    boolean isLogining;
    private LoginManager mLogin;
    String ID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Only the password field is restored from the saved user, and the cursor is moved to its
        // end so new typing appends.
        mLogin = LoginManager.getInstance(this);
        UserBean mUser = mLogin.getUserInfo();
        if (mUser!=null){
            String pwd = mUser.getUserPwd();
            etPwd.setText(pwd);
            etPwd.setSelection(pwd.length());
        }
    }

    /**
     * socket监听listeners
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            if (isFinishing()){
                return;
            }
            // The fields are read when the connection succeeds, not when the button is tapped. The
            // values are kept in userName and pwd so the delayed save below stores exactly what
            // was sent.
            userName = etAccount.getText().toString();
            pwd = etPwd.getText().toString();
            // ID is the random value that connectIP generated just before this connection was
            // opened.
            LoginSendData bean = new LoginSendData(userName, pwd, ID);
            mManager.send(bean);
            AppLog.e("login  ****   "+bean.toString());
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            // Clearing the flag means onResume will not start another login once this connection
            // has ended.
            isLogining = false;
            DialogUtil.hindLoading();
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            isLogining = false;
            MyToastUtil.showShort(getString(R.string.network_fail));
            DialogUtil.hindLoading();
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            // Callbacks are posted through the main handler, so one can arrive after the activity
            // is gone; touching views then is skipped.
            if (isDestroyed()){
                return;
            }
            DialogUtil.hindLoading();
            // The body is decoded as UTF-8. An empty body ends handling with only the loading
            // dialog hidden.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + str.length());
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // Any body that lacks the text "Token" goes to showDilaogToken(false) and is never
            // parsed as JSON.
            if (!str.contains("Token")) {
                showDilaogToken(false);
                return;
            }


            // A null result means the JSON could not be mapped. Nothing further happens, since the
            // loading dialog is already hidden.
            BaseResponseBean responseBean = JsonUtils.parse(str, BaseResponseBean.class);
            if (responseBean == null) {
                return;
            }
            if ("0".equals(responseBean.getResult())) {
                MyToastUtil.showShort(getString(R.string.renzheng));

                SPUtils.getInstance().put(Constant.token, responseBean.getToken());
                SPUtils.getInstance().put("is_first_user", "2");
                SPUtils.getInstance().put(Constant.SameSSID, responseBean.getSameSSID());
                //缓存wifi支持
                AppLog.e("- WiFi  "+responseBean.getWiFiCap());
                SPUtils.getInstance().put("wifi_cap",responseBean.getWiFiCap());
                // WiFiCap selects which SSIDs are cached: 1 caches only 2G, 2 only 5G, 3 both, and
                // 7 all three. For example, 3 writes qkWifiName and SSID5G. Any other value writes
                // none, so earlier cached SSIDs stay.
                switch (responseBean.getWiFiCap()){
                    case 1://2.4wifi

                        SPUtils.getInstance().put(Constant.qkWifiName, responseBean.getSSID2G());

                        break;
                    case 2://5wifi

                        SPUtils.getInstance().put(Constant.SSID5G, responseBean.getSSID5G());
                        break;
                    case 3://2.4 + 5 wifi

                        SPUtils.getInstance().put(Constant.qkWifiName, responseBean.getSSID2G());
                        SPUtils.getInstance().put(Constant.SSID5G, responseBean.getSSID5G());
                        break;
                    case 7://2.4 + 5 + 5GH wifi

                        SPUtils.getInstance().put(Constant.qkWifiName, responseBean.getSSID2G());
                        SPUtils.getInstance().put(Constant.SSID5G, responseBean.getSSID5G());
                        SPUtils.getInstance().put(Constant.SSID5GH, responseBean.getSSID5GH());
                        break;

                }
                // QSFlag "1" opens the guide screen and saves the user without a token. Any other
                // non-null value opens the main screen, saves the token and sets is_login to "1".
                // A null flag goes to the main screen at once without saving the user.
                if (responseBean.getQSFlag() != null) {
                    if (responseBean.getQSFlag().equals("1")) {
                        // The handler is created on the main thread, because the callbacks are
                        // dispatched there, so this runnable also runs on the main thread after
                        // 500 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UserBean user = new UserBean();
                                user.setUserName(userName);
                                user.setUserPwd(pwd);
                                user.setModel(responseBean.getModel());
                                mLogin.saveUser(user);
                                MyActivityUtil.jumpActivityNeedFinish(LoginActivity.this, ActivitySettingGuid.class);
                            }
                        }, 500);

                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UserBean user = new UserBean();
                                user.setUserName(userName);
                                user.setUserPwd(pwd);
                                user.setToken(responseBean.getToken());
                                user.setModel(responseBean.getModel());
                                mLogin.saveUser(user);
                                MyActivityUtil.jumpActivityNeedFinish(LoginActivity.this, MainActivity.class);

                                SPUtils.getInstance().put("is_login", "1");
                            }
                        }, 500);


                    }

                } else {
                    MyActivityUtil.jumpActivityNeedFinish(LoginActivity.this, MainActivity.class);

                    SPUtils.getInstance().put("is_login", "1");

                }


            } else {
                // Only result "-2" is split by fail reason: codes -2001 to -2005 each get their
                // own toast or dialog, and any other reason or result shows the generic failure
                // toast.
                if ("-2".equals(responseBean.getResult())) {
                    if (responseBean.getFailReason().equals("-2001")) {
                        MyToastUtil.showLong(getString(R.string.ap_updatas));
                    } else if (responseBean.getFailReason().equals("-2002")) {
                        MyToastUtil.showShort(getString(R.string.no_token));
                    } else if (responseBean.getFailReason().equals("-2003")) {
                        showUnLogin();
                    } else if (responseBean.getFailReason().equals("-2004")) {
                        showDialogExit();
                    } else if (responseBean.getFailReason().equals("-2005")) {
                        showDialogCon();
                    } else {
                        MyToastUtil.showShort(getString(R.string.renzheng_fail_new));
                    }
                } else {
                    MyToastUtil.showShort(getString(R.string.renzheng_fail_new));

                }

            }


        }

        // Nothing is done after a write or a heartbeat.
        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {

        }

    };

    /**
     * Each call replaces mManager with a new connection and generates a new ID. Each of the 16
     * digits is Math.random()*10 truncated to 0–9, so the result could be, for example, "0384…",
     * with leading zeros kept. The options turn off reconnection, use a 5-second timeout and read
     * 100 bytes at a time.
     */
    private void connectIP() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 16; i++) {//生成16的随机码
            sb.append((int) (Math.random() * 10));
        }
        //生成随机ID
        ID = sb.toString();
        // The handler binds to the calling thread, the main thread for clicks and onResume, so
        // every socket callback can safely touch views.
        Handler mainHandler = new Handler();
        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())   // 禁止自动重连
                .setConnectTimeoutSecond(5)//连接超时时间
                .setReadPackageBytes(100) //单次读取100个字节
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        mainHandler.post(runnable);
                    }
                }) // UI线程回调
                .build();
        mManager = OkSocket.open(new ConnectionInfo(getLocalIpAddress(this), Constant.PORT)).option(options);
        mManager.registerReceiver(adapter);
        mManager.connect();
        // The flag and the loading dialog are set right after connect() is called; one of the
        // failure, disconnection or read callbacks hides the dialog again.
        isLogining = true;
        DialogUtil.showLoading(this, getString(R.string.loading));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A login interrupted by onPause is restarted with a new connection and a new ID.
        if (isLogining) {
            login();
        }
    }


    @OnClick({R.id.login_eye_iv, R.id.login_bt, R.id.tv_yhxy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yhxy:
                MyActivityUtil.jumpActivity(LoginActivity.this,AgreenActivity.class);
                break;
            case R.id.login_bt:
                login();
                break;
            case R.id.login_eye_iv:
                // Toggles between hidden and visible password input. Changing the input type moves
                // the cursor, so it is put back at the end each time.
                if (isEyeOpen) {
                    isEyeOpen = false;
                    Glide.with(this).load(R.drawable.ic_paw_eye_close).into(ivEye);

                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPwd.setSelection(etPwd.getText().toString().length());

                } else {
                    isEyeOpen = true;
                    Glide.with(this).load(R.drawable.ic_paw_eye_open).into(ivEye);

                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etPwd.setSelection(etPwd.getText().toString().length());

                }
                break;

        }

    }

    private void login() {
        // Without Wi-Fi only a toast is shown: no connection is opened and isLogining is left
        // unchanged.
        if (isWIFIConnect) {
            hideSoftKeyboard();
            connectIP();
        } else {
            MyToastUtil.showShort(getString(R.string.network_fail));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // isLogining is not cleared here, so if no disconnection callback runs first, onResume
        // logs in again.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

    /**
     * These hold the credentials sent in the latest login; the delayed runnables in the adapter
     * read them when saving the user.
     */
    String userName;
    String pwd;
}
