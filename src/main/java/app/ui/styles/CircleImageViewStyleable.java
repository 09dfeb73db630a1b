/*
 * Attribute ID array for CircleImageView, with the index of each attribute inside it. Each index
 * constant equals its entry's position, from 0 to 14, so CircleImageView_civ_border_width = 2
 * picks the third ID.
 */
package app.ui.styles;

public final class CircleImageViewStyleable {

    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int CircleImageView_civ_fill_color = 4;
    public static final int CircleImageView_view_backgroundColor = 5;
    public static final int CircleImageView_view_borderColor = 6;
    public static final int CircleImageView_view_borderWidth = 7;
    public static final int CircleImageView_view_pressedRingColor = 8;
    public static final int CircleImageView_view_pressedRingWidth = 9;
    public static final int CircleImageView_view_selectedColor = 10;
    public static final int CircleImageView_view_shadowColor = 11;
    public static final int CircleImageView_view_shadowDx = 12;
    public static final int CircleImageView_view_shadowDy = 13;
    public static final int CircleImageView_view_shadowRadius = 14;
    /**
     * The IDs are in ascending order, which obtainStyledAttributes expects. Moving an entry shifts
     * the positions that the constants above refer to.
     */
    public static final int[] CircleImageView = {
            2130968841,
            2130968842,
            2130968843,
            2130968844,
            2130968845,
            2130969733,
            2130969734,
            2130969735,
            2130969736,
            2130969737,
            2130969738,
            2130969739,
            2130969740,
            2130969741,
            2130969742
    };

}
