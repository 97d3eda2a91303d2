/* Stand-in for the EJS library's ControlFrame, written from this program's calls. */
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** A window. One with waitForReset shows only from the first reset on; a captured one never shows. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean wasReset, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if (getProperty("onExit") != null) control.invokeAction(getProperty("onExit"));
        if (isTrue("exit")) System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame; }
  @Override public java.awt.Component getComponent() { return frame.getContentPane(); }

  /** Hands the window's content to another container, and keeps the window hidden. */
  public JComponent capture() {
    captured = true;
    show();
    return (JComponent) frame.getContentPane();
  }

  private boolean isTrue(String property) { return "true".equals(getProperty(property)); }

  private void show() { frame.setVisible(isTrue("visible") && !captured && (wasReset || !isTrue("waitForReset"))); }

  @Override protected void set(String property, String value) {
    String[] pair = value.split(",");
    switch (property) {
      case "title": frame.setTitle(value); break;
      case "size": frame.setSize(Integer.parseInt(pair[0]), Integer.parseInt(pair[1])); break;
      case "location":
        Rectangle screen = EjsControl.getDefaultScreenBounds();
        frame.setLocation(screen.x + Integer.parseInt(pair[0]), screen.y + Integer.parseInt(pair[1]));
        break;
      case "visible": show(); break;
      default: super.set(property, value);
    }
  }

  @Override protected void reset() {
    wasReset = true;
    show();
  }
}
