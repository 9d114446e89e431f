/*
 * Reads three numbers a, b and c from text fields, checks them, and shows a parabola's vertex,
 * axis, opening, focus, directrix, latus rectum, extreme value, domain, range and intercepts in a
 * dialog. The checked radio button decides how b and c are read: as the coefficients of ax² + bx +
 * c, as the vertex (b, c) of a(x - b)² + c, or as the two roots of a(x - b)(x - c). The second and
 * third readings first expand to standard coefficients and then run the same formulas.
 * Intermediate values pass through double and string fields that each compute click overwrites. A
 * banner and an interstitial ad are set up in onCreate, and a loaded interstitial is shown before
 * the screen closes on back.
 */
package com.renvenor.parabola;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

/**
 * Both the compute and the reset button report to the single onClick below, which tells them apart
 * by comparing the clicked view with resetButton.
 */
public class decimalparabola extends AppCompatActivity implements View.OnClickListener {

    private EditText editA;
    private EditText editB;
    private EditText editC;
    private Button computeButton;
    private Button resetButton;
    private RadioButton radioOption1;
    private RadioButton radioOption2;
    private RadioButton radioOption3;

    /**
     * Created, with its first load requested, in onCreate through initInterstitial; onBackPressed
     * reads it to decide whether to show an ad before closing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Must be looked up before loadBanner runs, because loadBanner adds the banner view into it.
     */
    private FrameLayout adContainer;
    private AdView bannerAd;

