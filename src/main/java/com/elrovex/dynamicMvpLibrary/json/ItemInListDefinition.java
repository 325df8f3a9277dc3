/*
 * Turns one JSON object that describes a list entry into a reusable definition, and later into an
 * ItemInList view model chosen by the entry's "type" key. The constructor reads every supported
 * key once. It wraps most of them in ConditionalValueBasedOnRules together with a default, and it
 * recursively builds definitions for a "children" array. getItemInList then evaluates those
 * wrapped values against a property map each time it is called, so one parsed definition can yield
 * different text, images or visibility for different properties. Visibility is checked first, and
 * then the element type selects which item class and descriptors to build.
 */
package com.elrovex.dynamicMvpLibrary.json;

import android.support.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.BoldTextAboveStandardTextItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithSmallImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.DisabledCheckBoxItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.DropdownButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.GradientDividerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.InsetDividerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.LabelWithBoldValueItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.LeftImageAboveTextItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ListInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SwitchImageInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewWithInfoButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.VideoItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.MultiLayerImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyWithArgsInKeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.videoDescriptors.NameVideoDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are built only from JSON and keep the parsed but still unevaluated values, so they can
 * be turned into items repeatedly; nested definitions form a tree through childElements.
 */
public class ItemInListDefinition implements Serializable {

    public ArrayList<StringDescriptor> arrayStrings;
    /**
     * Each ConditionalValueBasedOnRules field holds the raw JSON value together with a typed
     * default, and becomes a String or Boolean only when getItemInList calls evaluate with the
     * current properties.
     */
    public ConditionalValueBasedOnRules<String> title;
    public ConditionalValueBasedOnRules<String> text;
    public ConditionalValueBasedOnRules<String> image;
    public ConditionalValueBasedOnRules<String> boldText;
    public ConditionalValueBasedOnRules<Boolean> checked;
    public ConditionalValueBasedOnRules<String> video;
    public ConditionalValueBasedOnRules<String> aspectRatio;
    public ConditionalValueBasedOnRules<String> videoPlaceholderImage;
    public ConditionalValueBasedOnRules<String> gotoId;
    public ConditionalValueBasedOnRules<Boolean> visible;
    /**
     * Null when the JSON has no "children" array, and an empty list when the array is present but
     * empty.
     */
    public ArrayList<ItemInListDefinition> childElements;
    public ConditionalValueBasedOnRules<String> backgroundImage;
    /**
     * Read as a plain string rather than a conditional value, so it is fixed at parse time; it is
     * "" when the key is absent, and only CENTER_TEXT compares it, against "medium".
     */
    public String textSize;
    public Boolean addNumberIdentifier;
    /**
     * Stays null when "type" is missing or matches no key below; getItemInList turns that into an
     * error text item instead of failing in the switch.
     */
    public ElementType elementType;

    /**
     * List of all the known types.  If a type isn't found, an error text item is shown
     */
    public enum ElementType {
        /**
         * The string in parentheses is the exact, case-sensitive value expected in the JSON "type"
         * key, and the constant name plays no part in parsing.
         */
        TEXT("text"),
        TEXT_LARGE("textLarge"),
        TEXT_WITH_LINKS("textWithLinks"),
        CENTER_TEXT("centerText"),
        CENTER_LARGE_TEXT("centerAlignedLarge"),
        CENTER_ALIGNED_GREYED_OUT("centerGreyText"),
        CENTER_ALIGNED_GREYED_OUT_SMALL("centerGreySmallText"),
        ITALIC_TEXT("italicText"),
        SPACER("spacer"),
        SPACE_MEDIUM("spacerMedium"),
        BOLD_CENTER_TEXT("boldCenterText"),
        BOLD_TEXT("boldText"),
        LEFT_ALIGNED_IMAGE_ABOVE_TEXT("leftAlignedImageAboveText"),
        IMAGE_IN_ROUNDED_RECT("imageInRoundedRect"),
        IMAGE_NO_BACKGROUND("imageNoBackground"),
        IMAGE("image"),
        LEFT_ALIGNED_IMAGE("leftAlignedImage"),
        ICON_WITHOUT_ROUNDED_RECT("iconWithoutRoundRect"),
        ICON_IN_ROUNDED_RECT("iconInRoundedRect"),
        SWITCH_IN_ROUNDED_RECT("switchInRoundedRect"),
        BOLD_HEADER_WITH_TEXT("boldHeaderWithText"),
        BUTTON_WITH_IMAGE_LARGE("buttonWithImageLarge"),
        DISABLED_CHECK_BOX("disabledCheckBox"),
        LABEL_WITH_BOLD_VALUE("labelWithBoldValue"),
        ROUNDED_RECT_WITH_CHILDREN("roundedRectWithChildren"),
        TEXT_WITH_INFO_BUTTON("textWithInfoButton"),
        BUTTON_WITH_SMALL_IMAGE("buttonWithSmallImage"),
        GRADIENT_DIVIDER("gradientDivider"),
        INSET_DIVIDER("insetDivider"),
        /**
         * Has no case in getItemInList's switch, so a definition of this type falls to the default
         * branch and produces null, the same result as an invisible item.
         */
        HORIZONTAL_BUTTONS("tickText"),
        VIDEO("video"),
        DROPDOWN_BUTTON("dropdownButton");

