/*
 * Stores news categories in one SQLite table. Each row holds a generated serial number plus
 * category id, name and icon text. addNewCategory inserts one row per call and clearDatabase
 * empties the table. getAllCats returns a fixed leading entry followed by each stored row in
 * whatever order SQLite yields them. Any version change drops and recreates the table, so all
 * stored categories are lost.
 */
package com.galsatra.UtilClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galsatra.Models.CategoryModel;

import java.util.ArrayList;

public class CatNewsManagementDatabase extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "NewsCategoryDB";

    private static final String TABLE_NAME = "NewsCategoryTable";
    private static final String KEY_ID = "serialnumber";
    private static final String CATID = "CATID";
    private static final String NAME = "NAME";

    private static final String ICON = "ICON";

    public CatNewsManagementDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + CATID + " TEXT," + NAME + " TEXT,"
                + ICON + " TEXT" + ")";


        // The column order set here fixes the cursor indexes 0 to 3 that getAllCats reads.
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }

    /**
     * KEY_ID is left out so SQLite assigns it; nothing checks for an existing CATID, so adding the
     * same category twice stores two rows.
     */
    public void addNewCategory(CategoryModel cat) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(CATID, cat.getId());
        values.put(NAME, cat.getName());
        values.put(ICON, cat.getIcon());


        db.insert(TABLE_NAME, null, values);

        db.close(); // Closing database connection
    }

    public void clearDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_NAME);
    }

    public ArrayList<CategoryModel> getAllCats() {
        ArrayList<CategoryModel> categoryList = new ArrayList<CategoryModel>();
        // Fixed home page entry comes first
        CategoryModel ac = new CategoryModel(0,"0", "\u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629","");
        // This entry is added before the query, so the returned list always has at least one
        // element, even when the table is empty.
        categoryList.add(ac);

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        // With no ORDER BY, rows come back in the order SQLite chooses, usually insertion order.
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                CategoryModel adthis = new CategoryModel();
                // Column 0 is the INTEGER PRIMARY KEY, so its text form always parses as an int.
                adthis.setSerialid(Integer.parseInt(cursor.getString(0)));
                adthis.setId(cursor.getString(1));
                adthis.setName(cursor.getString(2));
                adthis.setIcon(cursor.getString(3));



                // Adding category to list
                categoryList.add(adthis);
            } while (cursor.moveToNext());
        }

        // return category list
        return categoryList;
    }

}
