// Stand-in for the EJS runtime's View: elements kept by name, each keeping its properties.
// Nothing is drawn: the renderer is not rebuilt. A control's "action" is what a click on it does.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public abstract class View {
  public static class Element {
    private final Map<String, Object> properties = new HashMap<>();

    public Element setProperty(String name, Object value) {
      if (value instanceof String s && s.length() > 1 && s.startsWith("\"") && s.endsWith("\"")) value = s.substring(1, s.length() - 1);
      properties.put(name, value);
      return this;
    }

    public Object getProperty(String name) { return properties.get(name); }
  }

  private final Map<String, Element> elements = new HashMap<>();

  protected void addElement(String name) { elements.put(name, new Element()); }

  public Element getElement(String name) { return elements.get(name); }

  public abstract void update();
}
