/*
 * Drives the two-charge field program end to end through its model and view. Each test builds the
 * model, reaches the view through _view, clicks buttons and reads back q, labels, window state or
 * the vector field's grid. Windows from each test are disposed afterwards. find walks a container
 * tree for a button or label by its text, and vectorAt picks the field's vector at one grid point.
 */
package users.murcia.jmz.campo_3D_2cargas_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Runs the program's jobs through its own model, simulation and view; needs a display. */
class campo_3D_2cargasTest {
  static final String OPPOSITE = "Campo de dos cargas con diferente signo";

  @AfterEach
  void disposeWindows() {
    // Without this, frames from earlier tests would still be showing and break the count of
    // showing windows in modelPaneWorksInsideAnotherFrame.
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  void startShowsTheWindowWithItsElements() {
    campo_3D_2cargasView view = new campo_3D_2cargas(new String[0])._view;
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Campo de dos cargas", frame.getTitle());
    assertEquals(new java.awt.Rectangle(0, 0, 500, 500), frame.getBounds());
    // The element named _TOP_SECRET_ is a frame as well, but it must stay hidden at start.
    assertFalse(((JFrame) view.getElement("_TOP_SECRET_").getObject()).isShowing());
    assertEquals("Diferente signo", view.botonDosEstados_3D.getText());
    assertEquals("CAMPO DE DOS CARGA", view.etiqueta.getText());
    assertNotNull(view.btn_ini.getIcon());
    assertEquals(OPPOSITE, view.etiqueta_baja.getText());
    assertEquals(Color.YELLOW, view.etiqueta_baja.getBackground());
  }

  @Test
  void twoStateButtonSwitchesTheSignOfTheSecondCharge() {
    campo_3D_2cargas model = new campo_3D_2cargas(new String[0]);
    model._view.botonDosEstados_3D.doClick();
    assertEquals("Igual signo", model._view.botonDosEstados_3D.getText());
    // One click turns the two-state button on, which sets q to -1; the field test below shows that
    // q = 1 pairs the charges with opposite signs.
    assertEquals(-1, model.q);
    assertEquals("Campo de dos cargas con igual signo", model._view.etiqueta_baja.getText());
    model._view.botonDosEstados_3D.doClick();
    assertEquals("Diferente signo", model._view.botonDosEstados_3D.getText());
    assertEquals(1, model.q);
    assertEquals(OPPOSITE, model._view.etiqueta_baja.getText());
  }

  @Test
  void resetButtonBringsBackTheFirstState() {
    campo_3D_2cargas model = new campo_3D_2cargas(new String[0]);
    model._view.botonDosEstados_3D.doClick();
    // Reset is clicked while the two-state button is on, so this checks that reset puts both q and
    // the button back to their first state.
    model._view.btn_ini.doClick();
    assertEquals(1, model.q);
    assertEquals(OPPOSITE, model._view.etiqueta_baja.getText());
    assertEquals("Diferente signo", model._view.botonDosEstados_3D.getText());
    model._view.botonDosEstados_3D.doClick();
    assertEquals(-1, model.q, "the two-state button is off again, so a click turns it on");
  }

  @Test
  void lookAndFeelAndScreenFlags() throws Exception {
    // The screen value is not a number, and the window must still show.
    System.setProperty("screen", "abc");
    String[] args = {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"};
    try {
      campo_3D_2cargas._common_initialization(args);
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(new campo_3D_2cargas(args)._view.drawingFrame.isShowing());
    } finally {
      System.clearProperty("screen");
      // Restoring Metal keeps the Nimbus look and feel from leaking into the tests that run after
      // this one.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }

  /** Field of the charges at x=-0.5 and x=+0.5, the second scaled by q, read as the painter reads it. */
  @Test
  void fieldFollowsTheSignOfTheSecondCharge() {
    campo_3D_2cargasView view = new campo_3D_2cargas(new String[0])._view;
    // vectorAt fails if the field's grid has no point at these coordinates.
    double x = 3 / 7.0, z = -2 / 7.0; // a grid point off both axes
    double r1 = Math.pow((x + .5) * (x + .5) + z * z, 1.5), r2 = Math.pow((x - .5) * (x - .5) + z * z, 1.5);
    assertArrayEquals(new double[] {8, 0, 0}, vectorAt(view, 0, 0), 1e-9);
    assertArrayEquals(new double[] {(x + .5) / r1 - (x - .5) / r2, 0, z / r1 - z / r2}, vectorAt(view, x, z), 1e-9);
    view.botonDosEstados_3D.doClick();
    assertArrayEquals(new double[] {0, 0, 0}, vectorAt(view, 0, 0), 1e-9);
    assertArrayEquals(new double[] {(x + .5) / r1 + (x - .5) / r2, 0, z / r1 + z / r2}, vectorAt(view, x, z), 1e-9);
  }

  @Test
  void modelPaneWorksInsideAnotherFrame() {
    JFrame frame = new JFrame();
    // The model's content goes into this frame, and the check below finds only this frame showing,
    // so the model's own window stays hidden.
    frame.add(campo_3D_2cargas.getModelPane(new String[0], frame));
    frame.pack();
    frame.setVisible(true);
    assertEquals(1, Arrays.stream(Window.getWindows()).filter(Window::isShowing).count());
    ((JButton) find(frame, "Diferente signo")).doClick();
    assertNotNull(find(frame, "Campo de dos cargas con igual signo"));
  }

  @Test
  @SuppressWarnings("removal")
  void appletHoldsTheWindowContent() {
    LauncherApplet applet = new LauncherApplet();
    // Passing the applet makes the window's content go to the applet's content pane, as the next
    // line checks.
    campo_3D_2cargas model = new campo_3D_2cargas(null, null, null, applet, null, true);
    assertSame(model._view.getComponent("drawingFrame"), applet.getContentPane());
    model._view.btn_ini.doClick();
    // Even after reset the captured window stays hidden.
    assertFalse(model._view.drawingFrame.isShowing());
  }

  @Test
  void localeTranslatesTheTitleWhereABundleHasIt() {
    // The eo bundle has a title translation; de falls back to the default title.
    assertEquals("Kampo de du ŝargoj", ((JFrame) new campo_3D_2cargas(new String[] {"-_locale", "eo"})._view.drawingFrame).getTitle());
    assertEquals("Campo de dos cargas", ((JFrame) new campo_3D_2cargas(new String[] {"-_locale", "de"})._view.drawingFrame).getTitle());
  }

  /** The first button or label with the text, searched through the container's tree. */
  static Component find(Container container, String text) {
    for (Component component : container.getComponents()) {
      // && binds tighter than ||, so each type check is paired with its own text test.
      if (component instanceof JButton && text.equals(((JButton) component).getText())
          || component instanceof JLabel && text.equals(((JLabel) component).getText())) return component;
      // The search is depth-first, and a match inside a child is returned before later siblings
      // are checked.
      Component found = component instanceof Container ? find((Container) component, text) : null;
      if (found != null) return found;
    }
    return null;
  }

  static double[] vectorAt(campo_3D_2cargasView view, double x, double z) {
    double[][] points = view.analyticVectorField3D.getPoints();
    for (int i = 0; i < points.length; i++) {
      // y must be exactly 0, while x and z are compared within 1e-9 because grid coordinates are
      // built from spacings and can carry rounding error.
      if (Math.abs(points[i][0] - x) < 1e-9 && points[i][1] == 0 && Math.abs(points[i][2] - z) < 1e-9) {
        return view.analyticVectorField3D.getVectors()[i];
      }
    }
    // fail always throws, and its generic return type lets it stand as the return value.
    return fail("no grid point at " + x + ", 0, " + z);
  }
}
