/*
 * Shows the devices attached to the router by polling it over a socket connection every five
 * seconds while the screen is in front. Each poll (getList) registers the socket callback and
 * connects, and a successful connection sends a device-list request. The reply is parsed and split
 * by port into a flat device list and a list of secondary routers, each with its own attached
 * devices. The timer, the isSuccess and isRetried flags and the callback together decide when to
 * poll again, when to retry once and when to report a network failure. onResume starts polling,
 * and onPause or onDestroy stop it.
 */
package com.lanrario.oversea.details;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrario.oversea.R;
import com.lanrario.oversea.adapter.AdapterDeviceCly;
import com.lanrario.oversea.adapter.InsertDeviceAdapterNew;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.DeviceCongRoute;
import com.lanrario.oversea.bean.DeviceInfo;
import com.lanrario.oversea.bean.DeviceInfoList;
import com.lanrario.oversea.data.DeviceListSendData;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下挂设备
 */
public class InsertDeviceActivity extends BaseActivity {


    /**
     * Flat list of devices on ports other than 100 and 101, backed by mRvAdapter.
     */
    @BindView(R.id.device_rv)
    RecyclerView rvDevice;
    @BindView(R.id.recyc_cluy)
    RecyclerView rvRoute;
    @BindView(R.id.zhu_route)
    TextView routeTv;

    private static final String TAG = InsertDeviceActivity.class.getSimpleName();
    InsertDeviceAdapterNew mRvAdapter;
    AdapterDeviceCly adapterRoute;

    /**
     * Poll interval in milliseconds; the timer's one-second ticks do nothing.
     */
    private static final int DATA_TIME = 5000;
    private static final int DATA_CODE = 1;

