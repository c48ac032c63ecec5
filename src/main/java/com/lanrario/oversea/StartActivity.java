/*
 * Shows a splash image and, once the user has accepted the agreement dialog (kept as the
 * "agree_sea" preference), waits 1.5 seconds and routes the user. With no network, or with no
 * saved login, it goes straight to LoginActivity; otherwise it runs a socket login that sends the
 * stored user name and password with a fresh 16-digit ID. The socket callbacks are posted to the
 * main thread and handled by adapter. A reply with result "0" stores the token, SSID names and
 * Wi-Fi capability, then opens ActivitySettingGuid, MainActivity or LoginActivity. Any other
 * parsed reply, a failed connect, or a disconnect before a readable reply leads to LoginActivity
 * with a failure toast; onPause cancels pending steps and closes the connection, and onResume runs
 * toGo again.
 */
package com.lanrario.oversea;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lanrario.dialog.AgreeCenterDialog;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.bean.UserBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.LoginSendData;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.oversea.setting.ActivitySettingGuid;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.LoginManager;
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
import java.security.SecureRandom;

public class StartActivity extends BaseActivity {

    public static final String TAG = "StartActivity";
    /**
     * Read in toGo, whose isLogin result decides between a socket login and LoginActivity, so
     * initView sets it before toGo can run.
     */
    private LoginManager manager;
    @BindView(R.id.alpha_iv)
    ImageView iv;
    /**
     * The 16-digit string postIP builds before each connection and onSocketConnectionSuccess sends
     * with the credentials; every call to postIP replaces it.
     */
    String ID;
    /**
     * Runs toGo's delayed steps, so that onPause can cancel those still waiting.
     */
    private Handler mHandler = new Handler();
    /**
     * Set when onPause stopped what toGo started; onResume starts toGo again.
     */
    boolean isStopped;
    /**
     * Set by a readable login reply, so the disconnect that follows it is not read as a failure.
     */
    boolean isGetSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        manager = LoginManager.getInstance(this);
        if("en".equals(SPUtils.getInstance().getString("language"))) {
            Glide.with(this).load(R.drawable.ic_alpha_en).into(iv);
        }else{
            Glide.with(this).load(R.drawable.ic_alpha_en).into(iv);
        }

