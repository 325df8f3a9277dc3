/*
 * Builds a plain TextView in code, without a layout file, for a string descriptor, styling it from
 * one of a fixed set of presets. The preset chosen at construction picks the typeface, gravity,
 * text size and colour in a switch, then the shared horizontal padding and the evaluated text are
 * applied last.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class TextViewItemInList extends ItemInList {
    public StringDescriptor text;
    public Type style;

    /**
     * Presets understood by getViewForItem; a new constant needs its own case there or it falls to
     * the default plain style.
     */
    public enum Type {
        TEXT, TEXT_NO_HYPERLINKS, LARGE, BOLD, BOLD_CENTER_ALIGNED, CENTER_ALIGNED, CENTER_ALIGNED_GREYED_OUT, CENTER_ALIGNED_MEDIUM_LARGE, CENTER_ALIGNED_GREYED_OUT_SMALL, CENTER_ALIGNED_LARGE, ITALIC
    }

    /**
     * A row built without a preset uses TEXT: normal typeface, start-aligned.
     */
    public TextViewItemInList(StringDescriptor text) {
        this.text = text;
        this.style = Type.TEXT;
    }

    public TextViewItemInList(StringDescriptor text, Type type) {
        this.text = text;
        this.style = type;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup rootView, View.OnClickListener onExpandListener) {
        TextView textView = new TextView(context);
        // Only the properties a case sets are changed; for example CENTER_ALIGNED sets gravity
        // alone and keeps the TextView's default typeface, size and colour.
        switch(style) {
            case BOLD:
                textView.setTypeface(null, Typeface.BOLD);
                textView.setGravity(Gravity.START);
                break;
            case BOLD_CENTER_ALIGNED:
                textView.setTypeface(null, Typeface.BOLD);
                textView.setGravity(Gravity.CENTER);
                break;
            case LARGE:
                textView.setTypeface(null, Typeface.NORMAL);
                // setTextSize with one argument takes scaled pixels, so 18 here means 18sp.
                textView.setTextSize(18);
                textView.setGravity(Gravity.START);
                break;
            case CENTER_ALIGNED:
                textView.setGravity(Gravity.CENTER);
                break;
            case CENTER_ALIGNED_GREYED_OUT:
                textView.setGravity(Gravity.CENTER);
                // Greyed-out presets read the faded colour from the library's resources rather
                // than hard-coding it.
                textView.setTextColor(context.getResources().getColor(R.color.text_color_faded));
                break;
            case CENTER_ALIGNED_MEDIUM_LARGE:
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(17);
                break;
            case CENTER_ALIGNED_GREYED_OUT_SMALL:
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(13);
                textView.setTextColor(context.getResources().getColor(R.color.text_color_faded));
                break;
            case CENTER_ALIGNED_LARGE:
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(18);
                break;
            case TEXT_NO_HYPERLINKS:
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setGravity(Gravity.START);
                // A mask of 0 turns off automatic link detection, and any links that still reach
                // the text are drawn white.
                textView.setAutoLinkMask(0);
                textView.setLinkTextColor(Color.WHITE);
                break;
            case TEXT:
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setGravity(Gravity.START);
                break;
            case ITALIC:
                textView.setTypeface(null, Typeface.ITALIC);
                textView.setGravity(Gravity.START);
                break;
        }
        // Left and right use the shared horizontal padding dimension; the top is -2dp converted to
        // pixels, pulling the text slightly upward, and the bottom is 0.
        textView.setPadding((int)ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_item_with_text_horizontal_padding),
                UtilsHelper.dpToPx(context, -2),
                (int)ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_item_with_text_horizontal_padding),
                0);
        textView.setText(text.evaluate(context));
        return textView;
    }
}
