/*
 * Fetches movie catalog data over HTTP with Volley and feeds it directly into Android views. Each
 * public method builds a GET URL from one of the endpoint strings in the fields and stores the
 * caller's list in the matching field. It then queues a JsonObjectRequest and returns at once. The
 * response callback later walks the array under the key "mymoviefilm", turns each element into a
 * model object, appends it to that list and sets a fresh adapter on the given ViewPager or
 * RecyclerView. The home screen box methods also write a box title into a TextView and make a
 * LinearLayout open CatActivity. Network failures show a short Toast, while JSON errors end the
 * loop and are only printed.
 */
package com.example.mymoviefilm.Global;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.mymoviefilm.Adapter.AdapterAction;
import com.example.mymoviefilm.Adapter.AdapterAnimation;
import com.example.mymoviefilm.Adapter.AdapterCat;
import com.example.mymoviefilm.Adapter.AdapterComment;
import com.example.mymoviefilm.Adapter.AdapterDownloadM;
import com.example.mymoviefilm.Adapter.AdapterDub;
import com.example.mymoviefilm.Adapter.AdapterExplore;
import com.example.mymoviefilm.Adapter.AdapterGenre;
import com.example.mymoviefilm.Adapter.AdapterHot;
import com.example.mymoviefilm.Adapter.AdapterIndia;
import com.example.mymoviefilm.Adapter.AdapterLasts;
import com.example.mymoviefilm.Adapter.AdapterPackage;
import com.example.mymoviefilm.Adapter.AdapterPlayM;
import com.example.mymoviefilm.Adapter.AdapterRequested;
import com.example.mymoviefilm.Adapter.AdapterSearch;
import com.example.mymoviefilm.Adapter.AdapterSeason;
import com.example.mymoviefilm.Adapter.AdapterSeries;
import com.example.mymoviefilm.Adapter.AdapterSlider;
import com.example.mymoviefilm.CatActivity;
import com.example.mymoviefilm.Database.DataSource.FavoriteRepository;
import com.example.mymoviefilm.Database.Local.RoomDatabaseApp;
import com.example.mymoviefilm.Model.Action;
import com.example.mymoviefilm.Model.Animation;
import com.example.mymoviefilm.Model.Cat;
import com.example.mymoviefilm.Model.Comment;
import com.example.mymoviefilm.Model.DownloadM;
import com.example.mymoviefilm.Model.Dub;
import com.example.mymoviefilm.Model.Explore;
import com.example.mymoviefilm.Model.Genre;
import com.example.mymoviefilm.Model.Hot;
import com.example.mymoviefilm.Model.India;
import com.example.mymoviefilm.Model.Lasts;
import com.example.mymoviefilm.Model.PackageL;
import com.example.mymoviefilm.Model.PlayM;
import com.example.mymoviefilm.Model.Requested;
import com.example.mymoviefilm.Model.Search;
import com.example.mymoviefilm.Model.Season;
import com.example.mymoviefilm.Model.Series;
import com.example.mymoviefilm.Model.Slider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds endpoint strings plus one list slot and one adapter slot per content kind.
 * Calls made on the same instance share these slots. A screen loading several kinds at once keeps
 * them apart only because each kind writes its own pair of fields, except Explore and SearchLive,
 * which share one pair.
 */
public class Global {

    /**
     * Ends in "?cat=", so any text appended to it becomes the value of the cat query parameter.
     */
    String linkcat="https://media-catalog.example/app/cat.php?cat=";

    String lastseries="https://media-catalog.example/app/lastseries.php";
    /**
     * Ends in "?genre=", so a genre value appended to it becomes that query parameter; the country
     * link below follows the same pattern with "?country=".
     */
    String linkgenre="https://media-catalog.example/app/genre.php?genre=";
    String linkcountry="https://media-catalog.example/app/country.php?country=";

    /**
     * Base URLs of the eight home screen boxes. box_1 through box_8 are requested, in that order,
     * by LastsRoboFilm, Requested, Hot, Action, Series, Dub, India and Animation, and each of
     * those methods appends its cat argument with no separator.
     */
    String box_1="https://media-catalog.example/app/box_1.php";
    String box_2="https://media-catalog.example/app/box_2.php";
    String box_3="https://media-catalog.example/app/box_3.php";
    String box_4="https://media-catalog.example/app/box_4.php";
    String box_5="https://media-catalog.example/app/box_5.php";
    String box_6="https://media-catalog.example/app/box_6.php";
    String box_7="https://media-catalog.example/app/box_7.php";
    String box_8="https://media-catalog.example/app/box_8.php";


    /**
     * Used by getSlider, which appends its cat argument after "?cat=", so cat "2" gives
     * ".../slider.php?cat=2".
     */
    String linkSlider="https://media-catalog.example/app/slider.php?cat=";
    /**
     * Replaced by the caller's list on every getSlider call, so this initial empty ArrayList is
     * only the target if the field is read before any getSlider call.
     */
    List<Slider> sliderList=new ArrayList<>();
    /**
     * Reassigned to a new adapter for each element getSlider parses, so after a reply it holds the
     * adapter built for the last element.
     */
    AdapterSlider adapterSlider;

    /**
     * Every method overwrites this with the queue it was given. Each request is added to the
     * method's own parameter, which shadows this field, so the field only records the most recent
     * queue.
     */
    RequestQueue requestQueue;

    List<Cat> catList=new ArrayList<>();
    AdapterCat adapterCat;

    /**
     * Points at the list last passed to LastsRoboFilm. The response callback appends to whatever
     * list this field names when the reply arrives, not when the request was sent.
     */
    List<Lasts> lastsList=new ArrayList<>();
    AdapterLasts adapterLasts;

