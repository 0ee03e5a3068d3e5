/*
 * Builds a fresh JTreeTeszt before each test and exercises it the way a user would. The tree, its
 * model and the log area are found by walking the component tree, and controls are driven by
 * clicking buttons located by their text. Each test then checks the model's children, the
 * renderer's output or the log text. The helpers read the shared fields set in felépít, so they
 * are only valid after it has run. Two tests change the global UIManager state and restore it in a
 * finally block so that later tests are not affected.
 */
package elte.java2_utikalauz5.swing;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A JTreeTeszt feladatainak tesztjei: a vezérlőket a komponensfában keresik, és úgy használják, mint a felhasználó.
 */
class JTreeTesztTest {
  /**
   * Reassigned before every test, so no state carries over between tests except global UIManager
   * settings.
   */
  private JTreeTeszt teszt;
  private JTree fa;
  private TreeModel modell;
  private JTextArea napló;

  @BeforeEach
  void felépít() {
    // Calls init directly, without a frame, so the interface is built but never shown.
    teszt = new JTreeTeszt();
    teszt.init();
    fa = keres(teszt, JTree.class, null);
    // Read once at setup, so the helpers see the model instance the tree held after init.
    modell = fa.getModel();
    // Assumes the log is the first JTextArea in pre-order.
    napló = keres(teszt, JTextArea.class, null);
  }

  /** Az első adott osztályú, és ha van, adott szövegű komponens a komponensfában. */
  private static <T> T keres(Container c, Class<T> osztály, String szöveg) {
    // Pre-order search: each child is tested before its own children are searched, so the first
    // match in that order wins.
    for(Component k : c.getComponents()) {
      // When szöveg is given, the candidate is cast to AbstractButton, so text lookups only work
      // for button classes.
      if(osztály.isInstance(k) && (szöveg == null || szöveg.equals(((AbstractButton)k).getText()))) return osztály.cast(k);
      T t = (k instanceof Container)?keres((Container)k, osztály, szöveg):null;
      if(t != null) return t;
    }
    // Callers dereference the result directly, so a missing control fails the test with a
    // NullPointerException.
    return null;
  }

  /**
   * doClick fires the button's action listeners just as a real click would.
   */
  private void kattint(String szöveg) { keres(teszt, AbstractButton.class, szöveg).doClick(); }

  private Object gyerek(Object szülő, int i) { return modell.getChild(szülő, i); }

  private Component rajz(Object pont, boolean levél) {
    // Asks the renderer for row 0, unselected and without focus. The renderer may reuse its
    // component, so the result should be inspected at once.
    return fa.getCellRenderer().getTreeCellRendererComponent(fa, pont, false, false, levél, 0, false);
  }

  /** A sor szerkesztése a fa saját módján vagy jobb egérgombbal; ha elindult, új szöveggel zárul. */
  private void szerkeszt(int sor, String szöveg, boolean jobbgomb) {
    if(jobbgomb) {
      Rectangle r = fa.getRowBounds(sor);
      // Simulates a right-button press two pixels inside the row. Whether editing starts depends
      // entirely on the tree's own mouse handling.
      fa.dispatchEvent(new MouseEvent(fa, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON3));
    }
    else fa.startEditingAtPath(fa.getPathForRow(sor));
    // If editing did not start, for example because the tree is not editable, nothing changes.
    // This lets tests check that an edit was refused.
    if(fa.isEditing()) {
      // While editing, the editor's text field is a child of the tree; stopEditing then commits
      // the new text.
      keres(fa, JTextField.class, null).setText(szöveg);
      fa.stopEditing();
    }
  }

