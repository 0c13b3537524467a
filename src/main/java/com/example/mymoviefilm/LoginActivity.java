/*
 * Goes straight to HomeActivity when the saved flag is set. Otherwise it shows the login form,
 * checks that both fields are filled, and sends them to the server through a Volley queue owned by
 * the activity. Both the response and error handlers hide the loading indicator. Only an accepted
 * reply writes the preferences and opens the home screen.
 */
package com.example.mymoviefilm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the email and password with the server and remembers the login in the "Pref"
 * preferences ("email", "Opened"), which HomeActivity and the profile read; a saved login goes
 * straight to HomeActivity.
 */
public class LoginActivity extends AppCompatActivity {

    EditText email, password;
    Button login;
    AVLoadingIndicatorView load_login;
    SharedPreferences sharedPreferences;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreferences = getSharedPreferences("Pref", MODE_PRIVATE);
        // Returning before setContentView leaves the views and requestQueue unset, which is why
        // onDestroy checks the queue for null.
        if (sharedPreferences.getBoolean("Opened", false)) {
            openHome();
            return;
        }

        setContentView(R.layout.activity_login);
        requestQueue = Volley.newRequestQueue(this);

        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        login = findViewById(R.id.login);
        load_login = findViewById(R.id.load_login);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is trimmed but the password is kept exactly as typed, so spaces count
                // in it.
                String user_email = String.valueOf(email.getText()).trim();
                String user_password = String.valueOf(password.getText());
                if (user_email.isEmpty() || user_password.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "ایمیل و رمز عبور را وارد کنید", Toast.LENGTH_SHORT).show();
                } else {
                    load_login.show();
                    checkLogin(user_email, user_password);
                }
            }
        });
    }

    void checkLogin(final String user_email, String user_password) {
        // The email goes in the query string, and Uri.encode keeps characters such as + and &
        // intact; the password travels only in the JSON body.
        String url = "https://movie-api.example/app/login.php?email=" + Uri.encode(user_email);
        JsonObjectRequest loginRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(Collections.singletonMap("password", user_password)), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                load_login.hide();
                boolean accepted = false;
                try {
                    JSONArray rows = response.getJSONArray("mymoviefilm");
                    // Each row overwrites accepted, so only the last row decides: rows with
                    // success "success" then "error" give false. A JSONException keeps the value
                    // set before it, and an empty array leaves false.
                    for (int i = 0; i < rows.length(); i++) {
                        accepted = rows.getJSONObject(i).getString("success").equals("success");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (accepted) {
                    // commit writes synchronously, so the flag and email are stored before
                    // HomeActivity starts and reads them.
                    sharedPreferences.edit().putString("email", user_email).putBoolean("Opened", true).commit();
                    openHome();
                } else {
                    Toast.makeText(LoginActivity.this, "ایمیل یا رمز عبور اشتباه است", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                load_login.hide();
                Toast.makeText(LoginActivity.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
        // Volley delivers both callbacks on the main thread, so they can touch views directly.
        requestQueue.add(loginRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stops the queue's dispatchers so no further queued requests run once the activity is
            // gone.
            requestQueue.stop();
        }
    }

    private void openHome() {
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        // finish takes the login screen off the back stack, so pressing Back from home does not
        // return to it.
        finish();
    }
}
