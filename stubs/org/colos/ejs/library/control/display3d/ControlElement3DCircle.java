/* Stand-in for the EJS library's ControlElement3DCircle, written from this program's calls. */
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import org.opensourcephysics.display3d.core.ElementCircle;

/** A filled circle at x, y, z that faces the camera, as wide as its largest size. */
public class ControlElement3DCircle extends ControlElement3D {
  private final ElementCircle circle = new ElementCircle() { };

  @Override public Object getObject() { return circle; }

  @Override void draw(Graphics2D graphics) {
    double[] centre = panel.project(getNumber("x", 0), getNumber("y", 0), getNumber("z", 0));
    double size = panel.getScale() * Math.max(getNumber("sizeX", 0.1), Math.max(getNumber("sizeY", 0.1), getNumber("sizeZ", 0.1)));
    graphics.setColor(getColor(getProperty("fillColor") == null ? "BLUE" : getProperty("fillColor")));
    graphics.fill(new Ellipse2D.Double(centre[0] - size / 2, centre[1] - size / 2, size, size));
  }
}