        /*********
        * Values
        *********/
        /**
         * The value for the "key" of the type of element in the JSON file
         */
        String keyValue;

        /***************
        * Constructors
        ***************/
        ElementType(String keyValue) {
            this.keyValue = keyValue;
        }

        /*********
        * Public
        *********/
        /**
         * Gets the name of the key for the item type in JSON
         * @return the name of the key
         */
        public String getKeyName() {
            return keyValue;
        }
    }

    /***************
    * Constructors
    ***************/
    public ItemInListDefinition(JSONObject jsonObject) throws JSONException {

        // opt returns null for a missing key, so each wrapper receives either the JSON value or
        // null, along with a default of the matching type; the string defaults are "" except
        // aspectRatio.
        title = new ConditionalValueBasedOnRules<>(jsonObject.opt("title"), "");
        text = new ConditionalValueBasedOnRules<>(jsonObject.opt("text"), "");
        image = new ConditionalValueBasedOnRules<>(jsonObject.opt("image"), "");
        backgroundImage = new ConditionalValueBasedOnRules<>(jsonObject.opt("backgroundImage"), "");
        textSize = jsonObject.optString("textSize", "");
        boldText = new ConditionalValueBasedOnRules<>(jsonObject.opt("boldText"), "");
        // The defaults here are false for checked and true for visible.
        checked = new ConditionalValueBasedOnRules<>(jsonObject.opt("checked"), false);
        video = new ConditionalValueBasedOnRules<>(jsonObject.opt("video"),"");
        // The default "0" is still a parseable number, so a video entry with no "aspectRatio" key
        // gets through the VIDEO branch's parseFloat without an error.
        aspectRatio = new ConditionalValueBasedOnRules<>(jsonObject.opt("aspectRatio"),"0");
        videoPlaceholderImage = new ConditionalValueBasedOnRules<>(jsonObject.opt("videoPlaceholderImage"), "");

        // 'goto' is a reserved word in Java, so it can't be used as a field name
        gotoId = new ConditionalValueBasedOnRules<>(jsonObject.opt("goto"), "");

        visible = new ConditionalValueBasedOnRules<>(jsonObject.opt("visible"), true);

        // optBoolean accepts a JSON boolean or the strings "true"/"false", and falls back to false
        // for a missing key or any other value.
        addNumberIdentifier = jsonObject.optBoolean("addNumberIdentifier", false);

        // Children are parsed eagerly and recursively here, so a malformed child anywhere in the
        // tree makes this constructor throw JSONException, and no definition is produced.
        childElements = ItemInListDefinition.arrayListFromJsonArray(jsonObject.optJSONArray("children"));

        // A missing "type" yields "", which matches no key, so elementType stays null.
        String typeNameInJsonFile = jsonObject.optString("type", "");

        // Every constant is checked with no early exit; because the keys are distinct at most one
        // matches, and a differently cased string such as "Text" matches none.
        for (ElementType type : ElementType.values()) {
            if (type.getKeyName().equals(typeNameInJsonFile)) {
                elementType = type;
            }
        }
    }

    /*********
    * Public
    *********/
    /**
     * Gets the list item for the element definition
     * @return the list item, or null if it isn't visible
     */
    @Nullable
    public ItemInList getItemInList() {
        // Evaluates every conditional value with a null property map; how that resolves is left to
        // ConditionalValueBasedOnRules.
        return getItemInList(null);
    }

