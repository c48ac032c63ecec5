/*
 * Edits a router's guest Wi-Fi settings over a socket connection. On opening, it connects and
 * sends a read request, then fills the switches, name, password and auth-mode label from the reply
 * and caches name, password and mode in SPUtils. Each switch tap, and the save button after form
 * checks, reconnects and sends one write carrying enable, name, password, mode, hidden and
 * isolation values. isRead picks which request onSocketConnectionSuccess sends and how
 * onSocketReadResponse parses the reply, while isSaveAll picks whether name, password and mode
 * come from the form or from the cache.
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
import com.lanrario.oversea.bean.VisitorWiFiBean;
import com.lanrario.oversea.data.VisitorWiFiSendData;
import com.lanrario.oversea.data.VisitorWiFiSetData;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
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

/**
 * Screen state lives in the bound views plus paired fields: a boolean per switch for the icon and
 * a string per switch for the value written to the device, kept in step by the click listeners,
 * setWIFIData and flipBackToggled.
 */
public class VisitorWiFiActivity extends BaseActivity {
    @BindView(R.id.visitor_wifi_name)
    EditText etName;
    @BindView(R.id.visitor_wifi_pwd)
    EditText etPwd;
    @BindView(R.id.visitor_iv1)
    ImageView sbVisitor;
    @BindView(R.id.visitor_iv2)
    ImageView sbVisitorHide;
    @BindView(R.id.visitor_iv3)
    ImageView sbVisitorGeLi;
    @BindView(R.id.visitor_mode_tv)
    TextView tvMode;

    @BindView(R.id.visitor_eyes_iv)
    ImageView ivEyes;
    /**
     * Sixteen random decimal digits, remade by every connectIP call and passed to both the read
     * and the write request objects.
     */
    String ID;
    /**
     * The values a write sends: enable holds "yes"/"no", hideSSID and Isolation hold "1"/"0". They
     * stay null until a read reply or a toggle sets them, so a write sent before any read reply
     * carries nulls for the ones not yet set.
     */
    String enable, wifiName, wifiPwd, guestMode, hideSSID, Isolation, modeStr;
    //是否打开可见度
    boolean isEyeOpen;
    //开关
    boolean isOpenGuest;
    //隐藏wifi
    boolean isOpenHide = false;
    //隔离
    boolean isOpenIsolation = false;
    /**
     * Starts true so opening the screen reads. saveEdit sets it false before connecting, and
     * nothing in this class sets it back, so every later connection sends a write.
     */
    boolean isRead = true;
    /**
     * isSuccess turns true on the first non-empty read reply and then stops reconnects in
     * onSocketDisconnection. isSaveAll keeps the last saveEdit argument for the connection and
     * reply callbacks.
     */
    boolean isSuccess, isSaveAll;
    // Which toggle the last write flipped: 1 on/off, 2 hidden, 3 isolation, 0 none (a full save)
    int toggled;

