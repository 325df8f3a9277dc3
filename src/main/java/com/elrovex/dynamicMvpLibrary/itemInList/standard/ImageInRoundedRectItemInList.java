/*
 * Builds a rounded-rectangle holder and fills it by composing other items from this package:
 * TextViewItemInList, SpacerItemInList and ImageItemInList. Each is rendered through its own
 * getViewForItem and appended to binding.holder. Type decides the order and styling.
 * TITLE_IMAGE_TEXT uses a centred bold title and a full-width image, while the two image-first
 * types use an icon-sized image and a plain bold title. In every case, an empty title or text and
 * a null image are skipped. Children get null click listeners, and the listener passed in is not
 * used.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListRoundedRectCardviewWithContentsBinding;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Represents either an image or some text content in a rounded rectangle holder
 */
public class ImageInRoundedRectItemInList extends ItemInList {

    /**
     * Each constant has its own branch below. A null type throws a NullPointerException at the
     * switch.
     */
    public enum Type {
        TITLE_IMAGE_TEXT,
        IMAGE_TITLE_TEXT,
        IMAGE_TITLE_TEXT_NO_BACKGROUND
    }

    public ImageDescriptor image;
    public StringDescriptor title;
    public StringDescriptor text;
    public Type type;

    public ImageInRoundedRectItemInList(StringDescriptor aTitle, StringDescriptor aText, ImageDescriptor aImage, Type aType) {
        title = aTitle;
        text = aText;
        image = aImage;
        type = aType;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against the real parent without attaching, so the root keeps the layout params
        // from its XML. The same parent is also passed to the child items.
        ItemInListRoundedRectCardviewWithContentsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_in_list_rounded_rect_cardview_with_contents, parent, false);

        switch (type) {
            case TITLE_IMAGE_TEXT: {
                // Clears any views the layout declares inside holder, so only the composed
                // children remain. Every branch does this first.
                binding.holder.removeAllViews();

                // The title descriptor must be non-null. An empty result skips both the header and
                // the spacer after it. For example, title "Tip", a non-null image and empty text
                // give three children: header, spacer and image.
                if (!title.evaluate(context).isEmpty()) {
                    TextViewItemInList headerGroup = new TextViewItemInList(title, TextViewItemInList.Type.BOLD_CENTER_ALIGNED);
                    binding.holder.addView(headerGroup.getViewForItem(context, parent, null));

                    SpacerItemInList spacerGroup = new SpacerItemInList(8);
                    binding.holder.addView(spacerGroup.getViewForItem(context, parent, null));
                }

                // IMAGE type gives a full-width image whose height follows the drawable.
                if (image != null) {
                    ImageItemInList imageGroup = new ImageItemInList(image, ImageItemInList.ImageType.IMAGE);
                    binding.holder.addView(imageGroup.getViewForItem(context, parent, null));
                }

                // Here the spacer goes before the text, separating it from the image above.
                if (!text.evaluate(context).isEmpty()) {
                    SpacerItemInList spacerGroup = new SpacerItemInList(8);
                    binding.holder.addView(spacerGroup.getViewForItem(context, parent, null));

                    TextViewItemInList textGroup = new TextViewItemInList(text);
                    binding.holder.addView(textGroup.getViewForItem(context, parent, null));
                }
                break;
            }
            // Icon-height image first, then a bold title that is not centred, followed by a
            // spacer, then the text with no spacer before it.
            case IMAGE_TITLE_TEXT: {
                binding.holder.removeAllViews();

                if (image != null) {
                    ImageItemInList imageGroup = new ImageItemInList(image, ImageItemInList.ImageType.ICON);
                    binding.holder.addView(imageGroup.getViewForItem(context, parent, null));
                }

                // An empty title skips the spacer as well, so the text then sits directly under
                // the icon.
                if (!title.evaluate(context).isEmpty()) {
                    TextViewItemInList headerGroup = new TextViewItemInList(title, TextViewItemInList.Type.BOLD);
                    binding.holder.addView(headerGroup.getViewForItem(context, parent, null));

                    SpacerItemInList spacerGroup = new SpacerItemInList(8);
                    binding.holder.addView(spacerGroup.getViewForItem(context, parent, null));
                }

                if (!text.evaluate(context).isEmpty()) {
                    TextViewItemInList textGroup = new TextViewItemInList(text);
                    binding.holder.addView(textGroup.getViewForItem(context, parent, null));
                }
                break;
            }
            // Same order as IMAGE_TITLE_TEXT but with no spacer after the title. Afterwards, the
            // holder's card styling is stripped.
            case IMAGE_TITLE_TEXT_NO_BACKGROUND: {
                binding.holder.removeAllViews();
                if (image != null) {

                    ImageItemInList imageGroup = new ImageItemInList(image, ImageItemInList.ImageType.ICON);
                    binding.holder.addView(imageGroup.getViewForItem(context, parent, null));
                }

                if (!title.evaluate(context).isEmpty()) {
                    TextViewItemInList headerGroup = new TextViewItemInList(title, TextViewItemInList.Type.BOLD);
                    binding.holder.addView(headerGroup.getViewForItem(context, parent, null));
                }

                if (!text.evaluate(context).isEmpty()) {
                    TextViewItemInList textGroup = new TextViewItemInList(text);
                    binding.holder.addView(textGroup.getViewForItem(context, parent, null));
                }
                // Remove the holder's side margins and background so the contents sit flush
                ((ViewGroup.MarginLayoutParams) binding.holder.getLayoutParams()).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) binding.holder.getLayoutParams()).rightMargin = 0;
                // Replaces all of the holder's padding with bottom padding only, taken from the
                // vertical_margin dimension.
                binding.holder.setPadding(0, 0, 0, (int) ResHelper.getDimenFromResId(context,R.dimen.vertical_margin));
                // Without a background, the children show directly on whatever lies behind the
                // item.
                binding.holder.setBackground(null);
                break;
            }
        }

        return binding.getRoot();
    }
}
