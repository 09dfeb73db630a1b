/*
 * Observer for an airport services request whose items are AirportServiceUrlItem objects; on
 * success the whole response list goes to the fragment's onServicesLoaded. Unlike
 * ServicesLoadCallback it reports to the fragment rather than the presenter, and errors go to the
 * view given at construction.
 */
package airport.detail.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceUrlItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class AirportServicesCallback extends ApiObserver<AirportServicesResponseList<AirportServiceUrlItem>> {

        public final AirportDetailFragmentNewDesign fragment;

        public AirportServicesCallback(AirportDetailFragmentNewDesign fragment, BaseErrorView view, Class<?> klass) {
            super(view, klass);
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(AirportServicesResponseList<AirportServiceUrlItem> services) {
            fragment.onServicesLoaded(services);
        }
    }
