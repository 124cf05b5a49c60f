/*
 * Paints MiCanvas onto a 500×600 offscreen image at a π/2 phase, then checks one pixel.
 */
package fem14_1;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MiCanvasTest {

  @Test
  public void meanForceLineSitsHalfAUnitBelowTheAxisAt90Degrees() {
    MiCanvas canvas = new MiCanvas();
    canvas.setSize(500, 600);
    canvas.setNuevo(Math.PI / 2);
    BufferedImage imagen = new BufferedImage(500, 600, BufferedImage.TYPE_INT_RGB);
    canvas.paint(imagen.createGraphics());
    // The row is half a unit of escalaY below orgYFuerza, and x 499 is the image's last column.
    int fila = canvas.orgYFuerza + (int) (canvas.escalaY * 0.5);
    assertEquals(Color.magenta.getRGB(), imagen.getRGB(499, fila));
  }
}
