// Stand-in for the full data tool of Open Source Physics, which is not rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
