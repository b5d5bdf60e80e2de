/*
 * Each test builds one helper against a bare Robolectric activity and checks a result it can
 * observe. Ad loads are counted from log lines, and loadMoreItems calls through a scroll listener
 * subclass. Row text is read from an adapter's views, and a FileProvider URI is compared as a
 * string. The ad test writes the static Utils.ADS_COUNTER, which ScreensTest also sets.
 */
package com.galsatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsatra.UtilClasses.PaginationScrollListener;
import com.galsatra.UtilClasses.Utils;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Interstitial ads, paging, drop-down rows and shared files.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * A plain Activity taken through setup, used only as a Context and as a host for views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Counts log lines tagged "TAG" whose message is "onAdLoaded"; this is the test's measure of
     * an interstitial having been loaded.
     */
    private static long adsLoaded() {
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("onAdLoaded")).count();
    }

    @Test
    public void bothAdCallsShareOneCounterThatRequestsOnThe21stThenEvery25th() {
        // Starting at 5, twenty alternating calls to both methods load nothing, the 21st loads
        // one, 24 more load none, and the next loads a second. If each call adds one, as
        // ScreensTest shows for showInterstitialIfNeed, the loads fall at counter values 26 and
        // 51.
        Utils.ADS_COUNTER = 5;
        for (int call = 1; call <= 20; call++) {
            if (call % 2 == 0) {
                Utils.showInterstitialIfNeed(activity);
            } else {
                Utils.ShowInterestialCompalsary(activity);
            }
        }
        assertEquals(0, adsLoaded());
        Utils.ShowInterestialCompalsary(activity);
        assertEquals(1, adsLoaded());

        for (int call = 22; call <= 45; call++) {
            Utils.showInterstitialIfNeed(activity);
        }
        assertEquals(1, adsLoaded());
        Utils.showInterstitialIfNeed(activity);
        assertEquals(2, adsLoaded());
    }

    @Test
    public void pagingLoadsMoreNearTheEndOnlyWhenNotLoadingAndNotOnTheLastPage() {
        // Twenty 100-pixel rows give 2000 pixels of content, so scrolling can reach the end of the
        // list.
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        activity.setContentView(list);
        // Runs the pending layout pass, so the layout manager has visible rows before any scroll.
        shadowOf(Looper.getMainLooper()).idle();
        // One-element arrays let the anonymous listener read flags the test changes later, since
        // it can capture only effectively final locals. Index 0 means loading and index 1 means
        // last page.
        final boolean[] loadingAndLastPage = {false, false};
        final int[] loads = {0};
        list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                loads[0]++;
            }

            @Override
            public int getTotalPageCount() {
                return 2;
            }

            @Override
            public boolean isLastPage() {
                return loadingAndLastPage[1];
            }

            @Override
            public boolean isLoading() {
                return loadingAndLastPage[0];
            }
        });

        // A short scroll from the top stays far from the end, so no load is requested.
        list.scrollBy(0, 100);
        assertEquals(0, loads[0]);
        loadingAndLastPage[0] = true;
        // This scroll reaches the end while loading is true, so nothing is requested.
        list.scrollBy(0, 1200);
        loadingAndLastPage[0] = false;
        loadingAndLastPage[1] = true;
        // Scrolling back slightly still leaves the end in view, but with the last page set there
        // is still no load.
        list.scrollBy(0, -50);
        assertEquals(0, loads[0]);
        loadingAndLastPage[1] = false;
        // With both flags false, this next scroll near the end triggers exactly one load.
        list.scrollBy(0, -50);
        assertEquals(1, loads[0]);
    }

    @Test
    public void dropDownRowsShowTheirStrings() {
        // Row 1 through getView and row 0 through getDropDownView must each show their own string
        // in spinnerareanametv.
        SearchStringAdapter adapter = new SearchStringAdapter(activity, R.layout.customspinner_area, Arrays.asList("one", "two"));
        FrameLayout parent = new FrameLayout(activity);
        TextView row = adapter.getView(1, null, parent).findViewById(R.id.spinnerareanametv);
        TextView dropDownRow = adapter.getDropDownView(0, null, parent).findViewById(R.id.spinnerareanametv);
        assertEquals("two", row.getText().toString());
        assertEquals("one", dropDownRow.getText().toString());
    }

    @Test
    public void fileProviderGivesContentUriForACachedFile() {
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // The authority and the "cache" path segment come from the app's FileProvider
        // configuration. The test expects a file under getCacheDir to map under that name.
        Uri uri = FileProvider.getUriForFile(activity, "com.galsatra.provider", photo);
        assertEquals("content://com.galsatra.provider/cache/photo.jpg", uri.toString());
    }
}
