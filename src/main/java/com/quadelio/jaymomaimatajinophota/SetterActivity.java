package com.quadelio.jaymomaimatajinophota;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The settings screen opened from the options menu and the drawer. */
public class SetterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test looks up setter_title in this layout.
        setContentView(R.layout.activity_setter);
    }
}
