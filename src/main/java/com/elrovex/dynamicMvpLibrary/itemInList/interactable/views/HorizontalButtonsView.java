/*
 * Lays out a row of image buttons, one per image descriptor, and reports which button was tapped.
 * setDisplayImages clears the row, then for each descriptor creates a themed ImageButton tagged
 * with its index. It gives each button equal layout weight and attaches a click handler that
 * passes that index to the current listener. The handlers read the listener field when tapped, so
 * the listener can be set before or after the images. The view keeps no selected state of its own.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListToggleButtonOuterBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;

import java.util.List;

public class HorizontalButtonsView extends FrameLayout
{
    private InteractableItemInListToggleButtonOuterBinding binding;
    private ToggleButtonViewSelectionChangedListener listener;
    private int totalNumberOfButtons;

    public HorizontalButtonsView(@NonNull final Context context, List<ImageDescriptor> iconFilePaths, int selectedIndex)
    {
        super(context);

        binding = InteractableItemInListToggleButtonOuterBinding.inflate(LayoutInflater.from(context), this, true);

        setDisplayImages(iconFilePaths, context);
    }

    public void setDisplayImages(List<ImageDescriptor> paths, @NonNull final Context context)
    {
        // Removing the existing buttons first lets this be called again to replace the whole row.
        binding.buttonHolder.removeAllViews();

        for (int i = 0; i < paths.size(); i++)
        {
            ImageButton button = new ImageButton(new ContextThemeWrapper(getContext(), R.style.onyx_switch_button), null, 0);

            button.setImageDrawable(paths.get(i).evaluate(context));
            button.setTag(i);
            binding.buttonHolder.addView(button);

            // Width 0 with weight 1 gives every button an equal share of the row; the height set
            // below replaces MATCH_PARENT with a fixed 50dp.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            p.weight = 1;
            p.height = UtilsHelper.dpToPx(getContext(), 50);
            p.rightMargin = UtilsHelper.dpToPx(getContext(), 10);

            int padding = UtilsHelper.dpToPx(getContext(), 10);
            button.setPadding(padding, padding, padding, padding);
            button.setLayoutParams(p);

            // Copied into a final local so the anonymous click handler can capture this
            // iteration's index.
            final int buttonIndex = i;

            button.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                        listener.selectionChanged(buttonIndex);
                }
            });
        }
        totalNumberOfButtons = paths.size();
    }

    public void setSelectionChangedListener(ToggleButtonViewSelectionChangedListener listener)
    {
        this.listener = listener;
    }

    public interface ToggleButtonViewSelectionChangedListener
    {
        void selectionChanged(int selectedIndex);
    }
}
