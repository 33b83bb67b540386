// Replacement written for this project: the runtime's switches for its optional tools.
package org.opensourcephysics.display;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;
}
