// Stands in here for the Open Source Physics OSPRuntime: the program's look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadExportTool = true; // there is no export tool here

  /** Sets the look and feel: "default" (the system's), "nimbus", or a look-and-feel class name. */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    if (name.equalsIgnoreCase("default")) className = UIManager.getSystemLookAndFeelClassName();
    for (UIManager.LookAndFeelInfo look : UIManager.getInstalledLookAndFeels())
      if (look.getName().equalsIgnoreCase(name)) className = look.getClassName();
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel " + name + " not set: " + exc);
    }
  }
}
