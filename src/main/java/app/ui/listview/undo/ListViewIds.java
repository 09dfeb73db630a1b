/*
 * Fixed integer ID constants named text and undo for the undo list.
 */
package app.ui.listview.undo;

public final class ListViewIds {

  public static final int text = 2131298321;
  public static final int undo = 2131298561;
}
