/*
 * Derives a wiring diagram file name from the current selections: the controller type, an
 * underscore, then the NC4 option when one is set, otherwise the available M codes.
 */
package com.elrovex.arms.fragments.configScreens.wiringDiagram;

import com.elrovex.arms.fragments.configScreens.SelectedConfigOptions;

public class WiringDiagramModel
{
	private SelectedConfigOptions selectedConfigOptions;


	public WiringDiagramModel(SelectedConfigOptions i_selectedConfigOptions)
	{
		selectedConfigOptions = i_selectedConfigOptions;
	}


	public String getHtmlWiringDiagramFileName()
	{
		String ret = selectedConfigOptions.getControllerType() + "_";

		if (selectedConfigOptions.getNc4Option() != null)
			ret += selectedConfigOptions.getNc4Option();
		else ret += selectedConfigOptions.getAvailableMCodes();

		return ret;
	}
}
