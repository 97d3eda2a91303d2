/*
 * Stand-in for the EJS library's ControlDrawingPanel3D, written from this program's calls. It is
 * not OSP's 3D renderer: a plain panel that projects its children orthographically, through the
 * camera's azimuth and altitude, scaled to the box. No mouse rotation, no perspective.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final List<ControlElement3D> children = new ArrayList<>();
  private final Panel panel = new Panel();

  private class Panel extends JPanel implements DrawingPanel3D {
    Panel() { setBackground(Color.WHITE); }

    @Override protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      Graphics2D graphics2D = (Graphics2D) graphics;
      graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      for (ControlElement3D child : children) child.draw(graphics2D);
    }
  }

  @Override public Object getObject() { return panel; }

  @Override protected void addChild(ControlElement child) {
    ((ControlElement3D) child).panel = this;
    children.add((ControlElement3D) child);
  }

  /** Pixels per unit: the box's diagonal fits the panel, whatever the camera's angles. */
  double getScale() {
    double dx = getNumber("maximumX", 1) - getNumber("minimumX", -1);
    double dy = getNumber("maximumY", 1) - getNumber("minimumY", -1);
    double dz = getNumber("maximumZ", 1) - getNumber("minimumZ", -1);
    return Math.min(panel.getWidth(), panel.getHeight()) / Math.sqrt(dx * dx + dy * dy + dz * dz);
  }

  /** The panel's pixel {column, row} of the point: the camera looks at its focus from the azimuth and altitude. */
  double[] project(double x, double y, double z) {
    double azimuth = getNumber("cameraAzimuth", 0), altitude = getNumber("cameraAltitude", 0);
    x -= getNumber("cameraFocusX", 0);
    y -= getNumber("cameraFocusY", 0);
    z -= getNumber("cameraFocusZ", 0);
    double right = -x * Math.sin(azimuth) + y * Math.cos(azimuth);
    double up = -Math.sin(altitude) * (x * Math.cos(azimuth) + y * Math.sin(azimuth)) + z * Math.cos(altitude);
    double scale = getScale();
    return new double[] {panel.getWidth() / 2.0 + scale * right, panel.getHeight() / 2.0 - scale * up};
  }

  /** Paints again; the repaint is queued, so it comes after the children have updated. */
  @Override protected void update() {
    super.update();
    panel.repaint();
  }
}
