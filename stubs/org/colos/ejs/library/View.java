/* Stand-in for the EJS library's View, written from this program's calls. */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  java.awt.Component getComponent(String name);
  void reset();
  void update();
}
