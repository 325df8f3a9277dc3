/*
 * Turns an image descriptor into a single ImageView whose LinearLayout params depend on ImageType.
 * ICON and SMALL_ICON give centred, fixed-height icons, LEFT_IMAGE gives a left-aligned
 * fixed-height image, and IMAGE gives a full-width image whose height follows the drawable. After
 * the switch, the same horizontal margins are applied to every type. The params include gravity,
 * which a LinearLayout parent honours.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;

/**
 * Displays an image in the contents of the list/component
 */
public class ImageItemInList extends ItemInList {
    public ImageDescriptor image;
    public ImageType imageType;

    /**
     * Selects height, gravity and scale type in getViewForItem. IMAGE is handled by the default
     * branch.
     */
    public enum ImageType {
        ICON,
        IMAGE,
        SMALL_ICON,
        LEFT_IMAGE
    }

    public ImageItemInList(ImageDescriptor aImage, ImageType type) {
        image = aImage;
        imageType = type;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        ImageView imageView = new ImageView(context);
        // The image descriptor must be non-null, because it is evaluated without a check.
        imageView.setImageDrawable(image.evaluate(context));
        // Off by default. Only the default branch turns it on, so the IMAGE height follows the
        // drawable's aspect ratio.
        imageView.setAdjustViewBounds(false);
        LinearLayout.LayoutParams param;
        switch (imageType) {
            case ICON: {
                param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ResHelper.getDimenFromResId(context, R.dimen.imageItemInListSize));
                param.gravity = Gravity.CENTER;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            }
            case SMALL_ICON: {
                // SMALL_ICON has a fixed height of 60 dp, converted to pixels, instead of coming
                // from a dimension resource.
                param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsHelper.dpToPx(context, 60.0F));
                param.gravity = Gravity.CENTER;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            }
            // Same height as ICON, but FIT_START with left gravity pins the scaled drawable to the
            // start edge instead of centring it.
            case LEFT_IMAGE: {
                param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ResHelper.getDimenFromResId(context, R.dimen.imageItemInListSize));
                param.gravity = Gravity.LEFT;
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            }
            // Used for IMAGE and for any value not listed above. MATCH_PARENT width with
            // WRAP_CONTENT height lets bounds adjustment set the height.
            default: {
                param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            }
        }
        // Left and right margins use the list-view horizontal padding for every type, with no
        // vertical margin.
        param.setMargins((int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_view_horizontal_padding), 0, (int) ResHelper.getDimenFromResId(context, R.dimen.dynamic_component_or_list_view_horizontal_padding), 0);

        // Zero padding leaves the margins as the only spacing around the image.
        imageView.setPadding(0, 0, 0, 0);
        imageView.setLayoutParams(param);
        return imageView;
    }
}
