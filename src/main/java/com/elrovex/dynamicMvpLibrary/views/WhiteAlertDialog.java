/*
 * Wraps a title-less platform Dialog around a data-bound layout that holds a title, a message and
 * two optional text buttons. The constructor builds the dialog and its content once. The setters
 * then fill the bound views in any order before show, and setMessage and setTitle return the
 * wrapper for chaining.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogBinding;

public class WhiteAlertDialog {

    private Dialog dialog;
    private ViewWhiteAlertDialogBinding binding;
    private Context context;

    public WhiteAlertDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        // This must run before setContentView, because window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewWhiteAlertDialogBinding.inflate(inflater, (ViewGroup) dialog.findViewById(android.R.id.custom), false);

        dialog.setContentView(binding.getRoot());
        // The wrap-content size is applied after the content is set, sizing the window to the
        // inflated layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public WhiteAlertDialog setMessage(String text) {
        binding.messageTextView.setText(text);
        return this;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        // A null text or a null listener hides the button. Calling again with both values shows it
        // again.
        if (text == null || listener == null) {
            binding.positiveButtonText.setVisibility(View.GONE);
        } else {
            binding.positiveButtonText.setVisibility(View.VISIBLE);
            binding.positiveButtonText.setText(text);
            binding.positiveButtonText.setOnClickListener((view) -> {
                // Each button closes the dialog before running the caller's listener, so listeners
                // do not need to dismiss it themselves.
                dialog.dismiss();
                listener.onClick(view);
            });
        }
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        if (text == null || listener == null) {
            binding.negativeButtonText.setVisibility(View.GONE);
        } else {
            binding.negativeButtonText.setVisibility(View.VISIBLE);
            binding.negativeButtonText.setText(text);
            binding.negativeButtonText.setOnClickListener((view) -> {
                dialog.dismiss();
                listener.onClick(view);
            });
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void show() {
        dialog.show();
    }

    public WhiteAlertDialog setTitle(String text) {
        binding.titleTextView.setText(text);
        // Setting a title also forces the title view to be visible.
        binding.titleTextView.setVisibility(View.VISIBLE);
        return this;
    }
}