    private static final String TAG = "visitor";
    /**
     * Counts disconnections for the life of the activity and is never reset. The check is count >
     * 4 after the increment, so reconnects are tried only on the first four disconnections; the
     * fifth gives count 5 and returns.
     */
    private int count = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_wi_fi;
    }

    @Override
    public void initView() {
        // Starts with the closed-eye icon and a masked password, matching isEyeOpen's default of
        // false.
        Glide.with(this).load(R.drawable.ic_paw_eye_close).into(ivEyes);
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 密码隐藏
        etPwd.setSelection(etPwd.getText().toString().length());
        EventBus.getDefault().register(this);
        // isRead is still true here, so opening always begins with a read. isSuccess is cleared so
        // disconnections before the reply trigger retries.
        if (isRead) {
            isSuccess = false;
            // The dialog is hidden again by any reply, disconnection or failed connect.
            DialogUtil.showLoading(this, getString(R.string.loading));
            connectIP();
        }

        // Each toggle flips its flag and the string sent to the device ("yes"/"no" here, "1"/"0"
        // for the others), notes itself in toggled, then writes at once; a refused write flips it
        // back in onSocketReadResponse, a failed connect in onSocketConnectionFailed.
        sbVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLog.e("开关==" + isOpenGuest);
                if (isOpenGuest) {
                    enable = "no";
                    isOpenGuest = false;
                    Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_close).into(sbVisitor);
                } else {
                    enable = "yes";
                    isOpenGuest = true;
                    Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_open).into(sbVisitor);
                }
                toggled = 1;
                saveEdit(false);

            }
        });
        sbVisitorHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenHide) {
                    hideSSID = "0";
                    isOpenHide = false;
                    Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_close).into(sbVisitorHide);
                } else {
                    hideSSID = "1";
                    isOpenHide = true;
                    Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_open).into(sbVisitorHide);
                }
                toggled = 2;
                saveEdit(false);
            }
        });
        sbVisitorGeLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenIsolation) {
                    Isolation = "0";
                    isOpenIsolation = false;
                    Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_close).into(sbVisitorGeLi);
                } else {
                    Isolation = "1";
                    isOpenIsolation = true;
                    Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_open).into(sbVisitorGeLi);
                }
                toggled = 3;
                saveEdit(false);
            }
        });


    }

    /**
     * Each digit is (int)(Math.random() * 10), which floors into 0..9, giving a 16-character ID.
     * The adapter is registered and the connection started. The request is only sent once
     * onSocketConnectionSuccess runs, so every read and every write opens its own connection with
     * a fresh ID.
     */
    private void connectIP() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            stringBuffer.append((int) (Math.random() * 10));
        }
        ID = stringBuffer.toString();
        mManager.registerReceiver(adapter);
        mManager.connect();
    }


    /**
     * Null data changes nothing. Each value is applied only when non-empty, so an empty one leaves
     * the flag, icon and text as they were. enable, hideSSID and Isolation are assigned before
     * their checks, so an empty value still replaces the string later written. Anything but "yes"
     * turns the guest switch off. For hidden and isolation, anything but "0" turns the switch on,
     * so "2" would show as on.
     */
    private void setWIFIData(VisitorWiFiBean.WiFiInfoBean data) {

        if (data != null) {
            enable = data.getEnable();
            if (!TextUtils.isEmpty(enable)) {
                if ("yes".equals(enable)) {
                    isOpenGuest = true;
                    Glide.with(this).load(R.drawable.ic_sb_open).into(sbVisitor);
                } else {
                    isOpenGuest = false;
                    Glide.with(this).load(R.drawable.ic_sb_close).into(sbVisitor);
                }
            }

            String ssid = data.getSSID();
            if (!TextUtils.isEmpty(ssid)) {
                etName.setText(ssid);
                etName.setSelection(ssid.length());
                // These cached values, with the mode below, are what toggle-only writes resend as
                // name, password and mode.
                SPUtils.getInstance().put("wifi_name_sea", ssid);
            }

            String key = data.getKey();
            if (!TextUtils.isEmpty(key)) {
                etPwd.setText(key);
                etPwd.setSelection(key.length());
                etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 密码隐藏
                SPUtils.getInstance().put("wifi_name_pwd_sea", key);
            }

            hideSSID = data.getHiddenSSID();
            if (!TextUtils.isEmpty(hideSSID)) {
                if ("0".equals(hideSSID)) {
                    isOpenHide = false;
                    Glide.with(this).load(R.drawable.ic_sb_close).into(sbVisitorHide);
                } else {
                    isOpenHide = true;
                    Glide.with(this).load(R.drawable.ic_sb_open).into(sbVisitorHide);
                }
            }

            Isolation = data.getIsolation();
            if (!TextUtils.isEmpty(Isolation)) {
                if ("0".equals(Isolation)) {
                    isOpenIsolation = false;
                    Glide.with(this).load(R.drawable.ic_sb_close).into(sbVisitorGeLi);
                } else {
                    isOpenIsolation = true;
                    Glide.with(this).load(R.drawable.ic_sb_open).into(sbVisitorGeLi);
                }
            }

            // Device codes map to labels, for example "wpapskwpa2psk" becomes "wpa-psk/wpa2-psk".
            // An unknown code leaves the label unchanged but is still cached.
            String authMode = data.getAuthMode();
            if (!TextUtils.isEmpty(authMode)) {
                if ("wpa2pskwpa3sae".equals(authMode)) {
                    tvMode.setText("wpa2-psk/wpa3-sae");
                } else if ("wpapskwpa2psk".equals(authMode)) {
                    tvMode.setText("wpa-psk/wpa2-psk");
                } else if ("wpa2psk".equals(authMode)) {
                    tvMode.setText("wpa2-psk");
                } else if ("wpapsk".equals(authMode)) {
                    tvMode.setText("wpa-psk");
                } else if ("open".equals(authMode)) {
                    tvMode.setText(authMode);
                }
                SPUtils.getInstance().put("wifi_name_mode_sea", authMode);
            }


        }
    }


    /**
     * Runs on the main thread for each posted ModeEvent and uses the same code-to-label mapping.
     * Unknown modes are ignored. It only relabels tvMode; nothing is sent or cached until the user
     * saves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ModeEvent event) {
        String mode = event.getMode();
        if ("wpa2pskwpa3sae".equals(mode)) {
            tvMode.setText("wpa2-psk/wpa3-sae");
        } else if ("wpapskwpa2psk".equals(mode)) {
            tvMode.setText("wpa-psk/wpa2-psk");
        } else if ("wpa2psk".equals(mode)) {
            tvMode.setText("wpa2-psk");
        } else if ("wpapsk".equals(mode)) {
            tvMode.setText("wpa-psk");
        } else if ("open".equals(mode)) {
            tvMode.setText(mode);
        }
    }


    @OnClick({R.id.base_bar_back, R.id.base_bar_save_tv, R.id.visitor_eyes_iv, R.id.visitor_rz_mode})
    public void onClick(View view) {

        // The back button finishes, save writes the whole form, the eye toggles password masking,
        // and the mode row opens the mode picker.
        switch (view.getId()) {
            case R.id.base_bar_back:
                finish();
                break;
            case R.id.base_bar_save_tv:
                // 保存
                toggled = 0;
                saveEdit(true);
                break;

            case R.id.visitor_eyes_iv:
                // Switching input type can move the cursor, so each branch puts it back at the end
                // of the text.
                if (isEyeOpen) {
                    //眼睛关闭
                    isEyeOpen = false;
                    Glide.with(this).load(R.drawable.ic_paw_eye_close).into(ivEyes);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 密码隐藏
                    etPwd.setSelection(etPwd.getText().toString().length());
                } else {
                    //眼睛开
                    isEyeOpen = true;
                    Glide.with(this).load(R.drawable.ic_paw_eye_open).into(ivEyes);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
                break;

            case R.id.visitor_rz_mode:

                // This local shadows the modeStr field, so the field used by writes is untouched
                // here.
                String modeStr = "";
                String modeText = tvMode.getText().toString();

                // The label maps back to a device code, and any unrecognised text becomes "open".
                // For example, "wpa-psk" becomes "wpapsk", passed under the key "text".
                if (modeText.equals("wpa2-psk/wpa3-sae")) {
                    modeStr = "wpa2pskwpa3sae";

                } else if (modeText.equals("wpa-psk/wpa2-psk")) {
                    modeStr = "wpapskwpa2psk";

                } else if (modeText.equals("wpa2-psk")) {
                    modeStr = "wpa2psk";

                } else if (modeText.equals("wpa-psk")) {
                    modeStr = "wpapsk";

                } else {
                    modeStr = "open";
                }

                Bundle bundle = new Bundle();
                bundle.putString("text", modeStr);

                MyActivityUtil.jumpActivity(this, IdentificationModeActivity.class, bundle);
                break;
        }
    }


    /**
     * A full save checks the form first, and any failed check returns before isRead changes or a
     * connection starts. Toggle writes skip all checks. The name must be 1 to 31 characters. An
     * "open" label skips the password checks; other modes need 8 to 31 characters. For example, a
     * 7-character password shows wifi_pwd_lengh and a 32-character one shows pwd_len.
     */
    private void saveEdit(boolean isSaveAll) {
        hideSoftKeyboard();
        // Stored before validation, so it holds even when a check returns early.
        this.isSaveAll = isSaveAll;
        if (isSaveAll) {
            String mode = tvMode.getText().toString();
            String name = etName.getText().toString();
            String pwd = etPwd.getText().toString();

            if (TextUtils.isEmpty(name)) {
                MyToastUtil.showShort(getString(R.string.input_wifi_name));
                return;
            }
            if (name.length() < 1 || name.length() > 31) {
                MyToastUtil.showShort(getString(R.string.wifi_name_len));
                return;
            }

            // The mode is judged from the label text, so it must read exactly "open" to skip the
            // password rules.
            if ("open".equals(mode)) {
                isRead = false;
                connectIP();
            } else {
                if (TextUtils.isEmpty(pwd)) {
                    MyToastUtil.showShort(getString(R.string.input_wifi_pwd));
                    return;
                }

                if (pwd.length() < 8) {
                    MyToastUtil.showShort(getString(R.string.wifi_pwd_lengh));
                    return;
                }

                if (pwd.length() < 8 || pwd.length() > 31) {
                    MyToastUtil.showShort(getString(R.string.pwd_len));
                    return;
                }

                isRead = false;
                connectIP();
            }

        } else {
            isRead = false;
            connectIP();
        }


    }


    /**
     * Callbacks for the connection started by connectIP. isRead and isSaveAll, set before
     * connecting, decide what is sent and how the reply is read.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // A connection that completes after the user has left sends nothing.
            if (isFinishing()) {
                return;
            }
            // isWIFIConnect is an inherited flag. When it is false, the connection is left open
            // and no request is sent.
            if (!isWIFIConnect) {
                return;
            }
            if (isRead) {
                VisitorWiFiSendData wifi = new VisitorWiFiSendData(ID);
                mManager.send(wifi);
            } else {
                // A full save reads the form at send time and maps the label to a code the same
                // way onClick does. A toggle write resends the name, password and mode cached by
                // the last read reply or the last successful full save.
                if (isSaveAll) {
                    wifiName = etName.getText().toString();
                    wifiPwd = etPwd.getText().toString();
                    guestMode = tvMode.getText().toString();
                    if (guestMode.equals("wpa2-psk/wpa3-sae")) {
                        modeStr = "wpa2pskwpa3sae";
                    } else if (guestMode.equals("wpa-psk/wpa2-psk")) {
                        modeStr = "wpapskwpa2psk";
                    } else if (guestMode.equals("wpa2-psk")) {
                        modeStr = "wpa2psk";
                    } else if (guestMode.equals("wpa-psk")) {
                        modeStr = "wpapsk";
                    } else {
                        modeStr = "open";
                    }
                } else {
                    wifiName = SPUtils.getInstance().getString("wifi_name_sea");
                    wifiPwd = SPUtils.getInstance().getString("wifi_name_pwd_sea");
                    guestMode = SPUtils.getInstance().getString("wifi_name_mode_sea");
                    modeStr = guestMode;
                }

                // The same ID goes into the request as was generated for this connection, with
                // every current value, so a toggle write also resends the other two switches'
                // strings.
                VisitorWiFiSetData set = new VisitorWiFiSetData(ID, enable, wifiName, wifiPwd, modeStr, hideSSID, Isolation);
                mManager.send(set);
            }
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + action);
            DialogUtil.hindLoading();
            count++;
            if (count > 4) {
                return;
            }
            if (!isSuccess) {
                if (isRead) {
                    connectIP();
                }
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + action);
            MyToastUtil.showShort(getString(R.string.network_fail));
            DialogUtil.hindLoading();
            // Nothing was written, so the toggle the user touched is flipped back, as on a refused write.
            if (!isRead && !isDestroyed()) {
                flipBackToggled();
            }
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            if (VisitorWiFiActivity.this.isDestroyed()) {
                return;
            }
            DialogUtil.hindLoading();
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + str);

            if (!TextUtils.isEmpty(str)) {
                if (isRead) {
                    isSuccess = true;
                    VisitorWiFiBean allWiFiData = JsonUtils.parse(str, VisitorWiFiBean.class);
                    if (allWiFiData != null) {
                        // Result "0" fills the screen. "-2" branches on fail reasons -2001 to
                        // -2005 into a toast or a dialog, and any other -2 reason shows nothing.
                        // Any other result shows its raw fail reason.
                        if ("0".equals(allWiFiData.getResult())) {
                            VisitorWiFiBean.WiFiInfoBean wifiData = allWiFiData.getWiFiInfo();
                            setWIFIData(wifiData);
                        } else {
                            if ("-2".equals(allWiFiData.getResult())) {
                                if (allWiFiData.getFailReason().equals("-2001")) {
                                    MyToastUtil.showLong(getString(R.string.renzheng_updata_ap));
                                } else if (allWiFiData.getFailReason().equals("-2002")) {
                                    MyToastUtil.showShort(getString(R.string.renzheng_updata));
                                } else if (allWiFiData.getFailReason().equals("-2003")) {
                                    showUnLogin();
                                } else if (allWiFiData.getFailReason().equals("-2004")) {
                                    showDialogExit();
                                } else if (allWiFiData.getFailReason().equals("-2005")) {
                                    showDialogCon();
                                }
                            } else {
                                MyToastUtil.showShort("Error:" + allWiFiData.getFailReason());
                            }

                        }
                    }

                } else {
                    // A write reply is parsed as the base result only; "0" counts as success.
                    BaseResponseBean baseData = JsonUtils.parse(str, BaseResponseBean.class);
                    if (baseData != null) {
                        etPwd.clearFocus();
                        etName.clearFocus();
                        if ("0".equals(baseData.getResult())) {
                            // A saved form is what the toggles resend from now on.
                            if (isSaveAll) {
                                SPUtils.getInstance().put("wifi_name_sea", wifiName);
                                SPUtils.getInstance().put("wifi_name_pwd_sea", wifiPwd);
                                SPUtils.getInstance().put("wifi_name_mode_sea", modeStr);
                            }
                            // The flags already hold the new values from the toggle, so these
                            // branches only redraw each icon from its flag.
                            if (isOpenGuest) {
                                isOpenGuest = true;
                                Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_open).into(sbVisitor);
                            } else {
                                isOpenGuest = false;
                                Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_close).into(sbVisitor);
                            }

                            if (isOpenHide) {
                                isOpenHide = true;
                                Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_open).into(sbVisitorHide);
                            } else {
                                isOpenHide = false;
                                Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_close).into(sbVisitorHide);
                            }

                            if (isOpenIsolation) {
                                isOpenIsolation = true;
                                Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_open).into(sbVisitorGeLi);
                            } else {
                                isOpenIsolation = false;
                                Glide.with(VisitorWiFiActivity.this).load(R.drawable.ic_sb_close).into(sbVisitorGeLi);
                            }

                            // The boolean overload shows the outcome message for true here and
                            // false below.
                            MyToastUtil.showShort(true);
                        } else {
                            // On failure the toggle the user touched is flipped back, restoring
                            // both its flag and the string value sent to the device, so the screen
                            // again matches the last confirmed state. A full save flips none.
                            MyToastUtil.showShort(false);
                            flipBackToggled();
                        }

                    }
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


    @Override
    protected void onPause() {
        super.onPause();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
        DialogUtil.hindLoading();
    }

    /**
     * Flips the toggle noted in toggled back: its flag, the string sent to the device and its icon.
     * A full save (toggled 0) flips none.
     */
    private void flipBackToggled() {
        // Each branch inverts the flag and then derives the sent string and icon from it. For
        // example, isOpenHide true becomes false, which gives hideSSID "0" and the closed icon.
        // toggled is left as it is.
        if (toggled == 1) {
            isOpenGuest = !isOpenGuest;
            enable = isOpenGuest ? "yes" : "no";
            Glide.with(this).load(isOpenGuest ? R.drawable.ic_sb_open : R.drawable.ic_sb_close).into(sbVisitor);
        } else if (toggled == 2) {
            isOpenHide = !isOpenHide;
            hideSSID = isOpenHide ? "1" : "0";
            Glide.with(this).load(isOpenHide ? R.drawable.ic_sb_open : R.drawable.ic_sb_close).into(sbVisitorHide);
        } else if (toggled == 3) {
            isOpenIsolation = !isOpenIsolation;
            Isolation = isOpenIsolation ? "1" : "0";
            Glide.with(this).load(isOpenIsolation ? R.drawable.ic_sb_open : R.drawable.ic_sb_close).into(sbVisitorGeLi);
        }
    }
}
