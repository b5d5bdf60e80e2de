/*
 * Each test seeds the article store through db, starts real activities with Robolectric, and
 * drives them by clicking views and draining the main looper. Started screens are not run
 * automatically: openReader builds the reader from the intent the list tap recorded. Asynchronous
 * results are waited for with idleUntil, and helpers turn lists, pages and icons into plain values
 * for assertions.
 */
package com.galsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.galsatra.Activities.DisplaySingleStatusActivity;
import com.galsatra.Activities.FavoritesActivity;
import com.galsatra.Activities.HomeActivity;
import com.galsatra.Activities.SplashActivity;
import com.galsatra.Adapters.NewsArticleAdapter;
import com.galsatra.Models.NewsArticleModel;
import com.galsatra.UtilClasses.NewsManagementDatabase;
import com.galsatra.UtilClasses.Utils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens as a user meets them, on articles put in through NewsManagementDatabase.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Built on the application context, so it reaches the same store the activities open; the
     * tests rely on each one starting with an empty store.
     */
    private final NewsManagementDatabase db = new NewsManagementDatabase(RuntimeEnvironment.getApplication());

    /**
     * Derives title, link, categoryid, category and HTML body from articleId. For example, "a1"
     * gives "Title a1", a link ending in /a1, categoryid "ca1" and content "<p>Body a1</p>".
     * subtitle, photo and articletype are left empty.
     */
    static NewsArticleModel article(String type, String articleId, String pubDate, String favorite) {
        return new NewsArticleModel(0, type, articleId, "Title " + articleId, "", "", "https://news.example/" + articleId,
                pubDate, "c" + articleId, "Category " + articleId, "", "<p>Body " + articleId + "</p>", favorite);
    }

    /** Glide and AsyncTask work on threads of their own and post their results to the main looper. */
    private static void idleUntil(BooleanSupplier done) {
        // Polls up to 300 times, draining the looper and then sleeping 10 ms. After about three
        // seconds it gives up without failing, and the caller makes its own assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the lifecycle through resume and the first layout; the extra idle runs
        // anything posted in the meantime.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    private static List<String> titles(Activity screen) {
        RecyclerView list = list(screen);
        List<String> titles = new ArrayList<>();
        // findViewHolderForAdapterPosition returns holders only for rows already laid out, which
        // all rows of these short lists are.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.newstitletv)).getText().toString());
        }
        return titles;
    }

    private static DisplaySingleStatusActivity openReader(Activity screen, int position) {
        // The click only records the started intent. The reader is then built from it, so
        // NewsArticleAdapter.newarrayList is already set by then.
        list(screen).findViewHolderForAdapterPosition(position).itemView.performClick();
        return start(DisplaySingleStatusActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Two Home articles and one Category article: x1 must not appear on home, and a2, with the
     * later date, lists first.
     */
    private HomeActivity homeWithTwoArticles() {
        db.addNewArticle(article("Home", "a1", "2026-01-01", "false"));
        db.addNewArticle(article("Home", "a2", "2026-01-03", "false"));
        db.addNewArticle(article("Category", "x1", "2026-01-02", "false"));
        return start(HomeActivity.class, null);
    }

    /**
     * Compares icons by their centre pixel only.
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Waits until the ImageView holds a bitmap whose centre pixel matches the decoded resource,
     * since the icon can arrive after the click through the looper.
     */
    private static void assertIcon(int drawable, ImageView view) {
        int expected = centre(BitmapFactory.decodeResource(view.getResources(), drawable));
        BooleanSupplier shown = () -> view.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) view.getDrawable()).getBitmap()) == expected;
        idleUntil(shown);
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void launcherShowsSplashThenOpensHome() {
        // Resolves the manifest's launcher entry, which must be SplashActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.galsatra");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        // Before the delay elapses, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the looper by the full two seconds fires the posted task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeListsHomeArticlesAndOpensFavorites() {
        HomeActivity home = homeWithTwoArticles();
        assertEquals(Arrays.asList("Title a2", "Title a1"), titles(home));
        // The Arabic locale set by HomeActivity makes the configuration right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getResources().getConfiguration().getLayoutDirection());

        home.findViewById(R.id.favic).performClick();
        assertEquals(FavoritesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnArticleCountsItAndOpensReaderAtItsPosition() {
        // A known starting value shows that the single tap adds exactly one.
        Utils.ADS_COUNTER = 5;
        HomeActivity home = homeWithTwoArticles();
        list(home).findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(6, Utils.ADS_COUNTER);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DisplaySingleStatusActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is a1 because the list runs newest first, and the static list holds it at the same
        // index.
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals("a1", NewsArticleAdapter.newarrayList.get(1).getArticleId());
    }

    @Test
    public void readerShowsEachArticleFromThePositionTapped() {
        HomeActivity home = homeWithTwoArticles();
        DisplaySingleStatusActivity reader = openReader(home, 1);
        ViewPager pager = reader.findViewById(R.id.pager);
        // The pager opens at the tapped index. ViewPager also keeps a neighbouring page, so the a1
        // page is found by its title rather than by child index.
        assertEquals(1, pager.getCurrentItem());
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.newstitle);
            if (title.getText().toString().equals("Title a1")) {
                page = pager.getChildAt(i);
            }
        }
        assertEquals("2026-01-01", ((TextView) page.findViewById(R.id.newspubDate)).getText().toString());
        assertEquals("Category a1", ((TextView) page.findViewById(R.id.newscattv)).getText().toString());
        WebView content = page.findViewById(R.id.newsContentswv);
        assertEquals("<p>Body a1</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);

        // The toolbar logo starts home and finishes the reader.
        reader.findViewById(R.id.toolbarlogo).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reader.isFinishing());

        DisplaySingleStatusActivity other = openReader(home, 0);
        // On a second reader, the back icon only finishes it.
        other.findViewById(R.id.backic).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void firstRunHintShowsUntilItsConfirmTextIsTapped() {
        HomeActivity home = homeWithTwoArticles();
        openReader(home, 0);
        openReader(home, 0);
        // Each opening shows the hint dialog until its yes text has been tapped.
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.tv_dialog_yes_sure).performClick();
        assertFalse(hint.isShowing());
        // After that tap, a further opening shows no new dialog, so the dismissal persists.
        openReader(home, 0);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bookmarkFlipsTheFavoriteOfThePageShown() {
        DisplaySingleStatusActivity reader = openReader(homeWithTwoArticles(), 0);
        ImageView bookmark = reader.findViewById(R.id.bookmarkic);
        // Page 0 is a2, the first row, so the tap marks a2 and switches the icon to the added
        // drawable.
        bookmark.performClick();
        assertEquals("true", db.getSingleNewsArticle("a2").getFavorite());
        assertIcon(R.drawable.added, bookmark);

        ((ViewPager) reader.findViewById(R.id.pager)).setCurrentItem(1);
        // After paging to a1, the icon shows not added, so it follows the page shown rather than
        // the last click.
        assertIcon(R.drawable.newnotadded, bookmark);
        bookmark.performClick();
        assertEquals("true", db.getSingleNewsArticle("a1").getFavorite());
        assertIcon(R.drawable.added, bookmark);
        // A second tap unmarks a1 and leaves a2 marked, so each tap flips only the current page's
        // flag.
        bookmark.performClick();
        assertEquals("false", db.getSingleNewsArticle("a1").getFavorite());
        assertEquals("true", db.getSingleNewsArticle("a2").getFavorite());
    }

    @Test
    public void shareSendsTitleAndLinkAsPlainText() {
        DisplaySingleStatusActivity reader = openReader(homeWithTwoArticles(), 0);
        reader.findViewById(R.id.shareic).performClick();
        // The share intent is started only after work done through the looper, so the test polls
        // until one is queued.
        idleUntil(() -> shadowOf(reader).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The expected text is the title, a space, two newlines, a space, then the link.
        assertEquals("Title a2 \n\n https://news.example/a2", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favoritesListsFavoriteArticlesNewestFirst() {
        // With an empty store, the list exists but has no rows.
        assertEquals(0, list(start(FavoritesActivity.class, null)).getAdapter().getItemCount());

        db.addNewArticle(article("Home", "f1", "2026-01-01", "true"));
        // f2 is a Category article flagged "TRUE" in capitals, yet it is listed, while n1 is
        // excluded.
        db.addNewArticle(article("Category", "f2", "2026-01-02", "TRUE"));
        db.addNewArticle(article("Home", "n1", "2026-01-03", "false"));
        FavoritesActivity favorites = start(FavoritesActivity.class, null);
        assertEquals(Arrays.asList("Title f2", "Title f1"), titles(favorites));

        list(favorites).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The reader index comes from the favorites list; here 1 selects f1.
        assertEquals(1, shadowOf(favorites).getNextStartedActivity().getIntExtra("position", -1));
        favorites.findViewById(R.id.backic).performClick();
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void pullingFavoritesDownReloadsThem() throws Exception {
        db.addNewArticle(article("Home", "f1", "2026-01-01", "true"));
        db.addNewArticle(article("Home", "f2", "2026-01-02", "true"));
        FavoritesActivity favorites = start(FavoritesActivity.class, null);
        // Unfavorites f2 behind the open screen, so only a reload can drop it from the list.
        db.updateArticle(article("Home", "f2", "2026-01-02", "false"));

        SwipeRefreshLayout pull = favorites.findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout has no public call that fires its listener, so the test reads the
        // private mListener field and calls it directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Title f1"), titles(favorites));
        // After reloading, the screen has turned the refreshing indicator off.
        assertFalse(pull.isRefreshing());
    }
}
