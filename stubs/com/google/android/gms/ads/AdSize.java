/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service not served here: it shows plain
 * local placeholders and fetches nothing. Only the members the app calls are present.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in density-independent pixels. */
public class AdSize {
    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full given width, at the common banner height of 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
