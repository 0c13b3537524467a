/*
 * Shows the signed-in user's profile screen. It reads the stored email from the "Pref"
 * preferences, queries the profile endpoint with it, and fills in the display name, the
 * subscription text and the avatar. onCreateView binds the views, sends the first profile request
 * and builds four bottom sheets up front: package list, info text, edit profile and logout. The
 * info and edit sheets each send their own request as soon as they are built. Every request goes
 * through one RequestQueue that is created per view and torn down in onDestroyView. Editing posts
 * a new display name and password and reloads the profile on success, while logout clears the
 * stored state and opens LoginActivity.
 */
package com.example.mymoviefilm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.mymoviefilm.Adapter.AdapterPackage;
import com.example.mymoviefilm.Global.Global;
import com.example.mymoviefilm.Model.PackageL;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public ProfileFragment() {

    }


    /**
     * Packs the two strings into the arguments Bundle, which onCreate reads back. Arguments are
     * kept by the framework across fragment re-creation, unlike constructor parameters.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-arg constructor instead of
        // newInstance, so both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    AdapterPackage adapterPackage;
    RecyclerView recyclerView_pcakgelist;
    /**
     * The same list instance is handed to both AdapterPackage and Global.Packagee, so both work on
     * one shared list object.
     */
    List<PackageL> packageLList = new ArrayList<>();
    Global global;
    BottomSheetDialog bottomSheet_packagelist;
    BottomSheetDialog bottomSheet_inforobo;
    RequestQueue requestQueue;
    SharedPreferences sharedPreferences;
    /**
     * Static, so every ProfileFragment instance shares it, and each onCreateView overwrites it
     * with the value currently in preferences.
     */
    public static String email;
    TextView edt_username , edt_email;
    EditText  edt_show_name,edt_new_pass_2,edt_new_pass;
    Button sell_package,infoo,logout;
    ImageView user_profile_img;
    TextView show_name,premium_acc_day,premium_acc_day_no,info,info2,info3,edit_profile,yeslogout,nologout;
    AVLoadingIndicatorView load_premium_acc_day,load_premium_acc_day_no,load_show_name;
    CardView premium_acc_no,premium_acc;
    LinearLayout editp;
    BottomSheetDialog bottomSheet_editprofile;
    SwipeRefreshLayout swipeRefreshLayout;
    BottomSheetDialog bottomSheet_logout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);


        // A fresh queue is made on every view creation because onDestroyView stops the previous
        // one.
        global = new Global();
        requestQueue = Volley.newRequestQueue(getContext());
        // The fragment instance can outlive its view, for example on the back stack, so the
        // field-initialised list may still hold entries from the last view.
        packageLList.clear();

        user_profile_img = view.findViewById(R.id.user_profile_img);
        show_name = view.findViewById(R.id.show_name);
        premium_acc_day = view.findViewById(R.id.premium_acc_day);
        premium_acc_day_no = view.findViewById(R.id.premium_acc_day_no);
        load_premium_acc_day = view.findViewById(R.id.load_premium_acc_day);
        load_premium_acc_day_no = view.findViewById(R.id.load_premium_acc_day_no);
        load_show_name = view.findViewById(R.id.load_show_name);
        editp = view.findViewById(R.id.editp);

        sell_package = view.findViewById(R.id.sell_package);
        infoo = view.findViewById(R.id.infoo);

        logout = view.findViewById(R.id.logout);

        premium_acc_no = view.findViewById(R.id.premium_acc_no);
        premium_acc = view.findViewById(R.id.premium_acc);

        // The three spinners stay visible until a profile response or error hides them.
        load_premium_acc_day.show();
        load_premium_acc_day_no.show();
        load_show_name.show();

        sharedPreferences = getActivity().getSharedPreferences("Pref", Context.MODE_PRIVATE);
        // Falls back to an empty string when no email was saved, and that value goes into every
        // request URL below.
        email = sharedPreferences.getString("email", "");


        // Volley delivers responses on the main thread only after this method has returned. So the
        // sell_package listener set inside the response can safely use bottomSheet_packagelist,
        // even though that sheet is created after this call.
        getProfile();

        // Each sheet gets its content inflated once here and is only shown or hidden afterwards,
        // so sheet content is not reloaded on later opens.
        bottomSheet_packagelist = new BottomSheetDialog(getContext());
        createPackageList();

        bottomSheet_inforobo = new BottomSheetDialog(getContext());
        createInfo();
        infoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet_inforobo.show();
            }
        });

        bottomSheet_editprofile = new BottomSheetDialog(getContext());
        createEditProfile();
        editp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet_editprofile.show();
            }
        });

        bottomSheet_logout = new BottomSheetDialog(getContext());
        createLogout();
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet_logout.show();
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.refresh_profile);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#faa03d"), Color.parseColor("#faa03d"), Color.parseColor("#faa03d"));
        // Pull-to-refresh shows the spinners again and sends a new profile request. The swipe
        // indicator is cleared straight away, so the spinners alone show progress until the
        // response arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load_premium_acc_day.show();
                load_premium_acc_day_no.show();
                load_show_name.show();
                getProfile();
                swipeRefreshLayout.setRefreshing(false);

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling every request stops any pending response or error listener from running
        // against views that no longer exist. stop() then halts the queue's dispatcher threads.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    void getProfile(){
        String url = "https://movie-api.example/app/profile.php?id=" + Uri.encode(email);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // -------------------- پروفایل
                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    // Each array element overwrites the same views, so with two entries the second
                    // one is what stays on screen. With an empty array nothing runs, and the
                    // spinners keep showing.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String display_name = jsonObject.getString("display_name");
                        String mande = jsonObject.getString("mande");
                        String img = jsonObject.getString("img");


                        show_name.setText(display_name);
                        show_name.setVisibility(View.VISIBLE);
                        // The subscription text is compared with one fixed literal. An exact match
                        // is treated as no subscription, and any other value counts as an active
                        // subscription and is shown as-is in premium_acc_day.
                        if (Objects.equals(mande, "اشتراک ندارید"))
                        {
                            premium_acc.setVisibility(View.GONE);

                            premium_acc_day_no.setText(mande);

                            // The buy-package click is only wired once a response reports no
                            // subscription, so before that tapping sell_package does nothing.
                            sell_package.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    bottomSheet_packagelist.show();
                                }
                            });
                        }
                        else
                        {
                            premium_acc_no.setVisibility(View.GONE);
                            premium_acc.setVisibility(View.VISIBLE);


                            premium_acc_day.setText(mande);

                            premium_acc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Toast.makeText(getActivity(), "شما یک اشتراک فعال دارید", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }


                        load_premium_acc_day.hide();
                        load_premium_acc_day_no.hide();
                        load_show_name.hide();

                        // An empty img string skips Glide, so user_profile_img keeps whatever the
                        // layout or an earlier load put there.
                        if (!Objects.equals(img, ""))
                        {
                            // عکس
                            Glide
                                    .with(getContext())
                                    .load(img)
                                    .into(user_profile_img);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the spinners are hidden and the error message is
                // toasted. The "" + prefix turns a null message into the text "null" instead of
                // throwing.
                load_premium_acc_day.hide();
                load_premium_acc_day_no.hide();
                load_show_name.hide();
                Toast.makeText(getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);

    }



    /**
     * Builds the edit-profile sheet, fills it from the server and validates the two password
     * fields on submit before calling updateProfile.
     */
    private void createEditProfile() {
        View view = getLayoutInflater().inflate(R.layout.btmsh_edit_profile, null , false);
        bottomSheet_editprofile.setContentView(view);

        edt_username = view.findViewById(R.id.edt_username);
        edt_email = view.findViewById(R.id.edt_email);
        edt_show_name = view.findViewById(R.id.edt_show_name);
        edt_new_pass = view.findViewById(R.id.edt_new_pass);
        edt_new_pass_2 = view.findViewById(R.id.edt_new_pass_2);
        edit_profile = view.findViewById(R.id.edit_profile);


        getEditProfile();

        edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One password field is filled and the other empty: each case gets its own prompt
                // and nothing is sent.
                if (String.valueOf(edt_new_pass.getText()).isEmpty() && !String.valueOf(edt_new_pass_2.getText()).isEmpty()){
                    Toast.makeText(getActivity(), "رمز عبور را وارد کنید", Toast.LENGTH_SHORT).show();
                }
                else if (!String.valueOf(edt_new_pass.getText()).isEmpty() && String.valueOf(edt_new_pass_2.getText()).isEmpty()){
                    Toast.makeText(getActivity(), "تکرار رمز عبور را وارد کنید", Toast.LENGTH_SHORT).show();
                }
                else if (!String.valueOf(edt_new_pass.getText()).isEmpty() && !String.valueOf(edt_new_pass_2.getText()).isEmpty() && !String.valueOf(edt_new_pass.getText()).equals(String.valueOf(edt_new_pass_2.getText()))){
                    Toast.makeText(getActivity(), "رمز عبور یکسان نیست", Toast.LENGTH_SHORT).show();
                }
                else if (!String.valueOf(edt_new_pass.getText()).isEmpty() && !String.valueOf(edt_new_pass_2.getText()).isEmpty() && String.valueOf(edt_new_pass.getText()).equals(String.valueOf(edt_new_pass_2.getText()))){

                    // Matching passwords must be at least 8 characters. "abc1234" (7) is rejected
                    // and "abc12345" (8) is sent.
                    if (String.valueOf(edt_new_pass.getText()).length() < 8)
                    {
                        Toast.makeText(getActivity(), "رمز عبور باید 8 کاراکتر باشد", Toast.LENGTH_SHORT).show();

                    }
                    else
                    {
                        Toast.makeText(getActivity(), "در حال ارسال اطلاعات", Toast.LENGTH_SHORT).show();
                        updateProfile(String.valueOf(edt_show_name.getText()), String.valueOf(edt_new_pass.getText()));
                    }

                }
                else {
                    Toast.makeText(getActivity(), "در حال ارسال اطلاعات", Toast.LENGTH_SHORT).show();
                    updateProfile(String.valueOf(edt_show_name.getText()), String.valueOf(edt_new_pass.getText()));
                }


            }
        });

    }

    /**
     * Fetches the same profile endpoint as getProfile but fills the edit form instead. Errors are
     * dropped silently, so the fields stay empty when the request fails.
     */
    private void getEditProfile() {

        String url = "https://movie-api.example/app/profile.php?id=" + Uri.encode(email);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    // As in getProfile, the last array element decides what the fields show.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String display_name = jsonObject.getString("display_name");
                        String user_email = jsonObject.getString("user_email");
                        String user_login = jsonObject.getString("user_login");


                        edt_show_name.setText(display_name);
                        edt_username.setText(user_login);
                        edt_email.setText(user_email);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        requestQueue.add(jsonObjectRequest);

    }
    /**
     * The email and new display name go in the query string, while the password goes in the JSON
     * request body as {"user_password": ...}.
     */
    void updateProfile(String user_name, String user_password)
    {
        String url = "https://movie-api.example/app/edit_profile.php?id=" + Uri.encode(email) + "&user_name=" + Uri.encode(user_name);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(Collections.singletonMap("user_password", user_password)), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // ---------- چک کردن نتیجه بروزرسانی
                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String success = jsonObject.getString("success");
                        // Only the exact string "success" counts as success. The sheet is then
                        // hidden and getProfile runs again, so the new display name shows on the
                        // main screen.
                        if (success.equals("success")){
                            Toast.makeText(getActivity(), "اطلاعات با موفقیت بروز شد", Toast.LENGTH_SHORT).show();
                            bottomSheet_editprofile.hide();
                            getProfile();
                        }
                        else {
                            Toast.makeText(getActivity(), "خطا در بروزرسانی اطلاعات", Toast.LENGTH_SHORT).show();


                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network failures on update are ignored, so the user sees only the earlier "sending"
            // toast.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        requestQueue.add(jsonObjectRequest);

    }



    private void createPackageList() {
        View view = getLayoutInflater().inflate(R.layout.btmsh_package_list, null , false);
        bottomSheet_packagelist.setContentView(view);

        getPackage(view);
    }
    /**
     * The adapter and Global.Packagee receive the same packageLList and RecyclerView. The adapter
     * is attached after the Packagee call returns.
     */
    void getPackage(View v)
    {
        recyclerView_pcakgelist = v.findViewById(R.id.recyclerView_pcakgelist);
        recyclerView_pcakgelist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapterPackage = new AdapterPackage(getContext(), packageLList);

        global.Packagee(getContext(), requestQueue, "", recyclerView_pcakgelist, packageLList);

        recyclerView_pcakgelist.setAdapter(adapterPackage);

    }



    /**
     * Inflates the info sheet, binds its three text views, then requests their text once.
     */
    private void createInfo() {
        View view = getLayoutInflater().inflate(R.layout.btmsh_info_robo, null , false);
        bottomSheet_inforobo.setContentView(view);

        info = view.findViewById(R.id.info);
        info2 = view.findViewById(R.id.info2);
        info3 = view.findViewById(R.id.info3);


        getInfo();
    }
    /**
     * The endpoint takes no parameters, and a failed request leaves the three text views as the
     * layout defines them. With several array entries, the last one's three strings are shown.
     */
    private void getInfo() {
        String url = "https://movie-api.example/app/inforobo.php";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    JSONArray jsonArray = response.getJSONArray("mymoviefilm");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String infoo = jsonObject.getString("info");
                        String infoo2 = jsonObject.getString("info2");
                        String infoo3 = jsonObject.getString("info3");


                        info.setText(infoo);
                        info2.setText(infoo2);
                        info3.setText(infoo3);
                    }

                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        requestQueue.add(jsonObjectRequest);
    }
    /**
     * Builds the logout confirmation sheet: the yes button clears the saved login and switches to
     * LoginActivity, and the no button only hides the sheet.
     */
    private void createLogout() {
        View view = getLayoutInflater().inflate(R.layout.btmsh_logout, null , false);
        bottomSheet_logout.setContentView(view);

        yeslogout = view.findViewById(R.id.yeslogout);
        nologout = view.findViewById(R.id.nologout);

        yeslogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeSaveState();

                // finish() only schedules the activity to close, so getActivity() still works as
                // the Intent's context on the next lines.
                getActivity().finish();
                Intent i = new Intent(getActivity(), LoginActivity.class);
                startActivity(i);

            }
        });
        nologout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet_logout.hide();
            }
        });
    }
    // ---------- حذف کردن شیرد پریفرنس خروج
    private void removeSaveState()
    {
        // Reloads the same "Pref" file that onCreateView read the email from.
        sharedPreferences = getActivity().getSharedPreferences("Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // With "Opened" false and the "email" key removed, the next read of "email" gets the empty
        // default.
        editor.putBoolean("Opened", false);
        editor.remove("email");
        // commit() writes synchronously, so the cleared values are stored before the activity
        // finishes and LoginActivity starts.
        editor.commit();
    }



}
