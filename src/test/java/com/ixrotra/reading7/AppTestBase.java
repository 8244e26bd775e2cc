/*
 * Base class for the app's Robolectric tests. Once per test class it starts an HttpServer from
 * DataServer on the stubs/dataserver/data directory and publishes its address in the "data.server"
 * system property. After each test it closes the DatabaseManager singleton and tears down Glide.
 * Its helpers drive the main looper, start activities and the next one asked for, and lay views
 * out at a fixed size. Further helpers find views by their text, press dialog buttons and check
 * toasts.
 */
package com.ixrotra.reading7;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import dataserver.DataServer;

/**
 * Runs the app under Robolectric with the data server stand-in serving stubs/dataserver/data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so the next line reads the real one from the
        // server's address.
        server = DataServer.start(new File("stubs/dataserver/data"), 0);
        // RulesTest builds its request URLs from this property.
        System.setProperty("data.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** The database and Glide are singletons: each test gets its own application, so they go too. */
    @After
    public void resetSingletons() throws Exception {
        // The private static field is read by reflection. When no test touched the database it is
        // null and there is nothing to close.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseManager db = (DatabaseManager) instance.get(null);
        if (db != null) {
            db.close();
            // Clearing the field makes the next db() call build a fresh DatabaseManager bound to
            // the next test's application.
            instance.set(null, null);
        }
        Glide.tearDown();
    }

    /**
     * Polls for up to 10 s, running due main-looper tasks and sleeping 10 ms on each pass, so
     * background work and the callbacks it posts can finish. The closing assert checks once more,
     * so a condition that turns true right at the deadline still passes.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // BooleanSupplier polling has no checked exceptions to pass up, so an interrupt
                // becomes an unchecked failure.
                throw new RuntimeException(e);
            }
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Runs only the main-looper tasks that are due now. Delayed tasks need the looper clock moved
     * forward, as GuessTest.later does.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** An activity to start others from, as the app's screens do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the activity that the app was asked for last, as Android would. */
    static Activity next() {
        // Takes the next intent from the application's queue of started activities. If nothing was
        // started, or the intent has no explicit component, the next line fails with a
        // NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void layout(View view) {
        // An exact 1080x1920 size makes a RecyclerView create its child views, so tests can click
        // getChildAt(i).
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static DatabaseManager db() {
        return DatabaseManager.getInstance(app());
    }

    /** The first view under root that shows text, as a person would find it. */
    static View withText(View root, String text) {
        // contentEquals compares the text with any CharSequence the TextView holds. The search is
        // depth-first, parent before children, and it returns null when no view matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void press(Dialog dialog, String text) {
        View button = withText(dialog.getWindow().getDecorView(), text);
        // Fails with the button's text in the message rather than with a NullPointerException on
        // click.
        assertNotNull("button " + text, button);
        button.performClick();
        // Runs whatever the click posted to the main looper before the caller checks results.
        idle();
    }

    static boolean toasted(String text) {
        // Idling first lets toasts posted to the main looper be shown before the check.
        idle();
        // Matches toasts with a custom view whose android.R.id.message view shows the text.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    static String textOf(Activity activity, int id) {
        // The id must name a TextView, otherwise the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
