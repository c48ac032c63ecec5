/*
 * Reads a mesh network's layout over a local socket and draws it as a fixed topology picture, with
 * the controller on top and up to four repeaters placed in one of the layout groups bound below.
 * After a short delay, initView calls connectIP. When the socket connects, the adapter sends a
 * GetmeshInfo request. onSocketReadResponse then parses the JSON reply into controller, routeList
 * and routeIntentList and calls setMeshRoute, which picks one group by counting links between MACs
 * and fills its node slots. isGetSuccess and isRetried are shared between each load and the
 * disconnect callback so that one silent reconnect can happen. Tapping a node opens a detail
 * screen for result, and its return reloads everything; onPause and onDestroy tear the socket
 * down.
 */
package com.lanrario.oversea;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonSyntaxException;
import com.lanrario.oversea.base.BaseActivity;
import com.lanrario.oversea.bean.MeshController;
import com.lanrario.oversea.bean.MeshRepeater;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.data.GetmeshInfo;
import com.lanrario.oversea.setting.ActivityRouteCongss;
import com.lanrario.oversea.setting.ActivityRouteMainDetais;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.oversea.util.JsonUtils;
import com.lanrario.oversea.util.MyActivityUtil;
import com.lanrario.oversea.util.MyToastUtil;
import com.lanrario.widget.LineLayoutImg;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that onClick can serve as the single ButterKnife click target
 * for the back button, the controller image and every node slot in every layout group.
 */
