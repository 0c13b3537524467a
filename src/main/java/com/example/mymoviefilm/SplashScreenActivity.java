/*
 * Shows the splash layout, checks connectivity through Connection.CheckConnection and, after a
 * two-second delay, either opens LoginActivity or shows a bottom sheet with a retry button. Retry
 * dismisses the sheet and reruns the same check, so each retry waits another two seconds. All
 * delayed steps go through the one handler field, which onDestroy clears.
 */
package com.example.mymoviefilm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mymoviefilm.Global.Connection;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SplashScreenActivity extends AppCompatActivity {

    BottomSheetDialog alertDialog;
    /**
     * Created with no looper argument while the activity is built, so it binds to the UI thread
     * and the posted runnables run there.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash_screen);
        ConnectionManagerMethod();
    }

    // After the splash delay, go to login when online, otherwise offer a retry sheet.
    private void ConnectionManagerMethod() {
        // Connectivity is read once, before the delay, so a change during the two seconds is not
        // seen until a retry.
        if (Connection.CheckConnection(getApplicationContext())){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                    // Finishing removes the splash from the back stack, so Back from login does
                    // not return here.
                    finish();
                }
            }, 2000);
        }else{
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ShowAlertDialogConnection();
                }
            }, 2000);
        }
    }

    // A delayed step still waiting when the splash goes is dropped.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void ShowAlertDialogConnection() {
        // A new sheet is built for each offline result, and the field keeps only the latest one,
        // which the retry listener dismisses.
        alertDialog=new BottomSheetDialog(SplashScreenActivity.this);
        View view=getLayoutInflater().inflate(R.layout.check_connection,null,false);
        alertDialog.setContentView(view);

        FloatingActionButton btn=view.findViewById(R.id.fab_retry);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first keeps a later offline result from stacking a second sheet over
                // this one.
                alertDialog.dismiss();
                ConnectionManagerMethod();
            }
        });

        alertDialog.show();
    }
}
