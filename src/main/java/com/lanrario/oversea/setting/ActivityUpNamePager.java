/*
 * Renames the device whose mac arrives in the intent. A save tap, after a one-second delay, opens
 * a socket to getLocalIpAddress(this) on Constant.PORT. On connect it sends an UpNameRoute
 * carrying the new name and mac, then reads a JSON reply. Socket callbacks are posted to a Handler
 * created in connectIP, so the adapter touches views on the thread that called connectIP. The
 * flags isGetSuccess and isRetried decide whether a dropped connection gets one reconnect or ends
 * in a failure toast. onPause cancels a pending connect and closes the socket, and onResume posts
 * the pending connect again.
 */
package com.lanrario.oversea.setting;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.UpNameRoute;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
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

public class ActivityUpNamePager extends BaseActivity implements  View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_save)
    TextView btnSve;
    /**
     * Taken from the intent extra "mac" and sent unchanged with the new name. It is null if the
     * extra is absent.
     */
    String mac;
    String newName;
    /**
     * Set once any reply arrives. While it is false, a disconnect triggers a fresh connect (once, see
     * isRetried) and a failed connection shows a toast.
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
     * Created when the activity is constructed, so connectTask runs on that thread's looper.
     */
    Handler connectHandler = new Handler();
    @BindView(R.id.name_put)
    EditText namePut;
    @BindView(R.id.up_name)
    TextView up_name;

    /**
     * Taken from the intent extra "code", default 0. A value of 1 picks the congDevice title and
     * also stores a successful name under save_user. Any other value picks zhuDevice.
     */
    int code=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_name_page;
    }

    @Override
    public void initView() {
        mac = getIntent().getStringExtra("mac");
        code=getIntent().getIntExtra("code",0);
        if(code==1){
            up_name.setText(getString(R.string.congDevice));
        }else{
            up_name.setText(getString(R.string.zhuDevice));
        }
    }

    @OnClick({R.id.back, R.id.btn_save})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_save:
                // Trimmed, so a name made only of spaces is rejected by the empty check.
                newName = namePut.getText().toString().trim();
                if(TextUtils.isEmpty(newName)){
                    MyToastUtil.showShort(getString(R.string.input_complent));
                    return;
                }
                // Each tap gets a fresh single retry.
                isRetried=false;
                DialogUtil.showLoading(this,getString(R.string.loading));
                // The connect is delayed 1000 ms and kept in connectTask so onPause and onResume
                // can cancel or repost it.
                connectHandler.postDelayed(connectTask=new Runnable() {
                    @Override
                    public void run() {
                        // Cleared as soon as it runs, so a later onResume does not post a connect
                        // that already happened.
                        connectTask=null;
                        //联网成功
                        if (isWIFIConnect) {
                            connectIP();
                        } else {
                            DialogUtil.hindLoading();
                            MyToastUtil.showShort(getString(R.string.network_fail));
                        }
                    }
                },1000);
                break;
        }

    }

    /**
     * All socket events for this screen come through this adapter. connectIP registers it on each
     * manager it opens.
     */
    private SocketActionAdapter adapter=new SocketActionAdapter(){
        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            super.onSocketDisconnection(info, action, e);
            // Example: the first drop before any reply, with isRetried false, sets it true and
            // reconnects. A second drop goes to onSocketConnectionFailed, which hides the loading
            // dialog and shows renzheng_fail.
            if(!isGetSuccess){
                if(!isRetried){
                    isRetried=true;
                    connectIP();
                }else{
                    onSocketConnectionFailed(info, action, e);
                }
            }
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            super.onSocketConnectionSuccess(info, action);
            // Sent on every successful connect, so the retry connection sends the request again.
            UpNameRoute route=new UpNameRoute(newName,mac);
            mManager.send(route);
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            super.onSocketConnectionFailed(info, action, e);
            // Once any reply has been read, a failure is silent, because the reply handling has
            // already hidden the dialog and reported the result.
            if(!isGetSuccess){
                DialogUtil.hindLoading();
                MyToastUtil.showShort(getString(R.string.renzheng_fail));
            }
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable pulseData) {
            super.onPulseSend(info, pulseData);
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            super.onSocketWriteResponse(info, action, data);

        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            super.onSocketReadResponse(info, action, data);
            DialogUtil.hindLoading();
            // The reply body is decoded as UTF-8.
            String strAll = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            //如果有-1就返回提醒
            isGetSuccess=true;
            if(!TextUtils.isEmpty(strAll)){
                // A reply whose text lacks "Token" is not parsed. It goes to
                // showDilaogToken(false) instead.
                if (!strAll.contains("Token")) {
                    showDilaogToken(false);
                    return;
                }
                AppLog.e("返回 "+strAll);
                JSONObject obj= null;
                try {
                    obj = new JSONObject(strAll);
                    String result=obj.optString("Result");
                    // A Result of "0" means saved and closes the screen, and "-1" shows
                    // FailReason. Any other value goes to showDialogExit, including a missing key,
                    // which optString returns as "".
                    if(result.equals("0")){
                        AppLog.e("保存成功---"+newName);
                        // Only the satellite screen (code 1) reads the new name back from save_user.
                        if(code==1) SPUtils.getInstance().put(Constant.save_user,newName);
                        MyToastUtil.showShort(getString(R.string.saves_suces));
                        finish();
                    }else if(result.equals("-1")){
                        MyToastUtil.showShort("Error:"+obj.optString("FailReason"));
                    }else{
                        showDialogExit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    };

    private void connectIP() {
        // Reset on each connect, including the retry, so only replies on this connection count.
        isGetSuccess=false;
        final Handler handler = new Handler();
        // NoneReconnect leaves reconnecting to the adapter, so a drop gets at most the adapter's
        // one retry. A connect must finish within 5 seconds.
        OkSocketOptions options=new OkSocketOptions.Builder().setReconnectionManager(new NoneReconnect())
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(
                        new OkSocketOptions.ThreadModeToken() {
                            @Override
                            public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                                // Every socket callback is queued on this handler's looper instead
                                // of running on the socket's own thread.
                                handler.post(runnable);

                            }
                        }
                )
                .build();
        mManager = OkSocket.open(new ConnectionInfo(getLocalIpAddress(this), Constant.PORT))
                .option(options);
        mManager.registerReceiver(adapter);
        mManager.connect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reposted with a fresh full one-second delay, not the time that was left.
        if(connectTask!=null){
            connectHandler.postDelayed(connectTask,1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen closes the socket and unregisters first. Without that, the disconnect
        // callback would see isGetSuccess false and reconnect again. A connect still waiting to
        // start is taken off too, so that it opens no socket behind the screen.
        connectHandler.removeCallbacks(connectTask);
        if(mManager!=null){
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }


    @Override
    protected void onDestroy() {
        // The same teardown as onPause, repeated.
        super.onDestroy();
        if(mManager!=null){
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }

    }
}
