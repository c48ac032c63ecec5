/*
 * Shows the details of one mesh repeater, found by matching the intent's "route" string against
 * the list kept by MeshActivity.getList(). The string is compared with each repeater's hostname
 * and br0 MAC. After the lookup, setBeanData fills the views with the same rules as
 * ActivityRouteCong, except that the MAC shown is mac_br0. onResume applies a pending name saved
 * under Constant.save_user once. Back returns Constant.INTENT_CODE_ONE. When the screen pauses or
 * is destroyed, the inherited mManager is disconnected if present.
 */
package com.lanrario.oversea.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lanrario.oversea.MeshActivity;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.MeshRepeater;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import java.util.List;

public class ActivityRouteCongss extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.drop_device_name_tv)
    TextView deviceName;
    @BindView(R.id.drop_device_state_tv)
    TextView deviceStatus;
    @BindView(R.id.drop_device_insert_iv)
    ImageView ivInsert;
    @BindView(R.id.drop_device_insert_tv)
    TextView tvInsert;
    @BindView(R.id.tv_mac_adres)
    TextView macAdaress;
    @BindView(R.id.tv_ip_adres)
    TextView ipAdaress;
    @BindView(R.id.drop_device_qd_iv)
    ImageView ivQd;
    @BindView(R.id.drop_device_qd_iv_tv)
    TextView tvQd2;
    @BindView(R.id.drop_device_rssis)
    TextView rssiTv;
    @BindView(R.id.tv_thrth)
    TextView throuth;
    @BindView(R.id.tv_4sid)
    TextView sid4;
    @BindView(R.id.tv_4bsid)
    TextView bsid4;
    @BindView(R.id.tv_5sid)
    TextView sid5;
    @BindView(R.id.tv_5bsid)
    TextView bsid5;
    @BindView(R.id.up_cong_name)
    FrameLayout upCongName;
    /**
     * Null when nothing in the list matches; setBeanData and the rename tap then do nothing.
     */
    private MeshRepeater info;
    /**
     * Lookup key from the "route" extra; it may hold either a hostname or a br0 MAC.
     */
    private String infos;

    @Override
    public void initView() {
        // The launching intent must carry extras with a "route" string, because the loop below
        // calls equals on it.
        Bundle bundles = getIntent().getExtras();
        infos = bundles.getString("route");
        // Shared list read from MeshActivity. If it is null, the loop is skipped and info stays
        // null.
        List<MeshRepeater> list = MeshActivity.getList();
        AppLog.e("从路由  infos " + infos + " -- " + (list != null ? list.size() : 0));
        if (list != null) {
            // The loop does not stop at the first match, so the last matching repeater wins. For
            // example, if infos is "x", element 0 has hostname "x" and element 1 has mac_br0 "x",
            // then info ends as element 1.
            for (int i = 0; i < list.size(); i++) {
                MeshRepeater repeater = list.get(i);
                if (infos.equals(repeater.getHostname())) {
                    info = repeater;
                } else if (infos.equals(repeater.getMac_br0()))
                    info = repeater;

            }
        }
        // Runs after the lookup so that info holds the matched repeater, or null.
        setBeanData();
        upCongName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 goes to the rename screen together with the repeater's br0 MAC, which
                // names the node to rename. Without a matched repeater there is no MAC, so the tap
                // does nothing.
                if (info == null) return;
                startActivity(new Intent(ActivityRouteCongss.this, ActivityUpNamePager.class).putExtra("mac", info.getMac_br0())
                        .putExtra("code", 1));
            }
        });
    }


    private void setBeanData() {
        if (info != null) {
            int active = info.getActive();
            int connecttype = info.getConnecttype();/// 0有线   1无线
            // Only active 0 is offline and only connecttype 0 is wired; any other value takes the
            // online or wireless branch.
            if (active == 0) {
                if (connecttype == 0) {
                    //灰色 有线
                    Glide.with(this)
                            .load(R.drawable.ic_online_gray)
                            .into(ivInsert);

                    tvInsert.setText(getString(R.string.type_yx));
                    // A wired link shows tvQd2 and hides the signal icon and the RSSI text;
                    // wireless does the opposite.
                    tvQd2.setVisibility(View.VISIBLE);
                    ivQd.setVisibility(View.GONE);
                    rssiTv.setVisibility(View.GONE);

                } else {
                    Glide.with(this)
                            .load(R.drawable.ic_wifi_gray)
                            .into(ivInsert);
                    tvInsert.setText(getString(R.string.type_wx));
                    tvQd2.setVisibility(View.GONE);
                    ivQd.setVisibility(View.VISIBLE);
                    rssiTv.setVisibility(View.VISIBLE);

                }
            } else {

                if (connecttype == 0) {
                    //有线
                    Glide.with(this)
                            .load(R.drawable.ic_on_line_yx)
                            .into(ivInsert);

                    tvInsert.setText(getString(R.string.type_yx));
                    tvQd2.setVisibility(View.VISIBLE);
                    ivQd.setVisibility(View.GONE);
                    rssiTv.setVisibility(View.GONE);

                } else {
                    Glide.with(this)
                            .load(R.drawable.ic_item_wifi0)
                            .into(ivInsert);
                    tvInsert.setText(getString(R.string.type_wx));
                    tvQd2.setVisibility(View.GONE);
                    ivQd.setVisibility(View.VISIBLE);
                    rssiTv.setVisibility(View.VISIBLE);
                }

            }

            if (active == 0) {
                deviceStatus.setText(getString(R.string.off_line));
            } else {
                deviceStatus.setText(getString(R.string.on_line));
            }
            String hostname = info.getHostname();
            // A hostname of "NULL" counts as missing and shows the placeholder string.
            if (TextUtils.isEmpty(hostname) || "NULL".equals(hostname)) {
                deviceName.setText(getString(R.string.device_name_in));
            } else {
                deviceName.setText(hostname);
            }
            // Unlike ActivityRouteCong, which shows mac1905, this screen shows the br0 MAC, the
            // same value passed to the rename screen.
            String mac_br0 = info.getMac_br0();
            if (!TextUtils.isEmpty(mac_br0))
                macAdaress.setText(mac_br0);
            String ipaddr = info.getIpaddr();
            if (!TextUtils.isEmpty(ipaddr)) {
                ipAdaress.setText(ipaddr);
            }
            int rssi = info.getRssi();
            // The same buckets as ActivityRouteCong. For example, -70 is not below -80 or -75 but
            // is below -65, so it gets ic_wifi3; -65 itself gets ic_wifi4.
            if (rssi < -80) {
                Glide.with(this)
                        .load(R.drawable.ic_wifi1)
                        .into(ivQd);
            } else if (rssi < -75) {
                Glide.with(this)
                        .load(R.drawable.ic_wifi2)
                        .into(ivQd);
            } else if (rssi < -65) {
                Glide.with(this)
                        .load(R.drawable.ic_wifi3)
                        .into(ivQd);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_wifi4)
                        .into(ivQd);
            }

            // Adding "" makes the text overload of setText run; a plain int would be looked up as
            // a resource id.
            rssiTv.setText(rssi + "");
            throuth.setText(info.getThroughput() + "");
            sid4.setText(info.getSsid_2g());
            bsid4.setText(info.getBssid_2g());
            sid5.setText(info.getSsid_5g());
            bsid5.setText(info.getBssid_5g());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty saved name replaces the displayed hostname and is then cleared, so a later
        // resume shows the current text unchanged.
        String savedName = SPUtils.getInstance().getString(Constant.save_user);
        AppLog.e("从路由  获取---名称  " + savedName);
        if (!TextUtils.isEmpty(savedName)) {
            deviceName.setText(savedName);
            SPUtils.getInstance().put(Constant.save_user, "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_cong;
    }

    /**
     * Wired to the back view by ActivityRouteCongss_ViewBinding.
     */
    @OnClick({R.id.back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                setResult(Constant.INTENT_CODE_ONE);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key makes the hardware back return the same result as the back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Constant.INTENT_CODE_ONE);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disconnects each time the screen leaves the foreground; onDestroy repeats the same
        // null-checked call.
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
    }

}
