/*
 * Exercises the three stores directly against the application context. It covers history add, list
 * and remove; article insert, the several queries, update, lookup and clear; and category insert,
 * list and clear. Articles come from ScreensTest.article, so their titles, categoryids and bodies
 * follow from each articleId.
 */
package com.galsatra;

import static com.galsatra.ScreensTest.article;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.galsatra.Models.CategoryModel;
import com.galsatra.Models.NewsArticleModel;
import com.galsatra.UtilClasses.CatNewsManagementDatabase;
import com.galsatra.UtilClasses.HistorySharedPreference;
import com.galsatra.UtilClasses.NewsManagementDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search history, article cache and category cache.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> ids(List<NewsArticleModel> articles) {
        List<String> ids = new ArrayList<>();
        for (NewsArticleModel article : articles) {
            ids.add(article.getArticleId());
        }
        return ids;
    }

    @Test
    public void historyListsNewestFirstAndRemovesTheEntryShown() {
        HistorySharedPreference history = new HistorySharedPreference(context);
        // A fresh history lists nothing. Entries then come back newest first, and removeFavorite
        // takes a position in that list, so index 1 removes "b".
        assertEquals(Arrays.asList(), history.getFavorites());
        history.addFavorite("a");
        history.addFavorite("b");
        history.addFavorite("c");
        assertEquals(Arrays.asList("c", "b", "a"), history.getFavorites());

        history.removeFavorite(1);
        assertEquals(Arrays.asList("c", "a"), history.getFavorites());
    }

    @Test
    public void articleCacheStoresQueriesUpdatesAndClears() {
        NewsManagementDatabase db = new NewsManagementDatabase(context);
        db.addNewArticle(article("Home", "a1", "2026-01-01", "false"));
        // a2 is typed "home" in lower case, yet getAllNewsHome returns it, so the type match
        // ignores case.
        db.addNewArticle(article("home", "a2", "2026-01-03", "true"));
        db.addNewArticle(article("Category", "x1", "2026-01-02", "true"));

        // getAllNews spans every type, latest pubDate first: 01-03, 01-02, 01-01.
        assertEquals(Arrays.asList("a2", "x1", "a1"), ids(db.getAllNews()));
        assertEquals(Arrays.asList("a2", "a1"), ids(db.getAllNewsHome()));
        // The favorites query lists x1 before a2, even though a2 has the later pubDate.
        assertEquals(Arrays.asList("x1", "a2"), ids(db.getAllNewsHomeFav()));
        // "CX1" matches the stored categoryid "cx1".
        assertEquals(Arrays.asList("x1"), ids(db.getAllNewsCatwise("CX1")));
        // Search matches the title here and the HTML content in the next line.
        assertEquals(Arrays.asList("a2"), ids(db.getAllNewsCatwiseSearch("Title a2")));
        assertEquals(Arrays.asList("a1"), ids(db.getAllNewsCatwiseSearch("Body a1")));

        NewsArticleModel changed = article("Home", "a1", "2026-01-01", "true");
        changed.setTitle("New title");
        // The update finds a1 by articleId although the model's id is 0. It rewrites title and
        // favorite and reports one changed row; a missing articleId changes none.
        assertEquals(1, db.updateArticle(changed));
        assertEquals("New title", db.getSingleNewsArticle("a1").getTitle());
        assertEquals("true", db.getSingleNewsArticle("a1").getFavorite());
        assertEquals(0, db.updateArticle(article("Home", "missing", "", "true")));
        // A lookup that finds nothing still returns a model, with its articleId null.
        assertNull(db.getSingleNewsArticle("missing").getArticleId());

        db.clearDatabase();
        assertEquals(0, db.getAllNews().size());
    }

    @Test
    public void categoryCacheListsTheHomeEntryFirst() {
        // Categories come back with an extra entry of id "0" ahead of the two inserted. That entry
        // survives clearDatabase, leaving one.
        CatNewsManagementDatabase db = new CatNewsManagementDatabase(context);
        db.addNewCategory(new CategoryModel(0, "12", "Sports", "sports.png"));
        db.addNewCategory(new CategoryModel(0, "13", "Culture", "culture.png"));

        List<CategoryModel> categories = db.getAllCats();
        assertEquals(3, categories.size());
        assertEquals("0", categories.get(0).getId());
        assertEquals("12", categories.get(1).getId());
        assertEquals("Sports", categories.get(1).getName());
        assertEquals("culture.png", categories.get(2).getIcon());

        db.clearDatabase();
        assertEquals(1, db.getAllCats().size());
    }
}
