/*
 * Shows the details of one device attached below the router and keeps them current by polling over
 * a socket. initView reads the device index from the intent and calls getData, which builds a new
 * random request id and connects. Once the connection is up, the socket adapter sends the request,
 * and each reply is parsed and applied by setBeanData. A five-second timer drives the polling:
 * each reply or connection failure restarts it, and when it runs out it restarts itself and calls
 * getData again. onPause and onDestroy disconnect, unregister the adapter and stop the timer.
 */
package com.lanrario.oversea.details;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.DropDetailsBean;
import com.lanrario.oversea.data.DeviceDetailsSendData;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.MyTimeUtil;
import com.lanrario.oversea.util.MyToastUtil;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.nio.charset.Charset;

/**
 * @describe 下挂设备详情
 */
public class DropDeviceDetailsActivity extends BaseActivity {

    private static final String TAG = "DropDeviceDetails";
    private static final int DATA_CODE = 3;
    /**
     * Polling interval in milliseconds, 5000, which is the timer's full run before onFinish fires.
     */
    private static final int DATA_TIME = 1000 * 5;

    @BindView(R.id.drop_device_name_tv)
    TextView tvDeviceName;

    @BindView(R.id.drop_device_state_tv)
    TextView tvState;

    @BindView(R.id.drop_device_insert_iv)
    ImageView ivInsert;

    @BindView(R.id.drop_device_qd_iv_tv)
    TextView tvQd2;

    @BindView(R.id.drop_device_insert_tv)
    TextView tvInsert;

    @BindView(R.id.drop_device_insert_mac_tv)
    TextView tvMac;

    @BindView(R.id.drop_device_insert_v4_tv)
    TextView tvIp4;

    @BindView(R.id.drop_device_insert_v6_tv)
    TextView tvIp6;

    @BindView(R.id.drop_device_line_time_tv)
    TextView tvOnLineTime;

    @BindView(R.id.drop_device_qd_iv)
    ImageView ivQd;

    @BindView(R.id.drop_device_insert_pd_tv)
    TextView tvPd;

    @BindView(R.id.drop_device_down_tv)
    TextView tvDown;

    @BindView(R.id.drop_device_up_tv)
    TextView tvUp;

    @BindView(R.id.drop_device_rssi)
    TextView rssiTv;

    /**
     * Request id, rebuilt by each getData call as 16 random decimal digits and sent with the
     * request.
     */
    String ID;

    /**
     * Index of the device to show, taken from the "idx" intent extra.
     */
    int IDX;

    //是否请求成功
    boolean isSuccess;
    // Set by the one immediate retry a poll gets after a disconnect before any reply.
    boolean isRetried;