    /**
     * Same role for Requested: reassigned on each call and read by that method's callback at reply
     * time.
     */
    List<Requested> requestedList=new ArrayList<>();
    AdapterRequested adapterRequested;


    String link_LastsRoboFilm="https://media-catalog.example/app/special.php";
    String link_Requested="https://media-catalog.example/app/cat.php?cat=";


    /**
     * Target list for Hot. Like the other box lists, it is swapped for the caller's list on each
     * call and never cleared here.
     */
    List<Hot> hotList=new ArrayList<>();
    AdapterHot adapterHot;

    /**
     * Target list for Action, handled the same way as the other box lists.
     */
    List<Action> actionList=new ArrayList<>();
    AdapterAction adapterAction;

    /**
     * Target list for Series; its adapter slot is rebuilt once per parsed element.
     */
    List<Series> seriesList=new ArrayList<>();
    AdapterSeries adapterSeries;


    /**
     * Target list for Dub; its adapter slot below is rebuilt once per parsed element.
     */
    List<Dub> dubList=new ArrayList<>();
    AdapterDub adapterDub;

    /**
     * Target list for India, swapped in on each India call.
     */
    List<India> indiaList=new ArrayList<>();
    AdapterIndia adapterIndia;

    /**
     * Target list for Animation, swapped in on each Animation call.
     */
    List<Animation> animationList=new ArrayList<>();
    AdapterAnimation adapterAnimation;

    /**
     * Target list for Packagee, whose rows come from linkpackage.
     */
    List<PackageL> packageLList=new ArrayList<>();
    AdapterPackage adapterPackage;

    /**
     * Requested by Packagee exactly as written, with nothing appended.
     */
    String linkpackage="https://media-catalog.example/app/packag.php";


    /**
     * DownloadM rows and the PlayM rows below are built from the same downloadm endpoint and the
     * same seven JSON keys. They differ only in the model class and adapter that wrap them.
     */
    List<DownloadM> downloadMList=new ArrayList<>();
    AdapterDownloadM adapterDownloadM;

    List<PlayM>playMList=new ArrayList<>();
    AdapterPlayM adapterPlayM;

    /**
     * Ends in "?movie=", so DownloadLinksM and PlayLinksM append the title's perma value: perma
     * "abc" gives ".../downloadm.php?movie=abc".
     */
    String linkdownloadm="https://media-catalog.example/app/downloadm.php?movie=";

    /**
     * Also ends in "?movie=". Comments appends its perma argument here, in the same way as the
     * download link.
     */
    String linkcomments="https://media-catalog.example/app/comments.php?movie=";


    /**
     * Target list for Comments; each element of the reply adds one Comment to it.
     */
    List<Comment>commentList=new ArrayList<>();
    AdapterComment adapterComment;

    List<Season> seasonList=new ArrayList<>();
    AdapterSeason adapterSeason;

    /**
     * Ends in "?movie=", the same shape as the download and comment links, so a value appended to
     * it becomes the movie parameter.
     */
    String linkseason="https://media-catalog.example/app/seriessessions.php?movie=";

    /**
     * Target list for SearchGenre, filled with one Genre per element of the reply.
     */
    List<Genre> genreList=new ArrayList<>();
    AdapterGenre adapterGenre;

    /**
     * SearchGenre fetches this URL exactly as written.
     */
    String linksearchgenre="https://media-catalog.example/app/search_genre.php";


    /**
     * Shared by Explore and SearchLive. Both methods assign this list field and the adapterExplore
     * field, so whichever of them ran last decides which list the next reply from either one
     * appends to.
     */
    List<Explore> exploreList=new ArrayList<>();
    AdapterExplore adapterExplore;

    /**
     * Requested exactly as written by Explore.
     */
    String linkexplore="https://media-catalog.example/app/explore.php";


    List<Search> searchList=new ArrayList<>();
    AdapterSearch adapterSearch;

    /**
     * SearchLive appends the search text as given, with no encoding done in this class, so "star"
     * yields ".../search.php?name=star". Any escaping the text needs has to happen before the
     * call.
     */
    String linksearch="https://media-catalog.example/app/search.php?name=";



    //****************************Room*****************************************************************
    public static FavoriteRepository favoriteRepository;
    /**
     * Both Room handles are static, so a value stored here by any code is seen through every
     * Global instance. This class declares them but neither reads nor writes them.
     */
    public static RoomDatabaseApp roomDatabaseApp;
    //****************************Room****************************************************************

