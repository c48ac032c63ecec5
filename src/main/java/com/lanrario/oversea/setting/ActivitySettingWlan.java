/*
 * Lets the user choose how the device connects to the network (automatic address, PPPoE with an
 * account and password, or a static address) and saves that choice to SPUtils preferences before
 * moving on to ActivitySetWifi. A popup menu on the mode field sets the static type and shows the
 * matching input group. The next button then reads type, checks only the fields for that mode, and
 * writes the matching preference keys. The skip button writes DHCP with a skip flag of "1"
 * whatever mode is chosen. Because type is static, onDestroy sets it back to 1.
 */
package com.lanrario.oversea.setting;

import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.IpV4Util;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyToastUtil;

/**
 * 用户设置界面
 */
public class ActivitySettingWlan extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.edit_wlan)
    TextView editWlan;
    @BindView(R.id.btn_wlan_type)
    ImageView btnWlanType;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.btn_skip)
    TextView btnSkip;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.line_user)
    LinearLayout lineUser;// 账号设置
    @BindView(R.id.line_startip)
    LinearLayout lineStartIp;
    @BindView(R.id.wlan_ipadd)
    EditText editIp;
    @BindView(R.id.wlan_acc)
    EditText wlanAcc;
    @BindView(R.id.wlan_pass)
    EditText wlanPass;
    @BindView(R.id.wlan_gateway)
    EditText editGate;
    @BindView(R.id.wlan_mask)
    EditText editMask;
    @BindView(R.id.wlan_pridns)
    EditText editPriDns;
    @BindView(R.id.wlan_secdns)
    EditText editSedns;

    /**
     * Static, so the value is shared with any other instance of this screen and outlives this one
     * until onDestroy resets it. Only 1, 2 and 3 are ever assigned, and onClick treats any value
     * other than 2 or 3 as automatic.
     */
    private static int type = 1;// 1为自动获取IP,2为拨号上网，3为手动输入IP
    private static String onePass;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_wlan;
    }

    @Override
    public void initView() {
        backImg.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        //创建弹出式菜单对象
        PopupMenu popup = new PopupMenu(this, editWlan);//第二个参数是绑定的那个view
        //获取菜单填充器
        MenuInflater inflater = popup.getMenuInflater();
        //填充菜单
        inflater.inflate(R.menu.pop_menu, popup.getMenu());
        //绑定菜单项的点击事件
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each known item shows at most one of the two input groups (account or static IP)
                // and sets type to match. An unknown id leaves type and both groups as they were,
                // but the title is still copied below.
                switch (item.getItemId()) {
                    case R.id.menu_one:
                        lineUser.setVisibility(View.GONE);
                        lineStartIp.setVisibility(View.GONE);
                        type = 1;
                        break;
                    case R.id.menu_two:
                        lineUser.setVisibility(View.VISIBLE);
                        lineStartIp.setVisibility(View.GONE);
                        type = 2;
                        break;
                    case R.id.menu_three:
                        lineUser.setVisibility(View.GONE);
                        lineStartIp.setVisibility(View.VISIBLE);
                        type = 3;
                        break;
                    default:
                        break;
                }
                // The mode field shows the chosen item's title, so what is displayed and type stay
                // in step for the three known items.
                editWlan.setText(item.getTitle());
                return true;
            }
        });
        editWlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                this.finish();
                break;
            case R.id.btn_skip:
                // Skipping stores DHCP and the skip flag "1" without looking at type or any field.
                SPUtils.getInstance().put(Constant.qkSkipWlan, "1");
                SPUtils.getInstance().put(Constant.qkNetType, "DHCP");
                MyActivityUtil.jumpActivity(this, ActivitySetWifi.class);
                break;
            case R.id.btn_next:
                // Only the fields for the current type are read. Preference keys for the other
                // modes keep whatever they held before.
                if (type == 2) {
                    String account = wlanAcc.getText().toString();
                    String passWord = wlanPass.getText().toString();
                    // The text is not trimmed, so an account or password made only of spaces
                    // passes this check.
                    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(passWord)) {
                        MyToastUtil.showShort(getString(R.string.input_complent));
                        return;
                    } else {
                        SPUtils.getInstance().put(Constant.qkNetType, "PPPoE");
                        SPUtils.getInstance().put(Constant.qkUserNameTwo, account);
                        SPUtils.getInstance().put(Constant.qkPassWordTwo, passWord);
                    }
                } else if (type == 3) {
                    String ip = editIp.getText().toString();
                    String mask = editMask.getText().toString();
                    String gate = editGate.getText().toString();
                    String oneDns = editPriDns.getText().toString();
                    String twoDns = editSedns.getText().toString();
                    // The secondary DNS is the one optional field in static mode.
                    if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(mask) || TextUtils.isEmpty(gate) || TextUtils.isEmpty(oneDns)) {
                        MyToastUtil.showShort(getString(R.string.input_complent));
                        return;
                    }
                    // Checks run in a fixed order: IP, mask, gateway, primary DNS, secondary DNS
                    // if given, then the subnet check. The first failure shows its own toast and
                    // returns, so nothing is saved from a partly valid form.
                    if (!IpV4Util.ipV4Validate(ip)) {
                        MyToastUtil.showShort(getString(R.string.ip_error));
                        return;
                    }

                    if (!JsonUtils.isMask(mask)) {
                        MyToastUtil.showShort(getString(R.string.ip_mash));
                        return;
                    }
                    if (!IpV4Util.ipV4Validate(gate)) {
                        MyToastUtil.showShort(getString(R.string.getway_error));
                        return;
                    }
                    if (!IpV4Util.ipV4Validate(oneDns)) {
                        MyToastUtil.showShort(getString(R.string.dns_error));
                        return;
                    }
                    if (!TextUtils.isEmpty(twoDns)) {
                        if (!IpV4Util.ipV4Validate(twoDns)) {
                            MyToastUtil.showShort(getString(R.string.bdns_error));
                            return;
                        }
                    }
                    // The last check hands ip, gate and mask to IpV4Util.checkSameSegment. It runs
                    // only after all three have passed their format checks.
                    if (!IpV4Util.checkSameSegment(ip, gate, mask)) {
                        MyToastUtil.showShort(getString(R.string.input_way));
                        return;
                    }
                    SPUtils.getInstance().put(Constant.qkNetType, "Static");
                    SPUtils.getInstance().put(Constant.qkipAddress, ip);
                    SPUtils.getInstance().put(Constant.qkMask, mask);
                    SPUtils.getInstance().put(Constant.qkGatWay, gate);
                    SPUtils.getInstance().put(Constant.qkoneDns, oneDns);
                    // twoDns is written even when empty, which replaces any secondary DNS saved
                    // earlier.
                    SPUtils.getInstance().put(Constant.qkTwoDns, twoDns);
                } else {
                    // Type 1, and any value other than 2 or 3, ends up here as DHCP.
                    SPUtils.getInstance().put(Constant.qkNetType, "DHCP");
                }

                // The skip flag "0" is only reached when the chosen mode's values were accepted
                // and stored. A failed check returns before this line and leaves the flag
                // unchanged.
                SPUtils.getInstance().put(Constant.qkSkipWlan, "0");
                MyActivityUtil.jumpActivity(this, ActivitySetWifi.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static so the next instance starts in automatic mode.
        type = 1;
    }
}
