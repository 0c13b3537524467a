/*
 * Drives the profile tab of HomeActivity under Robolectric and checks what ProfileFragment shows
 * and what it sends to the server that AppHost.server() provides. Each test starts from
 * openProfileTab, which selects the profile tab and waits until the fetched display name appears,
 * so every test begins with a loaded profile. Tests that change server-side state (the
 * subscription end, or the account's name and password) reset it in a finally block. That way,
 * later tests that expect NAME and the no-subscription text still hold even after a failed
 * assertion.
 */
package com.example.mymoviefilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Display name expected for the demo account; openProfileTab waits for it, and the edit test
     * puts it back afterwards.
     */
    private static final String NAME = "علی رضایی";

    private HomeActivity home;
    private ProfileFragment profile;

    @Before
    public void openProfileTab() {
        // Called before AppHost.home() so the server is in place when the activity is built.
        AppHost.server();
        home = AppHost.home();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_profile);
        // An always-true condition gives idleUntil nothing to wait for, so it serves only to idle.
        // Here that lets the tab switch attach its fragment before findFragmentById looks for it.
        AppHost.idleUntil(() -> true);
        profile = (ProfileFragment) home.getSupportFragmentManager().findFragmentById(R.id.FragmentContainer);
        // The name comes from the profile request, so waiting on it means each test starts with
        // the fragment's data loaded; the assertTrue fails the setup if it never shows.
        assertTrue(AppHost.idleUntil(() -> NAME.equals(String.valueOf(profile.show_name.getText()))));
    }

    @Test
    public void showsNoSubscriptionWithPackagesThenTheDaysLeft() throws Exception {
        // Before any subscription end is set, the days field holds the server's no-subscription
        // text and the premium block stays hidden.
        assertEquals("اشتراک ندارید", String.valueOf(profile.premium_acc_day_no.getText()));
        assertEquals(View.GONE, profile.premium_acc.getVisibility());
        profile.sell_package.performClick();
        assertTrue(profile.bottomSheet_packagelist.isShowing());
        // The package list fills after the sheet opens, so the count is waited for rather than
        // read at once; 2 is the number of packages this test expects from the server.
        assertTrue(AppHost.idleUntil(() -> profile.recyclerView_pcakgelist.getAdapter().getItemCount() == 2));

        // An end 12 days from today, so the next profile fetch should report 12 days left.
        AppHost.server().setSubscriptionEnd(AppHost.DEMO, LocalDate.now().plusDays(12));
        try {
            // SwipeRefreshLayout has no public call that fires its listener, so reflection reads
            // the private mListener field and calls onRefresh directly, as a pull-down would.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(profile.swipeRefreshLayout)).onRefresh();
            assertTrue(AppHost.idleUntil(() -> "12".equals(String.valueOf(profile.premium_acc_day.getText()))));
            assertEquals(View.VISIBLE, profile.premium_acc.getVisibility());
            assertEquals(View.GONE, profile.premium_acc_no.getVisibility());
        } finally {
            // Clearing the end in finally keeps the account without a subscription for other
            // tests, even if an assertion above failed.
            AppHost.server().setSubscriptionEnd(AppHost.DEMO, null);
        }
    }

    @Test
    public void editProfileRefusesEachPasswordMistakeWithoutAsking() {
        profile.editp.performClick();
        assertTrue(AppHost.idleUntil(() -> NAME.equals(String.valueOf(profile.edt_show_name.getText()))));
        assertEquals(AppHost.DEMO, String.valueOf(profile.edt_email.getText()));

        // Request count before the attempts. It must be unchanged afterwards, which shows each bad
        // case was refused on the device without asking the server.
        int asked = AppHost.server().requests().size();
        // Each pair is new password and repeat: empty first, empty repeat, a mismatch, and a
        // matching pair only 7 characters long. toasts holds the message expected for each case at
        // the same index (enter the password, enter the repeat, not the same, must be 8
        // characters).
        String[][] cases = {{"", "12345678"}, {"12345678", ""}, {"12345678", "87654321"}, {"1234567", "1234567"}};
        String[] toasts = {"رمز عبور را وارد کنید", "تکرار رمز عبور را وارد کنید", "رمز عبور یکسان نیست", "رمز عبور باید 8 کاراکتر باشد"};
        for (int i = 0; i < cases.length; i++) {
            profile.edt_new_pass.setText(cases[i][0]);
            profile.edt_new_pass_2.setText(cases[i][1]);
            profile.edit_profile.performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // Lets any request a refused click might have queued go out before the count is compared.
        AppHost.idleUntil(() -> true);
        assertEquals(asked, AppHost.server().requests().size());
    }

    @Test
    public void validEditReachesTheServerAndTheNewNameShows() {
        try {
            edit("سارا رضایی", "newpass123");
            assertTrue(AppHost.server().requests().stream().anyMatch(path -> path.startsWith("/app/edit_profile.php?")));
            // The log holds request URIs only, so this passes only if the password travels in the
            // request body rather than in the URL.
            assertTrue(AppHost.server().requests().stream().noneMatch(path -> path.contains("newpass123")));
            assertFalse(profile.bottomSheet_editprofile.isShowing());
            // Opened is the flag the logout test shows going false on sign-out. Clearing it lets
            // the login below run as for a signed-out user.
            AppHost.prefs().edit().putBoolean("Opened", false).commit();
            LoginActivity login = LoginActivityTest.submit(AppHost.DEMO, "newpass123");
            // The login activity finishes only on an accepted login, so this proves the new
            // password was stored.
            assertTrue(AppHost.idleUntil(login::isFinishing));
        } finally {
            // Restores NAME and the password demo12345 even on failure; openProfileTab's name
            // check and StartApp's default password rely on them.
            edit(NAME, "demo12345");
        }
    }

    @Test
    public void leavingBeforeTheProfileAnswersIsSafe() {
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        // Each switch is followed by executePendingTransactions so the fragment is added and
        // removed at once, before its profile request can answer.
        tabs.setSelectedItemId(R.id.tab_home);
        home.getSupportFragmentManager().executePendingTransactions();
        tabs.setSelectedItemId(R.id.tab_profile);
        home.getSupportFragmentManager().executePendingTransactions();
        tabs.setSelectedItemId(R.id.tab_home);
        home.getSupportFragmentManager().executePendingTransactions();
        // A null context shows the fragment from setup is now detached.
        assertNull(profile.getContext());
        // Idles for about a second so the late answers reach the detached fragment; the test
        // passes as long as nothing throws meanwhile.
        long settled = System.currentTimeMillis() + 1000;
        AppHost.idleUntil(() -> System.currentTimeMillis() > settled);
    }

    @Test
    public void infoSheetShowsItsThreeTexts() {
        profile.infoo.performClick();
        assertTrue(profile.bottomSheet_inforobo.isShowing());
        // Waiting until info3 has text means the info request has answered before all three texts
        // are compared.
        assertTrue(AppHost.idleUntil(() -> profile.info3.getText().length() > 0));
        assertEquals("مای مووی فیلم؛ تماشای آنلاین و دانلود فیلم و سریال.", String.valueOf(profile.info.getText()));
        assertEquals("پشتیبانی هر روز از ساعت ۹ تا ۲۱ پاسخگوی شماست.", String.valueOf(profile.info2.getText()));
        assertEquals("نسخه ۱.۰", String.valueOf(profile.info3.getText()));
    }

    @Test
    public void logoutNoHidesTheSheetAndYesSignsOut() {
        profile.logout.performClick();
        assertTrue(profile.bottomSheet_logout.isShowing());
        profile.nologout.performClick();
        assertFalse(profile.bottomSheet_logout.isShowing());
        // Choosing no only closes the sheet: the user stays signed in, with Opened still true.
        assertTrue(AppHost.prefs().getBoolean("Opened", false));

        profile.logout.performClick();
        profile.yeslogout.performClick();
        // Choosing yes removes the stored email, sets Opened to false, finishes HomeActivity and
        // starts LoginActivity, which must be left running.
        assertFalse(AppHost.prefs().contains("email"));
        assertFalse(AppHost.prefs().getBoolean("Opened", true));
        assertTrue(home.isFinishing());
        LoginActivity login = AppHost.next(home);
        assertFalse(login.isFinishing());
    }

    /**
     * Opens the edit sheet and waits until its email field is filled from the server. It then
     * submits the name with the password typed twice, and waits for both the success toast and the
     * new name on the profile. Used both to change and to restore the account, so each step is
     * asserted.
     */
    private void edit(String name, String password) {
        profile.editp.performClick();
        assertTrue(AppHost.idleUntil(() -> profile.edt_email.getText().length() > 0));
        profile.edt_show_name.setText(name);
        profile.edt_new_pass.setText(password);
        profile.edt_new_pass_2.setText(password);
        profile.edit_profile.performClick();
        assertTrue(AppHost.idleUntil(() -> "اطلاعات با موفقیت بروز شد".equals(ShadowToast.getTextOfLatestToast())
                && name.equals(String.valueOf(profile.show_name.getText()))));
    }
}