        // The dialog's accept button saves this flag, so after the first acceptance every launch
        // skips the dialog and starts toGo directly.
        if(SPUtils.getInstance().getBoolean("agree_sea")){
            toGo();
        }else{
            showDialogXie();
        }
    }

    /**
     * Type 1 dismisses the dialog and finishes this activity without starting toGo; type 2 saves
     * the agreement and starts toGo; any other type leaves the dialog open.
     */
    private void showDialogXie() {
        AgreeCenterDialog dialog=new AgreeCenterDialog();
        dialog.setClick(new AgreeCenterDialog.onItemClick() {
            @Override
            public void onItem(int type) {
                if(type==1){
                    dialog.dismiss();
                    finish();
                }else if(type==2){
                    dialog.dismiss();
                    // Saved before toGo runs, so an onPause during the wait sets isStopped and
                    // onResume restarts toGo.
                    SPUtils.getInstance().put("agree_sea",true);
                    toGo();
                }
            }
        });
        dialog.show(getSupportFragmentManager(),"xieyi");
    }

    /**
     * Each step is posted on mHandler, so onPause can cancel it. For example, with no network the
     * toast and LoginActivity come about 1500 + 500 = 2000 ms after the call; with network and a
     * saved login, postIP runs at 1500 ms and the rest waits on the socket.
     */
    private void toGo() {
        mHandler.postDelayed(new Runnable(){
            @Override
            public void run() {
                if(isWIFIConnect){
                    if (manager.isLogin()){
                        postIP();
                    }else {
                        mHandler.postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, LoginActivity.class);
                            }
                        }, 500);
                    }
                }else {
                    mHandler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            MyToastUtil.showShort(getString(R.string.network_fail));
                            MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, LoginActivity.class);
                        }
                    }, 500);
                }
            }
        },1500);
    }

    /**
     * Receives the callbacks of the connection postIP opens; they run on the main thread because
     * postIP's ThreadModeToken posts each one to a main-thread Handler. postIP registers it, and
     * onPause and onDestroy unregister it.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // A finishing activity sends no login; onPause or onDestroy closes the open
            // connection.
            if(isFinishing()){
                return;
            }
            UserBean userInfo = mLogin.getUserInfo();
            String userName = userInfo.getUserName();
            String userPwd = userInfo.getUserPwd();
            // postIP sets ID before calling connect, so the ID sent here belongs to this attempt.
            LoginSendData data=new LoginSendData(userName,userPwd,ID);
            mManager.send(data);
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            // Replies reaching a destroyed activity are dropped, since no screen change can start
            // from it.
            if(isDestroyed()){
                return;
            }
            // The body is decoded as UTF-8 before JSON parsing.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("启动=" + str);
            if (!TextUtils.isEmpty(str)) {
                BaseResponseBean baseResponseBean = JsonUtils.parse(str, BaseResponseBean.class);
                if (baseResponseBean != null) {
                    // Set before the result is checked, so a reply with a failing result also
                    // keeps the later disconnect from adding a second failure path; that branch
                    // shows its own toast.
                    isGetSuccess = true;
                    // Result "0" means success. Every other result, and a response that parses to
                    // a bean, falls through to the failure toast. An empty body or a null parse
                    // does nothing here; the disconnect that follows takes the failure path.
                    if ("0".equals(baseResponseBean.getResult())) {
                        SPUtils.getInstance().put(Constant.token, baseResponseBean.getToken());
                        SPUtils.getInstance().put("is_first_user", "2");
                        SPUtils.getInstance().put(Constant.SameSSID, baseResponseBean.getSameSSID());
                        AppLog.e("- WiFi  "+baseResponseBean.getWiFiCap());
                        //支持wifi情况
                        SPUtils.getInstance().put("wifi_cap", baseResponseBean.getWiFiCap());
                        // The capability picks which SSIDs are stored: 1 stores the SSID2G name
                        // under qkWifiName, 2 the SSID5G name, 3 both, and 7 both plus SSID5GH.
                        // Any other value stores none of them, though "wifi_cap" is already saved
                        // above.
                        int wiFiCap = baseResponseBean.getWiFiCap();
                        switch (wiFiCap) {
                            case 1:
                                SPUtils.getInstance().put(Constant.qkWifiName, baseResponseBean.getSSID2G());
                                break;
                            case 2:
                                SPUtils.getInstance().put(Constant.SSID5G, baseResponseBean.getSSID5G());
                                break;
                            case 3:
                                SPUtils.getInstance().put(Constant.qkWifiName, baseResponseBean.getSSID2G());
                                SPUtils.getInstance().put(Constant.SSID5G, baseResponseBean.getSSID5G());
                                break;
                            case 7:
                                SPUtils.getInstance().put(Constant.qkWifiName, baseResponseBean.getSSID2G());
                                SPUtils.getInstance().put(Constant.SSID5G, baseResponseBean.getSSID5G());
                                SPUtils.getInstance().put(Constant.SSID5GH, baseResponseBean.getSSID5GH());
                                break;
                        }
                        // A QSFlag of "1" opens ActivitySettingGuid after 300 ms. Any other
                        // non-null value waits 300 ms, then opens MainActivity when "is_login" is
                        // "1" and LoginActivity otherwise. A null QSFlag makes the same choice at
                        // once.
                        if(baseResponseBean.getQSFlag()!=null){
                            if (baseResponseBean.getQSFlag().equals("1")){
                                // Posted on a new Handler rather than mHandler, so onPause's
                                // removeCallbacksAndMessages does not cancel this jump.
                                new Handler().postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, ActivitySettingGuid.class);
                                    }
                                }, 300);
                            }else{
                                new Handler().postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        if (SPUtils.getInstance().getString("is_login").equals("1")) {
                                            MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, MainActivity.class);
                                        } else {
                                            MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, LoginActivity.class);
                                        }
                                    }
                                }, 300);
                            }
                        }else{
                            if (SPUtils.getInstance().getString("is_login").equals("1")) {
                                MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, MainActivity.class);
                            } else {
                                MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, LoginActivity.class);
                            }
                        }

                    } else {
                        // A parsed reply whose result is not "0" leads, after 500 ms, to a failure
                        // toast and LoginActivity; this is also posted on a new Handler that
                        // onPause does not clear.
                        new Handler().postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                MyToastUtil.showShort(getString(R.string.renzheng_fail_new));
                                MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, LoginActivity.class);
                            }
                        }, 500);
                    }
                }
            }
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("启动=="+"onSocketDisconnection");
            // Closed before the login's reply: the login failed, as when the connect fails.
            if (!isGetSuccess) {
                onSocketConnectionFailed(info, action, e);
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            // Also reached from onSocketDisconnection; the new Handler means onPause does not
            // cancel this toast and jump.
            new Handler().postDelayed(()->{
                MyToastUtil.showShort(getString(R.string.renzheng_fail_new));
                MyActivityUtil.jumpActivityNeedFinish(StartActivity.this, LoginActivity.class);
            }, 500);
        }

        // Pulses and write confirmations need no handling on this screen.
        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable pulseData) {
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
        }
    };
    /**
     * Opens one connection per call: a new ID, options and manager, then registers adapter before
     * connecting so no callback is missed.
     */
    private void postIP(){
        StringBuffer sb = new StringBuffer();
        SecureRandom random = new SecureRandom();
        // 16 random digits identifying this login attempt
        for (int i = 0; i < 16; i++) {
            // Each nextInt(10) gives a digit from 0 to 9, so the ID is always 16 characters and
            // may begin with 0, since it is kept as a string.
            sb.append(random.nextInt(10));
        }
        ID = sb.toString();
        // Created here on the main thread, where toGo's posted step runs, so it binds to the main
        // Looper and every callback adapter handles runs there.
        Handler handler = new Handler();
        // With NoneReconnect, a failed or closed connection is not retried; if no connection is
        // made within 3 seconds, onSocketConnectionFailed sends the user to LoginActivity.
        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())//关闭自动连接功能
                .setConnectTimeoutSecond(3)//连接超时3秒
                .setReadPackageBytes(100)//读取的数据包最大值
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {//设置自定义线程模式
                        //把回调投递到主线程的Handler中
                        handler.post(runnable);
                    }
                }).build();
        // The target is the address getLocalIpAddress returns for this context, on Constant.PORT.
        ConnectionInfo info = new ConnectionInfo(getLocalIpAddress(this), Constant.PORT);
        mManager = OkSocket.open(info)//连接目标的连接参数
                .option(options);//设置OkSocketOptions
        // Registered before connect so that the success or failure callback has a receiver.
        mManager.registerReceiver(adapter);
        mManager.connect();//调用通道进行连接
    }
    /**
     * Starts toGo again, the wait and then the login, when onPause stopped it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isStopped) {
            isStopped = false;
            toGo();
        }
    }

    /**
     * Leaving the screen cancels toGo's waiting steps and drops the connection, so a response
     * arriving later is not delivered to adapter; onResume starts toGo again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending runnable and message on mHandler, not just one step.
        mHandler.removeCallbacksAndMessages(null);
        // toGo has run once the agreement is given, so onResume starts it again.
        isStopped = SPUtils.getInstance().getBoolean("agree_sea");
        // The null check covers the case where no connection has been opened.
        if (mManager!=null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mManager!=null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }
}
