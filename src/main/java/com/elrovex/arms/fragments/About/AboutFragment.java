/*
 * Shows an About screen built from an AboutDefinition passed in the fragment arguments. The screen
 * has a toolbar titled by the definition's key, a text filled with the app's version name and
 * code, and one button for each info-screen key. The factory must be used: onCreate reads the
 * definition from the arguments, and onCreateView dereferences it. Pressing any button opens the
 * matching info screen, and both back routes return to the previous fragment.
 */
package com.elrovex.arms.fragments.About;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.activities.App;
import com.elrovex.arms.dataClasses.AboutDefinition;
import com.elrovex.arms.databinding.FragmentAboutBinding;
import com.elrovex.arms.fragments.standardNavClasses.ArmsNavigatableView;
import com.elrovex.arms.fragments.standardNavClasses.TopRightHomeOverflowMenu;
import com.elrovex.arms.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;

public class AboutFragment extends StandardNavFragment implements ArmsNavigatableView {
    private static final String INTENT_EXTRA_ABOUT_DEFINITION = "AboutDefinition";
    
    private AboutDefinition aboutDefinition = null;
    private FragmentAboutBinding binding;

    /**
     * Stores the definition as a Serializable argument, so it is restored with the fragment's
     * arguments.
     */
    public static AboutFragment getAboutFragmentWithArguments(AboutDefinition aboutDefinition) {
        AboutFragment fragment = new AboutFragment();
        Bundle bundleForArguments = new Bundle();
        bundleForArguments.putSerializable(INTENT_EXTRA_ABOUT_DEFINITION, aboutDefinition);
        fragment.setArguments(bundleForArguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments returns null if the fragment was not created through the factory, and this
        // line would then throw.
        aboutDefinition = (AboutDefinition) bundle.getSerializable(INTENT_EXTRA_ABOUT_DEFINITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setToolbar(new KeyStringDescriptor(aboutDefinition.title), new TopLeftToolbarBackButton(), new TopRightHomeOverflowMenu());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);

        //configure the text view for the about fragment (title and version info)
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            // The text key is resolved with an empty default, and versionName and versionCode are
            // passed as the extra arguments, so the string resource can show the version values.
            String appBuildAndVersionString = ResHelper.getStringFromKey(getActivity(), aboutDefinition.text, "", pInfo.versionName, pInfo.versionCode);
            binding.aboutText.setText(appBuildAndVersionString);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the about text is left unset while the buttons are
            // still built.
            e.printStackTrace();
        }
        
        //configure the pallete of buttons which act as gateways to accessing infoScreens
        for(String infoScreenKey : aboutDefinition.infoScreenDefinitions) {
            // A new themed button is built per key, in the order of infoScreenDefinitions.
            ContextThemeWrapper contextTheme = new ContextThemeWrapper(App.getAppInstance(), R.style.ButtonStyleOnyx);
            Button button = new Button(contextTheme);
            //set layout params - this is critical for enabling the margin rules to work:
            button.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
            );
            //set background (selector)
            button.setBackground(App.getAppInstance().getResources().getDrawable(R.drawable.onyx_button_selector));
            //add padding
            button.setPadding(0,UtilsHelper.dpToPx(20),0,UtilsHelper.dpToPx(20));
            
            //add margins
            LinearLayout.LayoutParams buttonMargins = (LinearLayout.LayoutParams) button.getLayoutParams();
            // The cast only succeeds because LinearLayout.LayoutParams were set above. The 6dp top
            // margin spaces the buttons apart in the holder.
            buttonMargins.topMargin = UtilsHelper.dpToPx(6);
            
            //finish formatting
            button.setAllCaps(false);
            button.setText(ResHelper.getStringFromKey(getActivity(), infoScreenKey));
            button.setTextSize(16);
            button.setTypeface(null, Typeface.NORMAL);
            
            // The info screen is looked up by key when the button is clicked, not when the button
            // is built. A key missing from infoScreensMap passes null to
            // openNewInfoScreenPresenter.
            button.setOnClickListener((v) -> this.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(infoScreenKey)));
            
            binding.aboutButtonHolder.addView(button);
        }
        return binding.getRoot();
    }

    @Override
    public void onBackPressedFromActivity() {
        // The hardware back button and the toolbar up button behave the same way: both go back one
        // fragment.
        this.getStandardNavActivity().navGoBackToPreviousFragment();
    }

    @Override
    public void onTopLeftUpButtonPressedFromActivity() {
        this.getStandardNavActivity().navGoBackToPreviousFragment();
    }
}
