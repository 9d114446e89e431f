/*
 * Turns a parabola's vertex and focus, each typed as an integer or a fraction such as 3/4, into an
 * equation shown in a dialog. A submit click reads the four fields, parses each into a Fraction,
 * and picks a horizontal or a vertical axis depending on which coordinate the two points share. It
 * then builds the 4p coefficient and the shifted x and y terms as text. The reset button clears
 * the fields. A banner ad is set up in onCreate, and an interstitial loaded there may be shown
 * when the user presses back. The options menu opens two other screens.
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

public class parabola1 extends AppCompatActivity implements View.OnClickListener{
	/**
	 * Hold the most recent parsed input and derived values. Each submit overwrites them, so a
	 * value from an earlier click can remain if a later parse fails partway.
	 */
	private Fraction vertexX, vertexY, focusX, focusY, coefficient, focalLength;
	private String focusXText,vertexYText,vertexXText,focusYText,squaredPart,linearPart;
	private EditText vertexXInput,vertexYInput,focusXInput,focusYInput;
	private Button submitButton, resetButton;
	private AdView bannerAd;
	private FrameLayout adContainer;
	private InterstitialAd interstitialAd;
	/**
	 * Converts the display width from pixels to density-independent units for the adaptive banner.
	 * For example, 1080 px at density 3 gives a width of 360.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	/**
	 * Must run before onBackPressed can show anything. It creates the interstitial and starts its
	 * first load.
	 */
	private void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		requestInterstitialAd();
	}
	/**
	 * Needs adContainer to be assigned first. onCreate sets it just before calling this method.
	 */
	private void setupBannerAd() {
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
		adContainer.addView(bannerAd);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		bannerAd.setAdSize(adSize);
		bannerAd.loadAd(adRequest);
	}
	private void requestInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	/**
	 * Shows a loaded interstitial instead of leaving at once, and finishes the screen once the ad
	 * is closed. If no ad exists or none has loaded yet, back behaves normally.
	 */
	@Override
	public void onBackPressed() {
		if (interstitialAd != null) {
			if (interstitialAd.isLoaded()) {  
				interstitialAd.show();
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						finish();
					}
				});
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}
	@Override
	public void onClick(View clickedView) {
		// Any clicked view other than the reset button is treated as a submit.
		if(clickedView!=resetButton){
			vertexXText=vertexXInput.getText().toString();
			vertexYText=vertexYInput.getText().toString();
			focusXText=focusXInput.getText().toString();
			focusYText=focusYInput.getText().toString();
			// Only completely empty fields are caught here. Any other text, spaces included, goes
			// on to parsing and is rejected there if it is not an integer.
			if(!vertexXText.equalsIgnoreCase("")
					&&!vertexYText.equalsIgnoreCase("")
					&&!focusXText.equalsIgnoreCase("")
					&&!focusYText.equalsIgnoreCase("")){
				/////vertex x
				if(vertexXText.contains("/")){
					// split drops trailing empty strings, so "3/" gives one part and fails the
					// length test. "/2" gives an empty first part, and in "1/2/3" everything after
					// the second part is ignored.
					String[] xPart=vertexXText.split("/");
					// A zero denominator, also written "00" or "-0", is rejected before a Fraction is
					// built.
					if(xPart.length<2||xPart[0].equalsIgnoreCase("")||xPart[1].matches("[-+]?0+")){
						Toast.makeText(getBaseContext(),"please enter x value of vertex correctly", Toast.LENGTH_LONG).show();
						return;
					}
					// parseInt throws for non-integers such as "1.5" and for values outside the
					// int range. Both cases end in the same message as a bad format.
					try{vertexX=new Fraction(Integer.parseInt(xPart[0]),Integer.parseInt(xPart[1]));
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter x value of vertex correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}
				else{
					// A whole number becomes a Fraction with denominator 1.
					try{vertexX=new Fraction(Integer.parseInt(vertexXText),1);
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter x value of vertex correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}
				/////vertex y
				if(vertexYText.contains("/")){
					String[] yPart=vertexYText.split("/");
					if(yPart.length<2||yPart[0].equalsIgnoreCase("")||yPart[1].matches("[-+]?0+")){
						Toast.makeText(getBaseContext(),"please enter y value of vertex correctly", Toast.LENGTH_LONG).show();
						return;
					}
					try{vertexY=new Fraction(Integer.parseInt(yPart[0]),Integer.parseInt(yPart[1]));
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter y value of vertex correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}
				else{
					try{vertexY=new Fraction(Integer.parseInt(vertexYText),1);
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter y value of vertex correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}
				///////focus x
				if(focusXText.contains("/")){
					String[] xPart=focusXText.split("/");
					if(xPart.length<2||xPart[0].equalsIgnoreCase("")||xPart[1].matches("[-+]?0+")){
						Toast.makeText(getBaseContext(),"please enter x value of focus correctly", Toast.LENGTH_LONG).show();
						return;
					}
					try{focusX=new Fraction(Integer.parseInt(xPart[0]),Integer.parseInt(xPart[1]));
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter x value of focus correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}else{
					try{focusX=new Fraction(Integer.parseInt(focusXText),1);
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter x value of focus correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}
				/////focus y
				if(focusYText.contains("/")){
					String[] yPart=focusYText.split("/");
					if(yPart.length<2||yPart[0].equalsIgnoreCase("")||yPart[1].matches("[-+]?0+")){
						Toast.makeText(getBaseContext(),"please enter y value of focus correctly", Toast.LENGTH_LONG).show();
						return;
					}
					try{focusY=new Fraction(Integer.parseInt(yPart[0]),Integer.parseInt(yPart[1]));
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter y value of focus correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}
				else{
					try{focusY=new Fraction(Integer.parseInt(focusYText),1);
					}catch(NumberFormatException e){
						Toast.makeText(getBaseContext(),"please enter y value of focus correctly", Toast.LENGTH_LONG).show();
						return;
					}
				}
				//////coefficient
				if(vertexY.toDouble()==focusY.toDouble()&&vertexX.toDouble()!=focusX.toDouble()){
					// These steps first take the distance between the two x values, then give it a
					// sign from the side the focus is on. For vertex (1,2) and focus (-1,2),
					// 1-(-1)=2 stays positive, and since the focus is to the left it becomes -2.
					focalLength=vertexX.subtract(focusX);
					if(focalLength.toDouble()<0)
						focalLength=focalLength.negate();
					if(focusX.toDouble()<vertexX.toDouble())
						focalLength=focalLength.negate();
					// The coefficient is 4 times the signed focal length. The example above gives
					// -8, so the parabola opens to the left.
					coefficient=focalLength.multiply(new Fraction(4, 1));
					//////////squared and linear parts
					if(vertexY.toDouble()>0)
						squaredPart="(y-"+vertexY.toString()+")^2";
					else if(vertexY.toDouble()<0)
						squaredPart="(y+"+vertexY.negate().toString()+")^2";
					else
						squaredPart="y^2";
					// A positive value prints as a subtraction, a negative one as the addition of
					// its negation, and zero as the bare variable. squaredPart above follows the
					// same rule.
					if(vertexX.toDouble()>0)
						linearPart="(x-"+vertexX.toString()+")";
					else if(vertexX.toDouble()<0)
						linearPart="(x+"+vertexX.negate().toString()+")";
					else
						linearPart="x";
					// The Ok button has an empty handler, so pressing it only closes the dialog.
					AlertDialog.Builder explanation=new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_DARK);
					explanation.setTitle("Result");
					explanation.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface myDialog,int myButton){
						}
					});
					// The coefficient text is joined directly to linearPart, so 8 and "(x-1)" read
					// as 8(x-1).
					explanation.setMessage("Equation is "+squaredPart+" = "+coefficient.toString()+linearPart);
					AlertDialog show=explanation.create();
					show.show();
				}else if(vertexX.toDouble()==focusX.toDouble()&&vertexY.toDouble()!=focusY.toDouble()){
					// The focal length is positive when the focus is above the vertex. For vertex
					// (0,0) and focus (0,-3), the distance 3 is negated to -3 and the coefficient
					// is -12.
					focalLength=vertexY.subtract(focusY);
					if(focalLength.toDouble()<0)
						focalLength=focalLength.negate();
					if(focusY.toDouble()<vertexY.toDouble())
						focalLength=focalLength.negate();
					coefficient=focalLength.multiply(new Fraction(4, 1));
					//////////squared and linear parts
					if(vertexX.toDouble()>0)
						squaredPart="(x-"+vertexX.toString()+")^2";
					else if(vertexX.toDouble()<0)
						squaredPart="(x+"+vertexX.negate().toString()+")^2";
					else
						squaredPart="x^2";
					// The linear part names y here because the axis is vertical.
					if(vertexY.toDouble()>0)
						linearPart="(y-"+vertexY.toString()+")";
					else if(vertexY.toDouble()<0)
						linearPart="(y+"+vertexY.negate().toString()+")";
					else
						linearPart="y";
					AlertDialog.Builder explanation=new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_DARK);
					explanation.setTitle("Result");
					explanation.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface myDialog,int myButton){
						}
					});

					explanation.setMessage("Equation is "+squaredPart+" = "+coefficient.toString()+linearPart);
					AlertDialog show=explanation.create();
					show.show();
				}else{
					// Only parabolas whose axis is parallel to an axis are handled; any other
					// vertex and focus pair, or a focus on the vertex, ends here.
					Toast.makeText(getBaseContext(),"please enter correct values", Toast.LENGTH_LONG).show();
					return;
				}
			}else{
				// Reached when at least one of the four fields is blank.
				Toast.makeText(getBaseContext(),"Fill the empty field", Toast.LENGTH_LONG).show();
			}
		}
		else{
			// Reset empties the inputs but leaves the stored Fraction fields as they are.
			vertexXInput.setText("");
			vertexYInput.setText("");
			focusXInput.setText("");
			focusYInput.setText("");
		}
	}
	/**
	 * The layout must be set before the views are looked up. adContainer must also be assigned
	 * before setupBannerAd adds the banner to it.
	 */
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parabola1);
		loadInterstitialAd();
		vertexXInput=(EditText)findViewById(R.id.parabolahome2et11);
		vertexYInput=(EditText)findViewById(R.id.parabolahome2et12);
		focusXInput=(EditText)findViewById(R.id.parabolahome2et13);
		focusYInput=(EditText)findViewById(R.id.parabolahome2et14);
		submitButton=(Button)findViewById(R.id.parabolahome2bt11);
		submitButton.setOnClickListener(this);
		resetButton=(Button)findViewById(R.id.reset3);
		resetButton.setOnClickListener(this);
		// The initialization callback is empty, so the banner load below does not wait for it to
		// finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adContainer = findViewById(R.id.ad_view_container1);
		setupBannerAd();
	}
	@Override
	protected void onDestroy(){
		// The banner's content is released with the screen.
		bannerAd.destroy();
		super.onDestroy();
	}
	/**
	 * Tutorial is given order 1 and Contact Us order 2, so Tutorial is listed first. The item ids
	 * 2 and 1 are not used when an item is selected.
	 */
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE,2,1,"Tutorial");
		menu.add(Menu.NONE,1,2,"Contact Us");
		return true;
	}
	/**
	 * Items are matched by their title text, not by id. The method returns false even after
	 * starting a screen, and false for any unmatched item.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		CharSequence title=item.getTitle();
		Intent intent;
		if(title.equals("Contact Us")){
			intent=new Intent(getBaseContext(),contactus.class);
		}else if(title.equals("Tutorial")){
			intent=new Intent(getBaseContext(),tutorial1.class);
		}else
			return false;
		startActivity(intent);
		return false;
	}
}
