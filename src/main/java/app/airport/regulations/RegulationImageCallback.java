package app.airport.regulations;

import android.widget.ImageView;

import com.belbeto.tracker.ui.airports.services.regulations.AirportRegulationsRecyclerViewAdapter;

import e.c.a.b_2;
import e.s.a.l_2;

/**
 * Image-load callback for a regulation row. Success keeps the loaded image, and failure sets the
 * fallback drawable given at construction.
 */
public class RegulationImageCallback implements l_2 {
    public final ImageView imageView;
    public final b_2 drawable;

    public RegulationImageCallback(AirportRegulationsRecyclerViewAdapter adapter,
                                   ImageView imageView,
                                   b_2 drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public void onSuccess() {
    }

    // image could not be loaded: show the fallback drawable
    @Override
    public void a() {
        imageView.setImageDrawable(drawable);
    }
}
