/*
 * Applies a language tag to both the JVM default Locale and the given context's Resources
 * configuration, layout direction included, so "ar" yields right-to-left layout.
 */
package com.galsatra.Activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches a screen's resources, and the default Locale, to the given language.
 */
public class LocaleHelper {

    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // The default Locale is process-wide, so every later locale-dependent call is affected,
        // not only this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
