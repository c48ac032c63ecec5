/*
 * Tests of MeshActivity, which draws the router's mesh topology as a controller tile and satellite
 * tiles, and of the detail and rename screens it leads to. Each test edits router.mesh, a JSON
 * reply with a Controller object and a Repeater array, before openMesh taps the home tile and
 * waits for the loading dialog to close. Layout groups and tiles are then checked by view id name.
 * Rename tests type into ActivityUpNamePager and check both the name on screen and the hostname
 * stored by the router. Failure tests force reply codes, dropped replies, a stopped router or no
 * Wi-Fi, and check which toast ends the loading.
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrario.oversea.setting.ActivityRouteCongss;
import com.lanrario.oversea.setting.ActivityRouteMainDetais;
import com.lanrario.oversea.setting.ActivityUpNamePager;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.standin.Phone;
import com.lanrario.widget.LineLayoutImg;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mesh topology, a node's details, renaming a node. */
public class MeshTest extends AppTest {

    /**
     * Holds the mesh screen of the current test so its fields can be read after child screens
     * close and it reloads.
     */
    private MeshActivity mesh;

    private String tile(String id) {
        // Fails with a cast error if the id is not a LineLayoutImg tile.
        return ((LineLayoutImg) phone.find(id)).getName();
    }

    private boolean shown(String id) {
        return phone.find(id).getVisibility() == View.VISIBLE;
    }

    private String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private boolean toastIs(int id) {
        // Matches only the end of the toast, so any text before the resource string is allowed; it
        // is false when no toast was shown since the last reset.
        return Phone.toast() != null && Phone.toast().endsWith(str(id));
    }

    /** The mesh screen from the home tile, once the router's reply is drawn. */
    private MeshActivity openMesh() throws Exception {
        ShadowToast.reset();
        phone.tap("main_mesh");
        // loadingDailog is a static field of DialogUtil, and its hiding marks the reply as
        // handled. It must already exist, or the wait fails.
        assertTrue(phone.until(() -> !DialogUtil.loadingDailog.isShowing(), 5));
        return (MeshActivity) phone.top();
    }

    private JsonArray repeaters() {
        return router.mesh.getAsJsonArray("Repeater");
    }

    /** A satellite named name, a copy of the first one, hanging from the node with mac1905 parent. */
    private void addRepeater(String name, String parent) {
        // deepCopy lets the new satellite change its fields without touching the first entry. The
        // mac1905 comes from the array size, so with two satellites the new one gets
        // 02:1A:2B:00:03:01 and each added node differs.
        JsonObject r = repeaters().get(0).getAsJsonObject().deepCopy();
        r.addProperty("hostname", name);
        r.addProperty("mac1905", "02:1A:2B:00:0" + (repeaters().size() + 1) + ":01");
        // The neighbor_mac1905 value is the link that decides which node this one is drawn under.
        r.addProperty("neighbor_mac1905", parent);
        repeaters().add(r);
    }

    @Test
    public void meshShowsTheControllerAndItsSatellites() throws Exception {
        login();
        mesh = openMesh();
        assertEquals("Main-Router", text("meshm_name"));
        // The default reply holds the controller and two satellites, which fill the line2_2 group.
        assertTrue(shown("meshm_img") && shown("line2_2"));
        assertEquals("Satellite-Hall", tile("line2_21"));
        assertEquals("Satellite-Office", tile("line2_22"));
    }

    @Test
    public void tappingANodeShowsItsDetails() throws Exception {
        login();
        mesh = openMesh();
        // line2_21 is the first satellite tile of that group; the values below are the first
        // Repeater entry in the router's default reply.
        phone.tap("line2_21");
        assertTrue(phone.top() instanceof ActivityRouteCongss);
        assertEquals("Satellite-Hall", text("drop_device_name_tv"));
        assertEquals(str(R.string.on_line), text("drop_device_state_tv"));
        assertEquals(str(R.string.type_wx), text("drop_device_insert_tv"));
        assertEquals("-62", text("drop_device_rssis"));
        assertEquals("866", text("tv_thrth"));
        assertEquals("00:1A:2B:00:01:01", text("tv_mac_adres"));
        assertEquals("192.168.10.2", text("tv_ip_adres"));
        assertEquals("Home-2.4G", text("tv_4sid"));
        assertEquals("00:1A:2B:00:01:03", text("tv_5bsid"));
        phone.tap("back");

        phone.tap("meshm_img");
        assertTrue(phone.top() instanceof ActivityRouteMainDetais);
        assertEquals("Main-Router", text("route_main_name"));
        assertEquals("00:1A:2B:00:00:01", text("tv_mac"));
        assertEquals("192.168.10.1", text("tv_ip"));
        assertEquals("Home-5G", text("tv_name5g"));
        assertEquals("00:1A:2B:00:00:02", text("tv_name24bissd"));
    }

