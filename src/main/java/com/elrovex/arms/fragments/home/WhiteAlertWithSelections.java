/*
 * Wraps an Android Dialog in a window with no title and a transparent background that cannot be
 * cancelled, showing the inflated selection layout, and offers setters for its title, three radio
 * buttons and positive button. Callers construct it, call the setters, then show(). Each radio
 * setter pre-checks its button when the arm stored by ArmsTypes matches that button's arm type,
 * and forwards clicks to the caller's listener. Back presses and outside touches do not close it,
 * so callers must call dismiss().
 */
package com.elrovex.arms.fragments.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elrovex.arms.databinding.ViewWhiteAlertWithSelectionsBinding;
import com.elrovex.arms.enums.config.ArmsTypes;

public class WhiteAlertWithSelections {
    private ViewWhiteAlertWithSelectionsBinding binding;
    private Dialog dialog;
    private Context context;

    public WhiteAlertWithSelections(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // attachToRoot is false because setContentView below attaches the root to the dialog.
        binding = ViewWhiteAlertWithSelectionsBinding.inflate(LayoutInflater.from(context), (ViewGroup) dialog.findViewById(android.R.id.custom), false);

        this.dialog.setContentView(binding.getRoot());
        // WRAP_CONTENT sizes the window to the layout rather than the default dialog width, and
        // the transparent background lets the layout's own shape show.
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        // The positive button is only made visible here, so a dialog built without this call shows
        // no button.
        binding.positiveButtonText.setVisibility(View.VISIBLE);
        binding.positiveButtonText.setText(text);
        binding.positiveButtonText.setOnClickListener(view -> listener.onClick(view));
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public void show() {
        this.dialog.show();
    }

    public WhiteAlertWithSelections setTitle(String title) {
        binding.titleTextView.setText(title);
        binding.titleTextView.setVisibility(View.VISIBLE);
        return this;
    }

    public WhiteAlertWithSelections setMessage(String message) {
        return this;
    }

    public void setRadioButton1Text(String text, View.OnClickListener listener) {
        binding.radioButton1.setText(text);
        // The comparison uses the enum's string form, so the stored selection must be exactly
        // ArmsTypes.HPRA.toString() for this button to start checked.
        if(ArmsTypes.getSelectedArm().equals(ArmsTypes.HPRA.toString())) {
            binding.radioButton1.toggle();
        }
        // Clicks go straight to the caller's listener, and a null listener fails only when the
        // button is clicked.
        binding.radioButton1.setOnClickListener(view -> listener.onClick(view));
    }

    public void setRadioButton2Text(String text, View.OnClickListener listener) {
        binding.radioButton2.setText(text);
        if(ArmsTypes.getSelectedArm().equals(ArmsTypes.HPPA.toString())) {
            binding.radioButton2.toggle();
        }
        binding.radioButton2.setOnClickListener(view -> listener.onClick(view));
    }

    public void setRadioButton3Text(String text, View.OnClickListener listener) {
        binding.radioButton3.setText(text);
        if(ArmsTypes.getSelectedArm().equals(ArmsTypes.HPMA.toString())) {
            binding.radioButton3.toggle();
        }
        binding.radioButton3.setOnClickListener(view -> listener.onClick(view));
    }
}
