/*
 * Drives the app's start under Robolectric the way the home screen does: launch resolves the
 * package's launch intent, checks that it names LauncherActivity and starts it. One test agrees in
 * the dialog the launcher shows, follows on to MainActivity, waits for the home list and prints
 * what it finds, then launches again to prove the agreement is remembered. The other test refuses
 * and checks that the app closes without storing agreement or opening anything.
 */
package com.ixrotra.reading7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.reading7.ui.mime.launcher.LauncherActivity;
import com.ixrotra.reading7.ui.mime.main.MainActivity;
import com.shuhuangge.csjykx.R;
import com.viterbi.common.utils.AgreementUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, as Android starts the app from the launcher. The README's start command runs this
 * class: it prints what the app reaches.
 */
public class StartTest extends AppTestBase {

    /**
     * Uses the intent the package manager resolves for this app, so a change to the manifest's
     * launcher entry fails here before any screen is checked.
     */
    private Activity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        return start(LauncherActivity.class, launcher);
    }

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        Activity launcher = launch();
        // getLatestDialog gives null when the launcher showed no dialog, so this line fails at
        // once in that case.
        System.out.println("launcher shows: " + ShadowDialog.getLatestDialog().getWindow().getAttributes().getTitle());
        press(ShadowDialog.getLatestDialog(), "同意");
        assertTrue(AgreementUtils.isAgreed(launcher));
        assertTrue(launcher.isFinishing());
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        RecyclerView books = main.findViewById(R.id.rv_fra_one);
        // The list fills after a download, so the test polls until the adapter holds 10 books
        // instead of checking straight away.
        waitFor("home list downloaded", () -> books.getAdapter().getItemCount() == 10);
        System.out.println("main screen: " + main.getClass().getSimpleName() + ", tabs "
                + textOf(main, R.id.rb_one) + " " + textOf(main, R.id.rb_two) + " " + textOf(main, R.id.rb_three)
                + " " + textOf(main, R.id.rb_my) + ", " + books.getAdapter().getItemCount() + " books on the home tab");
        // The RecyclerView has no child views until it is laid out, and getChildAt(0) below needs
        // one.
        layout(books);
        System.out.println("first book: " + ((TextView) books.getChildAt(0).findViewById(R.id.tv_name)).getText());

        // Clearing the recorded dialog means the null check below shows that the second launch
        // opened none.
        ShadowDialog.reset();
        Activity again = launch();
        assertNull("no dialog once agreed", ShadowDialog.getLatestDialog());
        // With agreement stored, the launcher goes straight on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingLeavesTheApp() {
        Activity launcher = launch();
        press(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(launcher.isFinishing());
        assertFalse(AgreementUtils.isAgreed(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
