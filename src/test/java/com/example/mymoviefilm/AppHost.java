package com.example.mymoviefilm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The host's part for the tests and the start: the stand-in server, waiting for Volley's answers,
 * starting the activity the app asked for, and reading what a screen shows.
 */
final class AppHost {

    /**
     * The email the tests save as the logged-in user; the server's data is keyed by it.
     */
    static final String DEMO = "demo@site.example";
    /**
     * Same order as TITLES and BOX_ROWS in HomeActivityTest, so index i names one box in all three
     * arrays.
     */
    static final int[] BOXES = {R.id.recyclerView_test, R.id.recyclerView_small, R.id.recyclerView_hot,
            R.id.recyclerView_action, R.id.recyclerView_series, R.id.recyclerView_dub, R.id.recyclerView_india,
            R.id.recyclerView_animation};

    /**
     * Static, so every test class in the JVM shares one server and the requests it has recorded.
     */
    private static StandInServer server;

    private AppHost() {
    }

    /** The stand-in server, started once; the app's hosts point at it. */
    static StandInServer server() {
        if (server == null) {
            server = StandInServer.start("stubs/server/data");
        }
        // Set again on every call, because a test may point the port elsewhere; each @Before
        // restores it.
        System.setProperty("standin.port", String.valueOf(server.port()));
        return server;
    }

    /** Runs the main looper until done holds (answers arrive on other threads), at most 20 s. */
    static boolean idleUntil(BooleanSupplier done) {
        // 1000 rounds of about 20 ms gives a limit near 20 s.
        for (int i = 0; i < 1000; i++) {
            // Volley delivers answers by posting to the main looper, so they run only when it is
            // idled.
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller and goes on polling.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("Pref", Context.MODE_PRIVATE);
    }

    /** HomeActivity as the demo user's saved login opens it, once its slider and eight boxes are loaded. */
    static HomeActivity home() {
        // commit writes at once, so HomeActivity reads the login while it is being created.
        prefs().edit().putString("email", DEMO).putBoolean("Opened", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The result is ignored here; a timeout shows up later as failing asserts.
        idleUntil(() -> boxesLoaded(home.getWindow().getDecorView()));
        return home;
    }

    /** True once the home screen's slider and eight boxes have their rows. */
    static boolean boxesLoaded(View root) {
        for (int box : BOXES) {
            // rows gives -1 with no adapter, so this one check covers both "not set" and "empty".
            if (rows(root, box) < 1) {
                return false;
            }
        }
        ViewPager slider = root.findViewById(R.id.slider);
        return slider.getAdapter() != null && slider.getAdapter().getCount() > 0;
    }

    /** The row view at position, laying the list out first when it has not been yet. */
    static View row(RecyclerView list, int position) {
        // Rows are created only by layout, so the list is measured and laid out once if it has
        // none yet.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // 1080 wide and up to 4000 tall is enough to lay out the first rows of the lists
            // tested.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with this id in view. */
    static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    /** Starts the activity that from asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // Taking the intent removes it, so a second call sees the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Items in the adapter of the RecyclerView with this id, or -1 when it has none. */
    static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The texts of the shown TextViews under view, in layout order, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view and everything under it add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped, so every line of the result has text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
