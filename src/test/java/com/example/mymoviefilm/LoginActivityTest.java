/*
 * Covers the three ways through the login screen. A saved login skips the form, an accepted login
 * is stored and opens home, and an empty field or a refused password keeps the form with a toast.
 * submit builds a new screen, fills both fields and presses login, and the tests then read prefs,
 * toasts and the server's request log.
 */
package com.example.mymoviefilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void server() {
        AppHost.server();
    }

    @Test
    public void savedLoginGoesStraightHome() {
        // With Opened already true, the screen starts home and finishes during setup, before any
        // input.
        AppHost.prefs().edit().putBoolean("Opened", true).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void acceptedLoginIsSavedAndOpensHome() {
        LoginActivity login = submit(AppHost.DEMO, "demo12345");
        assertTrue(AppHost.idleUntil(login::isFinishing));

        // The password must not appear in any request path the server logged, and both prefs must
        // be written before home starts.
        assertTrue(AppHost.server().requests().stream().noneMatch(path -> path.contains("demo12345")));
        assertEquals(AppHost.DEMO, AppHost.prefs().getString("email", ""));
        assertTrue(AppHost.prefs().getBoolean("Opened", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldOrRefusedPasswordStaysOnTheFormWithAToast() {
        // An empty password must be refused on the device, so the server's request count stays the
        // same.
        int asked = AppHost.server().requests().size();
        LoginActivity login = submit(AppHost.DEMO, "");
        assertEquals("ایمیل و رمز عبور را وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, AppHost.server().requests().size());

        ((EditText) login.findViewById(R.id.password)).setText("wrong-password");
        login.findViewById(R.id.login).performClick();
        assertTrue(AppHost.idleUntil(() -> ShadowToast.shownToastCount() == 2));
        assertEquals("ایمیل یا رمز عبور اشتباه است", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(AppHost.prefs().contains("email"));
        assertFalse(AppHost.prefs().getBoolean("Opened", false));
    }

    /**
     * Each call creates a fresh LoginActivity, so field text or state from an earlier submit never
     * carries over.
     */
    static LoginActivity submit(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }
}
