/*
 * A test fragment built the way the app builds its config screens: the library's item holder sits
 * in a ScrollView above a BottomNavBar. open() creates the fragment and its presenter, links the
 * two and hands the fragment to LibraryHost to show. When the library calls start(), the presenter
 * passes the view to the test's setUp, which adds the items. Every item and bottom-bar callback
 * then appends a short line to reported, which tests compare against the events they expect. The
 * two back-press callbacks record nothing.
 */
package com.elrovex.dynamicMvpLibrary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elrovex.arms.activities.MainActivity;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.bottomNavBar.BottomNavBarBaseContract;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A screen built as the app builds its config screens: a fragment holding interactable items
 * above a bottom bar, and a presenter that sets the items up in start() and writes down every
 * event the library reports to it.
 */
public class ItemsScreen extends BaseMvpFragment<ItemsScreen.Presenter>
        implements InteractableItemsBaseContract.View<ItemsScreen.Presenter>, BottomNavBarBaseContract.View<ItemsScreen.Presenter> {

    /**
     * Both are created in onCreateView and stay null until then; the provide methods hand them to
     * the library.
     */
    private InteractableItemInListHolderLayout holder;
    private BottomNavBar bottomNavBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(getActivity());
        holder = new InteractableItemInListHolderLayout(getActivity(), null);
        scrollView.addView(holder);
        // A height of 0 with weight 1 lets the scroll view fill the space the bottom bar leaves.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        bottomNavBar = new BottomNavBar(getActivity(), null);
        root.addView(bottomNavBar);
        return root;
    }

    @Override
    public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView() {
        return holder;
    }

    @Override
    public BottomNavBar provideBottomNavBarToBottomNavBarBaseContractView() {
        return bottomNavBar;
    }

    /** Opens a new screen in the activity; start() hands the view to setUp. */
    public static Presenter open(MainActivity activity, Consumer<ItemsScreen> setUp) {
        // The Presenter constructor calls setPresenter, so the screen and presenter are linked
        // before the fragment is shown.
        ItemsScreen screen = new ItemsScreen();
        Presenter presenter = new Presenter(screen, setUp);
        LibraryHost.open(activity, screen);
        // Returned so the test can read reported and reach the view.
        return presenter;
    }

    public static class Presenter implements InteractableItemsBaseContract.Presenter, BottomNavBarBaseContract.Presenter, Serializable {
        /**
         * Transient fields are not serialized; setView attaches a view again when the library
         * hands one over.
         */
        public transient ItemsScreen view;
        private final transient Consumer<ItemsScreen> setUp;
        /**
         * One line per callback in the order the calls arrive, such as "clicked 0 item" or "right
         * button".
         */
        public final List<String> reported = new ArrayList<>();

        Presenter(ItemsScreen view, Consumer<ItemsScreen> setUp) {
            this.view = view;
            this.setUp = setUp;
            view.setPresenter(this);
        }

        @Override
        public void start() {
            // Runs the test's setUp each time the library starts the presenter.
            setUp.accept(view);
        }

        @Override
        public void setView(Object view) {
            this.view = (ItemsScreen) view;
        }

        @Override
        public void deviceBackButtonPressed() {
        }

        @Override
        public void topLeftUpButtonPressed() {
        }

        @Override
        public void interactableItemThatSupportsClickingClicked(int index, Object item) {
            reported.add("clicked " + index + " " + item);
        }

        @Override
        public void interactableItemThatSupportsNumericInputValueChanged(int index, Object item, @Nullable BigDecimal newValue) {
            // stripTrailingZeros then toPlainString gives 1.50 as "1.5" and 100 as "100", not
            // "1E+2"; a null value is written as "null".
            reported.add("number " + index + " " + item + " " + (newValue == null ? null : newValue.stripTrailingZeros().toPlainString()));
        }

        @Override
        public void interactableItemThatSupportsMultiSelectSelectionChanged(int index, Object item, int selectedIndex) {
            reported.add("selected " + index + " " + item + " " + selectedIndex);
        }

        @Override
        public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int index, Object item) {
            reported.add("info " + index + " " + item);
        }

        @Override
        public void interactableItemThatSupportsTrueOrFalseInputValueChanged(int index, Object item, boolean newSelectionState) {
            reported.add("true or false " + index + " " + item + " " + newSelectionState);
        }

        @Override
        public void bottomNavBarLeftButtonClicked() {
            reported.add("left button");
        }

        @Override
        public void bottomNavBarRightButtonClicked() {
            reported.add("right button");
        }

        @Override
        public void inputTextPopupClosed(String enteredValue, boolean buttonEnterPressed) {
            reported.add("popup " + enteredValue + " " + buttonEnterPressed);
        }
    }
}
