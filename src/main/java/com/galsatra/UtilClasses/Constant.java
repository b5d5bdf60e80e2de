package com.galsatra.UtilClasses;

/**
 * Fixed endpoints and ad settings shared across the app.
 */
public class Constant {
    public static final String baseurl="https://www.newsportal.example/mobileapp/xmlapi/";


    public static final String interstitialAd = "";
    public static final String bannerAds = "";
    public static final String nativeAds = "";

    /**
     * Interval for interstitials in ads: Utils shows one when its counter is a multiple of this.
     */
    public static final int interstitialAdCount = 25;
}
