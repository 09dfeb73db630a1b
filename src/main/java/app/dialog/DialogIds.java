package app.dialog;

import com.belbeto.tracker.R;

/**
 * Ids of the views inside a {@link ConnectionDialog}, for {@link ConnectionDialog#findView(int)}.
 */
public final class DialogIds {
    public static final int ld_color_area = R.id.ld_color_area;

    private DialogIds() {
    }
}
