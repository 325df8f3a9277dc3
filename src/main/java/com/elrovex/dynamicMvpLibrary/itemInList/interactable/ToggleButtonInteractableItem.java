/*
 * Holds the titles and initial index for a toggle button row and creates its view when the list
 * asks for one. getViewForItem turns the string descriptors into display strings with ResHelper
 * and builds a new ToggleButtonView, which becomes the only view this item talks to. The header,
 * info-button and selection methods all delegate to that view. They therefore depend on
 * getViewForItem having been called first, and after a later call they act only on the newest
 * view.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.ToggleButtonView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * A toggle button item in the list
 *
 */
public class ToggleButtonInteractableItem extends ItemInList implements
		InteractableItemThatSupportsHeaderLabelAndInfoButton,
		InteractableItemThatSupportsMultiSelect
{
	// the titles to display
	private ArrayList<StringDescriptor> stringDescriptors;
	/**
	 * Not serialized because it is transient; it is null after deserialization or before the first
	 * getViewForItem call.
	 */
	private transient ToggleButtonView view;
	private int defaultSelectedIndex;

	public ToggleButtonInteractableItem(Object itemObject, ArrayList<StringDescriptor> stringDescriptors, int defaultSelectedIndex)
	{
		this.itemObject = itemObject;
		this.stringDescriptors = stringDescriptors;
		this.defaultSelectedIndex = defaultSelectedIndex;
	}

	@Override
	public View getViewForItem(Context context, ViewGroup listView, View.OnClickListener onClickListener)
	{
		this.view = new ToggleButtonView(context, ResHelper.evaluateStringDescriptorList(context, this.stringDescriptors), defaultSelectedIndex);
		return this.view;
	}

	@Override
	public void setLabelAndInfoButton(StringDescriptor headerDescriptor, boolean showInfoButton)
	{
		this.view.setHeaderTextAndInfoButtonVisibility(headerDescriptor, showInfoButton);
	}

	@Override
	public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener)
	{
		this.view.setHeaderInfoButtonClickedListener(listener);
	}

	@Override
	public void setMultiSelectSelectedIndex(int selectedIndex)
	{
		this.view.setSelectedIndex(selectedIndex);
	}

	@Override
	public int getMultiSelectSelectedIndex()
	{
		return this.view.getSelectedIndex();
	}

	@Override
	public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener)
	{
		// Forwards each index reported by the view straight to the item-level listener.
		this.view.setSelectionChangedListener(selectedIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex));
	}
}