public class MeshActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Controller icon. setMeshRoute hides it at the start of each draw and setMainVisi shows it
     * again in every branch that draws a layout. Tapping it opens the controller detail screen.
     */
    @BindView(R.id.meshm_img)
    ImageView meshImg;
    /**
     * Title over the controller. onSocketReadResponse sets it to the controller's hostname, or to
     * its bridge MAC when the hostname is empty.
     */
    @BindView(R.id.meshm_name)
    TextView routeName;

    /**
     * Container for the whole topology. It is hidden when a Result -1 reply carries FailReason
     * -1016 or -1008, and made visible again by any other -1 reply.
     */
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindView(R.id.line)
    TextView line;
    //1層
    @BindView(R.id.line1)
    RelativeLayout line1;
    /**
     * line1 group: one repeater that reports the controller as its neighbour, shown in line11.
     * With zero repeaters, line11 is instead given the controller's own name.
     */
    @BindView(R.id.line11)
    LineLayoutImg line11;

    //2層
    @BindView(R.id.line2)
    RelativeLayout line2;
    /**
     * line2 group: a two-repeater chain. line21 is the upper node and line22 hangs below it.
     * setMeshRoute swaps the arrival order when the first repeater is not the controller's child.
     */
    @BindView(R.id.line21)
    LineLayoutImg line21;
    @BindView(R.id.line22)
    LineLayoutImg line22;

    //2_2層
    @BindView(R.id.line2_2)
    RelativeLayout line2_2;
    /**
     * line2_2 group: two repeaters that report the same neighbour, drawn side by side in arrival
     * order in line2_21 and line2_22.
     */
    @BindView(R.id.line2_21)
    LineLayoutImg line2_21;
    @BindView(R.id.line2_22)
    LineLayoutImg line2_22;

    //3層
    @BindView(R.id.line3)
    RelativeLayout line3;
    /**
     * line3 group: a three-repeater chain. line31 is the controller's only direct child, line32 is
     * the repeater that reports line31 as neighbour, and line33 is the remaining one.
     */
    @BindView(R.id.line31)
    LineLayoutImg line31;
    @BindView(R.id.line32)
    LineLayoutImg line32;
    @BindView(R.id.line33)
    LineLayoutImg line33;
    //3_2層
    @BindView(R.id.line3_2)
    RelativeLayout line3_2;
    /**
     * line3_2 group: one direct child in line3_21 with the other two in line3_22 and line3_23. It
     * is also chosen when neither of those two reports the direct child as neighbour.
     */
    @BindView(R.id.line3_21)
    LineLayoutImg line3_21;
    @BindView(R.id.line3_22)
    LineLayoutImg line3_22;
    @BindView(R.id.line3_23)
    LineLayoutImg line3_23;
    //3_3層
    @BindView(R.id.line3_3)
    RelativeLayout line3_3;
    /**
     * line3_3 group: two direct children in line3_31 and line3_32, plus a third repeater in
     * line3_33 that reports the first of them as neighbour.
     */
    @BindView(R.id.line3_31)
    LineLayoutImg line3_31;
    @BindView(R.id.line3_32)
    LineLayoutImg line3_32;
    @BindView(R.id.line3_33)
    LineLayoutImg line3_33;
    //3_4層
    @BindView(R.id.line3_4)
    RelativeLayout line3_4;
    /**
     * line3_4 group: two direct children, where the third repeater in line3_43 does not report the
     * first direct child as its neighbour.
     */
    @BindView(R.id.line3_41)
    LineLayoutImg line3_41;
    @BindView(R.id.line3_42)
    LineLayoutImg line3_42;
    @BindView(R.id.line3_43)
    LineLayoutImg line3_43;
    //3_5層
    @BindView(R.id.line3_5)
    RelativeLayout line3_5;
    /**
     * line3_5 group: all three repeaters report the controller as neighbour, filled in arrival
     * order.
     */
    @BindView(R.id.line3_51)
    LineLayoutImg line3_51;
    @BindView(R.id.line3_52)
    LineLayoutImg line3_52;
    @BindView(R.id.line3_53)
    LineLayoutImg line3_53;
    //4層
    @BindView(R.id.line4)
    RelativeLayout line4;
    /**
     * line4 group: four repeaters in a straight chain. line41 is the direct child and line42 is
     * its child. line43 is the leftover that names line42 as neighbour, and line44 is the last.
     */
    @BindView(R.id.line41)
    LineLayoutImg line41;
    @BindView(R.id.line42)
    LineLayoutImg line42;
    @BindView(R.id.line43)
    LineLayoutImg line43;
    @BindView(R.id.line44)
    LineLayoutImg line44;
    //4_2層
    @BindView(R.id.line4_2)
    RelativeLayout line4_2;
    /**
     * line4_2 group: one direct child (line4_21) and one child of it (line4_22), with the last two
     * in line4_23 and line4_24. It is chosen when both or neither of those two report line4_22 as
     * neighbour.
     */
    @BindView(R.id.line4_21)
    LineLayoutImg line4_21;
    @BindView(R.id.line4_22)
    LineLayoutImg line4_22;
    @BindView(R.id.line4_23)
    LineLayoutImg line4_23;
    @BindView(R.id.line4_24)
    LineLayoutImg line4_24;
    //4_3層
    @BindView(R.id.line4_3)
    RelativeLayout line4_3;
    /**
     * line4_3 group: one direct child (line4_31) with two children (line4_32, line4_33), and a
     * fourth repeater in line4_34 that reports line4_32 as its neighbour.
     */
    @BindView(R.id.line4_31)
    LineLayoutImg line4_31;
    @BindView(R.id.line4_32)
    LineLayoutImg line4_32;
    @BindView(R.id.line4_33)
    LineLayoutImg line4_33;
    @BindView(R.id.line4_34)
    LineLayoutImg line4_34;
    //4_4層
    @BindView(R.id.line4_4)
    RelativeLayout line4_4;
    /**
     * line4_4 group: the same shape as line4_3, except that the fourth repeater in line4_44 does
     * not report line4_42 as neighbour.
     */
    @BindView(R.id.line4_41)
    LineLayoutImg line4_41;
    @BindView(R.id.line4_42)
    LineLayoutImg line4_42;
    @BindView(R.id.line4_43)
    LineLayoutImg line4_43;
    @BindView(R.id.line4_44)
    LineLayoutImg line4_44;

    //4_5層
    @BindView(R.id.line4_5)
    RelativeLayout line4_5;
    /**
     * line4_5 group: one direct child (line4_51) whose three children fill line4_52 to line4_54 in
     * arrival order.
     */
    @BindView(R.id.line4_51)
    LineLayoutImg line4_51;
    @BindView(R.id.line4_52)
    LineLayoutImg line4_52;
    @BindView(R.id.line4_53)
    LineLayoutImg line4_53;
    @BindView(R.id.line4_54)
    LineLayoutImg line4_54;
    //4_6層
    @BindView(R.id.line4_6)
    RelativeLayout line4_6;
    /**
     * line4_6 group: two direct children (line4_61, line4_62), with both remaining repeaters
     * reporting the first of them as neighbour.
     */
    @BindView(R.id.line4_61)
    LineLayoutImg line4_61;
    @BindView(R.id.line4_62)
    LineLayoutImg line4_62;
    @BindView(R.id.line4_63)
    LineLayoutImg line4_63;
    @BindView(R.id.line4_64)
    LineLayoutImg line4_64;
    //4_7層
    @BindView(R.id.line4_7)
    RelativeLayout line4_7;
    /**
     * line4_7 group: two direct children (line4_71, line4_72), with both remaining repeaters
     * reporting the second of them as neighbour.
     */
    @BindView(R.id.line4_71)
    LineLayoutImg line4_71;
    @BindView(R.id.line4_72)
    LineLayoutImg line4_72;
    @BindView(R.id.line4_73)
    LineLayoutImg line4_73;
    @BindView(R.id.line4_74)
    LineLayoutImg line4_74;
    //4_8層
    @BindView(R.id.line4_8)
    RelativeLayout line4_8;
    /**
     * line4_8 group: two direct children that each have one child. line4_83 is always the child of
     * line4_81, and line4_84 the child of line4_82.
     */
    @BindView(R.id.line4_81)
    LineLayoutImg line4_81;
    @BindView(R.id.line4_82)
    LineLayoutImg line4_82;
    @BindView(R.id.line4_83)
    LineLayoutImg line4_83;
    @BindView(R.id.line4_84)
    LineLayoutImg line4_84;
    //4_9層
    @BindView(R.id.line4_9)
    RelativeLayout line4_9;
    /**
     * line4_9 group: two direct children, where the first (line4_91) carries a two-deep chain:
     * line4_93 below it and line4_94 below that. line4_92 has no children.
     */
    @BindView(R.id.line4_91)
    LineLayoutImg line4_91;
    @BindView(R.id.line4_92)
    LineLayoutImg line4_92;
    @BindView(R.id.line4_93)
    LineLayoutImg line4_93;
    @BindView(R.id.line4_94)
    LineLayoutImg line4_94;
    //4_10層
    @BindView(R.id.line_410)
    RelativeLayout line_410;
    /**
     * line_410 group: the mirror of line4_9. The chain line_4103 then line_4104 hangs below the
     * second direct child line_4102, and line_4101 has no children.
     */
    @BindView(R.id.line_4101)
    LineLayoutImg line_4101;
    @BindView(R.id.line_4102)
    LineLayoutImg line_4102;
    @BindView(R.id.line_4103)
    LineLayoutImg line_4103;
    @BindView(R.id.line_4104)
    LineLayoutImg line_4104;

    /**
     * li4 group: three direct children, with the fourth repeater (li44) reporting the first of
     * them (li41) as neighbour.
     */
    @BindView(R.id.li4)
    RelativeLayout li4;
    @BindView(R.id.li41)
    LineLayoutImg li41;
    @BindView(R.id.li42)
    LineLayoutImg li42;
    @BindView(R.id.li43)
    LineLayoutImg li43;
    @BindView(R.id.li44)
    LineLayoutImg li44;

    /**
     * lin4 group: three direct children, with the fourth repeater (lin44) reporting the second of
     * them (lin42) as neighbour.
     */
    @BindView(R.id.lin4)
    RelativeLayout lin4;
    @BindView(R.id.lin41)
    LineLayoutImg lin41;
    @BindView(R.id.lin42)
    LineLayoutImg lin42;
    @BindView(R.id.lin43)
    LineLayoutImg lin43;
    @BindView(R.id.lin44)
    LineLayoutImg lin44;

    /**
     * lln1 group: three direct children, with the fourth repeater (lln14) reporting the third of
     * them (lln13) as neighbour.
     */
    @BindView(R.id.lln1)
    RelativeLayout lln1;
    @BindView(R.id.lln11)
    LineLayoutImg lln11;
    @BindView(R.id.lln12)
    LineLayoutImg lln12;
    @BindView(R.id.lln13)
    LineLayoutImg lln13;
    @BindView(R.id.lln14)
    LineLayoutImg lln14;

    /**
     * l4 group: all four repeaters report the controller as neighbour, filled in arrival order.
     */
    @BindView((R.id.l4))
    RelativeLayout l4;
    @BindView(R.id.l41)
    LineLayoutImg l41;
    @BindView(R.id.l42)
    LineLayoutImg l42;
    @BindView(R.id.l43)
    LineLayoutImg l43;
    @BindView(R.id.l44)
    LineLayoutImg l44;


    /**
     * Supplies the layout that contains every topology group bound above; all of them start in
     * whatever visibility that layout gives them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mesh_layout;
    }

    /**
     * Controller parsed from the last reply whose Result is 0. It stays null until such a reply
     * arrives. setMeshRoute reads its mac1905 and hostname, and the controller image passes it on
     * when tapped.
     */
    MeshController controller;
    /**
     * Working list of the repeaters that report a neighbour. It is built fresh for each reply, and
     * setMeshRoute removes entries from it while matching layouts, so after drawing it no longer
     * holds every repeater.
     */
    public static List<MeshRepeater> routeList;//中继器相关
    /**
     * Emptied and refilled on every successful response, so it holds the repeaters of the last one.
     * It is static and is exposed through getList().
     */
    public static List<MeshRepeater> routeIntentList = new ArrayList<>();//中继器相关
    /**
     * Cleared by every connectIP and set as soon as any reply body is read, so that a later
     * disconnect counts as normal and does not trigger the silent reconnect.
     */
    boolean isGetSuccess;//返回有数据了
    /**
     * Set by the one reconnect after a disconnect before any response; reset where a load starts.
     */
    boolean isRetried;

    /**
     * Starts the first load. The loading dialog appears at once, and the Wi-Fi state is checked
     * only after 500 ms. With no Wi-Fi, the dialog closes and a network-failure toast appears, and
     * nothing is requested.
     */
    @Override
    public void initView() {
        // The dialog stays up through a silent reconnect and is closed by the read, the
        // connect-failure or the no-Wi-Fi path.
        DialogUtil.showLoading(this, getString(R.string.loading));
        new Handler().postDelayed(() -> {
            // isWIFIConnect is read once, when the delay ends; a change after that does not stop
            // the connect attempt.
            if (isWIFIConnect) {
                isRetried = false;
                connectIP();
            } else {
                DialogUtil.hindLoading();
                MyToastUtil.showShort(getString(R.string.network_fail));
            }
        }, 500);
    }


    /**
     * ButterKnife routes every id listed here to onClick. A slot added to the layout needs both an
     * entry in this list and a case in the switch, or tapping it does nothing.
     */
    @OnClick({R.id.mesh_back, R.id.meshm_img, R.id.line11, R.id.line21, R.id.line22,
            R.id.line2_21, R.id.line2_22, R.id.line31, R.id.line32, R.id.line33, R.id.line3_21, R.id.line3_22,
            R.id.line3_23, R.id.line3_31, R.id.line3_32, R.id.line3_33, R.id.line3_41, R.id.line3_42, R.id.line3_43, R.id.line3_51, R.id.line3_52, R.id.line3_53,
            R.id.line41, R.id.line42, R.id.line43, R.id.line44, R.id.line4_21, R.id.line4_22, R.id.line4_23, R.id.line4_24, R.id.line4_31,
            R.id.line4_32, R.id.line4_33, R.id.line4_34, R.id.line4_41, R.id.line4_42, R.id.line4_43, R.id.line4_44, R.id.line4_51, R.id.line4_52,
            R.id.line4_53, R.id.line4_54, R.id.line_4101, R.id.line_4102, R.id.line_4103, R.id.line_4104, R.id.lln11, R.id.lln12, R.id.lln13, R.id.lln14,
            R.id.line4_61, R.id.line4_62, R.id.line4_63, R.id.line4_64, R.id.line4_71, R.id.line4_72, R.id.line4_73, R.id.line4_74, R.id.line4_81, R.id.line4_82, R.id.line4_83, R.id.line4_84,
            R.id.line4_91, R.id.line4_92, R.id.line4_93, R.id.line4_94, R.id.li41, R.id.li42, R.id.li43, R.id.li44, R.id.lin41, R.id.lin42, R.id.lin43, R.id.lin44,
            R.id.l41, R.id.l42, R.id.l43, R.id.l44})
    @Override
    public void onClick(View v) {
        // A fresh Bundle per tap, so each case carries only its own "route" extra.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.mesh_back:
                this.finish();
                break;
            case R.id.meshm_img:
                // Passes the whole controller object as a Serializable. Before any Result 0 reply
                // has been read this is null.
                bundle.putSerializable("route", controller);
                // Every jump uses INTENT_CODE_ONE, which is what makes onActivityResult reload the
                // topology when the detail screen closes.
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteMainDetais.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line11://1层
                // Each node case passes only the slot's displayed name, which setMeshRoute set to
                // the hostname or, when that is empty, the bridge MAC. The detail screen receives
                // no other key for the node.
                bundle.putString("route", line11.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line21://2层
                bundle.putString("route", line21.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line22:
                bundle.putString("route", line22.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line2_21://2_2層
                bundle.putString("route", line2_21.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line2_22:
                bundle.putString("route", line2_22.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line31://3層
                bundle.putString("route", line31.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line32:
                bundle.putString("route", line32.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line33:
                bundle.putString("route", line33.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_21://3_2層
                bundle.putString("route", line3_21.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_22:
                bundle.putString("route", line3_22.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_23:
                bundle.putString("route", line3_23.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_31://3_3層
                bundle.putString("route", line3_31.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_32:
                bundle.putString("route", line3_32.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_33:
                bundle.putString("route", line3_33.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_41://3_4層
                bundle.putString("route", line3_41.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_42:
                bundle.putString("route", line3_42.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_43:
                bundle.putString("route", line3_43.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_51://3_5層
                bundle.putString("route", line3_51.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_52:
                bundle.putString("route", line3_52.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line3_53:
                bundle.putString("route", line3_53.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line41://4層
                bundle.putString("route", line41.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line42:
                bundle.putString("route", line42.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line43:
                bundle.putString("route", line43.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line44:
                bundle.putString("route", line44.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_21://4_2層
                bundle.putString("route", line4_21.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_22:
                bundle.putString("route", line4_22.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_23:
                bundle.putString("route", line4_23.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_24:
                bundle.putString("route", line4_24.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_31://4_3層
                bundle.putString("route", line4_31.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_32:
                bundle.putString("route", line4_32.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_33:
                bundle.putString("route", line4_33.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_34:
                bundle.putString("route", line4_34.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_41://4_4層
                bundle.putString("route", line4_41.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_42:
                bundle.putString("route", line4_42.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_43:
                bundle.putString("route", line4_43.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_44:
                bundle.putString("route", line4_44.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_51://4_5層
                bundle.putString("route", line4_51.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_52:
                bundle.putString("route", line4_52.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_53:
                bundle.putString("route", line4_53.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_54:
                bundle.putString("route", line4_54.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_61://4_6層
                bundle.putString("route", line4_61.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_62:
                bundle.putString("route", line4_62.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_63:
                bundle.putString("route", line4_63.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_64:
                bundle.putString("route", line4_64.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_71://4_7層
                bundle.putString("route", line4_71.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_72:
                bundle.putString("route", line4_72.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_73:
                bundle.putString("route", line4_73.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_74:
                bundle.putString("route", line4_74.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_81://4_8層
                bundle.putString("route", line4_81.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_82:
                bundle.putString("route", line4_82.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_83:
                bundle.putString("route", line4_83.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_84:
                bundle.putString("route", line4_84.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_91://4_9層
                bundle.putString("route", line4_91.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_92:
                bundle.putString("route", line4_92.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_93:
                bundle.putString("route", line4_93.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line4_94:
                bundle.putString("route", line4_94.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line_4101://4_10層
                bundle.putString("route", line_4101.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line_4102:
                bundle.putString("route", line_4102.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line_4103:
                bundle.putString("route", line_4103.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.line_4104:
                bundle.putString("route", line_4104.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            //li4 拓补图
            case R.id.li41:
                bundle.putString("route", li41.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.li42:
                bundle.putString("route", li42.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.li43:
                bundle.putString("route", li43.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.li44:
                bundle.putString("route", li44.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            //lin4
            case R.id.lin41:
                bundle.putString("route", lin41.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.lin42:
                bundle.putString("route", lin42.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.lin43:
                bundle.putString("route", lin43.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.lin44:
                bundle.putString("route", lin44.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            //lln1
            case R.id.lln11:
                bundle.putString("route", lln11.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.lln12:
                bundle.putString("route", lln12.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.lln13:
                bundle.putString("route", lln13.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.lln14:
                bundle.putString("route", lln14.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            //l4
            case R.id.l41:
                bundle.putString("route", l41.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.l42:
                bundle.putString("route", l42.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.l43:
                bundle.putString("route", l43.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;
            case R.id.l44:
                bundle.putString("route", l44.getName());
                MyActivityUtil.jumpActivityForResult(MeshActivity.this, ActivityRouteCongss.class, bundle, Constant.INTENT_CODE_ONE);
                break;

        }
    }

    /**
     * Shows the controller icon and title. Every branch of setMeshRoute that draws a layout calls
     * it, so a branch that matches nothing leaves the controller hidden as well.
     */
    private void setMainVisi() {
        meshImg.setVisibility(View.VISIBLE);
        routeName.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a new socket to the local IP on port 24680. It does not reconnect automatically;
     * onSocketDisconnection reconnects once if no response has arrived.
     */
    private void connectIP() {
        isGetSuccess = false;
        // The Handler binds to the calling thread's looper. connectIP is called from main-thread
        // handler posts and from adapter callbacks that already run there, so every socket event
        // reaches the adapter on the UI thread, where it can touch views.
        Handler handler = new Handler();
        // NoneReconnect keeps the library from reconnecting on its own, which leaves retries to
        // onSocketDisconnection. The connect attempt gives up after 5 seconds and reports through
        // onSocketConnectionFailed.
        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setConnectTimeoutSecond(5)
                .setReadPackageBytes(100)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    // Instead of running on the socket's own thread, each library callback is
                    // queued on handler.
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable action) {
                        handler.post(action);
                    }
                })
                .build();
        // Each call opens a new manager for the local address and Constant.PORT and replaces
        // mManager; onPause and onDestroy act on whichever manager is current.
        mManager = OkSocket.open(new ConnectionInfo(getLocalIpAddress(this), Constant.PORT)).option(options);
        // The adapter is registered before connect so that the success callback, which sends the
        // request, cannot be missed.
        mManager.registerReceiver(adapter);
        mManager.connect();
        AppLog.e("mManager  " + mManager);
    }

    /**
     * One listener object shared by every manager that connectIP opens; it drives a load from
     * connect through parsing to drawing.
     */
    private SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            super.onSocketConnectionSuccess(info, action);
            // The request is sent only after the socket reports a connection, and its reply is
            // handled in onSocketReadResponse.
            GetmeshInfo getMeshInfo = new GetmeshInfo();
            mManager.send(getMeshInfo);
            AppLog.e("ConnectionSuccess------ConnectionSuccess--- ");
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            super.onSocketDisconnection(info, action, e);
            // Retries once at once when no response has been read (another screen's connection may
            // have been open); a second such disconnect takes the connect-failure path.
            if (!isGetSuccess) {
                if (!isRetried) {
                    isRetried = true;
                    connectIP();
                } else {
                    // Routing the second early disconnect through the failure handler means the
                    // loading dialog is closed there too, instead of staying up.
                    onSocketConnectionFailed(info, action, e);
                }
            }
            AppLog.e("onSocketDisconnection------ConnectionSuccess--- ");
        }

        // Reached on a connect timeout or error, and from the second early disconnect. The loading
        // dialog always closes, but the toast appears only when Wi-Fi is reported down, so a
        // failure on working Wi-Fi closes the dialog without a message.
        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            super.onSocketConnectionFailed(info, action, e);
            DialogUtil.hindLoading();
            if (!isWIFIConnect) {
                MyToastUtil.showShort(getString(R.string.network_fail));
            }
            AppLog.e("ConnectionFailed -----------ConnectionFailed------");
        }

        // Handles the reply to GetmeshInfo on the UI thread. The body must contain the text Token,
        // or the token dialog is shown and nothing is parsed. Result then chooses the outcome: 0
        // draws the topology, -1 checks FailReason, and anything else shows the exit dialog.
        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            super.onSocketReadResponse(info, action, data);
            // Set before any check, so even a reply that fails the Token test or JSON parsing
            // counts as an answer and stops the disconnect retry.
            isGetSuccess = true;
            // The body bytes are decoded as UTF-8 into one string; the whole reply is expected in
            // a single read event.
            String response = new String(data.getBodyBytes(), Charset.forName("utf-8"));
            AppLog.e(" --组网Response " + response);
            // The loading dialog closes for every reply, before the Token test, so none of the
            // outcomes below needs to close it.
            DialogUtil.hindLoading();
            // A plain substring test on the raw body, not a JSON field lookup, so the text Token
            // anywhere in the reply passes it.
            if (!response.contains("Token")) {
                showDilaogToken(false);
                return;
            }
            try {
                JSONObject object = new JSONObject(response);
                // optString turns a missing Result into an empty string, which matches none of the
                // known values and ends in the exit dialog.
                String Result = object.optString("Result");
                if (Result.equals("0")) {  //组网状态
                    controller = JsonUtils.parse(object.optString("Controller"), MeshController.class);
                    // A reply without a controller can draw nothing; it fails like an unreadable one.
                    if (controller == null) {
                        MyToastUtil.showShort(getString(R.string.toast_fail));
                        return;
                    }
                    if (controller != null) {
                        // The title shows the hostname when it is set, and otherwise the
                        // controller's bridge MAC.
                        if (!TextUtils.isEmpty(controller.getHostname())) {
                            routeName.setText(controller.getHostname());
                        } else {
                            routeName.setText(controller.getMac_br0());
                        }
                    }
                    // Stores the controller's bridge MAC for other screens.
                    SPUtils.getInstance().put(Constant.mac_main, controller.getMac_br0());
                    // optJSONArray gives null when Repeater is absent or is not an array. That
                    // case and an empty array both leave the lists empty, which leads to the
                    // zero-repeater layout.
                    JSONArray array = object.optJSONArray("Repeater");
                    // routeList is replaced because setMeshRoute removes entries from it, while
                    // routeIntentList is cleared in place and keeps every linked repeater for
                    // getList.
                    routeList = new ArrayList<>();
                    routeIntentList.clear();
                    if (array != null && !array.toString().equals("[]")) {
                        for (int i = 0; i < array.length(); i++) {
                            MeshRepeater repeater = JsonUtils.parse(array.getJSONObject(i).toString(), MeshRepeater.class);
                            // Repeaters with an empty neighbour MAC are dropped, so setMeshRoute
                            // counts only linked ones and can call equals on their neighbour MACs.
                            // Example: three entries, one with an empty neighbour, give a count of
                            // 2 and one of the two-repeater layouts.
                            if (!TextUtils.isEmpty(repeater.getNeighbor_mac1905())) {
                                routeList.add(repeater);
                                routeIntentList.add(repeater);
                            }
                        }
                    }
                    // Drawing starts only after both lists are complete, and it needs this freshly
                    // built routeList because it removes entries as it matches.
                    setMeshRoute();
                } else if (Result.equals("-1")) {
                    String FailReason = object.optString("FailReason");
                    // These two reasons hide the whole topology area and show a no-model toast.
                    // Any other -1 reason shows the area again without a message and leaves the
                    // previous drawing as it was.
                    if (FailReason.equals("-1016") || FailReason.equals("-1008")) {
                        MyToastUtil.showShort(getString(R.string.no_mmodel));
                        rootView.setVisibility(View.GONE);
                    } else {
                        rootView.setVisibility(View.VISIBLE);
                    }
                } else if (Result.equals("-2")) {
                    // -2 and every unrecognised Result, the empty one included, lead to the same
                    // exit dialog.
                    showDialogExit();
                } else {
                    showDialogExit();
                }
            } catch (JSONException | JsonSyntaxException e) {
                e.printStackTrace();
                MyToastUtil.showShort(getString(R.string.toast_fail));
            }
        }

        // Called after the request bytes are written; it only logs.
        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            super.onSocketWriteResponse(info, action, data);
            AppLog.e("onSocketWriteResponse -----------ConnectionFailed------");
        }

    };

    // Picks the topology layout matching the repeaters and their neighbour links, then fills in the names
    private void setMeshRoute() {
        // The repeater count picks the outer case. Counts above four match no case and leave every
        // group hidden, the controller included. In every slot, the node's hostname is shown, or
        // its bridge MAC when the hostname is empty.
        int repeaterCount = routeList.size();
        AppLog.e("size-" + repeaterCount);
        // Direct children of the controller report this mac1905 as their Neighbor_mac1905.
        // Repeaters point at each other the same way, through their own getMac1905.
        String macController = controller.getMac1905();
        String host = controller.getHostname();
        // Hides what the last response drew, so a reload shows only the layout matched now.
        for (View group : new View[]{meshImg, routeName, line1, line2, line2_2, line3, line3_2, line3_3, line3_4, line3_5,
                line4, line4_2, line4_3, line4_4, line4_5, line4_6, line4_7, line4_8, line4_9, line_410, li4, lin4, lln1, l4}) {
            group.setVisibility(View.GONE);
        }
        switch (repeaterCount) {
            // No linked repeaters: only the controller icon and title become visible, and line11
            // is given the controller's hostname or bridge MAC.
            case 0: {
                setMainVisi();
                if (TextUtils.isEmpty(host)) {
                    line11.setName(controller.getMac_br0());
                } else {
                    line11.setName(host);
                }
                break;
            }
            case 1: {//1层
                // The single repeater is drawn only when it is the controller's own child. If its
                // neighbour is any other MAC, nothing at all is drawn, not even the controller.
                MeshRepeater meshRepeater1 = routeList.get(0);
                String hostname = routeList.get(0).getHostname();
                String neighborMac = meshRepeater1.getNeighbor_mac1905();
                if (macController.equals(neighborMac)) {
                    line1.setVisibility(View.VISIBLE);
                    setMainVisi();
                    if (TextUtils.isEmpty(hostname)) {
                        line11.setName(meshRepeater1.getMac_br0());
                    } else {
                        line11.setName(hostname);
                    }
                }
                break;
            }
            case 2: {//2层
                MeshRepeater meshRepeater_21 = routeList.get(0);
                MeshRepeater meshRepeater_22 = routeList.get(1);
                String hostm1 = meshRepeater_21.getHostname();
                String hostm2 = meshRepeater_22.getHostname();
                String neighborMac1 = meshRepeater_21.getNeighbor_mac1905();
                String neighborMac2 = meshRepeater_22.getNeighbor_mac1905();
                // Equal neighbour MACs mean both hang off the same node, so they are drawn side by
                // side. Example: both report the controller's MAC, so the first goes in line2_21
                // and the second in line2_22.
                if (neighborMac1.equals(neighborMac2)) {
                    line2_2.setVisibility(View.VISIBLE);//2_2
                    setMainVisi();
                    if (TextUtils.isEmpty(hostm1)) {
                        line2_21.setName(meshRepeater_21.getMac_br0());
                    } else {
                        line2_21.setName(hostm1);
                    }
                    if (TextUtils.isEmpty(hostm2)) {
                        line2_22.setName(meshRepeater_22.getMac_br0());
                    } else {
                        line2_22.setName(hostm2);
                    }
                    break;
                } else if (macController.equals(neighborMac1)) {
                    // The first repeater is the controller's child, so it takes the upper slot
                    // line21 and the second, taken to hang below it, takes line22.
                    line2.setVisibility(View.VISIBLE);//2
                    setMainVisi();
                    if (TextUtils.isEmpty(hostm1)) {
                        line21.setName(meshRepeater_21.getMac_br0());
                    } else {
                        line21.setName(hostm1);
                    }
                    if (TextUtils.isEmpty(hostm2)) {
                        line22.setName(meshRepeater_22.getMac_br0());
                    } else {
                        line22.setName(hostm2);
                    }
                    break;

                } else {
                    // Otherwise the order is swapped, putting the second repeater in line21 and
                    // the first in line22. Example: the first reports the second as its neighbour
                    // and the second reports the controller, so the second is drawn on top.
                    line2.setVisibility(View.VISIBLE);//2
                    setMainVisi();
                    if (TextUtils.isEmpty(hostm1)) {
                        line22.setName(meshRepeater_21.getMac_br0());
                    } else {
                        line22.setName(hostm1);
                    }
                    if (TextUtils.isEmpty(hostm2)) {
                        line21.setName(meshRepeater_22.getMac_br0());
                    } else {
                        line21.setName(hostm2);
                    }
                    break;
                }
            }
            case 3: {//3层
                // Three repeaters are first split by how many report the controller directly; the
                // links among the rest then choose among five layouts.
                int directCount = 0;
                List<MeshRepeater> directChildren = new ArrayList<>();
                for (int i = 0; i < routeList.size(); i++) {
                    String neighborMac = routeList.get(i).getNeighbor_mac1905();
                    if (macController.equals(neighborMac)) {
                        directChildren.add(routeList.get(i));
                        directCount++;
                    }
                }
                // One direct child: it is removed from routeList so that the other two sit at
                // indexes 0 and 1 for the checks below.
                if (directCount == 1) {//一层
                    MeshRepeater meshRepeater31_1 = directChildren.get(0);

                    routeList.remove(meshRepeater31_1);
                    MeshRepeater meshRepeater31_2 = routeList.get(0);
                    MeshRepeater meshRepeater31_3 = routeList.get(1);

                    String hostm1 = meshRepeater31_1.getHostname();
                    String hostm2 = meshRepeater31_2.getHostname();
                    String hostm3 = meshRepeater31_3.getHostname();
                    String neighborMac1 = meshRepeater31_2.getNeighbor_mac1905();
                    String neighborMac2 = meshRepeater31_3.getNeighbor_mac1905();
                    // The remaining two are tested against the direct child's MAC. If both report
                    // it, it has two children (line3_2). If only the first does, the three form a
                    // chain with the first in line32 and the second in line33.
                    if (meshRepeater31_1.getMac1905().equals(neighborMac1)) {
                        if (meshRepeater31_1.getMac1905().equals(neighborMac2)) {//3_2层
                            line3_2.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(hostm1)) {
                                line3_21.setName(meshRepeater31_1.getMac_br0());
                            } else {
                                line3_21.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line3_22.setName(meshRepeater31_2.getMac_br0());
                            } else {
                                line3_22.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm3)) {
                                line3_23.setName(meshRepeater31_3.getMac_br0());
                            } else {
                                line3_23.setName(hostm3);
                            }
                        } else {//3层
                            line3.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(hostm1)) {
                                line31.setName(meshRepeater31_1.getMac_br0());
                            } else {
                                line31.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line32.setName(meshRepeater31_2.getMac_br0());
                            } else {
                                line32.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm3)) {
                                line33.setName(meshRepeater31_3.getMac_br0());
                            } else {
                                line33.setName(hostm3);
                            }
                        }
                    } else if (meshRepeater31_1.getMac1905().equals(neighborMac2)) {//3层
                        // Only the second reports the direct child, so the pair is swapped: the
                        // second goes in the middle slot line32 and the first in line33.
                        line3.setVisibility(View.VISIBLE);
                        setMainVisi();
                        if (TextUtils.isEmpty(hostm1)) {
                            line31.setName(meshRepeater31_1.getMac_br0());
                        } else {
                            line31.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            line33.setName(meshRepeater31_2.getMac_br0());
                        } else {
                            line33.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            line32.setName(meshRepeater31_3.getMac_br0());
                        } else {
                            line32.setName(hostm3);
                        }
                    } else {//3_2层
                        // Neither remaining repeater reports the direct child, and the same
                        // two-children layout is used as when both do.
                        line3_2.setVisibility(View.VISIBLE);
                        setMainVisi();
                        if (TextUtils.isEmpty(hostm1)) {
                            line3_21.setName(meshRepeater31_1.getMac_br0());
                        } else {
                            line3_21.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            line3_22.setName(meshRepeater31_2.getMac_br0());
                        } else {
                            line3_22.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            line3_23.setName(meshRepeater31_3.getMac_br0());
                        } else {
                            line3_23.setName(hostm3);
                        }
                    }
                } else if (directCount == 2) {
                    // Two direct children, kept in arrival order. After both are removed, the only
                    // other repeater is at index 0.
                    MeshRepeater meshRepeater32_1 = directChildren.get(0);
                    MeshRepeater meshRepeater32_2 = directChildren.get(1);

                    routeList.remove(meshRepeater32_1);
                    routeList.remove(meshRepeater32_2);
                    MeshRepeater meshRepeater32_3 = routeList.get(0);
                    String hostm1 = meshRepeater32_1.getHostname();
                    String hostm2 = meshRepeater32_2.getHostname();
                    String hostm3 = meshRepeater32_3.getHostname();
                    // Only the first direct child is tested as the third repeater's parent. A
                    // match gives line3_3; anything else, including the second direct child as
                    // parent, gives line3_4.
                    if (meshRepeater32_1.getMac1905().equals(meshRepeater32_3.getNeighbor_mac1905())) {//3_3
                        line3_3.setVisibility(View.VISIBLE);
                        setMainVisi();
                        if (TextUtils.isEmpty(hostm1)) {
                            line3_31.setName(meshRepeater32_1.getMac_br0());
                        } else {
                            line3_31.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            line3_32.setName(meshRepeater32_2.getMac_br0());
                        } else {
                            line3_32.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            line3_33.setName(meshRepeater32_3.getMac_br0());
                        } else {
                            line3_33.setName(hostm3);
                        }
                    } else {//3_4
                        line3_4.setVisibility(View.VISIBLE);
                        setMainVisi();
                        if (TextUtils.isEmpty(hostm1)) {
                            line3_41.setName(meshRepeater32_1.getMac_br0());
                        } else {
                            line3_41.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            line3_42.setName(meshRepeater32_2.getMac_br0());
                        } else {
                            line3_42.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            line3_43.setName(meshRepeater32_3.getMac_br0());
                        } else {
                            line3_43.setName(hostm3);
                        }
                    }
                } else if (directCount == 3) {//3_5
                    // All three are direct children, so no further matching is needed and
                    // routeList is not trimmed.
                    MeshRepeater meshRepeater33_1 = directChildren.get(0);
                    MeshRepeater meshRepeater33_2 = directChildren.get(1);
                    MeshRepeater meshRepeater33_3 = directChildren.get(2);
                    String hostm1 = meshRepeater33_1.getHostname();
                    String hostm2 = meshRepeater33_2.getHostname();
                    String hostm3 = meshRepeater33_3.getHostname();
                    line3_5.setVisibility(View.VISIBLE);
                    setMainVisi();
                    if (TextUtils.isEmpty(hostm1)) {
                        line3_51.setName(meshRepeater33_1.getMac_br0());
                    } else {
                        line3_51.setName(hostm1);
                    }

                    if (TextUtils.isEmpty(hostm2)) {
                        line3_52.setName(meshRepeater33_2.getMac_br0());
                    } else {
                        line3_52.setName(hostm2);
                    }
                    if (TextUtils.isEmpty(hostm3)) {
                        line3_53.setName(meshRepeater33_3.getMac_br0());
                    } else {
                        line3_53.setName(hostm3);
                    }
                }
                // A directCount of zero matches no branch here and leaves every group hidden.
                break;
            }
            case 4: {//4层
                // Four repeaters are counted the same way, and each count of direct children then
                // leads into its own set of deeper checks.
                int directCount = 0;
                List<MeshRepeater> directChildren = new ArrayList<>();
                for (int i = 0; i < routeList.size(); i++) {
                    String neighborMac = routeList.get(i).getNeighbor_mac1905();
                    if (macController.equals(neighborMac)) {
                        directChildren.add(routeList.get(i));
                        directCount++;
                    }
                }
                // With one direct child, its own children among the other three are counted next.
                // A count of zero matches no branch and draws nothing.
                if (directCount == 1) {//一层
                    MeshRepeater meshRepeater41_1 = directChildren.get(0);
                    List<MeshRepeater> grandchildren = new ArrayList<>();
                    routeList.remove(meshRepeater41_1);
                    int grandchildCount = 0;
                    for (int i = 0; i < routeList.size(); i++) {
                        if (meshRepeater41_1.getMac1905().equals(routeList.get(i).getNeighbor_mac1905())) {
                            grandchildren.add(routeList.get(i));
                            grandchildCount++;
                        }
                    }
                    if (grandchildCount == 1) {
                        MeshRepeater meshRepeater41_2 = grandchildren.get(0);
                        // One grandchild: after removing it, the last two sit at indexes 0 and 1
                        // and are matched against it, like the three-repeater chain case one level
                        // deeper.
                        routeList.remove(meshRepeater41_2);
                        MeshRepeater meshRepeater41_3 = routeList.get(0);
                        MeshRepeater meshRepeater41_4 = routeList.get(1);
                        String hostm1 = meshRepeater41_3.getHostname();
                        String hostm2 = meshRepeater41_4.getHostname();
                        String neighborMac1 = meshRepeater41_3.getNeighbor_mac1905();
                        String neighborMac2 = meshRepeater41_4.getNeighbor_mac1905();
                        // Both remaining report the grandchild: line4_2 with them side by side.
                        // Only the first does: the straight chain line4 in arrival order.
                        if (meshRepeater41_2.getMac1905().equals(neighborMac1)) {
                            if (meshRepeater41_2.getMac1905().equals(neighborMac2)) {//4_2
                                line4_2.setVisibility(View.VISIBLE);
                                setMainVisi();
                                if (TextUtils.isEmpty(meshRepeater41_1.getHostname())) {
                                    line4_21.setName(meshRepeater41_1.getMac_br0());
                                } else {
                                    line4_21.setName(meshRepeater41_1.getHostname());
                                }
                                if (TextUtils.isEmpty(meshRepeater41_2.getHostname())) {
                                    line4_22.setName(meshRepeater41_2.getMac_br0());
                                } else {
                                    line4_22.setName(meshRepeater41_2.getHostname());
                                }
                                if (TextUtils.isEmpty(hostm1)) {
                                    line4_23.setName(meshRepeater41_3.getMac_br0());
                                } else {
                                    line4_23.setName(hostm1);
                                }
                                if (TextUtils.isEmpty(hostm2)) {
                                    line4_24.setName(meshRepeater41_4.getMac_br0());
                                } else {
                                    line4_24.setName(hostm2);
                                }

                            } else {//4
                                line4.setVisibility(View.VISIBLE);
                                setMainVisi();
                                if (TextUtils.isEmpty(meshRepeater41_1.getHostname())) {
                                    line41.setName(meshRepeater41_1.getMac_br0());
                                } else {
                                    line41.setName(meshRepeater41_1.getHostname());
                                }
                                if (TextUtils.isEmpty(meshRepeater41_2.getHostname())) {
                                    line42.setName(meshRepeater41_2.getMac_br0());
                                } else {
                                    line42.setName(meshRepeater41_2.getHostname());
                                }
                                if (TextUtils.isEmpty(hostm1)) {
                                    line43.setName(meshRepeater41_3.getMac_br0());
                                } else {
                                    line43.setName(hostm1);
                                }
                                if (TextUtils.isEmpty(hostm2)) {
                                    line44.setName(meshRepeater41_4.getMac_br0());
                                } else {
                                    line44.setName(hostm2);
                                }

                            }
                        } else if (meshRepeater41_2.getMac1905().equals(neighborMac2)) {//4
                            // Only the second reports the grandchild, so the pair swaps: the
                            // second takes line43 and the first takes line44.
                            line4.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater41_1.getHostname())) {
                                line41.setName(meshRepeater41_1.getMac_br0());
                            } else {
                                line41.setName(meshRepeater41_1.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater41_2.getHostname())) {
                                line42.setName(meshRepeater41_2.getMac_br0());
                            } else {
                                line42.setName(meshRepeater41_2.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line44.setName(meshRepeater41_3.getMac_br0());
                            } else {
                                line44.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line43.setName(meshRepeater41_4.getMac_br0());
                            } else {
                                line43.setName(hostm2);
                            }
                        } else {//4_2
                            // Neither remaining repeater reports the grandchild, and the same
                            // layout is used as when both do.
                            line4_2.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater41_1.getHostname())) {
                                line4_21.setName(meshRepeater41_1.getMac_br0());
                            } else {
                                line4_21.setName(meshRepeater41_1.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater41_2.getHostname())) {
                                line4_22.setName(meshRepeater41_2.getMac_br0());
                            } else {
                                line4_22.setName(meshRepeater41_2.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_23.setName(meshRepeater41_3.getMac_br0());
                            } else {
                                line4_23.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_24.setName(meshRepeater41_4.getMac_br0());
                            } else {
                                line4_24.setName(hostm2);
                            }
                        }
                    } else if (grandchildCount == 2) {//4_3
                        // Two grandchildren. The fourth repeater is compared only with the first
                        // of them: line4_3 if it is that one's child, line4_4 for any other
                        // neighbour.
                        MeshRepeater meshRepeater42_1 = grandchildren.get(0);
                        MeshRepeater meshRepeater42_2 = grandchildren.get(1);
                        String hostm1 = meshRepeater42_1.getHostname();
                        String hostm2 = meshRepeater42_2.getHostname();
                        routeList.remove(meshRepeater42_1);
                        routeList.remove(meshRepeater42_2);
                        MeshRepeater meshRepeater42_3 = routeList.get(0);
                        String hostm3 = meshRepeater42_3.getHostname();
                        if (meshRepeater42_1.getMac1905().equals(meshRepeater42_3.getNeighbor_mac1905())) {
                            line4_3.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater41_1.getHostname())) {
                                line4_31.setName(meshRepeater41_1.getMac_br0());
                            } else {
                                line4_31.setName(meshRepeater41_1.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_32.setName(meshRepeater42_1.getMac_br0());
                            } else {
                                line4_32.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_33.setName(meshRepeater42_2.getMac_br0());
                            } else {
                                line4_33.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm3)) {
                                line4_34.setName(meshRepeater42_3.getMac_br0());
                            } else {
                                line4_34.setName(hostm3);
                            }
                        } else {//4_4
                            line4_4.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater41_1.getHostname())) {
                                line4_41.setName(meshRepeater41_1.getMac_br0());
                            } else {
                                line4_41.setName(meshRepeater41_1.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_42.setName(meshRepeater42_1.getMac_br0());
                            } else {
                                line4_42.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_43.setName(meshRepeater42_2.getMac_br0());
                            } else {
                                line4_43.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm3)) {
                                line4_44.setName(meshRepeater42_3.getMac_br0());
                            } else {
                                line4_44.setName(hostm3);
                            }

                        }
                    } else if (grandchildCount == 3) {//4_5
                        // Three grandchildren all under the single direct child: no further
                        // matching is needed, so they fill the slots in arrival order.
                        line4_5.setVisibility(View.VISIBLE);
                        setMainVisi();
                        MeshRepeater meshRepeater4 = grandchildren.get(0);
                        MeshRepeater meshRepeater41 = grandchildren.get(1);
                        MeshRepeater meshRepeater4_2 = grandchildren.get(2);
                        String hostm1 = meshRepeater4.getHostname();
                        String hostm2 = meshRepeater41.getHostname();
                        String hostm3 = meshRepeater4_2.getHostname();


                        if (TextUtils.isEmpty(meshRepeater41_1.getHostname())) {
                            line4_51.setName(meshRepeater41_1.getMac_br0());
                        } else {
                            line4_51.setName(meshRepeater41_1.getHostname());
                        }
                        if (TextUtils.isEmpty(hostm1)) {
                            line4_52.setName(meshRepeater4.getMac_br0());
                        } else {
                            line4_52.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            line4_53.setName(meshRepeater41.getMac_br0());
                        } else {
                            line4_53.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            line4_54.setName(meshRepeater4_2.getMac_br0());
                        } else {
                            line4_54.setName(hostm3);
                        }
                    }
                } else if (directCount == 2) {
                    // Two direct children, here A and B in directChildren order. Example: with
                    // controller C, A and B report C, X reports A and Y reports B, giving line4_8
                    // with A, B, X and Y in slots 81 to 84.
                    MeshRepeater meshRepeater3 = directChildren.get(0);
                    MeshRepeater meshRepeater4 = directChildren.get(1);

                    routeList.remove(meshRepeater3);
                    routeList.remove(meshRepeater4);

                    // X and Y are the two leftovers in arrival order, and their neighbour MACs
                    // pick one of five layouts.
                    MeshRepeater meshRepeater5 = routeList.get(0);
                    MeshRepeater meshRepeater6 = routeList.get(1);
                    String hostm1 = meshRepeater5.getHostname();
                    String hostm2 = meshRepeater6.getHostname();

                    String neighborMac1 = meshRepeater5.getNeighbor_mac1905();
                    String neighborMac2 = meshRepeater6.getNeighbor_mac1905();

                    // X and Y share a parent. Under A this gives line4_6, under B line4_7, and any
                    // other shared parent draws nothing.
                    if (neighborMac1.equals(neighborMac2)) {
                        if (meshRepeater3.getMac1905().equals(neighborMac1)) {//4_6
                            line4_6.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line4_61.setName(meshRepeater3.getMac_br0());
                            } else {
                                line4_61.setName(meshRepeater3.getHostname());
                            }

                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line4_62.setName(meshRepeater4.getMac_br0());
                            } else {
                                line4_62.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_63.setName(meshRepeater5.getMac_br0());
                            } else {
                                line4_63.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_64.setName(meshRepeater6.getMac_br0());
                            } else {
                                line4_64.setName(hostm2);
                            }
                        } else if (meshRepeater4.getMac1905().equals(neighborMac1)) {//4_7
                            line4_7.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line4_71.setName(meshRepeater3.getMac_br0());
                            } else {
                                line4_71.setName(meshRepeater3.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line4_72.setName(meshRepeater4.getMac_br0());
                            } else {
                                line4_72.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_73.setName(meshRepeater5.getMac_br0());
                            } else {
                                line4_73.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_74.setName(meshRepeater6.getMac_br0());
                            } else {
                                line4_74.setName(hostm2);
                            }
                        }
                    } else if (meshRepeater3.getMac1905().equals(neighborMac1)) {
                        // X reports A. If Y reports B, each direct child holds one child
                        // (line4_8). If Y reports X, the chain goes under A (line4_9). Any other
                        // parent for Y draws nothing.
                        if (meshRepeater4.getMac1905().equals(neighborMac2)) {//4_8
                            line4_8.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line4_81.setName(meshRepeater3.getMac_br0());
                            } else {
                                line4_81.setName(meshRepeater3.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line4_82.setName(meshRepeater4.getMac_br0());
                            } else {
                                line4_82.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_83.setName(meshRepeater5.getMac_br0());
                            } else {
                                line4_83.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_84.setName(meshRepeater6.getMac_br0());
                            } else {
                                line4_84.setName(hostm2);
                            }
                        } else if (meshRepeater5.getMac1905().equals(neighborMac2)) {//line4_9
                            line4_9.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line4_91.setName(meshRepeater3.getMac_br0());
                            } else {
                                line4_91.setName(meshRepeater3.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line4_92.setName(meshRepeater4.getMac_br0());
                            } else {
                                line4_92.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_93.setName(meshRepeater5.getMac_br0());
                            } else {
                                line4_93.setName(hostm1);
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_94.setName(meshRepeater6.getMac_br0());
                            } else {
                                line4_94.setName(hostm2);
                            }
                        }
                    } else if (meshRepeater4.getMac1905().equals(neighborMac1)) {
                        // X reports B and Y reports A: still line4_8, but Y goes in line4_83 under
                        // A and X in line4_84 under B, so each slot keeps its parent.
                        if (meshRepeater3.getMac1905().equals(neighborMac2)) {//4_8
                            line4_8.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line4_81.setName(meshRepeater3.getMac_br0());
                            } else {
                                line4_81.setName(meshRepeater3.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line4_82.setName(meshRepeater4.getMac_br0());
                            } else {
                                line4_82.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_83.setName(meshRepeater6.getMac_br0());
                            } else {
                                line4_83.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_84.setName(meshRepeater5.getMac_br0());
                            } else {
                                line4_84.setName(hostm1);
                            }
                        } else if (meshRepeater5.getMac1905().equals(neighborMac2)) {  //4_10
                            // X reports B and Y reports X: the chain goes under B in line_410,
                            // with X in line_4103 and Y in line_4104.
                            line_410.setVisibility(View.VISIBLE);
                            setMainVisi();

                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line_4101.setName(meshRepeater3.getMac_br0());
                            } else {
                                line_4101.setName(meshRepeater3.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line_4102.setName(meshRepeater4.getMac_br0());
                            } else {
                                line_4102.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line_4104.setName(meshRepeater6.getMac_br0());
                            } else {
                                line_4104.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line_4103.setName(meshRepeater5.getMac_br0());
                            } else {
                                line_4103.setName(hostm1);
                            }
                        }
                    } else if (meshRepeater6.getMac1905().equals(neighborMac1)) {
                        // X reports Y. If Y reports A, line4_9 is drawn with Y in the middle slot
                        // line4_93 and X last. If Y reports B, line_410 is drawn with Y in
                        // line_4103 and X in line_4104.
                        if (meshRepeater3.getMac1905().equals(neighborMac2)) {//line4_9
                            line4_9.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line4_91.setName(meshRepeater3.getMac_br0());
                            } else {
                                line4_91.setName(meshRepeater3.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line4_92.setName(meshRepeater4.getMac_br0());
                            } else {
                                line4_92.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line4_93.setName(meshRepeater6.getMac_br0());
                            } else {
                                line4_93.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line4_94.setName(meshRepeater5.getMac_br0());
                            } else {
                                line4_94.setName(hostm1);
                            }
                        } else if (meshRepeater4.getMac1905().equals(neighborMac2)) {//4_10

                            line_410.setVisibility(View.VISIBLE);
                            setMainVisi();
                            if (TextUtils.isEmpty(meshRepeater3.getHostname())) {
                                line_4101.setName(meshRepeater3.getMac_br0());
                            } else {
                                line_4101.setName(meshRepeater3.getHostname());
                            }
                            if (TextUtils.isEmpty(meshRepeater4.getHostname())) {
                                line_4102.setName(meshRepeater4.getMac_br0());
                            } else {
                                line_4102.setName(meshRepeater4.getHostname());
                            }
                            if (TextUtils.isEmpty(hostm2)) {
                                line_4103.setName(meshRepeater6.getMac_br0());
                            } else {
                                line_4103.setName(hostm2);
                            }
                            if (TextUtils.isEmpty(hostm1)) {
                                line_4104.setName(meshRepeater5.getMac_br0());
                            } else {
                                line_4104.setName(hostm1);
                            }
                        }
                    }
                } else if (directCount == 3) {
                    // Three direct children in arrival order; the neighbour of the fourth repeater
                    // decides which of them is drawn as its parent.
                    MeshRepeater meshRepeater7 = directChildren.get(0);
                    MeshRepeater meshRepeater8 = directChildren.get(1);
                    MeshRepeater meshRepeater9 = directChildren.get(2);

                    String hostm1 = meshRepeater7.getHostname();
                    String hostm2 = meshRepeater8.getHostname();
                    String hostm3 = meshRepeater9.getHostname();

                    // After the three are removed, the fourth repeater is the only entry left, at
                    // index 0.
                    routeList.remove(meshRepeater7);
                    routeList.remove(meshRepeater8);
                    routeList.remove(meshRepeater9);
                    MeshRepeater meshRepeater10 = routeList.get(0);
                    String hostm4 = meshRepeater10.getHostname();
                    String neighborMac2 = meshRepeater10.getNeighbor_mac1905();
                    // Fourth under the first direct child gives li4, under the second lin4, under
                    // the third lln1. Any other neighbour draws nothing.
                    if (meshRepeater7.getMac1905().equals(neighborMac2)) {  //li4
                        li4.setVisibility(View.VISIBLE);
                        setMainVisi();
                        if (TextUtils.isEmpty(hostm1)) {
                            li41.setName(meshRepeater7.getMac_br0());
                        } else {
                            li41.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            li42.setName(meshRepeater8.getMac_br0());
                        } else {
                            li42.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            li43.setName(meshRepeater9.getMac_br0());
                        } else {
                            li43.setName(hostm3);
                        }
                        if (TextUtils.isEmpty(hostm4)) {
                            li44.setName(meshRepeater10.getMac_br0());
                        } else {
                            li44.setName(hostm4);
                        }
                    } else if (meshRepeater8.getMac1905().equals(neighborMac2)) { //lin4
                        lin4.setVisibility(View.VISIBLE);
                        setMainVisi();
                        if (TextUtils.isEmpty(hostm1)) {
                            lin41.setName(meshRepeater7.getMac_br0());
                        } else {
                            lin41.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            lin42.setName(meshRepeater8.getMac_br0());
                        } else {
                            lin42.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            lin43.setName(meshRepeater9.getMac_br0());
                        } else {
                            lin43.setName(hostm3);
                        }
                        if (TextUtils.isEmpty(hostm4)) {
                            lin44.setName(meshRepeater10.getMac_br0());
                        } else {
                            lin44.setName(hostm4);
                        }
                    } else if (meshRepeater9.getMac1905().equals(neighborMac2)) {  //lln1
                        lln1.setVisibility(View.VISIBLE);
                        setMainVisi();
                        if (TextUtils.isEmpty(hostm1)) {
                            lln11.setName(meshRepeater7.getMac_br0());
                        } else {
                            lln11.setName(hostm1);
                        }
                        if (TextUtils.isEmpty(hostm2)) {
                            lln12.setName(meshRepeater8.getMac_br0());
                        } else {
                            lln12.setName(hostm2);
                        }
                        if (TextUtils.isEmpty(hostm3)) {
                            lln13.setName(meshRepeater9.getMac_br0());
                        } else {
                            lln13.setName(hostm3);
                        }
                        if (TextUtils.isEmpty(hostm4)) {
                            lln14.setName(meshRepeater10.getMac_br0());
                        } else {
                            lln14.setName(hostm4);
                        }
                    }
                } else if (directCount == 4) {
                    // All four report the controller, so l4 is filled in arrival order without
                    // further checks.
                    l4.setVisibility(View.VISIBLE);//4
                    setMainVisi();
                    MeshRepeater meshRepeater11 = directChildren.get(0);
                    MeshRepeater meshRepeater12 = directChildren.get(1);
                    MeshRepeater meshRepeater13 = directChildren.get(2);
                    MeshRepeater meshRepeater14 = directChildren.get(3);
                    String hostm1 = meshRepeater11.getHostname();
                    String hostm2 = meshRepeater12.getHostname();
                    String hostm3 = meshRepeater13.getHostname();
                    String hostm4 = meshRepeater14.getHostname();


                    if (TextUtils.isEmpty(hostm1)) {
                        l41.setName(meshRepeater11.getMac_br0());
                    } else {
                        l41.setName(hostm1);
                    }
                    if (TextUtils.isEmpty(hostm2)) {
                        l42.setName(meshRepeater12.getMac_br0());
                    } else {
                        l42.setName(hostm2);
                    }
                    if (TextUtils.isEmpty(hostm3)) {
                        l43.setName(meshRepeater13.getMac_br0());
                    } else {
                        l43.setName(hostm3);
                    }
                    if (TextUtils.isEmpty(hostm4)) {
                        l44.setName(meshRepeater14.getMac_br0());
                    } else {
                        l44.setName(hostm4);
                    }
                }
                // A directCount of zero in the four-repeater case matches no branch and leaves
                // every group hidden.
                break;
            }
        }
    }

    /**
     * Runs whenever the screen leaves the foreground, including when a detail screen opens. The
     * socket is closed and the adapter detached, and mManager is set to null so that onDestroy
     * skips the same work.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
            mManager = null;
        }
    }

    /**
     * The same teardown as onPause; it finds mManager null when onPause has already run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mManager != null) {
            mManager.disconnect();
            mManager.unRegisterReceiver(adapter);
            mManager = null;
        }
    }

    /**
     * Any return from a screen opened with INTENT_CODE_ONE reloads the topology, whatever
     * resultCode and data hold. onPause has already dropped the old socket by then.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.INTENT_CODE_ONE) {
            // After 300 ms the loading dialog is shown again and a new load starts with the retry
            // allowance reset. Unlike initView, this path does not check Wi-Fi first.
            new Handler().postDelayed(() -> {
                DialogUtil.showLoading(MeshActivity.this, getString(R.string.loading));
                isRetried = false;
                connectIP();
                AppLog.e("onActivityResult");
            }, 300);
        }
    }

    /**
     * Returns the static repeater list of the last response itself, not a copy.
     */
    public static List<MeshRepeater> getList() {
        // Holds the linked repeaters of the last Result 0 reply; replies with any other Result
        // leave it unchanged.
        return routeIntentList;
    }

}
