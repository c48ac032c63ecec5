/*
 * Runs a device firmware upgrade over a socket in four steps: version check, upgrade request,
 * progress polling, then a restart request. The flags isCheck, isGrade, isProgressing and
 * isRestart drive each step. connectIP opens a fresh connection, and the shared adapter sends
 * whatever request the flags select. onSocketReadResponse then parses the one reply by the same
 * flags, updates the views and sets the flags for the next connection. The bottom button's label
 * decides what a tap does, so each view method that sets a label also picks the next action.
 * Polling reconnects about every four seconds until progress reads "100%", and leaving is refused
 * while a step is underway.
 */
package com.lanrario.oversea.details;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrario.dialog.LoadingDialog;
import com.lanrario.event.MyEvent;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.bean.GradeCheckBean;
import com.lanrario.oversea.bean.GradeProgressBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.GradeCheckData;
import com.lanrario.oversea.data.GradeProgressData;
import com.lanrario.oversea.data.GradeUpData;
import com.lanrario.oversea.data.RouterRestartSendData;
import com.lanrario.oversea.login.LoginActivity;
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
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import java.nio.charset.Charset;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*** 登陆确认
 * 立即升级
 * 暂不升级
 * 进度0-100
 * 重启成功
 */
public class UpGradeActivity extends BaseActivity {
    @BindView(R.id.grade_iv)
    ImageView ivGrade;
    @BindView(R.id.grade_state_tv)
    TextView tvGradeState;//版本状态
    @BindView(R.id.grade_ll)
    LinearLayout llGradeEnd;//结束 按钮布局
    @BindView(R.id.grade_ing_ll)
    LinearLayout llGrading;//中间 进度布局
    @BindView(R.id.grade_up_progress_tv)
    TextView tvProgress;//进度
    @BindView(R.id.up_grade_bt)
    TextView tvBottomBtn;//按钮
    @BindView(R.id.grade_version_tv)
    TextView tvVersion;//版本信息
    /**
     * Starts true so initView runs a version check at once; cleared once a check reply is handled.
     */
    boolean isCheck = true;
    /**
     * Refreshed from the inherited getID() on every connectIP and passed to every request sent.
     */
    String ID;
    /**
     * Last progress text from the device, e.g. "45%"; only the exact string "100%" counts as
     * finished, which stops polling and makes the next connection send the restart request.
     */
    String progress; //进度条信息
    GradeCheckBean mBean;
    /**
     * While set, a connection sends the upgrade request and its reply is parsed as a
     * BaseResponseBean.
     */
    boolean isGrade;//进行升级
    /**
     * While set, each polled connection sends a progress request; set only after the upgrade
     * request succeeds.
     */
    boolean isProgressing;//进度中
    ObjectAnimator animator;
    private static final String TAG = "UpGradeActivity";
    /**
     * The "login" extra from the starting intent; when non-empty, leaving this screen opens
     * LoginActivity.
     */
    private String loginCode;  // 启动此activity的，是否登陆页面
    /**
     * Set when progress reaches "100%" and cleared when the restart reply arrives; blocks leaving
     * meanwhile.
     */
    boolean isRestart;//重启成功
    /**
     * Non-cancelable restart notice, built in initView and shown between the restart request and
     * its reply, the restart event or the timeout.
     */
    LoadingDialog loadingDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_up_grade;
    }

    @OnClick({R.id.base_bar_back, R.id.up_grade_bt})
    public void onClick(View view) {
        // The back bar and the bottom button both reach this method through the view binding.
        switch (view.getId()) {
            case R.id.base_bar_back:
                // Leaving is refused while an upgrade, a progress poll or a restart is underway,
                // matching onKeyDown.
                if (isGrade || isProgressing || isRestart) {
                    MyToastUtil.showShort(getString(R.string.grade_ing_later));
                    return;
                }
                if (!TextUtils.isEmpty(loginCode)) {
                    MyActivityUtil.jumpActivity(this, LoginActivity.class);
                    this.finish();
                } else {
                    finish();
                }
                break;
            case R.id.up_grade_bt://下面按钮

                // The button has no separate state field; its current label, compared with the
                // string helpers below, decides which action runs.
                String textContent = tvBottomBtn.getText().toString();

                // Restarts the spinner and runs a fresh version check on a new connection.
                if (getStringCheck().equals(textContent)) {  // 暂不升级
                    initAnim();
                    this.isCheck = true;
                    isGrade = false;
                    isProgressing = false;
                    connectIP();
                    llGrading.setVisibility(View.GONE);
                    llGradeEnd.setVisibility(View.VISIBLE);
                    tvGradeState.setText(getString(R.string.grade_ing));
                } else if (getStringGrade().equals(textContent)) {
                    // 立即升级
                    initAnim();
                    // Sends the upgrade request on the next connection and locks the button until
                    // a reply changes its label.
                    isCheck = false;
                    isGrade = true;
                    isProgressing = false;
                    connectIP();
                    tvBottomBtn.setEnabled(false);
                    tvBottomBtn.setText(getStringGradeIng());
                    tvBottomBtn.setAlpha(0.5f);
                } else if (getStringGradeCheck().equals(textContent)) { // 重新查找
                    initAnim();

                    isCheck = true;
                    isGrade = false;
                    isProgressing = false;
                    connectIP();
                    llGrading.setVisibility(View.GONE);
                    llGradeEnd.setVisibility(View.VISIBLE);
                    tvGradeState.setText(getString(R.string.grade_ing));
                } else if (getStringSucess().equals(textContent)) {
                    // 成功
                    MyActivityUtil.jumpActivity(this, LoginActivity.class);
                    this.finish();
                }

                break;
        }
    }
    /**
     * Current countdown task; replaced on each onStartTime and set to null when progress reaches
     * "100%".
     */
    Runnable mRunnable;
    /**
     * Seconds left before the next progress poll; counts from 4 down to 0, then is reset to 4.
     */
    int pollTicks = 4;// 超时次数

    /**
     * Created as a field initializer on the main thread, so the countdown runs alongside the UI.
     */
    Handler mHandler = new Handler();


    /**
     * Polls progress by connecting now, then counting one tick per second and calling itself again
     * when the counter hits 0. Trace from 4: ticks at 1 s, 2 s, 3 s and 4 s bring it to 3, 2, 1
     * and 0. The last tick resets it to 4 and reconnects, so a progress request goes out about
     * every four seconds.
     */
    private void onStartTime() {

        // A tick landing after the activity is destroyed ends the loop here.
        if (this.isDestroyed()) {
            return;
        }
        // Once the device reports "100%", no further poll is scheduled and any pending one is
        // dropped.
        if ("100%".equals(progress)) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
            return;
        }
        mRunnable = new Runnable() {
            @Override
            public void run() {
                pollTicks--;
                // A run that takes the counter to -1 ends without reposting.
                if (pollTicks == -1) { // 放置最后一次倒计时时，走到此处
                    mHandler.removeCallbacks(mRunnable);
                    return;
                }
                if (pollTicks <= 0) {
                    mHandler.removeCallbacks(mRunnable);
                    pollTicks = 4;
                    onStartTime();
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        };// 计时开始
        mHandler.postDelayed(mRunnable, 1000);  // 一秒钟后，启动一次倒计时
        // The caller has set isProgressing, so this connection sends a progress request.
        connectIP();
    }


    /**
     * Chooses by the check reply's force field: "0" shows the remote version and offers the
     * upgrade button. Any other value starts the upgrade at once by setting isGrade and
     * reconnecting.
     */
    private void showHaveNewVersionView() {
        // 有新版本 ，分 强制升级  和 非强制升级
        if ("0".equals(mBean.getForce())) {// 非强制升级
            cancelAnim();
            tvBottomBtn.setText(getString(R.string.grade_tv));
            tvBottomBtn.setEnabled(true);
            tvBottomBtn.setAlpha(1);
            tvGradeState.setText(getString(R.string.find_end_have_version));
            llGradeEnd.setVisibility(View.VISIBLE);
            llGrading.setVisibility(View.GONE);
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText(mBean.getRemotesoftver());

        } else { // 强制升级

            tvBottomBtn.setText(getString(R.string.grade_ing_later));
            tvBottomBtn.setEnabled(false);
            tvBottomBtn.setAlpha(0.5f);
            isGrade = true;
            // The next connection sends the upgrade request without waiting for a tap.
            connectIP();

        }
    }

    /**
     * Resets the screen to offer the upgrade again, with the remote version shown as available.
     */
    private void showForceGradeFailView() {
        cancelAnim();
        tvBottomBtn.setText(getString(R.string.grade_tv));
        tvBottomBtn.setEnabled(true);
        tvBottomBtn.setAlpha(1);
        tvProgress.setVisibility(View.GONE);
        llGradeEnd.setVisibility(View.VISIBLE);
        tvGradeState.setText(getString(R.string.find_end_have_version));
        tvVersion.setText(mBean.getRemotesoftver());
    }



    /**
     * Shows the upgrade-failed state with an upgrade button so a tap retries, and hides the
     * version line.
     */
    private void showForceGradeFailView2() {
        cancelAnim();
        tvBottomBtn.setText(getString(R.string.grade_tv));
        tvBottomBtn.setEnabled(true);
        tvBottomBtn.setAlpha(1);
        tvProgress.setVisibility(View.GONE);
        llGradeEnd.setVisibility(View.VISIBLE);
        tvGradeState.setText(getString(R.string.grade_fail));
        tvVersion.setVisibility(View.GONE);
        tvVersion.setText(mBean.getRemotesoftver());
    }

    /**
     * Shows the reported percentage; at "100%" it ends polling and moves to the restart step,
     * otherwise it keeps the button locked.
     */
    private void setProgressData(GradeProgressBean bean) {
        progress = bean.getProgress();
        llGradeEnd.setVisibility(View.GONE);
        llGrading.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText(progress);
        if ("100%".equals(progress)) {
            // 升级成功
            cancelAnim();
            if (mHandler != null) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.removeCallbacksAndMessages(null);//全部取消
            }
            // Only isRestart stays set, so the connection opened below sends just the restart
            // request, since progress is now "100%".
            isRestart = true;
            isGrade = false;
            isCheck = false;
            isProgressing = false;
            tvBottomBtn.setText(getString(R.string.grade_finish));
            mRunnable = null;
            if (loadingDialog != null) {
                // Stays up until the restart reply, the restart event or the 100-second timeout
                // dismisses it.
                loadingDialog.show();
            }
            connectIP();
        } else {
            tvBottomBtn.setText(getString(R.string.grade_ing_later));
            tvBottomBtn.setAlpha(0.5f);
            tvBottomBtn.setEnabled(false);
        }
    }

    /**
     * Shown when the device already runs the newest version; the button then offers another check.
     */
    private void showNewVersionView() {
        tvBottomBtn.setText(getString(R.string.grade_check));
        tvBottomBtn.setAlpha(1);
        tvBottomBtn.setEnabled(true);
        llGradeEnd.setVisibility(View.VISIBLE);
        tvGradeState.setText(getString(R.string.grade_end_new));
    }

    /**
     * Shows the spinning image and starts the rotation; the animator is built once and reused on
     * later calls.
     */
    private void initAnim() {
        if (this.isDestroyed()) {
            return;
        }
        Glide.with(this).load(R.drawable.ic_grade_ing).into(ivGrade);
        if (animator == null) {
            // One full turn every 2000 ms, repeating forever at constant speed.
            animator = ObjectAnimator.ofFloat(ivGrade, "rotation", 360f);
            animator.setDuration(2000);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            //ObjectAnimator.INFINITE永远，1 重新开始
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            // 匀速
            tvBottomBtn.setAlpha(0.5f);
            tvBottomBtn.setEnabled(false);
            animator.start();
        } else {
            animator.start();
        }
    }

    /**
     * Does nothing before initAnim has created the animator; otherwise stops the spin and swaps in
     * the static image.
     */
    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
            Glide.with(this).load(R.drawable.ic_grade_new).into(ivGrade);
        }
    }

    @Override
    public void initView() {
        // The intent must carry an extras bundle; the "login" value inside it may be absent.
        loginCode = getIntent().getExtras().getString("login");
        // Registering is needed for onMessage to receive the restart event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage(getString(R.string.restart_toast))
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        // isCheck starts true, so opening the screen begins a version check.
        if (isCheck) {
            initAnim();
            connectIP();
        }
    }

    /**
     * Replaced by each connectIP; later callbacks and sends use whichever manager was opened last.
     */
    public IConnectionManager mManager;
    private OkSocketOptions mOkOptions;

    /**
     * Each call opens a new connection to the inherited IP on Constant.PORT, with no automatic
     * reconnect and a 10-second connect timeout. Socket callbacks are posted to a Handler made on
     * the calling thread, so the adapter can update views. The connect itself starts 500 ms later.
     */
    private void connectIP() {
        ID = getID();
        Handler handler = new Handler();


        mOkOptions = new OkSocketOptions.Builder().setReconnectionManager(new NoneReconnect()).setConnectTimeoutSecond(10).setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
            @Override
            public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                handler.post(runnable);
            }
        }).build();

        mManager = OkSocket.open(new ConnectionInfo(IP, Constant.PORT)).option(mOkOptions);

        // The adapter is unregistered when a reply is read or on pause, so it must be registered
        // again on every connection.
        mManager.registerReceiver(adapter);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mManager.connect();
            }
        }, 500);

    }

    /**
     * Shared listener for every connection opened by connectIP; what it sends and how it reads a
     * reply both depend on the current flags.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            AppLog.e("onSocketConnectionSuccess==" + isRestart);
            // Unless the inherited isWIFIConnect is set, nothing is sent after connecting.
            if (!isWIFIConnect) {
                return;
            }
            // 连接成功后，按当前状态发送对应请求
            if (isCheck) {
                // Several flags may be set at once; each set flag adds its own request on the same
                // connection.
                GradeCheckData data = new GradeCheckData(ID);
                mManager.send(data);
            }
            if (isGrade) {
                GradeUpData data = new GradeUpData(ID);
                mManager.send(data);
            }
            if (isProgressing) {
                GradeProgressData data = new GradeProgressData(ID);
                mManager.send(data);
            }
            // A "100%" progress adds the restart request.
            if (!TextUtils.isEmpty(progress) && progress.equals("100%")) {
                RouterRestartSendData restartData = new RouterRestartSendData(ID);
                mManager.send(restartData);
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
            // 连接失败，结束升级及进度状态
            isGrade = false;
            isProgressing = false;
            isRestart = false;
            cancelAnim();
            // loadingDialog is created in initView, before any connection is opened.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // A failed check offers the check again.
            if (isCheck) {
                tvBottomBtn.setText(getString(R.string.grade_check));
                tvBottomBtn.setEnabled(true);
                tvBottomBtn.setAlpha(1);
            }
            if (!isWIFIConnect) {
                MyToastUtil.showShort(getString(R.string.network_fail));
            }

        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            // Only the first reply of a connection is handled; later replies on it are not seen
            // until a new connectIP registers the adapter again.
            mManager.unRegisterReceiver(adapter);
            String json = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + json);
            AppLog.e("login --  code " + loginCode);
            if (!TextUtils.isEmpty(json)) {
                // Branches run in check, upgrade, progress, restart order. Each success that sets
                // the next flag returns, so the same reply is not read as the next step's reply.
                if (isCheck) {
                    mBean = JsonUtils.parse(json, GradeCheckBean.class);
                    if ("0".equals(mBean.getResult())) {
                        isCheck = false;
                        mManager.unRegisterReceiver(adapter);

                        String localversion = mBean.getCurrinternalsoftver();
                        String serverversion = mBean.getRemoteinternalsoftver();
                        // Both internal versions must be decimal integers and are compared as
                        // numbers. A remote "12" against a local "9" counts as newer, even though
                        // "12" sorts before "9" as text.
                        int localNum = Integer.valueOf(localversion);
                        int serverNum = Integer.valueOf(serverversion);
                        if (serverNum > localNum) {// 有新的版本
                            showHaveNewVersionView();
                            // A forced upgrade set isGrade; this check reply is not its reply.
                            return;
                        } else {
                            // 是最新new V
                            cancelAnim();
                            showNewVersionView();
                        }

                    } else if ("-2".equals(mBean.getResult())) {
                        // A "-2" result carries a fail reason; each known code shows its message
                        // or dialog, and any other code leaves the screen unchanged.
                        if (mBean.getFailReason().equals("-2001")) {  // WifiPassword
                            MyToastUtil.showLong(getString(R.string.renzheng_updata_ap));
                        } else if (mBean.getFailReason().equals("-2002")) {
                            MyToastUtil.showShort(getString(R.string.renzheng_updata));
                        } else if (mBean.getFailReason().equals("-2003")) {
                            showUnLogin();
                        } else if (mBean.getFailReason().equals("-2004")) {
                            showDialogExit();
                        } else if (mBean.getFailReason().equals("-2005")) {
                            showDialogCon();
                        }
                    } else {
                        // Any other result ends the check with a "Fail" state and shows the reason
                        // as a toast.
                        cancelAnim();
                        tvBottomBtn.setEnabled(true);
                        tvBottomBtn.setAlpha(1);
                        tvGradeState.setText("Fail");
                        MyToastUtil.showShort("Error:" + mBean.getFailReason());
                        isCheck = false;
                    }
                }
                // 只使用最基本的result字段即可，failResson不用判断
                if (isGrade) {
                    BaseResponseBean bean = JsonUtils.parse(json, BaseResponseBean.class);
                    AppLog.e("  isGrade " + json);
                    if (bean != null) {
                        // "0" moves to polling: isProgressing is set, and onStartTime connects at
                        // once and about every four seconds after.
                        if ("0".equals(bean.getResult())) {
                            isProgressing = true; // 升级过程中
                            isGrade = false;
                            isCheck = false;
                            onStartTime();
                            // This upgrade reply is not a progress reply.
                            return;

                        } else {
                            // Any non-"0" result shows the failure state, and all flags are
                            // cleared so back works again.
                            MyToastUtil.showShort("Error:" + bean.getFailReason());

                            AppLog.e( "升级错误=" + bean);
                            cancelAnim();
                            showForceGradeFailView2();
                            isProgressing = false;
                            isGrade = false;
                            isCheck = false;
                        }
                    }
                }

                if (isProgressing) {
                    GradeProgressBean bean = JsonUtils.parse(json, GradeProgressBean.class);
                    AppLog.e(" -isProgressing " + json);
                    if (bean != null) {
                        // Each "0" reply updates the shown percentage; polling continues from
                        // onStartTime until "100%".
                        if ("0".equals(bean.getResult())) {
                            isProgressing = true;
                            setProgressData(bean);
                            // At "100%" isRestart is set; this progress reply is not its reply.
                            return;

                        } else {
                            // A failed progress reply stops the poll loop and shows the failure
                            // state.
                            cancelAnim();
                            showForceGradeFailView2();
                            mHandler.removeCallbacks(mRunnable);
                            mHandler.removeCallbacksAndMessages(null);//全部取消
                            MyToastUtil.showShort("Error:" + bean.getFailReason());
                            isProgressing = false;
                        }
                    }
                }
                if (isRestart) {
                    // Dismissed before parsing, so a reply that cannot be parsed does not leave
                    // the dialog up; a "0" shows it again.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    BaseResponseBean bean = JsonUtils.parse(json, BaseResponseBean.class);
                    AppLog.e( "---isRestart-" + json);
                    if (bean != null) {
                        // "0" means the device accepted the restart; the dialog stays until the
                        // restart event arrives or 100 seconds pass.
                        if ("0".equals(bean.getResult())) {
                            loadingDialog.show();
                            isRestart = false;
                            // 超时后仍在显示则关闭重启提示
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog.isShowing()) {
                                        // The button is re-enabled only if the dialog was still up
                                        // at the timeout.
                                        tvBottomBtn.setEnabled(true);
                                        loadingDialog.dismiss();
                                    }
                                }
                            }, 100000);

                        } else {
                            // A refused restart clears the flag and the dialog and shows the
                            // reason.
                            isRestart = false;
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            MyToastUtil.showShort("Error:" + bean.getFailReason());

                        }
                    }
                }
            }
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable result) {
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable result) {
        }
    };


    /**
     * These label helpers are compared with the button text in onClick; grade_ing_later also
     * serves as the locked-button text and the wait toast.
     */
    private String getStringCheck() {
        return getString(R.string.grade_end_new);
    }

    private String getStringGrade() {
        return getString(R.string.grade_tv);
    }

    private String getStringGradeIng() {
        return getString(R.string.grade_ing_later);
    }

    private String getStringGradeCheck() {
        return getString(R.string.grade_check);
    }

    private String getStringSucess() {
        return getString(R.string.grade_finish);
    }

    /**
     * Event type 0 marks the restart as done and only closes the dialog; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MyEvent event) {
        if (event.getType() == 0) {
            // 重启成功
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops adapter callbacks from reaching this activity after it is gone.
        if (mManager != null) {
            mManager.unRegisterReceiver(adapter);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断按下的键值是不是手机上的【返回键】
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same guard as the back bar button in onClick.
            if (isGrade || isProgressing || isRestart) {
                MyToastUtil.showShort(getString(R.string.grade_ing_later));
                return true;
            }
            // Without a login origin, back behaves normally and closes this screen.
            if (TextUtils.isEmpty(loginCode)) {
                return super.onKeyDown(keyCode,event);
            }
            // When opened from the login flow, back returns to LoginActivity; the call below still
            // passes the key on.
            MyActivityUtil.jumpActivity(this, LoginActivity.class);
            UpGradeActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground drops the current connection and its listener; the next request
        // opens a new one.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
        DialogUtil.hindLoading();
    }

}
