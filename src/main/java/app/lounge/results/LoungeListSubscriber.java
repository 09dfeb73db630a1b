/*
 * Handles the lounge-list response for both airport and location searches. It reads the first
 * ResponseGetLounges from the result set and reports empty results through the presenter when
 * there is nothing to show. Otherwise it stores the purchasable list, a combined list and the
 * result id on the presenter, then pushes both lists to the view. A successful response also
 * resets the presenter's retry counters.
 */
package app.lounge.results;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import app.home.sections.AlphabetUtils;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.ResponseGetLounges;

import java.util.ArrayList;
import java.util.List;

public class LoungeListSubscriber extends ApiObserver {

    private final LoungeResultPresenter presenter;

    public LoungeListSubscriber(LoungeResultPresenter mPresenter, BaseErrorView mainView, Class response) {
        super(mainView, response);
        this.presenter = mPresenter;
    }

    @Override
    public void onSuccess(Object value) {

        ResponseGetLounges lounges;
        ResultSet results;
        results = (ResultSet) value;

        // An empty result set and a response whose two lists are both null or empty take the same
        // path: onEmptyResults, which resets the retries and shows the no-lounges state.
        if (results.objects.isEmpty()) {
            LoungeResultPresenter.onEmptyResults(this.presenter);
            return;
        }

        // Only the first object in the result set is read.
        lounges = (ResponseGetLounges) results.objects.get(0);

        if (!LoungeResultPresenter.hasAnyLounges(this.presenter, lounges.purchasable)
                && !LoungeResultPresenter.hasAnyLounges(this.presenter, lounges.notPurchasable)) {
            LoungeResultPresenter.onEmptyResults(this.presenter);
            return;
        } else if (this.presenter.view != null) {

            // This branch runs only when a view is attached; without one, the response is dropped
            // and no presenter state changes.
            this.presenter.resetRetryCounts();

            final List<Lounge> noPurchasable;
            final List<Lounge> PurchasableLounges;
            final int size;

            // Null lists become empty ones, so the loop and the addAll calls below need no null
            // checks.
            noPurchasable = lounges.notPurchasable == null
                    ? new ArrayList<Lounge>() : lounges.notPurchasable;

            PurchasableLounges = lounges.purchasable == null
                    ? new ArrayList<Lounge>() : lounges.purchasable;

            this.presenter.purchasableLounges = PurchasableLounges;

            this.presenter.resultId = String.valueOf(lounges.id);
            size = noPurchasable.size();

            // Lounges from the non-purchasable list are flagged not purchasable in place, so the
            // flag carries into allLounges.
            for (int i = 0; i < size; i++) {
                noPurchasable.get(i).setPurcheable(false);
            }

            // allLounges is rebuilt from scratch, purchasable lounges first; for example, 2
            // purchasable and 3 non-purchasable lounges give 5 items, with the purchasable ones at
            // indices 0 and 1.
            this.presenter.allLounges = new ArrayList<Lounge>();
            this.presenter.allLounges.addAll(PurchasableLounges);
            this.presenter.allLounges.addAll(noPurchasable);

            this.presenter.view.showPurchasableLounges(this.presenter.purchasableLounges);
            this.presenter.view.showAllLounges(this.presenter.allLounges);

            // Sets the shared static AlphabetUtils.enabled flag once results have been shown.
            AlphabetUtils.enabled = true;
        }
    }
}
