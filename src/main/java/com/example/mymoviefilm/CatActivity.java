/*
 * Shows one category of movies and the user's subscription status on the same screen. onCreate
 * reads the stored email and the intent extras. getCater then loads the category from the URL in
 * the "link" extra through Cater, while getProfile loads the profile and tints the header card.
 * When the profile carries the no-subscription text, a bottom sheet of packages is built and the
 * header card opens it. Both requests share the one Volley queue made in onCreate, which onDestroy
 * stops.
 */
package com.example.mymoviefilm;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.mymoviefilm.Adapter.AdapterCat;
import com.example.mymoviefilm.Adapter.AdapterPackage;
import com.example.mymoviefilm.Global.Global;
import com.example.mymoviefilm.Model.Cat;
import com.example.mymoviefilm.Model.PackageL;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatActivity extends AppCompatActivity {

    RecyclerView cat_movie,recyclerView_pcakgelist;
    AdapterCat adapterCat;
    AdapterPackage adapterPackage;
    CardView header_acc_card;
    RequestQueue requestQueue;
    /**
     * Cater points this field at the list it is given. getCater passes this same list, so the
     * adapter made in getCater and the adapters made per response all wrap one list.
     */
    List<Cat> catList = new ArrayList<>();
    List<PackageL> packageLList = new ArrayList<>();
    Bundle bundle;
    /**
     * Static, so it holds the value read by the most recently created CatActivity. It comes from
     * the "Pref" preferences in onCreate and is empty when nothing was stored under "email".
     */
    public static String email;
    SharedPreferences sharedPreferences;
    TextView acc_day;
    RelativeLayout load_single;
    BottomSheetDialog bottomSheet_packagelist;
    Global global;
    SwipeRefreshLayout swipeRefreshLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat);

        // The queue must exist before getCater and getProfile run, because both add their requests
        // to it.
        requestQueue = Volley.newRequestQueue(this);

        global = new Global();

        sharedPreferences = getSharedPreferences("Pref",MODE_PRIVATE);
        email = sharedPreferences.getString("email","");

        // getCater reads the category URL from these extras under the "link" key.
        bundle = getIntent().getExtras();

        header_acc_card = findViewById(R.id.header_acc_card);
        acc_day = findViewById(R.id.acc_day);
        load_single = findViewById(R.id.load_single);

        // Both requests are queued at once and neither waits for the other, so their responses may
        // arrive in either order.
        getCater();
        getProfile();




    }

    void getCater(){
        cat_movie = findViewById(R.id.cat_movie);
        cat_movie.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This adapter wraps the still-empty catList. Cater's response is delivered later on the
        // main thread, so the rows appear only when Cater's listener swaps in its own adapters.
        adapterCat = new AdapterCat(this,catList);
        // Cater replaces the activity's requestQueue field with the same queue and sends its
        // request on it.
        Cater (this,requestQueue,bundle.getString("link"),cat_movie,catList);
        cat_movie.setAdapter(adapterCat);

    }

    void getProfile(){

        // The email is URL-encoded, so characters such as '+' or '&' in it keep the query.
        String url = "https://movies.example/app/profile.php?id="+Uri.encode(email);
        // Volley delivers the response on the main thread, so the listener can change views
        // directly.
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    // Each entry in the array rewrites the same header, so when there are several
                    // entries the last one decides what is shown.
                    for (int i = 0; i< jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String mande = jsonObject.getString("mande");

                        // the server sends this text instead of a day count when there is no subscription
                        if (Objects.equals(mande , "اشتراک ندارید")){

                            header_acc_card.setBackgroundTintList(ContextCompat.getColorStateList(CatActivity.this , R.color.no));
                            acc_day.setText(mande);

                            // The dialog must exist before createPackageList runs, because that
                            // method sets the dialog's content view. A new dialog and a new
                            // package request are made each time a no-subscription profile
                            // arrives.
                            bottomSheet_packagelist = new BottomSheetDialog(CatActivity.this);
                            CatActivity.this.createPackageList();

                            header_acc_card.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    bottomSheet_packagelist.show();
                                }
                            });
                        }else {
                            header_acc_card.setBackgroundTintList(ContextCompat.getColorStateList(CatActivity.this , R.color.yes));
                            // Any other value is treated as a day count and placed between the two
                            // fixed pieces of text.
                            acc_day.setText("اشتراک شما : "+mande+" روز ");
                        }

                            // The loading overlay is hidden once an entry has been applied. The
                            // catch below also hides it if parsing fails.
                            load_single.setVisibility(View.GONE);



                    }


                } catch (JSONException e) {
                    // A missing key, or a "mymoviefilm" value that is not an array, throws here.
                    // Header changes made for earlier entries stay in place.
                    e.printStackTrace();
                    load_single.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            // A failed request hides the overlay and says why; the header keeps its layout defaults.
            @Override
            public void onErrorResponse(VolleyError error) {
                load_single.setVisibility(View.GONE);
                // The "" + concatenation turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(CatActivity.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);

    }

    private void createPackageList(){
        // The view is inflated without a parent because the bottom sheet becomes its container
        // through setContentView.
        View view = getLayoutInflater().inflate(R.layout.btmsh_package_list,null,false);
        bottomSheet_packagelist.setContentView(view);


        getPackage(view);
    }

    void getPackage(View view){
        recyclerView_pcakgelist = view.findViewById(R.id.recyclerView_pcakgelist);
        recyclerView_pcakgelist.setLayoutManager(new LinearLayoutManager(CatActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter and global.Packagee are given the same packageLList, and Packagee also gets
        // this RecyclerView and the activity's queue.
        adapterPackage = new AdapterPackage(this,packageLList);
        global.Packagee(this,requestQueue,"",recyclerView_pcakgelist,packageLList);
        recyclerView_pcakgelist.setAdapter(adapterPackage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads, so requests still waiting in it are not processed
        // after the activity is gone.
        requestQueue.stop();
    }

    /**
     * Requests url and turns each entry of the reply's "mymoviefilm" array into a Cat appended to
     * catL. The queue and list arguments replace the activity's fields, so later code uses the
     * objects passed in here.
     */
    public void Cater(final Context context, RequestQueue requestQueue, String url, final RecyclerView recyclerView, List<Cat> catL) {
        this.requestQueue = requestQueue;

        catList = catL;
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {

                    // Every field is read with getString, so a missing key throws and ends the
                    // loop. Any Cats added before that point stay in the list.
                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    for (int i = 0; i< jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String id = jsonObject.getString("id");
                        String fatitle = jsonObject.getString("fa_title");
                        String entitle = jsonObject.getString("en_title");
                        String linkimg = jsonObject.getString("link_img");
                        String secimg = jsonObject.getString("sec_img");
                        String treeimg = jsonObject.getString("tree_img");
                        String excerpt = jsonObject.getString("excerpt");
                        String director = jsonObject.getString("director");
                        String writer = jsonObject.getString("writer");
                        String actor = jsonObject.getString("actor");
                        String movietime = jsonObject.getString("movie_time");
                        String imdb = jsonObject.getString("imdb");
                        String year = jsonObject.getString("year");
                        String country = jsonObject.getString("country");
                        String genre = jsonObject.getString("genre");
                        String subtitle = jsonObject.getString("subtitle");
                        String dub = jsonObject.getString("dub");
                        String trailer = jsonObject.getString("trailer");
                        String info = jsonObject.getString("info");
                        String download = jsonObject.getString("download");
                        String free = jsonObject.getString("free");
                        String noe = jsonObject.getString("noe");
                        String permalink = jsonObject.getString("permalink");


                        Cat cat = new Cat();
                        cat.setId(id);
                        cat.setFa_title(fatitle);
                        cat.setEn_title(entitle);
                        cat.setLink_img(linkimg);
                        cat.setSec_img(secimg);
                        cat.setTree_img(treeimg);
                        cat.setExcerpt(excerpt);
                        cat.setDirector(director);
                        cat.setWriter(writer);
                        cat.setActor(actor);
                        cat.setMovie_time(movietime);
                        cat.setImdb(imdb);
                        cat.setYear(year);
                        cat.setCountry(country);
                        cat.setGenre(genre);
                        cat.setSubtitle(subtitle);
                        cat.setDub(dub);
                        cat.setTrailer(trailer);
                        cat.setInfo(info);
                        cat.setDownload(download);
                        cat.setFree(free);
                        cat.setNoe(noe);
                        cat.setPermalink(permalink);




                        // After each append, a fresh AdapterCat over the whole list replaces the
                        // RecyclerView's adapter. For example, a reply with 3 entries makes 3
                        // adapters, and the last one shows all 3 movies.
                        catList.add(cat);
                        adapterCat = new AdapterCat(context,catList);
                        recyclerView.setAdapter(adapterCat);





                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list is left as it was. The toast uses the passed context, and a
                // null message shows as "null".
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);

    }

}
