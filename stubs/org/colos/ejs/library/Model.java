// Stand-in for the EJS runtime's Model: only what this project calls. No browser runs applets here,
// so a model never has one.
package org.colos.ejs.library;

public abstract class Model {
  public interface Applet { void captureWindow(Model model, String name); }

  protected abstract void _resetModel();

  protected abstract void _step();

  public boolean _isApplet() { return false; }

  public Applet _getApplet() { return null; }
}
