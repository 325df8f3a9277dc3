/*
 * Builds a vertical LinearLayout that holds a title TextView above a body TextView, each filled by
 * evaluating its string descriptor against the given context. The constructor stores the title,
 * text and style. Each call to getViewForItem builds fresh views. The style switch runs after both
 * views are added and changes only the title. The parent and click listener passed in are not
 * used.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * An item in a list which displays two items of text - one bold and displayed above
 * the other at default size
 */
public class BoldTextAboveStandardTextItemInList extends ItemInList {
    /**
     * Chosen by the constructor; read only by the switch in getViewForItem.
     */
    public Type style;

    public enum Type {
        BOLD_TITLE_WITH_TEXT
    }

    public StringDescriptor title;
    public StringDescriptor text;

    public BoldTextAboveStandardTextItemInList(StringDescriptor aTitle, StringDescriptor aText, Type aStyle) {
        title = aTitle;
        text = aText;
        style = aStyle;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // The same dimension is used for left and right padding, cast to int, with no vertical
        // padding.
        layout.setPadding((int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_item_with_text_horizontal_padding), 0,
                (int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_item_with_text_horizontal_padding), 0);

        TextView titleView = new TextView(context);
        titleView.setText(title.evaluate(context));
        layout.addView(titleView);

        TextView textView = new TextView(context);
        textView.setText(text.evaluate(context));
        layout.addView(textView);

        // BOLD_TITLE_WITH_TEXT, the only constant, makes the title bold and start-aligned while
        // the body keeps the default style. A null style throws a NullPointerException at the
        // switch.
        switch (style) {
            case BOLD_TITLE_WITH_TEXT: {
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setGravity(Gravity.START);
                break;
            }
        }


        return layout;
    }
}
