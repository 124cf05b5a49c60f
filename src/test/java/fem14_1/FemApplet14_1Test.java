/*
 * Drives FemApplet14_1 without a browser. inicia supplies parameters through a stub, then each
 * test calls the applet's registered listeners directly and checks canvas, textDesfase or
 * sbDesfase. No event queue is involved, so every effect can be seen right after the call.
 */
package fem14_1;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.Map;
import org.junit.Test;

public class FemApplet14_1Test {

  /** Starts the applet as its host does, with the given parameters. */
  static FemApplet14_1 inicia(Map<String, String> parametros) {
    FemApplet14_1 applet = new FemApplet14_1();
    // The stub must be set before init because parameter lookups during init go through it, and
    // names missing from the map come back as null.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String nombre) { return parametros.get(nombre); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) { }
    });
    applet.init();
    return applet;
  }

  static FemApplet14_1 inicia() {
    return inicia(Map.of("WIDTH", "500", "HEIGHT", "600"));
  }

  @Test
  public void startLaysOutTheCanvasOrNothingWithoutHeight() {
    FemApplet14_1 applet = inicia();
    // doLayout sizes the children now, so the canvas size can be read without showing the applet.
    applet.doLayout();
    assertEquals(500, applet.getWidth());
    assertEquals(600, applet.getHeight());
    assertEquals(500, applet.canvas.getWidth());
    assertTrue(applet.canvas.getHeight() > 0);
    assertEquals("0", applet.textDesfase.getText());

    // Without HEIGHT, the applet is expected to add no components and keep a width of zero.
    FemApplet14_1 sinAlto = inicia(Map.of("WIDTH", "500"));
    assertEquals(0, sinAlto.getComponentCount());
    assertEquals(0, sinAlto.getWidth());
  }

  @Test
  public void dibujaPassesThePhaseInRadiansAndRejectsText() {
    FemApplet14_1 applet = inicia();
    ActionEvent clic = new ActionEvent(applet.btnDibuja, ActionEvent.ACTION_PERFORMED, "Dibuja");
    applet.textDesfase.setText("90");
    applet.btnDibuja.getActionListeners()[0].actionPerformed(clic);
    // 90 in the field ends up as π/2, so the button converts degrees to radians before passing the
    // phase to the canvas.
    assertEquals(Math.PI / 2, applet.canvas.desfase, 1e-12);

    applet.textDesfase.setText("abc");
    assertThrows(NumberFormatException.class,
        () -> applet.btnDibuja.getActionListeners()[0].actionPerformed(clic));
    // The failed parse leaves the phase set by the previous click.
    assertEquals(Math.PI / 2, applet.canvas.desfase, 1e-12);
  }

  @Test
  public void scrollbarCopiesItsValueAndReaches90() {
    FemApplet14_1 applet = inicia();
    applet.sbDesfase.setValue(45);
    // Scrollbar.setValue fires no AdjustmentEvent, so the listener is called by hand with the new
    // value.
    applet.sbDesfase.getAdjustmentListeners()[0].adjustmentValueChanged(new AdjustmentEvent(
        applet.sbDesfase, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 45));
    assertEquals("45", applet.textDesfase.getText());

    applet.sbDesfase.setValue(90);
    // Scrollbar clamps its value to the maximum minus the visible amount, so this checks that 90
    // is inside that range.
    assertEquals(90, applet.sbDesfase.getValue());
  }

  @Test
  public void fieldKeepsItsLastNumberWhenFocusIsLost() {
    FemApplet14_1 applet = inicia();
    FocusListener valida = applet.textDesfase.getFocusListeners()[0];
    applet.textDesfase.setText("30");
    valida.focusGained(new FocusEvent(applet.textDesfase, FocusEvent.FOCUS_GAINED));
    applet.textDesfase.setText("abc");
    valida.focusLost(new FocusEvent(applet.textDesfase, FocusEvent.FOCUS_LOST));
    assertEquals("30", applet.textDesfase.getText());

    // There is no new focusGained here, so a number that parses is kept as typed.
    applet.textDesfase.setText("12.5");
    valida.focusLost(new FocusEvent(applet.textDesfase, FocusEvent.FOCUS_LOST));
    assertEquals("12.5", applet.textDesfase.getText());
  }
}
