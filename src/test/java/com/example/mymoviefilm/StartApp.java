/*
 * The sign-in comes from the email and password system properties, with the demo account as
 * fallback. A refused login prints its toast, saves that screen and stops. On success the run
 * waits for the home lists and then their images before capturing. It then prints the slider's
 * image count and each list's row count. The private helpers walk the view tree recursively: one
 * checks that images have loaded, the other finds the first NestedScrollView.
 */
package com.example.mymoviefilm;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start (see README): runs the app as its host would, against the stand-in server, from the
 * splash through the login to the home screen. Prints what each screen shows and saves a PNG of
 * it under target/start/. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartApp {

    @Test
    public void start() throws IOException {
        AppHost.server();
        // Passing -Demail and -Dpassword to the JVM tries another account.
        String email = System.getProperty("email", "demo@site.example");
        String password = System.getProperty("password", "demo12345");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        show("1-splash", splash);
        // Two seconds of looper time covers the splash delay, after which LoginActivity has been
        // started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        LoginActivity login = AppHost.next(splash);
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        show("2-login", login);
        login.findViewById(R.id.login).performClick();
        // Either outcome ends the wait: an accepted login finishes the activity, a refused one
        // shows a toast.
        AppHost.idleUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        if (!login.isFinishing()) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            show("3-login-refused", login);
            return;
        }

        HomeActivity home = AppHost.next(login);
        View root = home.getWindow().getDecorView();
        // Waits in two steps: first for the lists, then for every shown ImageView to hold a
        // drawable, so the PNG shows pictures rather than blanks.
        AppHost.idleUntil(() -> AppHost.boxesLoaded(root));
        AppHost.idleUntil(() -> imagesShown(root));
        show("3-home", home);
        ViewPager slider = root.findViewById(R.id.slider);
        System.out.println("slider: " + slider.getAdapter().getCount() + " images");
        // The resource entry name of each list id labels its row count in the printout.
        for (int box : AppHost.BOXES) {
            System.out.println(home.getResources().getResourceEntryName(box) + ": " + AppHost.rows(root, box) + " rows");
        }
    }

    /** Prints the screen's texts and saves it, with any scrolled content at full height, as a PNG. */
    private static void show(String name, Activity activity) throws IOException {
        // Runs pending main-looper work first, so the printed texts and the picture show the
        // latest state.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        System.out.print(AppHost.texts(root));
        save(name, root);
        // A capture of the screen holds only the visible part of a scroll view. So its first child
        // is measured with exact width and unconstrained height, laid out at that full height, and
        // saved again with -full added to the name.
        NestedScrollView scroll = find(root);
        if (scroll != null) {
            View content = scroll.getChildAt(0);
            content.measure(View.MeasureSpec.makeMeasureSpec(scroll.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            save(name + "-full", content);
        }
    }

    private static void save(String name, View view) throws IOException {
        // createBitmap throws on a zero width or height, so save needs a view that has been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // White fill first, so transparent areas come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        // Creates target/start/ under the working directory if it is not there yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + file);
    }

    /** True when every laid-out ImageView under view has a picture (Glide loads them later). */
    private static boolean imagesShown(View view) {
        // Only shown ImageViews with a width count. Hidden or unlaid-out ones may never get a
        // picture and would hold the wait up to its end.
        if (view instanceof ImageView && view.isShown() && view.getWidth() > 0) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!imagesShown(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        // A leaf that is not a counted ImageView, or a group whose children all pass, counts as
        // shown.
        return true;
    }

    /**
     * Depth-first, so it returns the first NestedScrollView in child order, or null when there is
     * none.
     */
    private static NestedScrollView find(View view) {
        if (view instanceof NestedScrollView) {
            return (NestedScrollView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NestedScrollView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
