/* Stand-in for the EJS library's control elements, written from this program's calls. */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;
import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * An element of the view. A property's value is a constant ("\"text\"" drops its quotes) or
 * %variable%, which binds the property to that variable of the control.
 */
public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bindings = new HashMap<>();
  private String position;
  private String secondAction;

  public abstract Object getObject();

  /** The Swing component that the element's children and its parent work with. */
  public Component getComponent() { return (Component) getObject(); }

  public ControlElement setProperty(String property, String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      bindings.put(property, value.substring(1, value.length() - 1));
      update();
      return this;
    }
    bindings.remove(property);
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
    apply(property, value);
    return this;
  }

  private void apply(String property, String value) {
    properties.put(property, value);
    set(property, value);
  }

  /** The last value given to a property, or null. */
  protected String getProperty(String property) { return properties.get(property); }

  protected double getNumber(String property, double otherwise) {
    String value = properties.get(property);
    return value == null ? otherwise : Double.parseDouble(value);
  }

  /** Applies a property; what an element does nothing with is ignored. */
  protected void set(String property, String value) {
    switch (property) {
      case "_ejs_SecondAction_": secondAction = value; break;
      case "position": position = Character.toUpperCase(value.charAt(0)) + value.substring(1); break;
      case "parent": control.getElement(value).addChild(this); break;
      case "layout":
        Container container = (Container) getComponent();
        container.setLayout("HBOX".equals(value) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout());
        break;
      case "background":
        getComponent().setBackground(getColor(value));
        if (getComponent() instanceof JComponent) ((JComponent) getComponent()).setOpaque(true);
        break;
      case "foreground": getComponent().setForeground(getColor(value)); break;
      case "font":
        String[] font = value.split(",");
        getComponent().setFont(new Font(font[0], (Integer) getConstant(Font.class, font[1], Font.PLAIN), Integer.parseInt(font[2])));
        break;
      default:
    }
  }

  /** A colour as "r,g,b" or "r,g,b,alpha", or by its name in java.awt.Color. */
  protected static Color getColor(String value) {
    String[] rgb = value.split(",");
    if (rgb.length < 3) return (Color) getConstant(Color.class, value, Color.BLACK);
    return new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]), rgb.length > 3 ? Integer.parseInt(rgb[3]) : 255);
  }

  /** A public static field of a class by its name, or the given value where there is none. */
  protected static Object getConstant(Class<?> type, String name, Object otherwise) {
    try {
      return type.getField(name).get(null);
    } catch (ReflectiveOperationException none) {
      return otherwise;
    }
  }

  protected void addChild(ControlElement child) {
    ((Container) getComponent()).add(child.getComponent(), child.position);
  }

  /** Runs an action of the element, then, where the control allows it, the second action. */
  protected void act(String action) {
    control.invokeAction(action);
    if (secondAction != null && control.updateSimulation) control.invokeAction(secondAction);
  }

  /** Refreshes the properties bound to variables. */
  protected void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      Object value = control.getValues().get(binding.getValue());
      if (value != null) apply(binding.getKey(), String.valueOf(value));
    }
  }

  /** Takes the element back to its first state. */
  protected void reset() { }
}
