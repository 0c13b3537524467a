/*
 * Opens the movie page, SingleActivity, from rows of the home screen's lists and checks the
 * details it shows. It also checks its play, download and comment sheets, and a bookmark's round
 * trip through the my-movies tab. The open helper clicks a list row and returns the activity that
 * HomeActivity started. The sheetRow helper clicks a sheet's button and waits for that sheet's
 * list to fill. The server is started in server() before each test, so HomeActivity's lists can
 * load.
 */
package com.example.mymoviefilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mymoviefilm.Global.Global;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleActivityTest {

    /**
     * Address the first movie's links point at. The player and download tests compare against it,
     * and fetches counts requests for its path.
     */
    private static final String MEDIA = "https://media-catalog.example/files/movie.mp4";

    @Before
    public void server() {
        AppHost.server();
    }

    @Test
    public void listItemOpensTheMoviePageWithItsExtras() {
        // Row 0 of recyclerView_test is the movie whose permalink is shab-tehran, used by most
        // tests here.
        SingleActivity single = open(AppHost.home(), R.id.recyclerView_test, 0);
        Intent intent = single.getIntent();
        assertEquals("shab-tehran", intent.getStringExtra("permalink"));
        assertEquals("شب‌های تهران", AppHost.text(single.getWindow().getDecorView(), R.id.fa_title));

        // views and extras are parallel arrays: each view must show the intent extra at the same
        // index, so the page displays what the list row passed. The extra name is the failure
        // message, so it names the field that differs.
        int[] views = {R.id.en_title, R.id.imdb, R.id.year, R.id.country, R.id.genre, R.id.time,
                R.id.directors_name, R.id.writer_names, R.id.actor_names, R.id.content};
        String[] extras = {"en_title", "imdb", "year", "country", "genre", "movie_time", "director", "writer", "actor", "excerpt"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(extras[i], intent.getStringExtra(extras[i]), AppHost.text(single.getWindow().getDecorView(), views[i]));
        }
        // The back button finishes the page rather than opening another screen.
        single.findViewById(R.id.back).performClick();
        assertTrue(single.isFinishing());
    }

    @Test
    public void playRowOpensThePlayerOnItsLinkAndBackPauses() {
        SingleActivity single = open(AppHost.home(), R.id.recyclerView_test, 0);
        // The play sheet is expected to list two links; only its first row is checked.
        View row = sheetRow(single, single.bottomSheet_play, R.id.playlist, R.id.play_m, 2);
        assertEquals("پخش آنلاین با کیفیت 1080p - بلوری", AppHost.text(row, R.id.online_play));

        // Baselines taken before the click: requests for the file, and live ExoPlayer playback
        // threads. The test then sees the player fetch the file and later sees its thread end.
        long asked = fetches();
        long players = playbackThreads();
        row.findViewById(R.id.online_play).performClick();
        // Robolectric records a started activity without launching it, so the recorded intent is
        // built into a PlayerActivity and run through setup().
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                shadowOf(single).getNextStartedActivity()).setup();
        PlayerActivity player = controller.get();
        assertEquals(MEDIA, player.getIntent().getStringExtra("link_movie"));
        // The player fetching the file shows it actually loaded the link, not just received it as
        // an extra.
        assertTrue(AppHost.idleUntil(() -> fetches() > asked));
        assertTrue(player.exoplayer.getPlayWhenReady());

        // Back pauses playback (play-when-ready goes false) before the activity is torn down.
        player.onBackPressed();
        assertFalse(player.exoplayer.getPlayWhenReady());
        controller.pause().stop().destroy();
        // After destroy, the count of threads named ExoPlayer:Playback must fall back to the
        // baseline, which shows the player was released.
        assertTrue(AppHost.idleUntil(() -> playbackThreads() <= players));
    }

    @Test
    public void downloadRowEnqueuesTheFileAndNamesEpisodes() {
        HomeActivity home = AppHost.home();
        SingleActivity film = open(home, R.id.recyclerView_test, 0);
        View row = sheetRow(film, film.bottomSheet_download, R.id.downloadlist, R.id.download_m, 2);
        assertEquals("دانلود مستقیم با کیفیت 1080p - بلوری", AppHost.text(row, R.id.online_play));

        row.findViewById(R.id.online_play).performClick();
        // Robolectric's download manager shadow keeps each enqueued request. Exactly one request,
        // with the file URI and a title equal to its file name, shows the row enqueued one
        // download.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) film.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(MEDIA, shadowOf(request).getUri().toString());
        assertEquals("movie.mp4", shadowOf(request).getTitle());
        assertEquals("دانلود شروع شد!", ShadowToast.getTextOfLatestToast());

        // A series row gives an episode-numbered label on its first download row; the leading
        // space is part of the expected text.
        SingleActivity series = open(home, R.id.recyclerView_series, 0);
        row = sheetRow(series, series.bottomSheet_download, R.id.downloadlist, R.id.download_m, 2);
        assertEquals(" دانلود قسمت 1 با کیفیت 720p - وب‌دی‌ال", AppHost.text(row, R.id.online_play));
    }

    @Test
    public void commentsAreLabelledAdminYoursOrTheirEmail() {
        SingleActivity single = open(AppHost.home(), R.id.recyclerView_test, 0);
        // sheetRow returns the first row, and its parent is the comments RecyclerView, used here
        // to reach rows 0 to 2.
        RecyclerView list = (RecyclerView) sheetRow(single, single.bottomSheet_comments, R.id.comment, R.id.commentss, 3).getParent();

        // Expected labels of the first three comments in order: admin, the signed-in user's own
        // comment, and another user shown by email.
        String[] labels = {"مدیر", "دیدگاه شما", "maryam@mail.example"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], AppHost.text(AppHost.row(list, i), R.id.user_pos));
        }
        assertEquals("فیلم خیلی خوبی بود، ممنون.", AppHost.text(AppHost.row(list, 1), R.id.user_comment));
    }

    @Test
    public void bookmarkIsListedInMyMoviesOpensTheMovieAndIsRemoved() {
        HomeActivity home = AppHost.home();
        BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(R.id.tab_mymovie);
        AppHost.idleUntil(() -> true);
        // The tab is checked empty first, so the single favorite found later can only come from
        // this test's bookmark.
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_fav).getVisibility());
        tabs.setSelectedItemId(R.id.tab_home);
        // Back on the home tab, the wait lets its lists load again before a row is clicked.
        AppHost.idleUntil(() -> AppHost.boxesLoaded(home.getWindow().getDecorView()));

        SingleActivity single = open(home, R.id.recyclerView_test, 0);
        single.findViewById(R.id.add_bookmark).performClick();
        assertEquals("به فیلم های من اضافه شد", ShadowToast.getTextOfLatestToast());

        tabs.setSelectedItemId(R.id.tab_mymovie);
        AppHost.idleUntil(() -> true);
        assertEquals(View.GONE, home.findViewById(R.id.empty_fav).getVisibility());
        RecyclerView favorites = home.findViewById(R.id.recyclerView_favorite);
        assertEquals(1, favorites.getAdapter().getItemCount());
        View row = AppHost.row(favorites, 0);
        assertEquals("شب‌های تهران", AppHost.text(row, R.id.fa_name));

        // Clicking the favorite must open the same movie, matched by permalink.
        row.performClick();
        SingleActivity again = AppHost.next(home);
        assertEquals("shab-tehran", again.getIntent().getStringExtra("permalink"));
        // A second press toggles the bookmark off and leaves Global.favoriteRepository empty.
        again.findViewById(R.id.add_bookmark).performClick();
        assertEquals("از فیلم های من حذف شد", ShadowToast.getTextOfLatestToast());
        assertTrue(Global.favoriteRepository.getFavItems().isEmpty());
    }

    /**
     * Clicks the row at position in the home list with id box and returns the activity that the
     * click started.
     */
    private static SingleActivity open(HomeActivity home, int box, int position) {
        AppHost.row(home.findViewById(box), position).performClick();
        return AppHost.next(home);
    }

    /** Opens a sheet with its button and returns the first of its rows once rows have come. */
    private static View sheetRow(SingleActivity single, Dialog sheet, int list, int button, int rows) {
        single.findViewById(button).performClick();
        assertTrue(sheet.isShowing());
        RecyclerView recycler = sheet.findViewById(list);
        // The adapter can still be null until the sheet's request answers, so it is checked before
        // the count. Waiting for the exact count means all rows have arrived.
        assertTrue(AppHost.idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == rows));
        return AppHost.row(recycler, 0);
    }

    private static long playbackThreads() {
        // Counts live threads named ExoPlayer:Playback, the name ExoPlayer gives its internal
        // playback thread.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }

    private static long fetches() {
        // Counts logged requests whose URI is exactly /files/movie.mp4, the path of MEDIA.
        return AppHost.server().requests().stream().filter(path -> path.equals("/files/movie.mp4")).count();
    }
}
