/* Stand-in for Open Source Physics' DrawingPanel3D, written from this program's calls: the type of the 3D panel. */
package org.opensourcephysics.display3d.core;

public interface DrawingPanel3D { }
