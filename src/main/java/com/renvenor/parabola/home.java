/*
 * Shows a list of three topics, each opening its own calculator screen, with an adaptive banner ad
 * sized to the screen width. The options menu offers sharing of the app's store page, a contact
 * screen and a privacy policy page. Back needs a second press within four seconds to close the
 * screen.
 */
package com.renvenor.parabola;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class home extends AppCompatActivity {
    /**
     * Set in onCreateOptionsMenu, where it is given the intent from createShareIntent.
     */
    private ShareActionProvider shareProvider;

    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Converts the pixel width to density-independent units for the adaptive banner; for example
     * 1440 px at density 3.5 gives 411.4, which the cast cuts to 411.
     */
    private AdSize adSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;
        float adWidthPixels = metrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Plain-text send intent whose text is the store page address built from this package name;
     * the share menu item offers it to other apps.
     */
    private Intent createShareIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Parabola Solver");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + "com.renvenor.parabola");
        return shareIntent;
    }

    /**
     * adContainer must be found before this runs, since the banner is added into it before the ad
     * is requested.
     */
    private void loadBanner() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = adSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Zero at start, so the first back press always takes the toast branch.
     */
    private long lastBackTime = 0;
    private Toast exitToast;

    @Override
    public void onBackPressed() {
        // A press more than 4000 ms after the last toast shows a new toast and restarts the
        // window; a press within it closes. Example: presses at 10.0 s and 12.5 s close the
        // screen, while presses at 10.0 s and 15.0 s only show the toast again.
        if (lastBackTime < System.currentTimeMillis() - 4000) {
            exitToast = Toast.makeText(this, "Press back again to close this app", Toast.LENGTH_LONG);
            exitToast.show();
            lastBackTime = System.currentTimeMillis();
        } else {
            // The pending toast is cancelled so it does not stay on screen after closing.
            if (exitToast != null) {
                exitToast.cancel();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        String[] topics = new String[] {
            "Parabola General Attributes",
            "Find equation(Vertex & Focus)",
            "FInd equation(Focus & Directrix)"
        };

        // Rows use the listview_row layout; the order of topics must match the position checks in
        // the click handler below.
        ArrayAdapter<String> topicAdapter = new ArrayAdapter<>(this, R.layout.listview_row);
        topicAdapter.addAll(topics);
        ListView topicList = (ListView) findViewById(R.id.topiclist);
        topicList.setAdapter(topicAdapter);
        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int postion, long id) {
                Intent intent;
                // Position 0 opens parabola, 1 opens parabola1, and any other position opens
                // parabola2.
                if (postion == 0) {
                     intent = new Intent(getBaseContext(), parabola.class);
                } else if (postion == 1) {
                    intent = new Intent(getBaseContext(), parabola1.class);
                } else {
                    intent = new Intent(getBaseContext(), parabola2.class);
                }
                startActivity(intent);
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.ad_view_container);
        loadBanner();
    }

    @Override
    protected void onDestroy() {
        // The banner's content is released with the screen.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.mainmenu, menu);
        // The share item's provider is taken from the inflated menu and given the share intent
        // right away.
        shareProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.share));
        shareProvider.setShareIntent(createShareIntent());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 opens the contact screen, item2 opens the address from the pp_url string resource
        // in an app that handles ACTION_VIEW, and any other item is left unhandled.
        switch (item.getItemId()) {
            case R.id.item1:
                Intent intent = new Intent(getBaseContext(), contactus.class);
                startActivity(intent);
                return true;

            case R.id.item2:
                String url = getString(R.string.pp_url);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                return true;

            default:
                return false;
        }

    }
}
