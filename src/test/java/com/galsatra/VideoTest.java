/*
 * Checks the path from a video card to playback. It builds a list of RecAdapter cards over one id
 * that contains a space, then clicks the card. The test checks that a DemoWebViewActivity starts
 * with the raw id. It then frees the player by announcing a network and a ready bridge, and checks
 * that the page loads the id with its space removed.
 */
package com.galsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsatra.Activities.DemoWebViewActivity;
import com.galsatra.Adapters.RecAdapter;
import com.galsatra.UtilClasses.Utils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Searches depth-first in child order and returns the first WebView it meets, or null when the
     * tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void videoCardOpensThePlayerThatLoadsTheIdOnceReady() {
        // The click must raise this counter by exactly one, so it starts at a known value: 5
        // becomes 6.
        Utils.ADS_COUNTER = 5;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView videos = new RecyclerView(caller);
        videos.setLayoutManager(new LinearLayoutManager(caller));
        videos.setAdapter(new RecAdapter(caller, Arrays.asList("ab c")));
        caller.setContentView(videos);
        // Draining the main looper lets layout bind position 0, so its view holder and thumbnail
        // log exist; without it the holder lookup below returns null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://i.ytimg.com/vi/abc/hqdefault.jpg", ShadowLog.getLogsForTag("RecAdapter").get(0).msg);

        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(6, Utils.ADS_COUNTER);
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(DemoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ab c", next.getStringExtra("VideoId"));

        // Built from the captured intent, so the player receives the same VideoId extra.
        DemoWebViewActivity player = Robolectric.buildActivity(DemoWebViewActivity.class, next).setup().get();
        // The player waits for the device's network before it loads its page.
        ConnectivityManager connectivity = player.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = findWebView(player.findViewById(R.id.youtube_view));
        // Until the bridge reports ready, the page has loaded no javascript URL, despite the
        // network being up.
        assertNull(shadowOf(page).getLastLoadedUrl());
        ((YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge")).sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // "ab c" arrives here as 'abc', the same form used in the thumbnail URL, with a start
        // offset of 0.0.
        assertEquals("javascript:loadVideo('abc',0.0)", shadowOf(page).getLastLoadedUrl());
    }
}
