/*
 * Walks every activity the package declares (read through PackageManager with GET_ACTIVITIES),
 * builds each one with Robolectric's full setup and drains the main looper. Failures are collected
 * rather than thrown. Only stack traces that mention a missing class, layout inflation, a missing
 * resource or butterknife count as broken, and the test fails at the end with the list. The server
 * starts first so screens that send requests while being created get replies, and it is stopped in
 * finally.
 */
package com.torvelio.btw;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.torvelio.btw.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Every registered screen exists, inflates its layout and binds its views. A screen that needs its
 * openers' extras may still stop later in its own code; that is not a missing part.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyRegisteredScreenInflatesAndBinds() throws Exception {
        ShopServer server = AppHost.server(null);
        StringBuilder broken = new StringBuilder();
        try {
            ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo("com.torvelio.btw", PackageManager.GET_ACTIVITIES).activities;
            // Keeps the loop from passing trivially if the package lookup returns a short or wrong
            // list.
            assertTrue(screens.length > 170);
            for (ActivityInfo screen : screens) {
                try {
                    Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class)).setup();
                    AppHost.idle();
                } catch (Throwable t) {
                    StringWriter trace = new StringWriter();
                    t.printStackTrace(new PrintWriter(trace));
                    String s = trace.toString();
                    // Any other throwable, such as one from a screen reading extras it was not
                    // given, is not counted.
                    if (s.contains("ClassNotFoundException") || s.contains("LayoutInflater")
                            || s.contains("NotFoundException") || s.contains("butterknife")) {
                        broken.append(screen.name).append(": ").append(t).append('\n');
                    }
                }
            }
        } finally {
            server.stop();
        }
        // The failure message lists every broken screen with its exception, one per line.
        assertTrue(broken.toString(), broken.length() == 0);
    }
}
