package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' load error, which is not served here; the stand-in ad never
 * fails to load.
 */
public class LoadAdError {
}
