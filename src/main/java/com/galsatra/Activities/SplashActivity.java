/*
 * Shows the splash layout, then posts a delayed task to the main looper. That task starts
 * HomeActivity and finishes the splash, so Back does not return to it. The Arabic locale is set on
 * create and again on each resume.
 */
package com.galsatra.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galsatra.R;

/**
 * The launcher screen, also opened by a notification: shows the splash, then the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before home opens. ScreensTest advances the looper by exactly two
     * seconds and expects the home intent.
     */
    static final int SPLASH_MILLIS = 2000;

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.setLocale(this, "ar");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        LocaleHelper.setLocale(this, "ar");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
        }, SPLASH_MILLIS);
    }
}
