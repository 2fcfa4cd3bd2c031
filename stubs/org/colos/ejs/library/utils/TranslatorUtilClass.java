// Stand-in for the EJS runtime's translator: texts from the bundle named after the simulation's class.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  private ResourceBundle bundle;

  public TranslatorUtilClass(Simulation simulation) {
    try {
      bundle = ResourceBundle.getBundle(simulation.getClass().getName());
    } catch (MissingResourceException exc) {
      bundle = null;
    }
  }

  public String translate(String key, String text) {
    return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : text;
  }
}
