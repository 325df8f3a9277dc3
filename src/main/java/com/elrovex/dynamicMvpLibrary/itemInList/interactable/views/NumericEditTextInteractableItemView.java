package com.elrovex.dynamicMvpLibrary.itemInList.interactable.views;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericEditTextViewBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * A view representing an edit text enforcing numeric input
 */
@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal"})
public class NumericEditTextInteractableItemView extends FrameLayout  {

    /**
     * An object to store all top-level bindings
     */
    private InteractableItemInListNumericEditTextViewBinding binding;

    /**
     * The amount of padding to apply to the edit text to keep it from overlapping adjacent content Do not edit this value
     */
    private int leftPaddingInDp = 15;

    /**
     * True if the edit text supports decimal values, false if it doesnt support float values
     */
    private boolean supportsFloat;

    /**
     * True if negative values are supported
     */
    private boolean supportsNegative;

    /**
     * The text with which the edit text is initialized
     */
    public String initialText;

    /**
     * False if the text of the edit text has never been set via {@link #setText(String)} or typed
     */
    public boolean hasTextEverBeenSet = false;

    /**
     * The error text currently applied to the view, shown when the error icon is clicked
     */
    private String previousErrorText = null;

    /**
     * Instantiate the edit text
     * @param context The {@link Context} used to instantiate the layout and strings
     * @param initialText The text returned by {@link #getText()} until text has been set
     * @param hint The hint to display in the edit text
     * @param emptyErrorMessage The error message to display in the label when no text has been entered in the edit text
     * @param supportsFloat True if the text box supports decimals
     * @param supportsNegative True if the text box supports negative values
     */
    public NumericEditTextInteractableItemView(final Context context, String initialText, String hint, String emptyErrorMessage, boolean supportsFloat, boolean supportsNegative) {
        super(context);
        this.supportsFloat = supportsFloat;
        this.supportsNegative = supportsNegative;
        this.initialText = initialText;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.interactable_item_in_list_numeric_edit_text_view, this, true);
        binding.editText.setPadding(UtilsHelper.dpToPx(getContext(), leftPaddingInDp), 0, 0, 0);
        binding.editText.setHint(Html.fromHtml("<i>" + hint + "</i>"));
        binding.editText.setLines(1);
        binding.editText.setMaxLines(1);
        setupNegativeDecimalEditTextWithBugfixedKeyboard(binding.editText);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                hasTextEverBeenSet = true;
                binding.noTextEnteredTextView.setVisibility((editable.toString().length() == 0 && binding.noTextEnteredTextView.getText().length() > 0) ? VISIBLE : GONE);
            }
        });
        binding.noTextEnteredTextView.setText(emptyErrorMessage);
        binding.errorInformationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(context, R.style.dialogStyle)
                        .setMessage(NumericEditTextInteractableItemView.this.previousErrorText)
                        .setPositiveButton(R.string.dismiss, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * Sets up the negative decimal support for android's "decimal number pad" layout, to fix a bug in the Samsung keyboard
     * @param numericEditText The edit text whose context is used to look up the current input method
     */
    private void setupNegativeDecimalEditTextWithBugfixedKeyboard(EditText numericEditText) {
        String defaultInputMethod;
        try {
            defaultInputMethod = Settings.Secure.getString(numericEditText.getContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        } catch (Exception ex) {
            defaultInputMethod = Build.MANUFACTURER;
        }

        if (defaultInputMethod.toLowerCase().contains("samsung")) {
            binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.editText.addTextChangedListener(new TextWatcher() {
                private String previousText = "";
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    if (text.length() == 0 || (supportsNegative && text.equals("-")) || (supportsFloat && text.equals("."))) {
                        previousText = text;
                        return;
                    }
                    try {
                        if ((!supportsFloat && text.contains(".")) || (!supportsNegative && text.contains("-"))) {
                            throw new NumberFormatException(text);
                        }
                        Float.parseFloat(text);
                        previousText = text;
                    } catch (Exception e) {
                        // Not a valid number, or a decimal or negative one the flags rule out:
                        // restore the last valid text
                        int cursorPosition = binding.editText.getSelectionStart();
                        binding.editText.setText(previousText);
                        int newCursorPosition = cursorPosition - 1;
                        if (newCursorPosition < 0) {
                            newCursorPosition = 0;
                        }
                        if (newCursorPosition > previousText.length()) {
                            newCursorPosition = previousText.length();
                        }
                        binding.editText.setSelection(newCursorPosition);
                    }
                }
            });
        } else {
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | (supportsFloat ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0) | (supportsNegative ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
        }
    }

    /**
     * Sets the text in the edit text
     * @param text The text to put in the edit text
     */
    public void setText(String text) {
        binding.editText.setText(text);
        hasTextEverBeenSet = true;
    }

    /**
     * Returns the text in the edit text if it has since been set or typed, or returns the initial text used to initialize the edit text otherwise
     * @return The text in the edit text, or the initial text with which it was initialized
     */
    public String getText() {
        String inputString =  binding.editText.getText().toString();
        if (!hasTextEverBeenSet) {
            return initialText;
        }
        return inputString;
    }

    /**
     * Sets the error text for the view
     * @param errorText The error text to display. Pass null to reset the error to an empty string
     */
    public void setErrorText(String errorText) {
        if (errorText == null) {
            errorText = "";
        }
        if (errorText.equals(previousErrorText)) {
            return;
        }
        previousErrorText = errorText;

        if (errorText.length() > 0) {
            binding.editText.requestFocus();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(binding.container);
        }
        binding.errorInformationIcon.setVisibility(errorText.isEmpty() ? GONE : VISIBLE);
        binding.editText.setBackground(errorText.isEmpty()
                ? getResources().getDrawable(R.drawable.onyx_edit_text_selector)
                : getResources().getDrawable(R.drawable.onyx_edit_text_error));
        binding.editText.setPadding(UtilsHelper.dpToPx(getContext(), leftPaddingInDp), 0, 0, 0);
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
     * @param headerInfoButtonClickedListener The listener to be attached to the button, with execution defined by the desired behaviour of the view model
     */
    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener headerInfoButtonClickedListener) {
        binding.labelWithInfoButtonHeaderView.setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }


    /**
     * Adds a text watcher to listen for changes in the user's input
     * @param textWatcher The watcher to add to the edit text
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        binding.editText.addTextChangedListener(textWatcher);
    }

    /**
     * Add a touch listener to the edit text
     * @param onTouchListener The listener to set on the edit text
     */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        binding.editText.setOnTouchListener(onTouchListener);
    }

    /**
     * Add a focus listener to the edit text
     * @param onFocusChangeListener The listener to set on the edit text
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        binding.editText.setOnFocusChangeListener(onFocusChangeListener);
    }

}
