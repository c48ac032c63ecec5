/*
 * Polls the router's WAN state and shows connection status, type, IPv4 and IPv6 addresses with
 * their DNS servers, online time and upload and download rates. Each poll in getState makes a new
 * request ID, registers the adapter and connects. On connection the adapter sends a StateSendData,
 * and a reply whose result is "0" stores its WAN info in stateBean and refreshes the views. A
 * 5-second CountDownTimer drives the repeats: every finish resets the retry flag and starts a
 * poll, and replies and final failures restart the countdown. onResume starts the timer, onPause
 * cancels it and disconnects, and onDestroy cancels it and clears it.
 */
package com.lanrario.oversea.details;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.StateBean;
import com.lanrario.oversea.bean.WanStateBean;
import com.lanrario.oversea.data.StateSendData;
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
 * 详情—已连接
 */
public class ConnectedDetailsActivity extends BaseActivity {
    private static final String TAG ="connect" ;
    @BindView(R.id.base_bar_title)
    TextView tvTitle;
    @BindView(R.id.details_state_tv)
    TextView tvState;//状态
    @BindView(R.id.details_type_tv)
    TextView tvConnectType;//连接类型
    @BindView(R.id.details_wan_ip4_tv)
    TextView tvWanIp4;//wanip
    @BindView(R.id.details_wan_ip6_tv)
    TextView tvWanIp6;//wanip6
    @BindView(R.id.details_wan_ip4_tv1)
    TextView tvWanIp4DNS1;
    @BindView(R.id.details_wan_ip4_tv2)
    TextView tvWanIp4DNS2;
    @BindView(R.id.details_wan_ip6_tv1)
    TextView tvWanIp6DNS1;
    @BindView(R.id.details_wan_ip6_tv2)
    TextView tvWanIp6DNS2;
    @BindView(R.id.details_times_tv)
    TextView tvOnLine;//在线时长
    @BindView(R.id.details_down_tv)
    TextView tvDownRate;//下行速率

