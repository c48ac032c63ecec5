/*
 * Shows a router's home status screen and keeps it refreshed by polling the router over a
 * short-lived TCP socket. A delayed message on mHandler drives each cycle: GET_INFO opens a socket
 * and sends a state request, the state reply schedules GET_GSM one second later, and the GSM reply
 * schedules the next GET_INFO ten seconds out. Socket callbacks run on the main thread and share
 * isReadGsm, isSuccessOne, ID and wanState with the handler, so one request is expected in flight
 * at a time. onResume starts the cycle, and onPause and onDestroy stop it and close the
 * connection.
 */
package com.lanrario.oversea;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.IndicatorLightBean;
import com.lanrario.oversea.bean.StateBean;
import com.lanrario.oversea.bean.UserBean;
import com.lanrario.oversea.bean.WanStateBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.GSMSendData;
import com.lanrario.oversea.data.StateSendData;
import com.lanrario.oversea.details.AboutRouterActivity;
import com.lanrario.oversea.details.ConnectedDetailsActivity;
import com.lanrario.oversea.details.GSMActivity;
import com.lanrario.oversea.details.IndicatorLightActivity;
import com.lanrario.oversea.details.InsertDeviceActivity;
import com.lanrario.oversea.details.RouterSettingActivity;
import com.lanrario.oversea.details.UserCenterActivity;
import com.lanrario.oversea.details.VisitorWiFiActivity;
import com.lanrario.oversea.details.WiFiSelectActivity;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyTimeUtil;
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
 * mManager, isWIFIConnect, getID, getLocalIpAddress and the showUnLogin, showDialogExit and
 * showDialogCon helpers are inherited from BaseActivity.
 */
public class MainActivity extends BaseActivity  {

