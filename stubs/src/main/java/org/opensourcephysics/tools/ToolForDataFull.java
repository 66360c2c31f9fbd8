// Stands in here for the Open Source Physics ToolForDataFull: there is no data tool here.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
