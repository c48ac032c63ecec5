/*
 * Lists up to three Wi-Fi entries and opens a details screen for whichever one is tapped. initView
 * reads two saved integers, "wifi_cap" and "AP_GSM_Sea", and uses them to pick the first entry's
 * label and which entries are visible. Each entry click passes its index 1–3 as the "type" extra
 * to SelectMyWiFiDetailsActivity. The mManager connection inherited from BaseActivity is
 * disconnected on pause and again on destroy.
 */
package com.lanrario.oversea.details;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.MyActivityUtil;

public class WiFiSelectActivity extends BaseActivity {
    @BindView(R.id.wifi_fl_one)
    FrameLayout wifiOne;
    @BindView(R.id.wifi_fl_two)
    FrameLayout wifiTwo;
    @BindView(R.id.wifi_fl_three)
    FrameLayout wifiThree;
    @BindView(R.id.wifi_name_one)
    TextView wifi_name_one;



    @Override
    public void initView() {
        // A key that was never saved reads as -1, which takes the fallback branch below.
        int  cap=SPUtils.getInstance().getInt("wifi_cap");
        int apGsmType=SPUtils.getInstance().getInt("AP_GSM_Sea");

        AppLog.e("wifi cap "+cap+">>>>  "+apGsmType);
        // The apGsmType flag only changes the label of the first entry and hides the second entry
        // for caps 3 and 7.
        if(apGsmType==1){
            wifi_name_one.setText(getResources().getString(R.string.my_normal_hz2));
        }else {
            wifi_name_one.setText(getResources().getString(R.string.my_normal_hz));

        }
        // Only caps 1, 2, 3 and 7 have cases. For example, cap 3 with apGsmType 0 shows entries
        // one and two and hides three. Any other value, such as 5, leaves every entry at its
        // layout visibility.
        if(cap!=-1){
            switch (cap){

                case 1:

                    wifiOne.setVisibility(View.VISIBLE);
                    wifiTwo.setVisibility(View.GONE);
                    wifiThree.setVisibility(View.GONE);
                    break;
                case 2:
                    wifiOne.setVisibility(View.GONE);
                    wifiTwo.setVisibility(View.VISIBLE);
                    wifiThree.setVisibility(View.GONE);
                    break;
                case 3:
                    if(apGsmType==1){
                        wifiOne.setVisibility(View.VISIBLE);
                        wifiTwo.setVisibility(View.GONE);
                        wifiThree.setVisibility(View.GONE);
                    }else {
                        wifiOne.setVisibility(View.VISIBLE);
                        wifiTwo.setVisibility(View.VISIBLE);
                        wifiThree.setVisibility(View.GONE);
                    }

                    break;
                // For cap 7 with apGsmType 1, the first and third entries show and the second stays
                // hidden.
                case 7:
                    if(apGsmType==1){
                        wifiOne.setVisibility(View.VISIBLE);
                        wifiTwo.setVisibility(View.GONE);
                        wifiThree.setVisibility(View.VISIBLE);
                    }else {
                        wifiOne.setVisibility(View.VISIBLE);
                        wifiTwo.setVisibility(View.VISIBLE);
                        wifiThree.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }else {
            // With no saved cap, the first two entries show and the third is hidden, whatever
            // apGsmType is.
            wifiTwo.setVisibility(View.VISIBLE);
            wifiOne.setVisibility(View.VISIBLE);
            wifiThree.setVisibility(View.GONE);
        }



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wi_fi_select;
    }


    /**
     * Annotation for the binding class, which sets one debounced listener per id that calls this
     * method.
     */
    @OnClick({R.id.base_bar_back,R.id.wifi_fl_one,R.id.wifi_fl_two,R.id.wifi_fl_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_bar_back:

               finish();

                break;
            // The braces scope a separate bundle per case. The "type" value matches the entry's
            // position, so the details screen receives 1, 2 or 3.
            case R.id.wifi_fl_one: {
                Bundle  bundle=new Bundle();
                bundle.putInt("type",1);
                MyActivityUtil.jumpActivity(this, SelectMyWiFiDetailsActivity.class,bundle);
            }

            break;
            case R.id.wifi_fl_two: {
                Bundle  bundle=new Bundle();
                bundle.putInt("type",2);
                MyActivityUtil.jumpActivity(this, SelectMyWiFiDetailsActivity.class,bundle);
            }
            break;
            case R.id.wifi_fl_three: {
                Bundle  bundle=new Bundle();
                bundle.putInt("type",3);
                MyActivityUtil.jumpActivity(this,SelectMyWiFiDetailsActivity.class,bundle);
            }

            break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null check covers a manager that was never created. Disconnect also runs in onDestroy,
        // so it may be called twice.
        if (mManager != null) {
            mManager.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mManager != null) {
            mManager.disconnect();
        }
        // Closes any loading dialog still showing so it does not outlive the activity.
        DialogUtil.hindLoading();
    }


}
