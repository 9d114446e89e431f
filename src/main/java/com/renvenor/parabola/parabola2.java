/*
 * Finds the equation of a parabola from a focus and a directrix typed into four text fields, and
 * shows a banner ad while keeping an interstitial ad ready. onCreate links both buttons to onClick
 * and starts loading the ads. The calculate path reads each field into a Fraction and records in
 * Check which directrix kind was used. It then works out the vertex and the signed value 4a and
 * builds the equation text for a dialog. Any bad input ends the click with a toast. Back shows the
 * interstitial when it has loaded, and the menu opens the tutorial or contact screens.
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

/**
 * Acts as the click listener for both the calculate and reset buttons, which onClick tells apart
 * by reference.
 */
public class parabola2 extends AppCompatActivity implements View.OnClickListener 
{
    /**
     * Created in onCreate through loadInterstitialAd; onBackPressed shows it only once it reports
     * loaded.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    /**
     * Must be found before loadBannerAd runs, because that method adds the banner into it.
     */
    private FrameLayout adContainer;
    private EditText edt1,edt2,edt3,edt4;
    private Button btn,rstbtn;
    /**
     * Raw text of the four fields, plus the two sides of the equation built for the result dialog.
     */
    private String sa1,sa2,sb1,sb2,equation_left,equation_right;
    // focus (f1, f2), directrix x = f3 or y = f4, vertex (h_new, k_new)
    private Fraction f1,f2,f3,f4,h_new,k_new,focalLength,four_A;
    /**
     * Which directrix field the last calculate click used: 0 before parsing, 1 for x = f3, 2 for y
     * = f4.
     */
    private int Check;

    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates; for example 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Ad size for the screen width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Creates the interstitial and asks it to load at once, so it can be ready by the time back is
     * pressed.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestInterstitialAd();
    }

    /**
     * Needs adContainer already set; the view is added to the container before its size and
     * request are given.
     */
    private void loadBannerAd() {
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        bannerAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);

    }

    private void requestInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when it exists and isLoaded() returns true. Otherwise
        // back behaves normally at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The activity finishes from inside onAdClosed(), so after the ad is shown, back does
            // not call super.onBackPressed().
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A click on reset clears the fields, and a click on any other view runs the calculation.
     * Fractions parsed earlier in a click keep their new values even when a later field is
     * rejected.
     */
    public void onClick(View v) 
    {
        if(v!=rstbtn)
        {
            // Reset so that only the directrix field parsed on this click decides the branch
            // below.
            Check=0;
            sa1=edt1.getText().toString();
            sa2=edt2.getText().toString();
            sb1=edt3.getText().toString();
            sb2=edt4.getText().toString();

        // Both focus coordinates and at least one directrix are required; when both directrix
        // fields are filled, the x one is used and the y one is ignored.
        if (!(sa1.equalsIgnoreCase("")) && !(sa2.equalsIgnoreCase("")) && (!(sb1.equalsIgnoreCase("")) || !(sb2.equalsIgnoreCase(""))))
        {
            if(sa1.contains("/"))
            {
                String[] temp2;
                String delimiter="/";
                temp2=sa1.split(delimiter);
                // Rejects text such as "/4", "3/" or "3/-00" before parsing, so a Fraction is
                // never built here with a zero denominator.
                if(temp2.length<2 || temp2[0].equalsIgnoreCase("") || temp2[1].matches("[-+]?0+"))
                {
                    Toast.makeText(getBaseContext(),"please enter x value of focus correctly", Toast.LENGTH_LONG).show();
                    return;
                }
                // Parts that are not numbers or that fall outside int range throw
                // NumberFormatException, which leads to the same toast.
                try {f1=new Fraction(Integer.parseInt(temp2[0]),Integer.parseInt(temp2[1]));}
                catch(NumberFormatException nfe)
                {
                    Toast.makeText(getBaseContext(),"please enter x value of focus correctly", Toast.LENGTH_LONG).show();
                    return;
                }

            }
            else
            {
                try
                {
                    // A whole number becomes n/1.
                    f1=new Fraction(Integer.parseInt(sa1),1);
                }
                catch(NumberFormatException nfe)
                {
                    Toast.makeText(getBaseContext(),"please enter x value of focus correctly", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            if(sa2.contains("/"))
            {
                String[] temp2;
                String delimiter="/";
                temp2=sa2.split(delimiter);
                if(temp2.length<2 || temp2[0].equalsIgnoreCase("") || temp2[1].matches("[-+]?0+"))
                {
                    Toast.makeText(getBaseContext(),"please enter y value of focus correctly", Toast.LENGTH_LONG).show();
                    return;
                }
                try {f2=new Fraction(Integer.parseInt(temp2[0]),Integer.parseInt(temp2[1]));}
                catch(NumberFormatException nfe)
                {
                    Toast.makeText(getBaseContext(),"please enter y value of focus correctly", Toast.LENGTH_LONG).show();
                    return;
                }

            }
            else
            {
                try
                {
                    f2=new Fraction(Integer.parseInt(sa2),1);
                }
                catch(NumberFormatException nfe)
                {
                    Toast.makeText(getBaseContext(),"please enter y value of focus correctly", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // A filled first directrix field means the vertical line x = f3.
            if(!(sb1.equalsIgnoreCase("")))
            {
                if(sb1.contains("/"))
                {
                    String[] temp2;
                    String delimiter="/";
                    temp2=sb1.split(delimiter);
                    if(temp2.length<2 || temp2[0].equalsIgnoreCase("") || temp2[1].matches("[-+]?0+"))
                    {
                        Toast.makeText(getBaseContext(),"please enter directrix correctly", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {f3=new Fraction(Integer.parseInt(temp2[0]),Integer.parseInt(temp2[1]));}
                    catch(NumberFormatException nfe)
                    {
                        Toast.makeText(getBaseContext(),"please enter directrix correctly", Toast.LENGTH_LONG).show();
                        return;
                    }

                }
                else
                {
                    try
                    {
                        f3=new Fraction(Integer.parseInt(sb1),1);
                    }
                    catch(NumberFormatException nfe)
                    {
                        Toast.makeText(getBaseContext(),"please enter directrix correctly", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                Check=1;
            }
            else
            {
                // Reached only when the x directrix is empty, so the check above guarantees this
                // text is not empty.
                if(sb2.contains("/"))
                {
                    String[] temp2;
                    String delimiter="/";
                    temp2=sb2.split(delimiter);
                    if(temp2.length<2 || temp2[0].equalsIgnoreCase("") || temp2[1].matches("[-+]?0+"))
                    {
                        Toast.makeText(getBaseContext(),"please enter directrix correctly", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {f4=new Fraction(Integer.parseInt(temp2[0]),Integer.parseInt(temp2[1]));}
                    catch(NumberFormatException nfe)
                    {
                        Toast.makeText(getBaseContext(),"please enter directrix correctly", Toast.LENGTH_LONG).show();
                        return;
                    }

                }
                else
                {
                    try
                    {
                        f4=new Fraction(Integer.parseInt(sb2),1);
                    }
                    catch(NumberFormatException nfe)
                    {
                        Toast.makeText(getBaseContext(),"please enter directrix correctly", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                Check=2;
            }

            // The vertex lies midway between the focus and the directrix
            if(Check==1)
            {
                // Example: focus (3, 0) with directrix x = 1 gives h_new = (3 + 1) / 2 = 2 and
                // k_new = 0.
                h_new=f1.add(f3).divide(new Fraction(2,1));
                k_new=f2;

            }
            else if(Check==2)
            {
                h_new=f1;
                // Example: focus (0, -2) with directrix y = 2 gives h_new = 0 and k_new = (-2 + 2)
                // / 2 = 0.
                k_new=f2.add(f4).divide(new Fraction(2,1));

            }

            // A horizontal axis shows as the vertex sharing the focus's y. The equation is then
            // solved in the form (y-k)^2 = 4a(x-h). A focus on the directrix puts the vertex on
            // the focus, and no equation is shown.
            if(k_new.toDouble()==f2.toDouble() && h_new.toDouble()!=f1.toDouble())
            {
                // distance from vertex to focus, negative when the parabola opens to the left
                focalLength=h_new.subtract(f1);

                // The sign comes from the side the focus is on: take the absolute value, then
                // negate it when the focus is left of the vertex. In the first example 2 - 3 = -1
                // becomes 1 and stays 1, because the focus at 3 is right of 2.
                if(focalLength.toDouble()<0)
                    focalLength=focalLength.negate();

                if(f1.toDouble()<h_new.toDouble())
                {
                    focalLength=focalLength.negate();
                }

                // Continuing the first example, four_A is 4 and equation_left is "y^2" because
                // k_new is 0.
                four_A=focalLength.multiply(new Fraction(4,1));

                // The shift is printed with its sign flipped, so the text always reads as y minus
                // k; a zero k drops the brackets.
                if(k_new.toDouble()>0)
                    equation_left="(y-"+k_new.toString()+")^2";
                else if(k_new.toDouble()<0)
                    equation_left="(y+"+k_new.negate().toString()+")^2";
                else
                {
                    equation_left="y^2";
                }
                // For the first example h_new is 2, giving "(x-2)".
                if(h_new.toDouble()>0)
                    equation_right="(x-"+h_new.toString()+")";
                else if(h_new.toDouble()<0)
                    equation_right="(x+"+h_new.negate().toString()+")";

                else
                {
                    equation_right="x";
                }


                // The Ok handler is empty, so pressing it only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_DARK);
                builder.setTitle("Result");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {

                    }
                });
                builder.setMessage("Equation is "+equation_left+" = "+four_A.toString()+equation_right);
                AlertDialog alert1 = builder.create();
                alert1.show();


            }
            else if(h_new.toDouble()==f1.toDouble() && k_new.toDouble()!=f2.toDouble())
            {

                // distance from vertex to focus, negative when the parabola opens downwards
                focalLength=k_new.subtract(f2);

                // Second example: 0 - (-2) = 2 stays positive here, then the focus at -2 lying
                // below 0 flips it to -2, so four_A is -8, equation_left is "x^2" and
                // equation_right is "y".
                if(focalLength.toDouble()<0)
                    focalLength=focalLength.negate();

                if(f2.toDouble()<k_new.toDouble())
                {
                    focalLength=focalLength.negate();
                }

                four_A=focalLength.multiply(new Fraction(4,1));

                // Same sign-flip printing as the horizontal case, now for x and h.
                if(h_new.toDouble()>0)
                    equation_left="(x-"+h_new.toString()+")^2";
                else if(h_new.toDouble()<0)
                    equation_left="(x+"+h_new.negate().toString()+")^2";
                else
                {
                    equation_left="x^2";
                }

                if(k_new.toDouble()>0)
                    equation_right="(y-"+k_new.toString()+")";
                else if(k_new.toDouble()<0)
                    equation_right="(y+"+k_new.negate().toString()+")";

                else
                {
                    equation_right="y";
                }


                AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_DARK);
                builder.setTitle("Result");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {

                    }
                });
                builder.setMessage("Equation is "+equation_left+" = "+four_A.toString()+equation_right);
                AlertDialog alert1 = builder.create();
                alert1.show();


            }
            else
            {
                // Reached when the focus lies on the directrix, for example focus (1, 0) with x =
                // 1, where the vertex matches the focus in both coordinates.
                Toast.makeText(getBaseContext(),"please enter correct values", Toast.LENGTH_LONG).show();

                return;
            }

        }
        else {

            // A required field is empty.
            Toast.makeText(getBaseContext(), "Fill the empty field", Toast.LENGTH_LONG).show();
            return;

        }
     }
     else
     {
         // Clears only the inputs; the parsed Fractions and Check keep their last values until the
         // next calculate click.
         edt1.setText("");
         edt2.setText("");
         edt3.setText("");
         edt4.setText("");
     }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below.
        setContentView(R.layout.activity_parabola2);

        loadInterstitialAd();

        edt1=(EditText)findViewById(R.id.parabolahome3et11);
        edt2=(EditText)findViewById(R.id.parabolahome3et12);
        edt3=(EditText)findViewById(R.id.parabolahome3et21);

        edt4=(EditText)findViewById(R.id.parabolahome3et31);
        btn=(Button)findViewById(R.id.parabolahome3bt11);
        btn.setOnClickListener(this);
        rstbtn=(Button)findViewById(R.id.reset4);
        rstbtn.setOnClickListener(this);

        // The completion listener is empty; the banner and interstitial requests are made without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Assigned before loadBannerAd, which adds the banner into this container.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container2);
        loadBannerAd();


    }

    @Override
    protected void onDestroy()
    {
        // The banner's content is released with the screen.
        bannerAdView.destroy();
        super.onDestroy();
    }
    
    

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
     {
        super.onCreateOptionsMenu(menu);  
        // Tutorial gets id 2 and order 1, so it is listed first; Contact Us gets id 1 and is
        // listed second.
        menu.add(Menu.NONE,2,1,"Tutorial");
        menu.add(Menu.NONE,1,2,"Contact Us");
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem mi) 
    {  
        // Items are matched by title text rather than id, so these strings must stay the same as
        // in onCreateOptionsMenu.
        CharSequence title=mi.getTitle();
        Intent intent;
        if (title.equals("Contact Us"))
        {
            intent = new Intent(getBaseContext(),contactus.class);
            startActivity(intent);
        }
        else if (title.equals("Tutorial"))
        {
            intent = new Intent(getBaseContext(),tutorial2.class);
            startActivity(intent);
        }

        // Returns false for every item, including those that started an activity.
        return false;

    }
}
