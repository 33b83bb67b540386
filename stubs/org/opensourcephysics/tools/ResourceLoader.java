// Replacement written for this project: keeps the paths where resources are searched.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> appletSearchPaths = new ArrayList<String>(), searchPaths = new ArrayList<String>();

	public static void addAppletSearchPath(String path) { appletSearchPaths.add(path); }

	public static void addSearchPath(String path) { searchPaths.add(path); }
}