    /**
     * Visibility is decided before the type, so an invisible definition returns null even when its
     * type is unknown. Otherwise each call builds a new item from freshly evaluated values and
     * passes the same properties down to any children.
     */
    @Nullable
    public ItemInList getItemInList(Map<String, String> properties) {

        // Null means the entry is left out; the ROUNDED_RECT_WITH_CHILDREN branch relies on this
        // to skip hidden children.
        if (!visible.evaluate(properties)) {
            return null;
        }

        // Needed before the switch, because switching on a null enum throws NullPointerException.
        if (elementType == null) {
            return new TextViewItemInList(new LiteralStringDescriptor("ERROR"));
        }

        switch (elementType) {
            // The plain text cases differ only in the TextViewItemInList.Type they pass;
            // TEXT_WITH_LINKS uses the constructor that takes no type.
            case TEXT:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.TEXT_NO_HYPERLINKS);
            case TEXT_LARGE:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.LARGE);
            case CENTER_ALIGNED_GREYED_OUT:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.CENTER_ALIGNED_GREYED_OUT);
            case CENTER_ALIGNED_GREYED_OUT_SMALL:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.CENTER_ALIGNED_GREYED_OUT_SMALL);
            case TEXT_WITH_LINKS:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)));
            case CENTER_TEXT:
                // Only the exact value "medium" selects the medium-large style. Any other
                // textSize, including the default "" or "Medium" with a capital letter, gives
                // CENTER_ALIGNED.
                if (textSize.equals("medium")) {
                    return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                            TextViewItemInList.Type.CENTER_ALIGNED_MEDIUM_LARGE);
                }
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.CENTER_ALIGNED);
            case CENTER_LARGE_TEXT:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.CENTER_ALIGNED_LARGE);
            case ITALIC_TEXT:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.ITALIC);
            // The two spacer types differ only in the number given to SpacerItemInList, 16 here
            // and 5 below.
            case SPACER:
                return new SpacerItemInList(16);
            case SPACE_MEDIUM:
                return new SpacerItemInList(5);
            case BOLD_CENTER_TEXT:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.BOLD_CENTER_ALIGNED);
            case BOLD_TEXT:
                return new TextViewItemInList(new KeyStringDescriptor(text.evaluate(properties)),
                        TextViewItemInList.Type.BOLD);
            case LEFT_ALIGNED_IMAGE_ABOVE_TEXT:
                return new LeftImageAboveTextItemInList(
                        new NameImageDescriptor(image.evaluate(properties)),
                        new KeyStringDescriptor(text.evaluate(properties)));
            case IMAGE_IN_ROUNDED_RECT:
                // The three rounded-rect image types build the same title and text descriptors and
                // the same layered image, with image first and backgroundImage second; they differ
                // only in the Type constant.
                return new ImageInRoundedRectItemInList(
                        new KeyStringDescriptor(title.evaluate(properties)),
                        new KeyStringDescriptor(text.evaluate(properties)),
                        new MultiLayerImageDescriptor(new NameImageDescriptor(image.evaluate(properties)),
                                new NameImageDescriptor(backgroundImage.evaluate(properties))),
                        ImageInRoundedRectItemInList.Type.TITLE_IMAGE_TEXT);
            case IMAGE_NO_BACKGROUND:
                return new ImageInRoundedRectItemInList(
                        new KeyStringDescriptor(title.evaluate(properties)),
                        new KeyStringDescriptor(text.evaluate(properties)),
                        new MultiLayerImageDescriptor(new NameImageDescriptor(image.evaluate(properties)),
                                new NameImageDescriptor(backgroundImage.evaluate(properties))),
                        ImageInRoundedRectItemInList.Type.IMAGE_TITLE_TEXT_NO_BACKGROUND);
            case IMAGE:
                return new ImageItemInList(
                        new NameImageDescriptor(image.evaluate(properties)),
                        ImageItemInList.ImageType.IMAGE);
            case LEFT_ALIGNED_IMAGE:
                return new ImageItemInList(
                        new NameImageDescriptor(image.evaluate(properties)),
                        ImageItemInList.ImageType.LEFT_IMAGE);
            case VIDEO:
                // "16/9" gives 1.78; a value without a slash is the ratio itself. The default 0
                // leaves the video view to its own measure.
                String[] aspectRatioParams = aspectRatio.evaluate(properties).split("/");
                // The definition itself is passed as the last argument, alongside the video
                // descriptor.
                return new VideoItemInList(
                        new NameVideoDescriptor(video.evaluate(properties),
                                videoPlaceholderImage.evaluate(properties), Float.parseFloat(aspectRatioParams[0]) / (aspectRatioParams.length > 1 ? Float.parseFloat(aspectRatioParams[1]) : 1)),
                        this);
            case ICON_WITHOUT_ROUNDED_RECT:
                return new ImageItemInList(
                        new NameImageDescriptor(image.evaluate(properties)),
                        ImageItemInList.ImageType.ICON);
            case ICON_IN_ROUNDED_RECT:
                return new ImageInRoundedRectItemInList(
                        new KeyStringDescriptor(title.evaluate(properties)),
                        new KeyStringDescriptor(text.evaluate(properties)),
                        new MultiLayerImageDescriptor(new NameImageDescriptor(image.evaluate(properties)),
                                new NameImageDescriptor(backgroundImage.evaluate(properties))),
                        ImageInRoundedRectItemInList.Type.IMAGE_TITLE_TEXT);
            case BOLD_HEADER_WITH_TEXT:
                return new BoldTextAboveStandardTextItemInList(
                        new KeyWithArgsInKeyStringDescriptor(title.evaluate(properties)),
                        new KeyWithArgsInKeyStringDescriptor(text.evaluate(properties)),
                        BoldTextAboveStandardTextItemInList.Type.BOLD_TITLE_WITH_TEXT);
            case BUTTON_WITH_IMAGE_LARGE:
                return new ButtonWithLargeIndentedImageItemInList(
                        new KeyStringDescriptor(title.evaluate(properties)),
                        new NameImageDescriptor(image.evaluate(properties)),
                        gotoId.evaluate(properties));
            case DISABLED_CHECK_BOX:
                return new DisabledCheckBoxItemInList(checked.evaluate(properties),
                        new KeyWithArgsInKeyStringDescriptor(text.evaluate(properties)));
            case LABEL_WITH_BOLD_VALUE:
                return new LabelWithBoldValueItemInList(
                        new KeyWithArgsInKeyStringDescriptor(title.evaluate(properties)),
                        new KeyWithArgsInKeyStringDescriptor(text.evaluate(properties)));
            case TEXT_WITH_INFO_BUTTON:
                return new TextViewWithInfoButtonItemInList(
                        new KeyWithArgsInKeyStringDescriptor(text.evaluate(properties)));
            case ROUNDED_RECT_WITH_CHILDREN:
                // Each child is evaluated with the same properties. Children that return null,
                // whether hidden or of a type that builds nothing, are left out, so the rounded
                // rect can end up empty. A null childElements, meaning there was no "children"
                // key, also yields an empty list.
                ArrayList<ItemInList> itemInList = new ArrayList<>();
                if (childElements != null) {
                    for (ItemInListDefinition itemInListDefinition : childElements) {
                        ItemInList item = itemInListDefinition.getItemInList(properties);
                        if (item != null) {
                            itemInList.add(item);
                        }
                    }
                }
                return new ListInRoundedRectItemInList(itemInList);
            case BUTTON_WITH_SMALL_IMAGE:
                // The second argument is null, and this definition is given as the third.
                return new ButtonWithSmallImageItemInList(
                        new KeyStringDescriptor(text.evaluate(properties)),
                        null,
                        this);
            case INSET_DIVIDER:
                return new InsetDividerItemInList();
            case GRADIENT_DIVIDER:
                return new GradientDividerItemInList();
            case SWITCH_IN_ROUNDED_RECT:
                // Unlike the other image types, the image name is passed here as the raw evaluated
                // string rather than wrapped in a NameImageDescriptor.
                return new SwitchImageInRoundedRectItemInList(new KeyWithArgsInKeyStringDescriptor(
                        title.evaluate(properties)),
                        new KeyWithArgsInKeyStringDescriptor(text.evaluate(properties)),
                        image.evaluate(properties));
            case DROPDOWN_BUTTON:
                return new DropdownButtonItemInList(
                        new KeyWithArgsInKeyStringDescriptor(text.evaluate(properties)),
                        new KeyWithArgsInKeyStringDescriptor(boldText.evaluate(properties)),
                        this);
            // Reached only by enum constants that have no case above, which among those declared
            // is HORIZONTAL_BUTTONS.
            default:
                return null;
        }
    }

    /**
     * Returns null rather than an empty list when the array is absent, so callers can tell a
     * missing "children" key from an empty array. Entries are converted in order, and a non-object
     * entry makes getJSONObject throw JSONException, which abandons the whole list.
     */
    @Nullable
    public static ArrayList<ItemInListDefinition> arrayListFromJsonArray(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }

        ArrayList<ItemInListDefinition> returnArray = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                returnArray.add(new ItemInListDefinition(array.getJSONObject(i)));
            }
        }

        return returnArray;
    }

}
