/*
 * Lets the user enter up to three Wi-Fi names and a password, checks their lengths, saves them to
 * SPUtils preferences and moves on to ActivitySetingSave. initView first builds the 5G name field
 * with setwifi(). The saved SameSSID flag decides that field's type, and the wifi_cap value
 * decides which rows show. initView then creates a socket adapter and sets the button listeners.
 * connectIP() opens a socket to the address from getLocalIpAddress with library reconnection
 * turned off. The adapter sends GetWifiName once connected and calls connectIP() again after a
 * disconnect while isGetSuccess is false. onPause and onDestroy disconnect and unregister the
 * adapter.
 */
package com.lanrario.oversea.setting;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.GetWifiName;
import com.lanrario.oversea.interfaces.SocketListerner;
import com.lanrario.oversea.interfaces.SocketManager;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyToastUtil;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

/*
页面功能：  wifi选择是否为双频合一，ssid设置和密码设置
*/
public class ActivitySetWifi extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView back;
    @BindView(R.id.btn_skip)
    TextView btnSkip;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.wlan_pass)
    EditText wlanPass;
    @BindView(R.id.line_24g)
    LinearLayout line24G;
    @BindView(R.id.line_5g)
    LinearLayout line5G;
    @BindView(R.id.line_dg)
    LinearLayout lineDg;
    @BindView(R.id.ssid_24g)
    EditText ssidInput24G;
    @BindView(R.id.line_fig)
    LinearLayout lineFive;
    @BindView(R.id.ssid_dg)
    EditText ssidInputdG;

    /**
     * Built in code by setwifi() rather than bound from the layout. When SameSSID is "1" it is a
     * non-editable TextView that mirrors the 2.4G name, and otherwise an EditText. The field is
     * typed TextView so it can hold either.
     */
    private TextView ssidInput5G;
    /**
     * One listener shared by every manager that connectIP() opens; onPause and onDestroy
     * unregister it.
     */
    SocketActionAdapter adapter;
    /**
     * Gates both the failure toast and the reconnect on disconnect; connectIP() resets it to
     * false.
     */
    boolean isGetSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_wifi;
    }

    @Override
    public void initView() {
        // IP is an inherited field, set here before setwifi() and the listeners run.
        IP=getLocalIpAddress(this);
        // setwifi() must run before the click listeners are set, because the next button reads
        // ssidInput5G, which only setwifi() creates.
        setwifi();
        // Only creates the adapter; it is attached to a socket manager inside connectIP(), not
        // here.
        adapter   = SocketManager.setSocketAdapter(new SocketListerner() {
            @Override
            public void Response(String response) {

            }

            @Override
            public void ConnectionSuccess(ConnectionInfo info, String action) {

                // Asks the device for its Wi-Fi names as soon as the socket connects.
                mManager.send(new GetWifiName());
                AppLog.e("-set wifi  --ConnectionSuccess--");

            }

            @Override
            public void ConnectionFailed(ConnectionInfo info, String action, Exception e) {
                // Warns the user only while no result has been obtained.
                if (!isGetSuccess){
                    MyToastUtil.showShort(getString(R.string.renzheng_fail));
                }

                AppLog.e("-set wifi  --ConnectionFailed--");
            }

            @Override
            public void Disconnection(ConnectionInfo info, String action, Exception e) {
                // With NoneReconnect set in connectIP(), this call is the only retry path: each
                // disconnect opens a fresh connection while isGetSuccess is false.
                if (!isGetSuccess){
                    connectIP();
                }

                AppLog.e("-set wifi  --Disconnection--");
            }

            @Override
            public void PulseSend(ConnectionInfo info, IPulseSendable pulse) {
                AppLog.e("-set wifi  --PulseSend--");
            }

            @Override
            public void WriteResponse(ConnectionInfo info, String action, ISendable sendable) {
                AppLog.e("-set wifi  --WriteResponse--");
            }
        });
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the skip_wifi string under the password key and sets qkSkipWifi to "1",
                // so a skip can be told apart from a real password. The Next button stores "0"
                // instead.
                SPUtils.getInstance().put(Constant.qkWifipass,getString(R.string.skip_wifi));
                SPUtils.getInstance().put(Constant.qkSkipWifi,"1");
                MyActivityUtil.jumpActivity(ActivitySetWifi.this, ActivitySetingSave.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name24G = ssidInput24G.getText().toString();
                String name5G = ssidInput5G.getText().toString();
                String nameDg = ssidInputdG.getText().toString();
                String passWord = wlanPass.getText().toString();
                // The password is mandatory; an empty one stops here with the input_complent toast
                // before any length check.
                if (TextUtils.isEmpty(passWord)){
                    MyToastUtil.showShort(getString(R.string.input_complent));
                    return;
                }else {
                    if (!TextUtils.isEmpty(passWord)){
                        // The password must be 8 to 31 characters long, inclusive. For example,
                        // "abc12345" (8 characters) passes, while "abc1234" (7) or a 32-character
                        // string shows wifi_pas_len and aborts.
                        if ( passWord.length() < 8 || passWord.length() > 31){
                            MyToastUtil.showShort(getString(R.string.wifi_pas_len));
                            return;
                        }
                    }
                    // An empty SSID is accepted and saved as an empty string. A non-empty one
                    // longer than 31 characters, such as one of 32, shows acc_pas_len and aborts.
                    // The same rule applies to the 5G name and the third name below.
                    if (!TextUtils.isEmpty(name24G)){
                        if ( name24G.length() < 1 || name24G.length() > 31){
                            MyToastUtil.showShort(getString(R.string.acc_pas_len));
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(name5G)){
                        if ( name5G.length() < 1 || name5G.length() > 31){
                            MyToastUtil.showShort(getString(R.string.acc_pas_len));
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(nameDg)){
                        if ( nameDg.length() < 1 || nameDg.length() > 31){
                            MyToastUtil.showShort(getString(R.string.acc_pas_len));
                            return;
                        }
                    }

                }

                // All three names are saved even when their rows are hidden, so a hidden field
                // stores whatever setwifi() prefilled, or an empty string. In SameSSID mode name5G
                // holds the mirrored 2.4G text.
                SPUtils.getInstance().put(Constant.SSID5G, name5G);
                SPUtils.getInstance().put(Constant.SSID5GH, nameDg);
                SPUtils.getInstance().put(Constant.qkWifiName, name24G);
                SPUtils.getInstance().put(Constant.qkWifipass, passWord);
                SPUtils.getInstance().put(Constant.qkSkipWifi,"0");
                MyActivityUtil.jumpActivity(ActivitySetWifi.this, ActivitySetingSave.class);
            }
        });
    }

    private void setwifi() {
        // A SameSSID value of "1" selects a non-editable TextView for the 5G name; any other value
        // gives an editable EditText.
        String sameSsid = SPUtils.getInstance().getString(Constant.SameSSID);
        int wifiCap = SPUtils.getInstance().getInt("wifi_cap");
        if (sameSsid.equals("1")) {
            ssidInput5G = new TextView(this);
            ssidInput5G.setHint(getResources().getString(R.string.wifi_name_5g));
            ssidInput5G.setBackground(getResources().getDrawable(R.drawable.edit_put));
            ssidInput5G.setMinHeight(60);
            ssidInput5G.setTextSize(16);
            ssidInput5G.setPadding(0, 25, 0, 25);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ssidInput5G.setLayoutParams(layoutParams);
            line5G.addView(ssidInput5G);

            // Copies every change of the 2.4G name into the 5G field so the two SSIDs stay
            // identical; clearing the 2.4G field clears the 5G one too.
            ssidInput24G.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s)) {
                        ssidInput5G.setText(s);
                    } else {
                        ssidInput5G.setText("");
                    }
                }
            });

        } else {
            // An independent 5G field the user can edit; no watcher links it to the 2.4G name.
            ssidInput5G = new EditText(this);
            ssidInput5G.setHint(getResources().getString(R.string.wifi_name_5g));
            ssidInput5G.setBackground(getResources().getDrawable(R.drawable.edit_put));
            ssidInput5G.setMinHeight(60);
            ssidInput5G.setTextSize(16);
            ssidInput5G.setPadding(0, 25, 0, 25);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ssidInput5G.setLayoutParams(layoutParams);
            line5G.addView(ssidInput5G);
        }
        AppLog.e("wifi  cap  "+wifiCap);
        // Each case sets which rows show and prefills the visible fields from preferences: 1 shows
        // only the 2.4G row, 2 only the 5G row, 3 both, and 7 all three. Any other value changes
        // nothing and leaves the layout's default visibility. Visibility of the 5G row is set on
        // lineFive, while the field itself was added to line5G.
        switch (wifiCap) {
            case 2:
                line24G.setVisibility(View.GONE);
                lineFive.setVisibility(View.VISIBLE);
                lineDg.setVisibility(View.GONE);
                ssidInput5G.setText(SPUtils.getInstance().getString(Constant.SSID5G));
                break;
            case 1:
                line24G.setVisibility(View.VISIBLE);
                lineFive.setVisibility(View.GONE);
                lineDg.setVisibility(View.GONE);
                ssidInput24G.setText(SPUtils.getInstance().getString(Constant.qkWifiName));
                break;
            case 3:
                line24G.setVisibility(View.VISIBLE);
                lineFive.setVisibility(View.VISIBLE);
                lineDg.setVisibility(View.GONE);
                ssidInput24G.setText(SPUtils.getInstance().getString(Constant.qkWifiName));
                // Runs after the 2.4G name is set, so in SameSSID mode it overwrites the copy the
                // watcher just made with the saved 5G name.
                ssidInput5G.setText(SPUtils.getInstance().getString(Constant.SSID5G));
                break;
            case 7:
                line24G.setVisibility(View.VISIBLE);
                lineFive.setVisibility(View.VISIBLE);
                lineDg.setVisibility(View.VISIBLE);
                ssidInput24G.setText(SPUtils.getInstance().getString(Constant.qkWifiName));
                ssidInput5G.setText(SPUtils.getInstance().getString(Constant.SSID5G));
                ssidInputdG.setText(SPUtils.getInstance().getString(Constant.SSID5GH));
                break;
        }

    }

    //  描述   链接到设备
    private void connectIP() {
        AppLog.e("  IP "+getLocalIpAddress(this));
        // Each new attempt starts out as not yet successful.
        isGetSuccess=false;
        // new Handler() binds to the calling thread's Looper. The callback thread mode posts every
        // socket event to it, so the adapter methods run on that thread instead of the socket's
        // own thread.
        Handler handler = new Handler();
        // NoneReconnect stops OkSocket from reconnecting on its own; retries come only from the
        // Disconnection callback.
        NoneReconnect noneReconnect = new NoneReconnect();
        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(noneReconnect) //设置重连管理器
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        handler.post(runnable);  // 设置线程调度器
                    }
                })
                .build();

        // Each call assigns a new manager for the local address and Constant.PORT to the inherited
        // mManager. The adapter is registered before connect() so the connection events reach it.
        mManager = OkSocket.open(new ConnectionInfo(getLocalIpAddress(this), Constant.PORT)).option(options);
        mManager.registerReceiver(adapter);

        mManager.connect();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // mManager may still be null if connectIP() has not run.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }
    @Override
    protected void onDestroy() {
        // Repeats the pause cleanup so the adapter is released even if a manager is still set when
        // the activity is destroyed.
        super.onDestroy();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }


}
