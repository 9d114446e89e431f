/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service not served here: it shows plain
 * local placeholders and fetches nothing. Only the members the app calls are present.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: loadAd shows a plain labelled strip of the set size. */
public class AdView extends TextView {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new FrameLayout.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /** The real banner frees its web content here; this placeholder holds none. */
    public void destroy() {
    }
}
