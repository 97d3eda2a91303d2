/* Stand-in for Open Source Physics' ElementCircle, written from this program's calls: the type of a 3D circle. */
package org.opensourcephysics.display3d.core;

public interface ElementCircle { }
