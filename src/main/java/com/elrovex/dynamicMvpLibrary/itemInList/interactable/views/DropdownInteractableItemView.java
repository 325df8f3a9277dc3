/*
 * Wraps a spinner in a framed item with a header label and info button, showing its entries either
 * as single text rows or as two-line rows. A caller fills it with setContentsAsSingleLineDropdown
 * or setContentsAsTwoLineDropdown, which install the matching inner adapter, record the mode in
 * type and select the first entry. setSelectedIndex must not run before that, as it reads the
 * adapter's count. Each setSelectedIndex call installs a new spinner listener that filters the
 * spinner's callbacks, so the registered SelectionChangedListener hears only real changes. Both
 * inner adapters read the spinner's current position to mark the selected row in the open
 * dropdown.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterDoubleRowBinding;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterSingleRowBinding;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownOuterBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class DropdownInteractableItemView extends FrameLayout
{
	private InteractableItemInListDropdownOuterBinding binding;

	public interface SelectionChangedListener
	{
		void itemSelected(int index);
	}

	private enum DropdownType
	{
		SINGLE_ROW,
		TWO_ROW
	}

	/**
	 * Null until contents are set; setEnabled uses it to decide whether the adapter can be cast to
	 * SingleRowArrayAdapter.
	 */
	private DropdownType type = null;
	/**
	 * The spinner listener reads this field at callback time, so it can be set before or after
	 * setSelectedIndex.
	 */
	private SelectionChangedListener listener;

	public DropdownInteractableItemView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Inflates the layout with this view as parent and attaches it, so the spinner and header
		// become children of this FrameLayout.
		binding = InteractableItemInListDropdownOuterBinding.inflate(LayoutInflater.from(context), this, true);

		binding.spinner.setBackgroundResource(R.drawable.custom_spinner); // TODO find a better way to do this
		binding.spinner.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.custom_component_height));
		binding.spinner.setPadding(0, 0, UtilsHelper.dpToPx(getContext(), 18), 0); // add padding to right
	}

	public void setContentsAsSingleLineDropdown(ArrayList<String> items)
	{
		binding.spinner.setAdapter(new SingleRowArrayAdapter(getContext(), items));
		type = DropdownType.SINGLE_ROW;
		// Selecting 0 throws if the list is empty, since setSelectedIndex then accepts no index at
		// all.
		setSelectedIndex(0);
	}

	public void setContentsAsTwoLineDropdown(ArrayList<String> rowOne, ArrayList<String> rowTwo)
	{
		// The adapter's count comes from rowOne alone, so rowTwo needs at least as many entries or
		// drawing a row throws IndexOutOfBoundsException.
		binding.spinner.setAdapter(new DoubleRowArrayAdapter(getContext(), rowOne, rowTwo));
		type = DropdownType.TWO_ROW;
		setSelectedIndex(0);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		binding.spinner.setEnabled(enabled);
		// Only the single-row adapter carries an enabled flag; in two-row mode only the spinner
		// itself is disabled.
		if (type == DropdownType.SINGLE_ROW)
		{
			SingleRowArrayAdapter adapter = (SingleRowArrayAdapter) binding.spinner.getAdapter();
			adapter.setEnabled(enabled);
			// Makes the spinner redraw its rows with the new alpha.
			adapter.notifyDataSetChanged();
		}
	}

	public void setSelectedIndex(int index)
	{
		// Valid indexes run from 0 to count-1; with 5 entries, 4 passes and 5 throws. An empty
		// adapter rejects every index.
		if(index < 0 || index > (binding.spinner.getAdapter().getCount()-1))
			throw new ArrayIndexOutOfBoundsException();

		binding.spinner.setSelection(index);

		// Replaces any earlier listener, so count and currentSelectedIndex restart with each call.
		// Example: after setSelectedIndex(2), a first callback with i=2 is ignored. A later pick
		// of 4 sets currentSelectedIndex to 4 and notifies, and a repeated callback for 4 is then
		// dropped.
		binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			int count = 0;
			int currentSelectedIndex = index;

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
			{
				// The first callback after the listener is installed is skipped when it is for the
				// index set just above. This keeps that selection from being reported as a change,
				// while a spinner that already held the index sends no such callback.
				if (count > 0 || i != index)
				{
					// Repeat callbacks for the index already held are dropped. The listener, if
					// set, hears only real changes.
					if (currentSelectedIndex != i)
					{
						currentSelectedIndex = i;
						if (listener != null)
							listener.itemSelected(i);
					}
				}
				count++;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView)
			{

			}
		});
	}

	public int getSelectedIndex()
	{
		return binding.spinner.getSelectedItemPosition();
	}

	public void setSelectionChangedListener(SelectionChangedListener listener)
	{
		this.listener = listener;
	}


	public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor headerDescriptor, boolean showInfoButton)
	{
		binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(headerDescriptor, showInfoButton);
	}

	public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener)
	{
		binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(listener);
	}

	private class DoubleRowArrayAdapter extends ArrayAdapter<String>
	{
		private ArrayList<String> rowOne;
		private ArrayList<String> rowTwo;

		DoubleRowArrayAdapter(Context context, ArrayList<String> rowOne, ArrayList<String> rowTwo)
		{
			// The resource id is -1 because getView and getDropDownView are overridden and never
			// inflate through ArrayAdapter's own resource.
			super(context, -1, rowOne);

			this.rowOne = rowOne;
			this.rowTwo = rowTwo;
		}

		View getCustomView(int position, View convertView, ViewGroup parent, boolean isDropDown)
		{
			LayoutInflater inflater = LayoutInflater.from(getContext());

			InteractableItemInListDropdownAdapterDoubleRowBinding adapterBinding = null;
			if(convertView != null)
				adapterBinding = DataBindingUtil.getBinding(convertView);
			if(adapterBinding == null)
				adapterBinding = DataBindingUtil.inflate(inflater, R.layout.interactable_item_in_list_dropdown_adapter_double_row, parent, false);

			adapterBinding.rowOne.setText(rowOne.get(position));
			adapterBinding.rowTwo.setText(rowTwo.get(position));

			if (isDropDown)
			{
				adapterBinding.dropdownSpacer.setVisibility(View.VISIBLE);

				adapterBinding.itemHolder.setBackgroundColor(getResources().getColor(R.color.OnyxGrey));

				// The check mark shows only in the open dropdown and only on the row at the
				// spinner's current position; the closed spinner never shows it.
				if (position == binding.spinner.getSelectedItemPosition())
					adapterBinding.selected.setVisibility(View.VISIBLE);
				else
					adapterBinding.selected.setVisibility(View.GONE);
			}
			else
			{
				adapterBinding.selected.setVisibility(View.GONE);
				adapterBinding.dropdownSpacer.setVisibility(View.GONE);
			}

			return adapterBinding.getRoot();
		}

		@Override
		public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, true);
		}

		@Override
		@NonNull
		public View getView(int position, View convertView, @NonNull ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, false);
		}

	}

	private class SingleRowArrayAdapter extends ArrayAdapter<String>
	{
		private ArrayList<String> items;
		/**
		 * One flag per item, all true at construction; in the dropdown each flag overrides the
		 * adapter-wide alpha for its row.
		 */
		private ArrayList<Boolean> itemEnabled = new ArrayList<>();
		private boolean enabled = true;

		SingleRowArrayAdapter(Context context, ArrayList<String> items)
		{
			super(context, -1, items);

			this.items = items;

			for (int i = 0; i < items.size(); i++)
			{
				itemEnabled.add(true);
			}
		}

		public String getSelectedItemName()
		{
			return items.get(binding.spinner.getSelectedItemPosition());
		}

		public int getPositionFromItemName(String itemName)
		{
			// Returns the first match when names repeat and -1 when the name is absent.
			return items.indexOf(itemName);
		}

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		// pretty much standard code, but you could use different graphics for disabled items
		View getCustomView(int position, View convertView, ViewGroup parent, boolean isDropDown)
		{
			LayoutInflater inflater = LayoutInflater.from(getContext());

			InteractableItemInListDropdownAdapterSingleRowBinding adapterBinding = null;
			if(convertView != null)
				adapterBinding = DataBindingUtil.getBinding(convertView);
			if(adapterBinding == null)
				adapterBinding = DataBindingUtil.inflate(inflater, R.layout.interactable_item_in_list_dropdown_adapter_single_row, parent, false);

			adapterBinding.rowOne.setText(items.get(position));

			// Sets the base alpha from the adapter-wide flag: 1.0 when enabled, 0.5 when disabled.
			// For dropdown rows the per-item flag below overwrites this, so a disabled adapter
			// still shows enabled items at full alpha there.
			if (enabled)
			{
				adapterBinding.rowOne.setAlpha(1.0f);
			}
			else
			{
				adapterBinding.rowOne.setAlpha(.5f);
			}

			if (isDropDown)
			{
				if (itemEnabled.get(position) == true)
				{
					adapterBinding.rowOne.setAlpha(1.0f);
					adapterBinding.rowOne.setEnabled(true);
					adapterBinding.rowOne.setTextIsSelectable(false);
				}
				else
				{
					adapterBinding.rowOne.setAlpha(.5f);
					adapterBinding.rowOne.setEnabled(false);
					adapterBinding.rowOne.setTextIsSelectable(true);
				}

				adapterBinding.dropdownSpacer.setVisibility(View.VISIBLE);
				adapterBinding.itemHolder.setBackgroundColor(getResources().getColor(R.color.OnyxGrey));

				if (position == binding.spinner.getSelectedItemPosition())
					adapterBinding.selected.setVisibility(View.VISIBLE);
				else
					adapterBinding.selected.setVisibility(View.INVISIBLE);
			}
			else
			{
				// INVISIBLE keeps the check mark's space in the closed spinner, unlike the two-row
				// adapter, which uses GONE.
				adapterBinding.selected.setVisibility(View.INVISIBLE);
				adapterBinding.dropdownSpacer.setVisibility(View.GONE);
			}

			return adapterBinding.getRoot();
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, true);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			return getCustomView(position, convertView, parent, false);
		}
	}
}
