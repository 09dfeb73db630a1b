/*
 * Picasso callback for a regulation row image. If the image fails to load, the fallback
 * TextDrawable given at construction is set on the same ImageView; a successful load needs nothing
 * further. Only the image view and the drawable are kept.
 */
package app.airport.regulations;

import android.widget.ImageView;

import com.belbeto.tracker.ui.airports.services.regulations.AirportRegulationsRecyclerViewAdapter;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Callback;

public class RegulationImageCallback implements Callback {
    public final ImageView imageView;
    public final TextDrawable drawable;

    public RegulationImageCallback(AirportRegulationsRecyclerViewAdapter adapter,
                                   ImageView imageView,
                                   TextDrawable drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public void onSuccess() {
    }

    // image could not be loaded: show the fallback drawable
    @Override
    public void onError(Exception e) {
        imageView.setImageDrawable(drawable);
    }
}
