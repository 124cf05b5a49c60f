/*
 * Installed as a focus listener on an AWT TextField. focusGained must run before focusLost, since
 * a rejected value is restored from the text saved at that time.
 */
package fem14_1;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Keeps a text field holding a double: text that is not a number when the field loses focus is
 * replaced by the text it had when it gained focus.
 */
public class ValidaDouble extends FocusAdapter {
  //texto del campo al recibir el foco
  String textoValido;

  public void focusGained(FocusEvent e) {
    textoValido=((TextField)e.getSource()).getText();
  }

  public void focusLost(FocusEvent e) {
    TextField campo=(TextField)e.getSource();
    try {
      // Parsing only checks the text; the parsed value is thrown away.
      Double.valueOf(campo.getText());
    }
    catch (NumberFormatException ex) {
      campo.setText(textoValido);
    }
  }
}
