/*
 * Mixin of default navigation methods for the app's fragments. Each open method creates a new
 * fragment and a matching presenter, then asks the hosting StandardNavActivity to push the
 * fragment after the current one. The presenter is kept only in a local variable, so its link to
 * the fragment must come from its constructor, as in SettingsPresenter, which calls
 * view.setPresenter. For that reason the presenter must be built before the fragment is pushed.
 * Implementers must be StandardNavFragment instances, because every method reaches the activity
 * through a cast.
 */
package com.elrovex.arms.fragments.standardNavClasses;

import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.activities.VideoPlayerActivity;
import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.dataClasses.maintenance.MaintenanceItemDefinition;
import com.elrovex.arms.dataClasses.sectionKeys.SectionKeyScreen;
import com.elrovex.arms.dataClasses.troubleshooting.TroubleshootingScreenDefinition;
import com.elrovex.arms.fragments.configScreens.ConfigScreenFragment;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.arms.fragments.configScreens.controlList.ConfigControlListPresenter;
import com.elrovex.arms.fragments.configScreens.itemInListContents.ConfigItemInListContentsPresenter;
import com.elrovex.arms.fragments.configScreens.switches.ConfigSwitchPresenter;
import com.elrovex.arms.fragments.configScreens.tabbedOptions_selectFunctionalityAndMinRMin.TabbedOptionsPresenter;
import com.elrovex.arms.fragments.configScreens.wiringDiagram.WiringDiagramPresenter;
import com.elrovex.arms.fragments.info.ArmsInfoScreenPresenter;
import com.elrovex.arms.fragments.selectItemFromList.SelectItemFromListFragment;
import com.elrovex.arms.fragments.selectItemFromList.maintenanceList.MaintenanceItemPresenter;
import com.elrovex.arms.fragments.selectItemFromList.maintenanceList.MaintenanceListPresenter;
import com.elrovex.arms.fragments.selectItemFromList.sectionKeyScreen.SectionKeyScreenPresenter;
import com.elrovex.arms.fragments.troubleshooting.TroubleshootingFragment;
import com.elrovex.arms.fragments.troubleshooting.TroubleshootingPresenter;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;

public interface ArmsNavigatableView
{
	/**
	 * This cast throws ClassCastException if the implementing class is not a StandardNavFragment,
	 * and every open method below depends on it.
	 */
	public default StandardNavActivity provideStandardNavActivityToArmsNavigatableView()
	{
		return ((StandardNavFragment) this).getStandardNavActivity();
	}

	public default void openNewInfoScreenPresenter(InfoScreenDefinition infoScreenDefinition)
	{
		InfoScreenFragment infoScreenFragment = new InfoScreenFragment();
		// Passes the shared infoScreensMap along with the definition. This is the same map that
		// SettingsPresenter reads its info definition from.
		ArmsInfoScreenPresenter presenter = new ArmsInfoScreenPresenter(infoScreenFragment, infoScreenDefinition, StaticJsonDataManager.infoScreensMap);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(infoScreenFragment);
	}

	/**
	 * The three list screens below all reuse SelectItemFromListFragment; only the presenter built
	 * around it differs, and that presenter decides the content.
	 */
	public default void openNewMaintenanceItemFragment(MaintenanceItemDefinition selectedMaintenanceItemDefinition)
	{
		SelectItemFromListFragment selectItemFromListFragment = new SelectItemFromListFragment();
		MaintenanceItemPresenter maintenanceItemPresenter = new MaintenanceItemPresenter(selectItemFromListFragment, selectedMaintenanceItemDefinition);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(selectItemFromListFragment);
	}

	/**
	 * Takes no arguments, so the presenter builds the maintenance list from the fragment alone.
	 */
	public default void openNewMaintenanceListFragment()
	{
		SelectItemFromListFragment selectItemFromListFragment = new SelectItemFromListFragment();
		MaintenanceListPresenter maintenanceListPresenter = new MaintenanceListPresenter(selectItemFromListFragment);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(selectItemFromListFragment);
	}

