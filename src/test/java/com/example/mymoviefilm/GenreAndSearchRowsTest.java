/*
 * Puts a bare RecyclerView in a plain activity and drives it directly. One test lets
 * Global.SearchGenre fill the list from the test server's genre answer. The other gives
 * AdapterSearch two hand-built rows, then checks what each row shows and what tapping a row
 * starts. Every test gets a new activity and list from the @Before method.
 */
package com.example.mymoviefilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.example.mymoviefilm.Adapter.AdapterSearch;
import com.example.mymoviefilm.Global.Global;
import com.example.mymoviefilm.Model.Genre;
import com.example.mymoviefilm.Model.Search;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The two parts that no screen calls: Global.SearchGenre and AdapterSearch. */
@RunWith(RobolectricTestRunner.class)
public class GenreAndSearchRowsTest {

    private Activity activity;
    private RecyclerView list;

    @Before
    public void listOnAScreen() {
        AppHost.server();
        // A plain Activity is enough because the list is its only content. The layout manager is
        // set before any adapter, so rows can be laid out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    @Test
    public void searchGenreFillsTheListWithTheGenreNames() {
        List<Genre> genres = new ArrayList<>();
        // An empty query is passed; the list must end up with four genres, and the first and last
        // names are checked.
        new Global().SearchGenre(activity, Volley.newRequestQueue(activity), "", list, genres);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        assertEquals("اکشن", AppHost.text(AppHost.row(list, 0), R.id.genre_item_name));
        assertEquals("عاشقانه", AppHost.text(AppHost.row(list, 3), R.id.genre_item_name));
    }

    @Test
    public void searchRowsShowStatusAndBadgesAndOpenTheMovie() {
        // The two rows take opposite values for the status and for the dub and subtitle flags, so
        // each badge check can pass only on the matching branch.
        Search free = movie("1", "رایگان", "دارد", "ندارد");
        Search paid = movie("2", "نیازمند اشتراک", "ندارد", "دارد");
        list.setAdapter(new AdapterSearch(activity, Arrays.asList(free, paid)));

        View row = AppHost.row(list, 0);
        TextView status = row.findViewById(R.id.vaziat);
        assertEquals("رایگان", String.valueOf(status.getText()));
        // The status text colour of each row is compared with a fixed parsed colour, and the
        // colour differs between the two statuses.
        assertEquals(Color.parseColor("#4CAF50"), status.getCurrentTextColor());
        assertEquals(View.VISIBLE, row.findViewById(R.id.dub).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.subtitle).getVisibility());

        row = AppHost.row(list, 1);
        status = row.findViewById(R.id.vaziat);
        assertEquals("نیازمند اشتراک", String.valueOf(status.getText()));
        assertEquals(Color.parseColor("#FF5722"), status.getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.dub).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.subtitle).getVisibility());

        // Robolectric records the started intent instead of opening the screen; the permalink and
        // status extras must come from this row's model.
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("movie-2", intent.getStringExtra("permalink"));
        assertEquals("نیازمند اشتراک", intent.getStringExtra("free"));
    }

    /**
     * Derives titles and permalink from id; for example, id 2 gives permalink movie-2, which the
     * click test expects.
     */
    private static Search movie(String id, String free, String dub, String subtitle) {
        Search movie = new Search();
        movie.setId(id);
        movie.setFa_title("فیلم " + id);
        movie.setEn_title("Movie " + id);
        movie.setFree(free);
        movie.setDub(dub);
        movie.setSubtitle(subtitle);
        movie.setPermalink("movie-" + id);
        return movie;
    }
}
