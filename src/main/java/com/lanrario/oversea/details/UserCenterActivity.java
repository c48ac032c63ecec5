/*
 * Runs the user center screen. It shows the stored user name and masked password with a visibility
 * toggle and the app version, and offers logout, an update check and the agreement page. Logout
 * runs from a confirm dialog to loginOut, which waits 500 ms, then to connectIP, which opens an
 * OkSocket connection. The connection's shared adapter sends a LoginOutData once connected and
 * handles the reply in Response. The flags isGetSuccess and isRetried are shared by these
 * callbacks: one dropped connection is retried once, and failure messages appear only when no
 * reply arrived. Updates run checkVersion, showTipDialog, requestPermission or
 * onRequestPermissionsResult, then downAPK, which shows progress and installs the file.
 */
package com.lanrario.oversea.details;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.maning.updatelibrary.InstallUtils;
import com.lanrario.api.GetVersionInterface;
import com.lanrario.api.MyHttpUtil;
import com.lanrario.dialog.ExitOutDialog;
import com.lanrario.dialog.MyDialogInterface;
import com.lanrario.dialog.UpGradeDialog;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.UserBean;
import com.lanrario.oversea.bean.VersionBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.LoginOutData;
import com.lanrario.oversea.interfaces.SocketListerner;
import com.lanrario.oversea.interfaces.SocketManager;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyToastUtil;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * isWIFIConnect, mManager, IP and getLocalIpAddress are not declared here, so they come from
 * BaseActivity.
 */
