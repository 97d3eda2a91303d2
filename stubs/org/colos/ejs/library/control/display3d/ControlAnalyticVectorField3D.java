/* Stand-in for the EJS library's ControlAnalyticVectorField3D, written from this program's calls. */
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.HashMap;
import java.util.Map;
import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * A grid of points1 x points2 x points3 over variable1..3, whose ranges are minimumX..maximumX,
 * minimumY..maximumY and minimumZ..maximumZ (-1..1 where none is given). On every update it
 * evaluates xcomponent, ycomponent and zcomponent (0 where not given) at each point, with the
 * grid variables and the view's numeric variables, and draws each vector as an arrow of the given
 * length, centred on its point.
 */
public class ControlAnalyticVectorField3D extends ControlElement3D {
  private static final String[] AXES = {"X", "Y", "Z"};
  private final VectorField field = new VectorField();

  @Override public Object getObject() { return field; }

  @Override protected void update() {
    super.update();
    Map<String, Double> variables = new HashMap<>();
    control.getValues().forEach((name, value) -> { if (value instanceof Double) variables.put(name, (Double) value); });
    String[] names = new String[3];
    int[] counts = new int[3];
    double[] minimum = new double[3], spacing = new double[3];
    for (int axis = 0; axis < 3; axis++) {
      names[axis] = getProperty("variable" + (axis + 1));
      counts[axis] = (int) getNumber("points" + (axis + 1), 1);
      minimum[axis] = getNumber("minimum" + AXES[axis], -1);
      spacing[axis] = counts[axis] < 2 ? 0 : (getNumber("maximum" + AXES[axis], 1) - minimum[axis]) / (counts[axis] - 1);
      variables.put(names[axis], 0.0);
    }
    Expression[] components = new Expression[3];
    for (int axis = 0; axis < 3; axis++) {
      String formula = getProperty(AXES[axis].toLowerCase() + "component");
      components[axis] = new ExpressionBuilder(formula == null ? "0" : formula).variables(variables.keySet()).build();
    }
    double[][] points = new double[counts[0] * counts[1] * counts[2]][], vectors = new double[points.length][];
    for (int index = 0; index < points.length; index++) {
      int[] step = {index / (counts[1] * counts[2]), index / counts[2] % counts[1], index % counts[2]};
      points[index] = new double[3];
      for (int axis = 0; axis < 3; axis++) {
        points[index][axis] = minimum[axis] + step[axis] * spacing[axis];
        variables.put(names[axis], points[index][axis]);
      }
      vectors[index] = new double[3];
      for (int axis = 0; axis < 3; axis++) vectors[index][axis] = components[axis].setVariables(variables).evaluate();
    }
    field.setData(points, vectors);
  }

  /** Each non-zero vector as an arrow of the given length in its direction, centred on its point. */
  @Override void draw(Graphics2D graphics) {
    double[][] points = field.getPoints(), vectors = field.getVectors();
    double half = getNumber("length", 0.1) / 2;
    graphics.setColor(Color.BLACK);
    for (int index = 0; index < points.length; index++) {
      double[] p = points[index], v = vectors[index];
      double norm = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
      if (!(norm > 0)) continue;
      double s = half / norm;
      double[] tail = panel.project(p[0] - s * v[0], p[1] - s * v[1], p[2] - s * v[2]);
      double[] tip = panel.project(p[0] + s * v[0], p[1] + s * v[1], p[2] + s * v[2]);
      graphics.draw(new Line2D.Double(tail[0], tail[1], tip[0], tip[1]));
      double dx = (tail[0] - tip[0]) / 3, dy = (tail[1] - tip[1]) / 3;
      graphics.draw(new Line2D.Double(tip[0], tip[1], tip[0] + dx - dy / 2, tip[1] + dy + dx / 2));
      graphics.draw(new Line2D.Double(tip[0], tip[1], tip[0] + dx + dy / 2, tip[1] + dy - dx / 2));
    }
  }
}
