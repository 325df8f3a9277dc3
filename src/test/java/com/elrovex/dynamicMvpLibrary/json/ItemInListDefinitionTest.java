/*
 * Tests turning JSON element definitions into list items. The first test puts one of every element
 * type, one unknown type and one hidden element on an info screen and opens it in the main
 * activity. It then checks the row count, that every row has height, and the texts shown. The
 * second evaluates one rounded-rect card against different arm_type values, so rule-based text and
 * visibility reach its children and the card itself. The third checks how a video's aspectRatio
 * string is read.
 */
package com.elrovex.dynamicMvpLibrary.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.fragments.ScreenDriver;
import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ListInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.VideoItemInList;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenPresenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemInListDefinitionTest {

    /**
     * One definition of each element type, in the order of ItemInListDefinition.ElementType,
     * except tickText, which gives no list item
     */
    private static final String[] EVERY_TYPE = {
            "{type:'text',text:'welcome'}",
            "{type:'textLarge',text:'welcome_to_arms'}",
            "{type:'textWithLinks',text:'contact_url'}",
            "{type:'centerText',text:'help',textSize:'medium'}",
            "{type:'centerAlignedLarge',text:'help_header'}",
            "{type:'centerGreyText',text:'home_troubleshooting_footer'}",
            "{type:'centerGreySmallText',text:'compatibility_footer'}",
            "{type:'italicText',text:'wet_conditions_performance_note'}",
            "{type:'spacer'}",
            "{type:'spacerMedium'}",
            "{type:'boldCenterText',text:'compatibility_header'}",
            "{type:'boldText',text:'safety_reminders_header'}",
            "{type:'leftAlignedImageAboveText',image:'tick',text:'compatibility_text'}",
            "{type:'imageInRoundedRect',title:'overview_diagram',image:'overview_hpma',backgroundImage:'diagram_background',text:'overview_diagram_hpma_detail'}",
            "{type:'imageNoBackground',title:'wet_bars',image:'wet_bar_2',text:'wet_bars_text'}",
            "{type:'image',image:'overview_hpra'}",
            "{type:'leftAlignedImage',image:'tick_icon'}",
            "{type:'iconWithoutRoundRect',image:'info_icon'}",
            "{type:'iconInRoundedRect',title:'compatibility_rp3',image:'compatibility_icon',text:'compatibility_probes'}",
            "{type:'switchInRoundedRect',title:'tsi3',image:'switch_on',text:'side'}",
            "{type:'boldHeaderWithText',title:'safety_section_handling',text:'safety_section_handling_note'}",
            "{type:'buttonWithImageLarge',title:'maintenance',image:'home_maintenance',goto:'maintenance'}",
            "{type:'disabledCheckBox',checked:true,text:'required_items'}",
            "{type:'labelWithBoldValue',title:'overview_arm_type',text:'tsi2c'}",
            "{type:'roundedRectWithChildren',children:[{type:'boldText',text:'compatibility_probes'},"
                    + "{type:'text',text:'safety_reminders_hidden',visible:false},{type:'text',text:'compatibility_rp3'}]}",
            "{type:'textWithInfoButton',text:'acknowledgements_text'}",
            "{type:'buttonWithSmallImage',text:'acknowledgements_button'}",
            "{type:'gradientDivider'}",
            "{type:'insetDivider'}",
            "{type:'video',video:'hub_seal_video',videoPlaceholderImage:'hub_seal_video_placeholder',aspectRatio:'16/9'}",
            "{type:'dropdownButton',text:'acknowledgements_dropdown',boldText:'acknowledgements_dropdown_value'}",
    };

    /**
     * The list goes straight into the JSON text, since List.toString gives the elements between
     * brackets joined by commas, which reads as a JSON array.
     */
    private static InfoScreenDefinition screen(List<String> contents) throws Exception {
        return new InfoScreenDefinition(new JSONObject("{title:'info',contents:" + contents + "}"));
    }

    @Test
    public void everyElementTypeRendersOnAnInfoScreenAndAnUnknownTypeShowsErrorText() throws Exception {
        List<String> contents = new ArrayList<>(Arrays.asList(EVERY_TYPE));
        // An unknown type still gives a row, which shows the text ERROR.
        contents.add("{type:'noSuchType',text:'welcome'}");
        // visible:false drops the element entirely, so it adds no row.
        contents.add("{type:'text',text:'safety_reminders_hidden',visible:false}");

        MainActivity activity = LibraryHost.startMainActivity();
        InfoScreenFragment fragment = new InfoScreenFragment();
        new InfoScreenPresenter(fragment, screen(contents), new HashMap<>());
        LibraryHost.open(activity, fragment);

        LinearLayout list = fragment.getView().findViewById(R.id.list);
        LibraryHost.screenshot(list, "h6-element-types");
        // every type and the unknown one; the invisible item is left out
        assertEquals(EVERY_TYPE.length + 1, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Checked after the screen is laid out, so a type whose view ends up with no height
            // fails with its row index.
            assertTrue("row " + i + " has no height", list.getChildAt(i).getHeight() > 0);
        }
        // Text is gathered from the list in row order, so the unknown element, added last,
        // supplies the last text.
        List<String> texts = ScreenDriver.texts(list);
        assertEquals("ERROR", texts.get(texts.size() - 1));
        assertTrue(texts.contains("Welcome to Arms"));
        assertTrue(texts.contains("RP3 probe"));
        // Neither hidden element may leave its text behind: the one in the list and the one inside
        // the rounded-rect children both use safety_reminders_hidden.
        assertFalse(texts.contains("This text is never shown."));
    }

    @Test
    public void theGivenPropertiesDecideVisibilityAndValuesDownToChildren() throws Exception {
        // A card with two text children. The first has rule-driven text and visibility, and the
        // second has fixed text hidden for HPRA. The card itself is hidden for 'none'.
        ItemInListDefinition card = new ItemInListDefinition(new JSONObject("{type:'roundedRectWithChildren',children:["
                + "{type:'text',text:[{if:{arm_type:'HPRA'},then:'rear'}],visible:[{if:{arm_type:'HPMA'},then:false}]},"
                + "{type:'text',text:'side',visible:[{if:{arm_type:'HPRA'},then:false}]}],"
                + "visible:[{if:{arm_type:'none'},then:false}]}"));

        // HPRA: the first child's text rule gives "rear", resolved to "Rear", and the second child
        // is hidden.
        assertEquals(Arrays.asList("Rear"), childTexts(card, properties("HPRA")));
        // HPPA: no text rule matches, so the first child is shown with empty text; the second
        // shows "Side".
        assertEquals(Arrays.asList("", "Side"), childTexts(card, properties("HPPA")));
        // HPMA hides the first child, leaving only "Side".
        assertEquals(Arrays.asList("Side"), childTexts(card, properties("HPMA")));
        // When the whole card is hidden, getItemInList gives null rather than an item.
        assertNull(card.getItemInList(properties("none")));
    }

    @Test
    public void aVideoRatioWithoutASlashIsTheRatioAndNoRatioLeavesTheViewItsOwnMeasure() throws Exception {
        List<Float> ratios = new ArrayList<>();
        // One definition with aspectRatio '2' and one with no ratio at all.
        for (String ratio : new String[]{",aspectRatio:'2'", ""}) {
            ratios.add(((VideoItemInList) new ItemInListDefinition(new JSONObject("{type:'video',video:'hub_seal_video'" + ratio + "}"))
                    .getItemInList()).video.aspectRatio);
        }
        // "2" without a slash is taken as the ratio itself, and a missing ratio gives 0.
        assertEquals(Arrays.asList(2f, 0f), ratios);
    }

    private static Map<String, String> properties(String armType) {
        // Only arm_type is set, the one key that all the card's rules test.
        Map<String, String> properties = new HashMap<>();
        properties.put("arm_type", armType);
        return properties;
    }

    private static List<String> childTexts(ItemInListDefinition definition, Map<String, String> properties) {
        List<String> texts = new ArrayList<>();
        // The casts assume the card builds a ListInRoundedRectItemInList whose children are all
        // text items; hidden children are absent rather than empty.
        for (ItemInList child : ((ListInRoundedRectItemInList) definition.getItemInList(properties)).itemsInList) {
            // Each child's text descriptor is resolved against the application context, turning
            // resource names into shown text.
            texts.add(((TextViewItemInList) child).text.evaluate(RuntimeEnvironment.getApplication()));
        }
        return texts;
    }
}
