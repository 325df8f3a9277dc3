/*
 * Builds the view for a multi-line table list item: a LinearLayout with a top-border drawable and
 * 20dp margins that holds one inflated row per MultiLineTableElement, in list order. The label
 * count of each row picks its layout. One or two labels show a single HTML text beside the image,
 * while three labels show three separate texts instead.
 */
package com.elrovex.arms.dataClasses.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.arms.R;
import com.elrovex.arms.databinding.ItemInListMultiLineTableBinding;
import com.elrovex.arms.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiLineTableItemInList extends ItemInList {

	public MultiLineTableItemInList(ArrayList<MultiLineTableElement> elements) {
		this.elements = elements;
	}

	public enum rowSize {SINGLE, DOUBLE, TRIPLE}

	public ArrayList<MultiLineTableElement> elements;

	@Override
	public View getViewForItem(final Context context, ViewGroup parent, final View.OnClickListener listener) {
		final LinearLayout elementLayout = new LinearLayout(context);
		elementLayout.setBackground(context.getResources().getDrawable(R.drawable.white_border_top));

		// The same 20dp value, converted to pixels, is used as the margin on all four sides.
		final int padding = UtilsHelper.dpToPx(20);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(padding, padding, padding, padding);
		elementLayout.setLayoutParams(layoutParams);

		View toBeReturned = new android.view.View(context);


		// Rows are stacked vertically, one view per element
		for (MultiLineTableElement mltElement : this.elements) {
			// The number of labels picks how the row is laid out, not any type field.
			switch (mltElement.labels.size()) {
				case 1:
					// The parent is passed only for layout parameters, since attach is false;
					// addView below is what places the row in elementLayout.
					ItemInListMultiLineTableBinding mltBinding = ItemInListMultiLineTableBinding.inflate(LayoutInflater.from(context), parent, false);
					mltBinding.labelTop.setText(mltElement.labels.get(0));
					// With one label, the middle and bottom label views are GONE, so they take no
					// space.
					mltBinding.labelMiddle.setVisibility(View.GONE);
					mltBinding.labelBottom.setVisibility(View.GONE);

					Drawable itemImageDrawable = new NameImageDescriptor(mltElement.image).evaluate(context);
					mltBinding.imageView.setImageDrawable(itemImageDrawable);

					String elementText = new KeyStringDescriptor(mltElement.text).evaluate(context);
					// The text resource writes "!" for "<" and "@" for ">", so after these two
					// replacements Html.fromHtml sees real tags; for example "!b@Note!/b@" becomes
					// "<b>Note</b>" and renders bold.
					elementText = elementText.replace("!", "<");
					elementText = elementText.replace("@", ">");

					mltBinding.singleText.setText(Html.fromHtml(elementText));
					// The three-box text area is hidden because this layout uses the single HTML
					// text.
					mltBinding.threeTextBoxes.setVisibility(View.GONE);
					toBeReturned = mltBinding.getRoot();
					break;
				case 2:
					mltBinding = ItemInListMultiLineTableBinding.inflate(LayoutInflater.from(context), parent, false);
					mltBinding.labelTop.setText(mltElement.labels.get(0));
					mltBinding.labelMiddle.setText(mltElement.labels.get(1));
					// Two labels differ from one only in showing the middle label; the image and
					// text handling are the same.
					mltBinding.labelBottom.setVisibility(View.GONE);

					itemImageDrawable = new NameImageDescriptor(mltElement.image).evaluate(context);
					mltBinding.imageView.setImageDrawable(itemImageDrawable);

					elementText = new KeyStringDescriptor(mltElement.text).evaluate(context);
					elementText = elementText.replace("!", "<");
					elementText = elementText.replace("@", ">");

					mltBinding.singleText.setText(Html.fromHtml(elementText));
					mltBinding.threeTextBoxes.setVisibility(View.GONE);
					toBeReturned = mltBinding.getRoot();
					break;
				case 3:
					mltBinding = ItemInListMultiLineTableBinding.inflate(LayoutInflater.from(context), parent, false);
					mltBinding.labelTop.setText(mltElement.labels.get(0));
					mltBinding.labelMiddle.setText(mltElement.labels.get(1));
					mltBinding.labelBottom.setText(mltElement.labels.get(2));

					itemImageDrawable = new NameImageDescriptor(mltElement.image).evaluate(context);
					mltBinding.imageView.setImageDrawable(itemImageDrawable);

					// With three labels the single text is hidden and three per-line texts are
					// shown instead, each looked up by its own key with no HTML conversion.
					mltBinding.singleText.setVisibility(View.GONE);
					mltBinding.textTop.setText(new KeyStringDescriptor(mltElement.text_top).evaluate(context));
					mltBinding.textMiddle.setText(new KeyStringDescriptor(mltElement.text_middle).evaluate(context));
					mltBinding.textBottom.setText(new KeyStringDescriptor(mltElement.text_bottom).evaluate(context));

					toBeReturned = mltBinding.getRoot();
			}
			elementLayout.addView(toBeReturned);
		}

		// Setting the orientation after adding the rows still works, because LinearLayout applies
		// it when it measures and lays out its children.
		elementLayout.setOrientation(LinearLayout.VERTICAL);

		return elementLayout;
	}

	/**
	 * One table row as parsed in ArmsItemInListDefinition. The labels decide the layout, image is
	 * resolved through NameImageDescriptor, text feeds the one- and two-label layouts, and
	 * text_top, text_middle and text_bottom feed the three-label layout.
	 */
	public static class MultiLineTableElement implements Serializable {
		public ArrayList<String> labels;
		public String image;
		public String text;
		public String text_top;
		public String text_middle;
		public String text_bottom;
	}
}
