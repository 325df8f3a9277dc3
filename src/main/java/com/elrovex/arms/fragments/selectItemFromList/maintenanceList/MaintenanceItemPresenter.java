/*
 * Builds the detail list for one maintenance task from a MaintenanceItemDefinition and routes
 * button taps to info screens. start assembles an optional video, the header text, a spacer and up
 * to two buttons, then sets the toolbar and hands the list to the view. Each button carries a
 * private enum tag as its item object, and listItemClicked switches on that tag to find the info
 * screen named in the definition. The view is held transiently, so after the presenter is restored
 * from serialization setView has to reattach it before start or any click handler runs.
 */
package com.elrovex.arms.fragments.selectItemFromList.maintenanceList;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.maintenance.MaintenanceItemDefinition;
import com.elrovex.arms.fragments.selectItemFromList.SelectItemFromListContract;
import com.elrovex.arms.fragments.standardNavClasses.TopRightHomeOverflowMenu;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithSmallImageItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.VideoItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.videoDescriptors.NameVideoDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;

import java.io.Serializable;
import java.util.ArrayList;

public class MaintenanceItemPresenter implements SelectItemFromListContract.Presenter, Serializable
{
    /**
     * Not serialized; it is null after deserialization until setView is called.
     */
    private transient SelectItemFromListContract.View view;

    private MaintenanceItemDefinition maintenanceItemDefinition;


    public MaintenanceItemPresenter(SelectItemFromListContract.View fragment, MaintenanceItemDefinition maintenanceItemDefinition)
    {
        this.view = fragment;

        this.maintenanceItemDefinition = maintenanceItemDefinition;

        fragment.setPresenter(this);
    }


    @Override
    public void start()
    {
        ArrayList<ItemInList> items = new ArrayList<>();

        if(maintenanceItemDefinition.video != null && !maintenanceItemDefinition.video.isEmpty())
        {
            // aspectRatio must have the form "width/height"; for "16/9" the ratio passed on is 16
            // / 9 ≈ 1.78. A value without a '/' throws ArrayIndexOutOfBoundsException and a
            // non-numeric part throws NumberFormatException, so the list is not built at all.
            String[] parts = maintenanceItemDefinition.aspectRatio.split("/"); // Split on the '/' so we can calculate the aspect ratio

            // The item is tagged VIDEO, but listItemClicked has no case for that tag, so a tap on
            // the video reaches the default branch and does nothing.
            items.add(new VideoItemInList(new NameVideoDescriptor(maintenanceItemDefinition.video, maintenanceItemDefinition.videoPlaceholderImage, (Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]))), MaintenanceItemObject.VIDEO));
        }

        items.add(new TextViewItemInList(new KeyStringDescriptor(maintenanceItemDefinition.headerText)));
        items.add(new SpacerItemInList(4));


        // Buttons are only added for info screens that are defined.
        if(maintenanceItemDefinition.requiredItemsInfoScreen != null && !maintenanceItemDefinition.requiredItemsInfoScreen.isEmpty())
        {
            // The REQUIRED_ITEMS tag is what listItemClicked matches to open this button's info
            // screen.
            items.add(new ButtonWithSmallImageItemInList(new IdStringDescriptor(R.string.required_items), new NameImageDescriptor("checklist"), MaintenanceItemObject.REQUIRED_ITEMS));
        }

        if(maintenanceItemDefinition.safetyRemindersInfoScreen != null && !maintenanceItemDefinition.safetyRemindersInfoScreen.isEmpty())
        {
            items.add(new ButtonWithSmallImageItemInList(new IdStringDescriptor(R.string.safety_reminders), new NameImageDescriptor("safetyreminders"), MaintenanceItemObject.SAFETY_REMINDERS));
        }


        view.setToolbar(new KeyStringDescriptor(maintenanceItemDefinition.screenTitle), new TopLeftToolbarBackButton(), new TopRightHomeOverflowMenu());

        view.setListItems(items);
    }


    @Override
    public void deviceBackButtonPressed()
    {
        view.goBackToPreviousFragmentOrCloseActivity();
    }


    @Override
    public void topLeftUpButtonPressed()
    {
        view.goBackToPreviousFragmentOrDoNothing();
    }


    @Override
    public void setView(Object view)
    {
        this.view = (SelectItemFromListContract.View)view;
    }


    @Override
    public void listItemClicked(ItemInList itemInList, int adapterPosition)
    {
        // The cast expects the clicked item's object to be a MaintenanceItemObject, which the
        // video and both buttons built in start carry.
        switch((MaintenanceItemObject)itemInList.itemObject)
        {
            case REQUIRED_ITEMS:
                if(maintenanceItemDefinition.requiredItemsInfoScreen != null)
                {
                    // The definition stores only the info screen's name, and it is resolved
                    // through StaticJsonDataManager.infoScreensMap at tap time rather than when
                    // the list is built.
                    view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(maintenanceItemDefinition.requiredItemsInfoScreen));
                }
                break;
            case SAFETY_REMINDERS:
                if(maintenanceItemDefinition.safetyRemindersInfoScreen != null)
                {
                    view.openNewInfoScreenPresenter(StaticJsonDataManager.infoScreensMap.get(maintenanceItemDefinition.safetyRemindersInfoScreen));
                }
                break;
            default:
                break;
        }
    }


    /**
     * The tags stand in for list positions, which would shift depending on whether the optional
     * video is present.
     */
    private enum MaintenanceItemObject
    {
        REQUIRED_ITEMS,
        VIDEO,
        SAFETY_REMINDERS
    }
}
