/* Stand-in for Open Source Physics' VectorField, written from this program's calls. */
package org.opensourcephysics.drawing3d;

/** The points of a grid, each {x, y, z}, and the vector {vx, vy, vz} computed at each of them. */
public class VectorField {
  private double[][] points = {};
  private double[][] vectors = {};

  public void setData(double[][] points, double[][] vectors) {
    this.points = points;
    this.vectors = vectors;
  }

  public double[][] getPoints() { return points; }
  public double[][] getVectors() { return vectors; }
}
