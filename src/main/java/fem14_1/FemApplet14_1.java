/*
 * An applet that puts a drawing canvas in the centre and a control strip below it. The strip holds
 * a label, a text field for a phase angle in degrees, a horizontal scrollbar and a "Dibuja"
 * button. Moving the scrollbar only copies its integer value into the text field. Pressing the
 * button parses the field, converts degrees to radians and passes the result to the canvas, which
 * redraws. Two small adapter classes forward the scrollbar and button events to package-private
 * handlers on the applet.
 */
package fem14_1;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class FemApplet14_1 extends Applet {
  Panel bevelPanel1 = new Panel();
  Panel bevelPanel2 = new Panel();
  Panel bevelPanel3 = new Panel();
  Label label1 = new Label();
  Scrollbar sbDesfase = new Scrollbar();
  TextField textDesfase = new TextField();
  Button btnDibuja = new Button();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  MiCanvas canvas;
  Panel panel1 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();

  /**
   * Any exception thrown during setup, such as a missing or non-numeric WIDTH parameter, is only
   * printed, and the layout built up to that point is what appears.
   */
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * The applet's size comes from the WIDTH and HEIGHT applet parameters, which must parse as
   * integers.
   */
  private void jbInit() throws Exception {
    int ancho = Integer.parseInt(this.getParameter("WIDTH"));
    int alto = Integer.parseInt(this.getParameter("HEIGHT"));
    this.setSize(new Dimension(ancho, alto));
    canvas = new MiCanvas();
    bevelPanel1.setBackground(Color.lightGray);
    bevelPanel1.setLayout(borderLayout3);
    bevelPanel2.setBackground(Color.gray);
    bevelPanel2.setLayout(flowLayout2);
    bevelPanel3.setLayout(flowLayout1);
    label1.setText("Desfase intensidad-fem del anillo");
    sbDesfase.setOrientation(Scrollbar.HORIZONTAL);
    // The reported value runs from 0 up to this maximum minus the bar's visible amount, so the
    // maximum adds that amount to let the bar reach 90.
    sbDesfase.setMaximum(90+sbDesfase.getVisibleAmount());
    sbDesfase.addAdjustmentListener(new FemApplet14_1_sbDesfase_adjustmentAdapter(this));
    textDesfase.addFocusListener(new ValidaDouble());
    textDesfase.setText("0");
    textDesfase.setColumns(2);
    btnDibuja.setLabel("Dibuja");
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setVgap(1);
    flowLayout2.setVgap(1);
    panel1.setLayout(borderLayout1);
    btnDibuja.addActionListener(new FemApplet14_1_btnDibuja_actionAdapter(this));
    this.setLayout(borderLayout2);
    this.add(bevelPanel1, BorderLayout.SOUTH);
    bevelPanel1.add(bevelPanel2, BorderLayout.EAST);
    bevelPanel2.add(btnDibuja, null);
    this.add(canvas, BorderLayout.CENTER);
    bevelPanel1.add(bevelPanel3, BorderLayout.WEST);
    bevelPanel3.add(label1, null);
    bevelPanel3.add(textDesfase, null);
    bevelPanel1.add(panel1, BorderLayout.CENTER);
    panel1.add(sbDesfase, BorderLayout.CENTER);
  }
  
  /**
   * The field text must parse as a double, or Double.valueOf throws NumberFormatException. Degrees
   * become radians here because the canvas works in radians; for example "45" gives 45*PI/180,
   * about 0.785.
   */
  void btnDibuja_actionPerformed(ActionEvent e) {
    double desfase=Double.valueOf(textDesfase.getText()).doubleValue();
    canvas.setNuevo(desfase*Math.PI/180);
  }

  /**
   * This handler does not redraw the canvas; the new angle takes effect only when the button is
   * pressed.
   */
  void sbDesfase_adjustmentValueChanged(AdjustmentEvent e) {
    int desfase=sbDesfase.getValue();
    textDesfase.setText(String.valueOf(desfase));
  }

  public String getAppletInfo() {
    return "(C) Juan Ejemplo. Universidad Ejemplo (Pa\u00eds Ejemplo)";
  }
}

/**
 * Relays scrollbar changes to the applet's handler, which reads the value from the scrollbar
 * itself rather than from the event.
 */
class FemApplet14_1_sbDesfase_adjustmentAdapter
    implements AdjustmentListener {
  private FemApplet14_1 adaptee;
  FemApplet14_1_sbDesfase_adjustmentAdapter(FemApplet14_1 adaptee) {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.sbDesfase_adjustmentValueChanged(e);
  }
}

/**
 * Relays button clicks to the applet's draw handler.
 */
class FemApplet14_1_btnDibuja_actionAdapter
    implements ActionListener {
  private FemApplet14_1 adaptee;
  FemApplet14_1_btnDibuja_actionAdapter(FemApplet14_1 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.btnDibuja_actionPerformed(e);
  }
}