    @Test
    public void renamedNodesShowTheirNewNamesFromTheRouter() throws Exception {
        login();
        mesh = openMesh();
        phone.tap("line2_21");
        phone.tap("up_cong_name");
        // Opened from a satellite, the rename screen's title is congDevice.
        assertEquals(str(R.string.congDevice), text("up_name"));
        // The spaces around the name are trimmed before sending, as the stored hostname below
        // shows.
        phone.type("name_put", " Hall-Node ");
        phone.tap("btn_save");
        assertTrue(phone.until(() -> phone.top() instanceof ActivityRouteCongss, 5));
        assertTrue(toastIs(R.string.saves_suces));
        assertEquals("Hall-Node", text("drop_device_name_tv"));
        assertEquals("Hall-Node", repeaters().get(0).getAsJsonObject().get("hostname").getAsString());
        phone.tap("back");
        // Back on the mesh screen a reload runs, so the tile takes the hostname now stored by the
        // router.
        assertTrue(phone.until(() -> "Hall-Node".equals(mesh.line2_21.getName()), 5));

        phone.tap("meshm_img");
        phone.tap("route_zhu_name");
        phone.type("name_put", "Core");
        phone.tap("btn_save");
        assertTrue(phone.until(() -> phone.top() instanceof ActivityRouteMainDetais, 5));
        phone.tap("back_detalis");
        // The controller's name shows in routeName once the mesh screen reloads.
        assertTrue(phone.until(() -> "Core".equals(mesh.routeName.getText().toString()), 5));
        phone.tap("line2_21");
        // Renaming the controller left the satellite's new name as it was.
        assertEquals("Hall-Node", text("drop_device_name_tv"));
    }

    /** 0, 1, 2 in a chain, 3 and 4 satellites each get their layout; more than 4 draw none. */
    @Test
    public void theLayoutFollowsTheSatellites() throws Exception {
        login();
        // root is the controller's mac1905, which the satellites added later hang from.
        String root = router.mesh.getAsJsonObject("Controller").get("mac1905").getAsString();
        // all keeps both default satellites so they can be put back; index 1 is removed before
        // index 0 so that the first removal does not shift the second.
        JsonArray all = repeaters().deepCopy();
        repeaters().remove(1);
        repeaters().remove(0);
        mesh = openMesh();
        // With no satellites the line1 group stays hidden, although its first tile still gets the
        // controller's name.
        assertTrue(shown("meshm_img") && !shown("line1"));
        assertEquals("Main-Router", tile("line11"));
        phone.tap("mesh_back");

        // One satellite shows the line1 group with that satellite in line11.
        repeaters().add(all.get(0));
        mesh = openMesh();
        assertTrue(shown("line1"));
        assertEquals("Satellite-Hall", tile("line11"));
        phone.tap("mesh_back");

        // Attic hangs from Satellite-Hall. Removing and re-adding Hall leaves the array as [Attic,
        // Hall], yet Hall is drawn first, so the chain order comes from the parent links, not from
        // the array.
        addRepeater("Attic", repeaters().get(0).getAsJsonObject().get("mac1905").getAsString());
        repeaters().remove(0);
        repeaters().add(all.get(0));
        mesh = openMesh();
        assertTrue(shown("line2") && !shown("line2_2"));
        assertEquals("Satellite-Hall", tile("line21"));
        assertEquals("Attic", tile("line22"));
        phone.tap("mesh_back");

        // reset brings back the two default satellites, so each add under root makes three, four,
        // then five satellites on the controller.
        router.reset();
        addRepeater("Garage", root);
        mesh = openMesh();
        assertTrue(shown("line3_5"));
        assertEquals("Garage", tile("line3_53"));
        phone.tap("mesh_back");

        addRepeater("Garden", root);
        mesh = openMesh();
        assertTrue(shown("l4"));
        assertEquals("Garden", tile("l44"));
        phone.tap("mesh_back");

        addRepeater("Shed", root);
        mesh = openMesh();
        // A non-null controller shows the reply was read; with five satellites only the drawing is
        // skipped.
        assertTrue(mesh.controller != null && !shown("meshm_img") && !shown("l4"));
    }

    /** -1016 (no mesh) and -1008 hide the view with the no_mmodel toast; other -1 reasons don't. */
    @Test
    public void noMeshReplies() throws Exception {
        login();
        // With mesh off, the router answers -1016.
        router.settings.mesh = false;
        mesh = openMesh();
        assertTrue(toastIs(R.string.no_mmodel) && !shown("root_view"));
        phone.tap("mesh_back");

        router.settings.mesh = true;
        // failMethod aims the forced code at GET_MESHTOPO only.
        router.settings.failMethod = "GET_MESHTOPO";
        router.settings.fail = "-1008";
        mesh = openMesh();
        assertTrue(toastIs(R.string.no_mmodel) && !shown("root_view"));
        phone.tap("mesh_back");

        // With -1004 forced for one reply, no toast appears and the root view stays, but no
        // controller tile is drawn.
        router.settings.fail = "-1004";
        router.settings.failTimes = 1;
        mesh = openMesh();
        assertTrue(Phone.toast() == null && shown("root_view") && !shown("meshm_img"));
    }