public class UserCenterActivity extends BaseActivity {
    @BindView(R.id.user_pwd_et)
    EditText etPwd;
    @BindView(R.id.user_name_tv)
    TextView tvName;
    @BindView(R.id.app_version)
    TextView tvVersionNum;
    @BindView(R.id.user_pwd_iv)
    ImageView ivEyes;
    private LoginManager mLogin;
    private ExitOutDialog outDialog;
    /**
     * Starts false to match the password input type that initView sets.
     */
    boolean isCanSeePwd = false;
    /**
     * Becomes true once any socket reply arrives and is reset by every connectIP call.
     * Disconnection and ConnectionFailed act only while it is false.
     */
    boolean isGetSuccess;
    /**
     * Allows exactly one automatic reconnect per logout attempt; loginOut clears it before each
     * attempt.
     */
    boolean isRetried;
    /**
     * Filled by checkVersion and read later by requestPermission or onRequestPermissionsResult.
     */
    String apkUrl;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,};
    /**
     * Matched in onRequestPermissionsResult to recognise the storage permission request.
     */
    private int PERMISSION_REQUEST_CODE = 1001;
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LYQ/update.apk";
    /**
     * Progress dialog and its text view, built once in initView and reused by every download.
     */
    Dialog dialog;
    TextView tvProgress;
    /**
     * Created once in initView. It is registered on each new socket manager and unregistered in
     * onPause and onDestroy.
     */
    SocketActionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    public void initView() {

        mLogin = LoginManager.getInstance(this);
        UserBean bean = mLogin.getUserInfo();
        if (bean != null) {
            String name = bean.getUserName();
            String pwd = bean.getUserPwd();
            tvName.setText(name);
            // The input type is set before the text so the stored password appears masked,
            // matching isCanSeePwd being false.
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwd.setText(pwd);
        }
        getVersion();

        // The dialog cannot be cancelled by touch or back, so it stays up until a download
        // callback dismisses it.
        dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_down_lay, null);
        tvProgress = view.findViewById(R.id.tipTextView);
        tvProgress.setText(getString(R.string.progress) + " " + "0" + "%");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        adapter = SocketManager.setSocketAdapter(new SocketListerner() {
            @Override
            public void ConnectionSuccess(ConnectionInfo info, String action) {
                // A logout request is sent only on Wi-Fi; otherwise nothing is sent on this
                // connection.
                if (!isWIFIConnect) {
                    return;
                }
                LoginOutData outData = new LoginOutData();
                mManager.send(outData);
            }

            @Override
            public void Disconnection(ConnectionInfo info, String action, Exception e) {
                // Reconnect once if no response has been received; a second drop is a failed connection
                if (!isGetSuccess) {
                    if (!isRetried) {
                        isRetried = true;
                        connectIP();
                    } else {
                        ConnectionFailed(info, action, e);
                    }
                }
            }

            @Override
            public void ConnectionFailed(ConnectionInfo info, String action, Exception e) {

                // Reported only when no reply has arrived, so a failure after a successful
                // response stays silent.
                if (!isGetSuccess) {
                    DialogUtil.hindLoading();
                    MyToastUtil.showShort(getString(R.string.renzheng_fail));
                }

            }

            @Override
            public void Response(String result) {
                // Set first so that any later disconnect on this connection neither retries nor
                // reports failure.
                isGetSuccess = true;
                DialogUtil.hindLoading();
                // A reply without "Token" is handed to showDilaogToken(false) and is not parsed.
                if (!result.contains("Token")) {
                    showDilaogToken(false);
                    return;
                }
                AppLog.e("退出   " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String resultInfo = jsonObject.optString("Result");
                    // optString gives "" when "Result" is missing, so such a reply falls through
                    // to the failure toast.
                    if (resultInfo.equals("0")) {
                        MyActivityUtil.jumpActivityFinishOthers(UserCenterActivity.this, LoginActivity.class);
                        SPUtils.getInstance().put("is_login", "0");
                    } else if (resultInfo.equals("-2")) {
                        hideExitDialog();
                        showDialogExits();

                    } else {
                        MyToastUtil.showShort(getString(R.string.toast_fail));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void PulseSend(ConnectionInfo info, IPulseSendable pulseSend) {
            }

            @Override
            public void WriteResponse(ConnectionInfo info, String action, ISendable sendable) {
            }


        });

    }

    /**
     * Stores the dialog in outDialog so that hideExitDialog can dismiss it when a later "-2" reply
     * arrives.
     */
    private void showDialogExits() {
        outDialog = new ExitOutDialog();
        outDialog.setMyDialogInterface(new MyDialogInterface() {
            @Override
            public void onCancel() {
                outDialog.dismiss();
            }

            @Override
            public void onSure() {
                loginOut();
                outDialog.dismiss();
            }
        });
        outDialog.show(getSupportFragmentManager(),"out");
    }

    /**
     * Waits 500 ms, then connects only on Wi-Fi. isRetried is cleared so that each new logout gets
     * its own single retry.
     */
    private void loginOut() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isWIFIConnect) {
                    IP = getLocalIpAddress(UserCenterActivity.this);
                    isRetried = false;
                    connectIP();
                } else {
                    // Hides the loading indicator that showExitDialog showed before calling here.
                    DialogUtil.hindLoading();
                    MyToastUtil.showShort(getString(R.string.network_fail));
                }
            }
        }, 500);
    }

    private void hideExitDialog() {
        if (outDialog != null) {
            outDialog.dismiss();
        }
    }


    /**
     * Opens a new socket manager on every call and replaces mManager with it. The shared adapter
     * is registered on it before connect.
     */
    private void connectIP() {

        // Cleared so the Disconnection and ConnectionFailed handlers treat this attempt as
        // unanswered until Response runs.
        isGetSuccess = false;
        Handler handler = new Handler();
        OkSocketOptions.Builder builder = new OkSocketOptions.Builder();
        // Library reconnection is off, so the only retry is the manual one in Disconnection. The
        // connect timeout is 5 seconds.
        builder.setReconnectionManager(new NoneReconnect())
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    // Library callbacks are posted to a Handler created on the thread that called
                    // connectIP, so the adapter's UI work runs there.
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        handler.post(runnable);
                    }
                });
        ConnectionInfo info = new ConnectionInfo(getLocalIpAddress(this), Constant.PORT);
        mManager = OkSocket.open(info).option(builder.build());
        mManager.registerReceiver(adapter);
        mManager.connect();


    }

    private void getVersion() {
        String name = AppUtils.getAppVersionName();
        tvVersionNum.setText("v" + name);
    }

    @OnClick({R.id.base_bar_back, R.id.user_exit, R.id.user_pwd_iv, R.id.version_check_fl, R.id.agree_fl})
    public void onClick(View view) {
        // Routes every click bound in the view binding class.
        switch (view.getId()) {
            case R.id.base_bar_back:
                finish();
                break;
            case R.id.user_exit:
                showExitDialog();
                break;
            case R.id.user_pwd_iv:
                if (isCanSeePwd) {
                    isCanSeePwd = false;
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Puts the cursor back at the end of the text after the input type change.
                    etPwd.setSelection(etPwd.getText().toString().length());
                    Glide.with(this).load(R.drawable.ic_paw_eye_close).into(ivEyes);

                } else {
                    isCanSeePwd = true;
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etPwd.setSelection(etPwd.getText().toString().length());

                    Glide.with(this).load(R.drawable.ic_paw_eye_open).into(ivEyes);
                }

                break;
            case R.id.version_check_fl:
                checkVersion();
                break;
            case R.id.agree_fl:
                MyActivityUtil.jumpActivity(this, AgreenActivity.class);
                break;
        }
    }

    /**
     * Compares the server's version code with the installed one. The loading indicator is hidden
     * on every path except an exception thrown inside the callback.
     */
    private void checkVersion() {
        int currentVersionNum = AppUtils.getAppVersionCode();
        DialogUtil.showLoading(this, getString(R.string.loading));
        Call<VersionBean> call = MyHttpUtil.getApiClass(GetVersionInterface.class).postData();
        call.enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                if (response.code() == 200) {
                    DialogUtil.hindLoading();
                    VersionBean bean = response.body();
                    // A null body on a 200 reply only hides the loading indicator and shows
                    // nothing else.
                    if (bean != null) {
                        int versionCode = bean.getVersionCode();
                        apkUrl = bean.getUrl();
                        // Only a strictly newer code offers the update. For example, server 12
                        // against installed 12 shows the version_result toast.
                        if (versionCode > currentVersionNum) {
                            showTipDialog();
                        } else {
                            MyToastUtil.showShort(getString(R.string.version_result));
                        }
                    }
                } else {
                    DialogUtil.hindLoading();
                    MyToastUtil.showShort(getString(R.string.no_network));
                }
            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                DialogUtil.hindLoading();
                MyToastUtil.showShort(getString(R.string.no_network));
            }
        });


    }

    /**
     * Confirming dismisses the dialog and starts the permission check, which leads to downAPK.
     */
    private void showTipDialog() {
        UpGradeDialog upGradeDialog = new UpGradeDialog();
        upGradeDialog.setMyDialogInterface(new MyDialogInterface() {
            @Override
            public void onCancel() {
                upGradeDialog.dismiss();
            }

            @Override
            public void onSure() {
                upGradeDialog.dismiss();
                requestPermission();
            }
        });
        upGradeDialog.show(getSupportFragmentManager(), "upGradeDialog");
    }

    /**
     * An empty URL stops with a toast before any download or dialog starts.
     */
    private void downAPK(String url) {
        if (TextUtils.isEmpty(url)) {
            MyToastUtil.showShort("DownLoad Error");
            return;
        }
        InstallUtils.with(this)
                .setApkUrl(url)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        AppLog.e("开始下载");
                        if (dialog != null)
                            dialog.show();
                    }

                    @Override
                    public void onComplete(final String path) {
                        if (dialog != null)
                            if (dialog.isShowing())
                                dialog.dismiss();
                        AppLog.e("onComplete--apk地址=" + path);
                        Handler handler = new Handler();
                        // Waits 300 ms after dismissing the progress dialog before starting the
                        // install.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InstallUtils.installAPK(UserCenterActivity.this, path, new InstallUtils.InstallCallBack() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                    }
                                });
                            }
                        }, 300);
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // Multiplies before dividing so integer division keeps the percentage. For
                        // example, current 500 and total 2000 give 50000 / 2000 = 25. Using long
                        // keeps large byte counts from overflowing int.
                        long result = current * 100;
                        int schedule = (int) (result / total);
                        AppLog.e("onLoading---" + total + "进度==" + schedule);
                        if (dialog != null) {
                            // The text changes only while the progress dialog is visible.
                            if (dialog.isShowing())
                                tvProgress.setText(getString(R.string.progress) + " " + schedule + "%");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (dialog != null)
                            if (dialog.isShowing())
                                dialog.dismiss();
                        MyToastUtil.showShort(getString(R.string.progress_fail));
                        AppLog.e("onFail---" + e.toString());

                    }

                    @Override
                    public void cancle() {
                    }
                })
                .startDownload();
    }

    /**
     * Shows the loading indicator before loginOut. This dialog is a local variable, not the
     * outDialog field, so hideExitDialog does not reach it.
     */
    private void showExitDialog() {
        final ExitOutDialog outDialog = new ExitOutDialog();
        outDialog.setMyDialogInterface(new MyDialogInterface() {
            @Override
            public void onCancel() {
                outDialog.dismiss();
            }

            @Override
            public void onSure() {
                DialogUtil.showLoading(UserCenterActivity.this,getResources().getString(R.string.loading));
                loginOut();
                outDialog.dismiss();
            }
        });
        outDialog.show(getSupportFragmentManager(), "out");
    }


    /**
     * Downloads at once if both storage permissions are held. Otherwise it asks for them, and
     * onRequestPermissionsResult continues the flow.
     */
    private void requestPermission() {

        if (!checkPermissionAllGranted(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            if (!TextUtils.isEmpty(apkUrl))
                downAPK(apkUrl);
        }
    }

    /**
     * Returns false at the first permission not granted. An empty array yields true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean hasAllGranted = true;
            // An empty grantResults array leaves hasAllGranted true, so the download goes ahead.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasAllGranted = false;
                    break;
                }
            }
            if (hasAllGranted) {
                if (!TextUtils.isEmpty(apkUrl))
                    downAPK(apkUrl);
            } else {
                MyToastUtil.showShort(getString(R.string.progress_fail));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the socket and detaches the shared adapter so it receives no more callbacks.
        super.onDestroy();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen ends any pending logout connection and hides any loading indicator.
        super.onPause();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
        }
        DialogUtil.hindLoading();
    }
}
