/*
 * Repeats the last lounge search for a results activity. It gets the presenter from the activity
 * and prefers the airport search whenever airportRetries is above zero, falling back to the
 * location search. It shows retry progress against a maximum of 3, then calls the matching fetch
 * method with the stored airport code or coordinates. A counter already past 3 instead resets both
 * counters and shows max retries reached.
 */
package app.lounge.results;

import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.LoungeSearchResultActivity;

public class LoungeResultsRetry implements Runnable {

    private final LoungeSearchResultActivity activity;

    public LoungeResultsRetry(LoungeSearchResultActivity act) {
        this.activity = act;
    }

    @Override
    public void run() {

        LoungeResultPresenter presenter = (LoungeResultPresenter) LoungeSearchResultActivity.presenterOf(activity);

        // With both counters at zero, for example after a success has reset them, the run does
        // nothing.
        if (presenter.airportRetries > 0) {
            if (presenter.airportRetries > 0 && presenter.airportRetries <= 3) {
                presenter.view.showRetryProgress(presenter.airportRetries, 3);
                presenter.fetchLoungesAt(presenter.airportCode);
            } else if (presenter.airportRetries > 3) {
                //entonces ya siempre avisa que se alcanzo el maximo numbre de intentos
                //y mostrar error.
                presenter.resetRetryCounts();
                presenter.view.showMaxRetriesReached();
            }
        } else if (presenter.locationRetries > 0) {
            if (presenter.locationRetries > 0 && presenter.locationRetries <= 3) {
                presenter.view.showRetryProgress(presenter.locationRetries, 3);
                presenter.fetchLoungesNear(presenter.latitude, presenter.longitude);
            } else if (presenter.locationRetries > 3) {
                //entonces ya siempre avisa que se alcanzo el maximo numbre de intentos
                //y mostrar error.
                presenter.resetRetryCounts();
                presenter.view.showMaxRetriesReached();
            }
        }
    }
}
