/*
 * Drives the home screen as the saved demo user sees it, against the test server. It covers the
 * subscription header in both states, also on the category screen, plus tab switching, and the
 * eight home boxes with their titles and row counts before and after a refresh. It also covers a
 * more button opening a category, a category whose server cannot be reached, and whether closing
 * screens ends every request thread. Helpers open a category from a more button, check the
 * header's text and tint, and compare all eight box titles and counts at once.
 */
package com.example.mymoviefilm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Expected titles and row counts, index-aligned with TITLES and AppHost.BOXES, so the i-th
     * title view and the i-th list belong to the same box.
     */
    private static final String[] BOX_NAMES = {"جدیدترین فیلم‌ها", "درخواستی کاربران", "پربازدیدترین‌ها",
            "فیلم‌های اکشن", "سریال‌ها", "دوبله فارسی", "سینمای هند", "انیمیشن"};
    private static final int[] BOX_ROWS = {4, 3, 4, 3, 2, 3, 2, 2};
    private static final int[] TITLES = {R.id.special, R.id.special_2, R.id.special_3, R.id.special_4,
            R.id.special_5, R.id.special_6, R.id.special_7, R.id.special_8};

    @Before
    public void server() {
        AppHost.server();
    }

    @Test
    public void withoutSubscriptionTheHeaderIsRedAndOpensThePackages() {
        HomeActivity home = AppHost.home();
        // A toast carrying the saved email is expected when home starts.
        assertTrue(ShadowToast.showedToast(AppHost.DEMO));
        assertNoSubscriptionHeader(home);

        // The category screen must show the same no-subscription header and package sheet as home.
        CatActivity cat = openCategory(home, R.id.cat_1);
        assertNoSubscriptionHeader(cat);
    }

    @Test
    public void withSubscriptionTheHeaderIsGreenWithItsDays() {
        // The subscription is set to end thirty days from today, so the header should read thirty
        // days. The finally block clears it, so later tests see no subscription again.
        AppHost.server().setSubscriptionEnd(AppHost.DEMO, LocalDate.now().plusDays(30));
        try {
            HomeActivity home = AppHost.home();
            assertHeader(home, "اشتراک شما : 30 روز ", R.color.yes);
            assertHeader(openCategory(home, R.id.cat_1), "اشتراک شما : 30 روز ", R.color.yes);
        } finally {
            AppHost.server().setSubscriptionEnd(AppHost.DEMO, null);
        }
    }

    @Test
    public void tabsSwapTheFragment() {
        HomeActivity home = AppHost.home();
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        int[] ids = {R.id.tab_search, R.id.tab_mymovie, R.id.tab_profile, R.id.tab_home};
        Class<?>[] shown = {ExploreFragment.class, MyMovieFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.setSelectedItemId(ids[i]);
            // An always-true condition makes idleUntil idle the main looper exactly once, which
            // lets the fragment change happen before it is checked.
            AppHost.idleUntil(() -> true);
            Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.FragmentContainer);
            assertEquals(shown[i], fragment.getClass());
            assertTrue(fragment.isResumed());
        }

        // The search shortcut must swap in the explore fragment and also move the tab selection,
        // keeping the two in step.
        home.findViewById(R.id.go_to_search).performClick();
        AppHost.idleUntil(() -> true);
        assertEquals(ExploreFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.FragmentContainer).getClass());
        assertEquals(R.id.tab_search, tabs.getSelectedItemId());
    }

    @Test
    public void homeBoxesShowTheirTitlesAndRowsAndRefreshDoesNotDoubleThem() throws Exception {
        HomeActivity home = AppHost.home();
        assertBoxes(home);
        for (int box : AppHost.BOXES) {
            // Row 0 of every box must show different en_name and fa_name texts, which catches a
            // row that binds one field to both.
            View row = AppHost.row(home.findViewById(box), 0);
            assertNotEquals(AppHost.text(row, R.id.en_name), AppHost.text(row, R.id.fa_name));
        }

        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh_home);
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads it by
        // reflection and calls it to refresh without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        int asked = AppHost.server().requests().size();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // After at least nine more requests, assertBoxes must see the same counts as before, so a
        // refresh that appended rows to the old lists would fail.
        AppHost.idleUntil(() -> AppHost.server().requests().size() >= asked + 9 && AppHost.boxesLoaded(home.getWindow().getDecorView()));
        assertBoxes(home);
    }

    @Test
    public void moreOpensTheBoxCategory() {
        HomeActivity home = AppHost.home();
        CatActivity cat = openCategory(home, R.id.cat_5);
        // The fifth box's more button must pass that box's category link as the link extra.
        assertEquals("https://media-catalog.example/app/cat.php?cat=15", cat.getIntent().getStringExtra("link"));

        // This category has two movies, and the load_single overlay must be hidden once they are
        // in.
        assertTrue(AppHost.idleUntil(() -> AppHost.rows(cat.getWindow().getDecorView(), R.id.cat_movie) == 2));
        RecyclerView list = cat.findViewById(R.id.cat_movie);
        assertEquals("سایه‌های کوهستان", AppHost.text(AppHost.row(list, 0), R.id.fa_name));
        assertEquals("Silent City", AppHost.text(AppHost.row(list, 1), R.id.en_name));
        assertTrue(AppHost.idleUntil(() -> cat.findViewById(R.id.load_single).getVisibility() == View.GONE));
    }

    @Test
    public void categoryWithoutAnAnswerHidesItsOverlayAndSaysSo() throws Exception {
        // Only the email is saved, and the port property points at a port that was just freed, so
        // the category request finds nothing listening. The next test's @Before call to
        // AppHost.server() sets the port back.
        AppHost.prefs().edit().putString("email", AppHost.DEMO).commit();
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("standin.port", String.valueOf(closed.getLocalPort()));
        Intent intent = new Intent().putExtra("link", "https://media-catalog.example/app/cat.php?cat=15");
        CatActivity cat = Robolectric.buildActivity(CatActivity.class, intent).setup().get();
        assertTrue(AppHost.idleUntil(() -> cat.findViewById(R.id.load_single).getVisibility() == View.GONE));
        // Waits until two toasts have been shown; their texts are not checked.
        assertTrue(AppHost.idleUntil(() -> ShadowToast.shownToastCount() == 2));
    }

    @Test
    public void closedTabsAndScreensLeaveNoRequestThreads() {
        // Counting first means threads still alive from earlier tests in the same JVM are not
        // blamed on this one.
        long before = requestThreads();
        AppHost.prefs().edit().putString("email", AppHost.DEMO).putBoolean("Opened", true).commit();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(AppHost.idleUntil(() -> AppHost.boxesLoaded(home.getWindow().getDecorView())));
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        // Visits every tab except my movies, then opens a category and a movie page, taking each
        // through pause, stop and destroy. A login screen gets the same treatment with Opened set
        // to false, so it does not redirect.
        for (int tab : new int[] {R.id.tab_search, R.id.tab_profile, R.id.tab_home}) {
            tabs.setSelectedItemId(tab);
            AppHost.idleUntil(() -> true);
        }
        home.findViewById(R.id.cat_1).performClick();
        Robolectric.buildActivity(CatActivity.class, shadowOf(home).getNextStartedActivity()).setup().pause().stop().destroy();
        AppHost.row(home.findViewById(R.id.recyclerView_test), 0).performClick();
        Robolectric.buildActivity(SingleActivity.class, shadowOf(home).getNextStartedActivity()).setup().pause().stop().destroy();
        AppHost.prefs().edit().putBoolean("Opened", false).commit();
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy();
        controller.pause().stop().destroy();
        // Passes only once the count is back to the starting level, meaning the screens'
        // dispatcher and timer threads have ended.
        assertTrue(AppHost.idleUntil(() -> requestThreads() <= before));
    }

    /**
     * Taps a more button and starts the activity it asked for; AppHost.next fails if it asked for
     * none.
     */
    private static CatActivity openCategory(HomeActivity home, int more) {
        home.findViewById(more).performClick();
        return AppHost.next(home);
    }

    /**
     * Checks the no-subscription header, then that tapping it shows a dialog whose package list
     * loads two rows with a fixed first name.
     */
    private static void assertNoSubscriptionHeader(Activity activity) {
        assertHeader(activity, "اشتراک ندارید", R.color.no);
        activity.findViewById(R.id.header_acc_card).performClick();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_pcakgelist);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.idleUntil(() -> AppHost.rows(sheet, R.id.recyclerView_pcakgelist) == 2));
        assertEquals("اشتراک یک ماهه", AppHost.text(AppHost.row((RecyclerView) sheet, 0), R.id.package_name));
    }

    private static void assertHeader(Activity activity, String text, int color) {
        // The header text is polled because it arrives from the server; the card's tint is then
        // compared with the colour resource.
        assertTrue(AppHost.idleUntil(() -> text.equals(AppHost.text(activity.getWindow().getDecorView(), R.id.acc_day))));
        assertEquals(ContextCompat.getColorStateList(activity, color),
                activity.findViewById(R.id.header_acc_card).getBackgroundTintList());
    }

    private static void assertBoxes(HomeActivity home) {
        View root = home.getWindow().getDecorView();
        String[] names = new String[8];
        int[] rows = new int[8];
        for (int i = 0; i < 8; i++) {
            names[i] = AppHost.text(root, TITLES[i]);
            rows[i] = AppHost.rows(root, AppHost.BOXES[i]);
        }
        assertArrayEquals(BOX_NAMES, names);
        assertArrayEquals(BOX_ROWS, rows);
    }

    /** Live Volley dispatcher and Timer threads in this JVM. */
    private static long requestThreads() {
        // java.util.Timer names unnamed timer threads with the Timer- prefix, which is what this
        // filter matches.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher
                || t instanceof CacheDispatcher || t.getName().startsWith("Timer-")).count();
    }
}
