package com.lanrario.oversea.base;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lanrario.oversea.R;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.oversea.util.CommentUtils;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.oversea.util.MyActivityUtil;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

/**
 * Base of every screen: lays out getLayoutId(), binds the views, opens the socket manager to the
 * router (the Wi-Fi gateway, port 24680) and keeps isWIFIConnect current. Its dialogs for a lost
 * session all lead back to LoginActivity.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * The manager for the router. Screens that only register and connect use this one; others
     * replace it with their own options.
     */
    protected IConnectionManager mManager;
    /**
     * Whether a Wi-Fi network is connected; set before initView and again in every onResume.
     */
    protected boolean isWIFIConnect;
    protected LoginManager mLogin;
    /**
     * The router's address, as getLocalIpAddress gives it.
     */
    protected String IP;
    /**
     * The session dialog on screen, so that a polling screen does not stack a second one.
     */
    private AlertDialog sessionDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mLogin = LoginManager.getInstance(this);
        IP = getLocalIpAddress(this);
        // Callbacks are posted to a Handler of the main thread, as the screens' own options do.
        Handler handler = new Handler();
        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        handler.post(runnable);
                    }
                })
                .build();
        mManager = OkSocket.open(new ConnectionInfo(IP, Constant.PORT)).option(options);
        isWIFIConnect = isWifiConnected();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isWIFIConnect = isWifiConnected();
    }

    private boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * The Wi-Fi gateway, which is the router, as dotted text. DhcpInfo holds it as an int whose
     * lowest byte is the first number.
     */
    public String getLocalIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int gateway = wifiManager.getDhcpInfo().gateway;
        return (gateway & 0xff) + "." + (gateway >> 8 & 0xff) + "." + (gateway >> 16 & 0xff) + "." + (gateway >>> 24);
    }

    /**
     * A request ID: 16 random decimal digits.
     */
    public String getID() {
        return CommentUtils.getRandomId();
    }

    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The reply carried no token: the session is not valid. cancelable says whether the back key
     * may close the dialog; every caller passes false, so the user has to log in again.
     */
    public void showDilaogToken(boolean cancelable) {
        showSessionDialog(R.string.dlg_session_token, cancelable);
    }

    /**
     * FailReason -2003: not logged in.
     */
    public void showUnLogin() {
        showSessionDialog(R.string.dlg_session_unlogin, false);
    }

    /**
     * FailReason -2004 (and some screens' unknown results): the session has ended, e.g. the
     * router was logged in from elsewhere.
     */
    public void showDialogExit() {
        showSessionDialog(R.string.dlg_session_exit, false);
    }

    /**
     * FailReason -2005: the router refused the connection.
     */
    public void showDialogCon() {
        showSessionDialog(R.string.dlg_session_con, false);
    }

    /**
     * One dialog at a time; its button closes every screen and opens LoginActivity.
     */
    private void showSessionDialog(int messageId, boolean cancelable) {
        if (sessionDialog != null && sessionDialog.isShowing()) {
            return;
        }
        sessionDialog = new AlertDialog.Builder(this)
                .setMessage(messageId)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.dlg_to_login, (dialog, which) ->
                        MyActivityUtil.jumpActivityFinishOthers(BaseActivity.this, LoginActivity.class))
                .show();
    }
}
