/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service not served here: it shows plain
 * local placeholders and fetches nothing. Only the members the app calls are present.
 */
package com.google.android.gms.ads;

/** Told when an interstitial is closed. */
public class AdListener {
    public void onAdClosed() {
    }
}
