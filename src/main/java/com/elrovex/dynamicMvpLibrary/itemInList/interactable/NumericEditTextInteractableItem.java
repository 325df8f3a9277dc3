package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.NumericEditTextInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsErrorText;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsNumericInput;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.math.BigDecimal;

/**
 * A interactable item that is an EditText, designed for numbers. It can generate error messages, labels, and info buttons.
 */
public class NumericEditTextInteractableItem extends ItemInList implements InteractableItemThatSupportsNumericInput, InteractableItemThatSupportsClicking,
        InteractableItemThatSupportsErrorText, InteractableItemThatSupportsHeaderLabelAndInfoButton {

    private StringDescriptor hintText;
    /**
     * Shown when the view is built and used as the baseline for change detection. The first edit
     * is compared against it, so text equal to it reports nothing.
     */
    private String initialText;
    private StringDescriptor textToShowBelowTextboxIfNoTextEntered;

    private NumericEditTextInteractableItemView view;

    /**
     * Creates the interactable item
     * @param itemObject A Object associated with the item. This can be anything you want, eg a string or enum.
     *                   This is used to define what this interactable does. Well-written interactables do not use the
     *                   itemObject internally, to make sure the logic is correctly restricted to the models.
     * @param textToShowBelowTextboxIfNoTextEntered the text displayed below the EditText box when no text is entered
     */
    public NumericEditTextInteractableItem(Object itemObject, StringDescriptor hintText, String initialText, StringDescriptor textToShowBelowTextboxIfNoTextEntered) {
        this.itemObject = itemObject;
        this.hintText = hintText;
        this.initialText = initialText;
        this.textToShowBelowTextboxIfNoTextEntered = textToShowBelowTextboxIfNoTextEntered;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener interactableItemClicked) {
        // A null descriptor gives null text below the box instead of being evaluated.
        itemView = new NumericEditTextInteractableItemView(context, initialText, hintText.evaluate(context), textToShowBelowTextboxIfNoTextEntered == null ? null : textToShowBelowTextboxIfNoTextEntered.evaluate(context), true, true);
        // A typed alias of itemView, used by the header and touch setters.
        this.view = (NumericEditTextInteractableItemView) itemView;

        // delay adding initial text and listener until view is created
        final Handler handler = new Handler(Looper.getMainLooper());
        // Inside the runnable the text is set before the watcher is attached, so the initial text
        // never reaches the listener.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((NumericEditTextInteractableItemView)itemView).setText(initialText);
                ((NumericEditTextInteractableItemView)itemView).addTextChangedListener(viewTextWatcherListener);
            }
        });

        return itemView;
    }

    @Override
    public BigDecimal getEnteredValue() {
        // Returns null when the field holds text BigDecimal cannot parse, such as "" or "-".
        return getBigDecimalFromString(((NumericEditTextInteractableItemView)itemView).getText());
    }

    /**
     * toPlainString keeps exponent notation out of the field; for example 1E+3 is written as
     * "1000". Once the watcher is attached, this change is reported to the listener like user
     * input.
     */
    @Override
    public void setEnteredValue(BigDecimal value) {
        ((NumericEditTextInteractableItemView)itemView).setText(value == null ? null : value.toPlainString());
    }

    @Override
    public void setNumericInputValueChangedListener(InteractableItemThatSupportsNumericInputListener listener) {
        // Stored here rather than on the view. The watcher reads it on every change, so it can be
        // set before or after the view exists.
        this.numericInputListener = listener;
    }

    private InteractableItemThatSupportsNumericInputListener numericInputListener;
    /**
     * Reports a change only when the text differs from the last text seen, so writing identical
     * text is silent.
     */
    private TextWatcher viewTextWatcherListener = new TextWatcher() {

        // previous text in field, initially null so we know when the first change has been made
        String previousText = null;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if (previousText == null) {
                // first change to the field so set previous text
                previousText = initialText;
            }
            // Compared this way round because a null initial text leaves previousText null.
            if (!s.toString().equals(previousText)) {
                previousText = s.toString();
                // The listener is optional. Changes made before one is set still update
                // previousText but are not reported.
                if (numericInputListener != null) {
                    numericInputListener.interactableItemThatSupportsNumericInputValueChanged(getBigDecimalFromString(s.toString()));
                }
            }
        }
    };

    /**
     * Maps unparsable text to null instead of throwing. For example "." or "1,5" give null, while
     * "1e2" gives 100.
     */
    @Nullable
    private BigDecimal getBigDecimalFromString(String value) {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A null descriptor passes null to the view instead of being evaluated.
     */
    @Override
    public void setErrorText(StringDescriptor text) {
        ((NumericEditTextInteractableItemView)itemView).setErrorText(text == null ? null : text.evaluate(itemView.getContext()));
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor label, boolean isVisible) {
        view.setHeaderLabelAndInfoButtonVisibility(label, isVisible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener) {
        view.setHeaderInfoButtonClickedListener(listener);
    }

    @Override
    public void setInteractableItemThatSupportsClickingClickedListener(InteractableItemThatSupportsClickingClickedListener listener) {
        // Returning true consumes every touch, so the EditText does not handle touches itself. The
        // click is reported once per gesture, on ACTION_UP.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.interactableItemThatSupportsClickingClicked();
                }
                return true;
            }
        });
    }
}
