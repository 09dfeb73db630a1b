/*
 * Screen contract: show a category list, show an empty state, or open a URL in a web view.
 */
package app.airport.tenants.categories.mvp;

import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;

import app.ui.base.BaseView2;

import java.util.List;

public interface CategoriesView extends BaseView2 {

    void showCategories(List<TenantsInCategory> categoryList);

    void showEmptyState();

    void openWebView(String url);
}
