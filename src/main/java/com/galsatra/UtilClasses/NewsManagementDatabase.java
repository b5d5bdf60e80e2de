/*
 * Caches news articles in one SQLite table of 13 columns: a generated serial number plus twelve
 * text fields copied from NewsArticleModel. Rows are inserted one at a time, changed in place by
 * updateArticle through the article id, and wiped by clearDatabase. Most readers run the same
 * full-table query sorted on the publish-date text, then filter in Java by type, favorite flag,
 * category id or a search substring. getSingleNewsArticle is the only reader that filters in SQL.
 * Raising DATABASE_VERSION drops the table and every cached row with it.
 */
package com.galsatra.UtilClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galsatra.Models.NewsArticleModel;

import java.util.ArrayList;

public class NewsManagementDatabase extends SQLiteOpenHelper {
    /**
     * A device whose database is still at version 1 runs onUpgrade the first time the helper opens
     * it.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * A different name makes the helper open a separate database file and leaves the old file
     * where it is.
     */
    private static final String DATABASE_NAME = "NewsArticleDBB";

    private static final String TABLE_NAME = "NewsArticleTablee";
    private static final String KEY_ID = "serialnumber";
    /**
     * These column names are part of the stored schema; renaming one without raising
     * DATABASE_VERSION leaves existing tables with the old name.
     */
    private static final String TYPE = "TYPE";
    private static final String ARTICLEID = "ARTICLEID";
    private static final String TITLE = "TITLE";
    private static final String SUBTITLE = "SUBTITLE";
    private static final String PHOTO = "PHOTO";
    private static final String LINK = "LINK";
    private static final String PUBDATE = "PUBDATE";
    private static final String CATGEORYID = "CATGEORYID";
    private static final String CATGEORY = "CATGEORY";
    private static final String ARTICLETYPE = "ARTICLETYPE";
    private static final String CONTENT = "CONTENT";
    private static final String FAVORITE = "FAVORITE";

    public NewsManagementDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order declared here fixes the cursor indexes 0 to 12 that every reader below
        // uses.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + TYPE + " TEXT," + ARTICLEID + " TEXT,"
                + TITLE + " TEXT," + SUBTITLE + " TEXT," + PHOTO + " TEXT,"
                + LINK + " TEXT," + PUBDATE + " TEXT," + CATGEORYID + " TEXT,"
                + CATGEORY + " TEXT," + ARTICLETYPE + " TEXT," + CONTENT + " TEXT," + FAVORITE + " TEXT" + ")";

        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The version numbers are ignored, so any upgrade discards all cached articles, including
        // their favorite flags.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }

