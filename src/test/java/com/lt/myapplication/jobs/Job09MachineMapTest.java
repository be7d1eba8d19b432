/*
 * Tests the machine map opened from the homes. It checks the machine list request, the markers
 * drawn for machines and people, the fault tab filter, the pop-up opened by clicking a marker, and
 * the nearby-list screen its button starts. markers() counts the ImageView children of the map
 * view, and find() locates that view when the activity has no R.id.mapView. Pop-up views are
 * looked up inside the map view because the pop-up is added there and not to the activity's own
 * layout.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MainBaiDuMapActivity;
import com.lt.myapplication.activity.MainGoogleMapActivity;
import com.lt.myapplication.activity.MapMachineActivity;
import com.lt.myapplication.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Job 9: the machine map of the homes (machines and people as markers, status tabs, pop-up, nearby list). */
public class Job09MachineMapTest extends AppTest {

    /**
     * Two machines that differ in machine_type and order. Only V200 survives the fault tab, and
     * its pop-up shows device_wrong, which ties that state to this entry.
     */
    private static final String MACHINES = "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":["
            + "{\"machine_code\":\"C100\",\"machine_type\":\"01\",\"order\":1,\"lat\":31.2,\"long\":121.4,\"address\":\"Hall A\"},"
            + "{\"machine_code\":\"V200\",\"machine_type\":\"03\",\"order\":2,\"lat\":31.3,\"long\":121.5,\"address\":\"Gate 2\"}]}}";

    /** The marker icons the map view shows (its image children). */
    private static List<View> markers(Activity map) {
        // Falls back to searching the whole window when R.id.mapView is not found. If neither
        // lookup finds a view, view is null and the loop throws.
        ViewGroup view = map.findViewById(R.id.mapView) != null ? map.findViewById(R.id.mapView) : find(map.getWindow().getDecorView());
        List<View> out = new ArrayList<>();
        // Only direct ImageView children count as markers, so views nested deeper in the map view
        // are not included.
        for (int i = 0; i < view.getChildCount(); i++) if (view.getChildAt(i) instanceof ImageView) out.add(view.getChildAt(i));
        return out;
    }

    /**
     * Depth-first search of the view tree that returns the first MapView found, or null.
     */
    private static MapView find(View v) {
        if (v instanceof MapView) return (MapView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MapView m = find(((ViewGroup) v).getChildAt(i));
                if (m != null) return m;
            }
        }
        return null;
    }

    @Test
    public void homeMapShowsMachinesFiltersByStatusAndOpensTheNearbyList() throws IOException {
        answer("machine/list", MACHINES);
        Activity home = open(signIn(6));
        click(home, R.id.iv_map);
        Intent mapIntent = nextStarted();
        assertEquals(MainBaiDuMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        Activity map = open(mapIntent);
        // The map asks for the whole list at once: page 1 with 10000 rows.
        assertTrue(received("/machine/list").contains("page=1, rows=10000"));
        waitUntil(() -> markers(map).size() == 2, "two machine markers");

        // the fault tab keeps only the faulty machine
        click(map, R.id.tv_gz);
        waitUntil(() -> markers(map).size() == 1, "the faulty machine alone");

        // Clicking the marker adds the pop-up inside the map view, so the lookups below go through
        // mapView rather than the activity.
        markers(map).get(0).performClick();
        MapView mapView = find(map.getWindow().getDecorView());
        waitUntil(() -> mapView.findViewById(R.id.tv_machine_code) != null, "the machine pop-up");
        assertEquals("V200", ((TextView) mapView.findViewById(R.id.tv_machine_code)).getText().toString());
        assertEquals("Gate 2", ((TextView) mapView.findViewById(R.id.tv_machine_address)).getText().toString());
        assertEquals(map.getString(R.string.device_wrong), ((TextView) mapView.findViewById(R.id.tv_machine_state)).getText().toString());
        // The nearby button starts MapMachineActivity with pos 1 and the machine code.
        mapView.findViewById(R.id.bt_near_mach).performClick();
        Intent near = nextStarted();
        assertEquals(MapMachineActivity.class.getName(), near.getComponent().getClassName());
        assertEquals(1, near.getIntExtra("pos", 0));
        assertEquals("V200", near.getStringExtra("machineCode"));
    }

    @Test
    public void agentMapAlsoShowsTheirPeople() throws IOException {
        // The machine list is empty, so the only marker can be the person.
        answer("machine/list", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[]}}");
        answer("user/getUserNowLocation", "{\"code\":200,\"msg\":\"ok\",\"info\":{\"list\":[{\"lat\":\"31.2\",\"lon\":\"121.4\","
                + "\"online\":1,\"role_id\":5,\"true_name\":\"Wang\",\"telephone\":\"139\",\"user_id\":55}]}}");
        // Signing in as role 22 makes the map also request people's current locations.
        signIn(22);
        Activity map = open(MainBaiDuMapActivity.class);
        received("/user/getUserNowLocation");
        waitUntil(() -> markers(map).size() == 1, "the person marker");
        markers(map).get(0).performClick();
        MapView mapView = find(map.getWindow().getDecorView());
        waitUntil(() -> mapView.findViewById(R.id.bt_near_mach) != null, "the person pop-up");
        assertEquals("Wang", ((TextView) mapView.findViewById(R.id.tv_machine_code)).getText().toString());
        // A person's pop-up reuses the code and address views for the name and the role text.
        assertEquals(map.getString(R.string.admin_role12), ((TextView) mapView.findViewById(R.id.tv_machine_address)).getText().toString());
        mapView.findViewById(R.id.bt_near_mach).performClick();
        Intent near = nextStarted();
        // For a person the nearby button passes pos 2 and the user id as the string 55, although
        // user_id is a number in the reply.
        assertEquals(2, near.getIntExtra("pos", 0));
        assertEquals("55", near.getStringExtra("userId"));
    }

    @Test
    public void abroadServerLoginOpensTheGoogleMap() throws IOException {
        answer("machine/list", MACHINES);
        // LoginActivity is built directly, because the server picker is reached from the login
        // screen.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_changFw);
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
        // Measure and layout force the RecyclerView to create its view holders. Without them,
        // findViewHolderForAdapterPosition returns null.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        servers.findViewHolderForAdapterPosition(2).itemView.performClick();  // the abroad server
        // Choosing a server starts a fresh login screen.
        login = open(nextStarted());
        type(login, R.id.et_username, "role6");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        Activity home = open(nextStarted());
        // The login must be posted to the chosen server's host.
        assertTrue(received("POST https://pay.shop.example:11111/loginapp").contains("username=role6"));
        click(home, R.id.iv_map);
        Intent map = nextStarted();
        assertEquals(MainGoogleMapActivity.class.getName(), map.getComponent().getClassName());
        open(map);
        // The map then loads its machine list from that same host.
        received("https://pay.shop.example:11111/machine/list");
    }

    @Test
    public void machineListErrorShowsTheServerMessage() throws IOException {
        // A code-500 reply on the machine list is shown as the server's msg.
        answer("machine/list", "{\"code\":500,\"msg\":\"map down\"}");
        signIn(6);
        open(MainBaiDuMapActivity.class);
        waitUntil(() -> toasted("map down"), "the server message");
    }

    @Test
    public void expiredSessionOnTheMapReturnsToLogin() throws IOException {
        // A 401 on the machine list returns the user to the login screen.
        answer("machine/list", "{\"code\":401,\"msg\":\"expired\"}");
        signIn(6);
        open(MainBaiDuMapActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
