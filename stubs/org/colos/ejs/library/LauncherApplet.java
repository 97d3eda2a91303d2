/* Stand-in for the EJS library's LauncherApplet, written from this program's calls. */
package org.colos.ejs.library;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {
  /** Shows the content of the model's window in this applet; the window itself stays hidden. */
  public void captureWindow(Model model, String windowName) {
    setContentPane(((ControlFrame) model._getSimulation().getView().getElement(windowName)).capture());
  }
}
