/*
 * Lets the user restart or factory-reset the router over a socket, and opens the update and about
 * screens. A confirm dialog calls connectIP with one flag set. connectIP makes a random request
 * ID, opens an OkSocket connection to the local IP address and registers the adapter. When the
 * connection succeeds, the adapter shows the matching loading dialog and sends the restart or
 * restore request with that ID. The reply then either keeps the dialog up for two minutes or shows
 * an error. The flags, the ID and both dialogs are shared between connectIP and the adapter
 * callbacks.
 */
package com.lanrario.oversea.details;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.lanrario.dialog.LoadingDialog;
import com.lanrario.dialog.MyDialogInterface;
import com.lanrario.dialog.ReplyCenterDialog;
import com.lanrario.dialog.RestartCenterDialog;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.RouterRestartSendData;
import com.lanrario.oversea.data.RouterRestoreSendData;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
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

/**
 * 路由器设置页面
 */
public class RouterSettingActivity extends BaseActivity {

    private static final String TAG = "RouterSetting";
    /**
     * Request ID made by connectIP: 16 random decimal digits, sent with whichever request goes out
     * on the next connection success.
     */
    String ID;
    /**
     * Set by connectIP and read by the adapter to pick the request; cleared on connection failure
     * or when the two-minute wait ends.
     */
    boolean isRestart;
    /**
     * Same lifecycle as isRestart; the two confirm dialogs each call connectIP with exactly one of
     * the pair true.
     */
    boolean isRestore;
    /**
     * Built in initView; the adapter shows them while a request is pending and dismisses them on
     * any reply or failure.
     */
    LoadingDialog restartDialog;
    LoadingDialog restoreDialog;
    /**
     * Socket callbacks; connectIP routes them through a Handler on its own thread, so they can
     * touch the dialogs directly.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            if (isFinishing()) {
                return;
            }
            // Without Wi-Fi the connection still succeeds, but no request is sent and no dialog
            // shows.
            if (!isWIFIConnect) {
                return;
            }
            // Both blocks are checked independently, so the flags alone decide which requests go
            // out.
            if (isRestart) {
                if (restartDialog != null) {
                    restartDialog.show();
                }
                RouterRestartSendData restartSendData = new RouterRestartSendData(ID);
                mManager.send(restartSendData);
            }
            if (isRestore) {
                if (restoreDialog != null) {
                    restoreDialog.show();
                }
                RouterRestoreSendData sendData = new RouterRestoreSendData(ID);
                mManager.send(sendData);
            }
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + action);
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + action);
            MyToastUtil.showShort(getString(R.string.network_fail));
            if (restartDialog.isShowing()) {
                restartDialog.dismiss();
            }
            if (restoreDialog.isShowing()) {
                restoreDialog.dismiss();
            }
            // Clearing both flags means a later success callback sends nothing until the user
            // confirms again.
            isRestart = false;
            isRestore = false;
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            if (isDestroyed()) {
                return;
            }
            // The body is decoded as UTF-8 and parsed as JSON. Any reply ends the wait, so the
            // dialogs are dismissed first; an empty body or an unparsable reply shows no message.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + str);
            restartDialog.dismiss();
            restoreDialog.dismiss();
            if (!TextUtils.isEmpty(str)) {
                BaseResponseBean responseBean = JsonUtils.parse(str, BaseResponseBean.class);
                if (responseBean != null) {
                    // On result "0" the loading dialog shows again and stays up for 120 * 1000 =
                    // 120000 ms, which is two minutes. It can't be cancelled in that time. After
                    // that the flags are cleared and it is dismissed, but only if it is still showing.
                    if ("0".equals(responseBean.getResult())) {
                        if (isRestart) {
                            restartDialog.show();
                            // The Handler posts to the thread running this callback, which is the
                            // thread connectIP ran on, given the callback mode set there.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The isShowing check skips the reset if the dialog is already
                                    // gone, for example after a later reply dismissed it.
                                    if (restartDialog.isShowing()) {
                                        isRestart = false;
                                        isRestore = false;
                                        restartDialog.dismiss();
                                    }
                                }
                            }, 120 * 1000);
                        }
                        if (isRestore) {
                            restoreDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (restoreDialog.isShowing()) {
                                        isRestart = false;
                                        isRestore = false;
                                        restoreDialog.dismiss();
                                    }
                                }
                            }, 120 * 1000);
                        }
                    } else if ("-2".equals(responseBean.getResult())) {
                        // Result -2 is a failure whose reason code picks the reaction: -2001 gives
                        // a long toast, -2002 a short one, and -2003 to -2005 call showUnLogin,
                        // showDialogExit and showDialogCon. Any other reason falls back to the
                        // generic failure toast.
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
                            MyToastUtil.showShort(false);
                        }
                    } else {
                        // Any result other than 0 or -2 also gets the generic failure toast.
                        MyToastUtil.showShort(false);
                    }
                }
            }
        }

        // Writes and heartbeat pulses need no handling here.
        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {

        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable pulse) {
        }
    };

    @Override
    public void initView() {

        // The two loading dialogs differ only in their message string.
        restartDialog = new LoadingDialog.Builder(this)
                .setMessage(getString(R.string.restart_toast))
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        restoreDialog = new LoadingDialog.Builder(this)
                .setMessage(getString(R.string.restart_toast2))
                .setCancelable(false)
                .setCancelOutside(false)
                .create();

    }

    /**
     * Each call builds a fresh connection and overwrites ID and both flags, so reply handling
     * follows the latest confirm.
     */
    private void connectIP(boolean restart, boolean restore) {
        isRestart = restart;
        isRestore = restore;

        //生成id
        StringBuffer buffer = new StringBuffer();
        // Each digit is (int)(Math.random() * 10), in 0 to 9; a draw of 0.73 gives 7. The ID stays
        // a String, so leading zeros survive.
        for (int i = 0; i < 16; i++) {
            buffer.append((int) (Math.random() * 10));
        }
        ID = buffer.toString();

        //连接路由器

        final Handler handler = new Handler();
        // With NoneReconnect, a failed connect ends in onSocketConnectionFailed with no retry. The
        // connect timeout is 5 seconds.
        OkSocketOptions socketOptions = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        // Runs every adapter callback on the thread that created the Handler
                        // instead of the socket thread.
                        handler.post(runnable);

                    }
                })
                .build();
        // Replaces mManager each time; the result of connect arrives only through the adapter
        // callbacks.
        mManager = OkSocket.open(new ConnectionInfo(getLocalIpAddress(this), Constant.PORT)).option(socketOptions);
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_router_setting;
    }

    @OnClick({R.id.base_bar_back, R.id.set_grade_fl, R.id.set_restart_fl, R.id.set_about_fl, R.id.set_reply_fl})
    public void onClick(View view) {
        // Update and about only open other screens, while restart and factory reset first ask for
        // confirmation.
        switch (view.getId()) {
            case R.id.base_bar_back:
                finish();
                break;
            case R.id.set_grade_fl://检查更新
                MyActivityUtil.jumpActivity(this, NewGradeActivity.class);
                break;
            case R.id.set_restart_fl://重启路由器
                showDialog();
                break;
            case R.id.set_reply_fl://恢复出厂设置
                reStoreDialog();
                break;
            case R.id.set_about_fl://关于路由器
                MyActivityUtil.jumpActivity(this, AboutRouterActivity.class);
                break;
        }
    }

    /**
     * Only onSure starts the connection; cancel just closes the prompt.
     */
    private void reStoreDialog() {
        ReplyCenterDialog dialog = new ReplyCenterDialog();
        dialog.setMyDialogInterface(new MyDialogInterface() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSure() {
                connectIP(false, true);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "store");
    }

    /**
     * 提示重启dialog
     */
    private void showDialog() {
        // Same pattern as reStoreDialog, but it starts a restart and uses a different fragment
        // tag.
        RestartCenterDialog dialog = new RestartCenterDialog();
        dialog.setMyDialogInterface(new MyDialogInterface() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSure() {
                connectIP(true, false);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "start");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mManager stays null until the first confirm. Leaving the screen, including for the
        // update or about screens, closes the connection and stops callbacks, so a pending request
        // gets no reply handling.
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
        // Also hides any loading indicator shown through DialogUtil.
        DialogUtil.hindLoading();
    }

}
