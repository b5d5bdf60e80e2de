/*
 * Plays one YouTube video full screen and fetches that video's oEmbed metadata over HTTP with
 * Volley. The video id comes from the launching intent. onCreate sets up the window and locale,
 * cleans the id and passes it to playVideo, which starts the embedded player and queues the
 * metadata request. The request queue made there is kept in a field so onDestroy can stop it, so
 * playVideo must run before the activity is destroyed. The activity is also passed to the player
 * as its listener, and each player callback it implements has an empty body.
 */
package com.galsatra.Activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galsatra.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoWebViewActivity extends AppCompatActivity implements YouTubePlayerListener {

    /**
     * Created in playVideo and stopped in onDestroy, so it is only set once onCreate has reached
     * playVideo.
     */
    RequestQueue requestQueue;
    String videoId;
    String titleURL;

    @Override
    protected void onResume() {
        super.onResume();


        // Repeats the LocaleHelper call from onCreate, with language code "ar", each time the
        // activity comes back to the foreground.
        LocaleHelper.setLocale(this, "ar");


    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_web_view);


        // Hides the status bar for this window so the player fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            final LinearLayout linearLayout = findViewById(R.id.ad_layout);


        } catch (Exception e) {
            e.printStackTrace();
        }

        LocaleHelper.setLocale(this, "ar");


        // The launching intent must carry a "VideoId" string extra. Every space is then removed,
        // so "ab c 12" becomes "abc12".
        videoId = getIntent().getStringExtra("VideoId");
        videoId = videoId.replace(" ", "");


        playVideo(videoId);

    }

    private void playVideo(final String id) {
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_view);
        // The player view only accepts a manual initialize call once automatic initialization is
        // turned off. Initialize registers this activity as the player listener.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        youTubePlayerView.initialize(this);

        // The callback runs only once the player is ready, so loadVideo never reaches an unready
        // player. The second argument 0 starts playback at the beginning.
        youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {

            @Override
            public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(id, 0);

            }
        });


        // The id is appended without URL encoding after the watch address, which is itself passed
        // as the oEmbed url parameter.
        titleURL = "http://www.youtube.com/oembed?url=https://www.youtube.com/watch?v=" + id;

        // A new request queue is created on each playVideo call and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(DemoWebViewActivity.this);
        StringRequest titleReq = new StringRequest(Request.Method.GET, titleURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                JSONObject obj = null;
                try {
                    obj = new JSONObject(response);


                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {


            // Returns an empty parameter map, so the whole query for this GET request lives in
            // titleURL.
            @Override
            protected Map<String, String> getParams() {

                return new HashMap<>();
            }
        };
        requestQueue.add(titleReq);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The player calls these listener methods because initialize received this activity, but each
     * one is left empty.
     */
    @Override
    public void onReady(YouTubePlayer youTubePlayer) {

    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {

    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {

    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerError) {

    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float v) {

    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float v) {

    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float v) {

    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String s) {

    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {

    }
}
