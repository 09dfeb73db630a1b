package app.session;

import android.widget.ImageView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * One expandable filter row: the layout that opens and closes and the arrow that shows its state.
 */
public class ExpandableViewHolder {

    public final ExpandableRelativeLayout layout;
    public final ImageView arrow;

    public ExpandableViewHolder(ExpandableRelativeLayout layout, ImageView arrow) {
        this.layout = layout;
        this.arrow = arrow;
    }

    public ExpandableRelativeLayout getLayout() {
        return layout;
    }
}
