/*
 * Shows one on/off switch for a device indicator and keeps it in step over the base class's socket
 * manager. The first read is posted 500 ms after initView. A tap connects in set mode and asks for
 * the opposite of isOpen, but only when the base class reports Wi-Fi. The tap handler and the
 * callbacks share the mode flags, status and isOpen, and each reply is parsed by the flags of the
 * last connectIP call. Lifecycle methods cancel or repost the pending read and close the
 * connection on pause.
 */
package com.lanrario.oversea.details;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.bean.IndicatorLightBean;
import com.lanrario.oversea.data.IndicatorLightSendData;
import com.lanrario.oversea.data.IndicatorLightSetData;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.MyToastUtil;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.nio.charset.Charset;

public class IndicatorLightActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "indicator";
    @BindView(R.id.light_iv)
    ImageView sbLight;
    /**
     * Made again on each request in connectIP and put into the outgoing message.
     */
    String ID;
    /**
     * Both flags stay false until connectIP first runs; onResume relies on that to tell whether
     * the first read is still pending.
     */
    boolean isReadState;
    boolean isSetState;
    boolean isOpen;
    /**
     * Value to request in set mode; replaced with the reported status after a successful read.
     */
    String status = "";
    /**
     * Set by each tap and cleared by the first successful set reply, so one tap lets isOpen flip
     * only once.
     */
    private boolean isStateLight = true;
    // The first read, put off by 500 ms: onPause cancels it, onResume starts it again if not sent.
    private final Handler handler = new Handler();
    /**
     * Reads the state through the same connect path that taps use, with read mode set.
     */
    private final Runnable readTask = () -> connectIP(true, false);

    @Override
    public int getLayoutId() {
        return R.layout.activity_indicator_light;
    }

    @Override
    public void initView() {
        // The loading dialog shows at once, before the delayed read, and is hidden by any reply,
        // disconnection or failure.
        DialogUtil.showLoading(this, getString(R.string.loading));
        handler.postDelayed(readTask, 500);

        sbLight.setOnClickListener(view -> {
            // Allows the next successful set reply to flip the switch once.
            isStateLight = true;
            if (isWIFIConnect) {
                if (isOpen) {
                    status = "off";
                    connectIP(false, true);
                } else {
                    status = "on";
                    connectIP(false, true);
                }
            } else {
                MyToastUtil.showShort(getString(R.string.network_fail));
            }
        });
    }

    /**
     * Stores the flags before connecting because onSocketConnectionSuccess reads them to choose
     * the message. The adapter is registered on each call and removed in onPause and onDestroy.
     * Unlike the read in initView, this path shows no dialog itself.
     */
    private void connectIP(boolean isReadState, boolean isSetState) {
        this.isReadState = isReadState;
        this.isSetState = isSetState;
        // 16 random digits used as the request ID
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            buffer.append((int) (Math.random() * 10));
        }
        ID = buffer.toString();
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            if (isFinishing()) {
                return;
            }
            if (!isWIFIConnect) {
                return;
            }
            // connectIP is only called here with exactly one flag true, so each connection sends a
            // single request.
            if (isReadState) {
                IndicatorLightSendData data = new IndicatorLightSendData(ID);
                mManager.send(data);
            }
            if (isSetState) {
                IndicatorLightSetData data = new IndicatorLightSetData(ID, status);
                mManager.send(data);
            }
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + action);
            DialogUtil.hindLoading();
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + action);
            MyToastUtil.showShort(getString(R.string.network_fail));
            DialogUtil.hindLoading();
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo connectionInfo, String action, OriginalData data) {
            // Drops replies while the activity is finishing, before any view or dialog is touched.
            if (isFinishing()) {
                return;
            }
            String readStr = new
                    String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + readStr);
            DialogUtil.hindLoading();
            if (!TextUtils.isEmpty(readStr)) {
                // A reply without the text Token opens the token dialog and is not parsed.
                if (!readStr.contains("Token")) {
                    showDilaogToken(false);
                    return;
                }
                if (isReadState) {
                    // A read reply with result 0 and status "on" sets isOpen and shows the open
                    // image; any other non-empty status clears it; an empty status changes
                    // nothing.
                    IndicatorLightBean resBean = JsonUtils.parse(readStr, IndicatorLightBean.class);
                    if (resBean != null) {
                        if ("0".equals(resBean.getResult())) {
                            status = resBean.getStatus();
                            if (!TextUtils.isEmpty(status)) {
                                if ("on".equals(status)) {
                                    isOpen = true;
                                    Glide.with(IndicatorLightActivity.this).load(R.drawable.ic_sb_open).into(sbLight);
                                } else {
                                    isOpen = false;
                                    Glide.with(IndicatorLightActivity.this).load(R.drawable.ic_sb_close).into(sbLight);
                                }
                            }
                        } else if ("-2".equals(resBean.getResult())) {
                            // Under result -2, each known failure reason has its own toast or
                            // base-class dialog; other reasons and other results show the reason
                            // text.
                            if (resBean.getFailReason().equals("-2001")) {
                                MyToastUtil.showLong(getString(R.string.ap_updatas));
                            } else if (resBean.getFailReason().equals("-2002")) {
                                MyToastUtil.showShort(getString(R.string.no_token));
                            } else if (resBean.getFailReason().equals("-2003")) {
                                showUnLogin();
                            } else if (resBean.getFailReason().equals("-2004")) {
                                showDialogExit();
                            } else if (resBean.getFailReason().equals("-2005")) {
                                showDialogCon();
                            } else {
                                MyToastUtil.showShort("Error:" + resBean.getFailReason());
                            }
                        } else {
                            MyToastUtil.showShort("Error:" + resBean.getFailReason());
                        }
                    }
                }

                if (isSetState) {
                    BaseResponseBean resBean = JsonUtils.parse(readStr, BaseResponseBean.class);
                    if (resBean != null) {
                        if ("0".equals(resBean.getResult())) {
                            // Result 0 flips isOpen and the image only if a tap has set
                            // isStateLight; for example, two success replies after one tap flip
                            // the switch once. The requested status is not compared with the
                            // result.
                            if (isStateLight) {
                                isStateLight = false;
                                if (isOpen) {
                                    isOpen = false;
                                    Glide.with(IndicatorLightActivity.this).load(R.drawable.ic_sb_close).into(sbLight);
                                } else {
                                    isOpen = true;
                                    Glide.with(IndicatorLightActivity.this).load(R.drawable.ic_sb_open).into(sbLight);
                                }
                            }
                            // The boolean toast reports success whether or not a flip happened.
                            MyToastUtil.showShort(true);
                        } else {
                            MyToastUtil.showShort(false);
                        }
                    }
                }
            }
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable
                data) {

        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable
                data) {
            // Logs each heartbeat the socket library sends.
            AppLog.e("  onPulseSend " + info.toString() + "---" + data.toString());
        }
    };


    @Override
    @OnClick({R.id.base_bar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.base_bar_back) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Nothing was sent yet when neither flag is set.
        if (!isReadState && !isSetState) {
            // Removes any pending read before posting, so at most one is queued even if onResume
            // runs again.
            handler.removeCallbacks(readTask);
            handler.postDelayed(readTask, 500);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a read that has not fired yet, so it cannot connect after the screen is left.
        handler.removeCallbacks(readTask);
        // Disconnects and unregisters on pause, so late replies are dropped; the state is read
        // only once, 500 ms after the screen first shows.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes and unregisters once more on destroy; unlike the other screens, the loading
        // dialog is not hidden here.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }
}