  @Test
  void indul() throws Exception {
    JTreeTeszt.main(new String[0]);
    // invokeAndWait runs the checks on the event thread and passes any failure back to the test.
    SwingUtilities.invokeAndWait(() -> {
      JFrame ablak = null;
      // If no visible frame has this title, ablak stays null and the next line fails.
      for(Frame f : Frame.getFrames()) if(f.isVisible() && f.getTitle().equals("Fastruktúrák használatát bemutató tesztprogram")) ablak = (JFrame)f;
      // The frame's first content component is the applet itself, and its content pane is expected
      // to use BorderLayout.
      BorderLayout elrendezés = (BorderLayout)((JTreeTeszt)ablak.getContentPane().getComponent(0)).getContentPane().getLayout();
      assertTrue(((JScrollPane)elrendezés.getLayoutComponent(BorderLayout.NORTH)).getViewport().getView() instanceof JTextArea);
      JTree ablakfa = (JTree)((JScrollPane)elrendezés.getLayoutComponent(BorderLayout.CENTER)).getViewport().getView();
      assertNotNull(keres((Container)elrendezés.getLayoutComponent(BorderLayout.SOUTH), AbstractButton.class, "elrejt"));
      Object gyökér = ablakfa.getModel().getRoot();
      assertEquals("10-alapú teljes fa", gyökér.toString());
      for(int i = 0; i < 10; i++) {
        Object pont = ablakfa.getModel().getChild(gyökér, i);
        assertEquals("gyökér\\"+i, pont.toString());
        // Unedited nodes must be rendered in italic.
        assertTrue(ablakfa.getCellRenderer().getTreeCellRendererComponent(ablakfa, pont, false, false, false, i, false).getFont().isItalic());
      }
      // dispose closes the window without the exit that EXIT_ON_CLOSE triggers on a user close.
      ablak.dispose();
    });
  }

  @Test
  void böngész() {
    // With the root visible, row 1 is gyökér\0.
    fa.expandRow(1);
    Object pont = fa.getPathForRow(1).getLastPathComponent();
    assertEquals(10, modell.getChildCount(pont));
    for(int i = 0; i < 10; i++) assertEquals("gyökér\\0\\"+i, gyerek(pont, i).toString());
    assertTrue(napló.getText().contains("Új fapont! azonosító=gyökér\\0\\9"));
    assertTrue(napló.getText().contains("TreeExpansionEvent: treeWillExpand, fapont=gyökér\\0\n"));
    // The treeExpanded entry must be the last line of the log, after treeWillExpand.
    assertTrue(napló.getText().endsWith("TreeExpansionEvent: treeExpanded, fapont=gyökér\\0\n"));
    fa.collapseRow(1);
    assertTrue(napló.getText().endsWith("treeWillCollapse, fapont=gyökér\\0\nTreeExpansionEvent: treeCollapsed, fapont=gyökér\\0\n"));
  }

  @Test
  void kijelöl() {
    fa.setSelectionRows(new int[] {1});
    assertTrue(napló.getText().contains("TreeSelectionEvent: megváltozott kiválasztások száma=1\n"));
    fa.expandRow(2);
    fa.addSelectionRows(new int[] {0, 2, 3, 13}); // a gyökér és gyökér\1\0 szülője más: kimarad
    // Rows 1, 2 and 13 are gyökér\0, gyökér\1 and gyökér\2, the siblings of the first selection;
    // rows 0 and 3 are dropped.
    assertArrayEquals(new int[] {1, 2, 13}, fa.getSelectionRows());
  }

  @Test
  void elrejt() {
    fa.setSelectionRows(new int[] {1, 2});
    kattint("elrejt");
    Object gyökér = modell.getRoot();
    // Hiding rows 1 and 2 removes gyökér\0 and gyökér\1, leaving 8 of the 10 children with
    // gyökér\2 first.
    assertEquals(8, modell.getChildCount(gyökér));
    assertEquals("gyökér\\2", gyerek(gyökér, 0).toString());
    assertTrue(napló.getText().contains("TreeModelEvent: treeStructureChanged, fapont=10-alapú teljes fa, indexek=[], pontok=null\n"));
  }

  @Test
  void megmutat() {
    fa.setSelectionRows(new int[] {1});
    kattint("elrejt");
    fa.setSelectionRows(new int[] {0});
    // megmutat on the root brings back its hidden children.
    kattint("megmutat");
    assertEquals(10, modell.getChildCount(modell.getRoot()));
    assertEquals("gyökér\\0", gyerek(modell.getRoot(), 0).toString());
  }

