/*
 * Lists the maintenance tasks that apply to the currently selected arm and opens the chosen one.
 * start walks the shared maintenanceItems map and keeps each definition whose visible condition
 * holds for the selected-arm map. For each kept definition it adds a large button whose image path
 * is also resolved against that map. Each button carries its MaintenanceItemDefinition as its item
 * object, which listItemClicked casts back, logs to analytics and passes to the view.
 */
package com.elrovex.arms.fragments.selectItemFromList.maintenanceList;

import com.elrovex.arms.R;
import com.elrovex.arms.StaticAnalyticsManager;
import com.elrovex.arms.StaticJsonDataManager;
import com.elrovex.arms.dataClasses.maintenance.MaintenanceItemDefinition;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.arms.fragments.selectItemFromList.SelectItemFromListContract;
import com.elrovex.arms.fragments.standardNavClasses.TopRightHomeOverflowMenu;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MaintenanceListPresenter implements SelectItemFromListContract.Presenter, Serializable
{
    private transient SelectItemFromListContract.View view;

    /**
     * Refers to the same map object as StaticJsonDataManager.maintenanceItems. Because it is a
     * HashMap, its iteration order, and with it the order of the buttons, follows hashing rather
     * than insertion.
     */
    private HashMap<String, MaintenanceItemDefinition> maintenanceListItems;


    public MaintenanceListPresenter(SelectItemFromListContract.View fragment)
    {
        this.view = fragment;
        maintenanceListItems = StaticJsonDataManager.maintenanceItems;

        fragment.setPresenter(this);
    }


    @Override
    public void start()
    {
        ArrayList<ItemInList> items = new ArrayList<>();

        for(Map.Entry<String, MaintenanceItemDefinition> item: maintenanceListItems.entrySet())
        {
            // The arm map is fetched again on every pass. The visibility check uses the overload
            // that takes the view, while the image path uses the one that takes no arguments.
            Map<String, String> selectedArmMap = ArmsTypes.getSelectedArmMap(this.view);

            // Definitions whose condition is false for the selected arm are left out, so an arm
            // that matches none of them yields an empty list.
            if(item.getValue().visible.evaluate(selectedArmMap))
            {
                items.add(new ButtonWithLargeIndentedImageItemInList(new KeyStringDescriptor(item.getValue().getButtonTextKey()),
                        new NameImageDescriptor(item.getValue().imagePath.evaluate(ArmsTypes.getSelectedArmMap())),
                        item.getValue()));
            }
        }

        view.setListItems(items);

        view.setToolbar(new IdStringDescriptor(R.string.maintenance), new TopLeftToolbarBackButton(), new TopRightHomeOverflowMenu());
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
        // The cast holds because start stores a MaintenanceItemDefinition as the object of every
        // button it adds.
        MaintenanceItemDefinition maintenanceItemDefinition = (MaintenanceItemDefinition)itemInList.itemObject;

        //Analytics event
        StaticAnalyticsManager.logEvent("maintenance_screen", "button_pressed", maintenanceItemDefinition.screenTitle);

        view.openNewMaintenanceItemFragment(maintenanceItemDefinition);
    }


}
