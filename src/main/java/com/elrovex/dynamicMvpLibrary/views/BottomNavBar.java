/*
 * A custom LinearLayout that inflates a data-bound layout holding two buttons and forwards their
 * clicks to one listener that callers can replace. Callers set each button's enabled state, its
 * text and a shared gravity for both labels. Text arrives as a StringDescriptor and is resolved
 * against the view's context at the moment it is set.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ViewBottomNavBarBinding;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class BottomNavBar extends LinearLayout {

    private NavBarListener listener;
    private ViewBottomNavBarBinding binding;

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context c) {
        LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this LinearLayout itself (attachToParent true), so the buttons
        // become its children. Binding is assigned here in the constructor, before any setter can
        // use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_nav_bar, this, true);

        binding.rightButton.setOnClickListener(view -> {
            // A click that arrives before setListener is called, or after the listener is set to
            // null, is ignored.
            if (listener != null) {
                listener.rightButtonClicked();
            }
        });

        binding.leftButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.leftButtonClicked();
            }
        });
    }

    public void setRightButtonEnabled(boolean enabled) {
        binding.rightButton.setEnabled(enabled);
    }

    public void setRightButtonText(final StringDescriptor text) {
        // A null descriptor clears the label to an empty string rather than leaving the previous
        // text.
        String textStr = "";
        if (text != null) {
            textStr = text.evaluate(getContext());
        }

        binding.rightButton.setText(textStr);
    }

    public void setLeftButtonIsEnabled(boolean enabled) {
        binding.leftButton.setEnabled(enabled);
    }

    public void setLeftButtonText(final StringDescriptor text) {
        String textStr = "";
        if (text != null) {
            textStr = text.evaluate(getContext());
        }

        binding.leftButton.setText(textStr);
    }

    public void setButtonGravity(int gravity) {
        binding.leftButton.setGravity(gravity);
        binding.rightButton.setGravity(gravity);
    }

    public void setListener(NavBarListener listener) {
        this.listener = listener;
    }

    public abstract static class NavBarListener {
        public abstract void rightButtonClicked();

        public abstract void leftButtonClicked();
    }
}
