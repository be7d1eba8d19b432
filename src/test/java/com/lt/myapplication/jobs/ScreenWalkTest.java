/*
 * Drives the app with synthetic touches and gathers layout problems in faults rather than stopping
 * at the first one. The test first gives empty replies to the list requests of the screens it
 * visits, then walk taps its way through. Every tap goes through tap, which fails at once if the
 * touch misses its control. follow and next find the screen or dialog a tap opened and pass its
 * root to check, which only records problems. An assertion that ends walk early is added to
 * faults, and the test fails once with every line joined.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The walk from the launcher by touch on a 360 x 740 dp phone: the login screen and its language and server dialogs,
 * sign-in, the server-menu home (its entries, the "more" sheet, languages, messages, person) and the fixed-button
 * homes of roles 25, 35, 4, 9 and 5 (each button). Each tap is a touch at the control's centre, given to its window.
 * Each screen and dialog reached must show every control it uses (a view with a click listener, a text) with a
 * size, in the window (unless it scrolls) and in front at its centre.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppTest {
    /**
     * One line per problem found. check and follow add to this list instead of failing, so a
     * single run reports every screen.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyWayInFromTheLauncherTakesTouches() throws IOException {
        for (String path : ("goods/getGoodsList model/getModelListByType machine/list order/list wxGoods/getWxGoodsList"
                + " advert/getAdvertListByOperType machineStateReport/getMachineFaultReport maintain/getMaintainOrderList"
                + " flowOrder/getFlowOrderListForSaler smsOrder/getSmsOrderListForSaler spaceOrder/getSpaceOrderListForSaler"
                + " financialAudit/getUserList").split(" ")) {
            // Each of these list requests gets an empty list with total 0, so the walked screens
            // open with nothing to show.
            answer(path, "{\"code\":200,\"info\":{\"list\":[],\"total\":0}}");
        }
        for (String path : "remote/getMachineListByUserId param/qa/getQaList sale/getGenertAgentList".split(" ")) {
            // These paths take a bare empty array as info instead of a list-and-total object.
            answer(path, "{\"code\":200,\"info\":[]}");
        }
        answer("machine/getSupplementaryMachineList",
                "{\"code\":200,\"info\":{\"coffeeMachineList\":[],\"frozenMachineList\":[],\"teaMachineList\":[]}}");
        answer("user/getDetailedUserList", "{\"code\":200,\"info\":[{\"userVoList\":[]}]}");
        // An assertion that stops the walk, such as a missed touch or a missing text, is kept
        // together with the faults already found.
        try {
            walk();
        } catch (AssertionError e) {
            faults.add(e.getMessage());
        }
        if (!faults.isEmpty()) fail(String.join("\n", faults));
    }

    private void walk() {
        // setup runs create, start, resume and visible, so the window is laid out before it is
        // checked.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        check("login", login.getWindow().getDecorView());
        follow("login", login.findViewById(R.id.tv_changLanguage), true);
        // The language dialog is only checked, then dismissed so the server control can be reached
        // next.
        ShadowDialog.getLatestDialog().dismiss();
        View servers = follow("login", login.findViewById(R.id.rl_changFw), true);
        // Picking the entry with the Tz_FW1 text starts a new login screen. The walk continues on
        // that new screen and checks it again.
        login = open((Intent) next("login: servers", find(servers, login.getString(R.string.Tz_FW1)), true));
        check("login with a server", login.getWindow().getDecorView());
        Activity home = signIn(login, "role6");
        View root = home.getWindow().getDecorView();
        // Entries are found by their shown English text, so the walk depends on those strings.
        for (String entry : new String[]{"Goods list", "Models", "Machine list", "Machine maintenance", "Orders",
                "Replenishment plan", "WeChat goods", "Advert list", "Replenishment", "Faults"}) {
            // Replenishment and Faults sit in the "more" sheet. For each of them, follow opens the
            // sheet again, returns its dialog root, and the entry is searched there.
            boolean inSheet = entry.equals("Replenishment") || entry.equals("Faults");
            follow("home", inSheet ? find(follow("home", find(root, home.getString(R.string.mode1_more)), true), entry)
                    : find(root, entry), true);
        }
        follow("home", home.findViewById(R.id.tv_changLanguage), true);
        ShadowDialog.getLatestDialog().dismiss();
        // The messages tab changes the home in place, so the same root is checked again instead of
        // following a new screen.
        tap("home", home.findViewById(R.id.li_main_xx));
        check("home: messages", root);
        tap("home", home.findViewById(R.id.li_main_gn));
        follow("home", home.findViewById(R.id.iv_user), true);
        // Each fixed-button role gets a fresh login screen. Every shown button under rl_main_gn
        // that has a listener is followed without waiting. A dialog root coming back means a
        // dialog opened, so it is dismissed before the next button is tried.
        for (int role : new int[]{25, 35, 4, 9, 5}) {
            home = signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "role" + role);
            for (View entry : all(home.findViewById(R.id.rl_main_gn), new ArrayList<>())) {
                if (entry.isShown() && entry.hasOnClickListeners() && follow("home " + role, entry, false) != null) {
                    ShadowDialog.getLatestDialog().dismiss();
                }
            }
        }
    }

    /** Types the user's name and password into the login screen (each field takes the touch) and taps login. */
    private Activity signIn(Activity login, String user) {
        for (int field : new int[]{R.id.et_username, R.id.et_pwd}) {
            // The touch must give the field focus, which shows it landed on the field before text
            // is typed.
            tap("login", login.findViewById(field));
            if (!login.findViewById(field).hasFocus()) fail("login: a touch misses " + name(login.findViewById(field)));
            type(login, field, field == R.id.et_pwd ? "123456" : user);
        }
        // next waits for the login to start a screen. That home is built, checked and returned for
        // the caller to continue from.
        Activity home = open((Intent) next("login", login.findViewById(R.id.bt_login), true));
        check("home of " + user + " (" + home.getClass().getSimpleName() + ")", home.getWindow().getDecorView());
        return home;
    }

    /**
     * Taps the control; checks the screen it starts and goes back (null), or checks the dialog it shows (its root).
     * Unless WAIT, a control that opens nothing at once (it changes its own screen) is passed (null).
     */
    private View follow(String screen, View control, boolean wait) {
        // A dialog root, or null, goes straight back to the caller. Only a started screen is built
        // here.
        Object next = next(screen, control, wait);
        if (next == null || next instanceof View) return (View) next;
        Intent intent = (Intent) next;
        String to = screen + ": " + name(control) + " > " + intent.getComponent().getShortClassName();
        try {
            // The intent is built and set up by hand, because Robolectric records starts without
            // performing them.
            ActivityController<?> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            // The new screen's requests are allowed to finish first, so their callbacks have run
            // before its layout is checked.
            Screens.settle();
            check(to, c.get().getWindow().getDecorView());
            // Back is pressed, then the controller is driven to destroy so the screen does not
            // stay alive. runFrames then settles the screen underneath.
            c.get().onBackPressed();
            c.pause().stop().destroy();
            runFrames();
        } catch (ReflectiveOperationException | RuntimeException e) {
            faults.add(to + " failed: " + e);
        }
        return null;
    }

    /** Taps the control; returns the screen it starts (an Intent) or the root of the dialog it shows, checked. */
    private Object next(String screen, View control, boolean wait) {
        // Drains the record of started activities, so only a start caused by this tap is seen
        // below.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the tap
        }
        // Kept so that a new dialog can be told from an old one by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen, control);
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are ignored, since no class could be built from them.
            if (i != null && i.getComponent() != null) started[0] = i;
            Dialog d = ShadowDialog.getLatestDialog();
            // A QMUITipDialog never counts as the opened dialog, so a loading tip keeps the wait
            // going. When wait is false the condition holds at once, so only a start or dialog
            // already present is caught.
            return started[0] != null || d != before && !(d instanceof QMUITipDialog) || !wait; // not a loading tip
        }, screen + ": a screen or dialog opened by a touch on " + name(control));
        if (started[0] != null) return started[0];
        // Nothing new, or only a loading tip, means the tap changed the current screen; that is
        // reported as null.
        if (ShadowDialog.getLatestDialog() == before || ShadowDialog.getLatestDialog() instanceof QMUITipDialog) return null;
        // Frames run before the dialog's window is read, so the dialog is laid out when it is
        // checked.
        runFrames();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check(screen + ": " + name(control) + " > dialog", dialog);
        return dialog;
    }

    /** A touch (down, up) at the centre of the control, given to its window; one in a list is scrolled to first. */
    private void tap(String screen, View control) {
        // Frames run first, so positions reflect any change the previous step made.
        runFrames();
        // A control inside a scroller whose centre lies outside the scroller's rect is brought
        // into view first. Controls outside any scroller are never moved.
        if (scroller(control) != null && !rect(scroller(control)).contains(rect(control).centerX(), rect(control).centerY())) {
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            runFrames();
        }
        Rect r = rect(control);
        // This is fail, not a recorded fault: a control that cannot be touched stops the walk.
        if (!control.isShown() || r.isEmpty()) fail(screen + ": cannot touch " + name(control) + " " + r);
        // The listener is wrapped before the touch is dispatched, so the check below learns
        // whether the touch reached it.
        boolean[] clicked = watchClick(control);
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so the pair acts as an immediate tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0);
            // The coordinates are window-relative, which matches dispatching at the root view.
            control.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        runFrames();
        if (!clicked[0]) fail(screen + ": a touch at the centre of " + name(control) + " " + r + " does not reach it");
    }

    /** Lets the walk see the click listener run that a touch on CONTROL should run (its own or its row's). */
    private static boolean[] watchClick(View control) {
        View v = control;
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // With no listener anywhere above, the flag starts true, so tap does not fail for such
        // controls. signIn judges the login fields by focus instead.
        boolean[] clicked = {v == null};
        try {
            // View keeps its click listener inside a private ListenerInfo object. Reflection
            // replaces mOnClickListener there with a wrapper that sets the flag and then calls the
            // original listener.
            Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object listeners = v == null ? null : info.invoke(v);
            if (listeners != null) {
                Field f = listeners.getClass().getDeclaredField("mOnClickListener");
                f.setAccessible(true);
                View.OnClickListener l = (View.OnClickListener) f.get(listeners);
                f.set(listeners, (View.OnClickListener) w -> {
                    clicked[0] = true;
                    l.onClick(w);
                });
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return clicked;
    }

    /** Records each shown control under ROOT (a window) that is 0 px, off the window or not in front at its centre. */
    private void check(String screen, View root) {
        // The window rect is clipped to the display, so a decor view larger than the screen cannot
        // make off-screen controls look inside it.
        Rect window = new Rect(0, 0, Math.min(root.getWidth(), root.getResources().getDisplayMetrics().widthPixels),
                Math.min(root.getHeight(), root.getResources().getDisplayMetrics().heightPixels));
        for (View v : all(root, new ArrayList<>())) {
            // Only shown views that take clicks or show non-empty text are judged.
            if (!v.isShown() || !(v.hasOnClickListeners() || v instanceof TextView && ((TextView) v).length() > 0)) continue;
            Rect r = rect(v);
            View scroller = scroller(v);
            View front = hit(root, r.centerX(), r.centerY());
            // Rules apply in order. A zero size is reported first. A control outside any scroller
            // must lie wholly inside the window. The cover test applies only when the control's
            // centre is visible, in the window or in its scroller's rect. For example, a row
            // centred at y 2000 in a scroller spanning 0 to 1480 is not tested for cover.
            String fault = r.isEmpty() ? "is 0 px"
                    : scroller == null && !window.contains(r) ? "is off the window " + window
                    : (scroller == null ? window : rect(scroller)).contains(r.centerX(), r.centerY())
                    && !inside(front, v) ? "is covered by " + name(front) : null;
            if (fault != null) faults.add(screen + ": " + name(v) + " " + r + " " + fault);
        }
    }

    /** The view in front at (X, Y) of the window: the deepest one that paints or takes touches. */
    private static View hit(View v, int x, int y) {
        // A view that is not VISIBLE, or whose rect misses the point, is skipped together with its
        // children.
        if (v.getVisibility() != View.VISIBLE || !rect(v).contains(x, y)) return null;
        if (!(v instanceof ViewGroup)) return v;
        List<View> kids = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) kids.add(((ViewGroup) v).getChildAt(i));
        // Children are tried from the highest Z down. The sort is stable and the loop runs
        // backwards, so among equal Z values the last-added child comes first, as in drawing
        // order.
        kids.sort(Comparator.comparing(View::getZ));
        for (int i = kids.size() - 1; i >= 0; i--) {
            View h = hit(kids.get(i), x, y);
            if (h != null) return h;
        }
        // A group with no child hit counts as in front only if it paints a background or is
        // clickable. Otherwise the point passes on to a lower sibling.
        return v.getBackground() != null || v.isClickable() ? v : null;
    }

    private static boolean inside(View v, View ancestor) {
        // True when v is the ancestor or lies under it; a null v gives false.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == ancestor) return true;
        return false;
    }

    private static View scroller(View v) {
        // Starts from the parent, so the view itself never counts as its own scroller. The result
        // is the nearest ancestor of the listed kinds, or null.
        for (View p = v; p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) return p;
        }
        return null;
    }

    private static List<View> all(View v, List<View> out) {
        out.add(v);
        // Depth-first with the parent before its children, appending to out and returning the same
        // list.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static View find(View root, String text) {
        for (View v : all(root, new ArrayList<>())) {
            // The whole text must match exactly, and the first shown match in tree order wins. A
            // miss fails and lists every shown text.
            if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("no shown text " + text + " in " + texts(root));
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        // Uses the position in the window plus the current size. The rect is empty when either
        // size is 0.
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String id = "";
        try {
            // Produces labels such as TextView bt_login "Login" for fault lines. The id part is
            // left out when the view has no id.
            id = v.getId() == View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // an id the code made
        }
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    /** Runs the main looper, frames included. */
    private static void runFrames() {
        // Idles the main looper across 100 ms of clock time, so delayed posts and frame callbacks
        // due in that span also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
