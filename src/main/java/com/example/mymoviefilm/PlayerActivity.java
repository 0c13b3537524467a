/*
 * Plays one video with ExoPlayer, taking its address from the "link_movie" extra of the launching
 * intent. onCreate builds the player, wraps the parsed URI in a progressive media source, prepares
 * it and attaches it to the PlayerView so playback starts as soon as it is ready. onDestroy
 * releases the player.
 */
package com.example.mymoviefilm;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class PlayerActivity extends AppCompatActivity {
    PlayerView playerView;
    SimpleExoPlayer exoplayer;
    int currvideo = 0;
    Bundle bundle;
    VideoView vw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        //getExtra
        bundle =  getIntent().getExtras();
        // The intent must carry extras with a "link_movie" string. Without them, bundle or link is
        // null and onCreate fails.
        String link =  bundle.getString("link_movie");
        playerView = findViewById(R.id.pv_main);

        //Player
        exoplayer = ExoPlayerFactory.newSimpleInstance(this,new DefaultTrackSelector());

        //CreateSource
        String userAgent = Util.getUserAgent(this,getString(R.string.app_name));
        // The user agent, built from the app name, is sent with HTTP requests. This factory also
        // reads local file, asset and content URIs.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this,userAgent);
        Uri uri  = Uri.parse(link);
        // A progressive source reads a single media file as a stream rather than an adaptive DASH
        // or HLS manifest.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri);
        //Prepare
        exoplayer.prepare(mediaSource);
        exoplayer.setPlayWhenReady(true);
        playerView.setPlayer(exoplayer);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only pauses playback; onDestroy releases the player.
        exoplayer.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the player's decoders and network resources, and the player can't be used
        // afterwards.
        exoplayer.release();
    }
}
