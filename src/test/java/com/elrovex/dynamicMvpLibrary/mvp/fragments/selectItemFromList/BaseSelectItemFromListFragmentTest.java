/*
 * Robolectric tests exercise the list screen behind the info screens on a 640dp-tall
 * configuration. The first builds an info screen from a JSON definition with three list entries
 * and two expandable sections, and a presenter subclass adds tabs and a footer. It then clicks
 * items, a tab and section bars, and checks both what is shown and what the presenter recorded.
 * The second fills a screen with a hundred text entries and checks that the vertical scroll view,
 * once told not to intercept child touches, lets a drag pass through.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.dynamicMvpLibrary.LibraryHost;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens.InfoScreenPresenter;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp")
public class BaseSelectItemFromListFragmentTest {

    /**
     * An info screen presenter as an app extends it: it adds tabs and a footer, and records what
     * the list reports.
     */
    static class TabbedInfoScreenPresenter extends InfoScreenPresenter {
        /**
         * Holds one string per reported event, in the order the fragment calls back, for the final
         * assertion.
         */
        final List<String> reported = new ArrayList<>();

        TabbedInfoScreenPresenter(InfoScreenFragment view, InfoScreenDefinition definition) {
            super(view, definition, new HashMap<>());
        }

        @Override
        public void start() {
            super.start();
            // Index 1 preselects the second tab, "Rear", which the test checks and then changes.
            view.showTabs(new ArrayList<StringDescriptor>(Arrays.asList(
                    new LiteralStringDescriptor("Side"), new LiteralStringDescriptor("Rear"))), 1);
            view.setFooterItemsToDisplay(new ArrayList<ItemInList>(Arrays.asList(
                    new TextViewItemInList(new LiteralStringDescriptor("Footer note")))));
        }

        @Override
        public void listItemClicked(ItemInList itemClicked, int itemIndex) {
            reported.add("item " + itemIndex);
        }

        @Override
        public void tabSelected(int index) {
            reported.add("tab " + index);
        }
    }

    @Test
    public void showsItemsTabsOneOpenSectionAndFooterAndReportsClicks() throws Exception {
        // The three contents entries become three rows of the list, and the two sectionContents
        // entries become two expandable sections.
        InfoScreenDefinition definition = new InfoScreenDefinition(new JSONObject("{title:'compatibility',"
                + "contents:[{type:'text',text:'compatibility_text'},{type:'buttonWithSmallImage',text:'compatibility_rp3'},"
                + "{type:'buttonWithImageLarge',title:'compatibility_other_probes',image:'compatibility_icon'}],"
                + "sectionContents:[{title:'safety_section_isolation',contents:[{type:'text',text:'side'}]},"
                + "{title:'safety_section_handling',contents:[{type:'text',text:'safety_section_handling_note'}]}]}"));
        MainActivity activity = LibraryHost.startMainActivity();
        InfoScreenFragment fragment = new InfoScreenFragment();
        TabbedInfoScreenPresenter presenter = new TabbedInfoScreenPresenter(fragment, definition);
        LibraryHost.open(activity, fragment);
        View root = fragment.getView();

        ViewGroup list = root.findViewById(R.id.list);
        // There is one child per contents entry; the clicks below hit row 2 then row 1, which is
        // why the report starts with "item 2".
        assertEquals(3, list.getChildCount());
        ((ViewGroup) list.getChildAt(2)).getChildAt(0).performClick();
        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();

        TabLayout tabs = root.findViewById(R.id.tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The preselected tab is at position 1, and selecting tab 0 below is the only tab change
        // the presenter records.
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(0).select();
        // showing the tabs again reports no selection either
        fragment.showTabs(new ArrayList<StringDescriptor>(Arrays.asList(new LiteralStringDescriptor("Side"))), 0);

        ViewGroup sections = root.findViewById(R.id.expand_sections);
        assertEquals(2, sections.getChildCount());
        // The bars are clicked in order 0 then 1, with an idle after each so the expand or
        // collapse finishes before the next step.
        sections.getChildAt(0).findViewById(R.id.bar_view).performClick();
        LibraryHost.idle();
        sections.getChildAt(1).findViewById(R.id.bar_view).performClick();
        LibraryHost.idle();
        // After section 0 and then section 1 are clicked, only the second is open, matching the
        // single open section the test expects.
        assertEquals(Arrays.asList(false, true), expanded(sections));
        LibraryHost.screenshot(activity.getWindow().getDecorView(), "h6-select-item-from-list");
        sections.getChildAt(1).findViewById(R.id.bar_view).performClick();
        LibraryHost.idle();
        // A second click on the open section closes it, leaving no section open.
        assertEquals(Arrays.asList(false, false), expanded(sections));

        ViewGroup footer = root.findViewById(R.id.footer_list_linear_layout);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("Footer note", ((TextView) footer.getChildAt(0)).getText().toString());
        // the initial tab selection is not reported, only the user's
        assertEquals(Arrays.asList("item 2", "item 1", "tab 0"), presenter.reported);
    }

    @Test
    public void aScrollViewToldNotToTakeChildTouchesLeavesADragToTheChild() throws Exception {
        // A hundred copies of one entry make the content far taller than the 640dp screen;
        // List.toString joins them as [a, b, ...], which is a valid JSON array inside the
        // definition.
        List<String> contents = new ArrayList<>(Collections.nCopies(100, "{type:'text',text:'compatibility_text'}"));
        MainActivity activity = LibraryHost.startMainActivity();
        InfoScreenFragment fragment = new InfoScreenFragment();
        new InfoScreenPresenter(fragment, new InfoScreenDefinition(new JSONObject("{title:'compatibility',contents:" + contents + "}")), new HashMap<>());
        LibraryHost.open(activity, fragment);

        VerticalScrollView scroll = fragment.getView().findViewById(R.id.vertical_scroll_view);
        scroll.setCanInterceptChildTouchEvents(false);
        long time = SystemClock.uptimeMillis();
        // The down event at y=400 starts a gesture, and the move 50 ms later to y=100 is a
        // 300-pixel upward drag that a scroll view would normally claim.
        scroll.onInterceptTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        assertFalse(scroll.onInterceptTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 100, 0)));
    }

    private static List<Boolean> expanded(ViewGroup sections) {
        List<Boolean> expanded = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            // A section counts as expanded when its item list is visible.
            expanded.add(sections.getChildAt(i).findViewById(R.id.item_list).getVisibility() == View.VISIBLE);
        }
        return expanded;
    }
}
