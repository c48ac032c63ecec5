/*
 * Shows one on/off switch image and keeps it in step with a device setting over the base class's
 * socket manager, mManager. On start it connects in read mode and, once connected, sends a query.
 * A tap connects again in set mode and asks for the opposite of the current state. The tap handler
 * and the socket callbacks share the mode flags, status and isOpen, so each reply is parsed as a
 * read reply or a set reply according to the last connectIP call. Each change is also saved to
 * shared preferences, as 1 for on and 2 for off.
 */
package com.lanrario.oversea.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.bean.IndicatorLightBean;
import com.lanrario.oversea.data.GSMSendData;
import com.lanrario.oversea.data.GSMSetData;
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

public class GSMActivity extends BaseActivity {
    private static final String TAG = "GSMActivity";
    @BindView(R.id.gsm_iv)
    ImageView sbGSM;
    /**
     * Made again by every connectIP call and put into both kinds of outgoing message.
     */
    String ID;
    /**
     * These two flags hold the mode of the last connectIP call; the socket callbacks read them to
     * pick the message to send and the way to parse the reply.
     */
    boolean isReadState;
    boolean isSetState;
    /**
     * The switch state as last reported or last toggled; it decides which value a tap asks for.
     */
    boolean isOpen;
    /**
     * Holds the value to send in set mode, and is replaced with the device's reported status after
     * a successful read.
     */
    String status = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_gsm;
    }

    @Override
    public void initView() {
        // Starts in read mode, which also shows the loading dialog; isOpen stays false until a
        // reply arrives, so a tap before then asks for on.
        connectIP(true, false);

        sbGSM.setOnClickListener(view -> {
            // The requested value is the opposite of isOpen; the image and isOpen change only when
            // a success reply arrives.
            if (isOpen) {
                status = "off";
                connectIP(false, true);
            } else {
                status = "on";
                connectIP(false, true);
            }
        });
    }

    /**
     * Stores the flags before connecting because onSocketConnectionSuccess reads them to choose
     * the message; the adapter is registered on each call and removed in onPause and onDestroy.
     * Only read mode shows the loading dialog.
     */
    private void connectIP(boolean isReadState, boolean isSetState) {
        if (isReadState) {
            DialogUtil.showLoading(this, getString(R.string.loading));
        }
        this.isReadState = isReadState;
        this.isSetState = isSetState;
        // 16 random digits used as the request ID
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            buffer.append((int) (Math.random() * 10));
        }
        // Each digit is (int)(random * 10), so it is always 0 to 9, and the ID is always 16
        // characters, leading zeros included.
        ID = buffer.toString();
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // Sends nothing when the base class reports no Wi-Fi, or when the screen is closing.
            if (!isWIFIConnect) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            // Both flags are checked on their own, but connectIP is only called here with exactly
            // one of them true, so one request goes out per connection.
            if (isReadState) {
                GSMSendData data = new GSMSendData(ID);
                mManager.send(data);
            }
            if (isSetState) {
                GSMSetData data = new GSMSetData(ID, status);
                mManager.send(data);
            }
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + action);
            // Hides the loading dialog so it does not stay up when the socket drops before any
            // reply.
            DialogUtil.hindLoading();
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + action);
            DialogUtil.hindLoading();
            MyToastUtil.showShort(getString(R.string.network_fail));
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo connectionInfo, String action, OriginalData data) {
            // Drops replies that arrive after the activity is destroyed, before any view or dialog
            // is touched.
            if (isDestroyed()) {
                return;
            }
            DialogUtil.hindLoading();
            String readStr = new
                    String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + readStr);
            if (!TextUtils.isEmpty(readStr)) {
                // A body without the text Token is treated as a token problem: it opens the token
                // dialog and is not parsed.
                if (!readStr.contains("Token")) {
                    showDilaogToken(false);
                    return;
                }
                if (isReadState) {
                    // For a read reply with result 0, the reported status is copied into status.
                    // "on" sets isOpen and stores 1; any other non-empty value clears isOpen and
                    // stores 2; an empty status leaves everything unchanged.
                    IndicatorLightBean resBean = JsonUtils.parse(readStr, IndicatorLightBean.class);
                    if (resBean != null) {
                        if ("0".equals(resBean.getResult())) {
                            status = resBean.getStatus();
                            if (!TextUtils.isEmpty(status)) {
                                if ("on".equals(status)) {
                                    isOpen = true;
                                    SPUtils.getInstance().put("AP_GSM_Sea", 1);
                                    Glide.with(GSMActivity.this).load(R.drawable.ic_sb_open).into(sbGSM);
                                } else {
                                    isOpen = false;
                                    SPUtils.getInstance().put("AP_GSM_Sea", 2);
                                    Glide.with(GSMActivity.this).load(R.drawable.ic_sb_close).into(sbGSM);
                                }
                            }
                        } else if ("-2".equals(resBean.getResult())) {
                            // Under result -2, each known failure reason leads to its own toast or
                            // base-class dialog; an unknown reason, like any result other than 0
                            // or -2, is shown as raw text.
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
                    // A set reply is not compared with the requested status: result 0 simply flips
                    // isOpen, the stored value and the image. Example: isOpen is true, so a tap
                    // sends off, and a reply of 0 makes isOpen false and stores 2.
                    BaseResponseBean resBean = JsonUtils.parse(readStr, BaseResponseBean.class);
                    if (resBean != null) {
                        if ("0".equals(resBean.getResult())) {
                            if (isOpen) {
                                isOpen = false;
                                SPUtils.getInstance().put("AP_GSM_Sea", 2);
                                Glide.with(GSMActivity.this).load(R.drawable.ic_sb_close).into(sbGSM);
                            } else {
                                isOpen = true;
                                SPUtils.getInstance().put("AP_GSM_Sea", 1);
                                Glide.with(GSMActivity.this).load(R.drawable.ic_sb_open).into(sbGSM);
                            }
                            // A boolean toast overload, used for both the success and the failure
                            // case.
                            MyToastUtil.showShort(true);
                            AppLog.e("双频合一设置成功");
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
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {

        }
    };


    @OnClick({R.id.base_bar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.base_bar_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mManager != null) {
            // Closing and unregistering on pause means a reply still pending after the screen is
            // left is not handled.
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
        // Also hides the loading dialog in case it is still showing when the screen closes.
        DialogUtil.hindLoading();
    }
}
