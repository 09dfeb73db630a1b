/*
 * Fixed dimension resource IDs for the undo list, including the popup's bottom offset.
 */
package app.ui.listview.undo;

public final class ListViewDimens {

  public static final int elv_touch_slop = 2131165399;
  public static final int elv_undo_bottom_offset = 2131165400;
}
