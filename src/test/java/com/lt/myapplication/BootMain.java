/*
 * Runs only BootScenario's boot method through JUnit and turns its outcome into the process exit
 * code. It prints each failure's trace to stderr, then a one-line summary with the run time.
 */
package com.lt.myapplication;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: boots the launcher screen under Robolectric against the stand-in backend, as BootScenario does.
 * Run it in its own JVM (mvn -B test-compile exec:exec@boot); it ends with System.exit, since Robolectric's
 * main thread and the app's pools are non-daemon threads.
 */
public final class BootMain {
    public static void main(String[] args) {
        // A value given on the command line wins. Only an unset property gets false, and it is set
        // here, before run, so the Robolectric runner sees it.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(Request.method(BootScenario.class, "boot"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("BOOT ok=" + result.wasSuccessful() + " in " + result.getRunTime() + " ms");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
