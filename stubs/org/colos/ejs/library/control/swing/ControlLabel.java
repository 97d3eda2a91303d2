/* Stand-in for the EJS library's ControlLabel, written from this program's calls. */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override public Object getObject() { return label; }

  @Override protected void set(String property, String value) {
    switch (property) {
      case "text": label.setText(value); break;
      case "alignment": label.setHorizontalAlignment((Integer) getConstant(SwingConstants.class, value, SwingConstants.LEFT)); break;
      default: super.set(property, value);
    }
  }
}
