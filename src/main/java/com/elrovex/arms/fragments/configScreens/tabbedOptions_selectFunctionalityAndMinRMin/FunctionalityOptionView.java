/*
 * A frame layout that inflates a data-bound layout. It fills that layout with one label/value row
 * per functionality entry of a tabbed option, and puts a click listener on its three-drips
 * element. Calling setFunctionalityOption again replaces the earlier rows, because only the first
 * two children are kept as fixed content.
 */
package com.elrovex.arms.fragments.configScreens.tabbedOptions_selectFunctionalityAndMinRMin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.arms.dataClasses.config.ConfigTabbedOption;
import com.elrovex.arms.databinding.ViewFunctionalityOptionBinding;
import com.elrovex.arms.databinding.ViewFunctionalityOptionRowBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.util.Map;

public class FunctionalityOptionView extends FrameLayout
{
	private ViewFunctionalityOptionBinding binding;


	public FunctionalityOptionView(@NonNull Context context)
	{
		super(context);

		// Passing true attaches the inflated layout as a child of this frame.
		binding = ViewFunctionalityOptionBinding.inflate(LayoutInflater.from(context), this, true);
	}


	public void setOnThreeDripsClickedListener(View.OnClickListener onClickListener)
	{
		binding.threeDrips.setOnClickListener(onClickListener);
	}


	public void setFunctionalityOption(ConfigTabbedOption configTabbedOption)
	{
		// Remove all but the first two children, so we can populate it with new details.
		while (binding.mainVerticalLinearLayout.getChildCount() > 2)
			binding.mainVerticalLinearLayout.removeViewAt(2);

		// Rows appear in the map's iteration order, so their order depends on the map type held in
		// functionalityValues.
		for (Map.Entry<String, Integer> entry : configTabbedOption.functionalityValues.entrySet())
		{
			ViewFunctionalityOptionRowBinding rowBinding = ViewFunctionalityOptionRowBinding.inflate(LayoutInflater.from(getContext()), binding.mainVerticalLinearLayout, true);
			rowBinding.setLabel(ResHelper.getStringFromKey(getContext(), entry.getKey(), entry.getKey()));
			rowBinding.setValue(entry.getValue());
		}
	}
}
