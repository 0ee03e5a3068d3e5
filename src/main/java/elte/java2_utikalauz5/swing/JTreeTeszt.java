package elte.java2_utikalauz5.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Objects;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A fák kezelését demonstráló teszt.
 */
 public class JTreeTeszt extends SwingTeszt implements TreeModelListener, TreeExpansionListener, TreeWillExpandListener, TreeSelectionListener {
   private static final long serialVersionUID = 15;
   /** A saját modell. */
   private Modell modell;
   /** Maga a fa. */
   private JTree fa;
   /** Ikonok mutatása levelekhez. */
   private JCheckBox levélikon;
   /** Ikonok mutatása ágakhoz. */
   private JCheckBox ágikon;

   public static void main(String[] args) {
     (new JTreeTeszt()).init(args);
   }

   public String getAppletInfo() {
     return "Fastruktúrák használatát bemutató tesztprogram";
   }

   protected void felépít() {
     // saját modell:
     modell = new Modell(10);  // 10 ágú teljes fa
     modell.addTreeModelListener(this);
     fa = new JTree(modell);
     levélikon = new JCheckBox("levélikon", true); // default: rajzoljon ikonokat.
     ágikon = new JCheckBox("ágikon", true);

     add(new JScrollPane(fa));
     fa.putClientProperty("JTree.lineStyle", "Angled"); // legyenek szögletes vonalak
     // a csomópontok kijelölésének kezelése:
     fa.setSelectionModel(new DefaultTreeSelectionModel() {
       private static final long serialVersionUID = 15;
       private boolean kiválasztás = false;

       // külső hívás esetén a kijelölés a szűrő addSelectionPaths-on keresztül történik:
       public void setSelectionPaths(TreePath[] pArray) {
         // While the filtered add runs, a call coming back here from the superclass goes to the
         // default, without a second clear and re-filter.
         if(kiválasztás) super.setSelectionPaths(pArray);
         else {
           // a default szerint ilyenkor felülírja az eddigi választást
           clearSelection();
           addSelectionPaths(pArray);
         }
       }
       // a default szerint az összes kijelölés megengedett.
       // Ezt változtattuk meg:
       public void addSelectionPaths(TreePath[] pArray ) {
         if(pArray == null || pArray.length == 0) return;
         // csak azonos szülőjű ágak választhatók ki.
         TreePath szülő = null, p = null;
         Vector v = new Vector(pArray.length);
         // The common parent is the lead selection's parent, or the first new path's if nothing is
         // selected; paths under another parent are dropped, so all selected nodes stay siblings.
         // The root's parent path is null, which Objects.equals matches.
         if((p = getLeadSelectionPath()) == null) p = pArray[0];
         if(p != null) szülő = p.getParentPath();
         for(int i = 0; i < pArray.length; i++) {
           p = pArray[i];
           if(p != null && Objects.equals(p.getParentPath(), szülő)) v.add(p);  // null elemek (?!) kiszűrése
         }
         kiválasztás = true;
         // If no path passes the filter, nothing is added and the existing selection stays.
         if(v.size() > 0) super.addSelectionPaths((TreePath[])v.toArray(new TreePath[v.size()]));
         kiválasztás = false;
       } // ha nem jött át paraméter, marad minden
     });
     fa.addTreeSelectionListener(this);      // fajelző üzenetek
     fa.addTreeExpansionListener(this);
     fa.addTreeWillExpandListener(this);

     // az ikonok és az utolsó fapontok megjelenésének kezelése és konfigurálása:
     DefaultTreeCellRenderer cellarenderer = new DefaultTreeCellRenderer() {
       private static final long serialVersionUID = 15;
       private Font alapbetűtípus;
       public Component getTreeCellRendererComponent(
         JTree pfa,
         Object pérték,
         boolean selected,
         boolean expanded,
         boolean leaf,
         int row,
         boolean hasFocus) 
       {
         // The model only hands out Fapont nodes.
         Modell.Fapont p = (Modell.Fapont)pérték;
         // Cached on first render: italic at 80% of the tree font, e.g. 12 pt gives 9.6 pt.
         if(alapbetűtípus == null) alapbetűtípus = pfa.getFont().deriveFont(Font.ITALIC, pfa.getFont().getSize()*0.8f);
         // Both backgrounds and the font are set on every call because one renderer component is
         // reused for all cells.
         if(p.tartalom == null) { 
           setBackground(pfa.getBackground());
           setBackgroundNonSelectionColor(pfa.getBackground());
           setFont(alapbetűtípus);
         }
         else {
           setBackground(Color.yellow); // szerkesztett tartalom: sárga háttér
           setBackgroundNonSelectionColor(Color.yellow);
           setFont(pfa.getFont());
         }
         return super.getTreeCellRendererComponent(pfa, pérték, selected, expanded, leaf, row, hasFocus);
       }
       // Returning null drops the icon; these getters are consulted on each render, so repainting
       // the tree after a check box changes is enough.
       public Icon getOpenIcon() { return (ágikon.isSelected())?getDefaultOpenIcon():null; }
       public Icon getClosedIcon() { return (ágikon.isSelected())?getDefaultClosedIcon():null; }
       public Icon getLeafIcon() { return (levélikon.isSelected())?getDefaultLeafIcon():null; }
     };
     // mindig cellarenderer is kell (eltérő betűtípus miatt), 
     // ezért a leszármazottnál alakítunk ki kikapcsolási lehetőséget:
     fa.setCellRenderer(cellarenderer);
     // a szerkesztés módosítása:
     fa.setCellEditor(new Editor(fa, cellarenderer));

     // déli panelen az elrejtési, megmutatási, visszaállítási gombok,
     // kijelölési politika állítása, gyökér, editable kezelése
     add(new JScrollPane(napló), BorderLayout.NORTH);
     JPanel panel = new JPanel();
     add(panel, BorderLayout.SOUTH);
     panel.setPreferredSize(new Dimension(450, 200));
     AbstractButton az;
     panel.add(az = new JButton("elrejt"));
     az.setActionCommand("elrejt");
     az.addActionListener(this);
     panel.add(az = new JButton("megmutat"));
     az.setActionCommand("megmutat");
     az.addActionListener(this);
     panel.add(az = new JButton("visszaállít"));
     az.setActionCommand("visszaállít");
     az.addActionListener(this);
     JLabel címke;
     panel.add(címke = new JLabel("kiválasztási mód:"));
     címke.setToolTipText("selectionMode");
     JComboBox választó;
     panel.add(választó = new JComboBox(new Object [] {"DISCONTIGUOUS", "CONTIGUOUS", "SINGLE"}));
     választó.setToolTipText("_TREE_SELECTION");
     választó.setActionCommand("kiválaszt");
     választó.addActionListener(this);
     panel.add(az = new JCheckBox("gyökér látható?", fa.isRootVisible()));
     az.setActionCommand("root");
     az.setToolTipText("rootVisible");
     az.addActionListener(this);
     panel.add(ágikon);
     ágikon.setActionCommand("folder");
     ágikon.addActionListener(this);
     panel.add(levélikon);
     levélikon.setActionCommand("leaf");
     levélikon.addActionListener(this);
     panel.add(az = new JCheckBox("szerkeszthető?", fa.isEditable()));
     az.setActionCommand("editable");
     az.setToolTipText("editable");
     az.addActionListener(this);
     for(Action a : stílusváltások) {
       panel.add(new JButton(a));
     }
     nyomkövetés(fa);
   }

   // ----------------- a fát és modelljét figyelő események és kezelőik:
   public void treeNodesChanged(TreeModelEvent pe) { naplóz("treeNodesChanged", pe); }
   public void treeNodesInserted(TreeModelEvent pe) { naplóz("treeNodesInserted", pe); }
   public void treeNodesRemoved(TreeModelEvent pe) { naplóz("treeNodesRemoved", pe); }
   public void treeStructureChanged(TreeModelEvent pe) { naplóz("treeStructureChanged", pe); }
   // a modellesemény adatainak naplózása:
   private void naplóz(String értelmez, TreeModelEvent pe) {
     napló.append("TreeModelEvent: "+értelmez+", fapont="+pe.getTreePath().getLastPathComponent()+
       ", indexek=");
     int [] ia = pe.getChildIndices();
     if(ia == null) napló.append("null");
     else {
       napló.append("[");
       for(int i : ia) napló.append(i+",");
       napló.append("]");
     }
     napló.append(", pontok=");
     Object [] oa = pe.getChildren();
     if(oa == null)  napló.append("null");
     else {
       napló.append("[");
       for(Object o : oa) napló.append(o+",");
       napló.append("]");
     }
     naplóz("");
   }
   // kinyitás, becsukás után:
   public void treeExpanded(TreeExpansionEvent pe) {
     naplóz("TreeExpansionEvent: treeExpanded, fapont="+pe.getPath().getLastPathComponent());
   }
   public void treeCollapsed(TreeExpansionEvent pe) {
     naplóz("TreeExpansionEvent: treeCollapsed, fapont="+pe.getPath().getLastPathComponent());
   }
   // kinyitás, becsukás előtt:
   public void treeWillExpand(TreeExpansionEvent pe) {
     naplóz("TreeExpansionEvent: treeWillExpand, fapont="+pe.getPath().getLastPathComponent());
   }
   public void treeWillCollapse(TreeExpansionEvent pe) {
     naplóz("TreeExpansionEvent: treeWillCollapse, fapont="+pe.getPath().getLastPathComponent());
   }
   // a kiválasztás változása:
   public void valueChanged(TreeSelectionEvent pe) {
     naplóz("TreeSelectionEvent: megváltozott kiválasztások száma="+pe.getPaths().length);
   }

   public void actionPerformed(ActionEvent pe) {
     if(pe.getActionCommand().equals("kiválaszt")) { // kijelölési politika állítása, lehet:
       String módnév = (String)((JComboBox)pe.getSource()).getSelectedItem();
       int mód = 0;
       if(módnév.equals("DISCONTIGUOUS")) mód = TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION;
       else if(módnév.equals("CONTIGUOUS")) mód = TreeSelectionModel.CONTIGUOUS_TREE_SELECTION;
       else if(módnév.equals("SINGLE")) mód = TreeSelectionModel.SINGLE_TREE_SELECTION;
       // mód stays 0 only if the item matches none of the three names.
       fa.getSelectionModel().setSelectionMode(mód);
       return;
    }
    AbstractButton gomb = (AbstractButton)pe.getSource();
    if(pe.getActionCommand().equals("elrejt")) {
      // az összes kijelölt csomópont elrejtése.
      TreePath [] útvonal = fa.getSelectionPaths();
      if(útvonal == null) return;
      // Each hide fires its own event and re-sorts the parent.
      for(int i = 0; i < útvonal.length; i++) modell.hideNode(útvonal[i]);
    }
    else if(pe.getActionCommand().equals("megmutat")) {
      // az összes kijelölt csomópont elrejtetteinek megmutatása.
      TreePath [] útvonal = fa.getSelectionPaths();
      if(útvonal == null) return;
      for(int i = 0; i < útvonal.length; i++) modell.showChildren(útvonal[i]);
    }
    else if(pe.getActionCommand().equals("visszaállít")) {
      // az összes kijelölt csomópont eldobása.
      TreePath [] útvonal = fa.getSelectionPaths();
      if(útvonal == null) return;
      for(int i = 0; i < útvonal.length; i++) modell.resetNode(útvonal[i]);
    }
    else if(pe.getActionCommand().equals("editable")) // szerkeszthetőség állítása
      fa.setEditable(gomb.isSelected());
    else if(pe.getActionCommand().equals("root")) // root megjelenítésinek állítása
      fa.setRootVisible(gomb.isSelected());
    else if(pe.getActionCommand().equals("leaf")) // levélikonok kezelésének állítása
      fa.repaint();
    else if(pe.getActionCommand().equals("folder")) // ághikonok kezelésének állítása
      fa.repaint();
  }

  /**
   * A fastruktúra, amely a fa kezelésének háttérműveleteit biztosítja.
   */
  class Modell implements TreeModel {
    private int ágakszáma;
    /**
     * A single backslash separates the levels of an id, e.g. "gyökér\3\7".
     */
    private static final String JEL = "\\";
    private static final String ROOTID = "gyökér";

    class Fapont {
      /** A csomópont azonosítója. */
      private String azonosító;
      /** Saját tartalom. */
      private String tartalom;
      /** A rendezési tulajdonság. */
      private boolean rendezett; // inicializálva false-ra
      /** A láthatósági tulajdonság. */
      private boolean látható = true;
      /** Az első azonosító kódja: a rendezés átszámozhatja az azonosítót, ez nem változik. */
      private final int kód;

      Fapont(String azonosító) {
        this.azonosító = azonosító;
        kód = azonosító.hashCode();
        // Every constructed node registers itself; initRoot and rendez rely on this.
        pontok.put(azonosító, this); //  automatikusan felvevődik!!
        naplóz("Új fapont! azonosító="+azonosító+", tárolt fapontok száma="+pontok.size());
      }
      /**
       * kód comes from the first id, so the hash stays the same while rendez renumbers azonosító;
       * equals is not overridden, so nodes compare by identity.
       */
      public int hashCode() {
        return kód; // ez jellemzőbb, mint az alapértelmezett
      }
      public String toString() { return (tartalom != null)?tartalom:azonosító; }
    }
    /** A fapont triviális adatszerkezete, ahol az azonosítóra gondolhatunk, mint kulcs. */
    private Hashtable<String, Fapont> pontok = new Hashtable<String, Fapont>();

    Modell(int ágakszáma) {
      this.ágakszáma = ágakszáma;
      initRoot();
    }

    private void initRoot() {
      // root inicializálása:
      Fapont root = new Fapont(ROOTID);
      root.tartalom = ágakszáma+"-alapú teljes fa";
      pontok.put(ROOTID, root);
    }

    public Object getRoot() {
      return pontok.get(ROOTID);
    }

    public int getChildCount(Object parent) {
      Fapont p = (Fapont)parent;
      // An unsorted node reports all branches without creating them; children are made only when
      // getChild sorts it. Such a node is never a leaf, so the tree has no depth limit.
      if(!p.rendezett) return ágakszáma; // még rendezetlen: minden gyerek látható
      String id = p.azonosító+JEL;
      int c = 0;
      for(int i = ágakszáma; --i >= 0; ) {
        if(pontok.get(id+i).látható) ++c;
      }
      return c;
    }

    private Collator collator = Collator.getInstance();
    /** Megjelenített szövegük szerint rendezi a gyerek fapontjait, és újraszámozza az azonosítóikat. */
    private void rendez(Fapont p) {
      // After this all ágakszáma children exist in pontok, which getChildCount, getChild and
      // showChildren rely on.
      p.rendezett = true;
      String id = p.azonosító+JEL;
      Fapont [] gyerekek = new Fapont[ágakszáma];
      Fapont gyerek;
      for(int k = 0; k < ágakszáma; k++) {
        gyerek = pontok.remove(id+k);
        // A missing child is created and its constructor registers it under id+k; that key is
        // overwritten below, since the renumbering loop rewrites every key id+0 to
        // id+(ágakszáma-1).
        if(gyerek == null) gyerek = new Fapont(id+k);
        // nem elég a puszta azonosítót figyelembe venni, mert a fapont
        // tartalma is szerkesztve lehet.
        // rendező beszúrás módszerrel, felezéses kereséssel:
        int lo = 0, hi = k, m = (lo + hi) >> 1;
        // Binary search over the sorted prefix gyerekek[0..k) finds the first slot whose text is
        // not smaller, so an equal text goes before the existing one. E.g. prefix [a, c, d], new
        // b: m=1 (c) gives hi=1, m=0 (a) gives lo=1, so it is inserted at 1, giving [a, b, c, d].
        while(hi > lo) {
          if(collator.compare(gyerek.toString(), gyerekek[m].toString()) > 0) lo = m + 1;
          else hi = m;
          m = (lo + hi) >> 1;
        }
        // Shifts from the end so no slot is overwritten before it is copied.
        for(int i = k; --i >= m; ) gyerekek[i+1] = gyerekek[i];
        gyerekek[m] = gyerek;
      }
      // a gyerekek tárolt leszármazottai kikerülnek, és az új azonosító alatt térnek vissza:
      Vector<Fapont> leszármazottak = new Vector<Fapont>();
      // The key set is copied because entries are removed while iterating. Only keys with a
      // further separator after the prefix are taken, i.e. grandchildren and deeper; the direct
      // children were already pulled out above.
      for(String kulcs : new Vector<String>(pontok.keySet()))
        if(kulcs.startsWith(id) && kulcs.indexOf(JEL, id.length()) > 0) leszármazottak.add(pontok.remove(kulcs));
      Hashtable<String, String> újazonosító = new Hashtable<String, String>();
      for(int i = 0; i < ágakszáma; i++) {
        // Old prefix is recorded before the child's id is overwritten, because descendants are
        // still stored under the old one.
        újazonosító.put(gyerekek[i].azonosító+JEL, id+i+JEL);
        gyerekek[i].azonosító = id+i;
        pontok.put(gyerekek[i].azonosító, gyerekek[i]);
      }
      for(Fapont l : leszármazottak) {
        // v is the position just past the first separator after the parent prefix, so the text
        // before it is the old child id plus separator. E.g. with parent "gyökér\2", a descendant
        // "gyökér\2\7\4" whose parent moved from 7 to 1 becomes "gyökér\2\1\4".
        int v = l.azonosító.indexOf(JEL, id.length()) + 1;
        l.azonosító = újazonosító.get(l.azonosító.substring(0, v))+l.azonosító.substring(v);
        pontok.put(l.azonosító, l);
      }
    }

    public Object getChild(Object parent, int index) {
      Fapont p = (Fapont)parent;
      if(!p.rendezett) rendez(p);
      String id = p.azonosító+JEL;
      int i = 0;
      for(; i < ágakszáma; i++) {
        if(pontok.get(id+i).látható) {
          if(index == 0) break;
          --index;
        }
      }
      // Null when index is at or past the number of visible children.
      return (i < ágakszáma)?pontok.get(id+i):null;
    }

    public int getIndexOfChild(Object parent, Object child) {
      Fapont p = (Fapont)child;
      if(!p.látható) return -1;
      String id = ((Fapont)parent).azonosító+JEL;
      int ih;
      // For a node that is not a direct child, the suffix still holds a separator, parsing fails
      // and -1 is returned.
      try { ih = Integer.parseInt(p.azonosító.substring(id.length())); }
      catch(Exception e) { return -1; }
      // Index is the number minus the hidden siblings before it; e.g. child 5 with siblings 1 and
      // 3 hidden has index 3.
      int i = ih;
      while(--i >= 0) if(!pontok.get(id+i).látható) --ih;
      return ih;
    }

    public boolean isLeaf(Object node) {
      // Only a sorted node whose children are all hidden is a leaf.
      return getChildCount(node) == 0;
    }
    
    // ----------------------------------

    /** Az adott fapontot kitörli, majd kiküldi ezt az eseményt. */
    public void resetNode(TreePath path) {
      removeNode((Fapont)path.getLastPathComponent());
      fireTreeStructureChanged(path);
    }

    /** Az adott faponttól kezdve rekurzívan kitörli az elemeket. */
    private void removeNode(Fapont node) {
      // The node and, if sorted, its whole subtree leave pontok; the parent's re-sort in
      // fireTreeStructureChanged then creates a fresh, unedited, unsorted node under the same
      // number.
      if(pontok.remove(node.azonosító) != null) {
        naplóz("Fapont törölve! azonosító="+node.azonosító+", tárolt fapontok száma="+pontok.size());
      }
      if(node.rendezett) {
        String id = node.azonosító+JEL;
        for(int i = ágakszáma; --i >= 0; ) removeNode(pontok.get(id+i));
      }
      // If the root itself was removed, a new one is set up so getRoot does not stay null.
      if(getRoot() == null) { // visszaállítja az alapállapotot
        initRoot();
      }
    }


    /** Az adott fapontot rejtett állapotba hozza, majd kiküldi ezt az eseményt. */
    public void hideNode(TreePath path) {
      Fapont node = (Fapont)path.getLastPathComponent();
      // The root has no parent to hide it under.
      if(node == getRoot()) return;  // inkább eldobja az eseményt
      node.látható = false;
      fireTreeStructureChanged(path);
    }

    /** Az adott fapont összes rejtett állapotú gyerekét láthatóvá teszi, majd kiküldi az eseményt. */
    public void showChildren(TreePath path) {
      Fapont node = (Fapont)path.getLastPathComponent();
      boolean b = false;
      // An unsorted node has no stored children to show; the event is fired only if at least one
      // child changed.
      if(node.rendezett) {
        String id = node.azonosító+JEL;
        for(int i = ágakszáma; --i >= 0; )
          if(!pontok.get(id+i).látható) {
            pontok.get(id+i).látható = true;
            b = true;
          }
      }
      if(b) fireTreeStructureChanged(path);
    }

    /**
     * A megadott fapont új tartalommal való ellátására szolgál.
     * Itt feltesszük, hogy a tartalom is fapontnál van!!
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
      Fapont node = (Fapont)path.getLastPathComponent();
      // Compared with the displayed text, so entering the current text, including an unedited
      // node's own id, sets no content and fires nothing.
      if(!node.toString().equals(newValue.toString())) {
        node.tartalom = newValue.toString(); // String típusú marad
        // Firing re-sorts the siblings by the new text, so the edited node may get a new number.
        fireTreeStructureChanged(path);
      }
    }

    // ----------------

    // a változásokra vonatkozó események figyelői:
    private Vector<TreeModelListener> figyelők = new Vector<TreeModelListener>();
    public void addTreeModelListener(TreeModelListener l) { figyelők.add(l); }
    public void removeTreeModelListener(TreeModelListener l) { figyelők.remove(l); }
    private void fireTreeStructureChanged(TreePath path) {
      // a strukturális változásokhoz legalább a szülőpontot meg kell adni:
      if(path.getPathCount() > 1) path = path.getParentPath();
      // The parent is re-sorted before listeners are told, so the child numbering they query
      // reflects the new texts and visibility.
      rendez((Fapont)path.getLastPathComponent());
      TreeModelEvent e = new TreeModelEvent(this, path);
      for(TreeModelListener l : figyelők) l.treeStructureChanged(e);
    }

  }
  /*
   * Jobb egérgombos kattintásra azonnal szerkesztést indító cellaszerkesztő.
   */
  class Editor extends DefaultTreeCellEditor {
    private static final long serialVersionUID = 15;

    Editor(JTree fa, DefaultTreeCellRenderer renderer) {
      super(fa, renderer);
      // a fa felülete csak a bal egérgombot adja tovább, a jobb gombos szerkesztést ez indítja:
      fa.addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
          TreePath p = tree.getPathForLocation(e.getX(), e.getY());
          // Right button opens the editor directly on the pressed path, only if isCellEditable
          // allows it.
          if(SwingUtilities.isRightMouseButton(e) && p != null && isCellEditable(e)) tree.startEditingAtPath(p);
        }
      });
    }

    /**
     * The outer tree's editable flag is checked first; a right-button event readies the editing
     * component and is accepted at once; other events follow the default rules.
     */
    public boolean isCellEditable(EventObject e) {
      // kikapcsolt szerkesztés:
      if(!fa.isEditable()) return false;
      // jobb egérgombbal azonnal szerkeszthető:
      if(e instanceof MouseEvent && SwingUtilities.isRightMouseButton((MouseEvent)e)) {
        prepareForEditing();
        return true;
      }
      return super.isCellEditable(e);
    }
  }
}
