/*
 * Runs a software upgrade screen over one socket manager, using a small state machine driven by
 * four mode flags. Each connectIp call records which request is active, registers the shared
 * adapter and connects; the adapter sends the matching request once the connection succeeds and
 * parses the reply the same way. A check reply compares the current and remote internal versions:
 * a newer optional version enables the upgrade button, and a newer version whose force value is
 * not "0" starts the upgrade at once. An accepted upgrade starts a four-second CountDownTimer
 * whose onFinish reconnects to poll progress, and each poll below "100%" restarts it. At "100%" a
 * restart request follows after 1.5 seconds, and the back key and back bar are refused while
 * grading or polling.
 */
package com.lanrario.oversea.details;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.CountDownTimer;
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
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.BaseResponseBean;
import com.lanrario.oversea.bean.GradeCheckBean;
import com.lanrario.oversea.bean.GradeProgressBean;
import com.lanrario.oversea.data.GradeCheckData;
import com.lanrario.oversea.data.GradeProgressData;
import com.lanrario.oversea.data.GradeUpData;
import com.lanrario.oversea.data.RouterRestartSendData;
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
 * Views below are filled in by NewGradeActivity_ViewBinding; the bottom button's label text also
 * serves as the state that onClick reads to choose its action.
 */
public class NewGradeActivity extends BaseActivity {

    private static final String TAG = "NewGradeActivity";

    @BindView(R.id.grade_iv)
    ImageView ivGrade;
    @BindView(R.id.grade_state_tv)
    TextView tvGradeState;
    @BindView(R.id.grade_ll)
    LinearLayout llGradeEnd;
    @BindView(R.id.grade_ing_ll)
    LinearLayout llGrading;
    @BindView(R.id.grade_up_progress_tv)
    TextView tvProgress;
    @BindView(R.id.up_grade_bt)
    TextView tvBottomBtn;
    @BindView(R.id.grade_version_tv)
    TextView tvVersion;
    /**
     * Last progress text from a poll reply, such as "45%"; it stays null until the first reply,
     * and the timer compares it to "100%" to decide whether to poll again.
     */
    String progress;
    ObjectAnimator animator;
    /**
     * Reply of the latest check; showHaveNewVersionView reads its force flag and remote version,
     * so it must be set before that call.
     */
    GradeCheckBean mBean;
    LoadingDialog loadingDialog;
    /**
     * Refreshed on every connectIp call and passed into each request object.
     */
    String ID;
    /**
     * Mode flags, all four overwritten together by connectIp, and each call in this class sets at
     * most one of them. The adapter reads them to pick the request to send and how to parse the
     * reply; the back handlers read isGrading and isProgressing.
     */
    boolean isChecking;
    boolean isGrading;
    boolean isProgressing;
    boolean isRestarting;
    @Override
    public int getLayoutId() {
        return R.layout.activity_up_grade;
    }

