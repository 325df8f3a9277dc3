/*
 * Checks the text typed into a slider item's edit text after each change. Text that parses, lies
 * on a step and falls within min and max, each with a 0.001 tolerance, gets the normal background
 * and moves the seek bar. Any other text gets the error background and leaves the bar where it is.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.text.Editable;
import android.text.TextWatcher;

import com.elrovex.dynamicMvpLibrary.R;

import java.math.BigDecimal;

class NumericSliderTextWatcher implements TextWatcher {

    final NumericSliderInteractableItem sliderItem;

    NumericSliderTextWatcher(NumericSliderInteractableItem sliderItem) {
        this.sliderItem = sliderItem;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        BigDecimal value;
        try {
            // Empty or non-numeric text, such as a lone minus sign, throws here and is marked as
            // an error below.
            value = new BigDecimal(s.toString());
            // A remainder within 0.001 of 0 or of step both count as on a step. For example min 0,
            // step 0.1 and 0.3 leave 0.0999… and pass.
            // the value must lie on a step and within the slider's range
            if (((value.doubleValue() - sliderItem.minValue) % sliderItem.step < 0.001 || ((value.doubleValue() - sliderItem.minValue) % sliderItem.step) > sliderItem.step - 0.001) && (value.doubleValue() >= sliderItem.minValue - 0.001 && value.doubleValue() <= sliderItem.maxValue + 0.001)) {
                sliderItem.binding.editText.setBackground(sliderItem.binding.editText.getContext().getResources().getDrawable(R.drawable.onyx_edit_text_selector));
                // Moving the bar runs the item's progress callback. That callback notifies the
                // item's listener and keeps this text when it matches the step value numerically.
                sliderItem.binding.seekBar.setProgress(sliderItem.getIntValueToSetOnSeekbarFromFloatValue(value.doubleValue()));
            } else {
                sliderItem.binding.editText.setBackground(sliderItem.binding.editText.getContext().getResources().getDrawable(R.drawable.onyx_edit_text_error));
            }
        } catch (NumberFormatException e) {
            sliderItem.binding.editText.setBackground(sliderItem.binding.editText.getContext().getResources().getDrawable(R.drawable.onyx_edit_text_error));
        }
    }
}
