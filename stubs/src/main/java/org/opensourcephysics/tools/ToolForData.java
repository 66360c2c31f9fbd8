// Stands in here for the Open Source Physics ToolForData: there is no data tool here.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData tool) { // no job here opens a data tool
  }
}
