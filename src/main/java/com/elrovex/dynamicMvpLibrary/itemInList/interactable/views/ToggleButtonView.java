package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListToggleButtonOuterBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.List;

/**
 * A view with a horizontal set of toggle buttons for display in an onyx list
 */
public class ToggleButtonView extends FrameLayout {

    /**
     * An object to store all top-level bindings
     */
    private InteractableItemInListToggleButtonOuterBinding binding;

    /**
     * The total number of buttons in the view
     */
    private int totalNumberOfButtons;

    /**
     * The index of the button currently selected
     */
    private int currentSelectedButtonIndex;

    /**
     * A listener that allows the listener of a class instance to execute actions when the state of the view changes
     */
    private ToggleButtonViewSelectionChangedListener listener;

    /**
     * Creates an instance of the toggle button view, with the buttons laid out horizontally
     * @param context The context with which the view is instantiated
     * @param displayStrings The strings with which the buttons should be labelled
     * @param initialSelectedIndex The initial selected index
     */
    public ToggleButtonView(@NonNull Context context, List<String> displayStrings, int initialSelectedIndex) {
        super(context);
        binding = InteractableItemInListToggleButtonOuterBinding.inflate(LayoutInflater.from(context), this, true);
        // Buttons must exist first, because setSelectedIndex bounds-checks against the count set
        // here.
        setDisplayStrings(displayStrings);
        // Throws if the initial index is outside the list, and for any index when the list is
        // empty.
        setSelectedIndex(initialSelectedIndex);
    }

    /**
     * Set the display strings for the buttons
     * @param displayStrings The strings to display on the buttons
     */
    public void setDisplayStrings(List<String> displayStrings) {
        // Clearing makes repeated calls replace the buttons rather than append. The stored
        // selected index is not reset, so afterwards no button is checked while getSelectedIndex
        // still returns the old value.
        binding.buttonHolder.removeAllViews();
        for (int buttonIndex = 0; buttonIndex < displayStrings.size(); buttonIndex++) {
            Context themedContext = new ContextThemeWrapper(getContext(), R.style.onyx_switch_button);
            RadioButton button = new RadioButton(themedContext, null, 0);
            button.setText(displayStrings.get(buttonIndex));
            binding.buttonHolder.addView(button);
            // Zero width with weight 1 gives every button an equal share of the row, e.g. four
            // buttons take a quarter each.
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonParams.weight = 1;
            button.setLayoutParams(buttonParams);
            // Effectively final copy of the loop index for the click listener to capture.
            final int finalButtonIndex = buttonIndex;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection is applied before notifying, so getSelectedIndex inside the
                    // callback already returns the new index. Clicking the already selected button
                    // still notifies.
                    ToggleButtonView.this.setSelectedIndex(finalButtonIndex);
                    if (listener != null) {
                        listener.selectionChanged(finalButtonIndex);
                    }
                }
            });
        }
        // Set only after all buttons are added; setSelectedIndex relies on it matching the number
        // of children.
        totalNumberOfButtons = displayStrings.size();
    }

    /**
     * Use to select the button at a given index
     * @param index The index of the button to select
     */
    public void setSelectedIndex(int index) {
        // Valid range is 0 to count - 1, e.g. three buttons accept 0, 1 and 2.
        if (index < 0 || index > totalNumberOfButtons - 1) {
            throw new ArrayIndexOutOfBoundsException();
        }
        for (int i = 0; i < totalNumberOfButtons; i++) {
            // Assumes every child of the holder is a button added by setDisplayStrings.
            RadioButton button = (RadioButton)binding.buttonHolder.getChildAt(i);
            button.setChecked(index == i);
        }
        // Selecting from code does not notify the listener; only clicks do.
        currentSelectedButtonIndex = index;
    }

    /**
     * Gets the index of the currently selected button in the view
     * @return The index of the currently selected button
     */
    public int getSelectedIndex() {
        return currentSelectedButtonIndex;
    }

    /**
     * Set a listener to notify your implementing class when the selection changes
     * @param listener The listener to notify, or null to remove it
     */
    public void setSelectionChangedListener(ToggleButtonViewSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setHeaderTextAndInfoButtonVisibility(StringDescriptor header, boolean shouldInfoButtonBeVisible) {
        binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(header, shouldInfoButtonBeVisible);
    }

    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener headerInfoButtonClickedListener) {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }


    /**
     * A listener that allows the listener of a class instance to execute actions when the state of the view changes
     */
    public interface ToggleButtonViewSelectionChangedListener {
        /**
         * Executed when the selection of the toggle button changes
         * @param newIndex The index of the new button selected
         */
        void selectionChanged(int newIndex);
    }

}
