/*
 * Plots three stacked bands over one period of 0 to 360 degrees. The top band shows a sine "campo"
 * curve, and the middle band shows a cosine curve and a copy of it shifted by the phase. The
 * bottom band shows a cosine times sine product, its average drawn as a line and that average
 * printed as text. paint first calls origenEscalas, which sets the size, font and scale fields
 * shared by every drawing method, and then calls dibuja. setNuevo stores a phase in radians and
 * asks for a repaint.
 */
package fem14_1;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class MiCanvas extends Canvas{
  //dimensiones de la ventana
  int wAncho,wAlto;
  //dimensiones del tipo de letra
  int cAncho,cAlto;
  //posicion del origen de las escalas x e y
  int orgX, orgYCampo, orgYFuerza, orgYFem;
  //escalas
  double escalaX,escalaY;
  //desfase intensidad-fem
  double desfase;

  public MiCanvas() {
    this.setBackground(Color.white);
  }
  void origenEscalas(Graphics g){
    wAncho=getSize().width;
    wAlto=getSize().height;
    cAlto=g.getFontMetrics().getHeight();
    cAncho=g.getFontMetrics().stringWidth("0");

    // The band centres sit at one sixth, one half and five sixths of the height, so each band
    // spans wAlto/6 above and below its axis.
    orgYCampo=wAlto/6;
    orgYFem=wAlto/2;
    orgYFuerza=5*wAlto/6;
    orgX=5*cAncho;
    // Pixels per radian: the width, minus eight digit widths of margin, covers 2*PI. For example,
    // a width of 400 with 8-pixel digits gives 336/6.283, about 53.5.
    escalaX=(wAncho-8*cAncho)/(2*Math.PI);
    // Pixels per unit of amplitude: half a band minus two digit widths. For example, a height of
    // 300 with 8-pixel digits gives 50-16=34.
    escalaY=((wAlto/6)-2*cAncho)/(1.0);
  }
  
  void setNuevo(double desfase){
    this.desfase=desfase;
    this.repaint();
  }

  void ejes(Graphics g,int orgY,String label){
    g.setColor(Color.black);
    //eje X
    g.drawLine(orgX,orgY,wAncho,orgY);    
    // A major tick and degree label go every 30 degrees, and minor ticks go at +10 and +20. The
    // break at 360 stops minor ticks from being drawn past the end of the axis.
    for(int i=0;i<=360;i+=30){
      int x1=orgX+(int)(escalaX*i*Math.PI/180);
      g.drawLine(x1,orgY,x1,orgY+cAncho);
      String texto=String.valueOf(i);
      g.drawString(texto,x1-g.getFontMetrics().stringWidth(texto)/2,
                       orgY+cAncho+cAlto);
      if(i==360) break;
      for(int j=1;j<3;j++){
        x1=orgX+(int)(escalaX*(i+j*10)*Math.PI/180);
        g.drawLine(x1,orgY,x1,orgY+(cAncho/2));
      }
    }
    //eje Y
    //eje vertical
    g.drawLine(orgX,orgY+wAlto/6-cAncho,orgX,orgY-(wAlto/6)+cAncho);    
    g.drawString(label,orgX+cAncho,orgY-(wAlto/6)+cAlto);
    // Ticks are drawn from -1 to 1 in steps of 0.25, written as i/100. The value is subtracted
    // because screen y grows downward.
    for(int i=-100;i<=100;i+=25){
      int y1=orgY-(int)(i*escalaY/100);
      g.drawLine(orgX,y1,orgX-cAncho,y1);
    }
    int y1=orgY-(int)(1*escalaY);
    String texto=String.valueOf(1.0);
    g.drawString(texto,orgX-cAncho-g.getFontMetrics().stringWidth(texto),
                     y1+cAlto/2);
    y1=orgY+(int)(1*escalaY);
    texto=String.valueOf(-1.0);
    g.drawString(texto,orgX-cAncho-g.getFontMetrics().stringWidth(texto),
                     y1+cAlto/2);
  }
  
  void graficaCampo(Graphics g){
    int x1=orgX,y1=orgYCampo;
    g.setColor(Color.black);
    for(int i=0;i<=360;i+=1){
      int x2=orgX+(int)(escalaX*i*Math.PI/180);
      int y2=orgYCampo-(int)(escalaY*Math.sin(i
                                              *Math.PI/180));
      g.drawLine(x1,y1,x2,y2);
      x1=x2;y1=y2;
    }    
  }
  
  void graficaFem(Graphics g){
    // The starting point equals the i=0 sample, cos 0 = 1, so the first segment has zero length.
    int x1=orgX,y1=orgYFem+(int)(escalaY*1);
    g.setColor(Color.blue);
    for(int i=0;i<=360;i+=1){
      int x2=orgX+(int)(escalaX*i*Math.PI/180);
      int y2=orgYFem+(int)(escalaY*Math.cos(i
                                            *Math.PI/180));
      g.drawLine(x1,y1,x2,y2);
      x1=x2;y1=y2;
    }    
    g.setColor(Color.red);
    x1=orgX;
    // The starting point equals the i=0 sample of the shifted curve, cos(-desfase).
    y1=orgYFem+(int)(escalaY*Math.cos(-desfase));
    for(int i=0;i<=360;i+=1){
      int x2=orgX+(int)(escalaX*i*Math.PI/180);
      int y2=orgYFem+(int)(escalaY*Math.cos(i
                                            *Math.PI/180-desfase));
      g.drawLine(x1,y1,x2,y2);
      x1=x2;y1=y2;
    }    
    // The legend pairs red with "intensidad" and blue with "fem anillo".
    g.setColor(Color.red);
    g.fillRect(orgX+cAncho,orgYFem-wAlto/6,2*cAncho,cAlto/4);
    g.setColor(Color.blue);
    g.fillRect(orgX+13*cAncho,orgYFem-wAlto/6,2*cAncho,cAlto/4);
    g.setColor(Color.black);
    g.drawString("intensidad",orgX+4*cAncho,orgYFem-wAlto/6+cAlto/2);
    g.drawString("fem anillo",orgX+17*cAncho,orgYFem-wAlto/6+cAlto/2);
  }
  
  void graficaFuerza(Graphics g){
    int x1=orgX,y1=orgYFuerza;
    g.setColor(Color.magenta);
    for(int i=0;i<=360;i+=1){
      int x2=orgX+(int)(escalaX*i*Math.PI/180);
      int y2=orgYFuerza+(int)(escalaY*Math.cos(i*Math.PI/180-
                                      desfase)*Math.sin(i*Math.PI/180));
      g.drawLine(x1,y1,x2,y2);
      x1=x2;y1=y2;
    }    
    // The average is computed in closed form, not from the samples. For example, desfase PI/2
    // gives -0.5.
    double fuerzaMedia=-Math.sin(desfase)/2;
    y1=orgYFuerza-(int)(escalaY*fuerzaMedia);
    g.drawLine(orgX,y1,wAncho,y1);
    g.setColor(Color.black);
    String texto="<F>=";
    // The value is rounded to two decimals; for example, -0.35355 becomes round(-35.355)/100 =
    // -0.35.
    g.drawString(texto.concat(String.valueOf((Math.round(fuerzaMedia*100))/100.)),
                 wAncho/2-4*cAncho,orgYFuerza-wAlto/6+cAlto);
  }

  /**
   * Axes are drawn first so that the curves paint over them.
   */
  void dibuja(Graphics g){
    ejes(g,orgYCampo,"campo");
    ejes(g,orgYFem,"");
    ejes(g,orgYFuerza,"fuerza");
    graficaCampo(g);
    graficaFem(g);
    graficaFuerza(g);
  }

  /**
   * Scales are recomputed on every paint, so the plots follow the current size and font.
   */
  public void paint(Graphics g) {
    origenEscalas(g);
    dibuja(g);
  }
}
