/*
 * Builds a row view for a titled set of four pin switches: it inflates its layout into itself,
 * shows the title, sets one image per pin from each PinState's drawable, and shows or hides an
 * info button.
 */
package com.elrovex.arms.customAndroidClasses.views.arms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.arms.databinding.CustomViewSwitchSetBinding;
import com.elrovex.arms.enums.config.PinState;

public class SwitchSetView extends FrameLayout {

    private CustomViewSwitchSetBinding binding;

    public SwitchSetView(Context context, String title, PinState pin1, PinState pin2, PinState pin3, PinState pin4, boolean
            displayInfoButton) {
        super(context);

        binding = CustomViewSwitchSetBinding.inflate(LayoutInflater.from(context), this, true);
        binding.title.setText(title);

        // Joins the title and the four enum constant names with underscores, so each combination
        // of pin states gets a distinct description string.
        String contentDescription = title + "_" + pin1.name() + "_" + pin2.name() + "_" + pin3.name() + "_" + pin4.name();
        binding.switchBackground.setContentDescription(contentDescription);

        binding.switch1.setImageResource(pin1.getDrawableId());
        binding.switch2.setImageResource(pin2.getDrawableId());
        binding.switch3.setImageResource(pin3.getDrawableId());
        binding.switch4.setImageResource(pin4.getDrawableId());
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the row keeps the
        // same layout whether or not the button is shown.
        binding.infoButton.setVisibility(displayInfoButton ? View.VISIBLE : View.INVISIBLE);
    }

}
