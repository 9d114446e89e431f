/*
 * Shows the static activity_tutorial layout and has no logic of its own.
 */
package com.renvenor.parabola;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class tutorial extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
    }
}
