/*
 * Shows a single-item config screen. After the parent setup, item 0 becomes a wiring diagram item
 * built from the file name that the model derives from the current selections.
 */
package com.elrovex.arms.fragments.configScreens.wiringDiagram;

import com.elrovex.arms.dataClasses.config.ConfigScreenDefinition;
import com.elrovex.arms.fragments.configScreens.ConfigScreenContract;
import com.elrovex.arms.fragments.configScreens.ConfigScreenParentPresenter;
import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;
import com.elrovex.arms.fragments.selectItemFromList.itemInList.WiringDiagramItemInList;

public class WiringDiagramPresenter extends ConfigScreenParentPresenter
{
	public WiringDiagramPresenter(ConfigScreenContract.View i_view, ConfigScreenDefinition i_configScreenDefinition, SelectedConfigOptions i_selectedConfigOptions)
	{
		super(i_view, i_configScreenDefinition, i_selectedConfigOptions);
	}


	@Override
	public void start()
	{
		super.start();

		// A new model is made on each start() and only reads selectedConfigOptions, so the name
		// reflects the selections held when the screen starts.
		WiringDiagramModel wiringDiagramModel = new WiringDiagramModel(selectedConfigOptions);
		view.setItemAtIndex(0, new WiringDiagramItemInList(wiringDiagramModel.getHtmlWiringDiagramFileName()));
	}
}
