/*
 * Describes a dropdown whose rows each show two lines of text, taken position by position from two
 * parallel descriptor lists. getViewForItem resolves both lists through ResHelper, builds a
 * DropdownInteractableItemView in two-line mode and applies the stored default index. It keeps the
 * view in the inherited itemView field, which every other method casts back to
 * DropdownInteractableItemView before delegating. Those casts rely on itemView holding the view
 * built here, so getViewForItem must run before the selection or header methods.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.DropdownInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * A two-line dropdown item in the list
 *
 */
public class TwoLineDropdownInteractableItem extends ItemInList implements
		InteractableItemThatSupportsMultiSelect,
		InteractableItemThatSupportsHeaderLabelAndInfoButton
{
	// the two lists of items to display
	private  ArrayList<StringDescriptor> itemsLine1;
	private  ArrayList<StringDescriptor> itemsLine2;
	/**
	 * Must lie between 0 and the size of itemsLine1 minus one, since the view throws
	 * ArrayIndexOutOfBoundsException for anything else.
	 */
	private int defaultSelectedIndex = 0;

	public TwoLineDropdownInteractableItem(Object itemObject, ArrayList<StringDescriptor> itemsLine1, ArrayList<StringDescriptor> itemsLine2, int defaultSelectedIndex)
	{
		this.itemObject = itemObject;
		this.itemsLine1 = itemsLine1;
		this.itemsLine2 = itemsLine2;
		this.defaultSelectedIndex = defaultSelectedIndex;
	}

	@Override
	public View getViewForItem(Context context, ViewGroup listView, View.OnClickListener onClickListener)
	{
		// The attribute set is null because the view is built in code here.
		itemView = new DropdownInteractableItemView(context, null);

		((DropdownInteractableItemView) itemView).setContentsAsTwoLineDropdown(ResHelper.evaluateStringDescriptorList(context, itemsLine1), ResHelper.evaluateStringDescriptorList(context, itemsLine2));
		((DropdownInteractableItemView) itemView).setSelectedIndex(defaultSelectedIndex);

		// By this point the view has selected index 0 inside setContentsAsTwoLineDropdown and then
		// the default index, each call installing a fresh spinner listener.
		return itemView;
	}

	@Override
	public void setMultiSelectSelectedIndex(int selectedIndex)
	{
		((DropdownInteractableItemView) itemView).setSelectedIndex(selectedIndex);
	}

	@Override
	public int getMultiSelectSelectedIndex()
	{
		return ((DropdownInteractableItemView) itemView).getSelectedIndex();
	}

	@Override
	public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener)
	{
		((DropdownInteractableItemView) itemView).setSelectionChangedListener(selectedIndex -> {
			listener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex);
		});
	}

	@Override
	public void setLabelAndInfoButton(StringDescriptor headerDescriptor, boolean showInfoButton)
	{
		((DropdownInteractableItemView) itemView).setHeaderLabelAndInfoButtonVisibility( headerDescriptor, showInfoButton);
	}

	@Override
	public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener)
	{
		((DropdownInteractableItemView) itemView).setHeaderInfoButtonClickedListener(listener);
	}
}
