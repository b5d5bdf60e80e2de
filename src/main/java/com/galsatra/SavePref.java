/*
 * Reads and writes a first-launch flag in a private shared preferences file. The constructor
 * stores the Context in a static field, so one instance must be created before either static
 * method is called.
 */
package com.galsatra;

import android.content.Context;
import android.content.SharedPreferences;

public class SavePref {

    private static Context context;
    public static final String PREFS_NAME = "appname_prefs";


    public SavePref(Context ctx){
        context = ctx;
    }

    public static Boolean getFirstTime() {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        // This returns true when the key has never been written, so a fresh install counts as a
        // first launch.
        return settings.getBoolean("FIRSTTIME", true);
    }

    public static void setFirstTime(Boolean firstTime) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FIRSTTIME", firstTime);
        editor.apply();
    }

}