	/**
	 * The section key screen object is handed to the presenter unchanged.
	 */
	public default void openNewSectionKeyScreenFragment(SectionKeyScreen sectionKeyScreen)
	{
		SelectItemFromListFragment selectItemFromListFragment = new SelectItemFromListFragment();
		SectionKeyScreenPresenter sectionKeyScreenPresenter = new SectionKeyScreenPresenter(selectItemFromListFragment, sectionKeyScreen);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(selectItemFromListFragment);
	}

	/**
	 * Uses its own fragment type, unlike the shared list and config fragments.
	 */
	public default void openNewTroubleshootingScreen(TroubleshootingScreenDefinition troubleshootingScreenDefinition)
	{
		TroubleshootingFragment troubleshootingFragment = new TroubleshootingFragment();
		TroubleshootingPresenter troubleshootingPresenter = new TroubleshootingPresenter (troubleshootingFragment, troubleshootingScreenDefinition);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(troubleshootingFragment);
	}

	/**
	 * The four config methods below all share ConfigScreenFragment and pass the same screen
	 * definition and SelectedConfigOptions; each differs only in the presenter it builds.
	 */
	public default void openNewConfigItemInListContentsFragment(ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions)
	{
		ConfigScreenFragment configScreenFragment = new ConfigScreenFragment();
		ConfigItemInListContentsPresenter configItemInListContentsPresenter = new ConfigItemInListContentsPresenter(configScreenFragment, configScreenDefinition, selectedConfigOptions);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(configScreenFragment);
	}

	/**
	 * Same steps as the method above, with ConfigSwitchPresenter driving the fragment.
	 */
	public default void openNewConfigSwitchFragment(ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions)
	{
		ConfigScreenFragment configScreenFragment = new ConfigScreenFragment();
		ConfigSwitchPresenter configSwitchPresenter = new ConfigSwitchPresenter(configScreenFragment, configScreenDefinition, selectedConfigOptions);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(configScreenFragment);
	}

	/**
	 * Same steps, with WiringDiagramPresenter driving the fragment.
	 */
	public default void openNewWiringDiagramFragment(ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions)
	{
		ConfigScreenFragment configScreenFragment = new ConfigScreenFragment();
		WiringDiagramPresenter wiringDiagramPresenter = new WiringDiagramPresenter(configScreenFragment, configScreenDefinition, selectedConfigOptions);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(configScreenFragment);
	}

	/**
	 * Same steps, with ConfigControlListPresenter driving the fragment.
	 */
	public default void openNewConfigControlListFragment(ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions)
	{
		ConfigScreenFragment configScreenFragment = new ConfigScreenFragment();
		ConfigControlListPresenter configControlListPresenter = new ConfigControlListPresenter(configScreenFragment, configScreenDefinition, selectedConfigOptions);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(configScreenFragment);
	}

	/**
	 * Despite its name, this method builds a TabbedOptionsPresenter.
	 */
	public default void openNewConfigNc4OptionListFragment(ConfigScreenDefinition configScreenDefinition, SelectedConfigOptions selectedConfigOptions)
	{
		ConfigScreenFragment configScreenFragment = new ConfigScreenFragment();
		TabbedOptionsPresenter tabbedOptionsPresenter = new TabbedOptionsPresenter(configScreenFragment, configScreenDefinition, selectedConfigOptions);
		provideStandardNavActivityToArmsNavigatableView().navOpenNewFragmentAfterCurrentFragment(configScreenFragment);
	}

	/**
	 * Starts a separate activity rather than pushing a fragment. The nav activity serves as the
	 * launching context.
	 */
	public default void startVideoPlayerActivity(String videoFilePath)
	{
		VideoPlayerActivity.startVideoActivityWithVideoFilePath(provideStandardNavActivityToArmsNavigatableView(), videoFilePath);
	}
}
