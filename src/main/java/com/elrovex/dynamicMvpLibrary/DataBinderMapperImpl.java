/*
 * Maps this library's data binding layout resources to their binding classes, and maps root-view
 * tag strings back to layout resource ids. A layout resource id is first turned into a local
 * number from 1 to 27 through a static table. The single-view getDataBinder then switches on that
 * number, checks the root view's tag string and constructs the matching binding class. The View[]
 * overload only checks the tag and returns null. getLayoutId does the reverse lookup from tag
 * string to resource id, convertBrIdToString turns a bindable property id into its name, and
 * collectDependencies names the base adapters mapper as the one further mapper. All state is
 * static, filled once in class initializers and only read afterwards.
 */
package com.elrovex.dynamicMvpLibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elrovex.dynamicMvpLibrary.databinding.ActivityVideoFullscreenLandscapeBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.CustomMediaControllerBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.CustomVideoViewBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.FragmentSelectItemFromListBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterDoubleRowBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownAdapterSingleRowBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListDropdownOuterBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListExpanderBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericEditTextViewBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericSliderViewBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListSegmentedControlOuterBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListToggleButtonOuterBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithLargeIndentedImageBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithSmallImageBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListButtonWithoutImageBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDisabledCheckBoxBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListDropdownButtonWithWhiteTextboxBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListGradientDividerBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLabelWithBoldValueBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListLeftImageAboveTextBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListNc4SwitchInRoundedRectBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListRoundedRectCardviewWithContentsBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListTextViewWithInfoButtonBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewBottomNavBarBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewExpandableItemInListHolderBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewLabelWithInfoButtonHeaderBindingImpl;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper for this module: it answers only for the layouts listed in its own tables and returns
 * null or 0 for anything else. Adding a layout means adding a constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. Each of these must use the same layout name, or lookups in one direction will fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers are only switch keys. They must be unique and greater than zero, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYVIDEOFULLSCREENLANDSCAPE = 1;

  private static final int LAYOUT_CUSTOMMEDIACONTROLLER = 2;

  private static final int LAYOUT_CUSTOMVIDEOVIEW = 3;

  private static final int LAYOUT_FRAGMENTSELECTITEMFROMLIST = 4;

  private static final int LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERDOUBLEROW = 5;

  private static final int LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERSINGLEROW = 6;

  private static final int LAYOUT_INTERACTABLEITEMINLISTDROPDOWNOUTER = 7;

  private static final int LAYOUT_INTERACTABLEITEMINLISTEXPANDER = 8;

  private static final int LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEW = 9;

  private static final int LAYOUT_INTERACTABLEITEMINLISTNUMERICSLIDERVIEW = 10;

  private static final int LAYOUT_INTERACTABLEITEMINLISTSEGMENTEDCONTROLOUTER = 11;

  private static final int LAYOUT_INTERACTABLEITEMINLISTTOGGLEBUTTONOUTER = 12;

  private static final int LAYOUT_ITEMINLISTBUTTONWITHLARGEINDENTEDIMAGE = 13;

  /**
   * The value is 15 while the next constant is 14, so numbering does not follow declaration order.
   * Only uniqueness matters, since the switch matches on the value and not on its position.
   */
  private static final int LAYOUT_ITEMINLISTBUTTONWITHOUTIMAGE = 15;

  private static final int LAYOUT_ITEMINLISTBUTTONWITHSMALLIMAGE = 14;

  private static final int LAYOUT_ITEMINLISTDISABLEDCHECKBOX = 16;

  private static final int LAYOUT_ITEMINLISTDROPDOWNBUTTONWITHWHITETEXTBOX = 17;

  private static final int LAYOUT_ITEMINLISTGRADIENTDIVIDER = 18;

  private static final int LAYOUT_ITEMINLISTLABELWITHBOLDVALUE = 19;

  private static final int LAYOUT_ITEMINLISTLEFTIMAGEABOVETEXT = 20;

  private static final int LAYOUT_ITEMINLISTNC4SWITCHINROUNDEDRECT = 21;

  private static final int LAYOUT_ITEMINLISTROUNDEDRECTCARDVIEWWITHCONTENTS = 22;

  private static final int LAYOUT_ITEMINLISTTEXTVIEWWITHINFOBUTTON = 23;

  private static final int LAYOUT_VIEWBOTTOMNAVBAR = 24;

  private static final int LAYOUT_VIEWEXPANDABLEITEMINLISTHOLDER = 25;

  private static final int LAYOUT_VIEWLABELWITHINFOBUTTONHEADER = 26;

  private static final int LAYOUT_VIEWWHITEALERTDIALOG = 27;

  /**
   * Keyed by the R.layout resource id and holding the local number. The initial capacity of 27
   * matches the 27 entries put below, so no resize happens while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one R.layout id with its constant. A layout missing here makes getDataBinder
    // return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_fullscreen_landscape, LAYOUT_ACTIVITYVIDEOFULLSCREENLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_media_controller, LAYOUT_CUSTOMMEDIACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_video_view, LAYOUT_CUSTOMVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_item_from_list, LAYOUT_FRAGMENTSELECTITEMFROMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_dropdown_adapter_double_row, LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERDOUBLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_dropdown_adapter_single_row, LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERSINGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_dropdown_outer, LAYOUT_INTERACTABLEITEMINLISTDROPDOWNOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_expander, LAYOUT_INTERACTABLEITEMINLISTEXPANDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_numeric_edit_text_view, LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_numeric_slider_view, LAYOUT_INTERACTABLEITEMINLISTNUMERICSLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_segmented_control_outer, LAYOUT_INTERACTABLEITEMINLISTSEGMENTEDCONTROLOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactable_item_in_list_toggle_button_outer, LAYOUT_INTERACTABLEITEMINLISTTOGGLEBUTTONOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_button_with_large_indented_image, LAYOUT_ITEMINLISTBUTTONWITHLARGEINDENTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_button_with_small_image, LAYOUT_ITEMINLISTBUTTONWITHSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_button_without_image, LAYOUT_ITEMINLISTBUTTONWITHOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_disabled_check_box, LAYOUT_ITEMINLISTDISABLEDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_dropdown_button_with_white_textbox, LAYOUT_ITEMINLISTDROPDOWNBUTTONWITHWHITETEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_gradient_divider, LAYOUT_ITEMINLISTGRADIENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_label_with_bold_value, LAYOUT_ITEMINLISTLABELWITHBOLDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_left_image_above_text, LAYOUT_ITEMINLISTLEFTIMAGEABOVETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_nc4_switch_in_rounded_rect, LAYOUT_ITEMINLISTNC4SWITCHINROUNDEDRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_rounded_rect_cardview_with_contents, LAYOUT_ITEMINLISTROUNDEDRECTCARDVIEWWITHCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_list_text_view_with_info_button, LAYOUT_ITEMINLISTTEXTVIEWWITHINFOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_nav_bar, LAYOUT_VIEWBOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_item_in_list_holder, LAYOUT_VIEWEXPANDABLEITEMINLISTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_with_info_button_header, LAYOUT_VIEWLABELWITHINFOBUTTONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_white_alert_dialog, LAYOUT_VIEWWHITEALERTDIALOG);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It looks up the local number,
   * requires a non-null tag on the root, and then requires that tag to equal the exact string
   * expected for that layout. For example, the custom_video_view resource id maps to 3, case
   * LAYOUT_CUSTOMVIDEOVIEW matches, and with tag "layout/custom_video_view_0" a
   * CustomVideoViewBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put into the table yields the default 0, so layouts from other modules skip
    // every check below and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout is known to be ours, so views of unknown layouts may
      // carry any tag, or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException before the switch runs, separately
        // from the IllegalArgumentException thrown for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves the switch for
      // a number that has a case. All 27 values put into the table have one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOFULLSCREENLANDSCAPE: {
          // The literal is the receiver of equals, so a tag that is not a String never matches and
          // ends in the exception instead of a ClassCastException.
          if ("layout/activity_video_fullscreen_landscape_0".equals(tag)) {
            return new ActivityVideoFullscreenLandscapeBindingImpl(component, view);
          }
          // The received tag is put into the message to show which layout the view really came
          // from when a view is passed with the wrong layoutId.
          throw new IllegalArgumentException("The tag for activity_video_fullscreen_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMEDIACONTROLLER: {
          if ("layout/custom_media_controller_0".equals(tag)) {
            return new CustomMediaControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_media_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIDEOVIEW: {
          if ("layout/custom_video_view_0".equals(tag)) {
            return new CustomVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTITEMFROMLIST: {
          if ("layout/fragment_select_item_from_list_0".equals(tag)) {
            return new FragmentSelectItemFromListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_item_from_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERDOUBLEROW: {
          if ("layout/interactable_item_in_list_dropdown_adapter_double_row_0".equals(tag)) {
            return new InteractableItemInListDropdownAdapterDoubleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_dropdown_adapter_double_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTDROPDOWNADAPTERSINGLEROW: {
          if ("layout/interactable_item_in_list_dropdown_adapter_single_row_0".equals(tag)) {
            return new InteractableItemInListDropdownAdapterSingleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_dropdown_adapter_single_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTDROPDOWNOUTER: {
          if ("layout/interactable_item_in_list_dropdown_outer_0".equals(tag)) {
            return new InteractableItemInListDropdownOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_dropdown_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTEXPANDER: {
          if ("layout/interactable_item_in_list_expander_0".equals(tag)) {
            return new InteractableItemInListExpanderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_expander is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTNUMERICEDITTEXTVIEW: {
          if ("layout/interactable_item_in_list_numeric_edit_text_view_0".equals(tag)) {
            return new InteractableItemInListNumericEditTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_numeric_edit_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTNUMERICSLIDERVIEW: {
          if ("layout/interactable_item_in_list_numeric_slider_view_0".equals(tag)) {
            return new InteractableItemInListNumericSliderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_numeric_slider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTSEGMENTEDCONTROLOUTER: {
          if ("layout/interactable_item_in_list_segmented_control_outer_0".equals(tag)) {
            return new InteractableItemInListSegmentedControlOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_segmented_control_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTABLEITEMINLISTTOGGLEBUTTONOUTER: {
          if ("layout/interactable_item_in_list_toggle_button_outer_0".equals(tag)) {
            return new InteractableItemInListToggleButtonOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interactable_item_in_list_toggle_button_outer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTBUTTONWITHLARGEINDENTEDIMAGE: {
          if ("layout/item_in_list_button_with_large_indented_image_0".equals(tag)) {
            return new ItemInListButtonWithLargeIndentedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_button_with_large_indented_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTBUTTONWITHSMALLIMAGE: {
          if ("layout/item_in_list_button_with_small_image_0".equals(tag)) {
            return new ItemInListButtonWithSmallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_button_with_small_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTBUTTONWITHOUTIMAGE: {
          if ("layout/item_in_list_button_without_image_0".equals(tag)) {
            return new ItemInListButtonWithoutImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_button_without_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTDISABLEDCHECKBOX: {
          if ("layout/item_in_list_disabled_check_box_0".equals(tag)) {
            return new ItemInListDisabledCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_disabled_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTDROPDOWNBUTTONWITHWHITETEXTBOX: {
          if ("layout/item_in_list_dropdown_button_with_white_textbox_0".equals(tag)) {
            return new ItemInListDropdownButtonWithWhiteTextboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_dropdown_button_with_white_textbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTGRADIENTDIVIDER: {
          if ("layout/item_in_list_gradient_divider_0".equals(tag)) {
            return new ItemInListGradientDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_gradient_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTLABELWITHBOLDVALUE: {
          if ("layout/item_in_list_label_with_bold_value_0".equals(tag)) {
            return new ItemInListLabelWithBoldValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_label_with_bold_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTLEFTIMAGEABOVETEXT: {
          if ("layout/item_in_list_left_image_above_text_0".equals(tag)) {
            return new ItemInListLeftImageAboveTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_left_image_above_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTNC4SWITCHINROUNDEDRECT: {
          if ("layout/item_in_list_nc4_switch_in_rounded_rect_0".equals(tag)) {
            return new ItemInListNc4SwitchInRoundedRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_nc4_switch_in_rounded_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTROUNDEDRECTCARDVIEWWITHCONTENTS: {
          if ("layout/item_in_list_rounded_rect_cardview_with_contents_0".equals(tag)) {
            return new ItemInListRoundedRectCardviewWithContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_rounded_rect_cardview_with_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINLISTTEXTVIEWWITHINFOBUTTON: {
          if ("layout/item_in_list_text_view_with_info_button_0".equals(tag)) {
            return new ItemInListTextViewWithInfoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_list_text_view_with_info_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMNAVBAR: {
          if ("layout/view_bottom_nav_bar_0".equals(tag)) {
            return new ViewBottomNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLEITEMINLISTHOLDER: {
          if ("layout/view_expandable_item_in_list_holder_0".equals(tag)) {
            return new ViewExpandableItemInListHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_item_in_list_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELWITHINFOBUTTONHEADER: {
          if ("layout/view_label_with_info_button_header_0".equals(tag)) {
            return new ViewLabelWithInfoButtonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_with_info_button_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHITEALERTDIALOG: {
          if ("layout/view_white_alert_dialog_0".equals(tag)) {
            return new ViewWhiteAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_white_alert_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null return means
    // this mapper has no binding to offer for that layout.
    return null;
  }

  /**
   * Variant for layouts that inflate to several root views. For a layout in the table it checks
   * the first view's tag and then still returns null, because no layout here has a multi-root
   * binding. Every path therefore ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below, so a null or empty array yields null instead of an
    // exception, even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so the two methods agree on which layout ids
    // belong to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected, and it must be non-null. The tag's value is
      // not compared with anything here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the table above: it turns a root-view tag such as "layout/view_bottom_nav_bar_0"
   * into the R.layout.view_bottom_nav_bar resource id. It returns 0 when the tag is null or is not
   * listed in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered without touching InnerLayoutIdLookup, so that class is not
    // initialized just for a null query.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and that null is checked before unboxing so it
    // becomes 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name by reading InnerBrLookup. SparseArray.get returns
   * null for an id with no entry, so any id other than 0, 1 or 2 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers this one relies on. The list has exactly one element, the base adapters
   * mapper, and the initial capacity of 1 sizes it for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so callers do not share one list or one dependency
    // object between calls.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialized only on its first use in convertBrIdToString, so its
   * table is built only when a property name is first asked for. The capacity of 4 leaves room
   * beyond the three entries put into it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", the name the data binding library uses for a change that affects
      // every bindable property. Ids 1 and 2 are the two named properties of this module's
      // layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "isExpanded");
      sKeys.put(2, "isChecked");
    }
  }

  /**
   * The tag-to-resource table used by getLayoutId. It is initialized on first use, like
   * InnerBrLookup. Its keys must be exactly the strings compared in getDataBinder, and its 27
   * values are the same resource ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a tag and its layout
   * id convert both ways.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A key that differs from the switch
      // literal would let getLayoutId resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_video_fullscreen_landscape_0", com.elrovex.dynamicMvpLibrary.R.layout.activity_video_fullscreen_landscape);
      sKeys.put("layout/custom_media_controller_0", com.elrovex.dynamicMvpLibrary.R.layout.custom_media_controller);
      sKeys.put("layout/custom_video_view_0", com.elrovex.dynamicMvpLibrary.R.layout.custom_video_view);
      sKeys.put("layout/fragment_select_item_from_list_0", com.elrovex.dynamicMvpLibrary.R.layout.fragment_select_item_from_list);
      sKeys.put("layout/interactable_item_in_list_dropdown_adapter_double_row_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_dropdown_adapter_double_row);
      sKeys.put("layout/interactable_item_in_list_dropdown_adapter_single_row_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_dropdown_adapter_single_row);
      sKeys.put("layout/interactable_item_in_list_dropdown_outer_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_dropdown_outer);
      sKeys.put("layout/interactable_item_in_list_expander_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_expander);
      sKeys.put("layout/interactable_item_in_list_numeric_edit_text_view_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_numeric_edit_text_view);
      sKeys.put("layout/interactable_item_in_list_numeric_slider_view_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_numeric_slider_view);
      sKeys.put("layout/interactable_item_in_list_segmented_control_outer_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_segmented_control_outer);
      sKeys.put("layout/interactable_item_in_list_toggle_button_outer_0", com.elrovex.dynamicMvpLibrary.R.layout.interactable_item_in_list_toggle_button_outer);
      sKeys.put("layout/item_in_list_button_with_large_indented_image_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_button_with_large_indented_image);
      sKeys.put("layout/item_in_list_button_with_small_image_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_button_with_small_image);
      sKeys.put("layout/item_in_list_button_without_image_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_button_without_image);
      sKeys.put("layout/item_in_list_disabled_check_box_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_disabled_check_box);
      sKeys.put("layout/item_in_list_dropdown_button_with_white_textbox_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_dropdown_button_with_white_textbox);
      sKeys.put("layout/item_in_list_gradient_divider_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_gradient_divider);
      sKeys.put("layout/item_in_list_label_with_bold_value_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_label_with_bold_value);
      sKeys.put("layout/item_in_list_left_image_above_text_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_left_image_above_text);
      sKeys.put("layout/item_in_list_nc4_switch_in_rounded_rect_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_nc4_switch_in_rounded_rect);
      sKeys.put("layout/item_in_list_rounded_rect_cardview_with_contents_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_rounded_rect_cardview_with_contents);
      sKeys.put("layout/item_in_list_text_view_with_info_button_0", com.elrovex.dynamicMvpLibrary.R.layout.item_in_list_text_view_with_info_button);
      sKeys.put("layout/view_bottom_nav_bar_0", com.elrovex.dynamicMvpLibrary.R.layout.view_bottom_nav_bar);
      sKeys.put("layout/view_expandable_item_in_list_holder_0", com.elrovex.dynamicMvpLibrary.R.layout.view_expandable_item_in_list_holder);
      sKeys.put("layout/view_label_with_info_button_header_0", com.elrovex.dynamicMvpLibrary.R.layout.view_label_with_info_button_header);
      sKeys.put("layout/view_white_alert_dialog_0", com.elrovex.dynamicMvpLibrary.R.layout.view_white_alert_dialog);
    }
  }
}
