/*
 * Shows the splash layout while a background thread waits about two seconds in 100 ms sleeps, then
 * opens the home screen and finishes the splash.
 */
package com.renvenor.parabola;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class splace extends Activity 
{

	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splace);
		
        Thread splaceTimer = new Thread() 
		  {
	            public void run() 
	            {
	                try 
	                {
	                    int waited = 0;
	                    while (waited < 2000)
	                    {
	                        sleep(100);
	                        waited += 100;
	                    }
	                } 
	                catch (InterruptedException e) 
	                {
	                    // do nothing
	                } 
	                finally 
	                {
	                    // Runs even when the sleep is interrupted, so the home screen still opens;
	                    // finish() keeps back from returning to the splash.
	                    Intent nextactivity = new Intent(getApplicationContext(),home.class);
	                    startActivity(nextactivity);
	                    finish();
	                }
	            }
		  };
        splaceTimer.start();


	}

}
