/* Stand-in for the EJS library's 3D elements, written from this program's calls. */
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import org.colos.ejs.library.control.ControlElement;

/** An element that its 3D panel paints. */
abstract class ControlElement3D extends ControlElement {
  protected ControlDrawingPanel3D panel;

  abstract void draw(Graphics2D graphics);
}
