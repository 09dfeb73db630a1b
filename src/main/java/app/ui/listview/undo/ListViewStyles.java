/*
 * Fixed style resource ID for the undo list's fade animation.
 */
package app.ui.listview.undo;

public final class ListViewStyles {

  public static final int elv_fade_animation = 2131886921;
}