  @Test
  void visszaállít() {
    kattint("szerkeszthető?");
    // Edits made without a right click still take effect; "aaa" sorts first, so the node stays in
    // row 1.
    szerkeszt(1, "aaa", false);
    fa.expandRow(1);
    fa.setSelectionRows(new int[] {2});
    kattint("elrejt");
    fa.setSelectionRows(new int[] {1});
    // Restoring the edited node brings back both its original name and its hidden child.
    kattint("visszaállít");
    Object pont = gyerek(modell.getRoot(), 0);
    assertEquals("gyökér\\0", pont.toString());
    assertEquals(10, modell.getChildCount(pont));
    assertTrue(napló.getText().contains("Fapont törölve! azonosító=gyökér\\0,"));
    fa.setSelectionRows(new int[] {3});
    kattint("elrejt");
    fa.setSelectionRows(new int[] {0});
    kattint("visszaállít");
    assertEquals("10-alapú teljes fa", modell.getRoot().toString());
    assertEquals(10, modell.getChildCount(modell.getRoot()));
    // 11 rows means the root plus ten collapsed children, so restoring from the root also
    // collapses every branch.
    assertEquals(11, fa.getRowCount());
  }

  @Test
  void kiválasztásiMód() {
    JComboBox<?> választó = keres(teszt, JComboBox.class, null);
    // The first combo box sets the selection mode from its item names.
    választó.setSelectedItem("SINGLE");
    assertEquals(TreeSelectionModel.SINGLE_TREE_SELECTION, fa.getSelectionModel().getSelectionMode());
    választó.setSelectedItem("CONTIGUOUS");
    assertEquals(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION, fa.getSelectionModel().getSelectionMode());
    választó.setSelectedItem("DISCONTIGUOUS");
    assertEquals(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION, fa.getSelectionModel().getSelectionMode());
  }

  @Test
  void gyökérLátható() {
    kattint("gyökér látható?");
    assertFalse(fa.isRootVisible());
    // With the root hidden, the root's first child moves up to row 0.
    assertEquals("gyökér\\0", fa.getPathForRow(0).getLastPathComponent().toString());
    kattint("gyökér látható?");
    assertTrue(fa.isRootVisible());
  }

  @Test
  void ikonok() {
    Object gyökér = modell.getRoot();
    assertNotNull(((JLabel)rajz(gyökér, false)).getIcon());
    kattint("ágikon");
    // ágikon removes only the branch icon; the leaf icon stays until levélikon is clicked.
    assertNull(((JLabel)rajz(gyökér, false)).getIcon());
    assertNotNull(((JLabel)rajz(gyökér, true)).getIcon());
    kattint("levélikon");
    assertNull(((JLabel)rajz(gyökér, true)).getIcon());
  }

  @Test
  void szerkeszt() {
    kattint("szerkeszthető?");
    assertTrue(fa.isEditable());
    szerkeszt(1, "zzz", true);
    Object pont = gyerek(modell.getRoot(), 9);
    // The renamed node moves from index 0 to the last index, 9.
    assertEquals("zzz", pont.toString());
    assertEquals("gyökér\\0", gyerek(modell.getRoot(), 0).toString());
    DefaultTreeCellRenderer rajzoló = (DefaultTreeCellRenderer)rajz(pont, false);
    // Edited nodes get a yellow background and lose the italic font.
    assertEquals(Color.yellow, rajzoló.getBackgroundNonSelectionColor());
    assertFalse(rajzoló.getFont().isItalic());
  }

