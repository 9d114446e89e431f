package com.renvenor.parabola;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from every screen's "Contact Us" menu item. It only displays activity_contactus.
 */
public class contactus extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
    }
}
