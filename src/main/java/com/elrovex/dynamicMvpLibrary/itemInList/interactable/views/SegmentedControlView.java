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
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListSegmentedControlOuterBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * A view with a row of joined segments, one per title, of which exactly one is selected, for display in an onyx list
 */
public class SegmentedControlView extends FrameLayout {

    /**
     * An object to store all top-level bindings
     */
    private InteractableItemInListSegmentedControlOuterBinding binding;

    /**
     * The index of the segment currently selected
     */
    private int currentSelectedIndex;

    /**
     * A listener that allows the listener of a class instance to execute actions when the selected segment changes
     */
    private SegmentedControlViewSelectionChangedListener listener;

    /**
     * Creates an instance of the segmented control, with one segment per title laid out horizontally
     * @param context The context with which the view is instantiated
     * @param titles The strings with which the segments should be labelled
     * @param selectedIndex The initial selected index
     */
    public SegmentedControlView(@NonNull Context context, ArrayList<String> titles, int selectedIndex) {
        super(context);
        binding = InteractableItemInListSegmentedControlOuterBinding.inflate(LayoutInflater.from(context), this, true);
        // The segments must exist before one can be selected.
        setTitles(titles);
        // Throws if the initial index is outside the titles.
        setSelectedIndex(selectedIndex);
    }

    /**
     * Builds one segment per title, replacing any segments built before
     * @param titles The strings to display on the segments
     */
    private void setTitles(ArrayList<String> titles) {
        binding.buttonHolder.removeAllViews();
        for (int segmentIndex = 0; segmentIndex < titles.size(); segmentIndex++) {
            Context themedContext = new ContextThemeWrapper(getContext(), R.style.onyx_switch_button);
            RadioButton segment = new RadioButton(themedContext, null, 0);
            segment.setText(titles.get(segmentIndex));
            // Zero width with weight 1 and no margins gives equal segments that touch, e.g. three
            // titles take a third each.
            LinearLayout.LayoutParams segmentParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            segmentParams.weight = 1;
            segment.setLayoutParams(segmentParams);
            binding.buttonHolder.addView(segment);
            final int finalSegmentIndex = segmentIndex;
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the segment already selected changes nothing and is not reported.
                    boolean hasSelectionChanged = finalSegmentIndex != currentSelectedIndex;
                    // Selection is applied before notifying, so getSelectedIndex inside the
                    // callback already returns the new index.
                    SegmentedControlView.this.setSelectedIndex(finalSegmentIndex);
                    if (hasSelectionChanged && listener != null) {
                        listener.selectionChanged(finalSegmentIndex);
                    }
                }
            });
        }
    }

    /**
     * Use to select the segment at a given index. The listener is not notified
     * @param index The index of the segment to select
     */
    public void setSelectedIndex(int index) {
        int numberOfSegments = binding.buttonHolder.getChildCount();
        // Valid range is 0 to count - 1, e.g. three segments accept 0, 1 and 2.
        if (index < 0 || index > numberOfSegments - 1) {
            throw new ArrayIndexOutOfBoundsException();
        }
        for (int i = 0; i < numberOfSegments; i++) {
            ((RadioButton) binding.buttonHolder.getChildAt(i)).setChecked(index == i);
        }
        currentSelectedIndex = index;
    }

    /**
     * Gets the index of the currently selected segment
     * @return The index of the currently selected segment
     */
    public int getSelectedIndex() {
        return currentSelectedIndex;
    }

    /**
     * Set a listener to notify your implementing class when the user selects a different segment
     * @param listener The listener to notify, or null to remove it
     */
    public void setSelectionChangedListener(SegmentedControlViewSelectionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Controls the visibility of the header, and the text displayed in it if it should be visible
     * @param header The text to display in the header. Can be null, if you want simply to set the visibility of the info button
     * @param shouldInfoButtonBeVisible True if you want the info button to be visible, false otherwise
     */
    public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor header, boolean shouldInfoButtonBeVisible) {
        binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(header, shouldInfoButtonBeVisible);
    }

    /**
     * Attaches a listener to be executed when the info button is clicked, if the info button is visible
     * @param headerInfoButtonClickedListener The listener to be attached to the button
     */
    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener headerInfoButtonClickedListener) {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }

    /**
     * A listener that allows the listener of a class instance to execute actions when the selected segment changes
     */
    public interface SegmentedControlViewSelectionChangedListener {
        /**
         * Executed when the user selects a different segment
         * @param selectedIndex The index of the newly selected segment
         */
        void selectionChanged(int selectedIndex);
    }

}