    /**
     * KEY_ID is left out so SQLite assigns it. No check for an existing ARTICLEID is made, so
     * inserting an article twice stores two rows, and updateArticle then changes both.
     */
    public void addNewArticle(NewsArticleModel article) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TYPE, article.getType());
        values.put(ARTICLEID, article.getArticleId());
        values.put(TITLE, article.getTitle());
        values.put(SUBTITLE, article.getSubtitle());
        values.put(PHOTO, article.getPhoto());
        values.put(LINK, article.getLink());
        values.put(PUBDATE, article.getPubDate());
        values.put(CATGEORYID, article.getCategoryid());
        values.put(CATGEORY, article.getCategory());
        values.put(ARTICLETYPE, article.getArticletype());
        values.put(CONTENT, article.getContent());
        // The favorite flag is stored as text, and getAllNewsHomeFav compares it with "true",
        // ignoring case.
        values.put(FAVORITE, article.getFavorite());

        db.insert(TABLE_NAME, null, values);

        db.close(); // Closing database connection
    }

    /**
     * Only the rows are deleted; the table and its schema stay.
     */
    public void clearDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_NAME);
    }

    public ArrayList<NewsArticleModel> getAllNews() {
        ArrayList<NewsArticleModel> articleList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + PUBDATE + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NewsArticleModel adthis = new NewsArticleModel();
                // Column 0 is the INTEGER PRIMARY KEY, so its text form always parses as an int.
                adthis.setId(Integer.parseInt(cursor.getString(0)));
                adthis.setType(cursor.getString(1));
                adthis.setArticleId(cursor.getString(2));
                adthis.setTitle(cursor.getString(3));
                adthis.setSubtitle(cursor.getString(4));
                adthis.setPhoto(cursor.getString(5));
                adthis.setLink(cursor.getString(6));
                adthis.setPubDate(cursor.getString(7));
                adthis.setCategoryid(cursor.getString(8));
                adthis.setCategory(cursor.getString(9));
                adthis.setArticletype(cursor.getString(10));
                adthis.setContent(cursor.getString(11));
                adthis.setFavorite(cursor.getString(12));

                // Adding article to list
                articleList.add(adthis);
            } while (cursor.moveToNext());
        }

        // return article list
        return articleList;
    }

    /**
     * Runs the same query as getAllNews and keeps only rows whose TYPE equals "Home", ignoring
     * case. Every row is built before the check, and each row must have a non-null TYPE, or
     * equalsIgnoreCase throws NullPointerException.
     */
    public ArrayList<NewsArticleModel> getAllNewsHome() {
        ArrayList<NewsArticleModel> articleList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + PUBDATE + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NewsArticleModel adthis = new NewsArticleModel();
                adthis.setId(Integer.parseInt(cursor.getString(0)));
                adthis.setType(cursor.getString(1));
                adthis.setArticleId(cursor.getString(2));
                adthis.setTitle(cursor.getString(3));
                adthis.setSubtitle(cursor.getString(4));
                adthis.setPhoto(cursor.getString(5));
                adthis.setLink(cursor.getString(6));
                adthis.setPubDate(cursor.getString(7));
                adthis.setCategoryid(cursor.getString(8));
                adthis.setCategory(cursor.getString(9));
                adthis.setArticletype(cursor.getString(10));
                adthis.setContent(cursor.getString(11));
                adthis.setFavorite(cursor.getString(12));

                // Filtering happens in Java after the full read, so the cost grows with the whole
                // table, not with the number of matches.
                if(cursor.getString(1).equalsIgnoreCase("Home")) {
                    // Adding article to list
                    articleList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return articleList;
    }

    /**
     * Unlike the other readers, this one sorts ascending. It keeps rows whose FAVORITE text equals
     * "true" ignoring case, so "TRUE" counts but "1" does not. A null FAVORITE makes the call
     * throw.
     */
    public ArrayList<NewsArticleModel> getAllNewsHomeFav() {
        ArrayList<NewsArticleModel> articleList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + PUBDATE + " ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NewsArticleModel adthis = new NewsArticleModel();
                adthis.setId(Integer.parseInt(cursor.getString(0)));
                adthis.setType(cursor.getString(1));
                adthis.setArticleId(cursor.getString(2));
                adthis.setTitle(cursor.getString(3));
                adthis.setSubtitle(cursor.getString(4));
                adthis.setPhoto(cursor.getString(5));
                adthis.setLink(cursor.getString(6));
                adthis.setPubDate(cursor.getString(7));
                adthis.setCategoryid(cursor.getString(8));
                adthis.setCategory(cursor.getString(9));
                adthis.setArticletype(cursor.getString(10));
                adthis.setContent(cursor.getString(11));
                adthis.setFavorite(cursor.getString(12));

                if(cursor.getString(12).equalsIgnoreCase("true")) {
                    // Adding article to list
                    articleList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return articleList;
    }

    /**
     * Keeps rows whose category id matches catid ignoring case, so "abc" matches a stored "ABC". A
     * null catid matches nothing, because equalsIgnoreCase(null) returns false.
     */
    public ArrayList<NewsArticleModel> getAllNewsCatwise(String catid) {
        ArrayList<NewsArticleModel> articleList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + PUBDATE + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NewsArticleModel adthis = new NewsArticleModel();
                adthis.setId(Integer.parseInt(cursor.getString(0)));
                adthis.setType(cursor.getString(1));
                adthis.setArticleId(cursor.getString(2));
                adthis.setTitle(cursor.getString(3));
                adthis.setSubtitle(cursor.getString(4));
                adthis.setPhoto(cursor.getString(5));
                adthis.setLink(cursor.getString(6));
                adthis.setPubDate(cursor.getString(7));
                adthis.setCategoryid(cursor.getString(8));
                adthis.setCategory(cursor.getString(9));
                adthis.setArticletype(cursor.getString(10));
                adthis.setContent(cursor.getString(11));
                adthis.setFavorite(cursor.getString(12));

                // The stored CATGEORYID must be non-null here, or the comparison throws.
                if(cursor.getString(8).equalsIgnoreCase(catid)) {
                    // Adding article to list
                    articleList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return articleList;
    }

    /**
     * Keeps rows whose CONTENT or TITLE contains srchstr as a case-sensitive substring. An empty
     * srchstr matches every row, because contains("") is true. CONTENT is tested first and must be
     * non-null.
     */
    public ArrayList<NewsArticleModel> getAllNewsCatwiseSearch(String srchstr) {
        ArrayList<NewsArticleModel> articleList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + PUBDATE + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NewsArticleModel adthis = new NewsArticleModel();
                adthis.setId(Integer.parseInt(cursor.getString(0)));
                adthis.setType(cursor.getString(1));
                adthis.setArticleId(cursor.getString(2));
                adthis.setTitle(cursor.getString(3));
                adthis.setSubtitle(cursor.getString(4));
                adthis.setPhoto(cursor.getString(5));
                adthis.setLink(cursor.getString(6));
                adthis.setPubDate(cursor.getString(7));
                adthis.setCategoryid(cursor.getString(8));
                adthis.setCategory(cursor.getString(9));
                adthis.setArticletype(cursor.getString(10));
                adthis.setContent(cursor.getString(11));
                adthis.setFavorite(cursor.getString(12));

                if(cursor.getString(11).contains(srchstr) || cursor.getString(3).contains(srchstr)) {
                    // Adding article to list
                    articleList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return articleList;
    }

    /**
     * Overwrites all twelve text fields of every row whose ARTICLEID equals the model's and
     * returns the number of rows changed. A result of 0 means no row had that id, and nothing is
     * inserted in that case.
     */
    public int updateArticle(NewsArticleModel article) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TYPE, article.getType());
        values.put(ARTICLEID, article.getArticleId());
        values.put(TITLE, article.getTitle());
        values.put(SUBTITLE, article.getSubtitle());
        values.put(PHOTO, article.getPhoto());
        values.put(LINK, article.getLink());
        values.put(PUBDATE, article.getPubDate());
        values.put(CATGEORYID, article.getCategoryid());
        values.put(CATGEORY, article.getCategory());
        values.put(ARTICLETYPE, article.getArticletype());
        values.put(CONTENT, article.getContent());
        values.put(FAVORITE, article.getFavorite());

        Log.e("Updateee",article.getArticleId());

        // updating row
        return db.update(TABLE_NAME, values, ARTICLEID + " = ?",
                new String[] { String.valueOf(article.getArticleId()) });
    }

    /**
     * Returns a fresh, empty NewsArticleModel when no row matches, never null, so callers cannot
     * detect a missing article by testing for null.
     */
    public NewsArticleModel getSingleNewsArticle(String articleid) {
        NewsArticleModel adthis = new NewsArticleModel();

        // Select the article with the given id
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + ARTICLEID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a query argument instead of being concatenated into the SQL text.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(articleid) });
        // the last matching row wins
        if (cursor.moveToFirst()) {
            do {
                 adthis = new NewsArticleModel();
                adthis.setId(Integer.parseInt(cursor.getString(0)));
                adthis.setType(cursor.getString(1));
                adthis.setArticleId(cursor.getString(2));
                adthis.setTitle(cursor.getString(3));
                adthis.setSubtitle(cursor.getString(4));
                adthis.setPhoto(cursor.getString(5));
                adthis.setLink(cursor.getString(6));
                adthis.setPubDate(cursor.getString(7));
                adthis.setCategoryid(cursor.getString(8));
                adthis.setCategory(cursor.getString(9));
                adthis.setArticletype(cursor.getString(10));
                adthis.setContent(cursor.getString(11));
                adthis.setFavorite(cursor.getString(12));

            } while (cursor.moveToNext());
        }

        // return the article
        return adthis;
    }

}
