/*
 * Shows the quick-setup answers that earlier steps stored in SPUtils and, when the save button is
 * tapped, sends them to a device over an OkSocket connection. initView reads each stored value
 * once into fields, fills the summary and shows only the rows that the network type and the
 * optional extra SSIDs call for. A save tap shows a loading dialog and posts connectTask, which
 * one second later calls connectIP if isWIFIConnect holds. connectIP opens the socket, and the
 * adapter sends a QuickSaveData on connect and handles the reply, a dropped connection or a
 * failure. The lifecycle methods cancel, repost and close this chain.
 */
package com.lanrario.oversea.setting;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.MainActivity;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.QuickSaveData;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速设置保存
 */
public class ActivitySetingSave extends BaseActivity {


    @BindView(R.id.save_pass_manager)
    TextView savePassManager;
    @BindView(R.id.save_net_type)
    TextView saveNetType;
    @BindView(R.id.save_name)
    TextView saveName;
    @BindView(R.id.save_pass)
    TextView savePass;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.btn_next)
    Button btnSave;

    @BindView(R.id.ppoe_line)
    LinearLayout linePpoe;
    @BindView(R.id.save_ppoe_acc)
    TextView savePpoeAcc;
    @BindView(R.id.save_ppoe_pass)
    TextView savePpoePass;

    @BindView(R.id.start_line)
    LinearLayout lineStatic;
    @BindView(R.id.save_staic_ip)
    TextView saveStaicIp;
    @BindView(R.id.save_staic_mask)
    TextView saveStacicMask;
    @BindView(R.id.save_staic_getway)
    TextView saveStaticGetway;
    @BindView(R.id.save_staic_odns)
    TextView saceStaticOdns;
    @BindView(R.id.save_staic_twodns)
    TextView saveStaicTdns;

    @BindView(R.id.line_name5g)
    LinearLayout line5gName;
    @BindView(R.id.line_namedg)
    LinearLayout linedgName;
    @BindView(R.id.save_name_5g)
    TextView saveName5g;
    @BindView(R.id.save_name_dg)
    TextView saveNameDg;
    //管理员密码
    String managerPass;
    /**
     * The value "DHCP", "PPPoE" or "Static" chooses which extra rows show; any other value leaves
     * the type label and both detail blocks as the layout sets them.
     */
    String type;
    String name, name5g, nameDg;
    String pass;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_save;
    }

    @Override
    public void initView() {
        // All values are read once here, so later changes to the stored keys reach neither the
        // screen nor the QuickSaveData sent on save.
        managerPass = SPUtils.getInstance().getString(Constant.qkOnePassword);
        type = SPUtils.getInstance().getString(Constant.qkNetType);
        name = SPUtils.getInstance().getString(Constant.qkWifiName);
        name5g = SPUtils.getInstance().getString(Constant.SSID5G);
        nameDg = SPUtils.getInstance().getString(Constant.SSID5GH);
        pass = SPUtils.getInstance().getString(Constant.qkWifipass);
        // An empty 5G name hides its whole row instead of showing a blank label; the second extra
        // name below follows the same rule.
        if (TextUtils.isEmpty(name5g)) {
            line5gName.setVisibility(View.GONE);
        } else {
            //有5g
            saveName5g.setText(name5g);
            line5gName.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(nameDg)) {
            linedgName.setVisibility(View.GONE);
        } else {
            //有5g
            saveNameDg.setText(nameDg);
            linedgName.setVisibility(View.VISIBLE);
        }
        savePassManager.setText(managerPass);
        saveName.setText(name);
        savePass.setText(pass);
        // The type decides which detail block shows: DHCP shows neither, PPPoE the account block,
        // Static the address block. The values are read only for the block that shows.
        if (type.equals("DHCP")) {
            //动态
            saveNetType.setText(getResources().getString(R.string.dhcp));
            linePpoe.setVisibility(View.GONE);
            lineStatic.setVisibility(View.GONE);
        } else if ("PPPoE".equals(type)) {
            saveNetType.setText(getResources().getString(R.string.ppoe));
            linePpoe.setVisibility(View.VISIBLE);
            lineStatic.setVisibility(View.GONE);
            String ppoeAcc = SPUtils.getInstance().getString(Constant.qkUserNameTwo);
            String pppoePass = SPUtils.getInstance().getString(Constant.qkPassWordTwo);
            savePpoeAcc.setText(ppoeAcc);
            savePpoePass.setText(pppoePass);
        } else if (type.equals("Static")) {
            saveNetType.setText(getResources().getString(R.string.staticip));
            linePpoe.setVisibility(View.GONE);
            lineStatic.setVisibility(View.VISIBLE);
            String ip = SPUtils.getInstance().getString(Constant.qkipAddress);
            String mask = SPUtils.getInstance().getString(Constant.qkMask);
            String gatway = SPUtils.getInstance().getString(Constant.qkGatWay);
            String dns = SPUtils.getInstance().getString(Constant.qkoneDns);
            String twodns = SPUtils.getInstance().getString(Constant.qkTwoDns);
            saveStaicIp.setText(ip);
            saveStacicMask.setText(mask);
            saveStaticGetway.setText(gatway);
            saceStaticOdns.setText(dns);
            saveStaicTdns.setText(twodns);
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送网络消息
                isRetried = false;
                // Each tap clears isRetried before the dialog appears, so every save gets its own
                // single retry. The dialog stays up until a reply, a failure or the missing-Wi-Fi
                // toast hides it.
                DialogUtil.showLoading(ActivitySetingSave.this, getString(R.string.loading));
                // The connect waits one second. The Runnable is kept in connectTask so onPause can
                // cancel it and onResume can post it again. It clears connectTask as it runs, so a
                // later resume does not connect a second time.
                connectHandler.postDelayed(connectTask = new Runnable() {
                    @Override
                    public void run() {
                        connectTask = null;
                        // isWIFIConnect is checked when the task runs, not at the moment of the
                        // tap.
                        if (isWIFIConnect) {
                            connectIP();
                        } else {
                            DialogUtil.hindLoading();
                            MyToastUtil.showShort(getString(R.string.network_fail));
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * True once a reply has been read on the current connection, and connectIP clears it. While it
     * is true, a disconnect neither retries nor reports a failure, and a connection failure shows
     * no toast.
     */
    boolean isGetSuccess;
    /**
     * Set by the one immediate reconnect a save gets when the connection drops before any reply; a
     * second such drop ends the save as a failed connection. Cleared by each save tap.
     */
    boolean isRetried;
    /**
     * The connect a save tap posts one second later, until it runs. onPause takes it off the
     * handler and onResume posts it again.
     */
    Runnable connectTask;
    /**
     * Created with the activity on the main thread, so connectTask runs there.
     */
    Handler connectHandler = new Handler();

    /**
     * Receives the events of each connection that connectIP opens. Its callbacks are posted to the
     * main thread through the ThreadModeToken set there, so they can touch dialogs and views
     * directly.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            super.onSocketDisconnection(info, action, e);
            // Worked case: the first drop with no reply sets isRetried and reconnects; a second
            // drop before any reply goes to onSocketConnectionFailed, which hides the dialog and
            // shows the failure toast.
            if (!isGetSuccess) {
                if (!isRetried) {
                    isRetried = true;
                    connectIP();
                } else {
                    onSocketConnectionFailed(info, action, e);
                }
            }
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            super.onSocketConnectionSuccess(info, action);
            // Only the manager password, network type, main SSID and Wi-Fi password, as initView
            // read them, are passed to the data object.
            QuickSaveData quickSaveData = new QuickSaveData(managerPass, type, name, pass);
            mManager.send(quickSaveData);
        }

        // Also reached from onSocketDisconnection once the retry is used up; the isGetSuccess
        // check stops a failure that comes after a reply from showing the toast.
        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            super.onSocketConnectionFailed(info, action, e);
            if (!isGetSuccess) {
                DialogUtil.hindLoading();
                MyToastUtil.showShort(getString(R.string.renzheng_fail));
            }

        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            super.onSocketReadResponse(info, action, data);
            // The dialog is hidden and isGetSuccess is set before parsing, so even an empty or
            // unparseable reply ends the loading and stops the disconnect retry.
            DialogUtil.hindLoading();
            String reply = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            isGetSuccess = true;
            AppLog.e("保存返回 " + reply);
            if (!TextUtils.isEmpty(reply)) {
                // A non-empty reply that lacks the text Token goes to showDilaogToken(false); only
                // replies that contain it are parsed as JSON.
                if (!reply.contains("Token")) {
                    showDilaogToken(false);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(reply);
                        String result = jsonObject.optString("Result");
                        // optString returns an empty string for a missing Result, which falls
                        // through to the last branch and showDialogExit.
                        if (result.equals("0")) {
                            //succ
                            SPUtils.getInstance().put("is_login", "1");
                            // On Result "0" the app is marked logged in, MainActivity replaces the
                            // other screens, and the quick-setup keys below are blanked so the
                            // next setup starts empty.
                            MyActivityUtil.jumpActivityFinishOthers(ActivitySetingSave.this, MainActivity.class);
                            SPUtils.getInstance().put(Constant.qkOnePassword, "");
                            SPUtils.getInstance().put(Constant.qkNetType, "");
                            SPUtils.getInstance().put(Constant.qkUserNameTwo, "");
                            SPUtils.getInstance().put(Constant.qkPassWordTwo, "");
                            SPUtils.getInstance().put(Constant.qkipAddress, "");
                            SPUtils.getInstance().put(Constant.qkMask, "");
                            SPUtils.getInstance().put(Constant.qkGatWay, "");
                            SPUtils.getInstance().put(Constant.qkoneDns, "");
                            SPUtils.getInstance().put(Constant.qkTwoDns, "");
                            SPUtils.getInstance().put(Constant.qkSkipWlan, "");
                            SPUtils.getInstance().put(Constant.qkSkipWifi, "");
                            SPUtils.getInstance().put(Constant.qkWifiName, "");
                            SPUtils.getInstance().put(Constant.qkWifipass, "");
                        } else if (result.equals("-1")) {
                            String error = jsonObject.optString("FailReason");
                            MyToastUtil.showShort("Error:" + error);
                        } else {
                            //失败
                            showDialogExit();
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only printed here; the user sees no toast or
                        // dialog, though the loading dialog is already hidden.
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            super.onSocketWriteResponse(info, action, data);
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
            super.onPulseSend(info, data);
        }
    };

    private void connectIP() {
        // Cleared for the new connection so that a drop before its reply can trigger the retry.
        isGetSuccess = false;
        Handler mainHandle = new Handler();
        // NoneReconnect leaves reconnecting to the adapter's single retry, and connects time out
        // after 5 seconds. Every callback is posted through mainHandle, which is created on the
        // main thread because connectIP runs from connectTask or from main-thread callbacks.
        OkSocketOptions okSocketOptions = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect()) //设置重连管理器
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        mainHandle.post(runnable);
                    }
                }).build();
        // Each call opens a new manager for the address getLocalIpAddress returns and
        // Constant.PORT, and replaces mManager. The adapter is registered before connect so that
        // the success callback that sends the data is not missed.
        mManager = OkSocket.open(new ConnectionInfo(getLocalIpAddress(ActivitySetingSave.this), Constant.PORT)).option(okSocketOptions);
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // connectTask is non-null only while a tapped save has not yet run, so coming back to the
        // screen reposts it with a fresh one-second delay. On first start it is null and nothing
        // is posted.
        if (connectTask != null) {
            connectHandler.postDelayed(connectTask, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A connect still waiting to start is taken off, so that it opens no socket behind the
        // screen.
        connectHandler.removeCallbacks(connectTask);
        // An open save connection is closed and the adapter detached; on return only a pending
        // connectTask resumes, not a save already under way.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same teardown as onPause, for a manager that is still set when the activity is
        // destroyed.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }
}
