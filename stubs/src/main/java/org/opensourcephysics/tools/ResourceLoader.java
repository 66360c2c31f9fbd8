// Stands in here for the Open Source Physics ResourceLoader: finds the program's files on the class path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

  /** The class-path resource that a name such as "./_data/ballBlue16.gif" stands for under the first search path that holds it, or null. */
  public static URL find(String name) {
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource((path + name).replace("/./", "/"));
      if (url != null) return url;
    }
    return null;
  }
}
