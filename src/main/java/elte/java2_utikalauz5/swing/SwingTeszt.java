package elte.java2_utikalauz5.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A Swing tesztprogramok közös őse: appletként és önálló alkalmazásként is indítható,
 * eseménynaplót, stílusváltást és nyomkövetést ad.
 */
 @SuppressWarnings("removal")
 public abstract class SwingTeszt extends JApplet implements ActionListener {
   private static final long serialVersionUID = 15;
   /** Az eseménynapló. */
   protected JTextArea napló = new JTextArea(8, 50);
   /** Stílusváltások, minden telepített megjelenéshez egy. */
   protected Vector<Action> stílusváltások = new Vector<Action>();

   public SwingTeszt() {
     // The installed looks are read once, in the constructor, so a look installed later gets an
     // action only in a new instance.
     for(final UIManager.LookAndFeelInfo stílus : UIManager.getInstalledLookAndFeels()) {
       stílusváltások.add(new AbstractAction(stílus.getName()) {
         private static final long serialVersionUID = 15;
         public void actionPerformed(ActionEvent pe) {
           try {
             UIManager.setLookAndFeel(stílus.getClassName());
             // setLookAndFeel affects only components created afterwards, so the whole tree from
             // the root (the frame when run standalone) is given new UI delegates.
             SwingUtilities.updateComponentTreeUI(SwingUtilities.getRoot(SwingTeszt.this));
           }
           catch(Exception e) { naplóz("Stílusváltás sikertelen: "+stílus.getName()+": "+e); }
         }
       });
     }
   }

   /** A felhasználói felület felépítése. */
   protected abstract void felépít();

   /** Appletként az init építi fel a felületet. */
   public void init() {
     felépít();
   }

   /** Önálló alkalmazásként ablakban indítja el az appletet. */
   public void init(String[] args) {
     JFrame ablak = new JFrame(getAppletInfo());
     ablak.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
     ablak.add(this);
     init();
     // pack follows init so that the window is sized to the built interface rather than to an
     // empty applet.
     ablak.pack();
     ablak.setVisible(true);
   }

   /** A szöveg naplózása új sorral. */
   public void naplóz(String szöveg) {
     // Every entry ends in a newline, and the tests match on that.
     napló.append(szöveg+"\n");
   }

   /** A komponens kötött tulajdonságainak változásait naplózza. */
   public void nyomkövetés(JComponent komponens) {
     komponens.addPropertyChangeListener(new PropertyChangeListener() {
       public void propertyChange(PropertyChangeEvent pe) {
         naplóz("PropertyChangeEvent: "+pe.getPropertyName()+"="+pe.getNewValue());
       }
     });
   }
 }