    /**
     * Socket callbacks; getData registers them and onPause and onDestroy unregister them.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // No request goes out when isWIFIConnect is false or the activity is already
            // finishing.
            if (!isWIFIConnect) {
                return;
            }
            if (isFinishing()) {
                return;
            }

            // The index is sent as its decimal text, so 2 becomes "2", together with the current
            // ID.
            DeviceDetailsSendData dataSend = new DeviceDetailsSendData(ID, IDX + "");
            mManager.send(dataSend);
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + action);
            // A disconnect before any reply in this round starts a fresh getData with a new ID,
            // once; a second one takes the connection-failure path. After a reply has set
            // isSuccess, the disconnect is ignored and the timer triggers the next poll.
            if (!isSuccess) {
                if (isRetried) {
                    onSocketConnectionFailed(info, action, e);
                } else {
                    isRetried = true;
                    getData();
                }
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + action);
            DialogUtil.hindLoading();
            MyToastUtil.showShort(getString(R.string.network_fail));
            // Cancelling before starting resets the countdown to a full five seconds before the
            // next attempt. The null check skips this once onDestroy has cleared the timer.
            if (timer != null) {
                timer.cancel();
                timer.start();
            }
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            // Replies that arrive after the activity is destroyed are dropped.
            if (isDestroyed()) {
                return;
            }

            // Marks this round as answered, so the disconnect that follows does not request again
            // at once.
            isSuccess = true;

            if (timer != null) {
                timer.cancel();
                timer.start();
            }
            DialogUtil.hindLoading();
            // The body is decoded as UTF-8 text. An empty body or a null parse result leaves the
            // screen unchanged.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + str);
            if (!TextUtils.isEmpty(str)) {
                DropDetailsBean deviceDetailsBean = JsonUtils.parse(str, DropDetailsBean.class);
                if (deviceDetailsBean != null) {
                    // Result "0" carries the data. "-2" is a failure, and its reason code picks a
                    // message or dialog. Any other result shows the reason in an error toast.
                    if ("0".equals(deviceDetailsBean.getResult())) {
                        setBeanData(deviceDetailsBean);
                    } else if ("-2".equals(deviceDetailsBean.getResult())) {
                        if (deviceDetailsBean.getFailReason().equals("-2001")) {
                            MyToastUtil.showLong(getString(R.string.ap_updatas));
                        } else if (deviceDetailsBean.getFailReason().equals("-2002")) {
                            MyToastUtil.showShort(getString(R.string.no_token));
                        } else if (deviceDetailsBean.getFailReason().equals("-2003")) {
                            showUnLogin();
                        } else if (deviceDetailsBean.getFailReason().equals("-2004")) {
                            showDialogExit();
                        } else if (deviceDetailsBean.getFailReason().equals("-2005")) {
                            showDialogCon();
                        } else {
                            MyToastUtil.showShort("Error:" + deviceDetailsBean.getFailReason());
                        }
                    } else {
                        MyToastUtil.showShort("Error:" + deviceDetailsBean.getFailReason());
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

    /**
     * Each one-second tick does nothing. On finish the timer restarts itself for another five
     * seconds and then requests, so requests repeat about every five seconds until it is
     * cancelled.
     */
    private CountDownTimer timer = new CountDownTimer(DATA_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The timer is null once onDestroy has run, which ends the cycle.
            if (timer != null) {
                timer.start();
            }
            isRetried = false;
            getData();
        }
    };

    /**
     * Fills the views from the reply's lanInfo, and does nothing when lanInfo is absent. Active 0
     * means offline and connect type 0 means wired. These two flags choose the icon. A wired
     * device shows tvQd2 and hides the signal image and value.
     */
    private void setBeanData(DropDetailsBean deviceDetailsBean) {
        DropDetailsBean.LanInfoBean lanInfoBean = deviceDetailsBean.getLanInfo();
        //连接方式 0有线 其他无线 //在线状态 0 下线 其他在线
        if (lanInfoBean != null) {
            int active = lanInfoBean.getActive();
            int connet = lanInfoBean.getConnecttype();

            if (active == 0) {
                if (connet == 0) {
                    Glide.with(this).load(R.drawable.ic_online_gray).into(ivInsert);
                    tvInsert.setText(getString(R.string.type_yx));
                    tvQd2.setVisibility(View.VISIBLE);
                    ivQd.setVisibility(View.GONE);
                    rssiTv.setVisibility(View.GONE);
                } else {
                    Glide.with(this).load(R.drawable.ic_wifi_gray).into(ivInsert);
                    tvInsert.setText(getString(R.string.type_wx));
                    tvQd2.setVisibility(View.GONE);
                    ivQd.setVisibility(View.VISIBLE);
                    rssiTv.setVisibility(View.VISIBLE);
                }
            } else {
                if (connet == 0) {
                    Glide.with(this).load(R.drawable.ic_on_line_yx).into(ivInsert);
                    tvInsert.setText(getString(R.string.type_yx));
                    tvQd2.setVisibility(View.VISIBLE);
                    ivQd.setVisibility(View.GONE);
                    rssiTv.setVisibility(View.GONE);
                } else {
                    Glide.with(this).load(R.drawable.ic_item_wifi0).into(ivInsert);
                    tvInsert.setText(getString(R.string.type_wx));
                    tvQd2.setVisibility(View.GONE);
                    ivQd.setVisibility(View.VISIBLE);
                    rssiTv.setVisibility(View.VISIBLE);
                }
            }
            // Any active value other than 0 counts as online.
            if (active == 0) {
                tvState.setText(getString(R.string.off_line));
            } else {
                tvState.setText(getString(R.string.on_line));
            }
            String device_name = lanInfoBean.getHostname();
            // The literal text "NULL" is treated like an empty name and replaced by the
            // placeholder string.
            if (!TextUtils.isEmpty(device_name) && !"NULL".equals(device_name)) {
                tvDeviceName.setText(device_name);
            } else {
                tvDeviceName.setText(getString(R.string.device_name_in));
            }
            String mac = lanInfoBean.getMac();
            // An empty MAC or IPv4 value leaves the previous text in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(mac)) {
                tvMac.setText(mac);
            }


            String ipV4 = lanInfoBean.getIpaddr();   //无线 有线都有 显示ipv4地址
            String ipV6 = lanInfoBean.getIpaddr6();

            if (!TextUtils.isEmpty(ipV4)) {
                tvIp4.setText(ipV4);
            }

            // As with the host name, "NULL" counts as having no IPv6 address.
            if (!TextUtils.isEmpty(ipV6) && !"NULL".equals(ipV6)) {
                tvIp6.setText(ipV6);
            }

            int onlinetime = lanInfoBean.getOnlinetime();   //连接时间
            String timeDay = MyTimeUtil.getDayTime(onlinetime);

            // If the formatted time is empty, "0" plus the minute unit is shown only when active
            // is 1. Other states keep the old text.
            if (!TextUtils.isEmpty(timeDay)) {
                tvOnLineTime.setText(timeDay);
            } else {
                if (active == 1) {
                    tvOnLineTime.setText("0" + getString(R.string.minute2));
                }
            }

            // Signal strength maps to four icons. Below -80 gives ic_wifi1, -80 to -76 gives
            // ic_wifi2, -75 to -66 gives ic_wifi3, and -65 or higher gives ic_wifi4. For example,
            // -78 gets ic_wifi2. The raw number is also shown as text.
            int rssi = lanInfoBean.getRssi();

            if (rssi < -80) {
                Glide.with(this).load(R.drawable.ic_wifi1).into(ivQd);
            } else if (rssi < -75) {
                Glide.with(this).load(R.drawable.ic_wifi2).into(ivQd);
            } else if (rssi < -65) {
                Glide.with(this).load(R.drawable.ic_wifi3).into(ivQd);
            } else {
                Glide.with(this).load(R.drawable.ic_wifi4).into(ivQd);
            }

            rssiTv.setText(rssi + "");


            // A wired device shows a dash for the band. For a wireless device, an empty band keeps
            // the old text.
            if (connet == 0) {
                tvPd.setText("－");
            } else {
                String pd = lanInfoBean.getBand(); //频段信息
                if (!TextUtils.isEmpty(pd)) {
                    tvPd.setText(pd);
                }
            }
            //上传下载速率
            String downloadSpeed = lanInfoBean.getDownloadspeed();
            String uploadSpeed = lanInfoBean.getUploadspeed();

            // Speeds are taken as Kbps. A value above 1000 is divided by 1000 and shown with one
            // decimal, so "1500" becomes "1.5Mbps", while "1000" stays "1000Kbps". An empty value
            // shows "0Kbps". Text that is not a number makes Integer.valueOf throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(downloadSpeed)) {
                int downloadKbps = Integer.valueOf(downloadSpeed);
                if (downloadKbps > 1000) {
                    float temp = downloadKbps / 1000F;
                    String tempt = String.format("%.1f", temp);
                    tvDown.setText(tempt + "Mbps");
                } else {
                    tvDown.setText(downloadSpeed + "Kbps");
                }
            } else {
                tvDown.setText("0Kbps");
            }

            // The upload value goes through the same conversion and the same thresholds.
            if (!TextUtils.isEmpty(uploadSpeed)) {
                int uploadKbps = Integer.valueOf(uploadSpeed);
                if (uploadKbps > 1000) {
                    float temp = uploadKbps / 1000F;
                    String tempt = String.format("%.1f", temp);
                    tvUp.setText(tempt + "Mbps");
                } else {
                    tvUp.setText(uploadSpeed + "Kbps");
                }
            } else {
                tvUp.setText("0Kbps");
            }
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.cl_main_color), 0);
        // When the "idx" extra is missing, the index defaults to 0.
        IDX = getIntent().getIntExtra("idx", 0);
        // The loading dialog stays up until the first reply or a connection failure hides it.
        DialogUtil.showLoading(this, getString(R.string.loading));
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView has already made the first request, so the timer started here schedules the
        // next poll.
        if (timer != null) {
            timer.start();
        }

    }

    private void getData() {
        AppLog.e("下挂详情数据请求");
        // Clearing isSuccess before connecting means a disconnect without a reply will retry.
        isSuccess = false;
        StringBuffer sb = new StringBuffer();
        // Each digit is the random value times 10, truncated to 0 through 9, and leading zeros are
        // allowed.
        for (int i = 0; i < 16; i++) {
            sb.append((int) (Math.random() * 10));
        }
        ID = sb.toString();

        // This only registers and connects; the request itself is sent from
        // onSocketConnectionSuccess.
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drop_device_details;
    }

    /**
     * Only the back button is bound, and it closes the screen.
     */
    @OnClick(R.id.base_bar_back)
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.base_bar_back: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disconnecting and unregistering stop socket callbacks while the screen is paused, and
        // cancelling the timer stops polling.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }

        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the timer to null makes every later timer null check skip restarting it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }

        // Hides the loading dialog in case no reply or failure ever arrived.
        DialogUtil.hindLoading();

    }


}