    /**
     * Polling clock: onFinish starts the timer again before polling, so getList runs about every
     * DATA_TIME ms until the timer is cancelled or set to null. Replies and failures cancel and
     * restart it, so the next poll comes a full interval after the last outcome.
     */
    private CountDownTimer timer = new CountDownTimer(DATA_TIME, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (null != timer) {
                timer.start();
            }
            // Each scheduled poll gets a fresh single allowance for an immediate reconnect.
            isRetried = false;
            getList();
        }
    };
    boolean isShow = false;

    @Override
    public void initView() {
        // The loading dialog stays up until the first reply or connection failure hides it.
        DialogUtil.showLoading(this, getString(R.string.loading));
        initRv();
        initCongRote();
    }



    private void initCongRote() {
        adapterRoute = new AdapterDeviceCly(R.layout.adapter_item_son_rout, this);
        rvRoute.setLayoutManager(new LinearLayoutManager(this));
        rvRoute.setAdapter(adapterRoute);
    }

    /**
     * isFront is false between onPause and onResume, and replies arriving then are dropped.
     * isSuccess is cleared by every getList and set by the first reply read after it. isRetried
     * records that the one immediate reconnect was used, and ID is read once per poll and sent in
     * the request.
     */
    boolean isFront;
    boolean isSuccess, isRetried;
    String ID;
    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        isRetried = false;
        getList();

    }

    private void getList() {
        isSuccess = false;
        ID = getID();
        // The callback is registered before connect so that it is in place for the
        // connection-success event.
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            AppLog.e("onSocketConnectionSuccess===" + action);
            // A connection that completes after the activity has started closing sends nothing.
            if (isFinishing()) {
                return;
            }
            // Without Wi-Fi, according to the inherited isWIFIConnect flag, no request is sent.
            if (!isWIFIConnect) {
                return;
            }
            DeviceListSendData data = new DeviceListSendData(ID);
            mManager.send(data);
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            // A disconnect reconnects at once, one time, only when no response was read since the
            // last getList; a second one takes the connection-failure path. Otherwise the timer
            // drives the next poll.
            if (!isSuccess) {
                if (isRetried) {
                    onSocketConnectionFailed(info, action, e);
                } else {
                    isRetried = true;
                    getList();
                }
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
             // Failure shows a toast, drops the loading dialog and resets the timer, so the screen
             // tries again a full DATA_TIME later instead of giving up.
             AppLog.e("onSocketConnectionFailed===" + action);
             MyToastUtil.showShort(getString(R.string.network_fail));
            DialogUtil.hindLoading();
            // Cancelling before start makes the countdown begin from the full interval even if it
            // was midway.
            if (timer != null) {
                timer.cancel();
                timer.start();
            }
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            // Replies are ignored after destruction or while paused, so they neither touch views
            // nor reset the timer.
            if (isDestroyed()) {
                return;
            }
            if (!isFront) {
                return;
            }
            // Marking success here keeps the disconnect that follows from triggering a retry.
            isSuccess = true;
            if (timer != null) {
                timer.cancel();
                timer.start();
            }
            DialogUtil.hindLoading();
            String result = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + result);
            AppLog.e("下挂设备===" + result);
            if (!TextUtils.isEmpty(result)) {
                // A body that lacks the text "Token" gets the token dialog before any JSON is
                // parsed.
                if (!result.contains("Token")) {
                    showDilaogToken(false);
                    return;
                }
                JSONObject json;
                // A Result of "-2" in the raw JSON ends handling with the exit dialog. A body that
                // is not valid JSON only logs the error and still goes on to JsonUtils.parse.
                try {
                    json = new JSONObject(result);
                    String Result = json.optString("Result");
                    if (Result.equals("-2")) {
                        showDialogExit();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DeviceInfo deviceInfo = JsonUtils.parse(result, DeviceInfo.class);
                // Devices are sorted by port: port 100 entries are secondary routers, port 101
                // entries are devices attached to one of them, and any other port goes to the flat
                // list.
                List<DeviceInfoList> route0Device = new ArrayList<>();
                List<DeviceInfoList> rout100Device = new ArrayList<>();
                List<DeviceInfoList> rout101Device = new ArrayList<>();
                List<DeviceCongRoute> deviceNewRoute = new ArrayList<>();
                // If parsing yields null, nothing is updated and both lists keep their previous
                // contents.
                if (deviceInfo != null) {
                    String Result = deviceInfo.getResult();
                    if (Result.equals("0")) {
                        List<DeviceInfoList> lanInfo = deviceInfo.getLanInfo();
                        for (int i = 0; i < lanInfo.size(); i++) {
                            // 筛选设备
                            DeviceInfoList deviceInfoList = lanInfo.get(i);

                            if (deviceInfoList.getPort() == 101 || deviceInfoList.getPort() == 100) {
                                if (deviceInfoList.getPort() == 100) {
                                    rout100Device.add(deviceInfoList);
                                }
                                if (deviceInfoList.getPort() == 101) {
                                    rout101Device.add(deviceInfoList);
                                }
                            } else {
                                route0Device.add(deviceInfoList);
                            }
                        }
                        // Each secondary router gets one entry whose child list holds the port-101
                        // devices whose base AP MAC equals the router's MAC. Example: routers A
                        // and B with port-101 devices whose base MACs are A, A and C give A two
                        // children and set no child list on B, and the C device appears in neither
                        // list.
                        if (rout100Device.size() > 0) {
                            for (int i = 0; i < rout100Device.size(); i++) {
                                DeviceInfoList deviceBsse100Rout = rout100Device.get(i);
                                DeviceCongRoute deviceCongRoute = new DeviceCongRoute();
                                // 每个从路由单独收集其下挂设备
                                List<DeviceInfoList> deviceSon = new ArrayList<>();
                                if (rout101Device.size() > 0) {
                                    for (int j = 0; j < rout101Device.size(); j++) {
                                        DeviceInfoList deviceInfoClu = rout101Device.get(j);
                                        if (deviceBsse100Rout.getMac().equals(deviceInfoClu.getBaseapmac())) {
                                            String hostname = deviceInfoClu.getHostname();
                                            AppLog.e(" 从路由 下----11111----- " + hostname);
                                            deviceSon.add(deviceInfoClu);

                                            // The same list object is set again on each match, so
                                            // the entry ends up holding all of the matches.
                                            deviceCongRoute.setDeviceSonList(deviceSon);
                                        }
                                    }
                                    deviceCongRoute.setDeviceMac(deviceBsse100Rout.getMac());
                                    deviceCongRoute.setDeviceName(deviceBsse100Rout.getHostname() + "   " + deviceBsse100Rout.getIpaddr());
                                    deviceNewRoute.add(deviceCongRoute);
                                } else {
                                    // When there are no port-101 devices at all, routers are
                                    // listed by hostname and IP only, without a MAC.
                                    deviceCongRoute.setDeviceName(deviceBsse100Rout.getHostname() + "   " + deviceBsse100Rout.getIpaddr());
                                    deviceNewRoute.add(deviceCongRoute);
                                    AppLog.e("  等于null 填入 从路由名称 " + deviceBsse100Rout.getHostname() + "   " + deviceBsse100Rout.getIpaddr());
                                }
                            }
                        }
                        AppLog.e("从路由deviceNewRoute == " + deviceNewRoute.size());
                        // setNewData replaces the route list with this poll's result rather than
                        // appending to it.
                        adapterRoute.setNewData(deviceNewRoute);
                        // The main list is replaced the same way.
                        mRvAdapter.setNewData(route0Device);
                    } else if ("-2".equals(Result)) {
                        // Fail reasons map to actions: "-2001" gives a long toast, "-2002" a short
                        // toast, "-2003" the login prompt and "-2005" showDialogCon, while "-2004"
                        // or any other code shows the exit dialog.
                        String failReason = deviceInfo.getFailReason();
                        if (failReason.equals("-2001")) {
                            MyToastUtil.showLong(getString(R.string.ap_updatas));
                        } else if (failReason.equals("-2002")) {
                            MyToastUtil.showShort(getString(R.string.no_token));
                        } else if (failReason.equals("-2003")) {
                            showUnLogin();
                        } else if (failReason.equals("-2004")) {
                            showDialogExit();
                        } else if (failReason.equals("-2005")) {
                            showDialogCon();
                        } else {
                            showDialogExit();
                        }
                    } else {
                        // Any Result other than "0" or "-2" also shows the exit dialog.
                        showDialogExit();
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
     * Sets up the flat device list; tapping an item opens the detail screen for that device.
     */
    private void initRv() {
        mRvAdapter = new InsertDeviceAdapterNew(R.layout.insert_item_device);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        rvDevice.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unregistering first means this screen stops handling socket events once the
                // detail screen opens.
                mManager.unRegisterReceiver(InsertDeviceActivity.this.adapter);
                // The tapped device's idx is passed to the detail screen under the key "idx".
                int idx = ((DeviceInfoList) adapter.getData().get(position)).getIdx();
                Bundle bundle = new Bundle();
                bundle.putInt("idx", idx);
                AppLog.e("设备详情ID=" + idx);
                MyActivityUtil.jumpActivity(InsertDeviceActivity.this, DropDeviceDetailsActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.base_bar_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
        if (mManager != null) {
            // Disconnecting in onPause triggers onSocketDisconnection. If no reply arrived yet,
            // isSuccess is false and the retry or the failure path runs, unless the unregister
            // already removed the callback.
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
        // Cancelling stops the poll loop, and onResume restarts it through getList.
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the timer after cancelling it keeps onFinish and the socket callbacks from
        // restarting it.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
        // Hides the loading dialog in case no reply or failure arrived before destruction.
        DialogUtil.hindLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insert_device;
    }
}
