/*
 * Fixed string resource IDs for the undo list: single and multiple deletion messages, undo, and
 * undo all.
 */
package app.ui.listview.undo;

public final class ListViewStrings {

  public static final int elv_item_deleted = 2131821793;
  public static final int elv_n_items_deleted = 2131821794;
  public static final int elv_undo = 2131821795;
  public static final int elv_undo_all = 2131821796;
}
