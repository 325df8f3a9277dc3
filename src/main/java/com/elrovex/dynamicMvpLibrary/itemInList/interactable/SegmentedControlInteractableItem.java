/*
 * Holds the titles and initial index for a segmented control and builds its view on demand.
 * getViewForItem resolves the string descriptors against the given context and creates a fresh
 * SegmentedControlView each time, keeping only the latest one. Every other method forwards to that
 * stored view, so getViewForItem has to run before any of them. Selection and header calls from
 * the list reach the widget only through this stored view.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.SegmentedControlView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * A segmented control item in the list
 *
 */
public class SegmentedControlInteractableItem extends ItemInList implements
	InteractableItemThatSupportsMultiSelect,
	InteractableItemThatSupportsHeaderLabelAndInfoButton
{
	// the titles to display
	private ArrayList<StringDescriptor> stringDescriptors;
	private int defaultSelectedIndex = 0;
	/**
	 * Marked transient, so Java serialization skips it; after deserialization it stays null until
	 * getViewForItem builds a new view.
	 */
	private transient SegmentedControlView view;

	public SegmentedControlInteractableItem(Object itemObject,  ArrayList<StringDescriptor> stringDescriptors, int defaultSelectedIndex)
	{
		this.itemObject = itemObject;
		this.stringDescriptors = stringDescriptors;
		this.defaultSelectedIndex = defaultSelectedIndex;
	}

	@Override
	public View getViewForItem(Context context, ViewGroup listView, View.OnClickListener onClickListener)
	{
		// Each call replaces the stored view, so views built earlier stop receiving the forwarded
		// calls.
		view = new SegmentedControlView(context, ResHelper.evaluateStringDescriptorList(context, stringDescriptors) , defaultSelectedIndex);
		return view;
	}

	@Override
	public void setMultiSelectSelectedIndex(int selectedIndex)
	{
		view.setSelectedIndex(selectedIndex);
	}

	@Override
	public int getMultiSelectSelectedIndex()
	{
		return view.getSelectedIndex();
	}

	@Override
	public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener)
	{

		// Adapts the view's own selection callback to the item-level listener, passing the index
		// through unchanged.
		view.setSelectionChangedListener(selectedIndex -> {
			listener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex);
		});

	}

	@Override
	public void setLabelAndInfoButton(StringDescriptor headerDescriptor, boolean showInfoButton)
	{
		view.setHeaderLabelAndInfoButtonVisibility(headerDescriptor, showInfoButton);

	}

	@Override
	public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener)
	{
		view.setHeaderInfoButtonClickedListener(listener);
	}
}
