package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens;

import android.support.annotation.NonNull;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * This class presents an information screen to your users.
 */
public class InfoScreenPresenter implements InfoScreenContract.Presenter, Serializable {

    /**
     * Transient, so after deserialization this is null until setView supplies the recreated view.
     */
    protected transient InfoScreenContract.View view;
    protected InfoScreenDefinition infoScreenDefinition;
    private Map<String, InfoScreenDefinition> allInfoScreenDefinitions;

    /**
     * Constructs a {@link InfoScreenPresenter} with the provided fields
     *
     * @param view                   the created view that this presenter is controlling
     */
    public InfoScreenPresenter(
            InfoScreenContract.View view,
            InfoScreenDefinition infoScreenDefinition,
            Map<String, InfoScreenDefinition> allInfoScreenDefinitions) {

        // All fields are set before the presenter is handed to the view below.
        this.view = view;
        this.infoScreenDefinition = infoScreenDefinition;
        this.allInfoScreenDefinitions = allInfoScreenDefinitions;

        // set the presenter in the view
        view.setPresenter(this);

    }

    @Override
    public void deviceBackButtonPressed() {
        // The device back button may close the activity from the first screen.
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void topLeftUpButtonPressed() {
        // The toolbar up button only navigates back and does nothing on the first screen.
        view.goBackToPreviousFragmentOrDoNothing();
    }

    /**
     * Initialises the data for the {@link InfoScreenFragment}
     */
    @Override
    public void start() {

        // get a list of items for the sub-screens
        ArrayList<ItemInList> items = getListOfItemInListInstancesFromListOfDefinitions(infoScreenDefinition.contents);

        // set the list items
        view.setListItems(items);

        // set the sections of expandable sections
        ArrayList<ArrayList<ItemInList>> sectionContents = new ArrayList<>();
        ArrayList<StringDescriptor> sectionTitles = new ArrayList<>();
        // Titles and contents are filled in the same order, so index i in both lists describes the
        // same section.
        for (InfoScreenDefinition.ExpandibleSectionDefinition expandibleSectionDefinition : infoScreenDefinition.sectionContents) {
            sectionContents.add(getListOfItemInListInstancesFromListOfDefinitions((expandibleSectionDefinition.contents)));
            sectionTitles.add(new KeyStringDescriptor(expandibleSectionDefinition.title));
        }
        view.setExpandableSections(sectionTitles, sectionContents);

        // set the toolbar strings and icon
        view.setToolbar(new KeyStringDescriptor(infoScreenDefinition.title), new TopLeftToolbarBackButton(), null);

    }

    /**
     * Gets a list of {@link ItemInList} classes from a list of {@link ItemInListDefinition} classes
     *
     * @param listOfItemInListDefinitions   the list of {@link ItemInListDefinition} classes
     * @return  the list of {@link ItemInList} classes
     */
    @NonNull
    private ArrayList<ItemInList> getListOfItemInListInstancesFromListOfDefinitions(ArrayList<ItemInListDefinition> listOfItemInListDefinitions) {

        // An empty definition list yields an empty item list. Item order follows definition order.
        ArrayList<ItemInList> listOfItemInList = new ArrayList<>();

        for (ItemInListDefinition itemInListDefinition : listOfItemInListDefinitions) {
            // Invisible items come back null and are left out.
            ItemInList itemInList = itemInListDefinition.getItemInList();
            if (itemInList != null) {
                listOfItemInList.add(itemInList);
            }
        }

        return listOfItemInList;

    }


    @Override
    public void setView(Object view) {
        // Any object that is not an InfoScreenContract.View throws ClassCastException here.
        this.view = (InfoScreenContract.View) view;
    }


    @Override
    public void listItemClicked(ItemInList itemInList, int itemPosition) {

        // The instanceof check already rejects null. Only the "compatibility_chart" string opens a
        // screen, and every other click is ignored.
        if (itemInList.itemObject != null && itemInList.itemObject instanceof String && itemInList.itemObject.equals("compatibility_chart")) {
            // The new screen gets the same full map, so it can open further screens by key.
            view.openNewInfoScreen(allInfoScreenDefinitions.get("compatibility"), allInfoScreenDefinitions);

        }
    }

    @Override
    public void expandingSectionSelected(int sectionPosition) {
        view.setExpandedSection(sectionPosition);
    }

    @Override
    public void collapseButtonClickedOnExpandedSection() {
        view.setNoExpandedSections();
    }


}
