/* Stand-in for Open Source Physics' ToolForDataFull, written from this program's calls: the data tool is not rebuilt. */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
