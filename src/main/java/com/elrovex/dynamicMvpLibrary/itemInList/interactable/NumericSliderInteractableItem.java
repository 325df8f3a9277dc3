/*
 * Shows a numeric slider as a seek bar paired with an edit text and keeps the two in step. Each
 * value maps to an integer progress counted in steps from minValue, so progress 0 stands for
 * minValue. Moving the bar rewrites the text and notifies the listener. Typed text is checked by
 * NumericSliderTextWatcher, which reads binding, minValue, maxValue and step directly and moves
 * the bar. getViewForItem must run before getEnteredValue, which reads binding without a null
 * check.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericSliderViewBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsNumericInput;

import java.math.BigDecimal;
import java.util.Locale;

public class NumericSliderInteractableItem extends ItemInList implements InteractableItemThatSupportsNumericInput {

    float minValue;
    float maxValue;
    float step;
    /**
     * Set by getViewForItem and shared with NumericSliderTextWatcher; null until the view is
     * created.
     */
    transient InteractableItemInListNumericSliderViewBinding binding;
    private transient View view;

    private float startValue;

    public NumericSliderInteractableItem(Object itemObject, float minValue, float maxValue, float startValue, float step) {
        this.itemObject = itemObject;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startValue = startValue;
        this.step = step;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener interactableItemClicked) {
        binding = InteractableItemInListNumericSliderViewBinding.inflate(LayoutInflater.from(context), parent, false);
        view = binding.getRoot();
        // Example: min 1, max 5 and step 0.5 give a maximum progress of round(4 / 0.5) = 8.
        binding.seekBar.setMax(getIntValueToSetOnSeekbarFromFloatValue(maxValue));
        // The start progress is set before the change listener is attached, so it triggers no
        // callback and no listener notification.
        binding.seekBar.setProgress(getIntValueToSetOnSeekbarFromFloatValue(startValue));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String textToSet = getTextStringFromFloatValue(getFloatValueFromIntValueOfSeekbar(progress));
                // The text is replaced only when it differs both as a string and as a number. So
                // typed text such as "2.50" is kept when the bar shows 2.5, and the watcher moving
                // the bar does not rewrite what was typed. Text that does not parse counts as -1
                // here.
                if (!binding.editText.getText().toString().equals(textToSet) && getDoubleFromTextValue(binding.editText.getText().toString(), -1d) != getFloatValueFromIntValueOfSeekbar(progress)) {
                    binding.editText.setText(textToSet);
                }

                // Called on each progress change, whether from the user or from setProgress, with
                // the step value parsed back from its shown text.
                if (listener != null) {
                    listener.interactableItemThatSupportsNumericInputValueChanged(new BigDecimal(textToSet));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // delay adding initial text and listener until view is created
        final Handler handler = new Handler(Looper.getMainLooper());
        // The text is set before the watcher is added, so the start text is not validated and does
        // not move the bar again.
        handler.post(() -> {
            binding.editText.setText(getTextStringFromFloatValue(startValue));
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.editText.addTextChangedListener(new NumericSliderTextWatcher(NumericSliderInteractableItem.this));
        });

        return view;
    }

    @Nullable
    @Override
    public BigDecimal getEnteredValue() {
        // Taken from the seek bar, so it always lies on a step even when the typed text is
        // invalid. Built from the shown text, so a step such as 0.1 gives exactly 0.1.
        return new BigDecimal(getTextStringFromFloatValue(getFloatValueFromIntValueOfSeekbar(binding.seekBar.getProgress())));
    }

    @Override
    public void setEnteredValue(@Nullable BigDecimal value) {
        // Null is treated as 0. Before the view exists the call does nothing. The value also
        // becomes the start value, so the text set by the runnable posted in getViewForItem shows
        // it when this call comes first.
        double floatValue = value == null ? 0 : value.doubleValue();
        if (binding != null) {
            startValue = (float) floatValue;
            binding.seekBar.setProgress(getIntValueToSetOnSeekbarFromFloatValue(floatValue));
            binding.editText.setText(getTextStringFromFloatValue(floatValue));
        }
    }

    private InteractableItemThatSupportsNumericInputListener listener;

    @Override
    public void setNumericInputValueChangedListener(InteractableItemThatSupportsNumericInputListener listener) {
        this.listener = listener;
    }

    private double getDoubleFromTextValue(String textValue, double defaultValue) {
        try {
            return Double.parseDouble(textValue);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Formats with three decimals in an English locale, so the decimal sign is always a dot. It
     * then strips trailing zeros and a trailing dot: 2.500 becomes "2.5", 3.000 becomes "3" and
     * 0.000 becomes "0".
     */
    private String getTextStringFromFloatValue(double floatValue) {
        String fString = String.format(Locale.ENGLISH, "%.3f", floatValue);
        fString = fString.replaceAll("[.]?0*$", "");
        return fString;
    }

    /**
     * Rounds to the nearest step. With min 1 and step 0.5, a value of 2.3 gives round(2.6) = 3,
     * which reads back as 2.5. It is package-visible because the text watcher calls it.
     */
    final int getIntValueToSetOnSeekbarFromFloatValue(double floatValue) {
        return (int) Math.round((floatValue - minValue) / step);
    }

    /**
     * Inverse of the mapping above, with no rounding. The result can carry float error, which the
     * three-decimal text formatting hides.
     */
    private double getFloatValueFromIntValueOfSeekbar(int intValue) {
        return minValue + (intValue * step);
    }
}