    @Override
    public void initView() {
        // One non-cancelable dialog, built once and reused, that covers the restart phase.
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage(getString(R.string.restart_toast3))
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        // initAnim also disables the button, so nothing can be tapped until the first check reply
        // or a connection failure re-enables it.
        initAnim();
        tvBottomBtn.setText(getString(R.string.grade_ing));
        //直接连接查询
        connectIp(true, false, false,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the timer and unregisters the adapter, so polling is resumed here; the
        // timer's onFinish then calls connectIp, which registers the adapter again four seconds
        // after resuming.
        if (isProgressing && timer!=null) {
            timer.start();
        }
    }

    /**
     * 是否查询,是否升级,是否查询进度,是否重启
     */
    private void connectIp(boolean checking, boolean grading, boolean progressing, boolean restarting) {
        // Because all four flags are replaced, a later reply is parsed only in the new mode; for
        // example the timer's connectIp(false, false, true, false) turns checking and grading off.
        isChecking = checking;
        isGrading = grading;
        isProgressing = progressing;
        isRestarting = restarting;
        ID = getID();
        mManager.registerReceiver(adapter);
        // The request itself is sent from onSocketConnectionSuccess, not here.
        mManager.connect();
    }

    /**
     * Switches to the in-progress layout at 0% once the upgrade request is accepted, before the
     * first poll reply arrives.
     */
    private void initGradeView() {
        llGradeEnd.setVisibility(View.GONE);
        llGrading.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText("0%");
    }

    /**
     * Shows the polled percentage and picks the next step by exact text: "100%" ends polling and
     * schedules the restart request; any other value restarts the four-second timer for another
     * poll.
     */
    private void setProgressData(GradeProgressBean bean) {
        progress = bean.getProgress();
        llGradeEnd.setVisibility(View.GONE);
        llGrading.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText(progress);
        // Cancelling first drops any countdown still pending, so the start below begins one fresh
        // four-second count.
        if (timer != null) {
            timer.cancel();
        }

        // Only the exact string "100%" counts as done; "100" or "100 %" would keep polling.
        if ("100%".equals(progress)) {
            isProgressing = false;
            cancelAnim();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            if (timer != null) {
                timer.cancel();
            }
            // After 1.5 s, connectIp opens a new connection with only isRestarting set; the
            // loading dialog shown just above stays up until that reply arrives or the connection
            // fails.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectIp(false, false, false,true);
                }
            }, 1500);
            // The grade_finish label makes the next tap close the activity through onClick.
            tvBottomBtn.setText(getString(R.string.grade_finish));
            tvBottomBtn.setEnabled(true);
            tvBottomBtn.setAlpha(1);

        } else {
            if (timer != null) {
                timer.start();
            }
            // Keeping isProgressing set also keeps the back key and back bar blocked while
            // polling.
            isProgressing = true;
            tvBottomBtn.setText(getString(R.string.grade_ing_later));
            tvBottomBtn.setAlpha(0.5f);
            tvBottomBtn.setEnabled(false);
        }
    }


    /**
     * Up to date: the button gets the grade_check label, which onClick maps to a new check.
     */
    private void showNewVersionView() {
        tvBottomBtn.setText(getString(R.string.grade_check));
        tvBottomBtn.setAlpha(1);
        tvBottomBtn.setEnabled(true);
        llGradeEnd.setVisibility(View.VISIBLE);
        tvGradeState.setText(getString(R.string.grade_end_new));
    }

    /**
     * Reached only when the remote internal version is higher. A force value of "0" leaves the
     * choice to the user; any other value, null included, starts the upgrade at once.
     */
    private void showHaveNewVersionView() {
        if ("0".equals(mBean.getForce())) {
            cancelAnim();
            // grade_tv is the label onClick matches to start the upgrade.
            tvBottomBtn.setText(getString(R.string.grade_tv));
            tvBottomBtn.setEnabled(true);
            tvBottomBtn.setAlpha(1);
            tvGradeState.setText(getString(R.string.find_end_have_version));
            llGradeEnd.setVisibility(View.VISIBLE);
            llGrading.setVisibility(View.GONE);
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText(mBean.getRemotesoftver());
        } else {
            tvBottomBtn.setText(getString(R.string.grade_ing_later));
            tvBottomBtn.setEnabled(false);
            tvBottomBtn.setAlpha(0.5f);
            // Upgrade mode is set before the reply to this check has finished being handled; the
            // isGrading branch in onSocketReadResponse is an else, so it waits for the upgrade
            // reply. The check's connection is closed first, as connect does nothing while it is
            // still open.
            mManager.disconnect();
            connectIp(false, true, false,false);
        }

    }


    /**
     * Shared failure screen for rejected upgrades, failed polls and failed connections; the
     * grade_check label lets the user check again.
     */
    private void showForceGradeFailView2() {
        cancelAnim();
        tvBottomBtn.setText(getString(R.string.grade_check));
        tvBottomBtn.setEnabled(true);
        tvBottomBtn.setAlpha(1);
        tvProgress.setVisibility(View.GONE);
        llGradeEnd.setVisibility(View.VISIBLE);
        tvGradeState.setText(getString(R.string.grade_fail));
        tvVersion.setVisibility(View.GONE);
        isGrading = false;
        isProgressing = false;
    }

    /**
     * Stops the spin and puts the static icon back; cancel leaves the view at whatever angle it
     * had reached.
     */
    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
        }
        Glide.with(this)
                .load(R.drawable.ic_grade_new)
                .into(ivGrade);
    }

    /**
     * Glide cannot load into a destroyed activity, so this returns early in that case.
     */
    private void initAnim() {
        if (isDestroyed()) {
            return;
        }
        Glide.with(this)
                .load(R.drawable.ic_grade_ing)
                .into(ivGrade);
        // Built once and reused: one full turn in 2 s at constant speed, repeating until
        // cancelAnim. Both branches disable the button while it spins.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(ivGrade, "rotation", 360);
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            tvBottomBtn.setAlpha(0.5f);
            tvBottomBtn.setEnabled(false);
            animator.start();
        } else {
            tvBottomBtn.setAlpha(0.5f);
            tvBottomBtn.setEnabled(false);
            animator.start();
        }
    }


    /***********************socket 连接*****************************/
    private SocketActionAdapter adapter = new SocketActionAdapter() {

        // Sends the request that matches the active mode flag. Nothing is sent while the activity
        // is finishing or when isWIFIConnect is false, and then no reply arrives.
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            if (isFinishing()){
                return;
            }
            if (!isWIFIConnect){
                return;
            }
            //socket连接成功
            if (isChecking) {
                GradeCheckData data = new GradeCheckData(ID);
                mManager.send(data);
            }
            if (isGrading) {
                GradeUpData data = new GradeUpData(ID);
                mManager.send(data);
            }

            if (isProgressing) {
                GradeProgressData data = new GradeProgressData(ID);
                mManager.send(data);
            }
            if (isRestarting) {
                RouterRestartSendData data = new RouterRestartSendData(ID);
                mManager.send(data);
            }
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, final OriginalData data) {
            if (isDestroyed()) {
                return;
            }
            // The reply body is decoded as UTF-8 and parsed as JSON according to the mode that is
            // active now.
            final String message = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e("onSocketReadResponse===" + message);
            //返回数据解析
            if (!TextUtils.isEmpty(message)) {
                // A non-empty reply that lacks the text "Token" is passed to
                // showDilaogToken(false) and is not parsed further.
                if (!message.contains("Token")) {
                   showDilaogToken(false);
                    return;
                }
                    // Checking and grading exclude each other through else-if, but the progress
                    // and restart blocks below are separate ifs.
                    if (isChecking) {
                        mBean = JsonUtils.parse(message, GradeCheckBean.class);
                        if ("0".equals(mBean.getResult())) {
                            //              返回内部软件版本去升级
                            String currinternalsoftver = mBean.getCurrinternalsoftver();
                            String remoteinternalsoftver = mBean.getRemoteinternalsoftver();
                            // Both versions are parsed as integers and compared numerically; for
                            // example, current "105" and remote "110" gives 110 > 105, so a new
                            // version. A non-numeric value throws NumberFormatException.
                            int current = Integer.valueOf(currinternalsoftver);
                            int remote = Integer.valueOf(remoteinternalsoftver);
                            if (remote > current) {  //有新版本
                                showHaveNewVersionView();
                            } else {
                                cancelAnim();
                                showNewVersionView();
                            }
                        } else if ("-2".equals(mBean.getResult())) {
                            if (mBean.getFailReason().equals("-2001")) {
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
                            //查询失败
                            cancelAnim();
                            // Any other result re-enables the button with the grade_check label so
                            // the check can be repeated.
                            tvBottomBtn.setEnabled(true);
                            tvBottomBtn.setAlpha(1);
                            tvBottomBtn.setText(getString(R.string.grade_check));
                            tvGradeState.setText(getString(R.string.grade_check));
                            MyToastUtil.showLong(getString(R.string.fail_check_tip));
                        }
                    } else if (isGrading) {
                        //解析数据
                        BaseResponseBean bean = JsonUtils.parse(message, BaseResponseBean.class);
                        // A null parse result is ignored, which leaves the spinner running and the
                        // button disabled.
                        if (bean != null) {
                            if ("0".equals(bean.getResult())) {
                                // Result "0" means the upgrade was accepted; four seconds later
                                // the timer's onFinish reconnects in progress mode for the first
                                // poll.
                                initGradeView();
                                //成功升级，接下来查询进度
                                if (timer != null) {
                                    timer.start();
                                }
                            } else {
                                AppLog.e("升级错误="+bean);
                                cancelAnim();
                                showForceGradeFailView2();
                            }
                        }
                    }
                    // isProgressing is set by the timer's connectIp, so this block parses poll
                    // replies only.
                    if (isProgressing) {
                        //解析进度
                        GradeProgressBean bean = JsonUtils.parse(message, GradeProgressBean.class);
                        if (bean != null) {
                            if ("0".equals(bean.getResult())) {
                                setProgressData(bean);
                            } else {
                                // Any non-"0" poll result ends polling and shows the failure
                                // screen along with the reason code.
                                cancelAnim();
                                showForceGradeFailView2();
                                MyToastUtil.showShort("Error:" + bean.getFailReason());
                                isProgressing = false;
                            }
                        }
                    }
                    if (isRestarting) {
                        //重启路由器
                        isProgressing = false;
                        // Dismissed before parsing, so a reply that cannot be parsed does not leave
                        // the dialog up; a "0" shows it again for its two minutes.
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        BaseResponseBean bean = JsonUtils.parse(message, BaseResponseBean.class);
                        if (bean != null) {
                            if ("0".equals(bean.getResult())) {
                                //success
                                loadingDialog.show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loadingDialog.isShowing()){
                                            loadingDialog.dismiss();
                                        }
                                    }
                                }, 120000);
                            } else {
                                if (loadingDialog.isShowing()){
                                    loadingDialog.dismiss();
                                }
                                // On a non-"0" restart result the reason code is shown, and the
                                // dialog stays closed.
                                MyToastUtil.showShort("Error:" + bean.getFailReason());
                            }
                        }
                    }

            }
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            //数据发送成功

        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {

        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            // Only logged: a dropped connection changes no state and does not retry.
            AppLog.e("onSocketDisconnection==="+action+"--isRestarting-"+isRestarting);
            //socket连接断开
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppLog.e("onSocketConnectionFailed==="+action);
            // A failed connection during upgrade or polling is shown as an upgrade failure, and
            // isGrading and isProgressing are cleared. Polling stops because no reply will arrive
            // to restart the timer. A failed check offers the check again.
            if (isGrading || isProgressing) {
                showForceGradeFailView2();
            }
            // A failed check leaves its flag set, so a later reply on a new connection would still
            // be parsed as a check.
            if (isChecking) {
                tvBottomBtn.setEnabled(true);
                tvBottomBtn.setAlpha(1);
                tvBottomBtn.setText(getString(R.string.grade_check));
                tvGradeState.setText(getString(R.string.grade_check));
            }
            // Closing the non-cancelable dialog here means a failed restart connection does not
            // leave it up.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            //socket:连接失败  server:请重试

            cancelAnim();
            MyToastUtil.showShort(getString(R.string.network_fail));
        }
    };

    /**
     * Counts down 4000 ms in one-second ticks. Each onFinish opens a new connection in progress
     * mode unless the last progress text is "100%", so polls repeat about every four seconds.
     */
    CountDownTimer timer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            AppLog.e("升级进度时间===" + (millisUntilFinished / 1000));
            // A null check comes before equals because progress is null before the first poll
            // reply.
            if (progress!=null&& progress.equals("100%")){
                timer.cancel();
            }
        }

        @Override
        public void onFinish() {
            // A null or empty progress value, meaning no poll reply yet, also triggers a poll.
            if (!TextUtils.isEmpty(progress)) {
                if (progress.equals("100%")) {
                    timer.cancel();
                } else {
                    connectIp(false, false, true,false);
                }
            } else {
                connectIp(false, false, true,false);
            }
        }
    };


    @Override
    protected void onPause() {
        // Disconnecting and unregistering here means replies that arrive while paused are dropped.
        // onResume restarts only polling, so a check or upgrade request in flight is not sent
        // again.
        super.onPause();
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
        // Same socket and timer cleanup as onPause, in case the activity is destroyed without
        // pausing first.
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
        if (timer != null) {
            timer.cancel();

        }
        DialogUtil.hindLoading();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // The back key is consumed with a toast while an upgrade or poll is active. isGrading
            // is cleared by the first poll's connectIp, and isProgressing by "100%" or the failure
            // screen.
            if (isGrading || isProgressing){
                //返回不允许直接退出。
                MyToastUtil.showShort(getString(R.string.grade_ing_later));
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The bottom button's action comes from its current label: grade_end_new or grade_check runs a
     * check, grade_tv starts the upgrade, grade_finish closes the screen, and any other label does
     * nothing.
     */
    @OnClick({R.id.base_bar_back, R.id.up_grade_bt})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.base_bar_back:
                // The back bar follows the same rule as the back key, so the screen cannot be left
                // during an upgrade or while polling.
                if (isGrading || isProgressing) {
                    MyToastUtil.showShort(getString(R.string.grade_ing_later));
                } else {
                    finish();
                }
                break;
            case R.id.up_grade_bt:
                String textContent = tvBottomBtn.getText().toString();
                if (getStringCheck().equals(textContent)) {
                    initAnim();
                    connectIp(true, false, false,false);
                    llGrading.setVisibility(View.GONE);
                    llGradeEnd.setVisibility(View.VISIBLE);
                    tvGradeState.setText(getString(R.string.grade_ing));
                    tvBottomBtn.setText(getString(R.string.grade_ing));
                } else
                    if (getStringGrade().equals(textContent)) {
                    //联网升级
                    initAnim();
                    // Starts the upgrade straight away; the remote version shown came from the
                    // earlier check reply.
                    connectIp(false, true, false,false);
                    tvBottomBtn.setEnabled(false);
                    tvBottomBtn.setText(getStringGradeIng());
                    tvBottomBtn.setAlpha(0.5f);

                } else if (getStringGradeCheck().equals(textContent)) {

                    initAnim();
                    connectIp(true, false, false,false);
                    llGrading.setVisibility(View.GONE);
                    llGradeEnd.setVisibility(View.VISIBLE);
                    tvGradeState.setText(getString(R.string.grade_ing));
                    tvBottomBtn.setText(getString(R.string.grade_ing));
                } else if (textContent.equals(getString(R.string.grade_finish))) {
                    finish();
                }
                break;
        }
    }

    /**
     * Resolve the labels that onClick compares with the button text.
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


}
