/*
 * Shows a label beside an arrow button that together act as one toggle, with a header label and
 * info button above them. Clicking either the arrow or the label flips isExpanded through
 * setExpanded, which swaps the arrow image, and then tells the listener the new state. Calling
 * setExpanded directly updates the state and image without notifying the listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListExpanderBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class ExpanderView extends FrameLayout
{
    private boolean isExpanded = false;
    private InteractableItemInListExpanderBinding binding;
    private ExpanderListener listener;

    /**
     * An abstract class rather than an interface, so callers subclass it instead of passing a
     * lambda.
     */
    public abstract static class ExpanderListener
    {
        public abstract void isExpandedChanged(boolean isExpanded);
    }

    /**
     * Shared by the arrow image and the label, so both toggle the same state.
     */
    View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The state is flipped first so the listener receives the new value, for example true
            // after expanding from collapsed.
            setExpanded(!isExpanded);

            if (listener != null)
                listener.isExpandedChanged(isExpanded);
        }
    };

    public ExpanderView(Context context)
    {
        super(context);

        binding = InteractableItemInListExpanderBinding.inflate(LayoutInflater.from(context), this, true);

        binding.expandContractImageView.setOnClickListener(onClickListener);
        binding.labelTextView.setOnClickListener(onClickListener);
    }

    public void setListener(ExpanderListener listener)
    {
        this.listener = listener;
    }

    public void setLabel(String text)
    {
        binding.labelTextView.setText(text);
    }

    public void setExpanded(boolean expanded)
    {
        isExpanded = expanded;
        setButtonImage();
    }

    private void setButtonImage()
    {
        // Shows the up arrow while expanded and the down arrow while collapsed.
        binding.expandContractImageView.setImageDrawable(getResources().getDrawable(isExpanded ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp));
    }

    public void setHeaderLabelAndInfoButtonVisibility(StringDescriptor headerDescriptor, boolean showInfoButton)
    {
        binding.labelWithInfoButtonHeaderView.setHeaderTextAndInfoButtonVisibility(headerDescriptor, showInfoButton);
    }

    public void setHeaderInfoButtonListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener)
    {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(listener);
    }

    public boolean getExpanded()
    {
        return isExpanded;
    }
}
