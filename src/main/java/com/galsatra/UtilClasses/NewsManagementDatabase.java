package com.galsatra.UtilClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galsatra.Models.NewsArticleModel;

import java.util.ArrayList;

/**
 * Local article cache; version 2 means upgrading from version 1 wipes the table.
 */
public class NewsManagementDatabase extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_ORDER = "NewsArticleDBB";

    private static final String TABLE_ORDER = "NewsArticleTablee";
    private static final String KEY_ID = "serialnumber";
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
        super(context, DATABASE_ORDER, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_ORDER_TABE = "CREATE TABLE " + TABLE_ORDER + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + TYPE + " TEXT," + ARTICLEID + " TEXT,"
                + TITLE + " TEXT," + SUBTITLE + " TEXT," + PHOTO + " TEXT,"
                + LINK + " TEXT," + PUBDATE + " TEXT," + CATGEORYID + " TEXT,"
                + CATGEORY + " TEXT," + ARTICLETYPE + " TEXT," + CONTENT + " TEXT," + FAVORITE + " TEXT" + ")";

        db.execSQL(CREATE_ORDER_TABE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER);
        // Create tables again
        onCreate(db);
    }

    /**
     * Opens, inserts and closes per call; the same ARTICLEID inserted twice gives two rows.
     */
    public void addNewArticle(NewsArticleModel cat) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TYPE, cat.getType());
        values.put(ARTICLEID, cat.getArticleId());
        values.put(TITLE, cat.getTitle());
        values.put(SUBTITLE, cat.getSubtitle());
        values.put(PHOTO, cat.getPhoto());
        values.put(LINK, cat.getLink());
        values.put(PUBDATE, cat.getPubDate());
        values.put(CATGEORYID, cat.getCategoryid());
        values.put(CATGEORY, cat.getCategory());
        values.put(ARTICLETYPE, cat.getArticletype());
        values.put(CONTENT, cat.getContent());
        values.put(FAVORITE, cat.getFavorite());

        db.insert(TABLE_ORDER, null, values);

        db.close(); // Closing database connection
    }

    /**
     * Removes every row, including those marked as favorite.
     */
    public void clearDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_ORDER);
    }

    /**
     * All rows, newest PUBDATE first. PUBDATE is TEXT, so the order is by string, which matches
     * dates only when they are written in a sortable form.
     */
    public ArrayList<NewsArticleModel> getAllNews() {
        ArrayList<NewsArticleModel> contactList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_ORDER + " ORDER BY " + PUBDATE + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NewsArticleModel adthis = new NewsArticleModel();
                // Columns are read by position 0 to 12 in every query below, so the CREATE TABLE
                // column order must not change.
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
                contactList.add(adthis);
            } while (cursor.moveToNext());
        }

        // return article list
        return contactList;
    }

    /**
     * Same query as getAllNews, filtered in Java to rows whose TYPE is "Home", ignoring case; a
     * null TYPE throws.
     */
    public ArrayList<NewsArticleModel> getAllNewsHome() {
        ArrayList<NewsArticleModel> contactList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_ORDER + " ORDER BY " + PUBDATE + " DESC";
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

                if(cursor.getString(1).equalsIgnoreCase("Home")) {
                    // Adding article to list
                    contactList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return contactList;
    }

    /**
     * Rows whose FAVORITE text is "true", ignoring case, oldest PUBDATE first, unlike the other
     * lists. A null FAVORITE throws.
     */
    public ArrayList<NewsArticleModel> getAllNewsHomeFav() {
        ArrayList<NewsArticleModel> contactList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_ORDER + " ORDER BY " + PUBDATE + " ASC";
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
                    contactList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return contactList;
    }

    /**
     * Filters in Java by CATGEORYID, ignoring case, after loading every row; a row with a null
     * category id throws.
     */
    public ArrayList<NewsArticleModel> getAllNewsCatwise(String catid) {
        ArrayList<NewsArticleModel> contactList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_ORDER + " ORDER BY " + PUBDATE + " DESC";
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

                if(cursor.getString(8).equalsIgnoreCase(catid)) {
                    // Adding article to list
                    contactList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return contactList;
    }

    /**
     * Case-sensitive substring match on CONTENT or TITLE; an empty search string matches every
     * row, and a null column throws.
     */
    public ArrayList<NewsArticleModel> getAllNewsCatwiseSearch(String srchstr) {
        ArrayList<NewsArticleModel> contactList = new ArrayList<NewsArticleModel>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_ORDER + " ORDER BY " + PUBDATE + " DESC";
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
                    contactList.add(adthis);
                }
            } while (cursor.moveToNext());
        }

        // return article list
        return contactList;
    }

    /**
     * Updates every row sharing the article's ARTICLEID and returns how many rows changed; 0 means
     * the article is not stored.
     */
    public int updateQuizData(NewsArticleModel task) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TYPE, task.getType());
        values.put(ARTICLEID, task.getArticleId());
        values.put(TITLE, task.getTitle());
        values.put(SUBTITLE, task.getSubtitle());
        values.put(PHOTO, task.getPhoto());
        values.put(LINK, task.getLink());
        values.put(PUBDATE, task.getPubDate());
        values.put(CATGEORYID, task.getCategoryid());
        values.put(CATGEORY, task.getCategory());
        values.put(ARTICLETYPE, task.getArticletype());
        values.put(CONTENT, task.getContent());
        values.put(FAVORITE, task.getFavorite());

        Log.e("Updateee",task.getArticleId());

        // updating row
        return db.update(TABLE_ORDER, values, ARTICLEID + " = ?",
                new String[] { String.valueOf(task.getArticleId()) });
    }

    /**
     * With no match, returns an empty model whose fields are unset; with several matches, the
     * fields of the last row are returned.
     */
    public NewsArticleModel getSingleNewsArticle(String articleid) {
        NewsArticleModel adthis = new NewsArticleModel();

        // Select the article with the given id
        String selectQuery = "SELECT  * FROM " + TABLE_ORDER + " WHERE " + ARTICLEID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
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