  @Test
  void átrendezésMegőrziALeszármazottakat() {
    kattint("szerkeszthető?");
    fa.expandPath(fa.getPathForRow(2)); // gyökér\1: 13-22. sor
    fa.expandRow(1);                    // gyökér\0: 2-11. sor
    fa.setSelectionRows(new int[] {13});
    kattint("elrejt");                  // gyökér\1\0 rejtett
    szerkeszt(13, "aaa", false);        // gyökér\1\1 szerkesztett
    szerkeszt(1, "zzz", false);         // gyökér\0 a végére kerül, a többi eggyel előrébb
    Object gyökér = modell.getRoot();
    Object volt1 = gyerek(gyökér, 0), zzz = gyerek(gyökér, 9);
    assertEquals("gyökér\\0", volt1.toString());
    // The former gyökér\1 now reads gyökér\0 and reports 9 children, because its hidden child is
    // not counted.
    assertEquals(9, modell.getChildCount(volt1));
    assertEquals("aaa", gyerek(volt1, 0).toString());
    assertEquals("gyökér\\0\\2", gyerek(volt1, 1).toString());
    assertEquals("zzz", zzz.toString());
    assertEquals(10, modell.getChildCount(zzz));
    assertEquals("gyökér\\9\\0", gyerek(zzz, 0).toString());
    fa.expandRow(fa.getRowCount() - 1);
    // Expanding the last row shows that the moved node kept all ten of its original children.
    assertEquals("gyökér\\9\\9", fa.getPathForRow(fa.getRowCount() - 1).getLastPathComponent().toString());
  }

  @Test
  void gyökérNemRejthetőÉsÜresKijelölésreNincsHatás() {
    fa.setSelectionRows(new int[] {0});
    String előtte = napló.getText();
    kattint("elrejt");
    // Selecting only the root and clicking elrejt leaves both the log and the row count unchanged.
    assertEquals(előtte, napló.getText());
    assertEquals(11, fa.getRowCount());
    fa.clearSelection();
    előtte = napló.getText();
    // With an empty selection, none of the three buttons logs anything.
    for(String gomb : new String[] {"elrejt", "megmutat", "visszaállít"}) kattint(gomb);
    assertEquals(előtte, napló.getText());
  }

  @Test
  void szerkesztésiSzabályok() {
    szerkeszt(1, "x", false);
    // Both edits happen before editing is enabled, so neither of them takes effect.
    szerkeszt(1, "y", true);
    assertEquals("gyökér\\0", gyerek(modell.getRoot(), 0).toString());
    kattint("szerkeszthető?");
    szerkeszt(1, "gyökér\\0", false);
    // Committing the same text fires no model event, and the node still counts as unedited.
    assertFalse(napló.getText().contains("TreeModelEvent"));
    assertTrue(rajz(gyerek(modell.getRoot(), 0), false).getFont().isItalic());
  }

  @Test
  void stílusváltás() throws Exception {
    try {
      // The Nimbus button comes from the installed look-and-feel list, and switching to it
      // refreshes the whole component tree.
      kattint("Nimbus");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertEquals("SynthTreeUI", fa.getUI().getClass().getSimpleName());
      assertEquals("SynthButtonUI", keres(teszt, AbstractButton.class, "elrejt").getUI().getClass().getSimpleName());
    }
    finally { UIManager.setLookAndFeel(new MetalLookAndFeel()); }
  }

  @Test
  void betölthetetlenStílusNaplózódik() {
    UIManager.LookAndFeelInfo[] stílusok = UIManager.getInstalledLookAndFeels();
    UIManager.installLookAndFeel("Hiányzó", "nincs.ilyen.Stilus");
    try {
      // Builds a new instance because the style actions are created in the constructor from the
      // looks and feels installed at that moment.
      felépít();
      kattint("Hiányzó");
      // A class that cannot be loaded is reported in the log instead of propagating.
      assertTrue(napló.getText().endsWith("Stílusváltás sikertelen: Hiányzó: java.lang.ClassNotFoundException: nincs.ilyen.Stilus\n"));
    }
    finally { UIManager.setInstalledLookAndFeels(stílusok); }
  }

  @Test
  void nyomkövetés() {
    kattint("szerkeszthető?");
    // Property changes on the tree are logged as name=new value.
    assertTrue(napló.getText().contains("PropertyChangeEvent: editable=true\n"));
    kattint("gyökér látható?");
    assertTrue(napló.getText().endsWith("PropertyChangeEvent: rootVisible=false\n"));
  }
}
