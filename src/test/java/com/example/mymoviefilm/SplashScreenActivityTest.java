/*
 * Checks SplashScreenActivity's two-second wait under Robolectric's paused main looper. Online, it
 * opens LoginActivity and finishes; offline, it shows a retry sheet; once destroyed, it shows
 * nothing. Connectivity is switched through the ConnectivityManager shadow, and time is moved on
 * with idleFor, so no test waits in real time.
 */
package com.example.mymoviefilm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * The app's ConnectivityManager. The offline tests clear its active network; the first test
     * keeps Robolectric's default connected network.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager)
            ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void onlineOpensLoginAfterTwoSecondsAndFinishes() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // Nothing has started before the delay; only after two seconds of looper time does the
        // login intent appear.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closedWithinTheDelayShowsNothingAfterIt() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The splash is destroyed before the two seconds run out, so the delayed check must not
        // show a sheet for a dead activity.
        Robolectric.buildActivity(SplashScreenActivity.class).setup().pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineShowsRetrySheetThatChecksAgain() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // still offline: the sheet goes, and a new one comes after the same wait
        sheet.findViewById(R.id.fab_retry).performClick();
        // Retrying while still offline closes this sheet at once; the next check comes only after
        // the same two-second wait.
        assertFalse(sheet.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog again = ShadowDialog.getLatestDialog();
        // assertNotSame shows a new sheet was built rather than the old one shown again.
        assertNotSame(sheet, again);
        assertTrue(again.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A connected Wi-Fi network makes the next retry pass the check, so after the wait the
        // splash moves on to login.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        again.findViewById(R.id.fab_retry).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
