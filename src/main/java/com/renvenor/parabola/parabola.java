/*
 * Activity that reads three coefficients, as integers or integer fractions, and interprets them
 * according to the chosen radio button. The choices are standard form ax^2+bx+c, vertex form
 * a(x-h)^2+k, or factored form a(x-p)(x-q). It shows the parabola's vertex, axis, focus,
 * directrix, latus rectum, extremum, domain, range and intercepts in a dialog. onClick validates
 * and parses the three fields into Fraction fields, expands vertex and factored inputs into
 * standard coefficients, and then runs the same formulas on a, b and c, building string fields
 * that are joined into one message. onCreate wires the views and listeners and starts the
 * interstitial and banner ad loads; back navigation shows the interstitial when it is ready, and
 * the options menu opens other screens.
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
 * Serves as the click listener for both the compute button and the reset button, which onClick
 * tells apart by reference.
 */
public class parabola extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw text of the three input fields, read again on each compute click before any parsing.
     */
    private String a;
    private String b;
    private String c;
    private Button b1;
    private Button reset;
    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    //fractional variables
    private Fraction a1;
    /**
     * Parsed second and third coefficients. In vertex and factored modes they are overwritten with
     * the derived standard b and c before the formulas run, so afterwards they no longer hold the
     * typed values.
     */
    private Fraction b1f;
    private Fraction c1;
    /**
     * Vertex coordinates h = -b/2a and k = c - b^2/4a, reused by the axis, focus, directrix, range
     * and extremum lines.
     */
    private Fraction x_vertex;
    private Fraction y_vertex;
    /**
     * Holds 1/a; only its sign is read, to decide which way the graph opens.
     */
    private Fraction reciproca;
    /**
     * Signed focal distance 1/(4a): added to the vertex y for the focus and latus line, subtracted
     * for the directrix.
     */
    private Fraction p;
    private Fraction latusLength;
    /**
     * temp1 to temp3 hold -b, the discriminant b^2-4ac and 2a for the quadratic formula; temp4 and
     * temp5 hold the converted b and c in vertex and factored modes.
     */
    private Fraction temp1;
    private Fraction temp2;
    private Fraction temp3;
    private Fraction temp4;
    private Fraction temp5;
    /**
     * Real roots and the discriminant's square root, computed in double because a square root is
     * generally not a fraction.
     */
    private double x1;
    private double x2;
    private double sqrt;
    /**
     * Display lines assembled by onClick and joined into the dialog message; each is reassigned on
     * every successful computation.
     */
    private String sVertex;
    private String sAxis;
    private String sl;
    private String sfocus;
    private String sdirectrix;
    private String maximum;
    private String minimum;
    private String domain;
    private String range;
    private String sy_intercept;
    private String sx_intercept;
    private String sLatus;
    private String sLatusLength;

    /**
     * The container must be looked up before loadBanner adds the banner view to it.
     */
    private AdView mBannerAdView;
    private FrameLayout mAdContainer;
    /**
     * Created and requested once in onCreate, and shown on back press only if it has finished
     * loading.
     */
    private InterstitialAd interstialAD;
    /**
     * Converts the display width from pixels to density-independent pixels, since the adaptive
     * banner size takes a dp width; for example 1080 px at density 3.0 gives 360 dp, and the int
     * cast drops any fraction.
     */
    private AdSize adSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // banner size for the width in density-independent pixels
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Creates the interstitial with the unit id from resources and immediately requests its first
     * ad.
     */
    private void loadInterstial(){
        interstialAD = new InterstitialAd(this);
        interstialAD.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestInterstitial();
    }
    /**
     * Builds the banner, attaches it to mAdContainer, sizes it to the full screen width and starts
     * loading; it reads mAdContainer, so onCreate must assign that field before calling this.
     */
    private void loadBanner(){
        mBannerAdView = new AdView(this);
        mBannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        mAdContainer.addView(mBannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = adSize();
        mBannerAdView.setAdSize(adSize);
        mBannerAdView.loadAd(adRequest);
    }
    /**
     * Sends a new ad request for the existing interstitial; interstialAD must already have been
     * created.
     */
    private void requestInterstitial(){

        AdRequest adRequest = new AdRequest.Builder().build();
        interstialAD.loadAd(adRequest);
    }

    /**
     * If an interstitial is loaded, it is shown and leaving the screen waits until the ad closes;
     * otherwise the normal back behavior runs at once.
     */
    public void onBackPressed() {
        if (interstialAD!=null && interstialAD.isLoaded()){
            interstialAD.show();
            // Closing the ad finishes the activity, taking the place of the super.onBackPressed
            // call that this branch skips.
            interstialAD.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Close the activity once the interstitial ad is closed.
                    super.onAdClosed();
                    finish();
                }
            });
        }
        else{
            super.onBackPressed();
        }

    }


    /**
     * Any view other than reset counts as the compute button. Checks run in order: empty a, b, c,
     * then a zero a, then the format of each coefficient. The first failure shows a long toast and
     * returns, so nothing is computed and no dialog appears.
     */
    public void onClick(View v) {
        Toast toast;
        if(v!=reset)
        {
            a=et1.getText().toString();
            b=et2.getText().toString();
            c=et3.getText().toString();
            if(a.equalsIgnoreCase("")){
                toast= Toast.makeText(getBaseContext(), "Please enter the value of a", Toast.LENGTH_LONG);
                toast.show();
            }else if(b.equalsIgnoreCase("")){
                toast= Toast.makeText(getBaseContext(), "Please enter the value of b", Toast.LENGTH_LONG);
                toast.show();
            }else if(c.equalsIgnoreCase("")){
                toast= Toast.makeText(getBaseContext(), "Please enter the value of c", Toast.LENGTH_LONG);
                toast.show();
            }else if(a.matches("[-+]?0+(/.*)?")){
                toast= Toast.makeText(getBaseContext(), "value of a can't be zero", Toast.LENGTH_LONG);
                toast.show();
            }else{
                // A fractional a is numerator/denominator. After splitting on the slash, "3/"
                // yields one piece and is refused, and "/3" yields an empty numerator and is
                // refused. A zero denominator such as "4/0" or "4/-00" is refused before a
                // Fraction is built.
                if(a.contains("/")){
                    String[] at= a.split("/");
                    if(at.length<2){
                        toast= Toast.makeText(getBaseContext(), "please enter constant a correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else if(at[0].equalsIgnoreCase("")){
                        toast= Toast.makeText(getBaseContext(), "please enter constant a correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else if(at[1].matches("[-+]?0+")){
                        toast= Toast.makeText(getBaseContext(), "please enter constant a correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else
                    {
                        try {
                            // Integer.parseInt accepts a leading + or - but rejects decimals,
                            // spaces and values outside the int range, all of which end in the
                            // same toast.
                            a1 = new Fraction(Integer.parseInt(at[0]),
                                    Integer.parseInt(at[1]));
                        }catch (NumberFormatException e){
                            toast= Toast.makeText(getBaseContext(), "please enter constant a correctly", Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }
                    }
                }else{
                    try {
                        // A whole number n becomes the fraction n/1.
                        a1 = new Fraction(Integer.parseInt(a), 1);
                    } catch (NumberFormatException e) {
                        toast= Toast.makeText(getBaseContext(), "please enter constant a correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                }
                // b uses the same parsing rules as a, except that zero is allowed, because b is
                // never used as a divisor.
                if(b.contains("/")){
                    String[] bt= b.split("/");
                    if(bt.length<2){
                        toast= Toast.makeText(getBaseContext(), "please enter constant b correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else if(bt[0].equalsIgnoreCase("")){
                        toast= Toast.makeText(getBaseContext(), "please enter constant b correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else if(bt[1].matches("[-+]?0+")){
                        toast= Toast.makeText(getBaseContext(), "please enter constant b correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else
                    {
                        try {
                            b1f = new Fraction(Integer.parseInt(bt[0]),
                                    Integer.parseInt(bt[1]));
                        }catch (NumberFormatException e){
                            toast= Toast.makeText(getBaseContext(), "please enter constant b correctly", Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }
                    }
                }else{
                    try {
                        b1f = new Fraction(Integer.parseInt(b), 1);
                    } catch (NumberFormatException e) {
                        toast= Toast.makeText(getBaseContext(), "please enter constant b correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                }
                // c follows the same parsing and error path as b; once it succeeds, a1, b1f and c1
                // all hold values from this click.
                if(c.contains("/")){
                    String[] ct= c.split("/");
                    if(ct.length<2){
                        toast= Toast.makeText(getBaseContext(), "please enter constant c correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else if(ct[0].equalsIgnoreCase("")){
                        toast= Toast.makeText(getBaseContext(), "please enter constant c correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else if(ct[1].matches("[-+]?0+")){
                        toast= Toast.makeText(getBaseContext(), "please enter constant c correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }else
                    {
                        try {
                            c1 = new Fraction(Integer.parseInt(ct[0]),
                                    Integer.parseInt(ct[1]));
                        }catch (NumberFormatException e){
                            toast= Toast.makeText(getBaseContext(), "please enter constant c correctly", Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }
                    }
                }else{
                    try {
                        c1 = new Fraction(Integer.parseInt(c), 1);
                    } catch (NumberFormatException e) {
                        toast= Toast.makeText(getBaseContext(), "please enter constant c correctly", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                }
                // Standard form uses the inputs directly. For example, with a=1, b=-2, c=-3 the
                // vertex x is 2/2 = 1 and y is -4/4 - 3 = -4. Then p = 1/4, so the focus is (1,
                // -15/4) and the directrix is y = -17/4.
                if(r1.isChecked()) // standard form f(x)=ax^2+bx+c
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
                    builder.setTitle("Results");
                    // The Ok listener is empty; pressing a dialog button dismisses the dialog by
                    // itself.
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    //calculations are here
                    //x_vertex = -b/2a
                    x_vertex = b1f.negate().divide((new Fraction(2, 1).multiply(a1)));
                    //y_vertex = c - (b^2/4a)
                    y_vertex = b1f.multiply(b1f).negate().divide((new Fraction(4, 1).multiply(a1))).add(c1);
                    sVertex = "Vertex: (" + x_vertex.toString() + "," + y_vertex.toString() + ")";
                    sAxis = "Axis of symmetry: x = "+x_vertex.toString();
                    //reciproca = 1/a
                    reciproca = new Fraction(1,1).divide(a1);
                    //p = 1/4a
                    p = new Fraction(1,1).divide(new Fraction(4,1).multiply(a1));
                    // The focus lies p from the vertex along the axis, above when a is positive
                    // and below when a is negative because p is then negative. The directrix is
                    // the horizontal line the same distance on the other side.
                    sfocus = "focus: ("+x_vertex.toString()+","+p.add(y_vertex).toString()+")";
                    //y=k-1/4a
                    sdirectrix = "directrix: y = "+p.negate().add(y_vertex).toString();
                    domain = "Domain: (-\u221E,\u221E)";
                    // At x = 0 the polynomial reduces to c, so the y intercept is c itself.
                    sy_intercept = "y intercept: "+c1.toString();
                    //calculations starting for roots
                    //-b
                    temp1 = b1f.negate();
                    //b^2-4ac
                    temp2 = b1f.square().subtract(new Fraction(4,1).multiply(a1).multiply(c1));
                    //2a
                    temp3 = new Fraction(2,1).multiply(a1);
                    // Roots are shown as decimals rounded to two places, since they are usually
                    // irrational; the discriminant's sign chooses none, one or two roots.
                    DecimalFormat df = new DecimalFormat("0.00");
                    // A negative discriminant means the parabola never meets the x axis.
                    if((temp2.toDouble()<0))
                    {
                        sx_intercept =  " No x intercepts";
                    }else{
                        double discri = temp2.toDouble();
                        sqrt = Math.sqrt(temp2.toDouble());
                        // x1 = (-b + sqrt)/2a. Continuing the example, the discriminant is 4 + 12
                        // = 16 and sqrt is 4, so x1 = (2 + 4)/2 = 3 and x2 = (2 - 4)/2 = -1, shown
                        // as 3.00,-1.00.
                        x1 = (temp1.toDouble()+sqrt)/temp3.toDouble();
                        if(discri>0)
                        {
                            x2 = (temp1.toDouble()-sqrt)/temp3.toDouble();
                            sx_intercept = df.format(x1)+","+df.format(x2);
                        }else{
                            // A zero discriminant gives one repeated root, so only x1 is shown.
                            sx_intercept = df.format(x1);
                        }
                    }
                    //calculations finished for roots
                    //latus rectum starting here
                    if(a1.toDouble()<0){
                        // The latus rectum length is |4p| = |1/a|, and negating when a is negative
                        // keeps it positive. For example, a = -2 gives p = -1/8 and 4p = -1/2, so
                        // the length becomes 1/2.
                        latusLength = new Fraction(4,1).multiply(p).negate();
                    }else
                    {
                        latusLength = new Fraction(4,1).multiply(p);
                    }
                    // The latus rectum passes through the focus, so its line is y = k + p.
                    sLatus = "latus rectum eq.: y ="+p.add(y_vertex).toString();
                    sLatusLength = "latus rectum length: "+latusLength.toString();

                    //latus rectum finished

                    //graph opening technique
                    if(reciproca.toDouble()<0){
                        // reciproca has the sign of a. A negative a opens downward, with the
                        // vertex y as the top of the range; a positive a opens upward, with the
                        // vertex y as the bottom.
                        sl = "Graph opens: down";
                        minimum = "";
                        maximum = "f("+x_vertex.toString()+") = maximum";
                        range = "Range: (-\u221E,"+y_vertex.toString()+"]";
                    }else if(reciproca.toDouble()>0){
                        sl = "Graph opens: up";
                        minimum = "f("+x_vertex.toString()+") = minimum";
                        maximum = "";
                        range = "Range: ["+y_vertex.toString()+",\u221E)";
                    }else{
                        sl = "no parabola";
                        minimum = "";
                        maximum = "";
                        range = "";
                    }
                    // Only one of maximum and minimum is non-empty, so concatenating them yields a
                    // single extremum line.
                    builder.setMessage(sVertex + "\n" + sAxis + "\n" + sl + " \n "
                            +sfocus+"\n"+sdirectrix+"\n"+sLatus+"\n"+sLatusLength+"\n"+maximum+minimum+"\n"+domain+
                            "\n"+range+"\nx intercept(s): "+sx_intercept+"\n"+sy_intercept);
                    AlertDialog alert = builder.create();
                    alert.show();
                }else if(r2.isChecked()) // vertex form f(x)=a(x-h)^2+k
                {
                    // Vertex form takes the inputs as a, h and k and expands them to standard
                    // coefficients with b = -2ah and c = k + ah^2. For example, a=2, h=1, k=3
                    // gives b = -4 and c = 5, and the formulas below return vertex (1, 3).
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
                    builder.setTitle("Results");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    //calculation starting here
                    //b = -2ah
                    temp4 = (new Fraction(2,1).negate()).multiply(a1).multiply(b1f);
                    //c = k + ah^2
                    temp5 = c1.add(a1.multiply(b1f.multiply(b1f)));
                    // Both products are computed from the typed h before b1f is replaced, which is
                    // why they pass through temp4 and temp5 first; afterwards the lines below
                    // match the standard-form branch.
                    b1f = temp4;
                    c1 = temp5;
                    x_vertex = b1f.negate().divide((new Fraction(2, 1).multiply(a1)));
                    //y_vertex = c - (b^2/4a)
                    y_vertex = b1f.multiply(b1f).negate().divide((new Fraction(4, 1).multiply(a1))).add(c1);
                    sVertex = "Vertex: (" + x_vertex.toString() + "," + y_vertex.toString() + ")";
                    sAxis = "Axis of symmetry: x = "+x_vertex.toString();
                    //reciproca = 1/a
                    reciproca = new Fraction(1,1).divide(a1);
                    //p = 1/4a
                    p = new Fraction(1,1).divide(new Fraction(4,1).multiply(a1));
                    sfocus = "focus: ("+x_vertex.toString()+","+p.add(y_vertex).toString()+")";
                    //y=k-1/4a
                    sdirectrix = "directrix: y = "+p.negate().add(y_vertex).toString();
                    domain = "Domain: (-\u221E,\u221E)";
                    // Here c1 is the expanded c, so the y intercept shown is k + ah^2, not the
                    // typed k.
                    sy_intercept = "y intercept: "+c1.toString();
                    //calculations starting for roots
                    //-b
                    temp1 = b1f.negate();
                    //b^2-4ac
                    temp2 = b1f.square().subtract(new Fraction(4,1).multiply(a1).multiply(c1));
                    //2a
                    temp3 = new Fraction(2,1).multiply(a1);
                    // The root, latus and opening logic below matches the standard-form branch,
                    // now applied to the expanded coefficients.
                    DecimalFormat df = new DecimalFormat("0.00");
                    if((temp2.toDouble()<0))
                    {
                        sx_intercept =  " No x intercepts";
                    }else{
                        double discri = temp2.toDouble();
                        sqrt = Math.sqrt(temp2.toDouble());
                        x1 = (temp1.toDouble()+sqrt)/temp3.toDouble();
                        if(discri>0)
                        {
                            x2 = (temp1.toDouble()-sqrt)/temp3.toDouble();
                            sx_intercept = df.format(x1)+","+df.format(x2);
                        }else{
                            sx_intercept = df.format(x1);
                        }
                    }
                    //calculations finished for roots
                    //latus rectum starting here
                    if(a1.toDouble()<0){
                        latusLength = new Fraction(4,1).multiply(p).negate();
                    }else
                    {
                        latusLength = new Fraction(4,1).multiply(p);
                    }
                    sLatus = "latus rectum eq.: y = "+p.add(y_vertex).toString();
                    sLatusLength = "latus rectum length: "+latusLength.toString();
                    //latus rectum finished

                    //graph opening technique
                    if(reciproca.toDouble()<0){
                        sl = "Graph opens: down";
                        minimum = "";
                        maximum = "f("+x_vertex.toString()+") = maximum";
                        range = "Range: (-\u221E,"+y_vertex.toString()+"]";
                    }else if(reciproca.toDouble()>0){
                        sl = "Graph opens: up";
                        minimum = "f("+x_vertex.toString()+") = minimum";
                        maximum = "";
                        range = "Range: ["+y_vertex.toString()+",\u221E)";
                    }else{
                        sl = "no parabola";
                        minimum = "";
                        maximum = "";
                        range = "";
                    }
                    builder.setMessage(sVertex + "\n" + sAxis + "\n" + sl + " \n "
                            +sfocus+"\n"+sdirectrix+"\n"+sLatus+"\n"+sLatusLength+"\n"+maximum+minimum+"\n"+domain+
                            "\n"+range+"\nx intercept(s): "+sx_intercept+"\n"+sy_intercept);
                    AlertDialog alert = builder.create();
                    alert.show();
                }else if(r3.isChecked()) // factored form f(x)=a(x-p)(x-q)
                {
                    // Factored form takes a and the two roots p and q from the second and third
                    // fields, and expansion gives b = -a(p+q) and c = apq. For example, a=1, p=2,
                    // q=3 gives b = -5 and c = 6. The discriminant is 25 - 24 = 1, so the roots
                    // come back as 3.00,2.00.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
                    builder.setTitle("Results");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    //calculations starting here
                    //b = -a(p+q)
                    temp4 = a1.negate().multiply((c1.add(b1f)));
                    //c = apq
                    temp5 = a1.multiply(b1f).multiply(c1);
                    // As in vertex mode, both products are formed from the original inputs before
                    // b1f and c1 are replaced.
                    b1f = temp4;
                    c1 = temp5;
                    //x_vertex = -b/2a
                    x_vertex = b1f.negate().divide((new Fraction(2, 1).multiply(a1)));
                    //y_vertex = c - (b^2/4a)
                    y_vertex = b1f.multiply(b1f).negate().divide((new Fraction(4, 1).multiply(a1))).add(c1);
                    sVertex = "Vertex: (" + x_vertex.toString() + "," + y_vertex.toString() + ")";
                    sAxis = "Axis of symmetry: x = "+x_vertex.toString();
                    //reciproca = 1/a
                    reciproca = new Fraction(1,1).divide(a1);
                    //p = 1/4a
                    p = new Fraction(1,1).divide(new Fraction(4,1).multiply(a1));
                    sfocus = "focus: ("+x_vertex.toString()+","+p.add(y_vertex).toString()+")";
                    //y=k-1/4a
                    sdirectrix = "directrix: y = "+p.negate().add(y_vertex).toString();
                    domain = "Domain: (-\u221E,\u221E)";
                    // The y intercept here is apq, the product of a and both roots.
                    sy_intercept = "y intercept: "+c1.toString();
                    //calculations starting for roots
                    //-b
                    temp1 = b1f.negate();
                    //b^2-4ac
                    temp2 = b1f.square().subtract(new Fraction(4,1).multiply(a1).multiply(c1));
                    //2a
                    temp3 = new Fraction(2,1).multiply(a1);
                    DecimalFormat df = new DecimalFormat("0.00");
                    if((temp2.toDouble()<0))
                    {
                        sx_intercept =  " No x intercepts";
                    }else{
                        double discri = temp2.toDouble();
                        sqrt = Math.sqrt(temp2.toDouble());
                        x1 = (temp1.toDouble()+sqrt)/temp3.toDouble();
                        if(discri>0)
                        {
                            x2 = (temp1.toDouble()-sqrt)/temp3.toDouble();
                            sx_intercept = df.format(x1)+","+df.format(x2);
                        }else{
                            sx_intercept = df.format(x1);
                        }
                    }
                    //calculations finished for roots
                    //latus rectum starting here
                    if(a1.toDouble()<0){
                        // Same absolute-value step as in the other modes, keeping the latus length
                        // positive when a is negative.
                        latusLength = new Fraction(4,1).multiply(p).negate();
                    }else
                    {
                        latusLength = new Fraction(4,1).multiply(p);
                    }
                    sLatus = "latus rectum eq.: y ="+p.add(y_vertex).toString();
                    sLatusLength = "latus rectum length: "+latusLength.toString();
                    //latus rectum finished

                    //graph opening technique
                    if(reciproca.toDouble()<0){
                        sl = "Graph opens: down";
                        minimum = "";
                        maximum = "f("+x_vertex.toString()+") = maximum";
                        range = "Range: (-\u221E,"+y_vertex.toString()+"]";
                    }else if(reciproca.toDouble()>0){
                        sl = "Graph opens: up";
                        minimum = "f("+x_vertex.toString()+") = minimum";
                        maximum = "";
                        range = "Range: ["+y_vertex.toString()+",\u221E)";
                    }else{
                        sl = "no parabola";
                        minimum = "";
                        maximum = "";
                        range = "";
                    }
                    // The message layout is the same in all three modes.
                    builder.setMessage(sVertex + "\n" + sAxis + "\n" + sl + " \n "
                            +sfocus+"\n"+sdirectrix+"\n"+sLatus+"\n"+sLatusLength+"\n"+maximum+minimum+"\n"+domain+
                            "\n"+range+"\nx intercept(s): "+sx_intercept+"\n"+sy_intercept);
                    AlertDialog alert = builder.create();
                    alert.show();
                }

            }
        }else
        {
            // Reset only clears the three fields; the stored fractions and result strings remain
            // until the next successful compute overwrites them.
            et1.setText("");
            et2.setText("");
            et3.setText("");
        }
    }

    /**
     * Order matters here: the layout must be set before findViewById, and mAdContainer must be
     * found before loadBanner uses it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parabola);

        loadInterstial();

        r1=(RadioButton)findViewById(R.id.rbt1);
        r2=(RadioButton)findViewById(R.id.rbt2);
        r3=(RadioButton)findViewById(R.id.rbt3);
        et1=(EditText)findViewById(R.id.et1);
        et2=(EditText)findViewById(R.id.et2);
        et3=(EditText)findViewById(R.id.et3);
        b1=(Button)findViewById(R.id.bt1);
        reset=(Button)findViewById(R.id.reset2);
        // One listener serves both buttons; onClick distinguishes reset by identity.
        b1.setOnClickListener(this);
        reset.setOnClickListener(this);

// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdContainer = (FrameLayout) findViewById(R.id.ad_view_container0);
        loadBanner();
    }

    /**
     * Releases the banner created by loadBanner during onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        // The banner's content is released with the screen.
        mBannerAdView.destroy();
        super.onDestroy();
    }

    //creating an option menu

    public boolean onCreateOptionsMenu(Menu menu){
        // The order values place Tutorial first, then Contact Us, then Decimal Notation, whatever
        // order they are added in.
        super.onCreateOptionsMenu(menu);
        menu.add(Menu.NONE,MENU_CONTACT_US,2,"Contact Us");
        // Selecting this item opens the decimalparabola screen.
        menu.add(Menu.NONE,MENU_DECIMAL_PARABOLA,3,"Decimal Notation").setCheckable(true);
        menu.add(Menu.NONE,MENU_TUTORIAL,1,"Tutorial");
        return true;
    }
    /**
     * All three constants equal Menu.FIRST, so the items share one id, and onOptionsItemSelected
     * matches on title text instead.
     */
    private static final int MENU_CONTACT_US = Menu.FIRST;
    private static final int MENU_DECIMAL_PARABOLA = Menu.FIRST;
    private static final int MENU_TUTORIAL = Menu.FIRST;

    /**
     * Dispatches on the item's title, which must match the strings given in onCreateOptionsMenu
     * exactly. Each match starts another activity, and every path returns false.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        CharSequence selected = item.getTitle();

        if(selected.equals("Contact Us"))
        {
            Intent i = new Intent(getBaseContext(), contactus.class);
            startActivity(i);
        }else if (selected.equals("Decimal Notation")) {
            Intent i = new Intent(getBaseContext(), decimalparabola.class);
            startActivity(i);
            return false;
        }else if (selected.equals("Tutorial")){
            Intent i = new Intent(getBaseContext(),tutorial.class);
            startActivity(i);
            return false;
        }
        return false;
    }

}
