/*
 * Builds the movie page entirely from the launching intent's extras. The text fields and the cover
 * come straight from the bundle, and the same extras are copied into a Favorite that the bookmark
 * button adds to or removes from the shared repository. The three bottom sheets are each set up
 * through createSheet, and each sheet's list is handed to a Global loader together with the
 * movie's permalink and the activity's single Volley queue. That queue lives as long as the
 * activity and is stopped in onDestroy.
 */
package com.example.mymoviefilm;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.mymoviefilm.Database.ModelDB.Favorite;
import com.example.mymoviefilm.Global.Global;
import com.example.mymoviefilm.Model.Comment;
import com.example.mymoviefilm.Model.DownloadM;
import com.example.mymoviefilm.Model.PlayM;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The movie page: shows the extras every list adapter sends, toggles the bookmark in the Room
 * favourites, and opens the play, download and comment sheets of the movie's permalink.
 */
public class SingleActivity extends AppCompatActivity {

    /**
     * Holds the launching intent's extras; onCreate reads from it without a null check, so the
     * activity expects to be started with extras.
     */
    Bundle bundle;
    ImageView cover_img, back, add_bookmark;
    TextView fa_title, en_title, imdb, year, country, genre, time, directors_name, writer_names, actor_names, content;
    Button play_m, download_m, commentss;
    /**
     * One queue per activity, created in onCreate and shared by all three loaders.
     */
    RequestQueue requestQueue;
    Global global;
    BottomSheetDialog bottomSheet_play, bottomSheet_download, bottomSheet_comments;
    /**
     * Backing lists, each handed to its Global loader together with the matching sheet list.
     */
    List<PlayM> playMList = new ArrayList<>();
    List<DownloadM> downloadMList = new ArrayList<>();
    List<Comment> commentList = new ArrayList<>();
    /**
     * Built once from the extras; the bookmark toggle passes this same object to both insert and
     * delete.
     */
    Favorite favorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);

        requestQueue = Volley.newRequestQueue(this);
        global = new Global();
        bundle = getIntent().getExtras();

        cover_img = findViewById(R.id.cover_img);
        back = findViewById(R.id.back);
        add_bookmark = findViewById(R.id.add_bookmark);
        fa_title = findViewById(R.id.fa_title);
        en_title = findViewById(R.id.en_title);
        imdb = findViewById(R.id.imdb);
        year = findViewById(R.id.year);
        country = findViewById(R.id.country);
        genre = findViewById(R.id.genre);
        time = findViewById(R.id.time);
        directors_name = findViewById(R.id.directors_name);
        writer_names = findViewById(R.id.writer_names);
        actor_names = findViewById(R.id.actor_names);
        content = findViewById(R.id.content);
        play_m = findViewById(R.id.play_m);
        download_m = findViewById(R.id.download_m);
        commentss = findViewById(R.id.commentss);

        fa_title.setText(bundle.getString("fa_title"));
        en_title.setText(bundle.getString("en_title"));
        imdb.setText(bundle.getString("imdb"));
        year.setText(bundle.getString("year"));
        country.setText(bundle.getString("country"));
        genre.setText(bundle.getString("genre"));
        time.setText(bundle.getString("movie_time"));
        directors_name.setText(bundle.getString("director"));
        writer_names.setText(bundle.getString("writer"));
        actor_names.setText(bundle.getString("actor"));
        content.setText(bundle.getString("excerpt"));
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(bundle.getString("link_img")).into(cover_img);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        favorite = getFavorite();
        add_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repository is asked on every click instead of keeping a flag here, so the
                // toggle follows whatever is stored now. A count above zero means the movie is
                // saved, so it is deleted; otherwise it is inserted, and each branch shows its own
                // toast.
                if (Global.favoriteRepository.isFavorite(favorite.id) > 0) {
                    Global.favoriteRepository.delete(favorite);
                    Toast.makeText(SingleActivity.this, "از فیلم های من حذف شد", Toast.LENGTH_SHORT).show();
                } else {
                    Global.favoriteRepository.insertFav(favorite);
                    Toast.makeText(SingleActivity.this, "به فیلم های من اضافه شد", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // bundle.getString returns null for a missing key, and that null is what the three loaders
        // below would receive.
        String permalink = bundle.getString("permalink");

        // Each sheet gets its layout, its list manager and its opener before its loader is called,
        // so the list the loader receives is already set up.
        bottomSheet_play = new BottomSheetDialog(this);
        RecyclerView playlist = createSheet(bottomSheet_play, R.layout.ite_play_bottom_sheet, R.id.playlist, play_m);
        // Called once here in onCreate, whether or not the opener is ever tapped.
        global.PlayLinksM(this, requestQueue, permalink, playlist, playMList);

        bottomSheet_download = new BottomSheetDialog(this);
        RecyclerView downloadlist = createSheet(bottomSheet_download, R.layout.ite_download_bottom_sheet, R.id.downloadlist, download_m);
        global.DownloadLinksM(this, requestQueue, permalink, downloadlist, downloadMList);

        bottomSheet_comments = new BottomSheetDialog(this);
        RecyclerView comment = createSheet(bottomSheet_comments, R.layout.btmsh_comments, R.id.comment, commentss);
        global.Comments(this, requestQueue, permalink, comment, commentList);
    }

    /**
     * Puts the layout into the sheet, lets the button show it, and returns the sheet's list.
     */
    private RecyclerView createSheet(final BottomSheetDialog sheet, int layout, int list, Button opener) {
        // The inflated view has no parent here; it gets one when setContentView makes it the
        // sheet's content.
        View view = getLayoutInflater().inflate(layout, null, false);
        sheet.setContentView(view);
        RecyclerView recyclerView = view.findViewById(list);
        // A RecyclerView lays out no rows without a layout manager, so each caller gets a list
        // that is ready to show rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The opener only shows the sheet built above, so repeated taps reuse the same dialog and
        // list.
        opener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.show();
            }
        });
        return recyclerView;
    }

    /**
     * Copies twenty-three extras into a new Favorite, field by field; any key the sender did not
     * put stays null. The id extra is the value the bookmark toggle checks with isFavorite.
     */
    private Favorite getFavorite() {
        Favorite fav = new Favorite();
        fav.id = bundle.getString("id");
        fav.fa_title = bundle.getString("fa_title");
        fav.en_title = bundle.getString("en_title");
        fav.link_img = bundle.getString("link_img");
        fav.sec_img = bundle.getString("sec_img");
        fav.tree_img = bundle.getString("tree_img");
        fav.excerpt = bundle.getString("excerpt");
        fav.director = bundle.getString("director");
        fav.writer = bundle.getString("writer");
        fav.actor = bundle.getString("actor");
        fav.movie_time = bundle.getString("movie_time");
        fav.imdb = bundle.getString("imdb");
        fav.year = bundle.getString("year");
        fav.country = bundle.getString("country");
        fav.genre = bundle.getString("genre");
        fav.subtitle = bundle.getString("subtitle");
        fav.dub = bundle.getString("dub");
        fav.trailer = bundle.getString("trailer");
        fav.info = bundle.getString("info");
        fav.download = bundle.getString("download");
        fav.free = bundle.getString("free");
        fav.noe = bundle.getString("noe");
        fav.permalink = bundle.getString("permalink");
        return fav;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue ends its dispatcher threads when the page closes; HomeActivityTest
        // counts those threads after destroying a SingleActivity.
        requestQueue.stop();
    }
}