    /**
     * Converts the screen width from pixels to density-independent units before passing it to
     * AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize. For example, 1080 px at density
     * 2.75 gives 392.7, which the int cast truncates to 392.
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
     * Creates the interstitial, gives it the unit id from string resources, then requests its
     * first ad; onBackPressed only shows it once isLoaded() reports true.
     */
    private void initInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        loadInterstitial();
    }

    /**
     * Builds the banner in code, adds it to adContainer, sizes it to the full screen width through
     * adSize() and only then requests an ad.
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
     * Requests an ad with default request options; in this class it is called from
     * initInterstitial.
     */
    private void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // When interstitialAd.isLoaded() passes, show() is called and closing the screen waits for
        // the listener's onAdClosed() callback. Otherwise back behaves normally at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            // Reached when the interstitial is missing or not yet loaded, so back closes the
            // screen without an ad.
            super.onBackPressed();
        }
    }

    // Parabola variables
    private String inputA, inputB, inputC;
    /**
     * Results kept as fields and overwritten on every compute click; newb and newc hold the
     * standard-form b and c after options 2 and 3 expand their input, and valueb and valuec are
     * then replaced by them.
     */
    private double valuea, valueb, valuec, newb, newc, pvertexx, pvertexy, reciprocal, ydfocus, ydeq, latuswidth, discriminant, sqrtDiscriminant, root1, root2;

    /**
     * Display lines built by onClick and joined into the dialog message; maxvalue and minvaule are
     * set so that at most one is non-empty, letting them share one line.
     */
    private String vertexAndOpening, axisSymmetry, up_down, focus, directrix, leeq, lelength, maxvalue, minvaule, domain, range, xintercept, yintercept;

    /**
     * Reset clears all three fields; any other view runs the compute path, which stops with a
     * toast at the first empty field, then parses a, b and c in turn and returns with a toast at
     * the first value that fails to parse.
     */
    @Override
    public void onClick(View view) {
        if (view == resetButton) {
            editA.setText("");
            editB.setText("");
            editC.setText("");
        } else {
            inputA = editA.getText().toString();
            inputB = editB.getText().toString();
            inputC = editC.getText().toString();
            // Emptiness is checked for all three fields before any parsing, so a blank b is
            // reported even when a is malformed.
            if (inputA.equalsIgnoreCase("")) {
                Toast.makeText(getBaseContext(), "Please enter the value of a", Toast.LENGTH_LONG).show();
            } else if (inputB.equalsIgnoreCase("")) {
                Toast.makeText(getBaseContext(), "Please enter the value of b", Toast.LENGTH_LONG).show();
            } else if (inputC.equalsIgnoreCase("")) {
                Toast.makeText(getBaseContext(), "Please enter the value of c", Toast.LENGTH_LONG).show();
            } else {
                // Only the literal text "0" is caught here; inputs such as "0.0" or "-0" parse to
                // zero and are rejected by the valuea == 0 check below.
                if (!inputA.equalsIgnoreCase("0")) {
                    try {
                        valuea = Double.parseDouble(inputA);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "Please enter the value of a correctly", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (valuea == 0) {
                        Toast.makeText(getBaseContext(), "value of a can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        valueb = Double.parseDouble(inputB);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "Please enter the value of b correctly", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        valuec = Double.parseDouble(inputC);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "Please enter the value of c correctly", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Option 1 treats b and c as the coefficients of y = ax² + bx + c. Example:
                    // a=1, b=-2, c=-3 gives vertex (1, -4), x intercepts 3 and -1, focus y -3.75,
                    // directrix y = -4.25 and latus rectum length 1.
                    if (radioOption1.isChecked()) {
                        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
                        alertbuilder.setTitle("Results");
                        // The Ok handler is empty; the dialog's positive button dismisses the
                        // dialog on its own.
                        alertbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // Now apply calculations
                        pvertexx = (-valueb / (2 * valuea));
                        // The vertex y is c - b²/(4a), the value of the quadratic at x = -b/(2a).
                        pvertexy = ((-(valueb * valueb) / (4 * valuea)) + valuec);
                        // Every number shown is rounded to exactly four decimals, so 2 becomes
                        // 2.0000 and -0.25 becomes -0.2500.
                        DecimalFormat formatDecimel = new DecimalFormat("0.0000");
                        vertexAndOpening = "Vertex: (" + formatDecimel.format(pvertexx) + "," + formatDecimel.format(pvertexy) + ")";
                        axisSymmetry = "Axis of symmetry: x = " + formatDecimel.format(pvertexx);
                        // reciprocal is 1/a and is used only for its sign when choosing the
                        // opening direction below.
                        reciprocal = (1 / valuea);
                        // ydfocus is the focal distance 1/(4a), signed like a; adding it to the
                        // vertex y gives the focus and subtracting it gives the directrix, and
                        // ydeq is reused for both.
                        ydfocus = (1 / (valuea * 4));
                        ydeq = ydfocus + pvertexy;
                        focus = "focus: (" + formatDecimel.format(pvertexx) + "," + formatDecimel.format(ydeq) + ")";
                        ydeq = (-ydfocus) + pvertexy;
                        directrix = "directrix: y = " + formatDecimel.format(ydeq);
                        domain = "Domain: (-∞,∞)";
                        yintercept = "y intercept: " + formatDecimel.format(valuec);
                        // The sign of b² - 4ac selects no, two or one x intercept; the single-root
                        // branch needs the discriminant to be exactly zero, so any rounding
                        // residue sends the input to one of the other branches.
                        discriminant = ((valueb * valueb) - (4 * valuea * valuec));
                        if (discriminant < 0) {
                            xintercept = "x intercept(s):  No x intercepts";
                        } else if (discriminant > 0) {
                            // Two distinct roots; root1 takes +√D, so it is the larger root when a
                            // is positive and the smaller when a is negative.
                            sqrtDiscriminant = Math.sqrt(discriminant);
                            root1 = ((-valueb + sqrtDiscriminant) / (2 * valuea));
                            root2 = ((-valueb - sqrtDiscriminant) / (2 * valuea));
                            xintercept = "x intercept(s): " + formatDecimel.format(root1) + "," + formatDecimel.format(root2);
                        } else {
                            root1 = (-valueb) / (2 * valuea);
                            xintercept = "x intercept(s): " + formatDecimel.format(root1);
                        }
                        // Flipping the sign for negative a makes the length |4 · 1/(4a)|, which
                        // equals |1/a|; for a=-2 it is 0.5.
                        if (valuea < 0) {
                            latuswidth = (-4 * ydfocus);
                        } else {
                            latuswidth = (4 * ydfocus);
                        }
                        // The latus rectum lies on the horizontal line through the focus, so its y
                        // equals the focus y.
                        leeq = "latus rectum eq.: y =" + formatDecimel.format(ydfocus + pvertexy);
                        lelength = "latus rectum length: " + formatDecimel.format(latuswidth);
                        // With a non-zero, the sign of 1/a matches a. The last branch is taken
                        // only when 1/a is zero or NaN, as with inputs that parse as "Infinity" or
                        // "NaN".
                        if (reciprocal < 0) {
                            up_down = "Graph opens: down";
                            maxvalue = "f(" + formatDecimel.format(pvertexx) + ") = maximum";
                            minvaule = "";
                            range = "Range: (-∞," + formatDecimel.format(pvertexy) + "]";
                        } else if (reciprocal > 0) {
                            up_down = "Graph opens: up";
                            maxvalue = "";
                            minvaule = "f(" + formatDecimel.format(pvertexx) + ") = minimum";
                            range = "Range: [" + formatDecimel.format(pvertexy) + ",∞)";
                        } else {
                            up_down = "no parabola";
                            maxvalue = "";
                            minvaule = "";
                            range = "";
                        }
                        // The lines appear in this fixed order, and an empty string from the last
                        // branch above still leaves its blank line.
                        alertbuilder.setMessage(vertexAndOpening + "\n" + axisSymmetry + "\n" + up_down + " \n " + focus + "\n" + directrix + "\n" + leeq + "\n" +
                                lelength + "\n" + maxvalue + minvaule + "\n" + domain + "\n" + range + "\n" + xintercept + "\n" + yintercept);

                        AlertDialog alertDialog = alertbuilder.create();
                        alertDialog.show();
                    } else if (radioOption2.isChecked()) {
                        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
                        alertbuilder.setTitle("Results");
                        alertbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // Now apply calculations
                        newb = (-2 * valuea * valueb);
                        newc = (valuea * (valueb * valueb) + valuec);
                        // valueb and valuec are replaced so later lines such as the y intercept
                        // use the expanded coefficients; the next click parses the fields again,
                        // so the overwrite does not carry over.
                        valueb = newb;
                        valuec = newc;
                        pvertexx = (-newb / (2 * valuea));
                        pvertexy = ((-(newb * newb) / (4 * valuea)) + newc);
                        DecimalFormat formatDecimel = new DecimalFormat("0.0000");
                        // Roots come from the expanded coefficients; in the example above 16 - 28
                        // is negative, so no x intercepts are reported.
                        discriminant = ((newb * newb) - (4 * valuea * newc));
                        if (discriminant < 0) {
                            xintercept = "x intercept(s):  No x intercepts";
                        } else if (discriminant > 0) {
                            sqrtDiscriminant = Math.sqrt(discriminant);
                            root1 = ((-newb + sqrtDiscriminant) / (2 * valuea));
                            root2 = ((-newb - sqrtDiscriminant) / (2 * valuea));
                            xintercept = "x intercept(s): " + formatDecimel.format(root1) + "," + formatDecimel.format(root2);
                        } else {
                            root1 = (-newb) / (2 * valuea);
                            xintercept = "x intercept(s): " + formatDecimel.format(root1);
                        }
                        vertexAndOpening = "Vertex: (" + formatDecimel.format(pvertexx) + "," + formatDecimel.format(pvertexy) + ")";
                        axisSymmetry = "Axis of symmetry: x = " + formatDecimel.format(pvertexx);
                        reciprocal = (1 / valuea);
                        ydfocus = (1 / (valuea * 4));
                        ydeq = ydfocus + pvertexy;
                        focus = "focus: (" + formatDecimel.format(pvertexx) + "," + formatDecimel.format(ydeq) + ")";
                        ydeq = (-ydfocus) + pvertexy;
                        directrix = "directrix: y = " + formatDecimel.format(ydeq);
                        domain = "Domain: (-∞,∞)";
                        // valuec now holds newc, so the y intercept is ab² + c, which is 7 in the
                        // example above.
                        yintercept = "y intercept: " + formatDecimel.format(valuec);
                        if (valuea < 0) {
                            latuswidth = (-4 * ydfocus);
                        } else {
                            latuswidth = (4 * ydfocus);
                        }
                        leeq = "latus rectum eq.: y =" + formatDecimel.format(ydfocus + pvertexy);
                        lelength = "latus rectum length: " + formatDecimel.format(latuswidth);
                        if (reciprocal < 0) {
                            up_down = "Graph opens: down";
                            maxvalue = "f(" + formatDecimel.format(pvertexx) + ") = maximum";
                            minvaule = "";
                            range = "Range: (-∞," + formatDecimel.format(pvertexy) + "]";
                        } else if (reciprocal > 0) {
                            up_down = "Graph opens: up";
                            maxvalue = "";
                            minvaule = "f(" + formatDecimel.format(pvertexx) + ") = minimum";
                            range = "Range: [" + formatDecimel.format(pvertexy) + ",∞)";
                        } else {
                            up_down = "no parabola";
                            maxvalue = "";
                            minvaule = "";
                            range = "";
                        }
                        alertbuilder.setMessage(vertexAndOpening + "\n" + axisSymmetry + "\n" + up_down + " \n " + focus + "\n" + directrix + "\n" + leeq + "\n" +
                                lelength + "\n" + maxvalue + minvaule + "\n" + domain + "\n" + range + "\n" + xintercept + "\n" + yintercept);

                        AlertDialog alertDialog = alertbuilder.create();
                        alertDialog.show();
                    } else {
                        // When no option is checked, the values are still parsed but no dialog is
                        // shown.
                        if (radioOption3.isChecked()) {
                            AlertDialog.Builder alertbuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
                            alertbuilder.setTitle("Results");
                            alertbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            // Now apply calculations
                            newb = (-valuea * (valuec + valueb));
                            newc = (valueb * valuea * valuec);
                            valueb = newb;
                            valuec = newc;
                            pvertexx = (-newb / (2 * valuea));
                            pvertexy = ((-(newb * newb) / (4 * valuea)) + newc);
                            DecimalFormat formatDecimel = new DecimalFormat("0.0000");
                            discriminant = ((newb * newb) - (4 * valuea * newc));
                            if (discriminant < 0) {
                                xintercept = "x intercept(s):  No x intercepts";
                            } else if (discriminant > 0) {
                                sqrtDiscriminant = Math.sqrt(discriminant);
                                root1 = ((-newb + sqrtDiscriminant) / (2 * valuea));
                                root2 = ((-newb - sqrtDiscriminant) / (2 * valuea));
                                xintercept = "x intercept(s): " + formatDecimel.format(root1) + "," + formatDecimel.format(root2);
                            } else {
                                root1 = (-newb) / (2 * valuea);
                                xintercept = "x intercept(s): " + formatDecimel.format(root1);
                            }
                            vertexAndOpening = "Vertex: (" + formatDecimel.format(pvertexx) + "," + formatDecimel.format(pvertexy) + ")";
                            axisSymmetry = "Axis of symmetry: x = " + formatDecimel.format(pvertexx);
                            reciprocal = (1 / valuea);
                            ydfocus = (1 / (valuea * 4));
                            ydeq = ydfocus + pvertexy;
                            focus = "focus: (" + formatDecimel.format(pvertexx) + "," + formatDecimel.format(ydeq) + ")";
                            ydeq = (-ydfocus) + pvertexy;
                            directrix = "directrix: y = " + formatDecimel.format(ydeq);
                            domain = "Domain: (-∞,∞)";
                            // valuec now holds newc, so the y intercept is abc, which is 6 in the
                            // example above.
                            yintercept = "y intercept: " + formatDecimel.format(valuec);
                            if (valuea < 0) {
                                latuswidth = (-4 * ydfocus);
                            } else {
                                latuswidth = (4 * ydfocus);
                            }
                            leeq = "latus rectum eq.: y =" + formatDecimel.format(ydfocus + pvertexy);
                            lelength = "latus rectum length: " + formatDecimel.format(latuswidth);
                            if (reciprocal < 0) {
                                up_down = "Graph opens: down";
                                maxvalue = "f(" + formatDecimel.format(pvertexx) + ") = maximum";
                                minvaule = "";
                                range = "Range: (-∞," + formatDecimel.format(pvertexy) + "]";
                            } else if (reciprocal > 0) {
                                up_down = "Graph opens: up";
                                maxvalue = "";
                                minvaule = "f(" + formatDecimel.format(pvertexx) + ") = minimum";
                                range = "Range: [" + formatDecimel.format(pvertexy) + ",∞)";
                            } else {
                                up_down = "no parabola";
                                maxvalue = "";
                                minvaule = "";
                                range = "";
                            }
                            alertbuilder.setMessage(vertexAndOpening + "\n" + axisSymmetry + "\n" + up_down + " \n " + focus + "\n" + directrix + "\n" + leeq + "\n" +
                                    lelength + "\n" + maxvalue + minvaule + "\n" + domain + "\n" + range + "\n" + xintercept + "\n" + yintercept);

                            AlertDialog alertDialog = alertbuilder.create();
                            alertDialog.show();
                        }
                    }
                } else {
                    // Reached only when a was typed exactly as "0".
                    Toast.makeText(getBaseContext(), "value of a can't be zero", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Views are looked up and both buttons wired to this activity before the ads start;
     * adContainer is assigned just before loadBanner, which adds the banner into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decimalparabola);
        initInterstitial();
        radioOption1 = (RadioButton) findViewById(R.id.decimalrbt1);
        radioOption2 = (RadioButton) findViewById(R.id.decimalrbt2);
        radioOption3 = (RadioButton) findViewById(R.id.decimalrbt3);

        editA = (EditText) findViewById(R.id.decimalet1);
        editB = (EditText) findViewById(R.id.decimalet2);
        editC = (EditText) findViewById(R.id.decimalet3);

        computeButton = (Button) findViewById(R.id.decimalbt1);
        resetButton = (Button) findViewById(R.id.reset1);

        computeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        // The completion callback is empty, so nothing waits for initialization to finish before
        // the banner request below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.decimalad_view_container);
        loadBanner();
    }

    /**
     * bannerAd is set by loadBanner at the end of onCreate, which this method relies on.
     */
    @Override
    protected void onDestroy() {
        // The banner's content is released with the screen.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        //add items to the menu
        menu.add(Menu.NONE, 1, 1, "Contact Us");
        // Both items share id 1, so onOptionsItemSelected tells them apart by title rather than by
        // id.
        MenuItem subMenuItem = menu.add(Menu.NONE, 1, 1, "Decimal Notation");
        subMenuItem.setCheckable(true);
        subMenuItem.setChecked(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //when item selected, get its title
        CharSequence charSelected = item.getTitle();

        // Compare to chosen values in menu
        Intent intent;
        // Titles are compared as text, so renaming an item in onCreateOptionsMenu needs the same
        // change here.
        if (charSelected.equals("Contact Us")) {
            intent = new Intent(getBaseContext(), contactus.class);
            startActivity(intent);
        } else if (charSelected.equals("Decimal Notation")) {
            // Choosing the checked Decimal Notation item opens the parabola activity.
            intent = new Intent(getBaseContext(), parabola.class);
            startActivity(intent);
        }
        // Returns false even after starting an activity, so the selection is reported as not
        // consumed.
        return false;
    }
}
