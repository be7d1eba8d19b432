package com.lt.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.service.LtService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import standin.Backend;

/**
 * Runs the app's screens under Robolectric against the stand-in backend (stubs/backend), which every server address
 * reaches through the JVM's HTTP proxy setting. Each test gives its own replies with answer(path, json); the rest
 * come from stubs/backend/data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    private static Backend backend;

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** Starts the stand-in before the first test's app is made (its HTTP clients trust what the JVM trusts then). */
    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = new Backend(0, System.out, Backend.dataFolder());
            backend.useAsProxy();
        }
    }

    @Before
    public void useBackend() throws IOException {
        backend.setData(data.getRoot(), Backend.dataFolder());
        backend.received.clear();
        // ButterKnife ignores every click until a tapped view's re-enable runs; a view tapped while detached never
        // runs it, which would leave the next tests' taps ignored
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // the app keeps these across screens; a test starts as a fresh install
        SPUtils.getInstance().clear();
        GlobalValue.token = "";
        GlobalValue.userInfoBean = null;
        RetrofitApi.Refrash();
        // the host binds the app's service for the screens that ask for it
        Application app = RuntimeEnvironment.getApplication();
        LtService service = Robolectric.buildService(LtService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LtService.class),
                service.onBind(new Intent(app, LtService.class)));
    }

    /** Lets the screens' requests still in flight finish and closes the socket, so the next test starts clean. */
    @After
    public void letRequestsFinish() {
        long end = System.currentTimeMillis() + 5000;
        int seen = -1;
        while (System.currentTimeMillis() < end && (seen != backend.received.size() || backend.inFlight.get() > 0)) {
            seen = backend.received.size();
            try {
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException | InterruptedException e) {
                // a screen of the finished test failing on a late reply is not this test's result
            }
        }
        closeSockets();
        backend.setData(Backend.dataFolder());
    }

    /**
     * Closes every socket.io connection the screens opened (each holds a long poll, and the client's shared HTTP
     * pool gives a host only a few at a time) and forgets them, so the next test's screens connect anew.
     */
    @SuppressWarnings("unchecked")
    private static void closeSockets() {
        try {
            Field managers = IO.class.getDeclaredField("managers");
            managers.setAccessible(true);
            Field nsps = Manager.class.getDeclaredField("nsps");
            nsps.setAccessible(true);
            Map<String, Manager> all = (Map<String, Manager>) managers.get(null);
            for (Manager manager : all.values()) {
                for (Socket socket : ((Map<String, Socket>) nsps.get(manager)).values()) {
                    socket.close();
                }
            }
            all.clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The backend answers PATH (e.g. "machine/list") with JSON from now on. */
    protected void answer(String path, String json) throws IOException {
        File f = new File(data.getRoot(), path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Waits (running the main looper) until the backend has received a request whose line contains PART. */
    protected String received(String part) {
        String[] found = new String[1];
        waitUntil(() -> {
            for (String line : backend.received) {
                if (line.contains(part)) {
                    found[0] = line;
                    return true;
                }
            }
            return false;
        }, "the backend to receive " + part + "; it got " + backend.received);
        return found[0];
    }

    protected List<String> allReceived() {
        return new ArrayList<>(backend.received);
    }

    /**
     * Fails a load-more on LAYOUT (page 2) with a server error at PATH and, once its footer closes, loads more
     * again; returns the request that second load-more sent to PATH.
     */
    protected String loadMoreAfterAFailedOne(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, String path)
            throws IOException {
        answer(path, "{\"code\":500,\"msg\":\"busy\"}");
        layout.autoLoadMore();
        received("page=2");
        waitForToast("busy");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the footer closes
        long before = allReceived().stream().filter(l -> l.contains(path)).count();
        layout.autoLoadMore();
        waitUntil(() -> allReceived().stream().filter(l -> l.contains(path)).count() > before, "the next load-more");
        return allReceived().stream().filter(l -> l.contains(path)).reduce((x, y) -> y).get();
    }

    /** Runs the main looper until COND holds (the app's HTTP answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier cond, String what) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in as a user of ROLE the way the login screen does with saved credentials; returns the home intent. */
    protected Intent signIn(int role) {
        SPUtils.getInstance().put("service", "2");
        SPUtils.getInstance().put("userName", "role" + role);
        SPUtils.getInstance().put("password", "123456");
        Robolectric.buildActivity(LoginActivity.class).setup();
        return nextStarted();
    }

    /** Waits for the next screen of the app it starts (system screens, such as settings, are passed over). */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null) next[0] = i;
            return next[0] != null;
        }, "an activity to start");
        return next[0];
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Whether a toast showed TEXT, also inside a toast's own view (as utilcode's ToastUtils shows it). */
    protected static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && texts(t.getView()).contains(text)) return true;
        }
        return false;
    }

    /** Waits until a toast has shown TEXT. */
    protected static void waitForToast(String text) {
        waitUntil(() -> toasted(text), "a toast " + text);
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
