// Stand-in for the data tool of Open Source Physics, which is not rebuilt.
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData tool) { }
}