    @BindView(R.id.details_up_tv)
    TextView tvUpRate;//上行速率
    /**
     * isSuccess stops reconnect retries once any reply has been read; isRetried marks the one retry
     * a poll gets; stateBean holds the last WAN info shown.
     */
    boolean isSuccess, isRetried;
    /**
     * Request ID of the current poll, replaced by every getState call.
     */
    String ID;
    WanStateBean stateBean;



    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.details_title));
        // The loading dialog covers only the first poll; the first reply or failure hides it.
        DialogUtil.showLoading(this,getString(R.string.loading));
        getState();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Starts the countdown. The first poll came from initView, so the next one fires when the
        // countdown finishes.
        if(timer!=null){
            timer.start();
        }
    }
    /**
     * Begins one poll and resets isSuccess so a drop before this poll's reply is retried.
     * isRetried is not reset here, so retries within one poll stay limited to one. Each ID digit
     * is (int)(Math.random() * 10), which is 0 to 9; for example 0.42 gives 4.
     */
    private void getState() {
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
        return R.layout.activity_connected_details;
    }

    /**
     * Renders the stored stateBean. Most fields leave their view's previous text when empty, but
     * status, online time and the rates always have a defined display rule.
     */
    private void setBeanData() {
        if (stateBean != null) {
            String status = stateBean.getStatus();
            String status6 = stateBean.getStatus6();
            // Shows connected if either the IPv4 or the IPv6 status is "up"; both empty, or any
            // other values, show not connected.
            if (TextUtils.isEmpty(status) && TextUtils.isEmpty(status6)){
                tvState.setText(getString(R.string.home_un_connnect));
            }else if ("up".equals(status) ||"up".equals(status6) ){
                tvState.setText(getString(R.string.home_lj));
            }else {
                tvState.setText(getString(R.string.home_un_connnect));
            }
            String networktype = stateBean.getNetworktype();
            if (!TextUtils.isEmpty(networktype)) {
                tvConnectType.setText(networktype);
            }

            String ipaddr = stateBean.getIpaddr();//ip
            if (!TextUtils.isEmpty(ipaddr)) {
                tvWanIp4.setText(ipaddr);
            }

            String dns1 = stateBean.getDns1();
            String dns2 = stateBean.getDns2();
            if (!TextUtils.isEmpty(dns1)) {
                tvWanIp4DNS1.setText(dns1);
            }
            if (!TextUtils.isEmpty(dns2)) {
                tvWanIp4DNS2.setText(dns2);
            }

            String ipaddr6 = stateBean.getIpaddr6();//ip6
            if (!TextUtils.isEmpty(ipaddr6)) {
                tvWanIp6.setText(ipaddr6);
            }
            String dns61 = stateBean.getDns61();
            String dns62 = stateBean.getDns62();
            if (!TextUtils.isEmpty(dns61)) {
                tvWanIp6DNS1.setText(dns61);
            }
            if (!TextUtils.isEmpty(dns62)) {
                tvWanIp6DNS2.setText(dns62);
            }

            //在线时长
            long time = stateBean.getOnlinetime();

            // When MyTimeUtil gives an empty string for the online time, "0" plus the minute label
            // is shown instead.
            if (!TextUtils.isEmpty(MyTimeUtil.getDayTime(time))) {
                tvOnLine.setText(MyTimeUtil.getDayTime(time));
            } else {
                tvOnLine.setText("0" + getString(R.string.minute2));
            }

            String downloadspeed = stateBean.getDownloadspeed();//下载速率
            if (!TextUtils.isEmpty(downloadspeed)) {
                // The speed must parse as an int. Values above 1000 are shown in Mbps with one
                // decimal: "2500" gives 2500 / 1000 = 2.5, shown as "2.5 Mbps". Exactly 1000 stays
                // "1000 Kbps". String.format uses the default locale, so the decimal separator
                // follows the device language.
                int downInt = Integer.valueOf(downloadspeed);
                if (downInt > 1000) {
                    //Mbps

                    String downstr=  String.format("%.1f",(float)downInt/1000);

                    tvDownRate.setText(downstr + " Mbps");

                } else {
                    // Kbps
                    tvDownRate.setText(downloadspeed + " Kbps");
                }
            }
            String uploadspeed = stateBean.getUploadspeed();//上传速率

            if (!TextUtils.isEmpty(uploadspeed)) {
                // Uses the same Kbps-to-Mbps rule as the download rate; for example "1200" shows
                // "1.2 Mbps".
                int upInt = Integer.valueOf(uploadspeed);
                if (upInt > 1000) {
                    //Mbps


                    String upstr=  String.format("%.1f",(float)upInt/1000);
                    tvUpRate.setText(upstr + " Mbps");

                } else {
                    // Kbps
                    tvUpRate.setText(uploadspeed + " Kbps");
                }

            }

        }
    }

    private SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            // No request is sent unless the inherited isWIFIConnect flag is set and the activity
            // is not finishing.
            if (!isWIFIConnect) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            StateSendData sendData = new StateSendData(ID);
            mManager.send(sendData);
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketDisconnection===" + action);
            // A drop before any reply starts a new poll immediately, once; a second drop takes the
            // connection-failure path.
            if (!isSuccess) {
                if (isRetried) {
                    onSocketConnectionFailed(info, action, e);
                } else {
                    isRetried = true;
                    // isRetried is cleared only in the timer's onFinish, so each timed poll gets
                    // one immediate retry.
                    getState();
                }
            }
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed===" + action);

            MyToastUtil.showShort( getString(R.string.network_fail));
            DialogUtil.hindLoading();
            // Restarting the countdown keeps polling going after a failed poll.
            if(timer!=null){
                timer.cancel();
                timer.start();
            }
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {

            if (isDestroyed()) {
                return;
            }
            // Any reply counts as success, error results included. It ends retries for this poll
            // and restarts the 5-second countdown from now.
            isSuccess = true;
            if(timer!=null){
                timer.cancel();
                timer.start();
            }
            DialogUtil.hindLoading();
            // The reply body is decoded as UTF-8 before being parsed into StateBean.
            String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + str);
            if (!TextUtils.isEmpty(str)) {
                StateBean stateBean = JsonUtils.parse(str, StateBean.class);
                if (stateBean != null) {
                    if ("0".equals(stateBean.getResult())) {
                        // The local stateBean shadows the field of the same name, so the field is
                        // set through the outer-class reference; it holds the nested WAN info, not
                        // the whole reply.
                        ConnectedDetailsActivity.this.stateBean = stateBean.getWanInfo();
                        setBeanData();
                    } else if ("-2".equals(stateBean.getResult())) {

                         // For result "-2", each known failReason code picks a toast or an
                         // inherited dialog, and unknown codes are shown raw.
                         if(stateBean.getFailReason().equals("-2001")){
                            MyToastUtil.showLong(getString(R.string.ap_updatas));
                        } else if (stateBean.getFailReason().equals("-2002")) {
                            MyToastUtil.showShort(getString(R.string.no_token));
                        }else if(stateBean.getFailReason().equals("-2003")){
                             showUnLogin();
                        }else if(stateBean.getFailReason().equals("-2004")){
                             showDialogExit();
                         }else if( stateBean.getFailReason().equals("-2005")){
                             showDialogCon();
                         }
                         else {
                            MyToastUtil.showShort("Error:" + stateBean.getFailReason());
                        }

                    } else {
                        MyToastUtil.showShort("Error:" + stateBean.getFailReason());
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
     * Runs for 5 seconds with 1-second ticks that do nothing. Each finish clears the retry flag,
     * starts a poll and starts the countdown again, so polls repeat about every 5 seconds while
     * the timer runs.
     */
    CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            AppLog.e("路由器详情  数据请求");
            isRetried = false;
            getState();
            // The check matters because onDestroy clears the field.
            if(timer!=null){
                timer.start();

            }
        }
    };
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

    @Override
    protected void onPause() {
        super.onPause();
        // Disconnecting, unregistering and cancelling the timer stop all polling while paused;
        // onResume starts the timer again.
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
        if (timer != null) {
            timer.cancel();
            // Clearing the field makes the null checks in onResume, onFinish and the adapter skip
            // the timer after destruction.
            timer = null;
        }

        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }

        DialogUtil.hindLoading();
    }
}
