/*
 * Shows the details of the mesh controller passed as the serializable extra "route": its hostname,
 * br0 MAC, IP address and both SSID/BSSID pairs. Tapping the name row opens the rename screen with
 * the controller's br0 MAC, and the back icon finishes the screen.
 */
package com.lanrario.oversea.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.MeshController;

public class ActivityRouteMainDetais extends BaseActivity {

    @BindView(R.id.route_main_name)
    TextView routeMainName;
    @BindView(R.id.tv_mac)
    TextView tvMacName;
    @BindView(R.id.tv_ip)
    TextView tvIpName;

    @BindView(R.id.tv_name24g)
    TextView tvName24;
    @BindView(R.id.tv_name24bissd)
    TextView tvBssid24g;
    @BindView(R.id.tv_name5g)
    TextView tvName5g;
    @BindView(R.id.tv_name5gssid)
    TextView tvBssid5g;
    @BindView(R.id.route_zhu_name)
    FrameLayout updaNameLine;
    @BindView(R.id.back_detalis)
    ImageView back;


    @Override
    public void initView() {

        MeshController controller = (MeshController)
                getIntent().getSerializableExtra("route");
        // Without the extra, the method returns before any text or click listener is set, so the
        // layout defaults stay and the back icon does nothing.
        if (controller == null) return;
        // Only an empty hostname gets the nul_name placeholder; unlike the repeater screens, the
        // string "NULL" is shown as it is.
        if (TextUtils.isEmpty(controller.getHostname())) {
            routeMainName.setText(getString(R.string.nul_name));
        } else
            routeMainName.setText(controller.getHostname());
        tvMacName.setText(controller.getMac_br0());
        tvIpName.setText(controller.getIpaddr());
        tvName24.setText(controller.getSsid_2g());
        tvBssid24g.setText(controller.getBssid_2g());
        tvName5g.setText(controller.getSsid_5g());
        tvBssid5g.setText(controller.getBssid_5g());

        updaNameLine.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Unlike the repeater screens, this sends no "code" extra, only the br0 MAC.
               ActivityRouteMainDetais.this.startActivity(new Intent(ActivityRouteMainDetais.this, ActivityUpNamePager.class)
                       .putExtra("mac", controller.getMac_br0()));
           }
       });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without setting a result, whereas the repeater screens return
                // Constant.INTENT_CODE_ONE.
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuroute_message;
    }
}
