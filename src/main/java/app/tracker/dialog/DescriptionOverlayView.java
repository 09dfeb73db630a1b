/*
 * Compound view that inflates an overlay layout into itself and sets the text of its description
 * label.
 */
package app.tracker.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbeto.tracker.R;

public class DescriptionOverlayView extends RelativeLayout {
    //region Vars
    public TextView description;
    //endregion

    public DescriptionOverlayView(final Context context) {
        super(context);
        // Passing this as root attaches the inflated layout here, so the lookup below finds the
        // label among this view's children.
        View v = inflate(getContext(), R.layout.view_image_overlay, this);
        description = v.findViewById(R.id.tvDescription);
    }

    public void setDescription(final String text) {
        description.setText(text);
    }
}
