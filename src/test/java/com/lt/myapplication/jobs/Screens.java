package com.lt.myapplication.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.myapplication.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Small screen helpers shared by job tests (menus of the server-menu homes, list rows, dialogs). */
final class Screens {
    private Screens() {
    }

    /** The login reply for user roleN whose server menu holds one group PID with the entries ID:NAME. */
    static String user(int role, int pid, Object... idsAndNames) {
        StringBuilder menu = new StringBuilder();
        for (int i = 0; i < idsAndNames.length; i += 2) {
            if (menu.length() > 0) menu.append(',');
            menu.append("{\"menuId\":").append(idsAndNames[i]).append(",\"pid\":").append(pid)
                    .append(",\"name\":\"").append(idsAndNames[i + 1]).append("\"}");
        }
        return "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":1,\"maintainCount\":\"0\",\"operatorCount\":\"0\","
                + "\"menuList\":[" + menu + "],\"user\":{\"apptoken\":\"token-role" + role + "\",\"id\":" + (100 + role)
                + ",\"isAccount\":0,\"isUms\":0,\"operate\":\"" + role + "\",\"password\":\"123456\",\"role\":\"" + role
                + "\",\"testShipmentNum\":0,\"username\":\"role" + role + "\"}}}";
    }

    /** Taps the entry NAME in the home's menu grid (rv_mainmenu, nested rv_smallMenu lists). */
    static void tapMenu(Activity home, String name) {
        RecyclerView grid = home.findViewById(R.id.rv_mainmenu);
        lay(grid);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView small = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rv_smallMenu);
            lay(small);
            for (int j = 0; j < small.getAdapter().getItemCount(); j++) {
                View row = small.findViewHolderForAdapterPosition(j).itemView;
                if (texts(row).contains(name)) {
                    row.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** The admin's people list reply: one agent with one operator (OP-3). */
    static final String AGENT_WITH_OPERATOR = "{\"code\":200,\"msg\":\"success\",\"info\":{\"resultList\":["
            + "{\"username\":\"agent-kim\",\"operateList\":[{\"operate\":\"OP-3\",\"username\":\"shop-3\"}]}]}}";

    /** Unfolds the first agent of the admin's people list and taps its first operator. */
    static void tapFirstOperator(RecyclerView people) {
        row(people, 0).findViewById(R.id.tv_1).performClick(); // unfold the agent's operators
        idle();
        row(row(people, 0).findViewById(R.id.recycler), 0).performClick();
    }

    /** Row I of the list, laid out as the screen would show it. */
    static View row(RecyclerView list, int i) {
        lay(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null) throw new AssertionError("no row " + i + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
    }

    /** Clicks the first visible view under ROOT showing TEXT (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        layLists(root);
        View v = find(root, text);
        if (v == null) throw new AssertionError("no text " + text + " in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Lays out every list under ROOT so that its rows exist (dialogs are not laid out by the host). */
    static void layLists(View root) {
        if (root instanceof RecyclerView) lay((RecyclerView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layLists(((ViewGroup) root).getChildAt(i));
        }
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The root view of the dialog shown last. */
    static View lastDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) throw new AssertionError("no dialog shown");
        return d.getWindow().getDecorView();
    }

    /** Confirms the date picker the screen shows in its content view (the picker's tv_finish). */
    static void confirmPicker(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        picker.findViewById(R.id.tv_finish).performClick();
        idle();
    }

    /**
     * Runs the main looper until the app's Retrofit clients have no call in flight, so that no reply of this test
     * reaches the next one (its data folder is gone by then).
     */
    static void settle() {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            // no call in flight (a finished call has posted its callback before it leaves the running set)
            // and no callback waiting on the main looper
            if (running() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) return;
            if (System.currentTimeMillis() > end) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int running() {
        int n = 0;
        try {
            Field f = RetrofitApi.class.getDeclaredField("retrofit");
            f.setAccessible(true);
            n += running((Retrofit) f.get(null));
            Object handler = Proxy.getInvocationHandler(RetrofitClient.getRetrofitApi());
            for (Field h : handler.getClass().getDeclaredFields()) {
                if (h.getType() == Retrofit.class) {
                    h.setAccessible(true);
                    n += running((Retrofit) h.get(handler));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return n;
    }

    private static int running(Retrofit retrofit) {
        if (retrofit == null || !(retrofit.callFactory() instanceof OkHttpClient)) return 0;
        return ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
