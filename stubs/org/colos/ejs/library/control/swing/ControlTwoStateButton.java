/* Stand-in for the EJS library's ControlTwoStateButton, written from this program's calls. */
package org.colos.ejs.library.control.swing;

/** A button that starts off; a click switches its state, shows that state's text and runs its action. */
public class ControlTwoStateButton extends ControlButton {
  private boolean on;

  @Override protected void click() {
    on = !on;
    showState();
    act(getProperty(on ? "actionOn" : "actionOff"));
  }

  private void showState() { button.setText(getProperty(on ? "textOn" : "textOff")); }

  @Override protected void set(String property, String value) {
    super.set(property, value);
    if (property.startsWith("text")) showState();
  }

  @Override protected void reset() {
    on = false;
    showState();
  }
}
