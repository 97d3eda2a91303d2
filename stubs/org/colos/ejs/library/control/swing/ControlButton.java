/* Stand-in for the EJS library's ControlButton, written from this program's calls. */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button that runs its action when clicked. */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> click()); }

  @Override public Object getObject() { return button; }

  protected void click() { act(getProperty("action")); }

  @Override protected void set(String property, String value) {
    if (property.equals("image")) button.setIcon(ResourceLoader.getIcon(value));
    else super.set(property, value);
  }
}
