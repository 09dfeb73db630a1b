/*
 * Sends clicks to the search activity's onclickSura. ButterKnife's DebouncingOnClickListener
 * ignores further clicks until it re-enables itself, so rapid taps trigger doClick once.
 */
package app.ui.sura.search.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.sura.search.SearchSuraActivity;
import com.belbeto.tracker.ui.cyrovia.sura.search.SearchSuraActivity_ViewBinding;

public class SearchSuraClickListener extends DebouncingOnClickListener {
    public final SearchSuraActivity activity;

    public SearchSuraClickListener(SearchSuraActivity_ViewBinding binding, SearchSuraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All handling lives in the activity.
        activity.onclickSura();
    }
}
