/*
 * Shows and edits one Wi-Fi band's settings (name, password, authentication mode and the on/off
 * switch) by talking to a device over the inherited socket manager `mManager`. `initView` picks
 * the band label and calls `getWiFiInfo`, which connects with `isRead` set. When the connection
 * succeeds, the adapter sends a read request for the band chosen by the `type` extra. The reply is
 * parsed in `onSocketReadResponse`, and `setInfo` fills the form and caches the values in
 * `SPUtils`. Saving or flipping the switch clears `isRead` and reconnects, so the same callback
 * sends an edit request instead. A new mode chosen in `IdentificationModeActivity` comes back as a
 * `ModeEvent`.
 */
package com.lanrario.oversea.details;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lanrario.event.ModeEvent;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.bean.WiFiInfoBean;
import com.lanrario.oversea.bean.WiFiInfoDetailsBean;
import com.lanrario.oversea.data.WiFi2_4GHzEditData;
import com.lanrario.oversea.data.WiFi2_4GHzSendData;
import com.lanrario.oversea.data.WiFi5GHzEditData;
import com.lanrario.oversea.data.WiFi5GHzNewEditData;
import com.lanrario.oversea.data.WiFi5GHzNewSendData;
import com.lanrario.oversea.data.WiFi5GHzSendData;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyToastUtil;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.nio.charset.Charset;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectMyWiFiDetailsActivity extends BaseActivity {

    @BindView(R.id.wifi_type_tv)
    TextView tvType;
    @BindView(R.id.mine_sb1_iv)
    ImageView sbNormal;
    @BindView(R.id.wifi_normal_name)
    EditText tvNormalName;
    @BindView(R.id.wifi_normal_pwd)
    EditText tvNormalPwd;
    @BindView(R.id.wifi_normal_mode)
    TextView tvNormalMode;
    @BindView(R.id.wifi_normal_eyes_iv)
    ImageView ivNormalEyes;

    private LoginManager mLogin;
    private static final String TAG = "WIFI";
    /**
     * Taken from `getID()` again before every connect and passed into each read or edit request.
     */
    String ID;
    /**
     * `bandG` holds the switch state as "yes" or "no", and `mode` holds the mode in the device's
     * form, such as "wpa2psk", not the label shown to the user.
     */
    String bandG, gName, gPwd, gMode, mode;
    /**
     * Chooses which request classes are sent: 1, 2 or 3; any other value makes the connection send
     * nothing.
     */
    int wifiType;
    boolean isEyeOpen;
    /**
     * Must be set before `connect()`, because the connection callback reads it to choose between
     * read and edit, and the response callback reads it to choose the parser.
     */
    boolean isRead;
    /**
     * True only on the save-button path, where the edit is built from the form; false on the
     * switch path, where it is built from cached values.
     */
    boolean isSaveAll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_my_wi_fi_details;
    }

    @Override
    public void initView() {
        Glide.with(this).load(R.drawable.ic_paw_eye_close).into(ivNormalEyes);
        // Starts masked, matching the closed-eye icon loaded above and `isEyeOpen` being false.
        tvNormalPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tvNormalPwd.setSelection(tvNormalPwd.getText().toString().length());
        // Needed so `onMessage` receives the mode picker's result; balanced by the unregister in
        // `onDestroy`.
        EventBus.getDefault().register(this);
        mLogin = LoginManager.getInstance(this);
        int apGsmType = SPUtils.getInstance().getInt("AP_GSM_Sea");
        wifiType = getIntent().getIntExtra("type", 0);
        // `AP_GSM_Sea` equal to 1 only changes the label; `wifiType` still decides which requests
        // are sent.
        if (apGsmType == 1) {
            tvType.setText(getString(R.string.my_normal_hz2));
        } else if (wifiType == 1) {
            tvType.setText(getString(R.string.my_normal_hz));
        } else if (wifiType == 2) {
            tvType.setText(getString(R.string.my_5g_hz));
        } else if (wifiType == 3) {
            tvType.setText(getString(R.string.wifi_name_dg_n));
        }


        getWiFiInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ModeEvent event) {
        // Turns a device mode code into its display label, e.g. "wpapskwpa2psk" becomes
        // "wpa-psk/wpa2-psk"; an unknown code leaves the label unchanged.
        String mode = event.getMode();
        if ("wpa2pskwpa3sae".equals(mode)) {
            tvNormalMode.setText("wpa2-psk/wpa3-sae");
        } else if ("wpapskwpa2psk".equals(mode)) {
            tvNormalMode.setText("wpa-psk/wpa2-psk");
        } else if ("wpa2psk".equals(mode)) {
            tvNormalMode.setText("wpa2-psk");
        } else if ("wpapsk".equals(mode)) {
            tvNormalMode.setText("wpa-psk");
        } else if ("open".equals(mode)) {
            tvNormalMode.setText(mode);
        }
    }

    private void getWiFiInfo() {
        DialogUtil.showLoading(this, getString(R.string.loading));
        ID = getID();
        isRead = true;
        // The receiver is registered before connecting so that the success callback, which sends
        // the request, is delivered.
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    private final SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + info.getPort());
            DialogUtil.hindLoading();
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // A connection that completes after the screen is closing, or while `isWIFIConnect` is
            // false, sends nothing, and the loading dialog stays up.
            if (isFinishing()) return;
            if (!isWIFIConnect) return;
            if (isRead) {
                switch (wifiType) {
                    case 1:
                        WiFi2_4GHzSendData wiFi2_4GHzSendData = new WiFi2_4GHzSendData(ID);
                        mManager.send(wiFi2_4GHzSendData);
                        break;
                    case 2:
                        WiFi5GHzSendData wiFi5GHzSendData = new WiFi5GHzSendData(ID);
                        mManager.send(wiFi5GHzSendData);
                        break;
                    case 3:
                        WiFi5GHzNewSendData wiFi5GHzNewSendData = new WiFi5GHzNewSendData(ID);
                        mManager.send(wiFi5GHzNewSendData);
                        break;
                }
            } else {
                if (isSaveAll) {
                    gName = tvNormalName.getText().toString();
                    gPwd = tvNormalPwd.getText().toString();
                    gMode = tvNormalMode.getText().toString();

                    // Maps the label back to its code, the reverse of `onMessage`; any other
                    // label, including "open", becomes "open". For example, "wpa-psk" becomes
                    // "wpapsk".
                    if (gMode.equals("wpa2-psk/wpa3-sae")) {
                        mode = "wpa2pskwpa3sae";
                    } else if (gMode.equals("wpa-psk/wpa2-psk")) {
                        mode = "wpapskwpa2psk";
                    } else if (gMode.equals("wpa2-psk")) {
                        mode = "wpa2psk";
                    } else if (gMode.equals("wpa-psk")) {
                        mode = "wpapsk";
                    } else {
                        mode = "open";
                    }
                } else {
                    // Switch path: resends the name, password and mode cached by the last
                    // `setInfo` or successful save together with the new `bandG`. The stored mode
                    // is already in code form, so it is copied unchanged.
                    gName = SPUtils.getInstance().getString("wifi_name_sea");
                    gPwd = SPUtils.getInstance().getString("wifi_name_pwd_sea");
                    gMode = SPUtils.getInstance().getString("wifi_name_mode_sea");
                    mode = gMode;
                }
                switch (wifiType) {
                    case 1:

                        WiFi2_4GHzEditData wiFi2_4GHzEditData = new WiFi2_4GHzEditData(ID, bandG, gName, gPwd, mode);
                        mManager.send(wiFi2_4GHzEditData);
                        break;
                    case 2:
                        WiFi5GHzEditData wiFi5GHzEditData = new WiFi5GHzEditData(ID, bandG, gName, gPwd, mode);
                        mManager.send(wiFi5GHzEditData);
                        break;
                    case 3:
                        WiFi5GHzNewEditData wiFi5GHzNewEditData = new WiFi5GHzNewEditData(ID, bandG, gName, gPwd, mode);
                        mManager.send(wiFi5GHzNewEditData);
                        break;
                }
            }


        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + info.getPort());
            MyToastUtil.showShort(getString(R.string.network_fail));
            DialogUtil.hindLoading();


        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            if (isDestroyed()) return;
            // Any reply clears the loading dialog, even one that is then ignored.
            DialogUtil.hindLoading();
            String res = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + res);
            if (TextUtils.isEmpty(res)) return;
            // A body that does not contain the text "Token" goes to the token dialog, and no
            // parsing is done.
            if (!res.contains("Token")) {
                showDilaogToken(false);
                return;
            }
            // This parse is used only to read `FailReason` when a read returns "-2".
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(res);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (isRead) {
                WiFiInfoBean wiFiInfoBean = JsonUtils.parse(res, WiFiInfoBean.class);
                if (wiFiInfoBean == null) return;
                // "0" means success and fills the form. "-2" selects a message from `FailReason`
                // codes -2001 to -2005. Any other result shows the generic failure toast.
                if ("0".equals(wiFiInfoBean.getResult())) {
                    setInfo(wiFiInfoBean);
                } else if ("-2".equals(wiFiInfoBean.getResult())) {
                    if (jsonObject.optString("FailReason").equals("-2001")) {
                        MyToastUtil.showLong(getString(R.string.ap_updatas));
                    } else if (jsonObject.optString("FailReason").equals("-2002")) {
                        MyToastUtil.showShort(getString(R.string.no_token));
                    } else if (jsonObject.optString("FailReason").equals("-2003")) {
                        showUnLogin();
                    } else if (jsonObject.optString("FailReason").equals("-2004")) {
                        showDialogExit();
                    } else if (jsonObject.optString("FailReason").equals("-2005")) {
                        showDialogCon();
                    } else {
                        MyToastUtil.showShort(false);
                    }

                } else {
                    MyToastUtil.showShort(false);
                }
            } else {

                // For an edit reply, only `Result` matters: "0" shows the success toast and
                // anything else the failure toast.
                BaseResponseBean wiFiStatusBean = JsonUtils.parse(res, BaseResponseBean.class);
                if (wiFiStatusBean == null) return;
                if ("0".equals(wiFiStatusBean.getResult())) {
                    // A saved form is what the switch resends from now on.
                    if (isSaveAll) {
                        SPUtils.getInstance().put("wifi_name_sea", gName);
                        SPUtils.getInstance().put("wifi_name_pwd_sea", gPwd);
                        SPUtils.getInstance().put("wifi_name_mode_sea", mode);
                    }
                    MyToastUtil.showShort(true);
                } else {
                    MyToastUtil.showShort(false);
                }
            }

        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {

        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {

        }
    };


    @OnClick({R.id.base_bar_back, R.id.wifi_edit_save, R.id.wifi_normal_mode_fl, R.id.wifi_normal_eyes_iv, R.id.mine_sb1_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_bar_back:
                finish();
                break;
            case R.id.wifi_edit_save:
                hideSoftKeyboard();
                saveWiFi();
                break;
            case R.id.wifi_normal_mode_fl:
                // Passes the current mode to the picker as the code under "text"; the user's
                // choice returns through `onMessage`, not as an activity result.
                String text = tvNormalMode.getText().toString();
                String mode;
                if (text.equals("wpa2-psk/wpa3-sae")) {
                    mode = "wpa2pskwpa3sae";
                } else if (text.equals("wpa-psk/wpa2-psk")) {
                    mode = "wpapskwpa2psk";
                } else if (text.equals("wpa2-psk")) {
                    mode = "wpa2psk";
                } else if (text.equals("wpa-psk")) {
                    mode = "wpapsk";
                } else {
                    mode = "open";
                }
                Bundle bundle = new Bundle();
                bundle.putString("text", mode);
                MyActivityUtil.jumpActivity(this, IdentificationModeActivity.class, bundle);

                break;
            case R.id.wifi_normal_eyes_iv:
                // Switches between the masked and visible input types; `setSelection` is called
                // again because changing the input type moves the cursor, and this puts it back at
                // the end.
                if (isEyeOpen) {
                    isEyeOpen = false;
                    Glide.with(this).load(R.drawable.ic_paw_eye_close).into(ivNormalEyes);
                    tvNormalPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvNormalPwd.setSelection(tvNormalPwd.getText().toString().length());
                } else {
                    isEyeOpen = true;
                    Glide.with(this).load(R.drawable.ic_paw_eye_open).into(ivNormalEyes);
                    tvNormalPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvNormalPwd.setSelection(tvNormalPwd.getText().toString().length());
                }
                break;
            case R.id.mine_sb1_iv:
                changSbState();
                break;


        }
    }

    /**
     * The switch takes effect at once: it flips `bandG` and sends an edit without pressing save.
     * If `bandG` is still null, the first tap sets it to "yes".
     */
    private void changSbState() {
        if ("yes".equals(bandG)) {
            bandG = "no";
            Glide.with(this).load(R.drawable.ic_sb_close).into(sbNormal);
        } else {
            bandG = "yes";
            Glide.with(this).load(R.drawable.ic_sb_open).into(sbNormal);
        }
        settingWiFi();
    }


    /**
     * Clears both flags, so the connection callback sends an edit built from the cached values and
     * not from the form.
     */
    private void settingWiFi() {
        isSaveAll = false;
        isRead = false;
        ID = getID();
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    /**
     * Checks run in order and stop at the first failure: the name must be 1–31 characters and the
     * password 8–31. For example, a 7-character password fails with `wifi_pas_len`. With the
     * "open" label the edit is sent right after the name checks, without a password.
     */
    private void saveWiFi() {

        // Set before validation, so the next connection on this path reads the form fields.
        isSaveAll = true;
        String wifiName = tvNormalName.getText().toString();
        if (TextUtils.isEmpty(wifiName)) {
            MyToastUtil.showShort(getString(R.string.dialog_wifi_name_hint));
            return;
        }
        if (wifiName.length() < 1 || wifiName.length() > 31) {
            MyToastUtil.showShort(getString(R.string.wifi_name_len));
            return;
        }
        String wifipwd = tvNormalPwd.getText().toString();
        String wifiType = tvNormalMode.getText().toString();
        if ("open".equals(wifiType)) {
            isRead = false;
            ID = getID();
            mManager.registerReceiver(adapter);
            mManager.connect();
            return;
        }
        if (TextUtils.isEmpty(wifipwd)) {
            MyToastUtil.showShort(getString(R.string.dialog_wifi_pwd_hint));
            return;
        }
        if (wifipwd.length() < 8 || wifipwd.length() > 31) {
            MyToastUtil.showShort(getString(R.string.wifi_pas_len));
            return;
        }
        if (TextUtils.isEmpty(wifipwd)) {
            MyToastUtil.showShort(getString(R.string.dialog_wifi_pwd_hint));
            return;
        }
        if (wifipwd.length() < 8) {
            MyToastUtil.showShort(getString(R.string.wifi_pwd_lengh));
            return;
        }
        if (wifipwd.length() < 8 || wifipwd.length() > 31) {
            MyToastUtil.showShort(getString(R.string.pwd_len));
            return;
        }
        isRead = false;
        ID = getID();
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    /**
     * Fills the form from a successful read and caches the SSID, key and mode under the keys the
     * switch path reads back. An empty value leaves both the field and the cache as they were.
     */
    private void setInfo(WiFiInfoBean wiFiInfoBean) {
        WiFiInfoDetailsBean wiFiInfo = wiFiInfoBean.getWiFiInfo();
        if (wiFiInfo == null) return;
        String enable = wiFiInfo.getEnable();
        String ssid = wiFiInfo.getSSID();
        String key = wiFiInfo.getKey();
        String md = wiFiInfo.getAuthMode();
        if (!TextUtils.isEmpty(ssid)) {
            tvNormalName.setText(ssid);
            SPUtils.getInstance().put("wifi_name_sea", ssid);
        }
        if (!TextUtils.isEmpty(key)) {
            tvNormalPwd.setText(key);
            SPUtils.getInstance().put("wifi_name_pwd_sea", key);
        }


        if (!TextUtils.isEmpty(md)) {
            if ("wpa2pskwpa3sae".equals(md)) {
                tvNormalMode.setText("wpa2-psk/wpa3-sae");
            } else if ("wpapskwpa2psk".equals(md)) {
                tvNormalMode.setText("wpa-psk/wpa2-psk");
            } else if ("wpa2psk".equals(md)) {
                tvNormalMode.setText("wpa2-psk");
            } else if ("wpapsk".equals(md)) {
                tvNormalMode.setText("wpa-psk");
            } else if ("open".equals(md)) {
                tvNormalMode.setText(md);
            }
            SPUtils.getInstance().put("wifi_name_mode_sea", md);
        }
        // Any `Enable` value other than "yes", including null, shows the switch as off and stores
        // "no".
        if ("yes".equals(enable)) {
            bandG = "yes";
            Glide.with(this).load(R.drawable.ic_sb_open).into(sbNormal);
        } else {
            bandG = "no";
            Glide.with(this).load(R.drawable.ic_sb_close).into(sbNormal);
        }
        // Masks the loaded password and places both cursors at the end of the loaded text.
        tvNormalPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tvNormalPwd.setSelection(tvNormalPwd.getText().toString().length());
        tvNormalName.setSelection(tvNormalName.getText().toString().length());
    }

    /**
     * Drops the connection and the callbacks while paused; every later read, save or switch
     * registers and connects again before sending.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

    /**
     * Also ends the `EventBus` registration made in `initView` and removes any loading dialog
     * still shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
        EventBus.getDefault().unregister(this);
        DialogUtil.hindLoading();

    }


}