    /** An empty (or blank) name is refused before sending; a refused MAC shows the router's reason. */
    @Test
    public void renameBranches() throws Exception {
        login();
        // This MAC belongs to no node in the mesh, so the router refuses it further down.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ActivityUpNamePager.class)
                .putExtra("mac", "00:1A:2B:00:09:09"));
        phone.type("name_put", "   ");
        phone.tap("btn_save");
        // A blank name is refused with no request sent, so a fixed run of 1.5 s replaces a wait
        // for a reply.
        phone.run(1.5);
        assertTrue(toastIs(R.string.input_complent));

        phone.type("name_put", "Nowhere");
        phone.tap("btn_save");
        // A real name goes to the router, which rejects the unknown MAC with -1004; the toast
        // carries the code and the screen stays.
        assertTrue(phone.until(() -> Phone.toast().endsWith("Error:-1004"), 5));
        assertTrue(phone.top() instanceof ActivityUpNamePager);
    }

    /** A reply whose controller part cannot be read draws nothing and shows the failure. */
    @Test
    public void aReplyWithAnUnreadableControllerFails() throws Exception {
        login();
        // A JSON array where the controller's hostname string should be makes that part
        // unreadable.
        router.mesh.getAsJsonObject("Controller").add("hostname", new JsonArray());
        mesh = openMesh();
        assertTrue(toastIs(R.string.toast_fail) && !shown("meshm_img"));
    }

    /** Back from a node's screen, the reload lists each satellite once. */
    @Test
    public void aReloadListsEachSatelliteOnce() throws Exception {
        login();
        mesh = openMesh();
        phone.tap("line2_21");
        phone.tap("back");
        phone.run(0.5);
        assertTrue(phone.until(() -> !DialogUtil.loadingDailog.isShowing(), 5));
        // getList is static, so it outlives the reload; two entries means the reload refilled the
        // list instead of adding to it.
        assertEquals(2, MeshActivity.getList().size());
    }

    /** Back from a node's screen after a satellite left, the reload hides the old layout. */
    @Test
    public void aReloadHidesTheLastLayout() throws Exception {
        login();
        mesh = openMesh();
        phone.tap("line2_21");
        // The second satellite is removed while the details screen is on top, so the reload after
        // back sees one satellite and must hide the two-satellite group.
        repeaters().remove(1);
        phone.tap("back");
        assertTrue(phone.until(() -> shown("line1"), 5));
        assertTrue(!shown("line2_2"));
    }

    /** Details opened for a name that is no satellite's: the rename row has no MAC and stays. */
    @Test
    public void renameRowOfAnUnknownNodeStays() throws Exception {
        // No login is needed: a route name that matches no satellite leaves the rename row with no
        // MAC, and tapping it opens nothing.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ActivityRouteCongss.class)
                .putExtra("route", "Nowhere"));
        phone.tap("up_cong_name");
        assertTrue(phone.top() instanceof ActivityRouteCongss);
    }

    /** Replies dropped again and again: one reconnect, then the fail toast ends the loading. */
    @Test
    public void droppedRenameRepliesEndInTheFailToast() throws Exception {
        // With drop set to -1, the SET_HOSTNAME replies keep being dropped; the screen gives up
        // with renzheng_fail, hides the loading and stays open.
        router.settings.drop = -1;
        router.settings.failMethod = "SET_HOSTNAME";
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ActivityUpNamePager.class)
                .putExtra("mac", "00:1A:2B:00:01:01"));
        phone.type("name_put", "Hall-Node");
        phone.tap("btn_save");
        assertTrue(phone.until(() -> toastIs(R.string.renzheng_fail), 5));
        assertTrue(!DialogUtil.loadingDailog.isShowing() && phone.top() instanceof ActivityUpNamePager);
    }

    /** A router that refuses the connection, then no Wi-Fi: each save ends its loading with a toast. */
    @Test
    public void renameWithoutRouterOrWiFiEndsTheLoading() throws Exception {
        // Steps run in order: first a stopped router refuses the connection (renzheng_fail), then
        // Wi-Fi off gives network_fail.
        router.stop();
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ActivityUpNamePager.class)
                .putExtra("mac", "00:1A:2B:00:01:01"));
        phone.type("name_put", "Hall-Node");
        phone.tap("btn_save");
        assertTrue(phone.until(() -> !DialogUtil.loadingDailog.isShowing(), 5));
        assertTrue(toastIs(R.string.renzheng_fail));

        phone.wifi(false, "127.0.0.1");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ActivityUpNamePager.class)
                .putExtra("mac", "00:1A:2B:00:01:01"));
        phone.type("name_put", "Hall-Node");
        phone.tap("btn_save");
        assertTrue(phone.until(() -> !DialogUtil.loadingDailog.isShowing(), 5));
        assertTrue(toastIs(R.string.network_fail));
    }
}
