/*
 * On its own thread, re-applies favorites to the lounges already held by the purchasable and
 * all-lounges fragments of the activity's pager adapter, and has each fragment show its list
 * again, purchasable first. It then clears the app state's lastSearch and sets loggedIn to false.
 */
package app.lounge.results;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.LoungeSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;

import app.session.AppState;

import java.util.List;

public class ResultsSwapThread extends Thread {

    private final LoungeSearchResultActivity activity;

    public ResultsSwapThread(LoungeSearchResultActivity act) {
        super();
        this.activity = act;
    }

    @Override
    public void run() {

        CyvaLorResultsFragment fragment;

        fragment = LoungeSearchResultActivity.pagerAdapterOf(activity).vipsToBuyFragment;

        List<Lounge> pVips = fragment.lounges;

        // applyFavorites receives the fragment's own list object, and that same object is what
        // showLounges then displays.
        LoungeSearchResultActivity.applyFavorites(activity, pVips);

        fragment.showLounges(pVips);

        fragment = LoungeSearchResultActivity.pagerAdapterOf(activity).allVipsFragment;

        List<Lounge> avips = fragment.lounges;

        LoungeSearchResultActivity.applyFavorites(activity, avips);

        fragment.showLounges(avips);

        AppState.getInstance().lastSearch = "";
        AppState.getInstance().loggedIn = false;
    }
}