    public void getSlider(final Context context, RequestQueue requestQueue, String cat, final ViewPager viewPager, List<Slider> sliderL){
        // getSlider loads slider images for one category into a ViewPager. The request is only
        // queued here, so the method returns before any image link arrives, and the pager is
        // filled later inside onResponse.
        this.requestQueue=requestQueue;
        // Builds the URL by plain concatenation, so cat "home" gives ".../slider.php?cat=home".
        String url=linkSlider+cat;
        // The caller's list becomes the target. The callback appends to it without clearing it
        // first, so a list that already holds slides keeps them and the new ones follow.
        this.sliderList=sliderL;
        // GET with a null body. Volley parses the reply as one JSON object and passes it to
        // onResponse, or calls onErrorResponse on a network failure or a reply that is not valid
        // JSON.
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Every loader in this class reads its rows from an array under "mymoviefilm".
                    // If that key is missing or is not an array, getJSONArray throws, and the
                    // catch below leaves the pager untouched.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Only link_img is read for a slide. An element without it throws, which
                        // ends the loop but keeps the slides already added.
                        String link_img=jsonObject.getString("link_img");
                        Slider slider=new Slider();
                        slider.setLink_img(link_img);
                        sliderList.add(slider);
                        // A new adapter over the same list is built and set on every pass. With
                        // three elements the pager gets adapters at list sizes 1, 2 and 3 and ends
                        // up showing all three. With an empty array no adapter is set at all.
                        adapterSlider=new AdapterSlider(context,sliderList);
                        viewPager.setAdapter(adapterSlider);
                    }

                } catch (JSONException e) {
                    // Parse errors are only printed to the log. The user sees nothing, unlike
                    // network errors, which get a toast.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Prefixing "" turns a null error message into the text "null", so a failure that
                // carries no message still produces a toast.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        // Queuing is the final step. Nothing after it waits for the reply, so callers cannot read
        // the list right after this method returns and expect it filled.
        requestQueue.add(jsonObjectRequest);
    }




    /**
     * LastsRoboFilm fills the first home screen box. It requests box_1 with cat appended exactly
     * as given, so a cat of "?c=1" gives ".../box_1.php?c=1". Each element becomes a Lasts row.
     * The same elements also set the box title in boxname and the click target of bok.
     */
    public void LastsRoboFilm(final Context context, RequestQueue requestQueue, String cat, final RecyclerView recyclerView, List<Lasts> lastsL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // The cat text is glued straight onto the path, so any "?" or "&" it needs must already be
        // part of cat.
        String url=box_1+cat;
        // The callback appends to this field, not to lastsL directly. If LastsRoboFilm is called
        // again on this instance before the first reply lands, both replies append to the list
        // passed second.
        this.lastsList=lastsL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // As in every loader here, a reply without a "mymoviefilm" array throws at
                    // once. The box then stays empty, with its title and click action unchanged.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Every key read below is required. getString throws on an absent key, and
                        // the catch then stops the whole loop. If the third of five elements lacks
                        // "trailer", only the first two rows appear.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        // box_name and link are read from each element but feed the box header,
                        // not the Lasts object.
                        String box_name=jsonObject.getString("box_name");
                        // Declared final because the click listener created below captures it.
                        final String link=jsonObject.getString("link");

                        // Every value copied into the Lasts row is a String exactly as getString
                        // returned it; nothing is parsed into numbers.
                        Lasts lasts=new Lasts();
                        lasts.setId(id);
                        lasts.setFa_title(fa_title);
                        lasts.setEn_title(en_title);
                        lasts.setLink_img(link_img);
                        lasts.setSec_img(sec_img);
                        lasts.setTree_img(tree_img);
                        lasts.setExcerpt(excerpt);
                        lasts.setDirector(director);
                        lasts.setWriter(writer);
                        lasts.setActor(actor);
                        lasts.setMovie_time(movie_time);
                        lasts.setImdb(imdb);
                        lasts.setYear(year);
                        lasts.setCountry(country);
                        lasts.setGenre(genre);
                        lasts.setSubtitle(subtitle);
                        lasts.setDub(dub);
                        lasts.setTrailer(trailer);
                        lasts.setInfo(info);
                        lasts.setDownload(download);
                        lasts.setFree(free);
                        lasts.setNoe(noe);
                        lasts.setPermalink(permalink);
                        // Runs once per element, so the header ends up with the last element's
                        // box_name. With elements titled A, B and C, the box shows C.
                        boxname.setText(box_name);
                        // Each pass replaces the previous listener, so tapping the box opens the
                        // last parsed element's link. Unlike the other box methods, this one
                        // passes link alone, without cat.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // CatActivity receives the URL under the extra key "link".
                                intent.putExtra("link",link);
                                context.startActivity(intent);
                            }
                        });

                        // The row is added after the header is updated. If a later element fails
                        // to parse, the rows, title and click target from earlier elements stay in
                        // place.
                        lastsList.add(lasts);
                        // A new adapter is set once per element, as in getSlider. The final one
                        // wraps the complete list.
                        adapterLasts=new AdapterLasts(context,lastsList);
                        recyclerView.setAdapter(adapterLasts);
                    }

                } catch (JSONException e) {
                    // A JSON failure anywhere ends parsing for the rest of this reply without
                    // notifying the user.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures for this box show the Volley error text as a short toast.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Requested has the same flow as LastsRoboFilm, but it requests box_2 and builds Requested
     * rows. cat is final here because the header click also appends it to the server's link.
     */
    public void Requested(final Context context, RequestQueue requestQueue, final String cat, final RecyclerView recyclerView, List<Requested> requestedL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // The same cat string is appended both here, to box_2, and later to the element's link for
        // the click, so it has to make sense at the end of both URLs.
        String url=box_2+cat;
        // Assigning the field means the callback targets requestedL unless another Requested call
        // on this instance replaces the field before the reply comes back.
        this.requestedList=requestedL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "mymoviefilm" array throws here, so no rows, title or click action
                    // are set.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // One absent key among those read below ends the loop and drops that
                        // element and every element after it.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        String box_name=jsonObject.getString("box_name");
                        // final so the click listener below can capture it.
                        final String link=jsonObject.getString("link");

                        // Every model setter receives the raw string read above.
                        Requested requested =new Requested();
                        requested.setId(id);
                        requested.setFa_title(fa_title);
                        requested.setEn_title(en_title);
                        requested.setLink_img(link_img);
                        requested.setSec_img(sec_img);
                        requested.setTree_img(tree_img);
                        requested.setExcerpt(excerpt);
                        requested.setDirector(director);
                        requested.setWriter(writer);
                        requested.setActor(actor);
                        requested.setMovie_time(movie_time);
                        requested.setImdb(imdb);
                        requested.setYear(year);
                        requested.setCountry(country);
                        requested.setGenre(genre);
                        requested.setSubtitle(subtitle);
                        requested.setDub(dub);
                        requested.setTrailer(trailer);
                        requested.setInfo(info);
                        requested.setDownload(download);
                        requested.setFree(free);
                        requested.setNoe(noe);
                        requested.setPermalink(permalink);
                        // The header title is overwritten per element, so the last element parsed
                        // decides it.
                        boxname.setText(box_name);
                        // Replaced on each pass, so only the last element's link plus cat is
                        // opened when the box is tapped.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // The extra is the server's link with cat concatenated and no
                                // separator added, so a link ending in "x=" and cat "9" give a URL
                                // ending in "x=9".
                                intent.putExtra("link",link+cat);
                                context.startActivity(intent);
                            }
                        });

                        // Appended after the header update, so header and rows stay consistent up
                        // to the last element parsed without error.
                        requestedList.add(requested);
                        // Rebuilt for each element; after the loop the final adapter covers all
                        // rows added.
                        adapterRequested=new AdapterRequested(context,requestedList);
                        recyclerView.setAdapter(adapterRequested);
                    }

                } catch (JSONException e) {
                    // Parse failures are only printed.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures show as a short toast with the Volley message.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Hot is the third box: it requests box_3 with cat appended, builds Hot rows, and makes the
     * header open the last element's link with cat appended.
     */
    public void Hot(final Context context, RequestQueue requestQueue, final String cat, final RecyclerView recyclerView, List<Hot> hotL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // cat is appended with no separator, as in the other box methods.
        String url=box_3+cat;
        // The callback later reads this field, so this call's list only receives rows if no later
        // Hot call on this instance replaces it first.
        this.hotList=hotL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Throws if the reply lacks the "mymoviefilm" array, which leaves the box
                    // untouched.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Each getString here throws on a missing key, ending the loop at the
                        // first incomplete element.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        String box_name=jsonObject.getString("box_name");
                        // final because the header's click listener captures it.
                        final String link=jsonObject.getString("link");

                        Hot hot=new Hot();
                        hot.setId(id);
                        hot.setFa_title(fa_title);
                        hot.setEn_title(en_title);
                        hot.setLink_img(link_img);
                        hot.setSec_img(sec_img);
                        hot.setTree_img(tree_img);
                        hot.setExcerpt(excerpt);
                        hot.setDirector(director);
                        hot.setWriter(writer);
                        hot.setActor(actor);
                        hot.setMovie_time(movie_time);
                        hot.setImdb(imdb);
                        hot.setYear(year);
                        hot.setCountry(country);
                        hot.setGenre(genre);
                        hot.setSubtitle(subtitle);
                        hot.setDub(dub);
                        hot.setTrailer(trailer);
                        hot.setInfo(info);
                        hot.setDownload(download);
                        hot.setFree(free);
                        hot.setNoe(noe);
                        hot.setPermalink(permalink);
                        // The last element parsed sets the visible box title.
                        boxname.setText(box_name);
                        // Only the listener from the last pass survives, since each pass replaces
                        // it.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // Passes link followed by cat under "link", so the same cat
                                // reaches both the box request and the category screen.
                                intent.putExtra("link",link+cat);
                                context.startActivity(intent);
                            }
                        });

                        // Appended only after every key of this element was read.
                        hotList.add(hot);
                        // A fresh adapter per element over the shared list; the last one shows
                        // every row.
                        adapterHot=new AdapterHot(context,hotList);
                        recyclerView.setAdapter(adapterHot);
                    }

                } catch (JSONException e) {
                    // Printed only, with no toast.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors surface as a toast.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        // Queued last; rows appear only when the reply is handled.
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Action is the fourth box: it requests box_4 with cat appended, builds Action rows, and sets
     * the header title and click from the last parsed element.
     */
    public void Action(final Context context, RequestQueue requestQueue, final String cat, final RecyclerView recyclerView, List<Action> actionL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // With cat "?p=2", the URL becomes ".../box_4.php?p=2".
        String url=box_4+cat;
        // The callback appends to this field at reply time, so a second Action call on this
        // instance before the reply redirects the rows to the newer list.
        this.actionList=actionL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A reply without the "mymoviefilm" array leaves this box empty and unlabeled.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // One element missing any key below stops parsing at that element.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        String box_name=jsonObject.getString("box_name");
                        // final so the click listener can capture it.
                        final String link=jsonObject.getString("link");

                        Action action=new Action();
                        action.setId(id);
                        action.setFa_title(fa_title);
                        action.setEn_title(en_title);
                        action.setLink_img(link_img);
                        action.setSec_img(sec_img);
                        action.setTree_img(tree_img);
                        action.setExcerpt(excerpt);
                        action.setDirector(director);
                        action.setWriter(writer);
                        action.setActor(actor);
                        action.setMovie_time(movie_time);
                        action.setImdb(imdb);
                        action.setYear(year);
                        action.setCountry(country);
                        action.setGenre(genre);
                        action.setSubtitle(subtitle);
                        action.setDub(dub);
                        action.setTrailer(trailer);
                        action.setInfo(info);
                        action.setDownload(download);
                        action.setFree(free);
                        action.setNoe(noe);
                        action.setPermalink(permalink);
                        // Overwritten per element, so the final element's box_name stays on
                        // screen.
                        boxname.setText(box_name);
                        // The listener set on the last pass is the only one kept.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // Opens CatActivity with the element's link followed by cat.
                                intent.putExtra("link",link+cat);
                                context.startActivity(intent);
                            }
                        });

                        // Only elements that parsed completely reach the list.
                        actionList.add(action);
                        // Adapter rebuilt each pass; the last one covers the full list.
                        adapterAction=new AdapterAction(context,actionList);
                        recyclerView.setAdapter(adapterAction);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Toast carrying the Volley error text.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Series is the fifth box: it requests box_5 with cat appended and builds Series rows, with
     * the same header handling as the other boxes.
     */
    public void Series(final Context context, RequestQueue requestQueue, final String cat, final RecyclerView recyclerView, List<Series> seriesL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // cat is glued directly after "box_5.php".
        String url=box_5+cat;

        // The caller's list is the target unless another Series call on this instance replaces the
        // field before the reply.
        this.seriesList=seriesL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing "mymoviefilm" array throws here and leaves the box as it was.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Any absent key below ends the loop at this element.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        String box_name=jsonObject.getString("box_name");
                        // final for capture by the click listener.
                        final String link=jsonObject.getString("link");

                        Series series =new Series();
                        series.setId(id);
                        series.setFa_title(fa_title);
                        series.setEn_title(en_title);
                        series.setLink_img(link_img);
                        series.setSec_img(sec_img);
                        series.setTree_img(tree_img);
                        series.setExcerpt(excerpt);
                        series.setDirector(director);
                        series.setWriter(writer);
                        series.setActor(actor);
                        series.setMovie_time(movie_time);
                        series.setImdb(imdb);
                        series.setYear(year);
                        series.setCountry(country);
                        series.setGenre(genre);
                        series.setSubtitle(subtitle);
                        series.setDub(dub);
                        series.setTrailer(trailer);
                        series.setInfo(info);
                        series.setDownload(download);
                        series.setFree(free);
                        series.setNoe(noe);
                        series.setPermalink(permalink);
                        // The box title reflects the last element parsed.
                        boxname.setText(box_name);
                        // Replaced on each pass; the last element's link is the one kept.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // The extra is link plus cat, with no separator added.
                                intent.putExtra("link",link+cat);
                                context.startActivity(intent);
                            }
                        });

                        // Added after the header update for this element.
                        seriesList.add(series);
                        // New adapter per element, all over the same list.
                        adapterSeries=new AdapterSeries(context,seriesList);
                        recyclerView.setAdapter(adapterSeries);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors become a toast.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Dub is the sixth box: it requests box_6 with cat appended, builds Dub rows, and sets the
     * header from the last parsed element.
     */
    public void Dub(final Context context, RequestQueue requestQueue, final String cat, final RecyclerView recyclerView, List<Dub> dubL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // cat is appended with no separator.
        String url=box_6+cat;
        // Read back by the callback when the reply arrives.
        this.dubList=dubL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Without the "mymoviefilm" array nothing is shown.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // A missing key in any element stops the loop at that element.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        String box_name=jsonObject.getString("box_name");
                        // final so the listener below can capture it.
                        final String link=jsonObject.getString("link");

                        // Named dub1 because dub already holds the element's "dub" string, which
                        // is stored in the row through setDub below.
                        Dub dub1=new Dub();
                        dub1.setId(id);
                        dub1.setFa_title(fa_title);
                        dub1.setEn_title(en_title);
                        dub1.setLink_img(link_img);
                        dub1.setSec_img(sec_img);
                        dub1.setTree_img(tree_img);
                        dub1.setExcerpt(excerpt);
                        dub1.setDirector(director);
                        dub1.setWriter(writer);
                        dub1.setActor(actor);
                        dub1.setMovie_time(movie_time);
                        dub1.setImdb(imdb);
                        dub1.setYear(year);
                        dub1.setCountry(country);
                        dub1.setGenre(genre);
                        dub1.setSubtitle(subtitle);
                        dub1.setDub(dub);
                        dub1.setTrailer(trailer);
                        dub1.setInfo(info);
                        dub1.setDownload(download);
                        dub1.setFree(free);
                        dub1.setNoe(noe);
                        dub1.setPermalink(permalink);
                        // The last parsed element's box_name stays as the title.
                        boxname.setText(box_name);
                        // Only the last pass's listener remains.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // Opens the last element's link followed by cat.
                                intent.putExtra("link",link+cat);
                                context.startActivity(intent);
                            }
                        });

                        // Only fully parsed elements are added.
                        dubList.add(dub1);
                        // Adapter rebuilt per element over the same list.
                        adapterDub=new AdapterDub(context,dubList);
                        recyclerView.setAdapter(adapterDub);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A toast shows the Volley message.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * India is the seventh box: it requests box_7 with cat appended and builds India rows, with
     * the same title and click handling as the other boxes.
     */
    public void India(final Context context, RequestQueue requestQueue, final String cat, final RecyclerView recyclerView, List<India> indiaL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // cat is appended directly after "box_7.php".
        String url=box_7+cat;
        // The callback appends to whatever this field names at reply time.
        this.indiaList=indiaL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing "mymoviefilm" array leaves the box empty.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Each key below is required; the first missing one ends the loop.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        String box_name=jsonObject.getString("box_name");
                        // final for the click listener.
                        final String link=jsonObject.getString("link");

                        India india=new India();
                        india.setId(id);
                        india.setFa_title(fa_title);
                        india.setEn_title(en_title);
                        india.setLink_img(link_img);
                        india.setSec_img(sec_img);
                        india.setTree_img(tree_img);
                        india.setExcerpt(excerpt);
                        india.setDirector(director);
                        india.setWriter(writer);
                        india.setActor(actor);
                        india.setMovie_time(movie_time);
                        india.setImdb(imdb);
                        india.setYear(year);
                        india.setCountry(country);
                        india.setGenre(genre);
                        india.setSubtitle(subtitle);
                        india.setDub(dub);
                        india.setTrailer(trailer);
                        india.setInfo(info);
                        india.setDownload(download);
                        india.setFree(free);
                        india.setNoe(noe);
                        india.setPermalink(permalink);
                        // The title ends as the last element's box_name.
                        boxname.setText(box_name);
                        // Each pass replaces the listener, so the last link wins.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // The extra combines link and cat with no separator.
                                intent.putExtra("link",link+cat);
                                context.startActivity(intent);
                            }
                        });

                        // Added after this element's keys were all read.
                        indiaList.add(india);
                        // A fresh adapter per element; the final one covers every row.
                        adapterIndia=new AdapterIndia(context,indiaList);
                        recyclerView.setAdapter(adapterIndia);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Toast with the Volley error text.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Animation is the eighth box: it requests box_8 with cat appended and builds Animation rows,
     * with the same title and click handling as the other boxes.
     */
    public void Animation(final Context context, RequestQueue requestQueue, final String cat, final RecyclerView recyclerView, List<Animation> animationL, TextView boxname, LinearLayout bok){
        this.requestQueue=requestQueue;
        // cat is appended with no separator.
        String url=box_8+cat;

        // Target list; it is swapped out if another Animation call on this instance runs before
        // the reply.
        this.animationList=animationL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Throws if "mymoviefilm" is absent, leaving the box unchanged.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // A single missing key ends the loop at that element.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");
                        String box_name=jsonObject.getString("box_name");
                        // final so the listener can capture it.
                        final String link=jsonObject.getString("link");

                        Animation animation=new Animation();
                        animation.setId(id);
                        animation.setFa_title(fa_title);
                        animation.setEn_title(en_title);
                        animation.setLink_img(link_img);
                        animation.setSec_img(sec_img);
                        animation.setTree_img(tree_img);
                        animation.setExcerpt(excerpt);
                        animation.setDirector(director);
                        animation.setWriter(writer);
                        animation.setActor(actor);
                        animation.setMovie_time(movie_time);
                        animation.setImdb(imdb);
                        animation.setYear(year);
                        animation.setCountry(country);
                        animation.setGenre(genre);
                        animation.setSubtitle(subtitle);
                        animation.setDub(dub);
                        animation.setTrailer(trailer);
                        animation.setInfo(info);
                        animation.setDownload(download);
                        animation.setFree(free);
                        animation.setNoe(noe);
                        animation.setPermalink(permalink);
                        // The last element's box_name is the one left showing.
                        boxname.setText(box_name);
                        // Only the listener from the final pass is kept.
                        bok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CatActivity.class);
                                // Passes link followed by cat to CatActivity.
                                intent.putExtra("link",link+cat);
                                context.startActivity(intent);
                            }
                        });

                        // Only fully parsed elements are appended.
                        animationList.add(animation);
                        // Adapter rebuilt for each element over the shared list.
                        adapterAnimation=new AdapterAnimation(context,animationList);
                        recyclerView.setAdapter(adapterAnimation);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors become a toast.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * DownloadLinksM lists download entries for one title. perma is appended after "?movie=", and
     * each element's id, quality, size, bio, link, season and fasl are stored in a DownloadM row.
     * No title view or click action is touched.
     */
    public void DownloadLinksM(final Context context,RequestQueue requestQueue,String perma,final RecyclerView recyclerView,List<DownloadM> downloadMS) {
        this.requestQueue = requestQueue;
        // perma "abc" gives ".../downloadm.php?movie=abc".
        String url = linkdownloadm + perma;
        // The callback appends to this field, so a second call on this instance before the reply
        // sends both replies' rows to the newer list.
        this.downloadMList = downloadMS;

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A reply without the "mymoviefilm" array shows no entries.
                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id=jsonObject.getString("id");
                        String quality=jsonObject.getString("quality");
                        String size=jsonObject.getString("size");
                        String bio=jsonObject.getString("bio");
                        // Here link is an ordinary local, since no listener captures it.
                        String link=jsonObject.getString("link");
                        // The JSON key is "season", and its value is stored through setSeason.
                        String season_id=jsonObject.getString("season");
                        // fasl is required like every other key; its absence ends the loop at this
                        // element.
                        String fasl=jsonObject.getString("fasl");

                        DownloadM downloadM=new DownloadM();
                        downloadM.setId(id);
                        downloadM.setQuality(quality);
                        downloadM.setSize(size);
                        downloadM.setBio(bio);
                        downloadM.setLink(link);
                        downloadM.setSeason(season_id);
                        downloadM.setFasl(fasl);

                        // Entries accumulate: calling again with the same list adds a second copy
                        // of each entry after the first.
                        downloadMList.add(downloadM);
                        // A new adapter is set for each entry, so the final one shows them all.
                        adapterDownloadM = new AdapterDownloadM(context, downloadMList);
                        recyclerView.setAdapter(adapterDownloadM);
                    }
                        }catch(JSONException e){
                    // Printed only.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The Volley error message is shown as a short toast.
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Comments loads the comments for one title from linkcomments plus perma. Each element must
     * supply author, author email, content and author image. No id is read.
     */
    public void Comments(final Context context,RequestQueue requestQueue,String perma,final RecyclerView recyclerView,List<Comment> commentS) {
        this.requestQueue = requestQueue;
        // perma "abc" gives ".../comments.php?movie=abc".
        String url = linkcomments + perma;
        // Read by the callback at reply time, like the other list fields.
        this.commentList = commentS;

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "mymoviefilm" array leaves the comment list empty.
                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // All four keys are required; a comment lacking one ends the loop and
                        // hides it and every comment after it.
                        String comment_author=jsonObject.getString("comment_author");
                        String comment_author_email=jsonObject.getString("comment_author_email");
                        String comment_content=jsonObject.getString("comment_content");
                        String comment_author_img=jsonObject.getString("comment_author_img");

                        Comment comment=new Comment();
                        comment.setComment_author(comment_author);
                        comment.setComment_author_email(comment_author_email);
                        comment.setComment_content(comment_content);
                        comment.setComment_author_img(comment_author_img);

                        // Comments are added in reply order.
                        commentList.add(comment);
                        // A fresh adapter per comment over the same list.
                        adapterComment=new AdapterComment(context,commentList);
                        recyclerView.setAdapter(adapterComment);


                    }

                }catch(JSONException e){
                    // Printed only.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Toast with the Volley message.
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }





    /**
     * PlayLinksM sends the same request as DownloadLinksM, linkdownloadm plus perma, and reads the
     * same seven keys. Its rows become PlayM objects shown through AdapterPlayM, so calling both
     * methods for one title sends two identical GET requests.
     */
    public void PlayLinksM(final Context context,RequestQueue requestQueue,String perma,final RecyclerView recyclerView,List<PlayM> playMS) {
        this.requestQueue = requestQueue;
        // Uses linkdownloadm, not a separate play endpoint, so perma "abc" again gives
        // ".../downloadm.php?movie=abc".
        String url = linkdownloadm + perma;
        // Target list read back by the callback when the reply arrives.
        this.playMList = playMS;

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "mymoviefilm" array shows no entries.
                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id=jsonObject.getString("id");
                        String quality=jsonObject.getString("quality");
                        String size=jsonObject.getString("size");
                        String bio=jsonObject.getString("bio");
                        String link=jsonObject.getString("link");
                        // Read from the "season" key and stored through setSeason, as in
                        // DownloadLinksM.
                        String season_id=jsonObject.getString("season");
                        String fasl=jsonObject.getString("fasl");

                        PlayM playM=new PlayM();
                        playM.setId(id);
                        playM.setQuality(quality);
                        playM.setSize(size);
                        playM.setBio(bio);
                        playM.setLink(link);
                        playM.setSeason(season_id);
                        playM.setFasl(fasl);

                        // Entries accumulate across calls that pass the same list.
                        playMList.add(playM);
                        // Adapter rebuilt per entry over the shared list.
                        adapterPlayM = new AdapterPlayM(context, playMList);
                        recyclerView.setAdapter(adapterPlayM);

                    }

                }catch(JSONException e){
                    // Printed only.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors show as a toast.
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Packagee loads packages into a RecyclerView. Each element must give id, img, title, qeymat
     * and qeymat_2, which are copied onto a PackageL row.
     */
    public void Packagee(final Context context, RequestQueue requestQueue, String pac, final RecyclerView recyclerView, List<PackageL> packageLL) {
        this.requestQueue=requestQueue;
        // The URL is linkpackage as written, so every call fetches the same list.
        String url=linkpackage;
        // The callback appends to this field when the reply lands.
        this.packageLList=packageLL;

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "mymoviefilm" array leaves the list empty.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Each of the five keys is required; the first missing one ends the loop.
                        String id=jsonObject.getString("id");
                        String img=jsonObject.getString("img");
                        String title=jsonObject.getString("title");
                        String qeymat=jsonObject.getString("qeymat");
                        String qeymat_2=jsonObject.getString("qeymat_2");

                        PackageL packageL=new PackageL();

                        packageL.setId(id);
                        packageL.setImg(img);
                        packageL.setTitle(title);
                        packageL.setQeymat(qeymat);
                        packageL.setQeymat_2(qeymat_2);

                        // Repeated calls with the same list add each package again.
                        packageLList.add(packageL);
                        // A new adapter per package; the last covers all of them.
                        adapterPackage=new AdapterPackage(context,packageLList);
                        recyclerView.setAdapter(adapterPackage);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Toast with the Volley message.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Explore loads the explore feed from the fixed linkexplore URL into Explore rows. It reads
     * the same title keys as the box methods except box_name and link, so it sets no title or
     * click action.
     */
    public void Explore(final Context context, RequestQueue requestQueue, String explore, final RecyclerView recyclerView, List<Explore> exploreL) {
        this.requestQueue=requestQueue;
        // Nothing is appended, so each call fetches the same feed.
        String url=linkexplore;
        // Shares this field with SearchLive, so a SearchLive call on this instance between this
        // call and its reply redirects these rows to the search list.
        this.exploreList=exploreL;

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "mymoviefilm" array leaves the view unchanged.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Any missing key ends the loop at that element.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        String permalink=jsonObject.getString("permalink");

                        // This local shadows the String parameter of the same name for the rest of
                        // the callback.
                        Explore explore=new Explore();

                        explore.setId(id);
                        explore.setFa_title(fa_title);
                        explore.setEn_title(en_title);
                        explore.setLink_img(link_img);
                        explore.setSec_img(sec_img);
                        explore.setTree_img(tree_img);
                        explore.setExcerpt(excerpt);
                        explore.setDirector(director);
                        explore.setWriter(writer);
                        explore.setActor(actor);
                        explore.setMovie_time(movie_time);
                        explore.setImdb(imdb);
                        explore.setYear(year);
                        explore.setCountry(country);
                        explore.setGenre(genre);
                        explore.setSubtitle(subtitle);
                        explore.setDub(dub);
                        explore.setTrailer(trailer);
                        explore.setInfo(info);
                        explore.setDownload(download);
                        explore.setFree(free);
                        explore.setNoe(noe);
                        explore.setPermalink(permalink);

                        // Rows accumulate in the list passed by whichever call last set the field.
                        exploreList.add(explore);
                        // Writes the adapterExplore field that SearchLive also writes.
                        adapterExplore=new AdapterExplore(context,exploreList);
                        recyclerView.setAdapter(adapterExplore);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Toast with the Volley message.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Always requests linksearchgenre with no parameters. Each element maps id, term and name onto a
     * Genre.
     */
    public void SearchGenre(final Context context, RequestQueue requestQueue, String searchGenre, final RecyclerView recyclerView, List<Genre> genreL) {
        // Stores the queue and swaps in the caller's list before building the request, as the
        // other loaders do.
        this.requestQueue=requestQueue;
        String url=linksearchgenre;
        // The callback appends to this field when the reply arrives.
        this.genreList=genreL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A missing "mymoviefilm" array throws before the toast below, so nothing at
                    // all is shown.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    // Shown once per reply that has the array, before any element is read, so it
                    // appears even when the array is empty.
                    Toast.makeText(context,"scscscscscsc",Toast.LENGTH_SHORT).show();
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // All three keys are required; one missing key ends the loop at that
                        // element.
                        String id=jsonObject.getString("id");
                        String term=jsonObject.getString("term");
                        String name=jsonObject.getString("name");

                        Genre genre=new Genre();
                        // The JSON keys id, term and name are stored as genre_id, genre_term and
                        // genre_name.
                        genre.setGenre_id(id);
                        genre.setGenre_term(term);
                        genre.setGenre_name(name);

                        // Genres accumulate across calls that pass the same list.
                        genreList.add(genre);
                        // A new adapter per genre over the shared list.
                        adapterGenre=new AdapterGenre(context,genreList);
                        recyclerView.setAdapter(adapterGenre);

                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors show the Volley message as a toast.
                Toast.makeText(context,""+error.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * SearchLive runs a name search. The search text goes after "?name=", and hits are built as
     * Explore rows with the same keys Explore reads, so results share exploreList and
     * adapterExplore with Explore.
     */
    public void SearchLive(final Context context, RequestQueue requestQueue, String search, final RecyclerView recyclerView, List<Explore> exploreL) {
        this.requestQueue=requestQueue;
        // Plain concatenation: search "star" gives ".../search.php?name=star".
        String url=linksearch+search;
        // Each call appends to the given list. If searches re-run as the user types, the caller
        // has to clear or replace the list, or rows from earlier queries stay above the new ones.
        // Replies to overlapping searches are appended in whatever order they arrive.
        this.exploreList=exploreL;
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // A reply without the "mymoviefilm" array adds nothing, so earlier rows stay
                    // on screen.
                    JSONArray jsonArray=response.getJSONArray("mymoviefilm");
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // Every key below is required; the first incomplete hit ends the loop.
                        String id=jsonObject.getString("id");
                        String fa_title=jsonObject.getString("fa_title");
                        String en_title=jsonObject.getString("en_title");
                        String link_img=jsonObject.getString("link_img");
                        String sec_img=jsonObject.getString("sec_img");
                        String tree_img=jsonObject.getString("tree_img");
                        String excerpt=jsonObject.getString("excerpt");
                        String director=jsonObject.getString("director");
                        String writer=jsonObject.getString("writer");
                        String actor=jsonObject.getString("actor");
                        String movie_time=jsonObject.getString("movie_time");
                        String imdb=jsonObject.getString("imdb");
                        String year=jsonObject.getString("year");
                        String country=jsonObject.getString("country");
                        String genre=jsonObject.getString("genre");
                        String subtitle=jsonObject.getString("subtitle");
                        String dub=jsonObject.getString("dub");
                        String trailer=jsonObject.getString("trailer");
                        String info=jsonObject.getString("info");
                        String download=jsonObject.getString("download");
                        String free=jsonObject.getString("free");
                        String noe=jsonObject.getString("noe");
                        // No box_name or link is read here, so a search reply that lacks them
                        // still parses.
                        String permalink=jsonObject.getString("permalink");
                        Explore explore=new Explore();
                        explore.setId(id);
                        explore.setFa_title(fa_title);
                        explore.setEn_title(en_title);
                        explore.setLink_img(link_img);
                        explore.setSec_img(sec_img);
                        explore.setTree_img(tree_img);
                        explore.setExcerpt(excerpt);
                        explore.setDirector(director);
                        explore.setWriter(writer);
                        explore.setActor(actor);
                        explore.setMovie_time(movie_time);
                        explore.setImdb(imdb);
                        explore.setYear(year);
                        explore.setCountry(country);
                        explore.setGenre(genre);
                        explore.setSubtitle(subtitle);
                        explore.setDub(dub);
                        explore.setTrailer(trailer);
                        explore.setInfo(info);
                        explore.setDownload(download);
                        explore.setFree(free);
                        explore.setNoe(noe);
                        explore.setPermalink(permalink);

                        // Rows go to the list last assigned by either Explore or SearchLive on
                        // this instance.
                        exploreList.add(explore);
                        // A new adapter per hit; the last one shows every row in the list.
                        adapterExplore=new AdapterExplore(context,exploreList);
                        recyclerView.setAdapter(adapterExplore);
                    }

                } catch (JSONException e) {
                    // Printed only.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors show the Volley message as a toast.
                Toast.makeText(context,""+error.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
        // Queued last; results appear only once the reply is handled.
        requestQueue.add(jsonObjectRequest);
    }


}
