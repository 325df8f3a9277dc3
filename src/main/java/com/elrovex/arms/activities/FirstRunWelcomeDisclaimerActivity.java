/*
 * Shows the first-run pages in a fixed order: the welcome text, then the disclaimer, then a
 * hand-off to MainActivity. The private enum is a small state machine, and each next-button press
 * advances currentView and re-renders it through updateView. A user who has already finished first
 * run starts directly in MAIN, so updateView switches to MainActivity from onCreate without
 * showing either page. The first-run flag is only cleared in the MAIN case.
 */
package com.elrovex.arms.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elrovex.arms.R;
import com.elrovex.arms.databinding.ActivityFirstRunWelcomeDisclaimerBinding;
import com.elrovex.arms.helpers.SettingsHelper;

public class FirstRunWelcomeDisclaimerActivity extends AppCompatActivity {

    private ActivityFirstRunWelcomeDisclaimerBinding binding;

    private enum viewType {
        WELCOME, DISCLAIMER, MAIN;

        private viewType getNext() {
            // Wraps around. WELCOME (0) gives DISCLAIMER, DISCLAIMER (1) gives MAIN, and MAIN (2,
            // the last of 3) gives WELCOME again.
            return (ordinal() < values().length - 1) ? values()[ordinal() + 1] : values()[0];
        }
    }

    private viewType currentView = viewType.WELCOME;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_run_welcome_disclaimer);

        setSupportActionBar(binding.toolbar);

        // Checked before the first updateView so that returning users never see the welcome page.
        if(!SettingsHelper.isFirstRun()) {
            currentView = viewType.MAIN;
        }

        updateView();

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentView = currentView.getNext();
                updateView();
            }
        });

    }
    private void updateView() {
        switch (currentView) {
            case WELCOME:
                getSupportActionBar().setTitle(getString(R.string.welcome));
                binding.elrovexLogo.setVisibility(View.VISIBLE);
                binding.firstRunTitle.setText(getString(R.string.welcome_to_arms));
                binding.firstRunText.setText(getString(R.string.welcome_text));
                // The same scroll view holds both texts, so it is reset to the top for each page.
                binding.welcomeScroll.scrollTo(0, 0);
                binding.nextButton.setText(getString(R.string.next));
                break;
            case DISCLAIMER:
                getSupportActionBar().setTitle(getString(R.string.disclaimer));
                binding.elrovexLogo.setVisibility(View.GONE);
                binding.firstRunTitle.setVisibility(View.GONE);
                binding.firstRunText.setText(getString(R.string.disclaimer_text));
                binding.welcomeScroll.scrollTo(0, 0);
                binding.nextButton.setText(getString(R.string.accept));
                break;
            case MAIN:
                // The flag is cleared only after the user presses accept on the disclaimer.
                // Leaving the app earlier brings the welcome page back on the next launch.
                SettingsHelper.setIsFirstRun(false);
                Intent mainActivityIntent = new Intent(this, MainActivity.class);
                startActivity(mainActivityIntent);
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
                break;
            default:
                break;
        }
    }

}
