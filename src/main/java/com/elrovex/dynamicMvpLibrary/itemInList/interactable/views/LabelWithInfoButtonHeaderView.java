package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.ViewLabelWithInfoButtonHeaderBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * A view containing a label on the left at the top of an {@link InteractableItemThatSupportsHeaderLabelAndInfoButton} view, and an optional info button on the right,
 * which can have a listener attached via {@link #setHeaderInfoButtonClickedListener}
 */
public class LabelWithInfoButtonHeaderView extends FrameLayout {

    /**
     * The view binding used to update properties on the view
     */
    private ViewLabelWithInfoButtonHeaderBinding binding;

    /**
     * Instantiates a new {@link LabelWithInfoButtonHeaderView}
     * @param context Used to build the underlying xml view
     * @param attrs Used to pass XML-defined attributes to the view
     */
    public LabelWithInfoButtonHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLabelWithInfoButtonHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts hidden: with no header text and no info button the whole header is gone until a
        // caller supplies one.
        this.setHeaderTextAndInfoButtonVisibility(null, false);
    }

    /**
     * Controls the visibility of the header, and the text displayed in it if it should be visible
     * @param header The text to display in the header. Can be null, if you want simply to set the visibility of the info button
     * @param shouldInfoButtonBeVisible True if you want the info button to be visible, false otherwise
     */
    public void setHeaderTextAndInfoButtonVisibility(StringDescriptor header, boolean shouldInfoButtonBeVisible) {
        // The header shows when the descriptor evaluates to non-empty text or the button is
        // wanted; a null or empty header with no button hides the whole row.
        if ((header != null && header.evaluate(getContext()).length() > 0) || shouldInfoButtonBeVisible) {
            binding.getRoot().setVisibility(VISIBLE);
            // A null header with a visible button keeps the row but leaves the label blank.
            binding.titleTextView.setText((header == null) ? "" : header.evaluate(getContext()));
            binding.infoButton.setVisibility(shouldInfoButtonBeVisible ? VISIBLE : GONE);
        } else {
            binding.getRoot().setVisibility(GONE);
        }
    }

    /**
     * Attaches a listener to be executed when the info button is clicked, if the info button is visible
     * @param headerInfoButtonClickedListener The listener to be attached to the button, with execution defined by the desired behaviour of the view model
     */
    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener headerInfoButtonClickedListener) {
        // Replaces any earlier listener; the listener itself is not null-checked, so a null one
        // fails only when the button is clicked.
        binding.infoButton.setOnClickListener(view -> headerInfoButtonClickedListener.infoButtonClicked());
    }

}
