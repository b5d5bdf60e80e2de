/*
 * Keeps a list of strings as one Gson-encoded JSON array under the FAVORITES key of the "History"
 * preferences file. The array is stored oldest first. getFavorites reverses it so callers see
 * newest first, and addFavorite and removeFavorite reverse that view back before saving. Every
 * change rewrites the whole array, and apply writes it asynchronously.
 */
package com.galsatra.UtilClasses;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistorySharedPreference {
    Context context;

    public HistorySharedPreference(Context context) {
        this.context = context;
    }

    public static final String PREFS_NAME = "History";
    public static final String FAVORITES = "History_Favorite";

    /**
     * Writes historyList exactly as given, so the caller must pass it oldest first; it uses the
     * context argument, not the field.
     */
    public void saveFavorites(Context context, List<String> historyList) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(historyList);
        editor.putString(FAVORITES, jsonFavorites);
        editor.apply();
    }

    public void addFavorite(String entry) {

        List<String> favorites = getFavorites();
        if (favorites == null)
            favorites = new ArrayList<String>();
        // Example: the stored list [a,b] is read as [b,a] and reversed back to [a,b]; adding c
        // saves [a,b,c], which is read later as [c,b,a].
        Collections.reverse(favorites);
        favorites.add(entry);

        saveFavorites(context, favorites);

    }

    /**
     * The index refers to the order getFavorites returns (newest first); the others keep their
     * stored order. An out-of-range index throws.
     */
    public void removeFavorite(int index) {

        List<String> favorites = getFavorites();

        if (favorites != null) {
            favorites.remove(index);
            Collections.reverse(favorites);
            saveFavorites(context, favorites);
        }
    }


    public ArrayList<String> getFavorites() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        ArrayList<String> favorites;

        // Without the key, a new empty list is returned and no reverse is needed.
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            favorites = gson.fromJson(jsonFavorites, new TypeToken<ArrayList<String>>() {}.getType());
        } else
            return new ArrayList<String>();

        Collections.reverse(favorites);
        return favorites;
    }


}
