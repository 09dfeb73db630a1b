/*
 * Holds one dot's selected flag, which setSelected changes in place.
 */
package ui.onboarding.dots;

public class DotItem {

    public boolean selected;

    public DotItem(boolean selected) {
        this.selected = selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
