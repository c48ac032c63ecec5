/*
 * Fetches the router's device info over the socket held in the inherited mManager and shows model,
 * vendor, MAC, hardware and software versions, LAN IP and serial number. initView shows a loading
 * dialog and calls getData, which makes a new request ID, registers the adapter and connects. On
 * connection the adapter sends a RouterSendData with that ID, and a reply whose result is "0"
 * fills the views through setBeanData. isFront is cleared in onPause and set again in initView and
 * onResume, and the callbacks check it so a paused screen neither sends nor shows anything.
 * onPause also disconnects and unregisters the adapter.
 */
package com.lanrario.oversea.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.RouterBean;
import com.lanrario.oversea.data.RouterSendData;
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

/**
 * 基本信息
 */
public class AboutRouterActivity extends BaseActivity {
    private static final String TAG = "AboutRouterActivity";
    @BindView(R.id.router_xh_tv)
    TextView tvXh;//型号
    @BindView(R.id.router_cj_tv)
    TextView tvCj;//厂家
    @BindView(R.id.router_mac_tv)
    TextView tvMac;//mac
    @BindView(R.id.about_yjbb_tv)
    TextView tvYjbb;//硬件版本
    @BindView(R.id.router_rjbb_tv)
    TextView tvRjbb;//软件版本
    @BindView(R.id.router_device_num_tv)
    TextView tvDeviceNum;//设备号
    @BindView(R.id.router_lan_tv)
    TextView tvLan;
    /**
     * Set true when any reply is read; while false, a disconnect or a return from pause starts the
     * request again.
     */
    boolean isSuccess;
    /**
     * Allows one reconnect after a drop; a second drop is reported as a connection failure.
     */
    boolean isRetried;
    /**
     * Request ID of the current attempt, replaced by every getData call and sent in
     * RouterSendData.
     */
    String ID;
    boolean isFront;

    @Override
    public void initView() {
        DialogUtil.showLoading(this, getString(R.string.loading));
        // Must be true before getData, or onSocketConnectionSuccess returns without sending.
        isFront = true;
        getData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPause cleared isFront and dropped the socket, so a request still without a reply is
        // started again.
        if (!isFront) {
            isFront = true;
            if (!isSuccess) {
                // Clears the retry so the restarted request gets its own single reconnect.
                isRetried = false;
                getData();
            }
        }
    }


    /**
     * Starts one request attempt and resets isSuccess so a drop before this attempt's reply is
     * retried. Each of the 16 ID digits is (int)(Math.random() * 10), which is 0 to 9; for example
     * 0.73 gives 7. Leading zeros are kept because the ID is a string. The send itself happens
     * later, in the connection-success callback.
     */
    private void getData() {
        isSuccess = false;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            sb.append((int) (Math.random() * 10));
        }
        ID = sb.toString();

        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_router;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick(R.id.base_bar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_bar_back:
                finish();
                break;
        }
    }

    /**
     * Copies each non-empty DevInfo field into its view. An empty or null field leaves that view's
     * previous text, and a missing DevInfo changes nothing.
     */
    private void setBeanData(RouterBean routerBean) {
        RouterBean.DevInfoBean bean = routerBean.getDevInfo();

        if (bean != null) {
            String model = bean.getModel();
            if (!TextUtils.isEmpty(model)) {
                tvXh.setText(model);
            }

            String vendor = bean.getVendor();
            if (!TextUtils.isEmpty(vendor)) {
                tvCj.setText(vendor);
            }

            String mac = bean.getMac();
            if (!TextUtils.isEmpty(mac)) {
                tvMac.setText(mac);
            }

            String hdversion = bean.getHdversion();
            if (!TextUtils.isEmpty(hdversion)) {
                tvYjbb.setText(hdversion);
            }

            String swversion = bean.getSwversion();
            if (!TextUtils.isEmpty(swversion)) {
                tvRjbb.setText(swversion);
            }

            String ipaddr = bean.getIpaddr();
            if (!TextUtils.isEmpty(ipaddr)) {
                tvLan.setText(ipaddr);
            }

            String sn = bean.getSn();
            if (!TextUtils.isEmpty(sn)) {
                tvDeviceNum.setText(sn);
            }

        }
    }

    /**
     * Socket callbacks for this screen. It is registered in getData and removed in onPause and
     * onDestroy.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            if (isFinishing()) {
                return;
            }
            // Sends nothing unless the inherited isWIFIConnect flag is set.
            if (!isWIFIConnect) {
                return;
            }
            // isFront is false after onPause, so a connection that completes while paused sends
            // nothing.
            if (!isFront) {
                return;
            }

            RouterSendData sendData = new RouterSendData(ID);
            mManager.send(sendData);
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection" + action);
            // Reconnects once when the socket drops before a reply arrived; a second drop is a
            // failed connection.
            if (!isSuccess) {
                if (!isRetried) {
                    isRetried = true;
                    getData();
                } else {
                    onSocketConnectionFailed(info, action, e);
                }
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + action);

            // isSuccess stays false, so a later pause and resume starts the request again.
            MyToastUtil.showShort(getString(R.string.network_fail));
            DialogUtil.hindLoading();
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            if (isFinishing()) {
                return;
            }
            if (!isFront) {
                return;
            }
            // Any parsed reply counts as success, an error result included, which stops further
            // reconnects.
            isSuccess = true;
            DialogUtil.hindLoading();
            // The reply body is decoded as UTF-8 before being parsed as JSON into RouterBean.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + str);
            if (!TextUtils.isEmpty(str)) {
                RouterBean routerBean = JsonUtils.parse(str, RouterBean.class);
                if (routerBean != null) {
                    // Result "0" shows the data. Result "-2" picks a toast or one of the inherited
                    // dialogs by failReason code and shows the raw code for unknown ones. Any
                    // other result shows the raw failReason.
                    if ("0".equals(routerBean.getResult())) {
                        setBeanData(routerBean);
                    } else if ("-2".equals(routerBean.getResult())) {
                        if (routerBean.getFailReason().equals("-2001")) {
                            MyToastUtil.showLong(getString(R.string.ap_updatas));
                        } else if (routerBean.getFailReason().equals("-2002")) {
                            MyToastUtil.showShort(getString(R.string.no_token));
                        }else if(routerBean.getFailReason().equals("-2003")){
                            showUnLogin();
                        }else if(routerBean.getFailReason().equals("-2004")){
                            showDialogExit();
                        }else if( routerBean.getFailReason().equals("-2005")){
                            showDialogCon();
                        } else {
                            MyToastUtil.showShort("Error:" + routerBean.getFailReason());
                        }
                    } else {
                        MyToastUtil.showShort("Error:" + routerBean.getFailReason());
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
        isFront = false;
        // Closing and unregistering while paused stops all callbacks; onResume reconnects if no
        // reply had arrived.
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
        // Hides the loading dialog so it does not outlive the activity.
        DialogUtil.hindLoading();
    }

}
