/*
 * Looks up the activity's swipe container, category title, empty-state text and two list views in
 * the given root view and stores them in its fields. Each lookup throws an exception naming the
 * field when the id is missing or the view has another type.
 */
package com.belbeto.tracker.ui.phonebook.list;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PhonebookCardListActivity_ViewBinding implements Unbinder {
    public PhonebookCardListActivity target;

    public PhonebookCardListActivity_ViewBinding(final PhonebookCardListActivity target, View source) {
        this.target = target;
        target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer_phonebook, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.ph_category_name, "field 'mCategoryName'", TextView.class);
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.emptyCardsListText, "field 'mEmptyText'", TextView.class);
        target.mCategoriesListView = Utils.findRequiredViewAsType(source, R.id.categories, "field 'mCategoriesListView'", ListView.class);
        target.mCardsListView = Utils.findRequiredViewAsType(source, R.id.phonebook_list, "field 'mCardsListView'", ListView.class);
    }

    @Override
    public void unbind() {
        PhonebookCardListActivity target = this.target;
        // Clearing target first makes a second call throw instead of nulling the fields again.
        // Afterwards, every view field of the activity is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwipeContainer = null;
        target.mCategoryName = null;
        target.mEmptyText = null;
        target.mCategoriesListView = null;
        target.mCardsListView = null;
    }
}
