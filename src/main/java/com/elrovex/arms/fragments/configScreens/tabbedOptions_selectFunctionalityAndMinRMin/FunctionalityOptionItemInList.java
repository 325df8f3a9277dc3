package com.elrovex.arms.fragments.configScreens.tabbedOptions_selectFunctionalityAndMinRMin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.arms.dataClasses.config.ConfigTabbedOption;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

/**
 * List item for one tab's ConfigTabbedOption. A new FunctionalityOptionView is built on every call
 * to getViewForItem.
 */
public class FunctionalityOptionItemInList extends ItemInList
{
	private ConfigTabbedOption configTabbedOption;


	public FunctionalityOptionItemInList(ConfigTabbedOption i_configTabbedOption)
	{
		configTabbedOption = i_configTabbedOption;
	}


	/** Returns a View to be displayed in ItemView.
	 * @param activityContext - Context object.
	 * @param parent - parent ViewGroup.
	 * @param onClickListener - an OnClickListener for any items that can be clicked in this View. */
	@Override
	public View getViewForItem(Context activityContext, ViewGroup parent, View.OnClickListener onClickListener)
	{
		FunctionalityOptionView functionalityOptionView = new FunctionalityOptionView(activityContext);
		functionalityOptionView.setFunctionalityOption(configTabbedOption);
		// The given click listener is attached only to the threeDrips view, not to the whole item.
		functionalityOptionView.setOnThreeDripsClickedListener(onClickListener);

		return functionalityOptionView;
	}
}
