/* Stand-in for Open Source Physics' ResourceLoader, written from this program's calls. */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>(List.of(""));

  /** Adds a folder, on the class path or on disk, where images are also looked for. */
  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** The image at this path, first as given, then under each search path; null where none is found. */
  public static ImageIcon getIcon(String path) {
    for (String folder : searchPaths) {
      String name = folder + path;
      URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
      if (url != null) return new ImageIcon(url);
      if (new File(name).isFile()) return new ImageIcon(name);
    }
    return null;
  }
}
