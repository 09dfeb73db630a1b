package airport.detail.presenter;

import app.api.base.ApiObserver;
import app.ui.base.BaseView;

import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

/**
 * Hands loaded services to the fragment; error callbacks are left to ApiObserver and the view
 * passed in.
 */
public class AirportServicesCallback extends ApiObserver<AirportServicesResponseList<String>> {

        public final AirportDetailFragmentNewDesign fragment;

        public AirportServicesCallback(AirportDetailFragmentNewDesign fragment, BaseView view, Class<?> klass) {
            super(view, klass);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(AirportServicesResponseList<String> services) {
            fragment.onServicesLoaded(services);
        }
    }
