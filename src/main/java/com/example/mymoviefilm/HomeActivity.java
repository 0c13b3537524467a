/*
 * Hosts the main screen: a bottom navigation bar that swaps four fragments into one container, a
 * header card showing the subscription status, and the setup of the Room database. onCreate reads
 * the stored email, shows the home fragment and wires the tabs and the search shortcut. It then
 * requests the profile and fills Global's static database fields through Db_create. The profile
 * request and the package list share the activity's Volley queue, which onDestroy stops.
 */
package com.example.mymoviefilm;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.mymoviefilm.Adapter.AdapterPackage;
import com.example.mymoviefilm.Database.DataSource.FavoriteRepository;
import com.example.mymoviefilm.Database.Local.FavoriteDataSource;
import com.example.mymoviefilm.Database.Local.RoomDatabaseApp;
import com.example.mymoviefilm.Global.Global;
import com.example.mymoviefilm.Model.PackageL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    BottomNavigationView bottomNavigationView;
    RequestQueue requestQueue;
    Fragment homeFragment , searchFragment , profileFragment , myMovieFragment;
    ImageView go_to_search;
    /**
     * Static, so it holds the email read by the most recently created HomeActivity. It is empty
     * when "Pref" has no "email" entry.
     */
    public static String email;
    SharedPreferences sharedPreferences;
    RecyclerView recyclerView_pcakgelist;
    TextView acc_day;
    BottomSheetDialog bottomSheet_packagelist;
    AdapterPackage adapterPackage;
    List<PackageL> packageLList = new ArrayList<>();
    Global global;
    RelativeLayout actionBar;
    CardView header_acc_card;
    private final int CAMERA_REQUEST_CODE = 100;







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        requestQueue = Volley.newRequestQueue(this);

        global = new Global();

        sharedPreferences = getSharedPreferences("Pref",MODE_PRIVATE);
        email = sharedPreferences.getString("email","");
        Toast.makeText(this, email, Toast.LENGTH_SHORT).show();

        //fragments
        homeFragment = new HomeFragment();
        // Each fragment is created once here and reused on every tab change. replace destroys the
        // current fragment's view but keeps the instance, so fields such as ExploreFragment's list
        // survive tab switches.
        searchFragment = new ExploreFragment();
        profileFragment = new ProfileFragment();
        myMovieFragment = new MyMovieFragment();


        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        go_to_search = findViewById(R.id.go_to_search);
        actionBar = findViewById(R.id.actionBar);
        header_acc_card = findViewById(R.id.header_acc_card);
        acc_day = findViewById(R.id.acc_day);



        // commit() runs the transaction later on the main thread. The home fragment is therefore
        // built after onCreate returns, by which point Db_create has filled Global's database
        // fields.
        getSupportFragmentManager().beginTransaction().replace(R.id.FragmentContainer,homeFragment).commit();

        // Returning true marks the tapped item as selected. An id that matches no case below is
        // still selected but leaves the container unchanged.
        bottomNavigationView.setOnItemSelectedListener(item -> {


            switch (item.getItemId())
            {
                case R.id.tab_home:
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentContainer,homeFragment).commit();
                    break;

                case R.id.tab_mymovie:
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentContainer,myMovieFragment).commit();
                    break;

                case R.id.tab_profile:
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentContainer,profileFragment).commit();

                    break;
                case R.id.tab_search:
                    getSupportFragmentManager().beginTransaction().replace(R.id.FragmentContainer,searchFragment).commit();
                    break;

            }

            return true;
        });

        go_to_search.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelectedItemId goes through the item-selected listener above, so this shows
                // the explore fragment the same way a tab tap does.
                bottomNavigationView.setSelectedItemId(R.id.tab_search);
            }
        });



        getProfile();
        Db_create();




    }


    void getProfile(){

        // The email goes in URL-encoded, and an empty one gives an empty id.
        String url = "https://movies.example/app/profile.php?id="+Uri.encode(email);
        // An empty stored email gives an empty id in the query.
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    // Each entry rewrites the header, so when there are several entries the last
                    // one wins.
                    for (int i = 0; i< jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String mande = jsonObject.getString("mande");

                        // the server sends this text instead of a day count when there is no subscription
                        if (Objects.equals(mande , "اشتراک ندارید")){

                            header_acc_card.setBackgroundTintList(ContextCompat.getColorStateList(HomeActivity.this , R.color.no));
                            acc_day.setText(mande);

                            // The dialog must exist before createPackageList sets its content
                            // view. The header card opens the dialog only after a no-subscription
                            // reply.
                            bottomSheet_packagelist = new BottomSheetDialog(HomeActivity.this);
                            createPackageList();

                            header_acc_card.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    bottomSheet_packagelist.show();
                                }
                            });
                        }else {
                            header_acc_card.setBackgroundTintList(ContextCompat.getColorStateList(HomeActivity.this , R.color.yes));
                            acc_day.setText("اشتراک شما : "+mande+" روز ");
                        }





                    }


                } catch (JSONException e) {
                    // A parse failure leaves any header changes already made for earlier entries.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A failed request is ignored, so the header keeps its layout defaults and has no
            // click action.
            @Override
            public void onErrorResponse(VolleyError error) {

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
        recyclerView_pcakgelist.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.VERTICAL, false));
        adapterPackage = new AdapterPackage(this,packageLList);
        // The adapter and global.Packagee are given the same packageLList, and Packagee also gets
        // this RecyclerView and the activity's queue.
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

    private void Db_create(){
        // The database must be assigned first, because the repository is built from a
        // FavoriteDataSource wrapping this database's favoriteDao. Both objects are stored in
        // Global's static fields.
        Global.roomDatabaseApp = RoomDatabaseApp.getInstance(HomeActivity.this);
        Global.favoriteRepository = FavoriteRepository.getInstance(FavoriteDataSource.getInstance(Global.roomDatabaseApp.favoriteDao()));
    }



}
