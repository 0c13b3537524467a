/*
 * Checks the search tab against the test server. It expects eleven rows in the full list, one
 * matching row for a query, and all eleven again after the query is cleared. Closing the search
 * must also send a new explore request, which the test counts from the server's request log.
 */
package com.example.mymoviefilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest {

    @Before
    public void server() {
        AppHost.server();
    }

    @Test
    public void listsAllThenOnlyMatchesAndClosingBringsTheListBack() {
        HomeActivity home = AppHost.home();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_search);
        assertTrue(AppHost.idleUntil(() -> rows(home) == 11));

        SearchView search = home.findViewById(R.id.search_box);
        // Two queries are typed in quick succession. Waiting another half second after the single
        // match appears shows that a late answer for the shorter query does not overwrite it.
        search.setQuery("T", false);
        search.setQuery("Train", false);
        assertTrue(AppHost.idleUntil(() -> rows(home) == 1));
        long settled = System.currentTimeMillis() + 500;
        AppHost.idleUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(1, rows(home));
        RecyclerView list = home.findViewById(R.id.random_movie);
        assertEquals("The Last Train", AppHost.text(AppHost.row(list, 0), R.id.en_name));

        search.setQuery("", false);
        assertTrue(AppHost.idleUntil(() -> rows(home) == 11));
        // The count is taken before closing, so the check after closing needs a new request, not
        // only the row count returning to eleven.
        int asked = explores();
        search.setIconified(true);
        assertTrue(AppHost.idleUntil(() -> explores() > asked && rows(home) == 11));
    }

    private static int rows(HomeActivity home) {
        return AppHost.rows(home.getWindow().getDecorView(), R.id.random_movie);
    }

    private static int explores() {
        return (int) AppHost.server().requests().stream().filter(path -> path.endsWith("/explore.php")).count();
    }
}