    /**
     * These views are filled in by MainActivity_ViewBinding; tvDown and tvUp hold the speed
     * number, while tvDownDan and tvUpDan hold its unit, Kbps or Mbps.
     */
    @BindView(R.id.main_connect_tv)
    TextView tvConnectState;
    @BindView(R.id.main_connect_iv)
    ImageView ivConnectState;
    @BindView(R.id.main_down_role_tv)
    TextView tvDown;
    @BindView(R.id.main_up_role_tv)
    TextView tvUp;
    @BindView(R.id.down_dw_tv)
    TextView tvDownDan;
    @BindView(R.id.up_dw_tv)
    TextView tvUpDan;
    @BindView(R.id.home_logo_iv)
    ImageView homeLogo;
    private static final String TAG = "MainActivity";
    /**
     * Holds the WAN info from the last successful state reply, which setInfo reads; it stays null
     * until the first reply with result "0".
     */
    WanStateBean wanState;
    /**
     * Fetched fresh in every getState call and passed to each request object sent over the socket.
     */
    String ID;
    private static final int GET_GSM = 100;
    private static final int GET_INFO = 200;
    /**
     * Delay in milliseconds before the next GET_INFO, used after a GSM reply and after a failed
     * connection.
     */
    private static final int INFO_TIME = 10000;//状态刷新的时长
    /**
     * Chooses which request the next successful connection sends and how its reply is parsed;
     * getState sets it from the message type.
     */
    boolean isReadGsm=false;
    /**
     * Set once any reply is read on the current socket; a disconnect while it is still false
     * triggers a quick retry.
     */
    boolean isSuccessOne=false;
    /**
     * Set by the one retry after a disconnect before any reply; a reply, a connection failure and
     * onResume clear it.
     */
    boolean isRetried=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The loading dialog is hidden by the first socket reply or by a connection failure.
        DialogUtil.showLoading(MainActivity.this,getString(R.string.loading));
        StatusBarUtil.setColor(MainActivity.this, getResources().getColor(R.color.cl_main_color), 0);
        UserBean userBean = LoginManager.getInstance(this).getUserInfo();
        // The product image follows the logged-in user's model string, compared exactly and
        // case-sensitively; a missing user, a missing model or an unrecognised model all fall back
        // to the ax1800_pro image.
        if (userBean!=null&&userBean.getModel()!=null){
            if(userBean.getModel().equals("AX1800")){
                Glide.with(this).asBitmap().load(R.mipmap.ax1800).into(homeLogo);
            }else if (userBean.getModel().equals("AX1500")){
                Glide.with(this).asBitmap().load(R.mipmap.ax1500).into(homeLogo);
            }else if (userBean.getModel().equals("AX1800-PRO")){
                Glide.with(this).asBitmap().load(R.mipmap.ax1800_pro).into(homeLogo);
            }else if (userBean.getModel().equals("AX3000")){
                Glide.with(this).asBitmap().load(R.mipmap.ax3000).into(homeLogo);
            }else if (userBean.getModel().equals("AX6000")){
                Glide.with(this).asBitmap().load(R.mipmap.ax6600).into(homeLogo);
            }else{
                Glide.with(this).asBitmap().load(R.mipmap.ax1800_pro).into(homeLogo);
            }
        }else {
            Glide.with(this).asBitmap().load(R.mipmap.ax1800_pro).into(homeLogo);
        }

    }

    @OnClick({R.id.main_me_wf_fl,R.id.main_device_fl, R.id.main_set_fl, R.id.main_light_fl,
            R.id.main_double_fl,R.id.main_visitor_fl,R.id.main_connect_ll, R.id.main_user,
            R.id.main_more_tv, R.id.main_mesh,R.id.home_logo_iv})
    public void onClick(View view) {
        // Every destination first checks isWIFIConnect; without it, the tap only shows the
        // network_fail toast and opens nothing.
        switch (view.getId()){
            case R.id.home_logo_iv:
                //关于路由
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, AboutRouterActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }
                break;
            case R.id.main_me_wf_fl: //WiFi选择
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, WiFiSelectActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }
                break;
            case R.id.main_device_fl://加入设备
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, InsertDeviceActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }
                break;
            case R.id.main_light_fl://指示灯
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, IndicatorLightActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }

                break;case R.id.main_double_fl://双卡管理
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, GSMActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }

                break;
            case R.id.main_visitor_fl:  //访客wifi
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, VisitorWiFiActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }
                break;
            case R.id.main_mesh:      //Mesh组网
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, MeshActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }

                break;
            case R.id.main_set_fl:    //路由设置
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, RouterSettingActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }

                break;
            case R.id.main_connect_ll:   //上网详情
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, ConnectedDetailsActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }

                break;
            case R.id.main_user:  //用户中心
                if (isWIFIConnect){
                    MyActivityUtil.jumpActivity(this, UserCenterActivity.class);
                }else {
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }

                break;
            case R.id.main_more_tv:   //更多功能

               // This entry opens no screen; when connected it only shows a tip.
               if(isWIFIConnect){
                   MyToastUtil.showShort(getResources().getString(R.string.home_more_tip));
               }else {
                   MyToastUtil.showShort(getString(R.string.network_fail));
               }

                break;

        }
    }

    /**
     * Starts one request cycle by opening a new socket to port 24680 on the address from
     * getLocalIpAddress; once connected, the adapter sends the GSM request when readGsm is true
     * and the state request when readGsm is false. Reconnection is disabled, so every retry comes
     * from messages posted to mHandler.
     */
    private void getState(boolean readGsm) {
        // Reset on each attempt, so a disconnect on this socket before any reply counts as a miss.
        isSuccessOne=false;
        isReadGsm=readGsm;
        ID = getID();
        // This Handler is created on the thread that runs getState, which is mHandler's main
        // thread. The callback token below posts every socket callback onto it, which is what lets
        // the adapter touch views directly.
        Handler handler = new Handler();

        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        handler.post(runnable);
                    }
                })
                .build();
        // The new manager replaces the previous one in mManager, and the adapter is registered
        // before connect so it receives the connection callbacks.
        mManager = OkSocket.open(new ConnectionInfo(getLocalIpAddress(MainActivity.this), Constant.PORT))
                .option(options);
        mManager.registerReceiver(adapter);
        mManager.connect();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clears any pending GET_INFO or GET_GSM so that returning to the screen never leaves two
        // poll chains running, then starts a fresh chain 300 ms later.
        mHandler.removeCallbacksAndMessages(null);
        isRetried=false;
        mHandler.sendEmptyMessageDelayed(GET_INFO,300);
        AppLog.e("onResume 刷新数据");
    }

    //Socket 获取到数据后，开始解析
    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // Callbacks can still arrive while the activity is closing; they are ignored so that
            // no request is sent and no view is touched.
            if (isFinishing()){
                return;
            }
            // If Wi-Fi dropped between scheduling and connecting, nothing is sent.
            if(!isWIFIConnect){
                return;
            }
            if (isReadGsm){
                GSMSendData sendData = new GSMSendData(ID);
                mManager.send(sendData);
            }else {
                StateSendData sendData = new StateSendData(ID);
                mManager.send(sendData);
            }

        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + action );
            // A drop before any reply on this socket retries the state request after 350 ms, even
            // when the lost request was the GSM one; a second such drop takes the connection-failure
            // path. Once a reply has arrived, onSocketReadResponse has already queued the next
            // poll, so no extra one is added here.
            if(!isSuccessOne){
                if(!isRetried){
                    isRetried=true;
                    mHandler.sendEmptyMessageDelayed(GET_INFO,350);
                }else{
                    onSocketConnectionFailed(info, action, e);
                }
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("MAIN  M  " + info.toString() + "  --  " + e.toString());
            //socket 连接失败，稍后重新获取状态
            isRetried=false;
            mHandler.removeMessages(GET_INFO);
            mHandler.removeMessages(GET_GSM);
            mHandler.sendEmptyMessageDelayed(GET_INFO,INFO_TIME);
            DialogUtil.hindLoading();
            MyToastUtil.showShort(getString(R.string.network_fail));
            // Speeds and the connection line are reset to zero and unconnected, so stale values do
            // not stay on screen while the router is unreachable.
            tvDown.setText("0");
            tvDownDan.setText("Kbps");
            tvUp.setText("0");
            tvUpDan.setText("Kbps");
            tvConnectState.setText(getString(R.string.home_un_connnect));
            Glide.with(MainActivity.this).load(R.drawable.ic_home_unconnect).into(ivConnectState);
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            if (isFinishing()){
                return;
            }
            // Marks this socket as answered, which stops onSocketDisconnection from scheduling its
            // own retry.
            isSuccessOne=true;
            isRetried=false;
            DialogUtil.hindLoading();
            // The whole body is decoded as UTF-8 and parsed as a single JSON object; an empty body
            // is ignored.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + str);
            if(!TextUtils.isEmpty(str)){
                //成功读取Socket传过来的数据
               if (isReadGsm){ //读取GSM状态
                   IndicatorLightBean indicatorLightBean = JsonUtils.parse(str, IndicatorLightBean.class);
                   if (indicatorLightBean!=null){
                       // With result "0", a status of "on" is stored as 1 under AP_GSM_Sea and any
                       // other non-empty status as 2; an empty status leaves the stored value
                       // unchanged.
                       if ("0".equals(indicatorLightBean.getResult())){
                           String status = indicatorLightBean.getStatus();
                           if (!TextUtils.isEmpty(status)){
                               if ("on".equals(status)){
                                   SPUtils.getInstance().put("AP_GSM_Sea",1);
                               }else {
                                   SPUtils.getInstance().put("AP_GSM_Sea",2);
                               }

                           }
                       }else {
                           // With result "-2", the reaction depends on failReason: -2001 and -2002
                           // show different toasts, -2003 shows the not-logged-in prompt, -2004
                           // the exit dialog and -2005 showDialogCon, while any other reason does
                           // nothing. Any other non-zero result goes straight to the exit dialog.
                           if ("-2".equals(indicatorLightBean.getResult())){

                               if (indicatorLightBean.getFailReason().equals("-2001")){
                                   MyToastUtil.showLong(getString(R.string.renzheng_updata_ap));
                               }else if (indicatorLightBean.getFailReason().equals("-2002")){
                                   MyToastUtil.showShort(getString(R.string.renzheng_updata));
                               }else if (indicatorLightBean.getFailReason().equals("-2003")){
                                   showUnLogin();
                               }else if (indicatorLightBean.getFailReason().equals("-2004")){
                                   showDialogExit();
                               }else if (indicatorLightBean.getFailReason().equals("-2005")){
                                   showDialogCon();
                               }
                           }else {
                               showDialogExit();
                           }
                       }
                   }
                   // Whatever the GSM outcome, the cycle ends by queuing the next state request
                   // INFO_TIME later.
                   mHandler.removeMessages(GET_INFO);
                   mHandler.removeMessages(GET_GSM);
                   mHandler.sendEmptyMessageDelayed(GET_INFO,INFO_TIME);
               }else {//读取Socket 状态
                   // The GSM request is queued before parsing, so it runs one second later even
                   // when the state reply reports an error or fails to parse.
                   mHandler.removeMessages(GET_INFO);
                   mHandler.removeMessages(GET_GSM);
                   mHandler.sendEmptyMessageDelayed(GET_GSM,1000);
                   StateBean stateBean = JsonUtils.parse(str, StateBean.class);
                   if (stateBean!=null){
                       if ("0".equals(stateBean.getResult())){
                           // Only the wanInfo part is kept; it replaces the previous snapshot
                           // before setInfo redraws from it.
                           wanState=stateBean.getWanInfo();
                           setInfo();
                       }else{
                           // Unlike the GSM branch, any non-zero result is matched directly
                           // against failReason, and an unmatched reason is shown raw after
                           // "Error:".
                           if (stateBean.getFailReason().equals("-2001")){
                               MyToastUtil.showLong(getString(R.string.renzheng_updata_ap));
                           }else if (stateBean.getFailReason().equals("-2002")){
                               MyToastUtil.showShort(getString(R.string.renzheng_updata));
                           }else if (stateBean.getFailReason().equals("-2004")){
                               showDialogExit();
                           }else if (stateBean.getFailReason().equals("-2005")){
                               showDialogCon();
                           }else {
                               MyToastUtil.showShort("Error:"+stateBean.getFailReason());
                           }
                       }
                   }
               }
            }

        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            //socket写回调
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
            //心跳包发送
        }
    };
    /**
     * Redraws the connection line and both speeds from wanState, and does nothing while wanState
     * is null.
     */
    private void setInfo() {
        if (wanState!=null){

            String status = wanState.getStatus();
            String status6 = wanState.getStatus6();
            int onlinetime = wanState.getOnlinetime();
            // The link counts as connected when either status or status6 is "up"; if both are
            // empty or neither is "up", the unconnected text and icon are shown.
            if (TextUtils.isEmpty(status)&&TextUtils.isEmpty(status6)){
                tvConnectState.setText(getString(R.string.home_un_connnect));
                Glide.with(MainActivity.this).load(R.drawable.ic_home_unconnect).into(ivConnectState);
            }else {
                if ("up".equals(status)||"up".equals(status6)){
                    Glide.with(MainActivity.this).load(R.drawable.ic_home_connect).into(ivConnectState);
                    // Online time is formatted by MyTimeUtil.getDayTime; when that gives an empty
                    // string, the line shows zero minutes instead.
                    if (!TextUtils.isEmpty(MyTimeUtil.getDayTime(onlinetime))){
                        tvConnectState.setText(getString(R.string.home_lj)+" ("+MyTimeUtil.getDayTime(onlinetime)+")");
                    }else{
                        tvConnectState.setText(getString(R.string.home_lj)+" (0"+getString(R.string.minute)+")");
                    }

                }else{
                    tvConnectState.setText(getString(R.string.home_un_connnect));
                    Glide.with(MainActivity.this).load(R.drawable.ic_home_unconnect).into(ivConnectState);
                }

            }
            String downloadspeed = wanState.getDownloadspeed();
            String uploadspeed = wanState.getUploadspeed();
            // Speeds arrive as strings in Kbps. Values above 1000 are shown in Mbps with one
            // decimal: "2560" gives 2560 / 1000f = 2.56, printed as "2.6" Mbps, while "1000" stays
            // "1000" Kbps. An empty value shows 0 Kbps.
            if (!TextUtils.isEmpty(downloadspeed)){
                int downSpeed = Integer.valueOf(downloadspeed);
                if (downSpeed>1000){
                    String format = String.format("%.1f", (downSpeed / 1000f));
                    tvDown.setText(format);
                    tvDownDan.setText("Mbps");
                }else{
                    tvDown.setText(downloadspeed);
                    tvDownDan.setText("Kbps");
                }
            }else{
                tvDown.setText("0");
                tvDownDan.setText("Kbps");

            }
            // Upload speed follows the same conversion rule as download.
            if (!TextUtils.isEmpty(uploadspeed)){
                int upSpeed = Integer.valueOf(uploadspeed);
                if (upSpeed>1000){
                    String format = String.format("%.1f", (upSpeed / 1000f));
                    tvUp.setText(format);
                    tvUpDan.setText("Mbps");
                }else{
                    tvUp.setText(uploadspeed);
                    tvUpDan.setText("Kbps");
                }
            }else {
                tvUp.setText("0");
                tvUpDan.setText("Kbps");
            }
        }
    }
    /**
     * This main-thread handler turns GET_INFO and GET_GSM messages into socket requests; every
     * poll scheduled by the adapter and the lifecycle methods goes through it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case GET_GSM:
                    // Without Wi-Fi, the GSM read is skipped and nothing is rescheduled.
                    if (isWIFIConnect){
                        getState(true);
                    }else {
                        MyToastUtil.showShort(getString(R.string.network_fail));
                    }
                    break;
                case GET_INFO:
                    // Without Wi-Fi, the screen is reset to zero speeds and unconnected, and no
                    // further poll is queued until onResume runs again.
                    if(isWIFIConnect){
                        getState(false);
                    }else {
                        MyToastUtil.showShort(getString(R.string.network_fail));
                        tvDown.setText("0");
                        tvDownDan.setText("Kbps");
                        tvUp.setText("0");
                        tvUpDan.setText("Kbps");
                        tvConnectState.setText(getString(R.string.home_un_connnect));
                        Glide.with(MainActivity.this).load(R.drawable.ic_home_unconnect).into(ivConnectState);
                    }
                    break;
                     default:
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mManager is null if no poll ever started; otherwise the connection is closed and the
        // adapter detached, so late callbacks do not reach a destroyed activity.
        if(mManager!=null) {
             mManager.disconnect();
             mManager.unRegisterReceiver(adapter);
        }
        mHandler.removeMessages(GET_INFO);
        mHandler.removeMessages(GET_GSM);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending polls are dropped first so that none fires while paused; onResume restarts the
        // chain.
        mHandler.removeMessages(GET_INFO);
        mHandler.removeMessages(GET_GSM);
        if(mManager!=null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

}
