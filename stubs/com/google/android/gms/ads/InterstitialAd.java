/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service not served here: it shows plain
 * local placeholders and fetches nothing. Only the members the app calls are present.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A full-screen ad. loadAd marks it loaded, since the stand-in needs no network; show puts up a
 * plain full-screen placeholder, and closing it calls the listener's onAdClosed.
 */
public class InterstitialAd {
    private final Context context;
    private boolean loaded;
    private AdListener adListener = new AdListener();

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        loaded = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.DKGRAY);
        label.setTextColor(Color.WHITE);
        label.setText("Ad\n\nTap to close");
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(label);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
