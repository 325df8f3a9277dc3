/*
 * Launch step that immediately opens the first-run activity and finishes itself, so it never stays
 * on the back stack.
 */
package com.elrovex.arms.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent welcomeDisclaimerActivityIntent = new Intent(this, FirstRunWelcomeDisclaimerActivity.class);
        startActivity(welcomeDisclaimerActivityIntent);
        finish();

    }

}
