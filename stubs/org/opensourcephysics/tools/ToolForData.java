/* Stand-in for Open Source Physics' ToolForData, written from this program's calls: the data tool is not rebuilt. */
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData tool) { }
}
