/* Stand-in for the EJS library's EjsControl, written from this program's calls. */
package org.colos.ejs.library.control;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/** Holds the view's elements by name, the values of its variables and the targets of its actions. */
public abstract class EjsControl {
  /** An action: an optional target name, a method, and no argument or one quoted string. */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen;
  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  boolean updateSimulation = true;

  /** windowName names the window whose content another frame takes over (null: none). */
  public EjsControl(Simulation simulation, String windowName, java.awt.Frame owner) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  /** The screen that windows are placed on; an index out of range leaves the default. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) defaultScreen = screen;
  }

  public static Rectangle getDefaultScreenBounds() {
    return GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[defaultScreen].getDefaultConfiguration().getBounds();
  }

  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(windowName)) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public java.awt.Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void setValue(String variable, boolean value) { values.put(variable, value); }
  public void setValue(String variable, double value) { values.put(variable, value); }
  public void setValue(String variable, String value) { values.put(variable, value); }
  public String getString(String variable) { return (String) values.get(variable); }
  public double getDouble(String variable) { return (Double) values.get(variable); }
  public Map<String, Object> getValues() { return values; }

  /** The elements are added after this, so there is nothing to prepare. */
  public void initialize() { }

  /** While false, the actions of the elements do not update the simulation. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Images are found through ResourceLoader, so the codebase is not used. */
  public void setUserCodebase(java.net.URL codebase) { }

  /** The elements' popup menu is not rebuilt. */
  public void addElementsMenuEntries() { }

  /** No element of this view edits a variable, so a listener would never fire. */
  public void addListener(String variable, String action) { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

  /** Runs an action string on its target, or on this control where it names none. */
  public void invokeAction(String action) {
    Matcher parts = ACTION.matcher(action.trim());
    if (!parts.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = parts.group(1) == null ? this : targets.get(parts.group(1));
    try {
      if (parts.group(3) == null) target.getClass().getMethod(parts.group(2)).invoke(target);
      else target.getClass().getMethod(parts.group(2), String.class).invoke(target, parts.group(3));
    } catch (ReflectiveOperationException failed) {
      throw new IllegalStateException("Action failed: " + action, failed);
    }
  }
}
