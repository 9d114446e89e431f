/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service not served here: it shows plain
 * local placeholders and fetches nothing. Only the members the app calls are present.
 */
package com.google.android.gms.ads;

/** A request for an ad; the stand-in needs nothing in it. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
