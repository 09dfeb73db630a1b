/*
 * Fixed layout resource ID for the undo list's undo popup.
 */
package app.ui.listview.undo;

public final class ListViewLayouts {

  public static final int elv_undo_popup = 2131493191;
}
