/*
 * Loads and shows interstitial ads through the Google Mobile Ads SDK, gated by a static counter.
 * Both public gate methods test ADS_COUNTER against Constant.interstitialAdCount and start a load
 * when it divides evenly, then raise the counter by one. The ad appears only after its
 * asynchronous load succeeds. The counter lasts for the process and is shared by every caller.
 */
package com.galsatra.UtilClasses;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Utils {
    private static InterstitialAd mInterstitialAd;

    /**
     * Every call starts a fresh load with the unit id from Constant; nothing is preloaded, and
     * each successful load overwrites mInterstitialAd.
     */
    public static void showInterstitialAds(final Activity context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, Constant.interstitialAd, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                        if (mInterstitialAd != null) {
                            // The ad is shown over the activity that was passed in when the load
                            // started.
                            mInterstitialAd.show(context);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        // Nothing retries after a failure; the next attempt waits until the
                        // counter reaches its next multiple.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Starts at 5 and is checked before it is raised, so the first ad is shown on the 21st counted
     * call (counter 25), then every 25 calls after that.
     */
    public static  int ADS_COUNTER = 5;
    public static void showInterstitialIfNeed(Activity context)
    {
        try {
            // Example: with an interval of 25, the counter value 25 starts a load, values 26 to 49
            // do not, and 50 starts the next one.
            if (ADS_COUNTER%Constant.interstitialAdCount == 0)
            {
                showInterstitialAds(context);
            }

            // The counter is raised even when the load later fails.
            ADS_COUNTER = ADS_COUNTER +1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Does exactly what showInterstitialIfNeed does and advances the same counter, so taps in
     * RecAdapter and calls from other places share one interval.
     */
    public static void ShowInterestialCompalsary(Activity context)
    {
        try {
            if (ADS_COUNTER%Constant.interstitialAdCount == 0)
            {
                showInterstitialAds(context);
            }

            ADS_COUNTER = ADS_COUNTER +1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
